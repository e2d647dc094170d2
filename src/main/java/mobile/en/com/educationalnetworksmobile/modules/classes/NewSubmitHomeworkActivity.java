/*
 * onCreate reads the extras, binds the class header, the assignment and the verification code, and
 * then wires the attachment grid and the add and submit buttons. Files to hand in arrive by three
 * routes: camera, video and gallery go through askforpermission and openSource and come back in
 * onActivityResult; documents go straight to a picker; and recordings arrive through DBHelper's
 * listener. All of them end up in filelist, which HomeworkAttachmentAdapter shows and submit
 * passes to SubmitHomeworkHelper, whose callbacks onSuccess, onFailure and onProgressUpdate drive
 * the progress dialogs. pendingSource and imageUri carry state across the permission and camera
 * round trips.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.DBHelper;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewSubmitHomeworkBinding;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userprofile.UserProfileData;

import okhttp3.ResponseBody;

/**
 * The new-design screen where a student hands in one homework assignment, on
 * ActivityNewSubmitHomeworkBinding (activity_new_submit_homework). Opened from NewHomeworkAdapter,
 * NewHomeworkActivity and SliderFragment with "title", "assignmentID", the class under
 * "class_details" and, depending on the caller, the assignment under "homescreen_module" and its
 * attachments under "PATH", "FILES" and "LINKS". NewHomeworkuploadBottomSheet offers the sources of
 * the files to hand in: camera, video, gallery, file and an audio recording. A successful upload
 * ends the screen with result code 2222, on which the homework lists reload.
 */
public class NewSubmitHomeworkActivity extends BaseActivity implements SubmitHomeworkHelper.SubmithomeworkResponseReceived, DBHelper.OnDatabaseChangedListener {

    /**
     * Request codes for startActivityForResult. CAMERA_CAPTURE is used only as the permission
     * request code, shared by the camera request and the microphone request.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;
    private static final int TAKE_PICTURE = 3;
    private static final int PICK_IMAGE = 4;
    private static final int RECORD_VIDEO = 5;
    /** The assignment's own attachments shown before "+N more". */
    private static final int ATTACHMENT_LIMIT = 2;

    private ActivityNewSubmitHomeworkBinding mBinding;
    /**
     * Null when the intent has no assignmentID, and submit then sends an empty string.
     */
    private String assignmentID;
    private mobile.en.com.models.classes.Class mClassModel;
    private Homework mHomework;
    /**
     * Toggled by View More; it starts collapsed at three lines.
     */
    private boolean isDescriptionExpanded = false;

    private HomeworkAttachmentAdapter adapter;
    /**
     * The files to hand in. Every change here is followed by notifyDataSetChanged on the adapter
     * built from it. The list is final, so the same object is the one handed out and it is only
     * ever cleared, never replaced.
     */
    private final ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    private SubmitHomeworkHelper submitHomeworkHelper;
    private DBHelper mDBHelper;
    /** Where the camera app writes the photo; read back under TAKE_PICTURE. */
    private Uri imageUri;
    /** The source picked before a permission request, run again once it is granted. */
    private int pendingSource = -1;

