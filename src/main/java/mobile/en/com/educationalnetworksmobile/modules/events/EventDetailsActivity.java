/*
 * Shows the details of one event. onCreate reads the Event parcelable and a request-parameter map
 * from the intent, hides the content, and asks EventDetailsHelper to fetch the details by the
 * event's RECID. The helper reports back through onEventDetailResponseReceived, which binds the
 * response, adjusts the time and location rows, loads the banner and the extra images through
 * Utils, and builds one tappable row per attachment. Tapping an attachment saves the response and
 * row index in fields, so onRequestPermissionsResult can start the same download once storage
 * permission is granted. The toolbar's share action builds a text message and link from the
 * intent's Event, not from the fetched details.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutOtherBinding;
import mobile.en.com.educationalnetworksmobile.helpers.EventDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Activity to display Events Details, Gets all the data required for an event from the HashMap passed along with the intent.
 * Calls the helper class {@link EventDetailsHelper} for fetching data and populating

 * Implementation of {@link BaseActivity}
 */

public class EventDetailsActivity extends BaseActivity implements  EventDetailsHelper.OnEventDetailsResponseReceived {

    public final static int IMAGE_SQUARE = 0; // Constant for Square Image
    public final static int IMAGE_LANDSCAPE = 1; // Constant for Landscape Image
    public final static int IMAGE_PORTRAIT = 2; // Constant for Portrait Image

    private int mImagetype = IMAGE_SQUARE;// Holds value for Banner Image type
    private ScrollView mScrollView; // The ScrollView that contains the details
    private LinearLayout mLinearLayoutFiles; // LinearLayout that Holds the files ( attachments for an event )
    private ImageView mImageView; // Banner image
    /**
     * Receives the event's second and later images; it is hidden when the event has fewer than
     * two.
     */
    private LinearLayout mLinearLayoutImages;
    private RelativeLayout mEmptyView; // The empty view shown, if details couldn't be loaded
    private EventDetails mEventDetails; // Object holding the response from the Api
    private int mClickedFileIndex; // Click index of file, Used for checking for runtime permissions

    /**
     * Data-binding for the layout; onEventDetailResponseReceived passes the fetched model to it
     * through setEvents.
     */
    private ActivityEventDetailsLayoutOtherBinding mBinding;
    /**
     * Hidden in onCreate while the request is in flight and shown again only on a successful
     * response.
     */
    private RelativeLayout mRelativeLayoutEventsHolder;

    public TextView textViewTime;
    private TextView textViewTimeFrom;
    private TextView textViewTimeTo;
    private TextView textViewConjugator;
    /**
     * Holds the from/to time views; it is hidden for all-day events.
     */
    private RelativeLayout rlTimeHolder;
    private View viewVerticalSeparator;
    private TextView textViewTitle;
    private TextView textViewLocation;
    private TextView mTextViewDescription;
    private HorizontalScrollView mHorizontalScrollViewImages;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;//Holds the Banner Image


    /**
     * Created once in onCreate with this activity as the response listener, then used to make the
     * single details request.
     */
    private EventDetailsHelper mEventDetailsHelper;

    /*Arraylist that holds image urls*/
    private ArrayList<String> imageUrls;

    /**
     * Event parcelable from the intent. Its RECID selects what to fetch, its date replaces the
     * response's date, and its title and URLs feed the share action.
     */
    Event mItem;
    /**
     * Toolbar title view; its text is also used as the analytics screen name and as the label in
     * the share analytics hit.
     */
    TextView title;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump by wrapping the base context before the activity
        // uses it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Theme and font style are applied before super.onCreate and setContentView, so the
        // inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_other);

