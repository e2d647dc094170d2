/*
 * Shows one bulletin board post in one of two white-theme layouts: a plain one, or a
 * collapsing-toolbar one that has a wide banner image. onCreate or makeApiCall take the details
 * from the DataBuilder cache or request them through BulletinBoardDetailsHelper, which answers
 * through onBulletinDetailResponseReceived. Both paths end in loadBulletinDetails, which lets
 * decideAndSetLayout inflate a layout before addListofImages fills the image grid, because each
 * setUp method re-finds every view field. State is shared through static fields: DataBuilder's
 * cached details, Utils.bannerImagePath, Constants.isImageLoaded and strimageURL, and
 * topImageSize. When offline, the plain layout is shown with a retry Snackbar.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

public class BulletinBoardActivityDesignWhite extends BaseActivity implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {

    private TextView mTextViewDescription;
    private TextView mTextContactEmail;
    private TextView mTextViewContactPhone;
    /**
     * Extra key under which every banner click handler passes its list of image URLs to
     * PhotoDetailActivity.
     */
    String ImageUrl = "IMAGE_URLS";
    private LinearLayout ll_bulletin_holder;
    private TextView attachments;
    private RelativeLayout rl_bulletin_fullscreen;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    private ActivityBulletinBoardLayoutWhitethemeBinding bindingNormal;
    private ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bindingFull;
    private int imagesCount = 0;
    private ImageListAdapter mAdapter;
    private RecyclerView mLinearLayoutImages;
    private BulletinBoardDetails mBulletinDetails;
    private BulletinBoardDetailsHelper mBulletinBoardDetailsHelper;
    /**
     * Widths of the current image list, index for index, rebuilt on each decideTopImage call;
     * being static, it is shared by all instances of this activity.
     */
    public static ArrayList<Integer> topImageSize = new ArrayList<>();

    private ImageView mImageView;
    /**
     * Value sent as the "from" extra whenever the banner image opens PhotoDetailActivity.
     */
    String BannerImage = "bannerimage";

    /**
     * Return codes of decideAndSetLayout; addListofImages uses them to choose how the grid list is
     * built.
     */
    private static final int FULL_SCREEN = 1;
    private static final int NORMAL_MODE = 2;
    /**
     * Images for the grid below the banner; setUpForNormalMode replaces it with a new empty list,
     * and addListofImages appends to it the same ImagesInfo objects held in the bulletin details.
     */
    private ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();

    /**
     * Builds a plain-text ACTION_SEND intent with the recipients, subject and body, then targets
     * the activity whose package name ends in ".gm" or whose activity name contains "gmail". If
     * none matches, the intent stays implicit and the system picks the handler.
     */
    public static void openGmail(Activity activity, String[] recipients, String subject,
                                    String body) {
        Intent email = new Intent(
                android.content.Intent.ACTION_SEND);
        email.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_TEXT, body);
        final PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(email, 0);
        ResolveInfo best = null;
        // The loop never breaks, so with several matches the last one in the query order wins.
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(".gm")
                    || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        }
        if (best != null) {
            email.setClassName(best.activityInfo.packageName,
                    best.activityInfo.name);
        }
        activity.startActivity(email);
    }
    /**
     * Intent extras read in onCreate; makeApiCall reads the "bulletin_details" parcel from them,
     * and the "FROM" path reads "HEADERURL" and "REC_ID".
     */
    private Bundle bundle;

    /**
     * Root view of the layout most recently inflated by a setUp method; used as the Snackbar
     * anchor and passed along with each helper request.
     */
    private View view;
    /**
     * Fetches details for the bulletin parcel passed in the intent, but only when the parcel
     * exists, has a non-empty RECID and a connection is available; cached details in DataBuilder
     * are used instead of a request. Otherwise the plain layout is inflated and a retry Snackbar
     * runs this method again.
     */
    private void makeApiCall() {
        final BulletinBoard mBulletinBoard = (BulletinBoard) bundle.getParcelable("bulletin_details");
        if (mBulletinBoard != null && !TextUtils.isEmpty(mBulletinBoard.getRECID()) && NetworkUtil.isConnectionAvailable(this)) {
            if (DataBuilder.getInstance().getBulletinDetails() != null) {
                loadBulletinDetails(DataBuilder.getInstance().getBulletinDetails());
            } else {
                // RECID must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException; the result arrives in onBulletinDetailResponseReceived.
                mBulletinBoardDetailsHelper.getBulletinBoard(this, view , Integer.parseInt(mBulletinBoard.getRECID()));
            }
        } else {
            // Inflating the plain layout first sets view, which Snackbar.make needs as its anchor.
            setUpForNormalMode();
            // LENGTH_INDEFINITE keeps the bar up until retry is tapped or it is dismissed; each
            // retry that is still offline inflates the layout again.
            Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            makeApiCall();
                        }
                    }).show();
        }
    }


    /**
     * A function to decide whether the widest image should be used as the full screen top image
     *
     * @param imagesInfoList List of images
     * @return index of the top image, or -1 if none is wide enough
     */
    private int decideTopImage(List<ImagesInfo> imagesInfoList) {
        // -1 means no image qualifies, which decideAndSetLayout turns into the plain layout.
        int topImage = -1;
        int windowW = Resources.getSystem().getDisplayMetrics().widthPixels;
        topImageSize.clear();
        for (int i = 0; i < imagesInfoList.size(); i++) {
            final ImagesInfo imagesInfo = imagesInfoList.get(i);
            if (imagesInfo.getWidth() != null && imagesInfo.getWidth() > 0) {
                int width = imagesInfo.getWidth();
                topImageSize.add(width);
            } else {
                // An image without a width counts as 0, so indices match the image list.
                topImageSize.add(0);
            }
        }
        // The strict less-than makes the first of several equally wide images win, and each new
        // maximum overwrites Utils.bannerImagePath, so after the loop that path is the widest
        // image's even when -1 is returned. Example: widths [200, 400, 400] give index 1 and
        // currentWidth 400.
        int currentWidth = 0;
        for (int j = 0; j < topImageSize.size(); j++) {
            if (currentWidth < topImageSize.get(j)) {
                currentWidth = topImageSize.get(j);
                Utils.bannerImagePath = imagesInfoList.get(j).getPath();
                Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....." + Utils.bannerImagePath + "size" + currentWidth);
                topImage = j;
            }
        }

        //Image width should be more than 30% of the display width
        if (currentWidth > (windowW * 0.3)) {
            return topImage;
        }

        // Example: on a 1080-pixel-wide display the threshold is 324, so a widest width of 400
        // returns its index and 300 returns -1; if every width is 0 or missing, currentWidth stays
        // 0 and -1 is returned.
        return -1;
    }


    /**
     * A function that alters the dimensions of ImageView contain top image
     *
     * @param imageWidth  Width of the Image
     * @param imageHeight Height of the Image
     */
    private void alterTopImageDimension(int windowWidth, int imageWidth, int imageHeight) {
        // Returns early when no layout has set the image view yet.
        if (mImageView == null) return;
        // The cast requires the image view's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams relativeLayoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
        // The height is scaled by the factor that maps the image width onto the display width.
        // Example: an 800×600 image on a 1080 display gives factor 0.7407 and a height of 600 /
        // 0.7407 = 810. The width passed in is never 0 here, since decideTopImage only accepts a
        // width above 30% of the display.
        if (relativeLayoutParams != null) {
            //Set LayoutParam's width
            relativeLayoutParams.width = windowWidth;
            //Calculate Height based on original height and original width
            relativeLayoutParams.height = (int) (imageHeight / ((float) imageWidth / windowWidth));
        }
        mImageView.setLayoutParams(relativeLayoutParams);
    }

    @Override
    public void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinDetails) {
        // Null responses are ignored; a non-null one is cached in DataBuilder so that onCreate and
        // makeApiCall reuse it without another request.
        if (bulletinDetails != null) {
            DataBuilder.getInstance().setBulletinDetails(bulletinDetails);
            loadBulletinDetails(bulletinDetails);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets the Calligraphy interceptors set fonts on
        // the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
    // ViewUtils.setAppTheme and the stored font style are applied before super.onCreate and before
    // any layout is inflated, so the layouts chosen later in the setUp methods pick them up; force
    // true lets the font style override same-named theme attributes.
    ViewUtils.setAppTheme(getApplicationContext(),Constants.CURRENT_THEME);
        Log.v("theme id..","Theme id ..."+ Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // The helper gets this activity as the listener for its responses.
        mBulletinBoardDetailsHelper = new BulletinBoardDetailsHelper(this);
        bundle = getIntent().getExtras();
        DataBuilder.getInstance().getBulletinDetails();
        // A "FROM" extra marks an entry that carries a domain and a string record id instead of a
        // bulletin parcel; all other entries go through makeApiCall.
        if (bundle.containsKey("FROM")) {
                if (NetworkUtil.isConnectionAvailable(this)) {

                    // The domain is written to the shared Constants.URL_DOMAIN before the lookup,
                    // so every later reader of that field sees it too.
                    Constants.URL_DOMAIN = bundle.getString("HEADERURL");
                        if (DataBuilder.getInstance().getBulletinDetails() != null) {
                            loadBulletinDetails(DataBuilder.getInstance().getBulletinDetails());
                        } else {
                            // REC_ID must be a decimal integer string, or parseInt throws
                            // NumberFormatException.
                            mBulletinBoardDetailsHelper.getBulletinBoard(this,view, Integer.parseInt(bundle.getString("REC_ID")));
                        }

                } else {
                    // Same offline handling as makeApiCall, except that the retry below requests
                    // directly, without checking the connection or the cache.
                    setUpForNormalMode();
                    Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // No bulletin parcel here: ask with this entry's own domain and id.
                                    Constants.URL_DOMAIN = bundle.getString("HEADERURL");
                                    mBulletinBoardDetailsHelper.getBulletinBoard(BulletinBoardActivityDesignWhite.this, view, Integer.parseInt(bundle.getString("REC_ID")));
                                }
                            }).show();
                }

        }else{
            makeApiCall();
        }

    }


    /**
     * Inflates the plain layout through data binding, re-finds every view field in it and wires
     * the banner, email, phone and toolbar listeners. It can run several times (each offline
     * attempt and each load), and each run replaces the content view and empties mAlbumPhotos.
     */
    private void setUpForNormalMode() {
        ViewUtils.setAppTheme(this,Constants.CURRENT_THEME);
        //Setting Full screen
        Window w = getWindow();
        // Clearing translucent status and requesting LAYOUT_FULLSCREEN | LAYOUT_STABLE lets the
        // content draw behind the status bar with stable insets; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // then lets the window paint the bar color itself.
        WindowManager.LayoutParams attrs = w.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        w.setAttributes(attrs);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        bindingNormal = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout_whitetheme);
        view = bindingNormal.getRoot();
        mTextViewDescription = (TextView) findViewById(R.id.text_bulletin_description);
        mTextContactEmail = (TextView) findViewById(R.id.text_contact_email);
        mTextViewContactPhone = (TextView) findViewById(R.id.text_contact_phone);
        mImageView = (ImageView) findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = (ShimmerFrameLayout) findViewById(R.id.rl_image_holder);
        mLinearLayoutImages = (RecyclerView) findViewById(R.id.ll_images_holder);
        attachments=(TextView)findViewById(R.id.text_attachments);
        // A new list per inflation means images appended by an earlier load are not carried into
        // this layout.
        mAlbumPhotos = new ArrayList<ImagesInfo>();
        // The adapter is built only for more than one image; decideAndSetLayout sets imagesCount
        // before calling this, and it stays 0 for bulletins without images.
        if (imagesCount > 1) {
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);
        }
        // dark theme
        if (Constants.CURRENT_THEME == 20) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
        }else{

            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }
        mLinearLayoutImages.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        // One column for up to three images, two from four on. Example: imagesCount 4 gives 4 - 1
        // = 3, which is above 2, so two spans.
        if (imagesCount - 1 <= 2) {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the staggered grid move items across columns
        // to close gaps left by uneven image heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);

        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                // The view's tag is sent as the selected index, and the image list holds only
                // Utils.bannerImagePath.
                i.putExtra("CURRENT_SELECTION", (Integer) v.getTag());
                i.putExtra("from", BannerImage);
                ArrayList<String> images = new ArrayList<String>();
                images.add(Utils.bannerImagePath);
                i.putStringArrayListExtra(ImageUrl, images);
                startActivity(i);

            }
        });

        mTextContactEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The address shown on screen becomes the single recipient, with empty subject and
                // body.
                String[] recipients = {mTextContactEmail.getText().toString()};

                openGmail(BulletinBoardActivityDesignWhite.this, recipients, "", "");
            }
        });


        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
                // call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                startActivity(callIntent);
            }
        });
        ViewUtils.animateAppBar(findViewById(R.id.appbar_layout));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_bulletin_details);
        TextView tv_title=(TextView)findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The support back arrow is tinted with toolbar_icon_color using SRC_ATOP and set as
            // the up indicator.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if(drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the cached details before leaving makes the next opening of this
                    // screen fetch again instead of reusing this bulletin.
                    DataBuilder.getInstance().setBulletinDetails(null);
                    onBackPressed();
                }
            });
        }

    }

    /**
     * Inflates the collapsible layout used when a wide banner exists, re-finds the same view
     * fields plus the holder containers, and applies the dark-theme colors to the title, contact
     * block and backgrounds. Unlike setUpForNormalMode, it keeps the current mAlbumPhotos list and
     * adds no FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    private void setUpForFullScreen() {
        Window w = getWindow();
        WindowManager.LayoutParams attrs = w.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        w.setAttributes(attrs);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        bindingFull = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
        view = bindingFull.getRoot();
        mTextViewDescription = (TextView) findViewById(R.id.text_bulletin_description);
        mTextContactEmail = (TextView) findViewById(R.id.text_contact_email);
        mTextViewContactPhone = (TextView) findViewById(R.id.text_contact_phone);
        mImageView = (ImageView) findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = (ShimmerFrameLayout) findViewById(R.id.rl_image_holder);
        mLinearLayoutImages = (RecyclerView) findViewById(R.id.ll_images_holder);
        attachments=(TextView)findViewById(R.id.text_attachments);
        ll_bulletin_holder=(LinearLayout)findViewById(R.id.ll_bulletin_holder);
        //Setting up recycler view

        if (imagesCount > 1) {
            // As in the plain layout, no adapter is built for one image or none.
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);
        }
        // dark theme
        if (Constants.CURRENT_THEME == 20) {
            mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
            ((TextView) view.findViewById(R.id.text_bulletin_title)).setTextColor(getResources().getColor(R.color.md_white_1000));
      ((TextView) view.findViewById(R.id.text_contact_name)).setTextColor(getResources().getColor(R.color.md_white_1000));
            mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
          // The phone and email icons are tinted white to match their text.
          mTextViewContactPhone.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
            view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
            mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
            mTextContactEmail.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
            mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            ll_bulletin_holder.setBackgroundColor(getResources().getColor(R.color.md_white_1000_dark));
        }else{
          view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }
        rl_bulletin_fullscreen=(RelativeLayout) findViewById(R.id.rl_bulletin_fullscreen);
        mLinearLayoutImages.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        // Same column rule as the plain layout: one span up to three images, two from four.
        if (imagesCount - 1 <= 2) {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);

        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), PhotoDetailActivity.class);

                i.putExtra("from", BannerImage);
                ArrayList<String> images = new ArrayList<String>();
                images.add(Utils.bannerImagePath);
                // Unlike the plain layout's banner handler, this one passes no CURRENT_SELECTION
                // and starts the viewer with FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putStringArrayListExtra(ImageUrl, images);

                startActivity(i);

            }
        });
        mTextContactEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] recipients = {mTextContactEmail.getText().toString()};

                openGmail(BulletinBoardActivityDesignWhite.this, recipients, "", "");

            }
        });


        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                startActivity(callIntent);
            }
        });


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_bulletin_details);

        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if(drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
            }

            // This back handler leaves the DataBuilder cache in place, unlike the plain layout's.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
            // The collapsed title uses the navigation_bar_title style, aligned left.
            collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
            collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);

            final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
            // In the dark theme the toolbar, the holder and the root get dark backgrounds.
            if (Constants.CURRENT_THEME == 20) {
                collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                ll_bulletin_holder.setBackgroundColor(getResources().getColor(R.color.md_white_1000_dark));
                rl_bulletin_fullscreen.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), ViewUtils.getThemeColorResId(getApplicationContext().getTheme(), R.attr.md_white_1000)));
                view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),ViewUtils.getThemeColorResId(getApplicationContext().getTheme(), R.attr.md_white_1000)));
            }
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The title shows only when the bar is fully collapsed, that is when the
                    // offset's magnitude equals the total scroll range. Example: a range of 500
                    // with offset -500 shows the bulletin title; -200 clears it.
                    if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                        collapsingToolbarLayout.setTitle(Constants.ModuleTitles.BULLETIN);
                    } else {
                        collapsingToolbarLayout.setTitle("");
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared loading step for both fetch paths. decideAndSetLayout runs as the argument of
     * addListofImages, so the layout is inflated and the view fields are set before images are
     * added and before mTextViewDescription and attachments are used below.
     */
    public void loadBulletinDetails(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails != null) {
            DataBuilder.getInstance().setBulletinDetails(bulletinBoardDetails);
            addListofImages(bulletinBoardDetails, decideAndSetLayout(bulletinBoardDetails));
            // The message is shown with its links made clickable, as on the other bulletin screens.
            StringUtils.setAsLink(mTextViewDescription, bulletinBoardDetails.getMessage());
            if(bulletinBoardDetails.getFiles()!=null&& bulletinBoardDetails.getFiles().getFiles()!=null&& bulletinBoardDetails.getFiles().getFiles().size()>0) {
                if (bulletinBoardDetails.getFiles().getFiles().size() > 0) {
                    // Example: three files give "Attachments (3)"; "Attachments" is 11 characters,
                    // so the span from index 11 to the end shrinks " (3)" to 90% size.
                    String fragmentTitle = "Attachments (" + bulletinBoardDetails.getFiles().getFiles().size()  + ")";
                    SpannableString titleWithRightAlignedQuantity = new SpannableString(fragmentTitle);
                    titleWithRightAlignedQuantity.setSpan(new RelativeSizeSpan(0.9f), 11, fragmentTitle.length(), 0);
                    attachments.setText(titleWithRightAlignedQuantity);
                    // The attachments label's font is set in code through Calligraphy.
                    CalligraphyUtils.applyFontToTextView(this, attachments, "fonts/roboto_medium.ttf");
                    attachments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap sends an analytics hit with the bulletin title, then opens
                            // AttachmentsActivity with a "BUNDLE" extra that holds the files path
                            // as "PATH" and the file names as "FILES".
                            Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", bulletinBoardDetails.getTitle(), "Attachments");
                            if (bulletinBoardDetails.getFiles().getFiles() != null) {
                                Intent intent = new Intent(BulletinBoardActivityDesignWhite.this, AttachmentsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", bulletinBoardDetails.getFiles().getPath());
                                // The cast succeeds only if the concrete list is Serializable, as
                                // ArrayList is.
                                bundle.putSerializable("FILES", (Serializable) bulletinBoardDetails.getFiles().getFiles());
                                intent.putExtra("BUNDLE", bundle);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }else{
                // Without a file list, the attachments label is hidden.
                attachments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks and inflates the layout and binds the details to it. Bulletins with no images, or
     * whose widest image is not above 30% of the display width, get the plain layout; otherwise
     * the collapsible one shows that image as the banner, sized to the display width. The mode
     * returned drives addListofImages.
     */
    private int decideAndSetLayout(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails.getFiles() == null || bulletinBoardDetails.getFiles().getImagesInfo() == null || bulletinBoardDetails.getFiles().getImagesInfo().size() == 0) {
            setUpForNormalMode();
            bindingNormal.setBulletinDetails(bulletinBoardDetails);
            return NORMAL_MODE;
        }
        int bulletinMode;
        // imagesCount has to be set before either setUp method runs, since both size the grid and
        // build the adapter from it.
        imagesCount = bulletinBoardDetails.getFiles().getImagesInfo().size();
        int topImageIndex = decideTopImage(bulletinBoardDetails.getFiles().getImagesInfo());
        if (topImageIndex == -1) {
            setUpForNormalMode();
            if (bulletinBoardDetails != null) {
                bindingNormal.setBulletinDetails(bulletinBoardDetails);
            }
            bulletinMode = NORMAL_MODE;
        } else {
            setUpForFullScreen();
            if (bulletinBoardDetails != null) {
                bindingFull.setBulletinDetails(bulletinBoardDetails);
                // detailsHolder is a nested binding inside the collapsible layout and gets its own
                // copy of the details.
                bindingFull.detailsHolder.setBulletinDetails(bulletinBoardDetails);
                Utils.bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(topImageIndex).getPath();

                alterTopImageDimension(Resources.getSystem().getDisplayMetrics().widthPixels, bulletinBoardDetails.getFiles().getImagesInfo().get(topImageIndex).getWidth(), bulletinBoardDetails.getFiles().getImagesInfo().get(topImageIndex).getHeight());

                // Constants.isImageLoaded is read right after loading starts; only if it is
                // already true does the banner get this handler, which opens
                // Constants.strimageURL, and the flag is reset at once. Otherwise the handler from
                // setUpForFullScreen stays.
                Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, this, bulletinBoardDetails.getFiles().getImagesInfo().get(topImageIndex));
                if (Constants.isImageLoaded) {
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent i = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            ArrayList<String> images = new ArrayList<String>();
                            i.putExtra("from", BannerImage);


                                images.add(Constants.strimageURL);
                                i.putStringArrayListExtra(ImageUrl, images);


                            startActivity(i);

                        }
                    });
                    Constants.isImageLoaded = false;
                }
            }
            bulletinMode = FULL_SCREEN;
        }
        return bulletinMode;
    }

    /**
     * Sets the banner for the plain layout, fills mAlbumPhotos with the grid images and turns each
     * grid path into a full URL. With a single image, the grid is hidden.
     */
    private void addListofImages(BulletinBoardDetails bulletinBoardDetails, int mode) {
        if (bulletinBoardDetails.getFiles() == null || bulletinBoardDetails.getFiles().getImagesInfo() == null || bulletinBoardDetails.getFiles().getImagesInfo().size() == 0)
            return;
        if (mode == NORMAL_MODE) {
            //Load the first image into the image view; it is the banner the grid leaves out
            Utils.bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(0).getPath();
            // Image 0 is loaded into the banner view, with the shimmer holder passed along.
            Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getApplicationContext(), bulletinBoardDetails.getFiles().getImagesInfo().get(0));

            // As in decideAndSetLayout, the handler that opens Constants.strimageURL is set only
            // if Constants.isImageLoaded is already true; here the flag is cleared on click.
            if (Constants.isImageLoaded) {
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                        i.putExtra("from", BannerImage);
                        i.putExtra("CURRENT_SELECTION", 0);
                        ArrayList<String> images = new ArrayList<String>();


                            images.add(Constants.strimageURL);
                            i.putStringArrayListExtra(ImageUrl, images);
                        startActivity(i);

                        Constants.isImageLoaded = false;
                    }
                });

            }
        }
        if (bulletinBoardDetails.getFiles().getImagesInfo().size() > 1) {
            if (mode == NORMAL_MODE) {
                ArrayList<Object> otherImages = new ArrayList<>();

                for (int i = 0; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                    // Paths are compared by reference with !=; image 0's path is the very string
                    // stored in Utils.bannerImagePath, so that entry is skipped. Example: three
                    // images give a grid of images 1 and 2.
                    if (Utils.bannerImagePath != bulletinBoardDetails.getFiles().getImagesInfo().get(i).getPath()) {
                        mAlbumPhotos.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                        Log.d("images size....", "image name..." + String.valueOf(bulletinBoardDetails.getFiles().getImagesInfo().get(i)));
                    }
                }
            } else {
                // decideTopImage runs again, rebuilding topImageSize and setting
                // Utils.bannerImagePath to the same widest path, which the reference check below
                // then skips.
                int topImageIndex = decideTopImage(bulletinBoardDetails.getFiles().getImagesInfo());
                List<ImagesInfo> otherImages = new ArrayList<>();
                for (int i = 0; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                    if (Utils.bannerImagePath != bulletinBoardDetails.getFiles().getImagesInfo().get(i).getPath()) {
                        mAlbumPhotos.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                    }
                    Log.d("images size....", "image name..." + String.valueOf(bulletinBoardDetails.getFiles().getImagesInfo().get(i)));
                    //Ignore TopImage
                    if (i == topImageIndex) continue;
                    otherImages.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                }
                // imagesCount becomes the grid size, for example 3 for four images minus the
                // banner; the layout manager was already built from the earlier count.
                imagesCount = mAlbumPhotos.size();
                Log.d("images size....", "image size..." + mAlbumPhotos.size());
            }
            // setPath changes the same ImagesInfo objects held in the cached details, so a reload
            // from DataBuilder sees full URLs already; those take the first branch, where only
            // spaces are replaced.
            for (int j = 0; j < mAlbumPhotos.size(); j++) {
                if (mAlbumPhotos.get(j).getPath().startsWith("http://") || mAlbumPhotos.get(j).getPath().startsWith("https://") || mAlbumPhotos.get(j).getPath().contains("www.")) {
                    mAlbumPhotos.get(j).setPath(mAlbumPhotos.get(j).getPath().replaceAll(" ", "%20"));
                } else {
                    mAlbumPhotos.get(j).setPath("http://" + EdunetPreferences.getInstance(getApplicationContext()).getURL() + mAlbumPhotos.get(j).getPath().replaceAll(" ", "%20"));
                }
            }
        } else {
            // A single image is the banner, so the grid view is hidden.
            ViewUtils.hideTheViews(mLinearLayoutImages);
        }

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Nothing is downloaded while mBulletinDetails is null.
            if (mBulletinDetails == null) return;
            NetworkManager.getInstance(this).downloadFile(this, "http://" + EdunetPreferences.getInstance(this).getURL() + mBulletinDetails.getFiles().getPath() + "/" + mBulletinDetails.getFiles().getFiles().get(0).replaceAll(" ", "%20"), mBulletinDetails.getFiles().getFiles().get(0).replaceAll(" ", "%20"));
        }
    }



}
