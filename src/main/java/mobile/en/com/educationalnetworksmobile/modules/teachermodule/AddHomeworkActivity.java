/*
 * Lets a teacher write a homework assignment, attach files and post it to one class or to several.
 * onCreate reads the mode from the intent, fills the form for an edit and, in list mode, asks
 * TeacherClassesHelper for the teacher's classes, which come back in onClassResponseReceived. save
 * checks the form and fills mPendingClasses; sendNext posts the head of that queue, and each
 * onSuccess removes it and calls sendNext again, so only one request is ever out at a time. An
 * empty queue clears the document cache and finishes the screen, while onFailure empties the queue
 * and stops.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AddHomeworkClassAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.AddHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherClassesHelper;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userprofile.UserProfileData;

import okhttp3.ResponseBody;

/**
 * A teacher adds a homework assignment or edits one. Three callers:
 * <ul>
 * <li>TeachcerClassDetailsActivity and TeacherHomeworkActivity: one class ("class_rec_id",
 * "class_name", "Edit" false); the due date is picked here.</li>
 * <li>TeachersHomeworkAdapter: "Edit" true with the homework under "DATA".</li>
 * <li>TeachersClassAdapter: "LIST"; the teacher's classes are listed through
 * AddHomeworkClassAdapter, and each class switched on, with its own due date, gets the homework.</li>
 * </ul>
 * The assignment text, the due date (MM/dd/yyyy) and the picked files go to AddHomeworkHelper,
 * one request per class, with the class's name as the homework title. Saving ends the screen with
 * result code 2222 and the "Edit" flag.
 */
public class AddHomeworkActivity extends BaseActivity implements AddHomeworkHelper.ResponseReceived, TeacherClassesHelper.OnClassResponseReceived {

    /**
     * Request code of the file picker, matched in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /** The due date as the server takes it, the form AddHomeworkClassAdapter writes. */
    private static final String DUE_DATE_FORMAT = "MM/dd/yyyy";

    /**
     * isEdit and mHomework together choose between update and new post; an edit without a homework
     * sends an empty homework id.
     */
    private boolean isEdit;
    /**
     * Set by the mere presence of the "LIST" extra; its value is never read.
     */
    private boolean isClassList;
    private Homework mHomework;
    private String classRecId;
    private String className;
    /**
     * The signed-in teacher's record id, left empty when no profile is stored for the current
     * domain; it is both the class-list query id and the posting user.
     */
    private String userRecId = "";

    private NestedScrollView mFormView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mClassRecyclerView;
    private AddHomeworkClassAdapter mClassAdapter;
    /**
     * Passed to the class adapter; save reads each class's switch state and due date from this
     * list.
     */
    private final List<TeacherclassModel> mClasses = new ArrayList<>();
    private EditText mEditDate;
    private EditText mEditDescription;
    private TextView mTextFileCount;
    private RecyclerView mAttachmentList;
    private HomeworkAttachmentAdapter mAttachmentAdapter;
    /**
     * Shared with the attachment adapter; every queued request sends this same list, so each class
     * gets all the attached files.
     */
    private final ArrayList<FileattachmentModel> filelist = new ArrayList<>();

