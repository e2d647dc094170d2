/*
 * Runs one microphone recording per service lifetime. The first start command builds and starts a
 * MediaRecorder, and later start commands are ignored while one exists. When the service is
 * destroyed, the recorder is stopped and the result is stored. The duration is measured with
 * elapsedRealtime, so a wall-clock change during recording does not alter it. If starting fails,
 * the recorder is released and the service stops itself, which leaves onDestroy nothing to finish.
 */
package mobile.en.com.educationalnetworksmobile;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Records audio from the microphone while it runs: DialogUtils' record dialog starts it with
 * startService and stops it with stopService. Each recording is an AAC .m4a file in the
 * attachment folder of the external cache dir (the folder the dialog creates); its file name is
 * put in Constants.AUDIO_FILE_NAME when recording starts. When the service is destroyed the
 * recording is finished and added to DBHelper, whose listener then hears of it.
 * Needs the RECORD_AUDIO permission, asked for by the screen.
 */
public class RecordingService extends Service {

    private static final String TAG = RecordingService.class.getSimpleName();

    private MediaRecorder mRecorder;
    private String mFileName;
    private String mFilePath;
    /**
     * Set only after start() succeeds; stopRecording subtracts it from the current elapsedRealtime
     * to get the duration in milliseconds.
     */
    private long mStartingTimeMillis;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRecorder == null) {
            startRecording();
        }
        // Not sticky, so the system does not restart the service after the process is killed, and
        // no recording begins without a new request.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mRecorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }

    private void startRecording() {
        File folder = new File(getExternalCacheDir() + "/attachment");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Locale.US keeps the timestamp digits ASCII whatever the device language is.
        mFileName = "Recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".m4a";
        mFilePath = new File(folder, mFileName).getAbsolutePath();
        Constants.AUDIO_FILE_NAME = mFileName;

        // The constructor that takes a context exists from API 31 (S); below that the no-argument
        // one is used.
        mRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(this) : new MediaRecorder();
        // These calls follow the order MediaRecorder requires: source before output format, format
        // before output file and encoder, and all of them before prepare and start.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        try {
            mRecorder.prepare();
            mRecorder.start();
            mStartingTimeMillis = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recording could not start: " + e);
            mRecorder.release();
            mRecorder = null;
            stopSelf();
        }
    }

    private void stopRecording() {
        // Taken before stop(), so the time that stop itself takes is not counted.
        long elapsedMillis = SystemClock.elapsedRealtime() - mStartingTimeMillis;
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was captured (a stop right after start); the file is
            // then unusable
            Log.e(TAG, "recording could not stop: " + e);
            recorded = false;
            new File(mFilePath).delete();
        }
        // Released on both paths, so the microphone is freed even when stop failed.
        mRecorder.release();
        mRecorder = null;
        if (recorded) {
            // A new helper is opened and closed around this single insert; only recordings that
            // stopped cleanly reach it.
            DBHelper dbHelper = new DBHelper(getApplicationContext());
            dbHelper.addRecording(mFileName, mFilePath, elapsedMillis);
            dbHelper.close();
        }
    }
}
