/*
 * Shows one homework submission with its discussion thread and lets the user reply with a message
 * and file attachments. onCreate reads the intent extras and asks HomeworkContactTeacherHelper to
 * load data, which comes back through onSubmitHomeworkListResponseReceived or
 * onTeacherResponseReceived and fills the discussion adapter's list. Picked images, files, camera
 * shots and crops return in onActivityResult and pass through SendFile into the static filelist,
 * which HomeworkAttachmentAdapter also displays. The send button hands the text and filelist to
 * SendMessageHelper, whose callbacks close the compose sheet and reload the thread. The FROM extra
 * picks the mode: "TEACHERS" loads by uREC_ID and hides the submission header, any other value
 * loads by vREC_ID.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkContactTeacherAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkContactTeacherHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SendMessageHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class HomeworkContactTeacherActivty extends BaseActivity implements HomeworkContactTeacherHelper.OnHomeworkContactTeacherResponseReceived, SendMessageHelper.OnSendMessageResponseReceived {
    /**
     * Request codes for startActivityForResult and requestPermissions; PICK_FILE_REQUEST comes
     * back in onActivityResult from pickfromfile, and CAMERA_CAPTURE is the code askforpermission
     * uses for its permission request.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    /**
     * Pending attachments for the next message, shared with HomeworkAttachmentAdapter. Because the
     * list is static it outlives a single activity instance, so toggle, onBackPressed and
     * onSendMessageResponseReceived each clear it.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<FileattachmentModel>();
    HomeworkAttachmentAdapter adapter;
    RecyclerView mList;
    RecyclerView mattachments_container;
    EditText messageEditext;
    TextView mtvfilecount;
    TextView mview_more;
    LinearLayout mSendmessage;
    CardView addfiles;
    SendMessageHelper sendMessageHelper;
    String vREC_ID;
    /**
     * FROM is compared with "TEACHERS" to choose the id used for loading and with "HOMEWORK" in
     * onBackPressed to choose the id returned to the caller.
     */
    String FROM = "";
    String ClassREC_ID = "";
    String uREC_ID;
    String Assignment_ID = "";
    Uri selectedFileUri = null;
    Uri mOrignalImageUri;
    TextView mToolBarTitle, mTextMsg, mTextAttachment, mTextDate;
    HomeworkContactTeacherHelper homeworkContactTeacherHelper;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list of the discussion adapter; the response callbacks change this same instance and
     * then notify the adapter, so it must not be reassigned.
     */
    private List<Discussions> mHomeworkContactTeaecherlist = new ArrayList<>();
    private HomeworkContactTeacherAdapter mhomeworkContactTeacherAdapter;
    private RelativeLayout mEmptyView;
    LinearLayout maddmessage;
    LinearLayout mll_homework_content_holder;
    TextView cancelpopup;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout lloverlay;
    Context context;
    /**
     * Upload progress dialog created by showDialog; text and text2 below are its progress bar and
     * percentage label, which onProgressUpdate writes to.
     */
    Dialog dialog;
    ProgressBar text;
    TextView text2;
    /**
     * Used by onProgressUpdate to post UI changes from its worker thread.
     */
    static Handler handler = new Handler();
    private Toolbar toolbar;
    Uri mCropImageUri;
    File filedata;
    String file_extention;
    String model;
    TextView mEmptyMessage;
    LinearLayout lladdfiles;
    String selectedImagePath = "";
    /**
     * Duplicate-tracking state shared by duplicateFileCheck and addDuplicateFiles: the last match
     * result, how many picks matched, and their URIs, all reset once the user answers the
     * duplicate dialog.
     */
    boolean duplicate = false;
    int duplicate_file_counts = 0;
    List<Uri> duplicateUri = new ArrayList<Uri>();
    HomeworkUploadBottomSheet homeworkUploadBottomSheet;
    private ImageView mImgScrollTop;
    /**
     * When false, the next view_more click collapses the submission text to three lines; when
     * true, the next click expands it fully.
     */
    Boolean isDescriptionCollapsed = false;
    ImageView miv_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so the
        // inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_contact_teacher_activty);
        context = HomeworkContactTeacherActivty.this;
        String title = getIntent().getStringExtra("title");
        vREC_ID = getIntent().getStringExtra("vREC_ID");
        try {
            // A missing extra makes getStringExtra return null, so the field takes null rather
            // than keeping its initial value.
            FROM = getIntent().getStringExtra("FROM");
            ClassREC_ID = getIntent().getStringExtra("ClassREC_ID");
            Assignment_ID = getIntent().getStringExtra("Assignment_ID");
            uREC_ID = getIntent().getStringExtra("uREC_ID");
        } catch (Exception e) {
            e.printStackTrace();
            FROM = "";
        }
        homeworkContactTeacherHelper = new HomeworkContactTeacherHelper(this);
        sendMessageHelper = new SendMessageHelper(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(title);
        mRecyclerView = findViewById(R.id.my_homework_list);
        mll_homework_content_holder = findViewById(R.id.rl_homework_content_holder);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        try {
            // In teacher mode the submission header is hidden and only the discussion thread and
            // compose controls remain.
            if (FROM.equalsIgnoreCase("TEACHERS")) {
                mll_homework_content_holder.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        maddmessage = findViewById(R.id.ll_submit);
        cancelpopup = findViewById(R.id.cancel_action);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        addfiles = findViewById(R.id.cd_add_files);
        lladdfiles = findViewById(R.id.ll_attachment);
        mtvfilecount = findViewById(R.id.tv_file_count);
        messageEditext = findViewById(R.id.text_input_edittext_msg);
        mEmptyView = findViewById(R.id.rl_empty_view);
        mTextMsg = findViewById(R.id.text_message);
        mTextAttachment = findViewById(R.id.text_attachments);
        mTextDate = findViewById(R.id.txt_date);
        mSendmessage = findViewById(R.id.ll_send_message);
        lloverlay = findViewById(R.id.overlay);
        mEmptyMessage = findViewById(R.id.empty_message);
        mattachments_container = findViewById(R.id.attachments_container);
        miv_arrow = findViewById(R.id.iv_arrow);
        mview_more = findViewById(R.id.view_more);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter also receives the RecyclerView itself along with the shared discussion list.
        mhomeworkContactTeacherAdapter = new HomeworkContactTeacherAdapter(mHomeworkContactTeaecherlist, this, mRecyclerView);
        mRecyclerView.setAdapter(mhomeworkContactTeacherAdapter);

        mview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding uses Integer.MAX_VALUE as the line limit; collapsing restores the
                // three-line limit used by setViewMoreVisibility.
                if (isDescriptionCollapsed) {
                    isDescriptionCollapsed = false;
                    mview_more.setText("View Less");
                    mTextMsg.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isDescriptionCollapsed = true;
                    mview_more.setText("View More");
                    mTextMsg.setMaxLines(3);
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        // A pull-to-refresh reload. It passes false where the first load passes true, and the
        // response callbacks see isRefreshing() and clear the list before refilling it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                if (FROM.equalsIgnoreCase("TEACHERS")) {
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("Please write a message to start the\nconversation");
                } else {
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("");
                }
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // If the shared flag is already set, this refresh only resets it and shows no
                // dialog. Otherwise the no-network dialog is shown and either of its buttons
                // resets the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            Constants.isAlertDialogVisible = false;
                        }

                        @Override
                        public void onCancelClicked() {
                            Constants.isAlertDialogVisible = false;
                        }
                    });
                }
            }
        });

        // First load of the submission and thread. Results arrive asynchronously through the
        // listener methods below.
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("Please write a message to start the conversation");
        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("");
        }

        //--- Attachments ---//
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList = findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        // Pending attachments are laid out three per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        mList.setAdapter(adapter);

        // Opening and cancelling the compose sheet both go through toggle, which also discards any
        // draft text and picked files.
        maddmessage.setOnClickListener(v -> toggle(true));
        cancelpopup.setOnClickListener(v -> toggle(false));
        // Both add-file controls take the same path as pickfromcamera: a camera permission check,
        // then the image chooser.
        addfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askforpermission(0);
            }
        });
        lladdfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askforpermission(0);
            }
        });
        // Send handler. Any non-empty dg_confirmation_text stops the send, so the checks below
        // decide whether the message goes out.
        mSendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(HomeworkContactTeacherActivty.this);
                if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                    String dg_confirmation_text = "";
                    String dg_positive = "Ok";
                    boolean isCancelShow = false;
                    if (!filelist.isEmpty()) {
                        // File sizes are stored in kilobytes by SendFile. The total is formatted
                        // by Utils.filesize, and if that text contains "GB" the confirmation text
                        // is filled and the send below is skipped.
                        int total_file_size = 0;
                        for (int i = 0; i < filelist.size(); i++) {
                            int file_size = filelist.get(i).getFileSize();
                            total_file_size = total_file_size + file_size;
                        }
                        if (Utils.filesize(total_file_size).contains("GB")) {
                            if (dg_confirmation_text.equalsIgnoreCase("")) {
                                dg_confirmation_text = "Total files size" + Utils.filesize(total_file_size) + " would you like to proceed?";
                                dg_positive = "Proceed";
                                isCancelShow = true;
                            }
                        }
                    }
                    // An empty message also fills dg_confirmation_text, so the send is skipped.
                    // The dialog's buttons do nothing beyond closing it.
                    if (TextUtils.isEmpty(messageEditext.getText().toString())) {
                        dg_confirmation_text = "Please add message";
                        DialogUtils.showCustomAlertDialog(HomeworkContactTeacherActivty.this, null, "", "Please add message", dg_positive, "Cancel", isCancelShow, false, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }
                    if (dg_confirmation_text.equalsIgnoreCase("")) {
                        // The progress dialog is only created when there are attachments, and
                        // onProgressUpdate writes into that dialog's views.
                        if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this) && !filelist.isEmpty()) {
                            showDialog(HomeworkContactTeacherActivty.this, "Uplaod");
                        }
                        Utils.googleAnalyticsHitsUpdate(HomeworkContactTeacherActivty.this, "button_press", "Send message", mToolBarTitle.getText().toString());
                        // Both ids and FROM go to the helper. Its outcome returns through
                        // onSendMessageResponseReceived, onFailure or onProgressUpdate.
                        sendMessageHelper.sendhomeworkmessage(HomeworkContactTeacherActivty.this, vREC_ID, messageEditext.getText().toString(), filelist, uREC_ID, FROM);
                    }
                } else {
                    DialogUtils.showCustomAlertDialogWithoutStyle(HomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
                }
            }
        });
    }

    /**
     * getLineCount is only meaningful after layout, so this is called from the global-layout
     * listener set in onSubmitHomeworkListResponseReceived. Text of three lines or fewer shows in
     * full with no toggle; longer text is cut to three lines with "View More".
     */
    private void setViewMoreVisibility() {
        if (mTextMsg.getLineCount() <= 3) {
            mview_more.setVisibility(View.GONE);
            mTextMsg.setMaxLines(Integer.MAX_VALUE);
        } else {
            mview_more.setVisibility(View.VISIBLE);
            mTextMsg.setMaxLines(3);
            mview_more.setText("View More");
        }
    }

    /**
     * Slides the compose sheet in or out from the bottom over 500 ms and shows or hides the
     * overlay with it. In both directions the draft is reset: keyboard hidden, message cleared,
     * count label reset, filelist emptied and the document cache directory deleted. Opening the
     * sheet therefore also drops earlier picks.
     */
    private void toggle(boolean showhide) {
        View view = findViewById(R.id.ll_bottomsheet);
        ViewGroup sceneRootView = findViewById(R.id.ll_toolbar_container);
        Transition slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(500);
        slide.addTarget(R.id.ll_bottomsheet);
        TransitionManager.beginDelayedTransition(sceneRootView, slide);
        view.setVisibility(showhide ? View.VISIBLE : View.GONE);
        lloverlay.setVisibility(showhide ? View.VISIBLE : View.GONE);
        Utils.hideKeyboard(HomeworkContactTeacherActivty.this);
        mtvfilecount.setText("0 file added");
        messageEditext.setText("");
        mList.setVisibility(View.GONE);
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the same permission check and image chooser path as the add-file buttons.
     */
    public void pickfromcamera() {
        askforpermission(0);
    }

    /**
     * On API 23 and above, if CAMERA is not granted, CAMERA and READ_EXTERNAL_STORAGE are
     * requested under CAMERA_CAPTURE and no picker starts from here. Both branches of the
     * rationale check make the same request. When the permission is granted, or on older versions,
     * the image chooser opens directly.
     */
    private void askforpermission(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                }
            } else {
                // The chooser's result returns to onActivityResult under
                // CropImages.PICK_IMAGE_CHOOSER_REQUEST_CODE.
                CropImages.startPickImageActivity(HomeworkContactTeacherActivty.this);
            }
        } else {
            CropImages.startPickImageActivity(HomeworkContactTeacherActivty.this);
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives result code 1 with a "vREC_ID" extra: ClassREC_ID when opened from
        // "HOMEWORK", otherwise this screen's vREC_ID.
        if (FROM.equalsIgnoreCase("HOMEWORK")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("vREC_ID", ClassREC_ID);
            setResult(1, returnIntent);
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("vREC_ID", vREC_ID);
            setResult(1, returnIntent);
        }
        // Pending attachments and the cached copies are discarded when leaving, because the static
        // list would otherwise carry over to the next instance.
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 901 adds mOrignalImageUri as a camera image, whatever the request code.
        if (resultCode == 901) {
            String file_name = FilePath.getFileName(this, mOrignalImageUri);
            SendFile(mOrignalImageUri, "IMAGE_CAM", file_name);
        }
        // Request 200 and the file pick (request 1) cover three shapes of result: several items in
        // ClipData, one item in getData, or no URI at all. With no URI, the file the camera or
        // camcorder wrote is used, chosen by Constants.SELCTED_INTENT_NAME.
        if ((requestCode == CropImages.PICK_IMAGE_CHOOSER_REQUEST_CODE || requestCode == PICK_FILE_REQUEST) && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getClipData() != null) {
                    // Items from a multi-select are added directly through SendFile as "FILE",
                    // without the name-and-size duplicate check.
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        Uri filesUri = data.getClipData().getItemAt(i).getUri();
                        Log.d("filesUri [" + filesUri + "] : ", String.valueOf(filesUri));
                        String file_name = FilePath.getFileName(this, filesUri);
                        SendFile(filesUri, "FILE", file_name);
                    }
                } else {
                    Uri filesUri = data.getData();
                    if (filesUri == null) {
                        if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                            String file_name = FilePath.getFileName(this, CropImages.cameraoutputFileUri);
                            SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", file_name);
                        } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                            String file_name = FilePath.getFileName(this, CropImages.videooutputFileUri);
                            SendFile(CropImages.videooutputFileUri, "VIDEO", file_name);
                        }
                    } else {
                        String file_name = FilePath.getFileName(this, filesUri);
                        SendFile(filesUri, "FILE", file_name);
                    }
                }
            } else {
                if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                    String file_name = FilePath.getFileName(this, CropImages.cameraoutputFileUri);
                    SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", file_name);
                } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                    String file_name = FilePath.getFileName(this, CropImages.videooutputFileUri);
                    SendFile(CropImages.videooutputFileUri, "VIDEO", file_name);
                }
            }
        }
        // Result of the crop screen started by startCropImageActivity. On success the cropped URI
        // is stored and added as a camera image.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                new File(result.getUri().toString());
                selectedFileUri = result.getUri();
                // selectedImagePath keeps the resolved path of the last cropped image.
                selectedImagePath = FilePath.getPath(HomeworkContactTeacherActivty.this, selectedFileUri);
                String file_name = FilePath.getFileName(this, selectedFileUri);
                SendFile(selectedFileUri, "IMAGE_CAM", file_name);
            }
        }
    }

    /**
     * Asks about files queued by duplicateFileCheck. With a count of 1 the singular message is
     * shown; with 3 it reads "3 files with the same name...". "Yes" adds every queued URI through
     * SendFile with no second check, "No" drops them, and both reset the queue and count.
     */
    private void addDuplicateFiles() {
        if (duplicate_file_counts != 0) {
            String SubDetails;
            if (duplicate_file_counts == 1) {
                SubDetails = "A file with this name already exists. Would you like to keep them both?";
            } else {
                SubDetails = duplicate_file_counts + " files with the same name already exists. Would you like to keep them both?";
            }
            DialogUtils.showCustomAlertDialog(HomeworkContactTeacherActivty.this, null, "", SubDetails, "Yes", "No", true, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    for (int i = 0; i < duplicateUri.size(); i++) {
                        String file_name = FilePath.getFileName(HomeworkContactTeacherActivty.this, duplicateUri.get(i));
                        SendFile(duplicateUri.get(i), "FILE", file_name);
                    }
                    duplicateUri.clear();
                    duplicate_file_counts = 0;
                }

                @Override
                public void onCancelClicked() {
                    duplicateUri.clear();
                    duplicate_file_counts = 0;
                }
            });
        }
    }

    /**
     * Treats a pick as a duplicate when an attachment already has the same original name, ignoring
     * case, and the same size in whole kilobytes. Example: a 2,100-byte "Report.pdf" gives 2100 /
     * 1024 = 2, so it matches an existing "report.pdf" of size 2 and is queued for
     * addDuplicateFiles instead of being added.
     */
    private void duplicateFileCheck(Uri selectedFileUri, HomeworkContactTeacherActivty homeworkContactTeacher) {
        try {
            String filename = FilePath.getFileName(homeworkContactTeacher, selectedFileUri);
            String filepath = FilePath.getPath(homeworkContactTeacher, selectedFileUri);
            File file = new File(filepath);
            // The length is truncated to kilobytes and converted to int by parsing. A size of 2^31
            // KB or more does not fit, so parseInt throws and the catch shows the toast.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            // The cached file with this name is deleted once its size has been read. SendFile
            // resolves the path again from the URI when it adds the file.
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(homeworkContactTeacher), file.getName());
            Log.e("files", file_size + "");
            // The loop stops at the first entry that matches both name and size. Each non-matching
            // entry before it sets duplicate back to false.
            for (int i = 0; i < filelist.size(); i++) {
                if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(filename) && filelist.get(i).getFileSize() == file_size) {
                    duplicate_file_counts++;
                    duplicate = true;
                    duplicateUri.add(selectedFileUri);
                    break;
                } else {
                    duplicate = false;
                }
            }
            if (!duplicate) {
                SendFile(selectedFileUri, "FILE", filename);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the crop screen with guidelines and multi-touch enabled. Its result returns under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(HomeworkContactTeacherActivty.this);
    }

    /**
     * Adds one picked file to filelist. It resolves the path, rejects zip and rar, needs a network
     * connection, then records the cached name, path, extension, size in KB and original name. Any
     * exception before the add leaves filelist unchanged.
     */
    private void SendFile(Uri selectedFileUri, String imageType, String orignal_filename) {
        try {
            String selectedFilePath = FilePath.getPath(HomeworkContactTeacherActivty.this, selectedFileUri);
            filedata = new File(selectedFilePath);
            // The extension is the text after the last dot: "/docs/photo.JPG" gives "JPG". A path
            // with no dot gives index -1 + 1 = 0, so the whole path becomes the extension.
            file_extention = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            try {
                if (file_extention.equalsIgnoreCase("zip") || file_extention.equalsIgnoreCase("rar")) {
                    Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
                    // A rejected archive also has its cached copy removed from the document cache
                    // directory.
                    FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(HomeworkContactTeacherActivty.this), filedata.getName());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {
                // Sizes are whole kilobytes (length / 1024), the same unit duplicateFileCheck
                // compares and the send handler sums.
                int file_size = Integer.parseInt(String.valueOf(new File(selectedFilePath).length() / 1024));
                filelist.add(new FileattachmentModel(filedata.getName(), selectedFilePath, file_extention, file_size, orignal_filename));
                adapter.notifyDataSetChanged();
                int count = filelist.size();
                // Counts 0 and 1 take the singular label, so 1 shows "1 file added" and 2 shows "2
                // files added".
                if (count == 0 || count == 1) {
                    mtvfilecount.setText(count + " file added");
                } else {
                    mtvfilecount.setText(count + " files added");
                }
                mtvfilecount.setVisibility(View.VISIBLE);
                mList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the same permission check and image chooser path as pickfromcamera.
     */
    public void pickfromgallery() {
        askforpermission(1);
    }

    @Override
    public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworks) {
        if (!submittedHomeworks.isEmpty()) {
            if (submittedHomeworks.get(0).getSubmissionText().equalsIgnoreCase("")) {
                mTextMsg.setVisibility(View.GONE);
                mview_more.setVisibility(View.GONE);
            } else {
                mTextMsg.setVisibility(View.VISIBLE);
            }
            // The title uses the assignment's due value when both it and the class name are
            // present, otherwise getAssignmentDueDate.
            if (!TextUtils.isEmpty(submittedHomeworks.get(0).getClassName()) && !TextUtils.isEmpty(submittedHomeworks.get(0).getHomeworkAssignment().getDue())) {
                mToolBarTitle.setText(submittedHomeworks.get(0).getClassName() + " - " + submittedHomeworks.get(0).getHomeworkAssignment().getDue());
            } else {
                mToolBarTitle.setText(submittedHomeworks.get(0).getClassName() + " - " + submittedHomeworks.get(0).getAssignmentDueDate());
            }
            mTextMsg.setText(submittedHomeworks.get(0).getSubmissionText());
            // The listener waits for the first layout so the line count is real, then removes
            // itself so the check runs only once per response.
            mTextMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();
                    mTextMsg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            try {
                // " at " becomes ", " and the first character is upper-cased, so "monday at 3 PM"
                // shows "Monday, 3 PM". An empty date makes substring throw, and the catch leaves
                // the date view unchanged.
                String submission_date = submittedHomeworks.get(0).getSubmissionDate().replace(" at ", ", ");
                submission_date = submission_date.substring(0, 1).toUpperCase() + submission_date.substring(1);
                mTextDate.setText(submission_date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Files come before images in the horizontal strip. A null files container throws
                // here and the catch hides the strip and arrow.
                List<String> fileslist = new ArrayList<>();
                fileslist.clear();
                if (submittedHomeworks.get(0).getFiles().getFiles() != null) {
                    fileslist.addAll(submittedHomeworks.get(0).getFiles().getFiles());
                }
                if (submittedHomeworks.get(0).getFiles().getImages() != null) {
                    fileslist.addAll(submittedHomeworks.get(0).getFiles().getImages());
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                mattachments_container.setLayoutManager(layoutManager);
                if (fileslist.size() > 5) {
                    miv_arrow.setVisibility(View.VISIBLE);
                } else {
                    miv_arrow.setVisibility(View.GONE);
                }
                AttachmentAdapter itemListDataAdapter = new AttachmentAdapter(fileslist, this, submittedHomeworks.get(0).getSubmissionDate(), submittedHomeworks.get(0).getFiles().getPath());
                mattachments_container.setAdapter(itemListDataAdapter);
                if (fileslist.size() == 0) {
                    mattachments_container.setVisibility(View.GONE);
                }
                miv_arrow.setVisibility(View.GONE);
            } catch (Exception e) {
                mattachments_container.setVisibility(View.GONE);
                miv_arrow.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // Opens AttachmentsActivity with a "BUNDLE" extra holding "PATH" and "FILES". When one
            // of the two lists is null only the other is sent; when both exist they are joined,
            // files first.
            mTextAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    if (submittedHomeworks.get(0).getFiles().getFiles() == null) {
                        Intent intent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) submittedHomeworks.get(0).getFiles().getImages());
                        intent.putExtra("BUNDLE", bundle);
                        startActivity(intent);
                    } else if (submittedHomeworks.get(0).getFiles().getImages() == null) {
                        Intent intent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) submittedHomeworks.get(0).getFiles().getFiles());
                        intent.putExtra("BUNDLE", bundle);
                        startActivity(intent);
                    } else {
                        list.addAll(submittedHomeworks.get(0).getFiles().getFiles());
                        list.addAll(submittedHomeworks.get(0).getFiles().getImages());
                        Intent intent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) list);
                        intent.putExtra("BUNDLE", bundle);
                        startActivity(intent);
                    }
                }
            });
        }
        // A pull-to-refresh empties the thread so the full discussion list is loaded again below
        // instead of appended to.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            // With an empty thread the whole discussion list is loaded; if there are no
            // discussions, the compose sheet opens and the empty view shows. With a non-empty
            // thread, as after a send, only the last discussion is appended. Example: 4 shown and
            // 5 returned appends the fifth and notifies the adapter's new last position.
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!submittedHomeworks.get(0).getDiscussions().isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(submittedHomeworks.get(0).getDiscussions());
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    toggle(true);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                List<Discussions> newList = new ArrayList<>();
                newList.add(submittedHomeworks.get(0).getDiscussions().get(submittedHomeworks.get(0).getDiscussions().size() - 1));
                mHomeworkContactTeaecherlist.addAll(newList);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            // Keeps the newest message in view after either kind of update.
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendMessageResponseReceived(String responsecode) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        toggle(false);
        filelist.clear();
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        }
    }

    @Override
    public void onFailure() {
        // Hides both the helper's progress dialog and the upload dialog; the dialog dismiss is
        // wrapped for the same reason as on success.
        DialogUtils.hideProgressDialog();
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        // Online, a failure reopens the compose sheet, keeping the typed message and picked files,
        // and shows the empty view.
        if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
            findViewById(R.id.ll_bottomsheet).setVisibility(View.VISIBLE);
            lloverlay.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(HomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
        }
    }

    @Override
    public void onProgressUpdate(final int totalpercent) {
        Log.e("Progress Status", " " + totalpercent);
        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (totalpercent < 100) {
                            text.setProgress(totalpercent);
                            text2.setText(totalpercent + "%");
                        }
                    }
                });
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    System.out.println(e);
                }
            }
        }).start();

        // Logs how many threads are active after the new worker starts.
        System.out.println(
                "Number of active threads from the given thread: "
                        + Thread.activeCount());
    }

    @Override
    public void onTeacherResponseReceived(ArrayList<Discussions> conversationArrayList) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!conversationArrayList.isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(conversationArrayList);
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    toggle(true);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                List<Discussions> newList = new ArrayList<>();
                newList.add(conversationArrayList.get(conversationArrayList.size() - 1));
                mHomeworkContactTeaecherlist.addAll(newList);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the pending-attachment grid without touching filelist.
     */
    public void listvisibilitygone() {
        mList.setVisibility(View.GONE);
    }

    /**
     * Builds a non-cancelable, untitled dialog from R.layout.dialog and keeps its progress bar and
     * label for onProgressUpdate. The window is sized after show() so the wrap-content size
     * replaces the window's default. The msg argument is not displayed.
     */
    public void showDialog(Activity activity, String msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        text = (ProgressBar) dialog.findViewById(R.id.progress_horizontal);
        text2 = (TextView) dialog.findViewById(R.id.value123);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
