/*
 * Reads the launch extras, fills in the assignment details and any pending verification code, then
 * collects picked files in filelist. filelist is the same list HomeworkAttachmentAdapter shows in
 * a three-column grid. The pick methods start system or CropImages choosers, and onActivityResult
 * passes each returned uri to SendFile, which appends it and refreshes the grid and count label.
 * submit checks input and connectivity, opens a progress dialog and hands filelist to
 * SubmitHomeworkHelper. The helper reports back through onProgressUpdate, onSuccess and onFailure.
 * Copies kept in the document cache are deleted after a successful upload and when leaving by
 * back.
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
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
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
 * A student hands in one homework assignment: a message and files picked through
 * HomeworkUploadBottomSheet (camera, gallery, file). Opened with "title", "assignmentID", the class
 * under "class_details" and, depending on the caller, the assignment under "homescreen_module" and
 * its attachments under "PATH", "FILES" and "LINKS". A successful upload ends the screen with
 * result code 2222, on which the homework lists reload.
 */
public class SubmitHomeworkActivity extends BaseActivity implements SubmitHomeworkHelper.SubmithomeworkResponseReceived {

    /**
     * Request code for the file chooser's result; checked again in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Used only as the permission request code; the image chooser's result comes back under
     * CropImages.PICK_IMAGE_CHOOSER_REQUEST_CODE instead.
     */
    private static final int CAMERA_CAPTURE = 2;

    private String assignmentID;
    private mobile.en.com.models.classes.Class mClassModel;
    private Homework mHomework;

    private EditText messageEditext;
    private TextView mtvfilecount;
    private RecyclerView mList;
    private HomeworkAttachmentAdapter adapter;
    /**
     * The adapter holds this same instance, so it is only changed in place (add, clear) and
     * followed by a notify; assigning a new list would leave the grid showing the old one.
     */
    private final ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    private SubmitHomeworkHelper submitHomeworkHelper;

    /**
     * dialog and the two views below are set only by showDialog, so they stay null for a
     * submission without files; onProgressUpdate and dismissDialog check for that.
     */
    private Dialog dialog;
    private ProgressBar mUploadProgress;
    private TextView mUploadPercent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets ViewPump intercept inflation for every
        // view of this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style go on before super.onCreate and setContentView so the inflated
        // layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_homework);

        Bundle extras = getIntent().getExtras();
        String title = getIntent().getStringExtra("title");
        assignmentID = getIntent().getStringExtra("assignmentID");
        // Without extras both models stay null; bindAssignment then leaves the class name as in
        // the layout and hides the empty date and description.
        mClassModel = extras == null ? null : extras.getParcelable("class_details");
        mHomework = extras == null ? null : extras.getParcelable("homescreen_module");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        submitHomeworkHelper = new SubmitHomeworkHelper(this);
        messageEditext = findViewById(R.id.text_input_edittext_msg);
        mtvfilecount = findViewById(R.id.tv_file_count);

        bindAssignment(extras);
        bindVerification();

        // The count label is passed in so the adapter can update it itself when a file is removed.
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList = findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        mList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mList.setAdapter(adapter);