    private Dialog dialog;
    /**
     * The bar and percent text of the upload dialog; they stay null until the first upload with
     * files builds that dialog.
     */
    private ProgressBar mUploadProgress;
    private TextView mUploadPercent;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_submit_homework);

        Bundle extras = getIntent().getExtras();
        // Read from the intent directly, so it works even when extras is null; the other extras
        // are guarded for that case.
        assignmentID = getIntent().getStringExtra("assignmentID");
        mClassModel = extras == null ? null : extras.getParcelable("class_details");
        mHomework = extras == null ? null : extras.getParcelable("homescreen_module");

        mBinding.toolbarHomework.setTitle("");
        setSupportActionBar(mBinding.toolbarHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mBinding.toolbarHomework.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        if (mClassModel != null) {
            // Teacher name and picture, class name and location.
            mBinding.setClasses(mClassModel);
            mBinding.textSectionName.setText(mClassModel.getCourseName());
        }
        ViewUtils.hideTheViews(mBinding.llContactTeacher, mBinding.rlSubmittedView, mBinding.listAudio);

        submitHomeworkHelper = new SubmitHomeworkHelper(this);
        // One DBHelper serves the screen's whole life. It is handed to the recorder dialog and
        // closed in onDestroy.
        mDBHelper = new DBHelper(this);
        // RecordingService stores each finished recording through DBHelper, which reports it here.
        DBHelper.setOnDatabaseChangedListener(this);

        // The assignment section and the verification banner are filled once here and never
        // refreshed.
        bindAssignment(extras);
        bindVerification();

        adapter = new HomeworkAttachmentAdapter(this, filelist, mBinding.tvFileCount);
        mBinding.listAttachements.setHasFixedSize(true);
        mBinding.listAttachements.setItemAnimator(new DefaultItemAnimator());
        mBinding.listAttachements.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.listAttachements.setAdapter(adapter);

        mBinding.cdAddFiles.setOnClickListener(v ->
                NewHomeworkuploadBottomSheet.newInstance(0).show(getSupportFragmentManager(), NewHomeworkuploadBottomSheet.TAG));
        mBinding.llSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Due date, description (three lines, then "View More"), links and the assignment's own files.
     * The file extras win; callers that pass only the homework leave them to it.
     */
    private void bindAssignment(Bundle extras) {
        // getSerializable is followed by an unchecked cast, so a value of another type under these
        // keys throws ClassCastException here.
        String path = extras == null ? null : (String) extras.getSerializable("PATH");
        List<String> files = extras == null ? null : (List<String>) extras.getSerializable("FILES");
        List<String> links = extras == null ? null : (List<String>) extras.getSerializable("LINKS");
        if (mHomework != null) {
            if (!TextUtils.isEmpty(mHomework.getDue())) {
                // The due date is converted from the yyyy-MM-dd form into a month name and day,
                // then shown after the Due Date: prefix.
                mBinding.textDate.setText("Due Date: " + DateUtils.convertedDate(mHomework.getDue(), "yyyy-MM-dd", "MMMM dd"));
            }
            mBinding.textHomeworkDescription.setText(mHomework.getDescription());
            // Homework files are used only when no FILES extra came: regular files first, then
            // images, with the homework's own path.
            if (files == null && mHomework.getFiles() != null) {
                files = new ArrayList<>();
                if (mHomework.getFiles().getFiles() != null) files.addAll(mHomework.getFiles().getFiles());
                if (mHomework.getFiles().getImages() != null) files.addAll(mHomework.getFiles().getImages());
                path = mHomework.getFiles().getPath();
            }
            if (links == null) {
                links = mHomework.getLinks();
            }
        }
        // Anything left unset hides its view, so no homework or no due date leaves the date text
        // empty and hidden.
        if (TextUtils.isEmpty(mBinding.textDate.getText())) {
            ViewUtils.hideTheViews(mBinding.textDate);
        }
        // View More starts hidden and is shown only if the layout pass finds more than three
        // lines.
        ViewUtils.hideTheViews(mBinding.viewMore);
        if (TextUtils.isEmpty(mBinding.textHomeworkDescription.getText())) {
            ViewUtils.hideTheViews(mBinding.textHomeworkDescription);
        } else {
            // The line count is known only after layout.
            mBinding.textHomeworkDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed at once, so the check runs on the first layout only
                    // and later layouts never cut the text again.
                    mBinding.textHomeworkDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A five-line description is cut to three lines and gets View More. Three
                    // lines or fewer show in full with no toggle.
                    if (mBinding.textHomeworkDescription.getLineCount() > 3) {
                        mBinding.textHomeworkDescription.setMaxLines(3);
                        mBinding.viewMore.setText(R.string.hwt_view_more);
                        ViewUtils.showTheViews(mBinding.viewMore);
                    }
                }
            });
            mBinding.viewMore.setOnClickListener(v -> {
                isDescriptionExpanded = !isDescriptionExpanded;
                // Integer.MAX_VALUE lifts the line limit, and collapsing sets it back to three.
                mBinding.textHomeworkDescription.setMaxLines(isDescriptionExpanded ? Integer.MAX_VALUE : 3);
                mBinding.viewMore.setText(isDescriptionExpanded ? R.string.hwt_view_less : R.string.hwt_view_more);
            });
        }

        // Only the first two links are shown; any further entries are ignored.
        bindLink(mBinding.textHomeworkLinkOne, links, 0);
        bindLink(mBinding.textHomeworkLinkTwo, links, 1);

        // When neither source has files, the list and its counter are hidden and nothing below
        // runs.
        if (files == null || files.isEmpty()) {
            ViewUtils.hideTheViews(mBinding.attachmentsContainer, mBinding.userAttachmentCount);
            return;
        }
        final List<String> assignmentFiles = files;
        mBinding.attachmentsContainer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.attachmentsContainer.setHasFixedSize(true);
        // With five files, two show and the counter reads +3 more; a tap shows all five and
        // switches the counter to View Less. Exactly two files show in full with no counter.
        if (assignmentFiles.size() > ATTACHMENT_LIMIT) {
            // Two files are shown with "+N more"; the count toggles between all and two.
            final NewClassesAttachmentAdapter attachmentAdapter = new NewClassesAttachmentAdapter(assignmentFiles, this, path, ATTACHMENT_LIMIT);
            mBinding.attachmentsContainer.setAdapter(attachmentAdapter);
            final String moreText = "+" + (assignmentFiles.size() - ATTACHMENT_LIMIT) + " more";
            mBinding.userAttachmentCount.setText(moreText);
            mBinding.userAttachmentCount.setOnClickListener(v -> {
                // The counter's own text holds the state: text matching moreText means the list is
                // collapsed.
                if (mBinding.userAttachmentCount.getText().toString().equals(moreText)) {
                    attachmentAdapter.resetadapter(assignmentFiles.size());
                    mBinding.userAttachmentCount.setText(R.string.hwt_view_less);
                } else {
                    attachmentAdapter.resetadapter(ATTACHMENT_LIMIT);
                    mBinding.userAttachmentCount.setText(moreText);
                }
            });
        } else {
            mBinding.attachmentsContainer.setAdapter(new NewClassesAttachmentAdapter(assignmentFiles, this, path, assignmentFiles.size()));
            ViewUtils.hideTheViews(mBinding.userAttachmentCount);
        }
    }

    private void bindLink(TextView linkView, List<String> links, int index) {
        // A missing list, a missing index or an empty entry all hide the view, so index 1 with
        // only one link hides the second view.
        if (links == null || links.size() <= index || TextUtils.isEmpty(links.get(index))) {
            linkView.setVisibility(View.GONE);
            return;
        }
        String link = links.get(index);
        final String url = link.startsWith("http://") || link.startsWith("https://") ? link : "http://" + link;
        linkView.setText(url);
        linkView.setVisibility(View.VISIBLE);
        linkView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    /**
     * An account with a verification code pending shows the code, in the text for the current
     * theme: the teacher enters it to verify the student.
     */
    private void bindVerification() {
        // Uses the profile stored for the current Constants.URL_DOMAIN. No profile, no user
        // profile or an empty code hides the banner.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData == null || userProfileData.getUserProfile() == null
                || TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
            ViewUtils.hideTheViews(mBinding.verify);
            return;
        }
        String message = getString(R.string.hwt_verification_code_message, userProfileData.getUserProfile().getVerificationCode());
        // Theme 20 is treated as dark and uses the dark text view. Every other theme uses the
        // light one, and the view not used is hidden.
        boolean isDarkTheme = Constants.CURRENT_THEME == 20;
        TextView shown = isDarkTheme ? mBinding.verifyMessageCodeDark : mBinding.verifyMessageCode;
        TextView hidden = isDarkTheme ? mBinding.verifyMessageCode : mBinding.verifyMessageCodeDark;
        shown.setText(message);
        ViewUtils.showTheViews(mBinding.verify, shown);
        ViewUtils.hideTheViews(hidden);
    }

    private void submit() {
        Utils.hideKeyboard(this);
        // The comment is trimmed, so a comment of only spaces counts as empty.
        String comment = mBinding.textInputEdittextMsg.getText().toString().trim();
        // At least a comment or a file is needed; with neither, an alert is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(comment) && filelist.isEmpty()) {
            DialogUtils.showCustomAlertDialog(this, null, "", getString(R.string.hwt_add_message_or_file), getString(R.string.OK), "",
                    false, false, true, null);
            return;
        }
        if (!NetworkUtil.isConnectionAvailable(this)) {
            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                    getString(R.string.OK), "", false, false, null);
            return;
        }
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        // With no profile, the record id is an empty string rather than null.
        String userRecId = userProfileData != null && userProfileData.getUserProfile() != null
                ? userProfileData.getUserProfile().getRECID() : "";
        // Without files only the spinner shows. With files, the dialog with a percentage bar shows
        // instead, and onProgressUpdate feeds it.
        if (filelist.isEmpty()) {
            DialogUtils.displayProgressDialog(this);
        } else {
            showDialog();
        }
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "Submit Assignment", assignmentID);
        // The helper's parameters are, in order, the comment, the homework id and the user's
        // record id (NetworkManager.submithomework).
        submitHomeworkHelper.submithomework(this, filelist, comment, assignmentID == null ? "" : assignmentID,
                userRecId == null ? "" : userRecId);
    }

    @Override
    public void onSuccess(ResponseBody res) {
        dismissDialog();
        // The list is emptied and the cached copies deleted before the alert, so the files are
        // gone even if the user never taps OK.
        filelist.clear();
        adapter.notifyDataSetChanged();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", getString(R.string.hwt_assignment_submitted), getString(R.string.OK), "",
                false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // 2222 tells the caller the upload succeeded; the intent carries no data.
                        setResult(2222, new Intent());
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onFailure() {
        // Only the dialogs close. filelist and the typed comment stay, so a retry sends the same
        // files.
        dismissDialog();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Updates stop below 100, so the bar keeps its last value until onSuccess or onFailure
        // dismisses it. mUploadProgress is null when no dialog with files has been built yet.
        if (mUploadProgress != null && percentage < 100) {
            mUploadProgress.setProgress(percentage);
            mUploadPercent.setText(percentage + "%");
        }
    }

    private void showDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so neither back nor a tap outside can close it during the
        // upload.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        mUploadProgress = dialog.findViewById(R.id.progress_horizontal);
        mUploadPercent = dialog.findViewById(R.id.value123);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void dismissDialog() {
        // Closes both kinds of progress UI, whichever one submit opened, and does nothing to a
        // dialog that is not showing.
        DialogUtils.hideProgressDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * These public entry points start an upload source. Camera, video and gallery all wait on the
     * same permission check.
     */
    public void pickfromcamera() {
        askforpermission(TAKE_PICTURE);
    }

    public void recordVideo() {
        askforpermission(RECORD_VIDEO);
    }

    public void pickfromgallery() {
        askforpermission(PICK_IMAGE);
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Records a voice note in the recorder dialog; the recording joins the files to hand in.
     */
    public void recordAudio() {
        // The microphone permission is requested with the shared request code and pendingSource
        // set to -1. onRequestPermissionsResult takes -1 as its cue to call recordAudio again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pendingSource = -1;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, CAMERA_CAPTURE);
            return;
        }
        // The recorder dialog works on the same grid, adapter and file list as the picked files.
        DialogUtils.showCustomAlertRecordAudio(this, mBinding.listAttachements, adapter, mDBHelper, filelist);
    }

    /**
     * A recording made in the recorder dialog joins the files to hand in; the dialog then shows
     * the list.
     */
    @Override
    public void onNewDatabaseEntryAdded(String recordingName, String filePath, long length) {
        File file = new File(filePath);
        // The size is read from the file on disk in whole KB, so 3500 bytes gives 3. Recordings
        // are always typed m4a and named by recordingName.
        filelist.add(new FileattachmentModel(recordingName, filePath, "m4a", (int) (file.length() / 1024), recordingName));
        adapter.notifyDataSetChanged();
        int count = filelist.size();
        // One file reads 1 file added and three read 3 files added.
        mBinding.tvFileCount.setText(count == 1 ? count + " file added" : count + " files added");
        ViewUtils.showTheViews(mBinding.tvFileCount, mBinding.listAttachements);
    }

    /**
     * Camera, video and gallery need the camera and storage permissions; when they are missing
     * they are asked for and the source opens once they are granted.
     */
    private void askforpermission(int source) {
        // Only the camera permission is checked, but camera and read-storage permissions are
        // requested together. Below Android M the source opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Remembered so the result callback can open the same source after the grant.
            pendingSource = source;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
        } else {
            openSource(source);
        }
    }

    private void openSource(int source) {
        switch (source) {
            case TAKE_PICTURE: {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // imageUri is saved before launching because the camera writes the photo there.
                // onActivityResult reads the photo from it, not from the result intent.
                imageUri = CropImages.getCaptureImageOutputUri(this);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, TAKE_PICTURE);
                break;
            }
            case RECORD_VIDEO: {
                // The video app picks its own location, and the recording comes back as the
                // result's data uri.
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), RECORD_VIDEO);
                break;
            }
            case PICK_IMAGE: {
                // Several images may be chosen, and they come back as clip data.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, PICK_IMAGE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result decides: it is the camera for picture, video and gallery,
        // and the microphone for audio. A denial does nothing.
        if (requestCode == CAMERA_CAPTURE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingSource == -1) {
                recordAudio();
            } else {
                openSource(pendingSource);
            }
        }
        // Cleared on every result, granted or not, so a later grant cannot reopen an old source.
        pendingSource = -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures and picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PICTURE) {
            // The photo is in the file handed to the camera app.
            SendFile(imageUri, FilePath.getFileName(this, imageUri));
        } else if (requestCode == PICK_IMAGE || requestCode == PICK_FILE_REQUEST || requestCode == RECORD_VIDEO) {
            if (data == null) return;
            // Multi-select results come as clip data, with one SendFile call per item; a single
            // pick comes through getData.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    SendFile(uri, FilePath.getFileName(this, uri));
                }
            } else if (data.getData() != null) {
                SendFile(data.getData(), FilePath.getFileName(this, data.getData()));
            }
        }
    }

    /**
     * Resolves the uri to a local copy and adds it to the files to hand in, sized in whole KB. zip
     * and rar are refused.
     */
    private void SendFile(Uri uri, String fileName) {
        try {
            // A null path makes new File throw NullPointerException, which is caught below and
            // shown as the unsupported-file toast.
            String selectedFilePath = FilePath.getPath(this, uri);
            File file = new File(selectedFilePath);
            // The extension is everything after the last dot, so notes.PDF gives PDF; a path with
            // no dot yields the whole path.
            String extension = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("rar")) {
                Toast.makeText(getApplicationContext(), getString(R.string.hwt_unsupported_file), Toast.LENGTH_SHORT).show();
                // A refused archive's copy is removed from the document cache by file name.
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), file.getName());
                return;
            }
            // Whole KB, rounded down: 1,536,000 bytes gives 1500, and anything under 1024 bytes
            // gives 0.
            int fileSizeInKB = (int) (file.length() / 1024);
            // The name from FilePath.getFileName is stored alongside the file's on-disk name.
            filelist.add(new FileattachmentModel(file.getName(), selectedFilePath, extension, fileSizeInKB, fileName));
            adapter.notifyDataSetChanged();
            int count = filelist.size();
            mBinding.tvFileCount.setText(count == 1 ? count + " file added" : count + " files added");
            ViewUtils.showTheViews(mBinding.tvFileCount, mBinding.listAttachements);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getString(R.string.hwt_unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Unsent files are copies in the document cache; they go with the screen.
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Any dialog still showing is closed so it does not outlive the window.
        dismissDialog();
        // The listener is static, so it is cleared here; otherwise a later recording would call
        // into this finished screen.
        DBHelper.setOnDatabaseChangedListener(null);
        mDBHelper.close();
        super.onDestroy();
    }
}
