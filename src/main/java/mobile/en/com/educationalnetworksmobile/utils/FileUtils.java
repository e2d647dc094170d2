package mobile.en.com.educationalnetworksmobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;

import mobile.en.com.educationalnetworksmobile.constants.Constants;
import okhttp3.ResponseBody;

/**
 * Saving downloaded attachments and opening local files in another app.
 */
public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Writes a downloaded attachment into the attachments cache folder of the submission named by
     * Constants.AUDIO_FILE_NAME (the adapters set it to the submission date just before the
     * download), the same folder they look in before downloading again.
     *
     * @return the written file's path, or null when writing failed
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, String fileName) {
        File dir = FilePath.getAttachmentsCacheDir(context, Constants.AUDIO_FILE_NAME);
        File file = new File(dir, fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
            }
            out.flush();
            Log.d(TAG, "file download: " + written + " of " + body.contentLength());
            return file.getPath();
        } catch (IOException e) {
            Log.e(TAG, "writeResponseBodyToDisk: " + e.getMessage());
            file.delete();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opens the file with whichever installed app views its MIME type. A missing file (or a null
     * path from a failed download) is reported with a toast, as is a type no app can open.
     */
    public static void openFile(Context context, String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            Toast.makeText(context, "Failed to download Attachment. Please try again later!", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(filePath);
        // file:// URIs are handed to other apps here, as the attachment adapters do; the default
        // VM policy is relaxed so that Android N+ does not refuse them.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No Application available to view this file", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The MIME type for the file's extension ("application/pdf" for "a.PDF"), or "*&#47;*" when the
     * extension is unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = null;
        if (!extension.isEmpty()) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null) {
                mimeType = URLConnection.guessContentTypeFromName(name.toLowerCase(Locale.ROOT));
            }
        }
        return mimeType != null ? mimeType : "*/*";
    }
}
