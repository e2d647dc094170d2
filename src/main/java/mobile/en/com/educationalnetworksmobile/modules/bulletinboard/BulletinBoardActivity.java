/*
 * Shows one bulletin board entry. onCreate reads a BulletinBoard parcel from the launch intent,
 * asks BulletinBoardDetailsHelper for the full record by its RECID, and wires the toolbar and the
 * email and phone links. When details reach onBulletinDetailResponseReceived, the activity binds
 * them to the layout, shows the first image as a banner, adds the remaining images below it and
 * builds one tappable row per attached file. A file tap stores the details and row index in fields
 * so onRequestPermissionsResult can start the same download after a grant. setImage and
 * setImagesList size images to the screen, load them with Glide and record their URLs in imageUrls
 * for the full-screen viewer.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Implements the helper's response interface; onBulletinDetailResponseReceived is where fetched
 * details are turned into views.
 */
public class BulletinBoardActivity extends BaseActivity implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {

    private TextView mTextViewDescription;
    private ImageView mImageView;
    private LinearLayout mLinearLayoutFiles;
    /**
     * Index into the files list of the last tapped attachment row; the row's click listener sets
     * it together with mBulletinBoardDetails, and onRequestPermissionsResult reads both.
     */
    private int mClickedFileIndex;
    /**
     * Details of the record whose file was last tapped; null until a file row is clicked.
     */
    private BulletinBoardDetails mBulletinBoardDetails;
    private LinearLayout mLinearLayoutImages;
    private TextView mTextContactEmail;
    private TextView mTextViewContactPhone;
    private BulletinBoardDetailsHelper mBulletinBoardDetailsHelper;
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;
    /**
     * Written by setImage before it starts the Glide load and read in the load callback to choose
     * a plain or rounded drawable.
     */
    private int mImagetype = IMAGE_SQUARE;
    /**
     * Intent extra key under which the full-screen viewer receives its list of image URLs.
     */
    String IMAGE_URLS = "IMAGE_URLS";
    /**
     * Absolute image URLs in the order setImage and setImagesList append them; click listeners
     * read entries by index. Created in onCreate after the details request has been issued.
     */
    private ArrayList<String> imageUrls;
    /**
     * Shimmer container around the banner image; hidden together with mImageView when there is no
     * image.
     */
    private ShimmerFrameLayout mRelativeLayoutImageHolder;

