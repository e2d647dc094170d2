/*
 * Uploads a chat message with optional file attachments and reports upload progress and the server
 * reply to a listener. sendhomeworkmessage wraps each attachment in a multipart part via
 * prepareFilePart, which adds each file's size to totalFileLength, then picks the teacher endpoint
 * or the general one by role. While OkHttp streams each part, PRRequestBody.writeTo adds the bytes
 * written to totalFileUploaded and posts a ProgressUpdater to the main thread. ProgressUpdater
 * turns the two shared counters into a percentage. mSubmitHomeworkListCallback hides the progress
 * dialog and passes either the body text or onFailure to the listener.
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

public class SendMessageHelper extends BaseHelper {
    /**
     * onProgressUpdate receives values from 0 up to 50, since ProgressUpdater halves the raw
     * percentage.
     */
    public interface OnSendMessageResponseReceived{
        void onSendMessageResponseReceived(String message);
        void onFailure();
        void onProgressUpdate(int percentage);
    }

    /**
     * Shared byte counters: totalFileLength is summed while parts are built, and totalFileUploaded
     * grows as bytes are written; both are read by ProgressUpdater on the main thread.
     */
    long totalFileUploaded = 0,totalFileLength = 0;

    private static final String TAG = SendMessageHelper.class.getSimpleName();

    private OnSendMessageResponseReceived mSendMessageResponseReceived;

    public SendMessageHelper(Context mContext) {
        super(mContext);
    }

    /**
     * image1List must not be null, and each entry's image path should name a readable file.
     * Offline, onFailure is called at once with no dialog.
     */
    public void sendhomeworkmessage(OnSendMessageResponseReceived onSendMessageResponseReceived,String recordIdString, String
            chatmessage, List<FileattachmentModel> image1List, String selectedTeacher,String selectedRole){
        this.mSendMessageResponseReceived = onSendMessageResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The blocking progress dialog is shown only for text-only messages; with attachments,
            // progress is reported only through onProgressUpdate.
            if(image1List.isEmpty())
            {
                DialogUtils.displayProgressDialog(mContext);
            }

            // create a multipart part for each attached file
            List<MultipartBody.Part> list = new ArrayList<>();
            // All parts are built before the request, so totalFileLength holds the combined size
            // of every attachment by the time uploading begins.
            for(int i = 0; i < image1List.size(); i++){
                String filePath = image1List.get(i).getImagepath();
                MultipartBody.Part part = prepareFilePart("file", filePath);
                list.add(part);
            }
            // Role matches case-insensitively. Only the teacher endpoint receives selectedTeacher,
            // and the two calls take recordIdString and chatmessage in different argument orders.
            if(selectedRole.equalsIgnoreCase("TEACHERS")) {
                NetworkManager.getInstance(mContext).sendmessageTeacher(mSubmitHomeworkListCallback,list, recordIdString, selectedTeacher, chatmessage);
            }else{
                NetworkManager.getInstance(mContext).sendmessage(mSubmitHomeworkListCallback,list, chatmessage, recordIdString);
            }
        } else {
            mSendMessageResponseReceived.onFailure();
        }
    }
    private MultipartBody.Part prepareFilePart(String partName, String val) {


        File file1 = new File(val);

        // File.length() returns 0 for a missing file, so such a file adds nothing to the total.
        totalFileLength = totalFileLength + file1.length();
        RequestBody requestFile1 = RequestBody.create(file1, MediaType.parse("*/*"));
        // This counting body is the one actually sent, so bytes are tallied as OkHttp writes them.
        PRRequestBody blobRequestBody1 = new PRRequestBody(file1);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file1.getName(), blobRequestBody1);

    }


    private class PRRequestBody extends RequestBody {
        private File mFile;

        /**
         * Bytes read and written per step; one progress update is posted per buffer.
         */
        private static final int  DEFAULT_BUFFER_SIZE = 2048;
        public PRRequestBody (final File file){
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
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            FileInputStream in = new FileInputStream(mFile);
            try {
                int read;
                Handler handler = new Handler(Looper.getMainLooper());
                // Progress is posted before the chunk is counted, so each update lags one buffer.
                // A single 4096-byte file posts 0 and then 2048, which ProgressUpdater reports as
                // 0 and 25.
                while ((read = in.read(buffer)) != -1) {
                    //update progress on UI thread
                    handler.post(new ProgressUpdater(totalFileUploaded, Long.valueOf(totalFileLength)));
                    totalFileUploaded += read;
                    sink.write(buffer, 0, read);
                }

            } finally {
                // The input stream is closed even if writing to the sink throws.
                in.close();
            }
        }
    }

    /**
     * Captures the counters at posting time, so the main thread sees the value from that moment
     * rather than a later one.
     */
    private class ProgressUpdater implements Runnable {

        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            try {
                // Multiplying before dividing keeps integer precision: 2048 of 4096 gives 50,
                // which is then halved to 25. A zero total throws ArithmeticException, which the
                // catch below only logs.
                int progressInt = (int) (mUploaded * 100 / mTotal);
                int progressChangeNew = progressInt/2;
                mSendMessageResponseReceived.onProgressUpdate(progressChangeNew);
                Log.e("total_files",mUploaded+"_"+totalFileLength);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private Callback<ResponseBody> mSubmitHomeworkListCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // A null body, as with a 4xx/5xx reply, is reported to onFailure.
            if (response != null && response.body() != null) {
                // Only exactly 200 counts as success; any other code that still carries a body,
                // such as 201, goes to onFailure.
                if(response.code()==200) {
                    try {
                        // string() reads the whole body once; a read error becomes onFailure.
                        mSendMessageResponseReceived.onSendMessageResponseReceived(response.body().string());
                    } catch (IOException e) {
                        mSendMessageResponseReceived.onFailure();
                    }
                    Log.d(TAG, "onResponse: " + response.code());
                }else{
                    mSendMessageResponseReceived.onFailure();
                }

            } else {
                mSendMessageResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures hide any dialog and report onFailure.
            DialogUtils.hideProgressDialog();
            mSendMessageResponseReceived.onFailure();
        }
    };

}
