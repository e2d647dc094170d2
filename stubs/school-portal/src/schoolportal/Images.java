/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import java.util.Locale;

/**
 * File kinds by name, and the pixel size of PNG, GIF and JPEG files read from their headers.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Images {

    private Images() {
    }

    static boolean isImage(String name) {
        String ext = extension(name);
        return ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg") || ext.equals("gif")
                || ext.equals("bmp") || ext.equals("webp") || ext.equals("heic");
    }

    static String extension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    static String contentType(String name) {
        switch (extension(name)) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain; charset=utf-8";
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            case "css":
                return "text/css; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            case "mp4":
                return "video/mp4";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "3gp":
                return "video/3gpp";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * {width, height}, or null when the bytes are not a PNG, GIF or JPEG.
     */
    static int[] size(byte[] b) {
        if (b == null) {
            return null;
        }
        if (b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{int32(b, 16), int32(b, 20)};
        }
        if (b.length >= 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        if (b.length >= 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = b[i + 1] & 0xff;
                int length = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    int height = (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff);
                    int width = (b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff);
                    return new int[]{width, height};
                }
                i += 2 + length;
            }
        }
        return null;
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }
}
