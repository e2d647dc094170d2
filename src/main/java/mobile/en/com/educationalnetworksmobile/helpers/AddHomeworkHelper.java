/*
 * Sends a homework entry with file attachments as a multipart request, then reports upload
 * progress and the outcome through ResponseReceived. addhomework checks connectivity, turns each
 * attachment path into a "file" part backed by PRRequestBody, and hands the parts to
 * NetworkManager with mCallback. While a body streams in 2048-byte chunks, each chunk posts a
 * ProgressUpdater to the main thread. The updater divides the running byte count totalFileUploaded
 * by totalFileLength, which is the sum of all attachment sizes added while the parts are built.
 * Both totals are instance fields that only grow, so they carry over between calls on one helper.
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

public class AddHomeworkHelper extends BaseHelper {

    private static String TAG = AddHomeworkHelper.class.getSimpleName();
    /**
     * Bytes written so far across all attachment bodies; PRRequestBody.writeTo increases it.
     */
    long totalFileUploaded = 0;
    /**
     * Sum of attachment sizes, filled by prepareFilePart before the request is sent so that
     * progress has its full denominator.
     */
    long totalFileLength = 0;
    private ResponseReceived ResponseReceived;

    public AddHomeworkHelper(Context context) {
        super(context);
    }

    public void addhomework(ResponseReceived ResponseReceived, ArrayList<FileattachmentModel> attachmentModels, String targetDate, String subject, String details, String studenname, String studentid, String profileuserid, String calenderid, boolean isWysiwyg, String Calendarrequesttype) {

        // Stored before the request is made, because mCallback and ProgressUpdater both report
        // through this field.
        this.ResponseReceived = ResponseReceived;
        // Without a connection, no request is made and only a dialog is shown. Its buttons do
        // nothing and the listener is not called.
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            List<MultipartBody.Part> partList = new ArrayList<>();
            for (int i = 0; i < attachmentModels.size(); i++) {

                partList.add(prepareFilePart("file", attachmentModels.get(i).getImagepath()));
            }
            NetworkManager.getInstance(mContext).addhomework(mCallback, partList, targetDate, subject, details, studenname, studentid, profileuserid, calenderid, isWysiwyg, Calendarrequesttype);

        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    null,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "",
                    false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    private MultipartBody.Part prepareFilePart(String partName, String filePath) {

        File file = new File(filePath);
        // File.length() returns 0 for a missing file, so such an attachment adds nothing to the
        // total.
        totalFileLength = totalFileLength + file.length();


        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("*/*"));
        // MultipartBody.Part is used to send also the actual file name


        PRRequestBody rBody = new PRRequestBody(file);
        // The part uses the file's own name as its filename and wraps PRRequestBody, so the upload
        // goes through the progress-reporting body.
        return MultipartBody.Part.createFormData(partName, file.getName(), rBody);
    }

    private Callback<ResponseBody> mCallback = new BaseCallback<ResponseBody>(mContext) {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // BaseCallback's header checks run first, and only then is the result reported.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only status 200 counts as success. Any other code, such as 201 or 500, reports
            // onFailure(1) and shows a generic failure dialog.
            if (response.code() == 200) {
                ResponseReceived.onSuccess(response.body());

            } else {
                DialogUtils.hideProgressDialog();
                ResponseReceived.onFailure(1);
                DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                        null,
                        mContext.getString(R.string.failure),
                        mContext.getString(R.string.something_went_wrong),
                        mContext.getString(R.string.OK), "",
                        false, false, null);
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Transport failures report the same code 1 as a bad status, but they show the
            // no-network dialog instead.
            ResponseReceived.onFailure(1);
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    null,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "",
                    false, false, null);

        }
    };


    public interface ResponseReceived {
        void onSuccess(ResponseBody body);

        void onFailure(int responsecode);

        void onProgressUpdate(int percentage);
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
            // Matches the bytes that writeTo sends, so the part goes out with a known length.
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

            FileInputStream in = new FileInputStream(mFile);

            try {
                int read;
                // writeTo runs on whatever thread the HTTP client uses to write the body; posting
                // to the main looper delivers progress on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                while ((read = in.read(buffer)) != -1) {
                    // progress is reported on the main thread
                    handler.post(new ProgressUpdater(totalFileUploaded, totalFileLength));
                    // The count is added after the post, so each updater carries the count from
                    // before its own chunk. One 4096-byte file posts 0 and then 2048, never 4096.
                    totalFileUploaded += read;


                    sink.write(buffer, 0, read);

                }
            } finally {
                in.close();
            }
        }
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
            // Long arithmetic multiplies before dividing. For example, 2048 of 4096 bytes gives
            // 50, which the next step halves to 25.
            int percentage = (int) (100 * mUploaded / mTotal);
            Log.e("total_files", mUploaded + "_" + totalFileLength);
            // Halving keeps the reported progress at or below 50.
            percentage = percentage / 2;
            ResponseReceived.onProgressUpdate(percentage);

        }
    }
}