        // The pick methods below are public and never called from this class; they are the entry
        // points for choosing camera, gallery or file.
        findViewById(R.id.ll_add_files).setOnClickListener(v ->
                HomeworkUploadBottomSheet.newInstance(0).show(getSupportFragmentManager(), HomeworkUploadBottomSheet.TAG));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    /**
     * Class, teacher, due date, description, links and the assignment's own files. The file
     * extras win; callers that pass only the homework leave them to it.
     */
    private void bindAssignment(Bundle extras) {
        TextView textClassName = findViewById(R.id.text_title);
        TextView textStaffName = findViewById(R.id.text_staff_name);
        ImageView imgStaff = findViewById(R.id.img_staff);
        TextView textDate = findViewById(R.id.text_date);
        TextView textDescription = findViewById(R.id.text_homework_description);
        RecyclerView attachmentsContainer = findViewById(R.id.attachments_container);

        if (mClassModel != null) {
            textClassName.setText(mClassModel.getClassName());
            // Names are set from the whole staff list, but the picture is only the first staff
            // member's thumbnail.
            if (mClassModel.getStaff() != null && !mClassModel.getStaff().isEmpty()) {
                DataBindingUtils.setStaffNames(textStaffName, mClassModel.getStaff());
                DataBindingUtils.profileUrl(imgStaff, mClassModel.getStaff().get(0).getThumbnail());
            } else {
                ViewUtils.hideTheViews(textStaffName, imgStaff);
            }
        }

        // Unchecked casts: an extra stored under one of these keys with another type throws
        // ClassCastException here.
        String path = extras == null ? null : (String) extras.getSerializable("PATH");
        List<String> files = extras == null ? null : (List<String>) extras.getSerializable("FILES");
        List<String> links = extras == null ? null : (List<String>) extras.getSerializable("LINKS");
        if (mHomework != null) {
            if (!TextUtils.isEmpty(mHomework.getDue())) {
                textDate.setText("Due Date: " + DateUtils.convertedDate(mHomework.getDue(), "yyyy-MM-dd", "MMMM dd"));
            }
            textDescription.setText(mHomework.getDescription());
            // Used only when no FILES extra came in: homework files then images, in that order,
            // with the homework's path replacing any PATH extra.
            if (files == null && mHomework.getFiles() != null) {
                files = new ArrayList<>();
                if (mHomework.getFiles().getFiles() != null) files.addAll(mHomework.getFiles().getFiles());
                if (mHomework.getFiles().getImages() != null) files.addAll(mHomework.getFiles().getImages());
                path = mHomework.getFiles().getPath();
            }
            // A LINKS extra, even an empty list, keeps the homework's own links from being used.
            if (links == null) {
                links = mHomework.getLinks();
            }
        }
        // Checked on the bound text rather than on mHomework, so both a missing homework and an
        // empty value hide the view.
        if (TextUtils.isEmpty(textDate.getText())) {
            ViewUtils.hideTheViews(textDate);
        }
        if (TextUtils.isEmpty(textDescription.getText())) {
            ViewUtils.hideTheViews(textDescription);
        }

        if (files == null || files.isEmpty()) {
            ViewUtils.hideTheViews(attachmentsContainer);
        } else {
            attachmentsContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            attachmentsContainer.setHasFixedSize(true);
            attachmentsContainer.setAdapter(new AttachmentAdapter(files, this, path));
        }

        // Only the first two links are ever shown; any further entries are ignored.
        bindLink((TextView) findViewById(R.id.text_homework_link_one), links, 0);
        bindLink((TextView) findViewById(R.id.text_homework_link_two), links, 1);
    }

    private void bindLink(TextView linkView, List<String> links, int index) {
        // An index past the end or an empty entry hides that link view, so a list of one link
        // shows only the first view.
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
     * An account with a verification code pending shows the code: the teacher enters it to verify
     * the student.
     */
    private void bindVerification() {
        TextView verifyMessage = findViewById(R.id.verify_message_code);
        // The profile is looked up under the current domain key; no entry leaves the verification
        // line hidden.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData != null && userProfileData.getUserProfile() != null
                && !TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
            verifyMessage.setText(getString(R.string.hwt_verification_code_message, userProfileData.getUserProfile().getVerificationCode()));
            verifyMessage.setVisibility(View.VISIBLE);
        } else {
            verifyMessage.setVisibility(View.GONE);
        }
    }

    private void submit() {
        Utils.hideKeyboard(this);
        // Trimmed, so a message of only spaces counts as empty.
        String comment = messageEditext.getText().toString().trim();
        // A submission needs at least a message or one file; either alone is enough.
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
        // Falls back to an empty record id when no profile is stored; a null id from the profile
        // is turned into "" at the call below.
        String userRecId = userProfileData != null && userProfileData.getUserProfile() != null
                ? userProfileData.getUserProfile().getRECID() : "";
        // Without files, the shared indeterminate progress dialog is used; with files, the
        // percentage dialog is used so onProgressUpdate has views to fill.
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
        // Closes whichever of the two dialogs submit opened.
        dismissDialog();
        // The list is cleared and the cache copies removed only after the server accepted them.
        filelist.clear();
        adapter.notifyDataSetChanged();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", getString(R.string.hwt_assignment_submitted), getString(R.string.OK), "",
                false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // The result is set only from the OK button, so the lists are told to
                        // reload only after the user confirms.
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
        // The picked files and message are kept, so the user can tap submit again.
        dismissDialog();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Values of 100 and above are not drawn; the bar keeps its last lower value until
        // onSuccess closes the dialog.
        if (mUploadProgress != null && percentage < 100) {
            mUploadProgress.setProgress(percentage);
            mUploadPercent.setText(percentage + "%");
        }
    }

