/*
 * Shows one homework submission together with its discussion thread, and lets the user write a
 * reply with files attached and send it. onCreate reads the intent extras and wires up the views.
 * It then asks HomeworkContactTeacherHelper for the submission, keyed by uREC_ID when FROM is
 * "TEACHERS" and by vREC_ID otherwise. Results return through onSubmitHomeworkListResponseReceived
 * or onTeacherResponseReceived, which fill the header and merge discussions into the thread list.
 * Picked files pass through onActivityResult into SendFile, which adds them to the static filelist
 * shown in a three-column grid. The send button hands the text and filelist to SendMessageHelper,
 * whose callbacks update the upload dialog, clear the draft and reload the thread.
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
import android.os.StrictMode;
import android.provider.MediaStore;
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

import com.theartofdev.edmodo.cropper.CropImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkContactTeacherAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkContactTeacherHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SendMessageHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.SubmittedHomeworks;

/**
 * Implements both helper callback interfaces, so every network result for this screen comes back
 * through the overridden on...Received, onFailure and onProgressUpdate methods below.
 */
public class NewHomeworkContactTeacherActivty extends BaseActivity implements HomeworkContactTeacherHelper.OnHomeworkContactTeacherResponseReceived, SendMessageHelper.OnSendMessageResponseReceived {

    Context context;
    private Toolbar toolbar;
    TextView mToolBarTitle;

    private RecyclerView mRecyclerView;
    RecyclerView mattachments_container;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list for the discussion adapter; the response handlers mutate it in place and then
     * call the adapter's notify methods.
     */
    private List<Discussions> mHomeworkContactTeaecherlist = new ArrayList<>();
    private HomeworkContactTeacherAdapter mhomeworkContactTeacherAdapter;
    TextView mTextMsg, mTextAttachment, mTextDate, mEmptyMessage, muser_attachment_count,mview_more;
    HomeworkAttachmentAdapter adapter;
    private RelativeLayout mEmptyView;
    LinearLayout mSendmessage;
    LinearLayout mll_homework_content_holder, rl_attachments_holder;
    HomeworkContactTeacherHelper homeworkContactTeacherHelper;
    SendMessageHelper sendMessageHelper;
    LinearLayout maddmessage,lloverlay;
    /**
     * vREC_ID keys the request for non-teacher callers and goes into the send call; uREC_ID keys
     * it when FROM is "TEACHERS" and is also passed to the send call.
     */
    String vREC_ID, uREC_ID;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView iv_send_message,miv_arrow;
    TextView tv_attachment;
    EditText messageEditext;
    RecyclerView mList;
    LinearLayout lladdfiles;
    TextView mtvfilecount;

    NewHomeworkuploadBottomSheet newHomeworkuploadBottomSheet;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int TAKE_PICTURE = 3;
    Uri imageUri = null;
    private static final int CAMERA_CAPTURE = 2;
    private static final int PICK_IMAGE_MULTIPLE = 3;

    Uri mCropImageUri;
    Uri mOrignalImageUri;
    String selectedImagePath = "";

    private static final int PICK_IMAGE = 4;
    File filedata;
    String file_extention;
    /**
     * Static, so the picked attachments outlive this Activity instance; onBackPressed, toggle and
     * a successful send each clear it and delete the document cache dir.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    Uri selectedFileUri = null;
    /**
     * Set by duplicateFileCheck as it scans filelist; it holds the result of the last comparison
     * made, or the last match.
     */
    boolean duplicate = false;
    /**
     * Upload progress dialog built by showDialog; dismiss calls on it sit in try blocks, which
     * also covers the case where no dialog was ever built.
     */
    Dialog dialog;
    /**
     * Static and created when the class loads, so it posts to the looper of the thread that loaded
     * the class; onProgressUpdate uses it to push progress into the dialog views.
     */
    static Handler handler = new Handler();

    /**
     * Caller tag read from the intent; "TEACHERS" and "HOMEWORK" are the values compared below,
     * and any other value takes the student path.
     */
    String FROM = "";
    String ClassREC_ID = "";
    String Assignment_ID = "";

    String model;
    Boolean isDescriptionCollapsed = false;