    /** Classes still to be sent, in order; each gets its own request. */
    private final List<PendingClass> mPendingClasses = new ArrayList<>();
    /**
     * Shown only when there are attachments, and fed by onProgressUpdate through the bar and
     * percent views.
     */
    private Dialog mUploadDialog;
    private ProgressBar mUploadProgress;
    private TextView mUploadPercent;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate so the inflated layout uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_homework);

        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("Edit", false);
        isClassList = intent.hasExtra("LIST");
        mHomework = intent.getParcelableExtra("DATA");
        classRecId = intent.getStringExtra("class_rec_id");
        className = intent.getStringExtra("class_name");
        // Stored profiles are keyed by domain; only the current domain's profile supplies the
        // record id.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData != null && userProfileData.getUserProfile() != null) {
            userRecId = userProfileData.getUserProfile().getRECID();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        TextView toolbarSubtitle = findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(isEdit ? R.string.hwt_edit_assignment : R.string.hwt_add_assignment);
        // The subtitle names the one class; in list mode the classes are picked in the form, so it
        // is hidden.
        if (TextUtils.isEmpty(className) || isClassList) {
            toolbarSubtitle.setVisibility(View.GONE);
        } else {
            toolbarSubtitle.setText(className);
        }
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mFormView = findViewById(R.id.scroll_form);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // The form does not refresh; the layout is there for the class list's offline state.
        mSwipeRefreshLayout.setEnabled(false);
        mClassRecyclerView = findViewById(R.id.class_list);
        mEditDate = findViewById(R.id.et_date);
        mEditDescription = findViewById(R.id.et_description);
        mTextFileCount = findViewById(R.id.tv_file_count);
        mAttachmentList = findViewById(R.id.list_attachements);
        View dueDateHolder = findViewById(R.id.ll_due_date);
        View classListHolder = findViewById(R.id.ll_class_list);
        Button saveButton = findViewById(R.id.btn_save);
        saveButton.setText(isEdit ? R.string.hwt_update : R.string.hwt_post);

        mAttachmentAdapter = new HomeworkAttachmentAdapter(this, filelist, mTextFileCount);
        mAttachmentList.setHasFixedSize(true);
        mAttachmentList.setItemAnimator(new DefaultItemAnimator());
        // Attachments are laid out three to a row.
        mAttachmentList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAttachmentList.setAdapter(mAttachmentAdapter);

        if (isClassList) {
            // Each class row carries its own switch and due date.
            ViewUtils.hideTheViews(dueDateHolder);
            ViewUtils.showTheViews(classListHolder);
            mClassRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // With nested scrolling off, the class list scrolls along with the surrounding form
            // instead of on its own.
            mClassRecyclerView.setNestedScrollingEnabled(false);
            mClassAdapter = new AddHomeworkClassAdapter(mClasses, this, mClassRecyclerView);
            mClassRecyclerView.setAdapter(mClassAdapter);
            // The helper is handed the form, empty view and refresh layout; the classes come back
            // to onClassResponseReceived, or failure to onFailure().
            new TeacherClassesHelper(this).getTeachersClasses(this, mFormView, mEmptyView, userRecId, "u", true, mSwipeRefreshLayout);
        } else {
            ViewUtils.hideTheViews(classListHolder);
            ViewUtils.showTheViews(dueDateHolder);
        }

        // An edit preloads only the text and due date; attachments are not preloaded, so filelist
        // starts empty.
        if (isEdit && mHomework != null) {
            mEditDescription.setText(mHomework.getDescription());
            // Homework dates arrive as yyyy-MM-dd.
            try {
                if (!TextUtils.isEmpty(mHomework.getDue())) {
                    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat dueFormat = new SimpleDateFormat(DUE_DATE_FORMAT, Locale.ENGLISH);
                    // yyyy-MM-dd is turned into MM/dd/yyyy, the form save sends, with month and
                    // day keeping their leading zeros.
                    mEditDate.setText(dueFormat.format(serverFormat.parse(mHomework.getDue())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        mEditDate.setOnClickListener(v -> openDatePicker());
        findViewById(R.id.btn_calender).setOnClickListener(v -> openDatePicker());
        findViewById(R.id.tv_add_files).setOnClickListener(v -> pickfromfile());
        saveButton.setOnClickListener(v -> save());
    }

    /**
     * Picks the due date from today on and shows it as MM/dd/yyyy, as the class rows do.
     */
    private void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePickerDialog reports a zero-based month, the same as Calendar.set takes, so it
            // passes through unchanged.
            picked.set(year, month, dayOfMonth);
            mEditDate.setText(new SimpleDateFormat(DUE_DATE_FORMAT, Locale.ENGLISH).format(picked.getTime()));
            // Clears the error save may have set on an empty date.
            mEditDate.setError(null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum sits one second before now, so today stays selectable and earlier days
        // cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    private void pickfromfile() {
        // Asks for any openable content, several items at once and from local storage only; the
        // picks return to onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null) {
            // A multiple pick arrives as ClipData, while a single pick may come only through
            // getData, so ClipData is checked first.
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
     * Resolves the picked uri to a local copy and adds it to the attachments, sized in whole KB;
     * zip and rar are refused, as on the submission screens.
     */
    private void SendFile(Uri uri, String fileName) {
        try {
            // A path that cannot be resolved makes the steps below throw inside the try, which
            // ends in the unsupported-file toast.
            String selectedFilePath = FilePath.getPath(this, uri);
            File file = new File(selectedFilePath);
            // The extension is whatever follows the last dot; with no dot lastIndexOf gives -1 and
            // the whole path is taken, which is neither zip nor rar.
            String extension = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("rar")) {
                Toast.makeText(getApplicationContext(), getString(R.string.hwt_unsupported_file), Toast.LENGTH_SHORT).show();
                // A refused file's cached copy is deleted at once instead of waiting for the cache
                // to be cleared.
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), file.getName());
                return;
            }
            // Integer division drops the remainder: 1536 bytes give 1 KB, and anything under 1024
            // bytes gives 0.
            int fileSizeInKB = (int) (file.length() / 1024);
            filelist.add(new FileattachmentModel(file.getName(), selectedFilePath, extension, fileSizeInKB, fileName));
            mAttachmentAdapter.notifyDataSetChanged();
            int count = filelist.size();
            // The singular form is used only for exactly one file.
            mTextFileCount.setText(count == 1 ? count + " file added" : count + " files added");
            mTextFileCount.setVisibility(View.VISIBLE);
            mAttachmentList.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getString(R.string.hwt_unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the form, then queues one request per class: the class switched on in the list, or
     * the class this screen was opened for.
     */
    private void save() {
        Utils.hideKeyboard(this);
        String description = mEditDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            mEditDescription.setError(getString(R.string.hwt_enter_assignment));
            mEditDescription.requestFocus();
            return;
        }
        // The queue is rebuilt on every save, so classes from an earlier attempt are never sent
        // twice by one save.
        mPendingClasses.clear();
        if (isClassList) {
            for (TeacherclassModel model : mClasses) {
                // Unchecked classes are skipped; the first checked class without a due date stops
                // the whole save with a dialog naming it, before anything is sent.
                if (!model.isIschecked()) continue;
                if (TextUtils.isEmpty(model.getDueDate())) {
                    DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "",
                            getString(R.string.hwt_choose_due_date_for, model.getCourseName()),
                            getString(R.string.OK), "", false, false, null);
                    return;
                }
                mPendingClasses.add(new PendingClass(model.getRECID(), model.getCourseName(), model.getDueDate()));
            }
            // With no class switched on there is nothing to send.
            if (mPendingClasses.isEmpty()) {
                DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", getString(R.string.hwt_choose_class),
                        getString(R.string.OK), "", false, false, null);
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEditDate.getText().toString())) {
                mEditDate.setError(getString(R.string.hwt_choose_due_date));
                DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", getString(R.string.hwt_choose_due_date),
                        getString(R.string.OK), "", false, false, null);
                return;
            }
            // Single-class mode uses the class from the intent; a null id or name becomes an empty
            // string in PendingClass.
            mPendingClasses.add(new PendingClass(classRecId, className, mEditDate.getText().toString()));
        }
        // The network is checked only after the form passes, so form errors still show offline.
        if (!NetworkUtil.isConnectionAvailable(this)) {
            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                    getString(R.string.OK), "", false, false, null);
            return;
        }
        Utils.googleAnalyticsHitsUpdate(this, "button_press", isEdit ? "Edit Assignment" : "Add Assignment", description);
        sendNext();
    }

    /**
     * Sends the first queued class. A fresh helper per request keeps its byte counters to one
     * upload.
     */
    private void sendNext() {
        // An empty queue means every class was posted: the dialog closes, the cached copies are
        // deleted, and the result 2222 carries the Edit flag.
        if (mPendingClasses.isEmpty()) {
            dismissUploadDialog();
            FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Edit", isEdit);
            setResult(2222, returnIntent);
            finish();
            return;
        }
        PendingClass target = mPendingClasses.get(0);
        // Without files a plain progress dialog is shown; with files the percentage dialog is
        // used.
        if (filelist.isEmpty()) {
            DialogUtils.displayProgressDialog(this);
        } else {
            showUploadDialog();
        }
        // A new post sends an empty homework id; an edit sends the homework's record id, the same
        // for every class in the queue.
        String homeworkId = isEdit && mHomework != null ? mHomework.getRECID() : "";
        // The description is read again for each request; all classes get the same text and files
        // and differ only in title, due date and class id.
        new AddHomeworkHelper(this).addhomework(this, filelist, "", homeworkId, userRecId == null ? "" : userRecId,
                target.title, mEditDescription.getText().toString().trim(), target.dueDate, "", isEdit,
                target.classId);
    }

    @Override
    public void onSuccess(ResponseBody body) {
        // The head of the queue is the class just posted, since only one request is out at a time.
        if (!mPendingClasses.isEmpty()) {
            mPendingClasses.remove(0);
        }
        sendNext();
    }

    @Override
    public void onFailure(int responsecode) {
        // The helper shows its own failure dialog; the queue stops at the class that failed.
        dismissUploadDialog();
        // Classes posted before the failure stay posted, and the screen stays open; another save
        // queues every checked class again.
        mPendingClasses.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Values of 100 or more are ignored, so the bar stops short of full until the dialog
        // closes; the null check covers calls made while the dialog does not exist.
        if (mUploadProgress != null && percentage < 100) {
            mUploadProgress.setProgress(percentage);
            mUploadPercent.setText(percentage + "%");
        }
    }

    private void showUploadDialog() {
        // A dialog still showing from the previous class is kept as it is, with its last
        // percentage.
        if (mUploadDialog != null && mUploadDialog.isShowing()) return;
        mUploadDialog = new Dialog(this);
        mUploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it cannot be dismissed while a request is running.
        mUploadDialog.setCancelable(false);
        mUploadDialog.setContentView(R.layout.dialog);
        mUploadProgress = mUploadDialog.findViewById(R.id.progress_horizontal);
        mUploadPercent = mUploadDialog.findViewById(R.id.value123);
        mUploadDialog.show();
        // The size is set after show, once the dialog's window holds its content.
        mUploadDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void dismissUploadDialog() {
        // Both kinds of dialog are closed, because sendNext does not record which one it opened.
        DialogUtils.hideProgressDialog();
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    @Override
    public void onClassResponseReceived(ArrayList<TeacherclassModel> classModel) {
        // A response that arrives while the screen is closing is dropped.
        if (isFinishing()) return;
        // The list must not be null; an empty one replaces the form with the no-classes message.
        if (classModel.isEmpty()) {
            Utils.setErrorView(mFormView, mEmptyView, this, null, getString(R.string.hwt_no_classes), "", "", true);
            return;
        }
        // A form hidden by an earlier error is shown again once classes arrive.
        if (mFormView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mFormView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mClassAdapter.setList(classModel);
    }

    /**
     * This is the class list's failure callback; upload failures go to onFailure(int).
     */
    @Override
    public void onFailure() {
        if (isFinishing()) return;
        Utils.setErrorView(mFormView, mEmptyView, this, null, getString(R.string.something_went_wrong), "", "", true);
    }

    @Override
    public void onBackPressed() {
        // Picked files are copies in the document cache; they go with the screen.
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still showing so it does not outlive the activity's window.
        dismissUploadDialog();
        super.onDestroy();
    }

    /**
     * One class the homework goes to: its record id, its name as the homework title, and its due
     * date as MM/dd/yyyy.
     */
    private static final class PendingClass {
        final String classId;
        final String title;
        final String dueDate;

        /**
         * A null id or title becomes an empty string before it reaches the request; the due date
         * is kept as given, since save has already checked that it is not empty.
         */
        PendingClass(String classId, String title, String dueDate) {
            this.classId = classId == null ? "" : classId;
            this.title = title == null ? "" : title;
            this.dueDate = dueDate;
        }
    }
}