    private void showDialog() {
        // A new dialog each time, replacing the previous reference.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only dismissDialog closes it: from onSuccess, onFailure or onDestroy.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        mUploadProgress = dialog.findViewById(R.id.progress_horizontal);
        mUploadPercent = dialog.findViewById(R.id.value123);
        dialog.show();
        // The size is set after show because the window is set up once the dialog is shown.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void dismissDialog() {
        // Both closings are tried, since this is reached without knowing which dialog submit
        // opened.
        DialogUtils.hideProgressDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Camera and gallery go the same way, because one chooser offers both.
     */
    public void pickfromcamera() {
        askforpermission();
    }

    public void pickfromgallery() {
        askforpermission();
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Hides the picked-files grid; HomeworkAttachmentAdapter calls it when the last file is removed.
     */
    public void listvisibilitygone() {
        // Only the grid is hidden; the count label is left to the adapter.
        mList.setVisibility(View.GONE);
    }

    /**
     * Camera and gallery share CropImages' image chooser. Without the camera permission it is asked
     * for first, and the chooser opens once it is granted.
     */
    private void askforpermission() {
        // Before Android M, permissions are granted at install, so the chooser opens at once. Only
        // CAMERA is checked, though storage is requested with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
        } else {
            CropImages.startPickImageActivity(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, CAMERA, decides; if it is denied nothing opens and the user must
        // tap again.
        if (requestCode == CAMERA_CAPTURE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CropImages.startPickImageActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_FILE_REQUEST || requestCode == CropImages.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // ClipData is checked first because a multiple selection may carry every item there;
            // items are added in the order returned.
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    SendFile(uri, FilePath.getFileName(this, uri));
                }
            } else if (data != null && data.getData() != null) {
                SendFile(data.getData(), FilePath.getFileName(this, data.getData()));
            } else if (requestCode == CropImages.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                // The camera writes to the file CropImages prepared and returns no uri.
                if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                    // Any other chooser name falls through and adds nothing.
                    SendFile(CropImages.cameraoutputFileUri, FilePath.getFileName(this, CropImages.cameraoutputFileUri));
                } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                    SendFile(CropImages.videooutputFileUri, FilePath.getFileName(this, CropImages.videooutputFileUri));
                }
            }
        }
    }

    /**
     * Resolves the uri to a local copy and adds it to the files to send, sized in whole KB. zip
     * and rar are refused.
     */
    private void SendFile(Uri uri, String fileName) {
        try {
            String selectedFilePath = FilePath.getPath(this, uri);
            File file = new File(selectedFilePath);
            // Everything after the last dot: a path ending in "report.pdf" gives "pdf". A path
            // with no dot gives the whole path, since lastIndexOf returns -1.
            String extension = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("rar")) {
                Toast.makeText(getApplicationContext(), getString(R.string.hwt_unsupported_file), Toast.LENGTH_SHORT).show();
                // The refused file's copy is removed from the document cache by its local name.
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), file.getName());
                return;
            }
            // Integer division truncates: 1500 bytes give 1 KB and 900 bytes give 0.
            int fileSizeInKB = (int) (file.length() / 1024);
            // file.getName() is the local copy's name, while fileName is the name read from the
            // uri.
            filelist.add(new FileattachmentModel(file.getName(), selectedFilePath, extension, fileSizeInKB, fileName));
            adapter.notifyDataSetChanged();
            int count = filelist.size();
            // Singular only for exactly one file: 1 gives "1 file added", 3 gives "3 files added".
            mtvfilecount.setText(count == 1 ? count + " file added" : count + " files added");
            mtvfilecount.setVisibility(View.VISIBLE);
            mList.setVisibility(View.VISIBLE);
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
        // Closes any open dialog so none outlives the activity when it is destroyed mid-upload.
        dismissDialog();
        super.onDestroy();
    }
}