    /**
     * Data binding for the layout; its root is handed to the details helper, and the fetched
     * details are set on it with setBulletinDetails.
     */
    private ActivityBulletinBoardLayoutBinding binding;
    /**
     * Opens a compose screen for recipients with a plain-text subject and body. It asks the
     * package manager for every activity that handles this ACTION_SEND intent; when several look
     * like Gmail, the last one in the list wins. Without a match the intent stays implicit and the
     * system resolves it.
     */
    public static void openGmail(Activity context, String[] recipients, String subject, String message) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        // target a Gmail client directly if one is installed, otherwise let the system choose
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        context.startActivity(emailIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so the views
        // inflated below use them; applyStyle with force true lets the font style override
        // attributes the theme already set.
        ViewUtils.setAppTheme(BulletinBoardActivity.this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout);
        mTextViewDescription = findViewById(R.id.text_bulletin_description);
        mTextContactEmail = findViewById(R.id.text_contact_email);
        mTextViewContactPhone = findViewById(R.id.text_contact_phone);
        mImageView = findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        // Tapping the email text opens a compose screen addressed to whatever text the view shows,
        // with empty subject and body.
        mTextContactEmail.setOnClickListener(v -> openGmail(BulletinBoardActivity.this,new String[]{mTextContactEmail.getText().toString()},"",""));
        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(("tel:" + mTextViewContactPhone.getText().toString())));
                startActivity(callIntent);
            }
        });
        mBulletinBoardDetailsHelper = new BulletinBoardDetailsHelper(this);
        // The launching intent must carry a BulletinBoard parcel under "bulletin_details"; only
        // its RECID is used here.
        BulletinBoard tempBulletinInfo = getIntent().getExtras().getParcelable("bulletin_details");
        // Without a non-empty RECID no request is made and the layout stays unbound. RECID must be
        // a decimal integer string, since Integer.parseInt throws NumberFormatException otherwise.
        if (tempBulletinInfo != null && tempBulletinInfo.getRECID() != null && !TextUtils.isEmpty(tempBulletinInfo.getRECID())) {
            mBulletinBoardDetailsHelper.getBulletinBoard(this, binding.getRoot(), Integer.parseInt(tempBulletinInfo.getRECID()));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_bulletin_details);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        imageUrls = new ArrayList<>();

        if (toolbar != null) {
            // The toolbar's own title is blanked and the text goes into the custom toolbar_title
            // view, so it is not shown twice.
            toolbar.setTitle("");
            toolbar_title.setText(Constants.ModuleTitles.BULLETIN);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Reports a screen view named after the toolbar title.
            NavigationActivity.screenGoogleAnalystics(this,toolbar_title.getText().toString());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow behaves like the back button.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. The download target comes from
        // mBulletinBoardDetails and mClickedFileIndex, which the file row's listener sets before
        // it checks the permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // This URL is built as the host, the files path, "/" and the file entry, as in the click
            // listener. Only spaces are escaped, as %20.
            NetworkManager.getInstance(BulletinBoardActivity.this).downloadFile(this, "http://" + EdunetPreferences.getInstance(this).getURL() + mBulletinBoardDetails.getFiles().getPath() + "/" + mBulletinBoardDetails.getFiles().getFiles().get(mClickedFileIndex).replace(" ", "%20"),mBulletinBoardDetails.getFiles().getFiles().get(mClickedFileIndex).replace(" ", "%20"));
        }
    }


    /**
     * Adds a spacer and then one row per entry in the record's file list; a null or empty list
     * adds nothing. The caller has already checked getFiles() for null. Each row shows a type icon
     * and the decoded file name, and a tap downloads the file.
     */
    private void setFilesList(final BulletinBoardDetails bulletinBoardDetails) {
        final List<String> filesList = bulletinBoardDetails.getFiles().getFiles();
        if (filesList != null && filesList.size() != 0) {
            // This blank view with 7dp top and bottom margins separates the file rows from the
            // content above them.
            View separator_view = new View(BulletinBoardActivity.this);
            separator_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((LinearLayout.LayoutParams) separator_view.getLayoutParams()).setMargins(0, DataBindingUtils.dpToPx(7, this), 0, DataBindingUtils.dpToPx(7, this));
            mLinearLayoutFiles.addView(separator_view);
            for (int i = 0; i < filesList.size(); i++) {
                // Copied into a final local so each row's listener keeps its own index.
                final int fileIndex = i;
                // Inflated without a parent, so layout_* attributes on the layout's root are
                // ignored and addView gives the row default LinearLayout params.
                final View inflatedView = LayoutInflater.from(BulletinBoardActivity.this).inflate(R.layout.attachment_layout, null, false);
                ImageView type_image = inflatedView.findViewById(R.id.image_icon);
                TextView fileNameTextView = inflatedView.findViewById(R.id.text_file_name);
                // The display name is the part after the last '/', and the extension is what
                // follows its last '.': "docs/report.v2.pdf" gives "report.v2.pdf" and "pdf". With
                // no '.', lastIndexOf returns -1, so the whole name becomes the extension.
                String[] splitURLToGetName = filesList.get(i).split("/");
                String fileName = splitURLToGetName[splitURLToGetName.length - 1];
                String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
                // Maps the extension to a drawable resource id used as the row icon.
                int fileId = Utils.getFileIcon(extension,BulletinBoardActivity.this);
                type_image.setImageDrawable(ContextCompat.getDrawable(BulletinBoardActivity.this, fileId));
                try {
                    // The name is decoded only for display, so "a%20b.pdf" shows as "a b.pdf".
                    // A '%' not followed by two hex digits throws IllegalArgumentException; the
                    // name is then shown undecoded.
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                fileNameTextView.setText(new SpannableString(fileName));
                mLinearLayoutFiles.addView(inflatedView);
                inflatedView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields are set before the permission check so
                        // onRequestPermissionsResult can repeat this download if the permission
                        // has to be requested.
                        mBulletinBoardDetails = bulletinBoardDetails;
                        mClickedFileIndex = fileIndex;
                        if (isStoragePermissionGranted()) {
                            NetworkManager.getInstance(BulletinBoardActivity.this).downloadFile(BulletinBoardActivity.this, "http://" + EdunetPreferences.getInstance(BulletinBoardActivity.this).getURL() + bulletinBoardDetails.getFiles().getPath() + "/" + bulletinBoardDetails.getFiles().getFiles().get(fileIndex).replace(" ", "%20"),bulletinBoardDetails.getFiles().getFiles().get(fileIndex).replace(" ", "%20"));
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the first image of the record in mImageView, sized to the screen and loaded with
     * Glide; with no files object or no images it hides the image and its holder. The URL is
     * appended to imageUrls, and a tap on the loaded image opens the viewer with imageUrls.get(0).
     */
    private void setImage(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails.getFiles()!=null){
            final List<ImagesInfo> imagesInfos = bulletinBoardDetails.getFiles().getImagesInfo();
            if (imagesInfos != null && imagesInfos.size() != 0 ) {
                mImageView.setVisibility(View.VISIBLE);
                final String imageURL = "http://" + EdunetPreferences.getInstance(this).getURL() + imagesInfos.get(0).getPath().replace(" ", "%20");
                Integer imageWidth = imagesInfos.get(0).getWidth();
                Integer imageHeight = imagesInfos.get(0).getHeight();
                // Missing dimensions default from the screen width: on a 1080px-wide screen the
                // width becomes 648 and the height (int)(1080 * 0.36) = 388.
                int screenWidth=Resources.getSystem().getDisplayMetrics().widthPixels;
                if (imageWidth==null){
                    imageWidth= (int) (screenWidth*0.6);
                }
                if (imageHeight==null){
                    imageHeight= (int) (screenWidth*0.6*0.6);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
                if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
                    int desiredWidth = imageWidth;
                    int desiredHeight =imageHeight;
                    // An image wider than the screen is scaled to the screen width keeping its
                    // aspect ratio: 2160x1440 on a 1080px screen becomes 1080x720.
                    if (imageWidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        desiredWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        desiredHeight = (int) (imageHeight / ((float) imageWidth / (float) desiredWidth));
                    }
                    // An image taller than the screen gets a 400dp height and a width recomputed
                    // from the original size, replacing the width step above: at density 3, 400dp
                    // is 1200px and a 1000x3000 image becomes 400x1200.
                    if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                        desiredWidth = (int) (imageWidth / ((float) imageHeight / (float) desiredHeight));
                    }
                    params.width = desiredWidth;
                    params.height = desiredHeight;
                }
                // Side margins are -20dp, pulling the image 20dp outward on each side; the top and
                // bottom margins are 10 raw pixels, not dp.
                params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.BELOW, R.id.text_summary);
                mImageView.setLayoutParams(params);
                // Added before the load starts, so the banner URL is at index 0 when it is the
                // first entry appended.
                imageUrls.add(imageURL);
                // The ratio uses the defaulted values when dimensions were missing, so 648/388
                // gives about 1.67. A ratio of 0.79 or less, such as 600x800 at 0.75, counts as
                // portrait.
                double ratio = (double) imageWidth / (double) imageHeight;
                if (ratio <= 0.79) {
                    mImagetype = IMAGE_PORTRAIT;
                } else {
                    mImagetype = IMAGE_SQUARE;
                }

               // fitCenter scales the bitmap to the view's bounds; the ObjectKey from
               // DataBindingUtils.getImageSignature becomes part of Glide's cache key, so a
               // changed signature forces a fresh load, and RESOURCE caching keeps the transformed
               // result on disk.
               Glide.with(this).asBitmap().load(imageURL).apply(new RequestOptions().fitCenter().placeholder(R.color.about_libraries_window_background).signature(new ObjectKey(DataBindingUtils.getImageSignature(bulletinBoardDetails.getFiles().getImagesInfo().get(0)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new BitmapImageViewTarget(mImageView) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Portrait images get a 10px corner radius; all others are shown as a
                        // plain bitmap.
                        if (mImagetype != IMAGE_PORTRAIT) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(mImageView.getResources(), resource);
                            mImageView.setImageDrawable(bitmapDrawable);
                        } else {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mImageView.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(10);
                            mImageView.setImageDrawable(circularBitmapDrawable);
                        }
                        // The viewer listener is attached only when a bitmap arrives, so this
                        // image has no tap action before a successful load.
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent imageIntent = new Intent(BulletinBoardActivity.this, PhotoDetailActivity.class);
                                ArrayList<String> imageList=new ArrayList<>();
                                imageList.add(imageUrls.get(0));
                                imageIntent.putExtra("from",getResources().getString(R.string.bannerimage));
                                imageIntent.putStringArrayListExtra(IMAGE_URLS, imageList);
                                startActivity(imageIntent);
                            }
                        });
                    }
                });
            } else {
                // A files object with no images hides both the holder and the image view.
                mRelativeLayoutImageHolder.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }
        }else {
            mRelativeLayoutImageHolder.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one ImageView per image after the first to mLinearLayoutImages, sizing each like
     * setImage, and hides the container when there are fewer than two images. An entry with an
     * empty path gets no URL, layout entry or load.
     */
    private void setImagesList(final BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails != null
                && bulletinBoardDetails.getFiles() != null
                && bulletinBoardDetails.getFiles().getImagesInfo() != null
                && bulletinBoardDetails.getFiles().getImagesInfo().size() > 1) {
            for (int i = 1; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                final ImageView imageView = new ImageView(this);
                final String imageURL = bulletinBoardDetails.getFiles().getImagesInfo().get(i).getPath();
                if (!TextUtils.isEmpty(imageURL)) {
                    String imageURlToset;
                    if (imageURL.startsWith("http://") || imageURL.startsWith("https://") || imageURL.contains("www.")) {
                        imageURlToset = imageURL.replaceAll(" ", "%20");
                    } else {
                        imageURlToset = "http://" + EdunetPreferences.getInstance(BulletinBoardActivity.this).getURL() + imageURL.replaceAll(" ", "%20");
                    }
                    Integer imageWidth = bulletinBoardDetails.getFiles().getImagesInfo().get(i).getWidth();
                    Integer imageHeight = bulletinBoardDetails.getFiles().getImagesInfo().get(i).getHeight();
                    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    if (imageWidth == null) {
                        imageWidth = (int) (screenWidth * 0.6);
                    }
                    if (imageHeight == null) {
                        imageHeight = (int) (screenWidth * 0.6 * 0.6);
                    }
                    // Starts from WRAP_CONTENT; the sizing below replaces width and height using
                    // the same defaults and limits as setImage.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
                        int desiredWidth = imageWidth;
                        int desiredHeight = imageHeight;
                        if (imageWidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                            desiredWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                            desiredHeight = (int) (imageHeight / ((float) imageWidth / (float) desiredWidth));
                        }
                        if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                            desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                            desiredWidth = (int) (imageWidth / ((float) imageHeight / (float) desiredHeight));
                        }
                        params.width = desiredWidth;
                        params.height = desiredHeight;
                    }
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    imageView.setLayoutParams(params);
                    imageUrls.add(imageURlToset);

                    mLinearLayoutImages.addView(imageView);

                    // pos indexes imageUrls, so a tap opens this image's own URL only while
                    // imageUrls holds the banner URL at index 0 and one URL for each earlier
                    // image.
                    final int pos = i;
                    Glide.with(this).asBitmap().load(imageURlToset).apply(new RequestOptions().placeholder(R.color.about_libraries_window_background).signature(new ObjectKey(DataBindingUtils.getImageSignature(bulletinBoardDetails.getFiles().getImagesInfo().get(i)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new BitmapImageViewTarget(imageView) {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load hides the view instead of leaving the placeholder
                            // colour.
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        protected void setResource(Bitmap resource) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(imageView.getResources(), resource);
                            imageView.setImageDrawable(bitmapDrawable);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent imageIntent = new Intent(BulletinBoardActivity.this, PhotoDetailActivity.class);
                                    ArrayList<String> imagesList = new ArrayList<>();
                                    imageIntent.putExtra("from", "bannerimage");
                                    imagesList.add(imageUrls.get(pos));
                                    imageIntent.putStringArrayListExtra("IMAGE_URLS", imagesList);
                                    startActivity(imageIntent);
                                }
                            });
                        }
                    });
                } else {
                    ViewUtils.hideTheViews(imageView);
                }
            }
        } else {
            // Null details, no files object, no image list or a single image hides the whole
            // container.
            ViewUtils.hideTheViews(mLinearLayoutImages);
        }
    }

    /**
     * Receives the fetched details and builds the screen: binds them to the layout, shows the
     * first image through Utils.downloadAndSetImage, passes the rest to Utils.addImagesToParent
     * and builds the file rows. Null details leave the screen unchanged.
     */
    @Override
    public void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails != null) {
            binding.setBulletinDetails(bulletinBoardDetails);
            // The message goes onto the description view through StringUtils.setAsLink.
            StringUtils.setAsLink(mTextViewDescription, bulletinBoardDetails.getMessage());

            if (bulletinBoardDetails.getFiles() != null && bulletinBoardDetails.getFiles().getImagesInfo() != null&&bulletinBoardDetails.getFiles().getImagesInfo().size()!=0) {
                // the first image is shown as the banner image
                Utils.downloadAndSetImage(mImageView,mRelativeLayoutImageHolder,this, bulletinBoardDetails.getFiles().getImagesInfo().get(0));
                // Constants.isImageLoaded is read once, when the details arrive, and the banner
                // gets this listener only if the flag is already true then. A tap opens the viewer
                // with Constants.strimageURL as its single URL and clears the flag.
                if (Constants.isImageLoaded){
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            in.putExtra("from", "bannerimage");
                            in.putExtra("CURRENT_SELECTION",0);
                            ArrayList<String> im = new ArrayList<>();
                            im.add(Constants.strimageURL);
                            in.putStringArrayListExtra("IMAGE_URLS", im);
                            startActivity(in);
                            Constants.isImageLoaded = false;
                        }
                    });
                }
            } else {
                ViewUtils.hideTheViews(mImageView);
                ViewUtils.hideTheViews(mRelativeLayoutImageHolder);
            }

            if(bulletinBoardDetails!=null&& bulletinBoardDetails.getFiles()!=null&& bulletinBoardDetails.getFiles().getImagesInfo()!=null && bulletinBoardDetails.getFiles().getImagesInfo().size()>1) {
                // Images after the first go to the container: with four images, subList(1, 4)
                // passes entries 1 to 3.
                Utils.addImagesToParent(mLinearLayoutImages, this, bulletinBoardDetails.getFiles().getImagesInfo().subList(1, bulletinBoardDetails.getFiles().getImagesInfo().size()));
            }else {
                ViewUtils.hideTheViews(mLinearLayoutImages);
            }

            // File rows are built only when the record has a files object.
            if (bulletinBoardDetails.getFiles() != null) {
                setFilesList(bulletinBoardDetails);
            }
        }
    }

    @Override
    public void onFailure() {

    }

}
