/*
 * Shows the details of one class passed in through the launching intent, and lets the user
 * subscribe to the class or leave it. onCreate binds the parcelled class model to the layout and
 * fills in the attachment strip, the staff picker, the department list and the collapsible
 * description. It also wires the clicks that open the attachment, staff, homework and login
 * screens. A subscribe can start from the toggle or from the add-to-class link; both check for a
 * stored login token, call ManageClassesHelper, and get the outcome through
 * onManageClassesResponseReceived or onFailure. Without a token, login is started with request
 * code 10005, and the static Constants flags carry state into onActivityResult and onResume; back
 * navigation returns the updated model and its row position as the result.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Serves as the subscribe toggle's change listener and as the callback that ManageClassesHelper is
 * given on both subscribe paths.
 */
public class ClassDetailsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ManageClassesHelper.OnManageClassesResponseReceived {

    /**
     * Unpacked from the 'class_details' extra. Click handlers and subscribe requests read it,
     * onManageClassesResponseReceived updates its subscribed flag, and onBackPressed hands it back
     * to the caller.
     */
    private mobile.en.com.models.classes.Class mClassModel;
    private Toolbar mToolbar;
    private TextView title, mtextaddmyclass;
    /**
     * Flipped on each tap of viewMore, which switches the description between its full text and a
     * three-line cut.
     */
    Boolean isDescriptionCollapsed = false;
    private LinearLayoutManager mLayoutManager;
    private ToggleButton mToggleButtonSubscribe;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    private LinearLayout mLinearLayoutFiles;
    private RelativeLayout attachments ,staff_data_holder;
    /**
     * Row index of this class in the calling list, handed back unchanged by onBackPressed. It is
     * -1 only until onCreate reads the extra, and getInt yields 0 when the extra is absent.
     */
    private int mClickedRowPosition = -1;
    private List<DepartmentDetail> mDepartmentDetailsList;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private RecyclerView mRecyclerView;
    RecyclerView mrecyclerview;
    private RelativeLayout mRelativeLayoutAssignmentsHolder;
    TextView description;
    TextView viewMore;
    View mseparator4;
    /**
     * Staff names in the same order as the model's staff list, so the index the picker dialog
     * reports picks the matching Staff.
     */
    private String[] mStaffArray;
    /**
     * Normalised image URLs added by setImagesList; each image's click handler keeps its own index
     * into this list.
     */
    private ArrayList<String> imageUrls;
    /**
     * Set when the add-to-class link is tapped. It separates that path from the toggle path in
     * onResume, in onActivityResult and in the login dialog's wording, and it is cleared when the
     * toggle's login dialog is confirmed.
     */
    private boolean isaddmyClass= false;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style must be applied before super.onCreate and setContentView, or
        // the inflated views would not pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        // Lays the user's chosen font style over the theme; passing true lets it replace
        // attributes the theme already set.
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout, and the binding is kept only as a local so the class
        // model can be set on it further down.
        ActivityClassDetailsLayoutBinding activityClassDetailsLayoutBinding = DataBindingUtil.setContentView(ClassDetailsActivity.this, R.layout.activity_class_details_layout);
        mLinearLayoutFiles = (LinearLayout) findViewById(R.id.ll_files_holder);
        attachments = findViewById(R.id.rl_attachments_holder);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRelativeLayoutAssignmentsHolder = (RelativeLayout) findViewById(R.id.rl_assignments_holder);
        mRecyclerView = (RecyclerView) findViewById(R.id.department_category_list);
        mToggleButtonSubscribe = (ToggleButton) findViewById(R.id.toggle_button_subscribe);
        staff_data_holder = findViewById(R.id.staff_data_holder);
        mseparator4 = findViewById(R.id.separator_4);
        mrecyclerview = findViewById(R.id.attachments_container_homework);
        mtextaddmyclass = findViewById(R.id.text_add_myclass);
        mLayoutManager = new LinearLayoutManager(this);
        // Vertical list for the department details that updateList fills.
        mRecyclerView.setLayoutManager(mLayoutManager);

        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        // Callers must supply extras with 'class_details', 'clicked_row_position' and 'TYPE';
        // 'bundle_id_homescreen' and 'actionbar_title' are optional.
        Bundle bundle = getIntent().getExtras();
        mClassModel = bundle.getParcelable("class_details");
        mClickedRowPosition = bundle.getInt("clicked_row_position");
        mHomescreenItem = (HomescreenItem) bundle.getParcelable("bundle_id_homescreen");
        title = (TextView) findViewById(R.id.toolbar_title);
        imageUrls = new ArrayList<String>();

