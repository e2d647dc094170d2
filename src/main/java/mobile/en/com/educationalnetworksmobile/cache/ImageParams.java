/*
 * Immutable value holding the REC_ID, layout size and layout type recorded for one image. Only
 * width and height can be read back. The cache hands the same instance to every caller that looks
 * up the path.
 */
package mobile.en.com.educationalnetworksmobile.cache;

/**
 * The size an image was laid out at, worked out when its list was loaded, so a row can be sized
 * before the image itself arrives.
 */
public class ImageParams {

    private final String recId;
    private final int width;
    private final int height;
    private final int type;

    /**
     * @param recId  the REC_ID of the item the image belongs to
     * @param width  layout width in pixels
     * @param height layout height in pixels
     * @param type   the item's image layout type
     */
    public ImageParams(String recId, int width, int height, int type) {
        this.recId = recId;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
