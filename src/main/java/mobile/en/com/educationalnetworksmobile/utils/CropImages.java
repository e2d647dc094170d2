package mobile.en.com.educationalnetworksmobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Picking the source of an attachment: the camera, the camcorder or files.
 * <p>
 * startPickImageActivity asks which source to use, records the choice in
 * Constants.SELCTED_INTENT_NAME ("Camera", "Camcorder" or "Files") and starts it with request code
 * {@link #PICK_IMAGE_CHOOSER_REQUEST_CODE} (200). Camera and camcorder write to the files named by
 * {@link #cameraoutputFileUri} and {@link #videooutputFileUri} and usually return no data, so the
 * screen reads those URIs back; files come back as the result's data or clip data.
 */
public class CropImages {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    private static final String CAMERA = "Camera";
    private static final String CAMCORDER = "Camcorder";
    private static final String FILES = "Files";

    /**
     * Where the last camera capture started here writes its photo.
     */
    public static Uri cameraoutputFileUri;

    /**
     * Where the last camcorder capture started here writes its video.
     */
    public static Uri videooutputFileUri;

    /**
     * Shows the source chooser; the chosen source is started for a result with request code 200.
     */
    public static void startPickImageActivity(final Activity activity) {
        final String[] sources = {CAMERA, CAMCORDER, FILES};
        new AlertDialog.Builder(activity)
                .setTitle("Select source")
                .setItems(sources, (dialog, which) -> {
                    Constants.SELCTED_INTENT_NAME = sources[which];
                    Intent intent;
                    if (CAMERA.equals(sources[which])) {
                        cameraoutputFileUri = getCaptureImageOutputUri(activity);
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraoutputFileUri);
                    } else if (CAMCORDER.equals(sources[which])) {
                        videooutputFileUri = getCaptureVideoOutputUri(activity);
                        intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videooutputFileUri);
                    } else {
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    try {
                        activity.startActivityForResult(intent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "No Application available for " + sources[which], Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /**
     * A new file URI in the external cache dir for a camera photo ("IMG_&lt;time&gt;.jpg").
     */
    public static Uri getCaptureImageOutputUri(Context context) {
        return captureOutputUri(context, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Starts building a crop of the image at the URI; the crop result comes back with
     * CropImage's request code (203) and is read with CropImage.getActivityResult.
     */
    public static CropImage.ActivityBuilder activity(Uri uri) {
        return CropImage.activity(uri);
    }

    private static Uri getCaptureVideoOutputUri(Context context) {
        return captureOutputUri(context, "VID_" + System.currentTimeMillis() + ".mp4");
    }

    private static Uri captureOutputUri(Context context, String fileName) {
        // The capture app writes to a file:// URI, as the attachment adapters hand out; the
        // default VM policy is relaxed so that Android N+ lets it leave the app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(new File(context.getExternalCacheDir(), fileName));
    }
}