        // Registered before the model sets the toggle's first state; onCheckedChanged reacts only
        // to a pressed button, so that programmatic setChecked does not send a request.
        mToggleButtonSubscribe.setOnCheckedChangeListener(this);
        description = (TextView) findViewById(R.id.text_description);
        viewMore = (TextView) findViewById(R.id.view_more);

        // TYPE must be present. Only 'MAIN' (matched case-insensitively) may show the add-to-class
        // link, and then only while Utils.isLoginIcon is set.
        String type = bundle.getString("TYPE");

        if (type.equalsIgnoreCase("MAIN")) {

            if (Utils.isLoginIcon) {
                mtextaddmyclass.setVisibility(View.VISIBLE);
            } else {
                mtextaddmyclass.setVisibility(View.GONE);

            }
        } else {

            mtextaddmyclass.setVisibility(View.GONE);
        }

        // Reports the screen under the class's simple name; a second hit below reports it under
        // the toolbar title.
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());


        // The link subscribes at once, with no confirmation. isaddmyClass marks this path so that
        // a login started from it can resend the subscribe in onResume.
        mtextaddmyclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mClassModel.getCourseName(), "Add to My Class list");
                isaddmyClass = true;
                handleTogglesForSubscribeclass();


            }
        });


        // The toolbar's own title is blanked, and the 'actionbar_title' extra is shown in the
        // separate title view instead.
        if (mToolbar != null) {
            mToolbar.setTitle("");
            if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                mToolbarTitleString = bundle.getString("actionbar_title");
                title.setText(mToolbarTitleString);
            } else {
                mToolbarTitleString = bundle.getString("actionbar_title");
                if (mToolbarTitleString != null)
                    title.setText(mToolbarTitleString);
            }
            NavigationActivity.screenGoogleAnalystics(this, mToolbarTitleString);

            // File names and image names are merged into one horizontal strip, files first. Any
            // exception while reading the model's file data, such as a null files object, hides
            // the attachments row instead of crashing the screen.
            try {

                List<String> mAttachmentList = new ArrayList<>();
                mAttachmentList.clear();
                if (mClassModel.getFiles().getFiles() != null) {
                    mAttachmentList.addAll(mClassModel.getFiles().getFiles());
                }
                if (mClassModel.getFiles().getImages() != null) {
                    mAttachmentList.addAll(mClassModel.getFiles().getImages());
                }

                mrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mrecyclerview.setHasFixedSize(true);

                // The adapter is given the merged names together with the folder path they share.
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(mAttachmentList, this, mClassModel.getFiles().getPath());
                mrecyclerview.setAdapter(attachmentAdapter);
                attachments.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                attachments.setVisibility(View.GONE);
            }

            // Opens the full attachment list. It passes only the file names, not the images, plus
            // their folder path, inside a nested bundle stored under 'BUNDLE'.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mToolbarTitleString, "Attachments");
                    Intent intent = new Intent(ClassDetailsActivity.this, AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH", mClassModel.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) mClassModel.getFiles().getFiles());
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);

                }
            });

            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Up navigation goes through onBackPressed so the result intent is set there, as it is
            // for the back key.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    Constants.isClassModelSubscribed = false;
                }
            });
        }

        if (mClassModel != null) {
            if (mClassModel != null && mLinearLayoutFiles != null &&
                    mClassModel.getFiles() != null && mClassModel.getFiles().getImagesInfo() != null &&
                    mClassModel.getFiles().getImagesInfo().size() > 0) {
                ViewUtils.hideTheViews(mLinearLayoutFiles);

            } else {
                ViewUtils.hideTheViews(mLinearLayoutFiles);
            }


            activityClassDetailsLayoutBinding.setClassesDetails(mClassModel);

            // Builds the names for the staff picker. Index i here matches index i in getStaff(),
            // which the dialog's click handler relies on.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }

            // Shows the class as added when the model says it is subscribed or when the static
            // Constants.isClassModelSubscribed flag is set. That flag is set by the link's
            // subscribe and cleared on back navigation and on a failed subscribe.
            if (mClassModel.isSubscribed()) {
                mToggleButtonSubscribe.setChecked(true);
                mtextaddmyclass.setText("✓ Added to My Class");
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                mtextaddmyclass.setClickable(false);
            } else if (Constants.isClassModelSubscribed == true) {

                mtextaddmyclass.setText("✓ Added to My Class");
                mToggleButtonSubscribe.setChecked(true);
                mtextaddmyclass.setClickable(false);
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));

            } else {
                mtextaddmyclass.setText("+ Add to My Class list");
                mToggleButtonSubscribe.setChecked(false);
                mtextaddmyclass.setClickable(true);
                // Constants.CURRENT_THEME 20 gives the link color_66df32; any other theme gives
                // color_558A18.
                if (Constants.CURRENT_THEME == 20) {
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
                } else {
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
                }
            }

            // With more than one staff member, a picker lists mStaffArray and the chosen index
            // maps back into the same staff list. With one member, that member's details open
            // directly; with none, the tap does nothing.
            staff_data_holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() > 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ClassDetailsActivity.this, R.style.AlertDialogCustom);
                        builder.setTitle("Choose a Staff");
                        builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Staff mStaff = mClassModel.getStaff().get(which);
                                if (mStaff != null) {
                                    navigateToStaffDetails(mStaff);
                                }
                            }
                        });
                        builder.create().show();

                    } else {
                        if (mClassModel.getStaff().size() != 0)
                            navigateToStaffDetails(mClassModel.getStaff().get(0));
                    }
                }
            });

            // Department rows are filled through updateList, which sets the adapter on a later
            // pass of the main thread's queue.
            if (mClassModel.getDepartments() != null) {
                updateList(mClassModel.getItems());

            }
        }

        // Passes the class record id both as its own extra and inside the parcelled model.
        mRelativeLayoutAssignmentsHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(getLocalClassName(),"recordId="+mClassModel.getRECID());
                Intent intent = new Intent(ClassDetailsActivity.this, HomeworkActivity.class);
                intent.putExtra("class_rec_id", mClassModel.getRECID());
                Bundle bundle = new Bundle();
                bundle.putParcelable("class_details", mClassModel);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        // The line count is known only after layout, so this waits for the first global layout and
        // decides once whether to cut the text. It then removes itself, so later layouts,
        // including those caused by setMaxLines, do not run it again.
        description.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                            ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                @Override
                                                                                public void onGlobalLayout() {
                                                                                    setViewMoreVisibility();
                                                                                    description.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                                                                }
                                                                            });

        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label shows the action that the next tap will perform.
                if (isDescriptionCollapsed) {
                    isDescriptionCollapsed = false;
                    viewMore.setText("View Less");
                    description.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isDescriptionCollapsed = true;
                    viewMore.setText("View More");
                    // You can change this value according to your need
                    description.setMaxLines(3);
                }
            }
        });
    }

    /**
     * A description of three lines or fewer is shown whole, with no link; a longer one is cut to
     * three lines and offered View More. For example, a six-line description shows its first three
     * lines plus the link.
     */
    private void setViewMoreVisibility() {
        if (description.getLineCount() <= 3) {
            viewMore.setVisibility(View.GONE);
            description.setMaxLines(Integer.MAX_VALUE);
        } else {
            viewMore.setVisibility(View.VISIBLE);
            description.setMaxLines(3);
            viewMore.setText("View More");
        }
    }


    /**
     * Copies the class's Staff fields into the staff module's Item model, which
     * StaffDetailsActivity receives under 'staff_details'. The current toolbar title is passed on
     * as that screen's title.
     */
    private void navigateToStaffDetails(Staff staff) {
        if (staff != null) {
            Item item = new Item();
            item.setTitle(staff.getName());
            item.setPosition(staff.getPosition());
            item.setIsThumbnailRound(staff.isThumbnailRound());
            item.setThumbnail(staff.getThumbnail());
            item.setImage(staff.getImage());
            item.setEmail(staff.getEmail());
            item.setRecordId(staff.getRECID());

            Intent intent = new Intent(ClassDetailsActivity.this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", item);
            bundle.putString("actionbar_title", mToolbarTitleString);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Adds one ImageView per entry in the model's imagesInfo to mLinearLayoutFiles, sizes it from
     * the stored dimensions and loads it with Glide. Tapping an image that has loaded opens that
     * image on its own in PhotoDetailActivity.
     */
    private void setImagesList(mobile.en.com.models.classes.Class classModel) {


        if (classModel != null && classModel.getFiles() != null && classModel.getFiles().getImagesInfo() != null &&
                classModel.getFiles().getImagesInfo().size() != 0) {
            for (int i = 0; i < classModel.getFiles().getImagesInfo().size(); ++i) {
                ImageView imageViewAttachmentImage = new ImageView(this);
                {
                    String imageUrl = classModel.getFiles().getImagesInfo().get(i).getPath();


                    if (!TextUtils.isEmpty(imageUrl)) {
                        if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://") && !imageUrl.contains("www.")) {
                            imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL()
                                    + imageUrl.replace(" ", "%20");
                        } else {
                            imageUrl = imageUrl.replace(" ", "%20");
                        }
                        Integer width = classModel.getFiles().getImagesInfo().get(i).getWidth();
                        Integer height = classModel.getFiles().getImagesInfo().get(i).getHeight();
                        // A missing width defaults to 60% of the screen width, and a missing
                        // height to 60% of that. On a 1080 px wide screen this gives 648 by 388
                        // px.
                        int wid = Resources.getSystem().getDisplayMetrics().widthPixels;
                        if (width == null) {
                            width = (int) (wid * 0.6);
                        }
                        if (height == null) {
                            height = (int) (((wid * 0.6) * (0.6)));
                        }
                        LinearLayout.LayoutParams linear_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (width != null && width > 0 && height != null && height > 0) {

                            int newWidth = width;
                            int newHeight = height;
                            // An image wider than the screen is scaled to the screen width,
                            // keeping its aspect ratio. For example, 2160x1000 on a 1080 px screen
                            // gives a ratio of 2.0 and a size of 1080x500.
                            if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                                newWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                                float percentage = ((float) width / newWidth);
                                newHeight = (int) ((float) height / percentage);
                            }

                            // An image taller than the screen is set to 400 dp high, and its width
                            // is scaled by the same ratio taken from the original size, which
                            // overrides any width scaling above. For example, at density 3, 400 dp
                            // is 1200 px; a 1500x3000 image gets a ratio of 2.5 and becomes
                            // 600x1200.
                            if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                                newHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                                float percentage = (float) height / (float) newHeight;
                                newWidth = (int) ((float) width / percentage);
                            }

                            // When either dimension is not positive, the view keeps WRAP_CONTENT
                            // in both directions.
                            linear_layout_params.width = newWidth;
                            linear_layout_params.height = newHeight;
                        }
                        linear_layout_params.gravity = Gravity.CENTER_HORIZONTAL;
                        linear_layout_params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                        imageViewAttachmentImage.setLayoutParams(linear_layout_params);
                        mLinearLayoutFiles.addView(imageViewAttachmentImage);
                        // imageUrls gets only non-empty paths, so the position is this URL's
                        // index in imageUrls rather than the loop index.
                        final String finalImageUrl = imageUrl;
                        imageUrls.add(finalImageUrl);
                        final int position = imageUrls.size() - 1;
                        // Glide treats a different signature as a different cache entry. The
                        // signature here comes from this image's info, and RESOURCE stores only
                        // the decoded, transformed bitmap on disk.
                        Glide.with(this).asBitmap().load(finalImageUrl).apply(new RequestOptions()
                                .placeholder(R.color.about_libraries_window_background)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(classModel.getFiles().getImagesInfo().get(i))))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                                .into(new BitmapImageViewTarget(imageViewAttachmentImage) {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        Log.d("Test", "Image Loading Failed");
                                        imageViewAttachmentImage.setVisibility(View.GONE);
                                    }

                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        Drawable drawable = new BitmapDrawable(imageViewAttachmentImage.getResources(), resource);
                                        imageViewAttachmentImage.setImageDrawable(drawable);

                                        imageViewAttachmentImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(ClassDetailsActivity.this, PhotoDetailActivity.class);
                                                ArrayList<String> imagelistFromData = new ArrayList<>();
                                                imagelistFromData.add(imageUrls.get(position));
                                                intent.putExtra("from", "bannerimage");
                                                intent.putStringArrayListExtra("IMAGE_URLS", imagelistFromData);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                });
                    } else {
                        ViewUtils.hideTheViews(imageViewAttachmentImage);
                    }
                }
            }
        } else if (classModel.getFiles() == null || classModel.getFiles().getFiles() == null || classModel.getFiles().getFiles().size() == 0) {
            ViewUtils.hideTheViews(mLinearLayoutFiles);
        }

    }


    /**
     * Inflates one attachment row per file name into mLinearLayoutFiles, with an icon chosen from
     * the extension and the URL-decoded name as its label.
     */
    private void setFilesList(final mobile.en.com.models.classes.Class classModel) {
        if (classModel.getFiles() != null) {
            final List<String> filesList = classModel.getFiles().getFiles();
            if (filesList != null && filesList.size() != 0) {
                for (int i = 0; i < filesList.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);
                    ImageView imageViewIcon = (ImageView) view.findViewById(R.id.image_icon);
                    TextView textViewName = (TextView) view.findViewById(R.id.text_file_name);
                    // For example, 'docs/Week%201.pdf' gives the file name 'Week%201.pdf' and the
                    // extension 'pdf', and is shown as 'Week 1.pdf'. A name with no dot yields the
                    // whole name as its extension, because lastIndexOf returns -1.
                    String[] fileNameWithExtension = filesList.get(i).split("/");
                    String fileName = fileNameWithExtension[fileNameWithExtension.length - 1];
                    String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
                    imageViewIcon.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(extension, this)));
                    // A malformed escape sequence leaves the raw name on display instead of
                    // failing the row.
                    try {
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    textViewName.setText(new SpannableString(fileName));
                    mLinearLayoutFiles.addView(view);
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mClassModel = classModel;

                            if (isStoragePermissionGranted()) {
                                Intent intent = new Intent(ClassDetailsActivity.this, WebViewActivity.class);

                                NetworkManager.getInstance(ClassDetailsActivity.this).downloadFile(ClassDetailsActivity.this, "http://" + EdunetPreferences.getInstance(ClassDetailsActivity.this).getURL() + classModel.getFiles().getPath() + "/" + filesList.get(finalI).replace(" ", "%20"), filesList.get(finalI).replace(" ", "%20"));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts the adapter's creation to the queue of the thread running onCreate, so it runs after
     * onCreate returns. The adapter is given the list, the recycler, the toolbar, the class's
     * record id and class name, and the toolbar title.
     */
    private void updateList(final List<DepartmentDetail> mDepartmentDetailsList) {
        Handler handler = new Handler();
        handler.post(() -> {
            this.mDepartmentDetailsList = mDepartmentDetailsList;
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(mDepartmentDetailsList, ClassDetailsActivity.this, mRecyclerView, mToolbar,mClassModel.getRECID(),mClassModel.getClassName(),mToolbarTitleString,true);
            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
        });
    }

    /**
     * isPressed filters out the setChecked and toggle calls made throughout this class, so only a
     * user's tap on the toggle starts a request.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            handleTogglesForSubscribeButton(buttonView, isChecked);
        }
    }

    /**
     * Needs a stored token for Constants.URL_DOMAIN. With one, checking subscribes at once while
     * unchecking asks for confirmation first. To subscribe, the record id goes in manageClasses'
     * third argument; to unsubscribe, in its fourth.
     */
    public void handleTogglesForSubscribeButton(final CompoundButton compoundButton, final boolean isChecked) {
        HashMap<String, UserProfileData> userProfileDataHashMap = Utils.getUserProfileHashMap(this);
        UserProfileData userProfileData = userProfileDataHashMap.get(Constants.URL_DOMAIN);
        if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
            if (compoundButton.getId() == R.id.toggle_button_subscribe) {
                if (isChecked) {
                    new ManageClassesHelper(this).manageClasses(this, true, mClassModel.getRECID(), "");
                } else {
                    DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, ""
                            , getString(R.string.unsubscribe_message, mClassModel.getCourseName()), getString(R.string.ok), getString(R.string.cancel), true, true, true, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    new ManageClassesHelper(ClassDetailsActivity.this).manageClasses(ClassDetailsActivity.this, true, "", mClassModel.getRECID());
                                }

                                @Override
                                public void onCancelClicked() {
                                    // The user declined to leave, so the toggle is put back to
                                    // checked.
                                    mToggleButtonSubscribe.setChecked(true);
                                }
                            });
                }
            }
        } else {
            // The dialog's wording follows the requested state, and both buttons toggle the button
            // back, undoing the user's tap. Confirming also marks the login trip and clears
            // isaddmyClass, so onActivityResult, rather than onResume, retries this request.
            DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, "Login Required!"
                    , "You need to login to " + (isChecked ? "subscribe to" : "unsubscribe from") + " this class.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mToggleButtonSubscribe.toggle();
                            isaddmyClass = false;
                            Constants.isClassesToLogin = true;
                            Intent intent = new Intent(ClassDetailsActivity.this, LoginPromptActivity.class);
                            startActivityForResult(intent, 10005);
                            DialogUtils.custom_alertDialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked() {
                            mToggleButtonSubscribe.toggle();
                        }
                    });
        }
    }


    /**
     * Link path. With a token, it checks the toggle (onCheckedChanged ignores this because the
     * toggle was not pressed), sends the subscribe request and shows the link as added right away;
     * onFailure reverts the link if the request fails. Without a token, it offers login, and
     * isaddmyClass stays true so onResume runs this method again on return.
     */
    public void handleTogglesForSubscribeclass() {
        HashMap<String, UserProfileData> userProfileDataHashMap = Utils.getUserProfileHashMap(this);
        UserProfileData userProfileData = userProfileDataHashMap.get(Constants.URL_DOMAIN);
        if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {

                mToggleButtonSubscribe.setChecked(true);
                new ManageClassesHelper(this).manageClasses(this, true, mClassModel.getRECID(), "");
                mtextaddmyclass.setText("✓ Added to My Class");
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                mtextaddmyclass.setClickable(false);
                Constants.isClassModelSubscribed = true;
        } else {
            DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, "Login Required!"
                    , "You need to login to " + (isaddmyClass ? "subscribe to" : "unsubscribe from") + " this class.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Flips the toggle before login starts; onActivityResult flips it
                            // again when login returns.
                            mToggleButtonSubscribe.toggle();
                            Constants.isClassesToLogin = true;
                            DialogUtils.custom_alertDialog.dismiss();
                            Intent intent = new Intent(ClassDetailsActivity.this, LoginPromptActivity.class);
                            startActivityForResult(intent, 10005);
                        }

                        @Override
                        public void onCancelClicked() {
                            // The toggle was not touched from the link, so nothing is undone.
                        }
                    });
        }
    }


    @Override
    protected void onResume() {
        // Closes any custom dialog still open when the activity comes back to the front.
        if (DialogUtils.custom_alertDialog != null) {
            DialogUtils.custom_alertDialog.dismiss();
        }
        // Set just before LoginPromptActivity is started from either login dialog; on return from
        // the link's dialog the add-to-class request is sent right away, so the flag is cleared
        // here to keep a later resume from subscribing again.
        if (Constants.isClassesToLogin == true) {
            if (isaddmyClass) {
                handleTogglesForSubscribeclass();
            }
            Constants.isClassesToLogin = false;
            DialogUtils.custom_alertDialog.dismiss();
            Constants.isFromClassesNavigate = true;
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10005) {
            // Puts back the state the user tapped before login, which the dialog had undone, and
            // then retries the toggle request. On the link path only the flip runs here, because
            // onResume resends that path's request.
            mToggleButtonSubscribe.toggle();
            if (!isaddmyClass) {
                handleTogglesForSubscribeButton(mToggleButtonSubscribe, mToggleButtonSubscribe.isChecked());
            }
        }
    }

    @Override
    public void onManageClassesResponseReceived() {
        // The toggle state tells which request succeeded: checked means subscribed, unchecked
        // means unsubscribed.
        mClassModel.setSubscribed(mToggleButtonSubscribe.isChecked());
    }


    /**
     * Restores the toggle to its state before the failed request. A failed subscribe unchecks the
     * toggle, clears the shared subscribed flag and makes the link clickable again; a failed
     * unsubscribe checks the toggle again. Both show a toast.
     */
    @Override
    public void onFailure(int errorCode) {


        if (mToggleButtonSubscribe.isChecked()) {
            ViewUtils.showToast(ClassDetailsActivity.this, "Couldn't subscribe to this class, Try Again Later!");
            mToggleButtonSubscribe.setChecked(false);
            Constants.isClassModelSubscribed = false;
            mtextaddmyclass.setText("+ Add to My Class list");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
            mtextaddmyclass.setClickable(true);
        } else {
            mToggleButtonSubscribe.setChecked(true);
            ViewUtils.showToast(ClassDetailsActivity.this, "Couldn't unsubscribe from this class, Try Again Later!");
            mtextaddmyclass.setText("+ Add to My Class list");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
            mtextaddmyclass.setClickable(true);
        }
    }

    /**
     * Returns the model, with any change to its subscription, and its row position to the caller
     * with RESULT_OK before finishing. The shared subscribed flag is cleared so that the next
     * class opened starts from its own model.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("class_details", mClassModel);
            resultIntent.putExtra("clicked_row_position", mClickedRowPosition);
            setResult(Activity.RESULT_OK, resultIntent);
            Constants.isClassModelSubscribed = false;
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
