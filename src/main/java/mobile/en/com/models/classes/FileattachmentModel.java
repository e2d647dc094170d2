/*
 * Holds a local file chosen for upload. All five values are fixed in the constructor, and no
 * setters follow, so a new choice needs a new object.
 */
package mobile.en.com.models.classes;

/**
 * A file the user picked or recorded to attach to a homework submission, a message or a new
 * homework. Built on the device, never read from JSON. The size is in whole kilobytes.
 */
public class FileattachmentModel {

    private String title;
    private String imagepath;
    /**
     * Stored but has no getter, so nothing outside this class reads it.
     */
    private String extension;
    /**
     * A plain int, so the size is stored however the caller rounded it.
     */
    private int fileSize;
    /**
     * The spelling stands as it is, and the getter name repeats it, so both must change together
     * if renamed.
     */
    private String orignal_filename;

    /**
     * @param title            the file's name on the device, with its extension
     * @param imagepath        the local path the upload reads from
     * @param extension        the text after the path's last dot
     * @param fileSize         the size in whole kilobytes
     * @param orignal_filename the name the file had where the user picked it
     */
    public FileattachmentModel(String title, String imagepath, String extension, int fileSize, String orignal_filename) {
        this.title = title;
        this.imagepath = imagepath;
        this.extension = extension;
        this.fileSize = fileSize;
        this.orignal_filename = orignal_filename;
    }

    public String getTitle() {
        return title;
    }

    public String getImagepath() {
        return imagepath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getOrignal_filename() {
        return orignal_filename;
    }
}