    /**
     * Applies the theme and font before super.onCreate and setContentView, so the layout inflates
     * after they are set. It then reads the ids, builds both helpers, configures the two lists and
     * the click handlers, and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homework_contact_teacher_activty);
        context = this;
        String assignmentTitle = getIntent().getStringExtra("title");
        vREC_ID = getIntent().getStringExtra("vREC_ID");
        // getStringExtra returns null for a missing key instead of throwing, so after this block
        // FROM and the ids can still be null.
        try {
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
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mToolBarTitle = findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(assignmentTitle);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_homework_list);
        mll_homework_content_holder =(LinearLayout) findViewById(R.id.rl_homework_content_holder);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        tv_attachment = findViewById(R.id.tv_attachment);
        iv_send_message = findViewById(R.id.iv_send_message);
        rl_attachments_holder = findViewById(R.id.rl_attachments_holder);

        // A null FROM throws here and the exception is caught, so the submission header stays
        // visible in that case.
        try{
            if (FROM.equalsIgnoreCase("TEACHERS")){
                mll_homework_content_holder.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        maddmessage = findViewById(R.id.ll_submit);

        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mtvfilecount = findViewById(R.id.tv_file_count);
        messageEditext = findViewById(R.id.text_input_edittext_msg);
        mEmptyView = findViewById(R.id.rl_empty_view);
        mTextMsg = findViewById(R.id.text_message);
        mTextAttachment = findViewById(R.id.text_attachments);
        mTextDate = findViewById(R.id.txt_date);

        lloverlay=findViewById(R.id.overlay);

        mEmptyMessage = findViewById(R.id.empty_message);
        mattachments_container = findViewById(R.id.attachments_container);
        miv_arrow = findViewById(R.id.iv_arrow);
        mview_more= findViewById(R.id.view_more);
        muser_attachment_count = findViewById(R.id.user_attachment_count);

        // The thread list uses a vertical linear layout; later inserts at the end are followed by
        // scrollToPosition on the last index.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mhomeworkContactTeacherAdapter = new HomeworkContactTeacherAdapter(mHomeworkContactTeaecherlist, this, mRecyclerView);
        mRecyclerView.setAdapter(mhomeworkContactTeacherAdapter);
        // isDescriptionCollapsed starts false, and setViewMoreVisibility leaves it untouched. So the
        // first tap sets 3 lines and "View More" again, and the next tap expands the text.
        mview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isDescriptionCollapsed){
                    isDescriptionCollapsed = false;
                    mview_more.setText("View Less");
                    mTextMsg.setMaxLines(Integer.MAX_VALUE);
                }else {
                    isDescriptionCollapsed = true;
                    mview_more.setText("View More");
                    mTextMsg.setMaxLines(3);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        // Pull-to-refresh issues the same request as the first load except that its boolean
        // argument is false; the response handlers clear the thread first because isRefreshing is
        // true at that point.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                if (FROM.equalsIgnoreCase("TEACHERS")) {
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("Please write a message to start the\nconversation");
                }else{
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("");
                }
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the shared flag is already true, the tap only resets it and shows no
                // dialog; otherwise the no-network dialog appears, and either button sets the flag
                // back to false.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this,
                            ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                            getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text),
                            getApplicationContext().getString(R.string.OK),
                            "",
                            false,
                            true,
                            false, new OkClickListener() {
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

        // First load, with the boolean argument true. Teachers see a prompt in the empty view;
        // everyone else gets empty text there.
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("Please write a message to start the conversation");
        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("");
        }
        // The attachment adapter receives the file-count label as well as the static filelist; the
        // grid shows three attachments per row.
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList = (RecyclerView) findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(adapter);

        tv_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openattachmentbottomsheet();

            }
        });
        // The send handler first hides the keyboard and checks the connection. It adds up
        // getFileSize over filelist (SendFile stores kilobytes; for example 400 + 300 + 500 gives
        // 1200) and formats the total with Utils.filesize. A total whose text contains "GB", or an
        // empty message, makes datas non-empty. An empty message also shows the "Please add
        // message" alert.
        iv_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(NewHomeworkContactTeacherActivty.this);
                if (NetworkUtil.isConnectionAvailable(NewHomeworkContactTeacherActivty.this)) {
                    int size = 0;
                    String datas = "";
                    String okalertmessage = "Ok";
                    boolean iscancelvisible = false;
                    if (!filelist.isEmpty()) {
                        for (int i = 0; i < filelist.size(); i++) {
                            size = size + filelist.get(i).getFileSize();
                        }
                        String actual_filesize = Utils.filesize(size);
                        if (actual_filesize.contains("GB")) {
                            datas = "Total files size" + Utils.filesize(size) + " would you like to proceed?";
                            okalertmessage = "Proceed";
                            iscancelvisible = true;
                        }
                    }
                    if (TextUtils.isEmpty(messageEditext.getText().toString())) {
                        datas = "Please add message";
                        DialogUtils.showCustomAlertDialog(NewHomeworkContactTeacherActivty.this, null, "", "Please add message", okalertmessage, "Cancel", iscancelvisible, false, true, new OkClickListener() {
                            @Override
                            public void onCancelClicked() {
                            }
                            @Override
                            public void onOkClicked() {

                            }
                        });
                    }
                    // The send goes out only when neither check above filled datas. The progress
                    // dialog is built only when files are attached, and the analytics hit is
                    // logged before the helper call.
                    if (datas.equalsIgnoreCase("")) {
                        if (NetworkUtil.isConnectionAvailable(NewHomeworkContactTeacherActivty.this)) {
                            if (!filelist.isEmpty()) {
                                showDialog(NewHomeworkContactTeacherActivty.this, "Uplaod");
                            }
                        }
                        Utils.googleAnalyticsHitsUpdate(NewHomeworkContactTeacherActivty.this, "button_press", "Send message", mToolBarTitle.getText().toString());

                        sendMessageHelper.sendhomeworkmessage(NewHomeworkContactTeacherActivty.this, vREC_ID, messageEditext.getText().toString(), filelist, uREC_ID, FROM);
                    }
                } else {
                    DialogUtils.showCustomAlertDialogWithoutStyle(NewHomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
                }
            }
        });

    }
    /**
     * Opens the attachment source sheet as a fragment under the tag "ActionBottomDialog".
     */
    private void openattachmentbottomsheet() {
        newHomeworkuploadBottomSheet = NewHomeworkuploadBottomSheet.newInstance(1);
        newHomeworkuploadBottomSheet.show(getSupportFragmentManager(), "ActionBottomDialog");
    }
    /**
     * getLineCount is valid only after layout, which is why this runs from a one-shot global
     * layout listener. For example, 5 rendered lines clamp the text to 3 and show "View More"; 3
     * or fewer show everything and hide the link.
     */
    private void setViewMoreVisibility() {
        int lineCount = mTextMsg.getLineCount();
        if (lineCount <= 3) {
            mview_more.setVisibility(View.GONE);
            mTextMsg.setMaxLines(Integer.MAX_VALUE);
        }else{
            mview_more.setVisibility(View.VISIBLE);
            mTextMsg.setMaxLines(3);
            mview_more.setText("View More");

        }
    }
    /**
     * Slides the ll_bottomsheet compose panel in or out from the bottom over 500 ms, with the
     * overlay following the same flag. In both directions it also resets the draft: the message is
     * cleared, filelist is emptied, the cache dir is deleted and the label returns to "0 file
     * added".
     */
    private void toggle(boolean visibility) {

        View mSlideContainer = findViewById(R.id.ll_bottomsheet);
        ViewGroup mContainer = findViewById(R.id.ll_toolbar_container);

        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(500);
        transition.addTarget(R.id.ll_bottomsheet);

        TransitionManager.beginDelayedTransition(mContainer, transition);
        mSlideContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        lloverlay.setVisibility(visibility ? View.VISIBLE : View.GONE);
        Utils.hideKeyboard(this);
        mtvfilecount.setText("0 file added");
        messageEditext.setText("");
        mList.setVisibility(View.GONE);
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        adapter.notifyDataSetChanged();
    }
    /**
     * Camera entry point; from_type 0 means camera and any other value means gallery.
     */
    public void pickfromcamera(){
        askforpermission(0);
    }
    /**
     * From Android M (API 23) on, only the camera path checks a runtime permission. Below M, or
     * when CAMERA is already granted, or on the gallery path, the picker starts at once.
     */
    private void askforpermission(int from_type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission= ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.CAMERA);
            // When the camera is chosen and its permission is missing, this only requests CAMERA and
            // READ_EXTERNAL_STORAGE with request code CAMERA_CAPTURE. No capture intent is
            // started in this branch.
            if (from_type == 0 && cameraPermission != PackageManager.PERMISSION_GRANTED) {
                // Both rationale branches send the same permission request; nothing in this file
                // handles the permission result.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                }
            } else {
                if (from_type == 0) {
                    // The capture output URI is kept in the imageUri field, because the camera
                    // result intent is not read; onActivityResult reads the field back for
                    // TAKE_PICTURE.
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    imageUri=CropImages.getCaptureImageOutputUri(this);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(captureIntent, TAKE_PICTURE);
                }else{
                    // Picks from the internal images store with multi-select allowed; results come
                    // back under PICK_IMAGE and are read the same way as file picks.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    galleryIntent.setType("image/*");
                    startActivityForResult(galleryIntent, PICK_IMAGE);
                }
            }
        } else {
            if (from_type == 0) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageUri=CropImages.getCaptureImageOutputUri(this);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, TAKE_PICTURE);
            }else{
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, PICK_IMAGE);
            }
        }
    }

    /**
     * Returns result code 1 with a "vREC_ID" extra, which holds ClassREC_ID when FROM is
     * "HOMEWORK" and vREC_ID otherwise. Clearing the static filelist and the cache dir first keeps
     * the files out of the next instance.
     */
    @Override
    public void onBackPressed() {
        if (FROM.equalsIgnoreCase("HOMEWORK")){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("vREC_ID", ClassREC_ID);
            setResult(1, returnIntent);
        }else{
            Intent returnIntent = new Intent();
            returnIntent.putExtra("vREC_ID", vREC_ID);
            setResult(1, returnIntent);
        }

        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }
    /**
     * The camera result is used only on RESULT_OK. For gallery and file picks, resultCode is not
     * checked; a null data intent is what skips a cancelled pick. A multi-select arrives as
     * ClipData, one item per URI, while a single pick arrives through getData. Each URI goes to
     * SendFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {

            selectedImagePath = FilePath.getPath(this, imageUri);
            String fileName = FilePath.getFileName(this, imageUri);
            SendFile(imageUri, "IMAGE_CAM",fileName);
        }
        if(requestCode == PICK_IMAGE || requestCode==PICK_FILE_REQUEST){

            if (data != null) {

                if (data.getClipData() != null) {

                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {

                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        String fileName = FilePath.getFileName(this, uri);
                        SendFile(uri,"FILE",fileName);
                    }

                } else{
                    Uri uri=data.getData();
                    if(uri!=null){
                        String fileName = FilePath.getFileName(this, uri);
                        SendFile(uri,"FILE",fileName);
                    }
                }
            }
        }
    }

    /**
     * Asks once about all queued duplicates. A count of 1 uses the singular text, and a count of 3
     * reads "3 files with the same name…". "Yes" passes each queued URI to SendFile, which does no
     * duplicate check. Both answers empty the queue and reset the count.
     */
    private void addDuplicateFiles() {
        if (duplicate_file_counts != 0) {
            String message = "";
            if (duplicate_file_counts == 1) {
                message = "A file with this name already exists. Would you like to keep them both?";
            } else {
                message = duplicate_file_counts + " files with the same name already exists. Would you like to keep them both?";
            }
            DialogUtils.showCustomAlertDialog(this, null, "", message, "Yes", "No", true, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    for (int i = 0; i < duplicateUri.size(); i++) {
                        String fileName = FilePath.getFileName(NewHomeworkContactTeacherActivty.this, duplicateUri.get(i));
                        SendFile(duplicateUri.get(i), "FILE", fileName);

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
     * Duplicate state shared between duplicateFileCheck and addDuplicateFiles: how many picks
     * matched an attachment already in filelist, and their URIs.
     */
    int duplicate_file_counts = 0;
    List<Uri> duplicateUri = new ArrayList<>();

    /**
     * Measures the picked file, then deletes the file of the same name from the document cache
     * dir. A pick counts as a duplicate when an entry has the same original name, ignoring case,
     * and the same size in KB. For example, a 2,560,000-byte "notes.pdf" is 2500 KB and matches an
     * entry "Notes.PDF" of 2500 KB. Matches are queued; other picks go straight to SendFile.
     */
    private void duplicateFileCheck(Uri uri, NewHomeworkContactTeacherActivty activty) {
        try {
            String fileName = FilePath.getFileName(activty, uri);
            String selectedImagePath = FilePath.getPath(activty, uri);
            File filedata = new File(selectedImagePath);
            final long length = filedata.length();
            // Integer division truncates, so 1,500 bytes becomes 1 KB and 900 bytes becomes 0 KB.
            // parseInt throws for a size above Integer.MAX_VALUE KB, which lands in the catch
            // below.
            int fileSizeInKB = Integer.parseInt(String.valueOf(length / 1024));

            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(activty), filedata.getName());

            Log.e("files", "" + fileSizeInKB);

            for (int i = 0; i < filelist.size(); i++) {
                if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(fileName) && filelist.get(i).getFileSize() == fileSizeInKB) {
                    duplicate_file_counts++;
                    duplicate = true;
                    duplicateUri.add(uri);
                    break;
                } else {
                    duplicate = false;
                }
            }
            if (!duplicate) {
                SendFile(uri, "FILE", fileName);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Starts the cropper on the given image with guidelines shown and multi-touch enabled.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }
    /**
     * Resolves the URI to a local path and takes the extension after the last dot. A path with no
     * dot yields the whole path, because lastIndexOf returns -1 and substring(0) keeps everything.
     * zip and rar files are refused and their cached copy deleted. When offline, only a toast is
     * shown and nothing is added.
     */
    private void SendFile(Uri uri, String type, String fileName) {

        try {

            String selectedImagePath = FilePath.getPath(this, uri);
            // filedata and file_extention are fields overwritten on every call, so they describe
            // only the latest file.
            filedata = new File(selectedImagePath);
            file_extention = selectedImagePath.substring(selectedImagePath.lastIndexOf(".") + 1);
            try {
                if (file_extention.equalsIgnoreCase("zip") || file_extention.equalsIgnoreCase("rar")) {
                    Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
                    FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), filedata.getName());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (!NetworkUtil.isConnectionAvailable(this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {

                    File file = new File(selectedImagePath);
                    final long length = file.length();
                    int fileSizeInKB = Integer.parseInt(String.valueOf(length / 1024));
                    // Stores the file name, full path, extension, size in whole KB and the display
                    // name from the provider. The KB value is the one the send handler adds up.
                    filelist.add(new FileattachmentModel(filedata.getName(), selectedImagePath,file_extention,
                            fileSizeInKB,fileName));


                adapter.notifyDataSetChanged();
                // Zero or one attachment reads "N file added"; two or more read "N files added".
                int file_count = filelist.size();
                if (file_count != 0 && file_count != 1) {
                    mtvfilecount.setText(file_count + " files added");
                } else {
                    mtvfilecount.setText(file_count + " file added");
                }
                mtvfilecount.setVisibility(View.VISIBLE);
                mList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void pickfromfile() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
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
     * Wrapping the base context routes view inflation through ViewPump's interceptors for this
     * Activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public void recordAudio() {

    }

    public void pickfromgallery() {
        askforpermission(1);
    }

    /**
     * Uses only the first submission of the list. It sets the submission text, the title, the date
     * line and the attachment preview, then merges that submission's discussions into the thread.
     * An empty list skips the header, and the merge then throws on get(0), which the catch
     * absorbs.
     */
    @Override
    public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworkArrayList) {
        if (!submittedHomeworkArrayList.isEmpty()) {
            if (submittedHomeworkArrayList.get(0).getSubmissionText().equalsIgnoreCase("")) {
                mTextMsg.setVisibility(View.GONE);
                mview_more.setVisibility(View.GONE);
            } else {
                mTextMsg.setVisibility(View.VISIBLE);
            }
            // Both branches set the class name, so the due-date test does not change the title.
            if (!TextUtils.isEmpty(submittedHomeworkArrayList.get(0).getClassName()) && !TextUtils.isEmpty(submittedHomeworkArrayList.get(0).getHomeworkAssignment().getDue())) {
                mToolBarTitle.setText(submittedHomeworkArrayList.get(0).getClassName());
            } else {
                mToolBarTitle.setText(submittedHomeworkArrayList.get(0).getClassName());
            }
            mTextMsg.setText(submittedHomeworkArrayList.get(0).getSubmissionText());
            // The listener removes itself after its first call, so the line count is measured once
            // per response.
            mTextMsg.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            setViewMoreVisibility();
                            mTextMsg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

            try {
                String submitDate = "";
                // A formatted date that starts with a letter gets "Submitted ", one that starts
                // with a digit gets "Submitted on ", and any " at " becomes ", ". An empty result
                // makes charAt(0) throw, and the date line stays unchanged.
                submitDate = DateUtils.smartDate("yyyy-MM-dd HH:mm:ss.S", submittedHomeworkArrayList.get(0).getSubmissionDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
                if (!Character.isDigit(submitDate.charAt(0))) {
                    submitDate = "Submitted " + submitDate;
                } else {
                    submitDate = "Submitted on " + submitDate;
                }
                submitDate = submitDate.replace(" at ", ", ");
                submitDate = submitDate.substring(0, 1).toUpperCase() + submitDate.substring(1);
                mTextDate.setText(submitDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The file names and then the image names are combined into one list for the
                // preview, skipping whichever is null.
                List<String> mListfiles = new ArrayList<>();
                mListfiles.clear();
                if (submittedHomeworkArrayList.get(0).getFiles().getFiles() != null) {
                    mListfiles.addAll(submittedHomeworkArrayList.get(0).getFiles().getFiles());
                }
                if (submittedHomeworkArrayList.get(0).getFiles().getImages() != null) {
                    mListfiles.addAll(submittedHomeworkArrayList.get(0).getFiles().getImages());
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                mattachments_container.setLayoutManager(mLayoutManager);
                if (mListfiles.size() > 5) {
                    miv_arrow.setVisibility(View.GONE);
                } else {
                    miv_arrow.setVisibility(View.GONE);
                }
                try {
                    if (mListfiles.size() == 0) {
                        mattachments_container.setVisibility(View.GONE);
                        rl_attachments_holder.setVisibility(View.GONE);
                        muser_attachment_count.setVisibility(View.GONE);
                    } else {
                        // More than two attachments show the first two plus a counter. With 5
                        // attachments it reads "+3 more"; a tap lists all 5 and shows "View Less",
                        // and the next tap goes back to 2 with "+3 more". Two or fewer show every
                        // attachment and hide the counter.
                        if (mListfiles.size() > 2) {
                            mattachments_container.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            mattachments_container.setHasFixedSize(true);
                            NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mListfiles, NewHomeworkContactTeacherActivty.this, submittedHomeworkArrayList.get(0).getFiles().getPath(), 2);
                            mattachments_container.setAdapter(mAdapter);
                            int mcount = mListfiles.size() - 2;
                            muser_attachment_count.setText("+" + mcount + " more");
                            muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (muser_attachment_count.getText().toString().equalsIgnoreCase("View Less")) {
                                        mAdapter.resetadapter(2);
                                        muser_attachment_count.setText("+" + mcount + " more");
                                    } else {
                                        mAdapter.resetadapter(mListfiles.size());
                                        muser_attachment_count.setText("View Less");
                                    }
                                }
                            });
                        } else {
                            mattachments_container.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            mattachments_container.setHasFixedSize(true);
                            NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mListfiles, NewHomeworkContactTeacherActivty.this, submittedHomeworkArrayList.get(0).getFiles().getPath(), mListfiles.size());
                            mattachments_container.setAdapter(mAdapter);
                            muser_attachment_count.setVisibility(View.GONE);
                        }
                        mattachments_container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    mattachments_container.setVisibility(View.GONE);
                    rl_attachments_holder.setVisibility(View.GONE);
                }
                miv_arrow.setVisibility(View.GONE);
            } catch (Exception e) {
                mattachments_container.setVisibility(View.GONE);
                rl_attachments_holder.setVisibility(View.GONE);
                miv_arrow.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // Opens AttachmentsActivity with a "BUNDLE" extra holding the server "PATH" and a
            // "FILES" list. That list holds the images when files is null, the files when images
            // is null, and otherwise files followed by images.
            mTextAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (submittedHomeworkArrayList.get(0).getFiles().getFiles() == null) {
                        Intent intent = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("PATH", submittedHomeworkArrayList.get(0).getFiles().getPath());
                        mBundle.putSerializable("FILES", (Serializable) submittedHomeworkArrayList.get(0).getFiles().getImages());
                        intent.putExtra("BUNDLE", mBundle);
                        startActivity(intent);
                    } else if (submittedHomeworkArrayList.get(0).getFiles().getImages() == null) {
                        Intent intent = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("PATH", submittedHomeworkArrayList.get(0).getFiles().getPath());
                        mBundle.putSerializable("FILES", (Serializable) submittedHomeworkArrayList.get(0).getFiles().getFiles());
                        intent.putExtra("BUNDLE", mBundle);
                        startActivity(intent);
                    } else {
                        List<String> mListfiles = new ArrayList<>();
                        mListfiles.addAll(submittedHomeworkArrayList.get(0).getFiles().getFiles());
                        mListfiles.addAll(submittedHomeworkArrayList.get(0).getFiles().getImages());
                        Intent intent = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("PATH", submittedHomeworkArrayList.get(0).getFiles().getPath());
                        mBundle.putSerializable("FILES", (Serializable) mListfiles);
                        intent.putExtra("BUNDLE", mBundle);
                        startActivity(intent);
                    }
                }
            });
        }
        // During a pull-to-refresh the thread is emptied first, so the branch below rebuilds it
        // from the response.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            // An empty thread is filled with every discussion, or the empty view is shown when
            // there are none. A non-empty thread gets only the last discussion of the response
            // appended. For example, 4 shown entries and a response of 5 add just the 5th.
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!submittedHomeworkArrayList.get(0).getDiscussions().isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(submittedHomeworkArrayList.get(0).getDiscussions());
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {

                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                List<Discussions> newData = new ArrayList<Discussions>();
                newData.add(submittedHomeworkArrayList.get(0).getDiscussions().get(submittedHomeworkArrayList.get(0).getDiscussions().size() - 1));
                mHomeworkContactTeaecherlist.addAll(newData);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            // scroll to last message
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a send completes: the progress dialog is closed, the draft and cached files are
     * cleared, and the thread is reloaded with the same arguments as the first load. The response
     * string is not read.
     */
    @Override
    public void onSendMessageResponseReceived(String response) {
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
        messageEditext.setText("");
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        adapter.notifyDataSetChanged();
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        }
    }

    /**
     * Closes both the helper's progress dialog and this screen's upload dialog; the try tolerates
     * a dialog that was never built.
     */
    @Override
    public void onFailure() {
        DialogUtils.hideProgressDialog();
        try {
            dialog.dismiss();
        } catch (Exception r) {
        }
        // Online, a failure reopens the compose sheet, keeping the typed message and picked files,
        // and shows the empty view.
        if (NetworkUtil.isConnectionAvailable(this)) {
            findViewById(R.id.ll_bottomsheet).setVisibility(View.VISIBLE);
            lloverlay.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(NewHomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
        }
    }

    /**
     * Each update starts a thread that posts one UI change to the static handler and then sleeps
     * 500 ms before ending. For example, 42 sets the bar to 42 and the label to "42%". Values of
     * 100 or more are ignored, so the label keeps the last value below 100.
     */
    @Override
    public void onProgressUpdate(int totalpercent) {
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
        System.out.println("Number of active threads from the given thread: " + Thread.activeCount());
    }

    /**
     * Same merge rules as for submissions, applied to a bare discussion list. An empty response on
     * an empty thread also calls toggle(true), which opens the compose sheet with a cleared draft.
     */
    @Override
    public void onTeacherResponseReceived(ArrayList<Discussions> response) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!response.isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(response);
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
                // Only the newest discussion is appended, on the assumption that the earlier ones
                // are already shown; an empty response here makes get(-1) throw, and the exception
                // is caught.
                List<Discussions> newData = new ArrayList<Discussions>();
                newData.add(response.get(response.size() - 1));
                mHomeworkContactTeaecherlist.addAll(newData);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            // scroll to last message
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so code outside this class can hide the attachment grid, for example once its last
     * file is removed.
     */
    public void listvisibilitygone() {
        mList.setVisibility(View.GONE);
    }

    /**
     * Bar and percentage label inside the upload dialog; showDialog assigns them and
     * onProgressUpdate writes to them.
     */
    ProgressBar text;
    TextView text2;
    /**
     * Builds an untitled, non-cancelable dialog from R.layout.dialog and stores it in the dialog
     * field for later dismissal. The window is sized to wrap_content after show. The msg argument
     * is not used.
     */
    public void showDialog(Activity activity, String msg){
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
