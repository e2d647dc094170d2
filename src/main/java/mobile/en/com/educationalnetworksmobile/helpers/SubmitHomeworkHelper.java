/*
 * Uploads homework files as one multipart request and streams upload progress back to a listener.
 * submithomework stores the listener, turns each attachment path into a part and sends the parts
 * with the user, class and type ids through NetworkManager. Each part body is a PRRequestBody that
 * copies its file in 2048-byte chunks and posts a ProgressUpdater to the main thread for each
 * chunk. The byte counters are instance fields shared by every part, so progress is measured
 * across all files. A 200 response goes to onSuccess; any other status shows a failure dialog and
 * calls onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitHomeworkHelper extends BaseHelper {
    /**
     * Bytes written so far across every part; writeTo increases it and ProgressUpdater receives a
     * snapshot of it.
     */
    long totalFileUploaded = 0;
    /**
     * Sum of the file sizes added by prepareFilePart, used as the denominator for progress.
     */
    long totalFileLength = 0;


    private static String TAG = SubmitHomeworkHelper.class.getSimpleName();

    /**
     * onProgressUpdate runs on the main thread because ProgressUpdater is posted to a Handler on
     * the main looper.
     */
    public interface SubmithomeworkResponseReceived {
      void onSuccess(ResponseBody res);
      void onFailure();
        void onProgressUpdate(int percentage);

    }

    private SubmithomeworkResponseReceived ResponseReceived;

    public SubmitHomeworkHelper(Context context) {
        super(context);
    }


    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only status 200 counts as success; any other code, including other 2xx codes, shows
            // the generic failure dialog before the listener is notified.
            if (response.code() == 200){

                ResponseReceived.onSuccess(response.body());
            }else {
                DialogUtils.hideProgressDialog();
                DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.failure), mContext.getString(R.string.something_went_wrong),
                        mContext.getString(R.string.OK), "", false, false, null);
                ResponseReceived.onFailure();
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            ResponseReceived.onFailure();
            t.printStackTrace();
            DialogUtils.hideProgressDialog();


        }
    };

    public void submithomework(SubmithomeworkResponseReceived onResponseReceived, ArrayList<FileattachmentModel> imagepathlists,
                               String userid, String classId, String typeId){
        this.ResponseReceived = onResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            List<MultipartBody.Part> images = new ArrayList<>();
            // All parts are built before the request starts, so totalFileLength already holds the
            // full total when the first chunk is written.
            for (int i = 0; i < imagepathlists.size(); i++) {
                images.add(prepareFilePart("file", imagepathlists.get(i).getImagepath()));
            }
            Log.e("Ids",classId+"..."+typeId);
            NetworkManager.getInstance(mContext).submithomework(mSignUpCallback, images, userid, classId, typeId);


        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }

    }


    /**
     * Adds the file's size to totalFileLength and wraps the file in a body that reports progress;
     * the part uses the file's own name as its filename.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        totalFileLength = totalFileLength + file.length();

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("*/*"));
        PRRequestBody fileBody = new PRRequestBody(file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);
    }
    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Example: with files of 3000 and 1000 bytes, totalFileLength is 4000. After 2048
            // bytes are counted, 2048 * 100 / 4000 gives 51, and halving gives 25. A full upload
            // therefore reports at most 50.
            int percentage = (int) (mUploaded * 100 / mTotal);
            Log.e("total_files", mUploaded + "_" + totalFileLength);

            int percent = percentage / 2;
            ResponseReceived.onProgressUpdate(percent);
        }
    }
    private class PRRequestBody extends RequestBody {
        private File mFile;
        private static final int DEFAULT_BUFFER_SIZE = 2048;

        public PRRequestBody(final File file) {
            mFile = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("*/*");
        }

        @Override
        public long contentLength() throws IOException {
            return mFile.length();
        }

        /**
         * Each chunk posts the count from before that chunk is added. The first report is
         * therefore 0, and the bytes of the final chunk appear in no report.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

            FileInputStream in = new FileInputStream(mFile);
            try {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                int read;
                while ((read = in.read(buffer)) != -1) {
                    handler.post(new ProgressUpdater(totalFileUploaded, totalFileLength));
                    totalFileUploaded += read;
                    sink.write(buffer, 0, read);
                    sink.flush();
                }
            } finally {
                // Closing in finally releases the file even when a write to the sink fails.
                in.close();
            }
        }
    }
}