        textViewTime = (TextView)findViewById(R.id.text_time);
        textViewTimeFrom = (TextView)mBinding.getRoot().findViewById(R.id.text_time_from);
        textViewTimeTo = (TextView)mBinding.getRoot().findViewById(R.id.text_time_to);
        textViewConjugator = (TextView)mBinding.getRoot().findViewById(R.id.text_conjugator);
        textViewTitle = (TextView)mBinding.getRoot().findViewById(R.id.text_title);
        textViewLocation = (TextView)mBinding.getRoot().findViewById(R.id.text_location);
        rlTimeHolder = (RelativeLayout)mBinding.getRoot().findViewById(R.id.rl_time_holder);
        viewVerticalSeparator = mBinding.getRoot().findViewById(R.id.view_separator);
        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);
        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        imageUrls = new ArrayList<String>();

        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        // The extras are dereferenced below without a null check, so the intent must carry them.
        Bundle bundle = getIntent().getExtras();

        // The nested bundle "bundle_id_params" must be present. Its "params" map is passed
        // unchanged to the helper's request.
        Bundle mybundle = getIntent().getBundleExtra("bundle_id_params");
        HashMap<String, String> param = (HashMap<String, String>) mybundle.getSerializable("params");

        mEventDetailsHelper = new EventDetailsHelper(this);

        mItem = bundle.getParcelable("event_details");
        // A fetch is made only when the Event exists and has a non-empty RECID; otherwise no
        // request is made and nothing calls back.
        if (mItem != null  && !TextUtils.isEmpty(mItem.getRECID())) {
            // The content holder stays hidden until onEventDetailResponseReceived shows it on
            // success.
            ViewUtils.hideTheViews(mRelativeLayoutEventsHolder);
            mEventDetailsHelper.getEventDetails(this, mScrollView, mEmptyView, param, mItem.getRECID());
        }

        Toolbar toolbar =  findViewById(R.id.toolbar_events);
        title = (TextView) findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            toolbar.setTitle("");
            // getBoolean returns false when the key is absent, so a missing flag takes the
            // home-screen path and titles the toolbar from "bundle_id_homescreen".
            if (!bundle.getBoolean("is_from_dashboard")){
                HomescreenItem homescreenItem = bundle.getParcelable("bundle_id_homescreen");
                if(homescreenItem != null && homescreenItem.getTitle() != null)
                    title.setText(homescreenItem.getTitle());
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // for back button
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The screen name sent is whatever the title holds now, which is empty if no
            // home-screen title was set.
            NavigationActivity.screenGoogleAnalystics(this,title.getText().toString());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

    }

    /**
     * Method that sets a click listener for the file and
     * Shows the files that are attached to the event
     * @param eventDetailsModel
     */
    private void setFilesList(final EventDetails eventDetailsModel) {
        // getFiles() is dereferenced without a check; the only shown caller checks that it is
        // non-null first.
        List<String> files = eventDetailsModel.getFiles().getFiles();

        if(files != null && files.size() != 0) {
            for (int i = 0; i< files.size(); i++) {

                // Copied into a final local so the anonymous click listener can capture this row's
                // index.
                final int j = i;
                View singleView = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);
                ImageView imageIcon = singleView.findViewById(R.id.image_icon);
                TextView textView = singleView.findViewById(R.id.text_file_name);
                // Keeps the last path segment as the display name, so "docs/Field Trip.pdf"
                // becomes "Field Trip.pdf".
                final String[] split = files.get(i).split("/");
                String fileName = split[split.length - 1];

                // Text after the last dot picks the icon. With no dot, lastIndexOf gives -1, so
                // the whole name is passed as the extension.
                String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
                imageIcon.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(ext, this)));

                try {
                    // Decodes URL escapes only for display; the download below uses the raw file
                    // entry. "Field%20Trip.pdf" is shown as "Field Trip.pdf".
                    fileName = java.net.URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // On a malformed escape the undecoded name stays in place and is shown as is.
                    e.printStackTrace();
                }

                textView.setText(new SpannableString(fileName));
                // Rows are only appended; nothing here clears the holder first.
                mLinearLayoutFiles.addView(singleView);

                singleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped model and index are saved so onRequestPermissionsResult can
                        // repeat this exact download after a permission prompt.
                        mEventDetails = eventDetailsModel;
                        mClickedFileIndex = j;
                        // When permission is not yet granted, nothing downloads here; a later
                        // granted result reaches onRequestPermissionsResult, which uses the saved
                        // fields.
                        if (isStoragePermissionGranted()) {
                            NetworkManager.getInstance(EventDetailsActivity.this).downloadFile(EventDetailsActivity.this, "http://" + EdunetPreferences.getInstance(EventDetailsActivity.this).getURL() + eventDetailsModel.getFiles().getPath() + "/" + eventDetailsModel.getFiles().getFiles().get(j).replaceAll(" ", "%20"), eventDetailsModel.getFiles().getFiles().get(j).replaceAll(" ", "%20"));
                        }
                    }
                });

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.events_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item is always consumed and returns true, even when there is no Event to
        // share.
        if (item.getItemId() == R.id.action_share) {

            // The share analytics hit uses the toolbar title plus "~SHARE" as its label and the
            // event title as its value.
            if( mItem != null){
                // GA
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press",
                        title.getText().toString()+"~SHARE",mItem.getTitle());
                final String shareMessage;
                    if (mItem.getTitle() != null) {
                        shareMessage = mItem.getTitle() + "\n ";
                    }
                    String newsDescription;
                    if (mItem.getDescription() != null) {
                        newsDescription = mItem.getDescription();
                    }
                    final Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // A non-empty short URL is used as is. Otherwise the web-view URL is used,
                    // with "/m/" changed to "/apps/".
                    String dynamicLink = mItem.getShortURL();
                    if (TextUtils.isEmpty(dynamicLink)) {
                        dynamicLink = mItem.getWebViewURL().replace("/m/", "/apps/");

                        if (!dynamicLink.startsWith("http://") && !dynamicLink.startsWith("https://") && !dynamicLink.contains("www.")) {
                            dynamicLink = "http://" + Constants.URL_DOMAIN + dynamicLink;
                        }
                    }

                    if (!TextUtils.isEmpty(dynamicLink)) {
                        String mainUrl;

                        // Applies the same relative-link prefix to a short URL; a fallback link
                        // was already made absolute above, so it passes through unchanged.
                        if (!dynamicLink.startsWith("http://") && !dynamicLink.startsWith("https://") && !dynamicLink.contains("www."))
                            mainUrl = "http://" + Constants.URL_DOMAIN + dynamicLink;
                        else
                            mainUrl = dynamicLink;

                        // The subject is the app name and event title; the body is the title, a
                        // blank line and the resolved link.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mItem.getTitle());
                        shareIntent.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + mainUrl);
                        shareIntent.setType("text/plain");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share Event..."));
                    }
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * requestCode is not examined; only the first grant result decides whether the saved download
     * runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Rebuilds the same URL and file name as the row's click handler, from the model and
            // index saved at tap time. It therefore needs a file row to have been tapped first.
            NetworkManager.getInstance(this).downloadFile(this, "http://" + EdunetPreferences.getInstance(this).getURL() + mEventDetails.getFiles().getPath() + "/" + mEventDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ", "%20") , mEventDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ", "%20"));
        }
    }

    /**
     * Method that computes image and gives the image a proper dimension / margins and
     * Places it properly in the layout
     * @param eventDetailsModel
     */
    private void setImage(EventDetails eventDetailsModel){

        // With no files object, or no images in it, both the banner holder and the image are
        // hidden and nothing loads.
        if (eventDetailsModel.getFiles() != null) {
            final List<ImagesInfo> imagesInfo = eventDetailsModel.getFiles().getImagesInfo();
            if (imagesInfo == null || imagesInfo.size() == 0) {
                mRelativeLayoutImageHolder.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);
                String imageUrl = "";
                    // The first image is the banner; its path must be non-null because startsWith
                    // is called on it.
                    imageUrl = imagesInfo.get(0).getPath();
                    if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://") && !imageUrl.contains("www.")) {
                        imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL() + imageUrl.replaceAll(" ", "%20");
                    } else {
                        imageUrl = imageUrl.replaceAll(" ", "%20");
                    }


                // A missing width defaults to 60% of the screen width and a missing height to 60%
                // of that. On a 1080-pixel screen that gives 648 and 388 (388.8 truncated).
                Integer width = imagesInfo.get(0).getWidth();
                Integer height = imagesInfo.get(0).getHeight();

                int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                //Default width is 60% of the screen width, default height 60% of that
                if (width == null)
                    width = (int) (displayWidth * 0.6);
                if (height == null)
                    height = (int) (0.6 * (displayWidth * 0.6));

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

                // The explicit size is applied only when both sides are positive; a zero or
                // negative side keeps the layout's own size.
                if (width != null && width > 0 && height != null && height > 0) {
                    int imageHeight = height;
                    int imageWidth = width;

                    // A too-wide image is fitted to the screen width, keeping its aspect:
                    // 2160x1440 on a 1080 screen gives 1080 x (1440 / 2.0) = 720.
                    if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        imageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        imageHeight = (int) (height / ((float) width / imageWidth));
                    }
                    // A too-tall image is capped at 400dp, and its width is recomputed from the
                    // original size, replacing the width-branch result. For example, 1000x3000
                    // with 400dp = 1050px gives width 1000 / (3000/1050) = 350.
                    if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400.0F , getResources().getDisplayMetrics());
                        imageWidth = (int) (width / ((float) height / imageHeight));
                    }

                    params.width = imageWidth;
                    params.height = imageHeight;


                }

                // Horizontal margins of -20dp let the banner extend past the parent's padding; the
                // vertical margins are 10 raw pixels, not dp.
                params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.BELOW, R.id.text_summary);
                mImageView.setLayoutParams(params);

                final String finalImageUrl = imageUrl;
                // The banner URL is appended to imageUrls, and its click opens index 0, so it must
                // be the first URL added to the list.
                imageUrls.add(finalImageUrl);
                Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .placeholder(R.color.about_libraries_window_background)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfo.get(0))))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new BitmapImageViewTarget(mImageView) {

                            @Override
                            protected void setResource(Bitmap resource) {
                                // Corners are rounded only for IMAGE_PORTRAIT; while mImagetype
                                // keeps its initial IMAGE_SQUARE, the plain bitmap branch is used.
                                if(mImagetype == IMAGE_PORTRAIT){
                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mImageView.getResources(), resource);
                                    circularBitmapDrawable.setCornerRadius(10);
                                    mImageView.setImageDrawable(circularBitmapDrawable);
                                }else {
                                    BitmapDrawable drawable = new BitmapDrawable(mImageView.getResources(),resource);
                                    mImageView.setImageDrawable(drawable);
                                }
                                // The click listener is attached only after the bitmap arrives, so
                                // a pending or failed load leaves the banner not clickable.
                                mImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(EventDetailsActivity.this, PhotoDetailActivity.class);
                                        ArrayList<String> clickedImageUrl = new ArrayList<String>();
                                        // The photo viewer gets a one-item list holding only this
                                        // image's URL.
                                        clickedImageUrl.add(imageUrls.get(0));
                                        intent.putExtra("from","bannerimage");
                                        intent.putStringArrayListExtra("IMAGE_URLS", clickedImageUrl);
                                        startActivity(intent);
                                    }
                                });
                            }
                        });

            }
        } else {
            mRelativeLayoutImageHolder.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);

        }
    }

    /**
     * Adds every image after the first one to the images holder
     * @param eventDetailsModel
     */
    private void setImagesList(final EventDetails eventDetailsModel){

        // Only the second and later images go here; one image or none hides the holder.
        if (eventDetailsModel != null  && eventDetailsModel.getFiles() != null && eventDetailsModel.getFiles().getImagesInfo() != null && eventDetailsModel.getFiles().getImagesInfo().size() > 1) {

            // Starts at 1 because index 0 is the banner.
            for (int i = 1; i < eventDetailsModel.getFiles().getImagesInfo().size(); i++){
                final ImageView imageView = new ImageView(this);
                String imageUrl = eventDetailsModel.getFiles().getImagesInfo().get(i).getPath();
                // An empty path leaves this ImageView hidden and never added to the holder, and
                // records no URL.
                if(!TextUtils.isEmpty(imageUrl)) {
                    if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://") && !imageUrl.contains("www.")) {
                        imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL() + imageUrl.replaceAll(" ", "%20");
                    } else {
                        imageUrl = imageUrl.replaceAll(" ", "%20");
                    }

                    Integer width = eventDetailsModel.getFiles().getImagesInfo().get(i).getWidth();
                    Integer height = eventDetailsModel.getFiles().getImagesInfo().get(i).getHeight();

                    int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                    //Default width is 60% of the screen width, default height 60% of that
                    if (width == null)
                        width = (int) (displayWidth * 0.6);
                    if (height == null)
                        height = (int) (0.6 * (displayWidth * 0.6));

                    // Starts as wrap_content; the computed size below replaces it only when both
                    // sides are positive. The sizing rules match the banner's.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    if (width != null && width > 0 && height != null && height > 0) {
                        int imageHeight = height;
                        int imageWidth = width;

                        if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                            imageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                            imageHeight = (int) (height / ((float) width / imageWidth));
                        }
                        if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                            imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400.0F , getResources().getDisplayMetrics());
                            imageWidth = (int) (width / ((float) height / imageHeight));
                        }

                        params.width = imageWidth;
                        params.height = imageHeight;
                    }

                    // Each image is centred with 5dp above and below.
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    imageView.setLayoutParams(params);

                    final String finalImageUrl = imageUrl;
                    // The click handler looks up imageUrls by the index this URL gets when added
                    // just below, not by the loop position, since empty paths are skipped.
                    final int position = imageUrls.size();
                    imageUrls.add(finalImageUrl);
                    // The view is added before loading starts, so it takes its place in order and
                    // shows the placeholder colour until the bitmap arrives.
                    mLinearLayoutImages.addView(imageView);

                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.color.about_libraries_window_background)
                                    .signature(new ObjectKey(DataBindingUtils.getImageSignature(eventDetailsModel.getFiles().getImagesInfo().get(i))))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(new BitmapImageViewTarget(imageView) {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed load hides the view, but its URL stays in
                                    // imageUrls, so indexes captured by other images stay valid.
                                    super.onLoadFailed(errorDrawable);
                                    Log.d("Test", "Image Loading Failed");
                                    imageView.setVisibility(View.GONE);
                                }

                                @Override
                                protected void setResource(Bitmap resource) {
                                    BitmapDrawable drawable = new BitmapDrawable(imageView.getResources(), resource);
                                    imageView.setImageDrawable(drawable);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(EventDetailsActivity.this, PhotoDetailActivity.class);
                                            ArrayList<String> clickedImageUrl = new ArrayList<String>();
                                            // Opens the URL at the index captured when this image
                                            // was added, not the loop index.
                                            clickedImageUrl.add(imageUrls.get(position));
                                            intent.putExtra("from","bannerimage");
                                            intent.putStringArrayListExtra("IMAGE_URLS", clickedImageUrl);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            });
                }else {
                    // The view was never attached; hiding it has no effect on the layout.
                    ViewUtils.hideTheViews(imageView);
                }
            }

        }else {
            // Hides the whole strip when there is no model, no files, or fewer than two images.
            ViewUtils.hideTheViews(mLinearLayoutImages);
        }
    }

    /**
     * Method to load Event Details after receiving data from the Helper
     * @param eventDetailsModel Response contains all the data to populate views
     */
    @Override
    public void onEventDetailResponseReceived(EventDetails eventDetailsModel) {
        // Success means a non-null model with no error; anything else goes to the error dialog
        // below.
        if (eventDetailsModel != null && eventDetailsModel.getError() == null){
            ViewUtils.showTheViews(mRelativeLayoutEventsHolder);
            if (mItem != null) {
                // The date from the intent's Event replaces whatever date the response carried.
                eventDetailsModel.setDate(mItem.getDate());
            }

            // The scroll view is swapped back in for the empty view only if it is currently gone.
            if (mScrollView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mScrollView);
                ViewUtils.hideTheViews(mEmptyView);
            }

            mBinding.setEvents(eventDetailsModel);

            // For all-day events the from/to holder is hidden. If both times are empty the from
            // view reads the all-day string; otherwise it shows the time-not-available text in the
            // summary style.
            if(mItem != null && mItem.getIsAllDayEvent()) {
                rlTimeHolder.setVisibility(View.GONE);
                if(TextUtils.isEmpty(eventDetailsModel.getTimeFrom()) && TextUtils.isEmpty(eventDetailsModel.getTimeTo())){
                    textViewTimeFrom.setVisibility(View.VISIBLE);
                    textViewTimeFrom.setText(R.string.all_day_event);
                }else {
                 textViewTimeFrom.setVisibility(View.VISIBLE);
                 textViewTimeFrom.setText(R.string.time_not_available);
                    // The setTextAppearance(int) overload exists from API 23 (M); older versions
                    // need the Context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textViewTimeFrom.setTextAppearance(R.style.summary);
                    } else {
                        textViewTimeFrom.setTextAppearance(this, R.style.summary);
                    }
                }
            }

            // An empty location hides the location view; the placeholder text and style are set on
            // it while it stays hidden.
            if(TextUtils.isEmpty(eventDetailsModel.getLocation())) {
                textViewLocation.setVisibility(View.GONE);
                textViewLocation.setText("Location not available");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textViewLocation.setTextAppearance(R.style.summary);
                } else {
                    textViewLocation.setTextAppearance(this, R.style.summary);
                }
            }

            // The description is set through StringUtils.setAsLink instead of being left to the
            // binding.
            StringUtils.setAsLink(mTextViewDescription, eventDetailsModel.getDesc());

            // With no files or no images, the banner and its holder are hidden.
            if (eventDetailsModel.getFiles() == null || eventDetailsModel.getFiles().getImagesInfo() == null || eventDetailsModel.getFiles().getImagesInfo().size() == 0){
                ViewUtils.hideTheViews(mImageView);
                ViewUtils.hideTheViews(mRelativeLayoutImageHolder);

            } else{

                // Here the banner loads through Utils.downloadAndSetImage with the first
                // ImagesInfo, not through setImage.
                Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, eventDetailsModel.getFiles().getImagesInfo().get(0));
                // The click listener is attached only if the static Constants.isImageLoaded is
                // already true when this line runs. A later click opens Constants.strimageURL.
                if(Constants.isImageLoaded){
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            intent.putExtra("from","bannerimage");
                            intent.putExtra("CURRENT_SELECTION",0);
                            ArrayList<String> clickedImageUrl = new ArrayList<String>();
                            clickedImageUrl.add(Constants.strimageURL);
                            intent.putStringArrayListExtra("IMAGE_URLS", clickedImageUrl);
                            startActivity(intent);
                            // The shared flag is reset after each banner click.
                            Constants.isImageLoaded = false;
                        }
                    });
                }
            }

            if(eventDetailsModel != null && eventDetailsModel.getFiles() != null && eventDetailsModel.getFiles().getImagesInfo() != null && eventDetailsModel.getFiles().getImagesInfo().size() > 1){
                // Passes images 1..n-1 to Utils.addImagesToParent as a subList view of the
                // response's list; the first image is left to the banner.
                Utils.addImagesToParent(mLinearLayoutImages, this, eventDetailsModel.getFiles().getImagesInfo().subList(1,eventDetailsModel.getFiles().getImagesInfo().size()));
            }else {
                ViewUtils.hideTheViews(mLinearLayoutImages);
            }

            // Attachment rows are built only when a files object exists, which setFilesList relies
            // on.
            if (eventDetailsModel.getFiles() != null) {
                setFilesList(eventDetailsModel);
            }
        }else {
            // A null model shows the error with a null error value. OK closes the screen, while
            // cancel leaves it open.
            ApiErrorHandler.showError(this, eventDetailsModel != null ? eventDetailsModel.getError() : null, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * Failure is ignored here; the helper was given mScrollView and mEmptyView when the request
     * was made in onCreate.
     */
    @Override
    public void onFailure() {

    }


    /**
     * Back navigation, including the toolbar's up arrow, just uses the default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
