/*
 * Keeps one shared map from image path to ImageParams, so screens can size a row before its image
 * loads. All access goes through getImageCache. Both methods are synchronized on that single
 * instance, so reads and writes from different threads do not interleave.
 */
package mobile.en.com.educationalnetworksmobile.cache;

import java.util.HashMap;

/**
 * Process-wide map from an image's path (as the portal sends it, not the full URL) to the size
 * it was laid out at. Entries last as long as the process; a new entry for a path replaces the
 * old one.
 */
public class ImageCache {

    /**
     * Created eagerly when the class loads, so getImageCache never returns null.
     */
    private static final ImageCache sImageCache = new ImageCache();

    /**
     * A null path is accepted as a key, because HashMap allows one null key.
     */
    private final HashMap<String, ImageParams> mImageDetails = new HashMap<>();

    private ImageCache() {
    }

    public static ImageCache getImageCache() {
        return sImageCache;
    }

    public synchronized void addImageDetailsToCache(String path, ImageParams imageParams) {
        mImageDetails.put(path, imageParams);
    }

    /**
     * The cached size for the path, or null when none was stored.
     */
    public synchronized ImageParams getImageDetailsFromCache(String path) {
        return mImageDetails.get(path);
    }
}
