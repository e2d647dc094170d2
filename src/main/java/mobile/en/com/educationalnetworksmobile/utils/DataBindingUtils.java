package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.photoalbum.SubAlbum;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.models.userdashboard.UserInfo;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideoInfo;

public class DataBindingUtils {
    /**
     * Layout type codes returned by getAlteredWidthHeight and the getLayoutType overloads;
     * getAlteredWidthHeight can also return 3, which none of these names covers.
     */
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;
    /**
     * Static, so it holds the class of whichever image loadPhotosImageNew classified last, across
     * all views and screens.
     */
    private static int mImagetype;

    /**
     * Stretches the player to the full display width and derives the height from the video's
     * aspect ratio; e.g. on a 1080-pixel-wide display a 1920x1080 video gives a height of 1080 /
     * 1920 * 1080 = 607.5, truncated to 607. When the info or either dimension is null the layout
     * is left as it was.
     */
    @BindingAdapter("VideoSize")
    public static void setVideoSize(PlayerView videoView, VideoInfo videoInfo) {
        // Resources.getSystem() reports the metrics of the whole display, not of the window
        // holding the player.
        int displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        if(videoInfo != null && videoInfo.getWidth() != null && videoInfo.getHeight() != null) {

            // Altered Width and height for the video view
            int alteredVideoWidth = displayWidth;
            // The division runs in float before the cast so the ratio is not truncated to a whole
            // number first.
            int alteredVideoHeight = (int) ((float) alteredVideoWidth / (float) videoInfo.getWidth() * (float) videoInfo.getHeight());
            float ratio = (float) alteredVideoWidth / videoInfo.getWidth();
            Log.d("Videos", " videoWidth:" + videoInfo.getWidth() + " videoHeight:" + videoInfo.getHeight() + " alteredVideoWidth = " + alteredVideoWidth + " alteredVideoHeight = " + alteredVideoHeight + " ratio:" + ratio);

            // The new params are FrameLayout params, so they fit only a player whose parent is a
            // FrameLayout.
            videoView.setLayoutParams(new FrameLayout.LayoutParams(alteredVideoWidth, alteredVideoHeight));

            // The minimum size repeats the computed size so measuring cannot shrink the player
            // below it.
            videoView.setMinimumWidth(alteredVideoWidth);
            videoView.setMinimumHeight(alteredVideoHeight);
        }

    }

    /**
     * Joins every staff name with ", ", e.g. three names A, B and C give "A, B, C". A null or
     * empty list returns before setText, so the view keeps whatever text it had.
     */
    @BindingAdapter("StaffNamesMyClasses")
    public static void setStaffNamesMyClasses(TextView textview, List<Staff> staffNames) {
        if(staffNames == null || staffNames.size() == 0)
            return;

        String staffName = "";
        for(int i=0; i<staffNames.size(); i++) {
            staffName += staffNames.get(i).getName();

            if(i != staffNames.size() - 1)
                staffName += ", ";
        }

        textview.setText(staffName);
    }

    /**
     * Shows only the first staff name followed by how many others there are. For the list Smith,
     * Jones, Lee: staffName becomes "Smith, ", the comma is replaced by a space giving "Smith  ",
     * and the text is "Smith  (+2)". A one-item list shows just the name.
     */
    @BindingAdapter("StaffNamesMyNewClasses")
    public static void setStaffNamesMyNewClasses(TextView textview, List<Staff> staffNames) {
        if(staffNames == null || staffNames.size() == 0)
            return;
        String staffName = "";
        if(staffNames.size()>0){
            staffName += staffNames.get(0).getName();
            if(staffNames.size()-1!=0){
                staffName += ", ";
            }
        }
        String displayStatement;
        int count = staffNames.size()-1;
        if(count==0){
            displayStatement = staffName;
        }else {
            // This replaces every comma in the string, including any inside the first name itself,
            // not only the separator added above.
            staffName = staffName.replace(",", " ");
            displayStatement = staffName+"(+"+count+")";
        }

        textview.setText(displayStatement);
    }

    /**
     * Builds "Address1, City, State, ZIP", adding each part only when it is non-empty; the ZIP is
     * appended only together with the state. With an empty state the text ends on the separator
     * after the last part that was present. A null address sets empty text, clearing the view.
     */
    @BindingAdapter("SchoolAddress")
    public static void setSchoolAddressText(TextView textview, SchoolAddress schoolAddress) {
        String address = "";
        if(schoolAddress != null) {
            if(!TextUtils.isEmpty(schoolAddress.getSchoolAddress1())) {
                address += schoolAddress.getSchoolAddress1();
                address += ", ";
            }

            if(!TextUtils.isEmpty(schoolAddress.getSchoolCity())) {
                address += schoolAddress.getSchoolCity();
                address += ", ";
            }

            if(!TextUtils.isEmpty(schoolAddress.getSchoolState())) {
                address += schoolAddress.getSchoolState();
                address += ", ";
                address += schoolAddress.getSchoolZIP();
            }
        }
        textview.setText(address);
    }

    /**
     * Counts the four role flags to choose the singular label only when exactly one is set, so
     * zero or several roles both give "Roles : ". A null profile leaves the text unchanged.
     */
    @BindingAdapter("UserRoles")
    public static void setRolesText(TextView textview, UserProfile userProfile) {
        String rolesText = "";

        if(userProfile != null) {
            int roles = 0;
            if(userProfile.isStudent())
                roles++;

            if(userProfile.isParent())
                roles++;

            if(userProfile.isAlumnus())
                roles++;

            if(userProfile.isOther())
                roles++;

            if(roles == 1)
                rolesText += "Role";
            else
                rolesText += "Roles";

            rolesText += " : ";

            textview.setText(rolesText);
        }
    }

    /**
     * The "by " prefix is always written, so a null post or an empty editor list still shows "by
     * ".
     */
    @BindingAdapter("AuthorText")
    public static void setAuthorText(TextView textview, PostDetails postDetails) {
        String authorText = "by ";

        if(postDetails != null) {
            if(postDetails.getEditors() != null && postDetails.getEditors().size() != 0) {
                for (int i = 0; i < postDetails.getEditors().size(); i++) {
                    authorText += postDetails.getEditors().get(i).getName();

                    if(i != postDetails.getEditors().size() - 1)
                        authorText += ", ";
                }
            }
        }

        textview.setText(authorText);
    }

    /**
     * Splits the class name on single spaces: the first word joins the label and the remaining
     * words are concatenated with no spaces. For name "Math 101 A" and code "M1" the split is
     * Math, 101, A, so the label is "Code.Math" and the value "M1.101A". With only a code the row
     * reads "Code" / code; with only a name it reads "Math" / "101A"; with neither the whole row
     * is hidden. Class must not be null.
     */
    @BindingAdapter("CodeText")
    public static void setCodeText(TableRow tablerow, mobile.en.com.models.classes.Class Class) {
        String codeLabel;
        String codeText;

        TextView textCodeLabel = (TextView) tablerow.findViewById(R.id.text_code_label);
        TextView textCodeName = (TextView) tablerow.findViewById(R.id.text_code_name);

        // An empty name yields an empty array so the loop below does nothing; the branches that
        // read codenameSplit[0] run only when the name is non-empty.
        String[] codenameSplit = TextUtils.isEmpty(Class.getClassName()) ? new String[0] : Class.getClassName().split(" ");

        String codeName = "";
        for(int i=1; i<codenameSplit.length; i++) {
            codeName += codenameSplit[i];
        }

        if(!TextUtils.isEmpty(Class.getClassName()) && !TextUtils.isEmpty(Class.getCode())) {
            codeLabel = "Code." + codenameSplit[0];
            codeText = Class.getCode() + "." + codeName;

            textCodeLabel.setText(codeLabel);
            textCodeName.setText(codeText);
        } else if(!TextUtils.isEmpty(Class.getCode())) {
            codeLabel = "Code";
            codeText = Class.getCode();

            textCodeLabel.setText(codeLabel);
            textCodeName.setText(codeText);
        } else if(!TextUtils.isEmpty(Class.getClassName())) {
            codeLabel = codenameSplit[0];
            codeText = codeName;

            textCodeLabel.setText(codeLabel);
            textCodeName.setText(codeText);
        } else {
            ViewUtils.hideTheViews(tablerow);
        }
    }

    /**
     * Looks up the stored profile for the current domain and writes nothing unless that profile
     * has a token. Admins and teachers see "N Assignments"; every other signed-in role sees "N
     * Homeworks".
     */
    @BindingAdapter("setnumberassigment")
    public static void setNumberassigment(TextView numassigments, mobile.en.com.models.classes.Class numAssignments) {

        HashMap<String,UserProfileData> userauth;

        userauth = Utils.getUserProfileHashMap(numassigments.getContext());

        UserProfileData profile = userauth.get(Constants.URL_DOMAIN);
        if(profile != null && !TextUtils.isEmpty(profile.getToken()) ) {
            if ((profile.getUserProfile().isAdmin() || profile.getUserProfile().isTeacher())) {
                String numOfAssignments = numAssignments.getNumAssignments() + " Assignments";
                numassigments.setText(numOfAssignments);
            } else {
                String homeworks = numAssignments.getNumAssignments() + " Homeworks";
                numassigments.setText(homeworks);
            }
        }
    }

    /**
     * Pairs the label with its colour: a check mark and one colour when subscribed, a plus sign
     * and another colour when not.
     */
    @BindingAdapter("SubscriptionPrefix")
    public static void setSubscriptionPrefix(TextView view, boolean subscribed) {
        if(subscribed) {
            view.setText("\u2713 SUBSCRIBED");
            view.setTextColor(view.getContext().getResources().getColor(R.color.color_BC3218));
        } else {
            view.setText("+ SUBSCRIBE");
            view.setTextColor(view.getContext().getResources().getColor(R.color.color_558A18));
        }
    }


    /**
     * The label is always set to "Location"; an empty location hides the whole row instead of
     * leaving a blank value.
     */
    @BindingAdapter("LocationText")
    public static void setLocationText(TableRow tablerow, mobile.en.com.models.classes.Class Class) {
        String locationLabel;
        String locationText;

        TextView textlocationLabel = (TextView) tablerow.findViewById(R.id.text_location_label);
        TextView textlocationName = (TextView) tablerow.findViewById(R.id.text_location_name);


        locationLabel = "Location";

        textlocationLabel.setText(locationLabel);


        if(!TextUtils.isEmpty(Class.getLocation())) {
            locationText = Class.getLocation();
            textlocationName.setText(locationText);
        } else {
            ViewUtils.hideTheViews(tablerow);
        }
    }

    /**
     * Writes into the same location label and value views and follows the same rule as
     * setLocationText: a non-empty location is shown, otherwise the row is hidden.
     */
    @BindingAdapter("LinkText")
    public static void setLinkText(TableRow tablerow, mobile.en.com.models.classes.Class Class) {
        String locationLabel;
        String locationText;

        TextView textlocationLabel = (TextView) tablerow.findViewById(R.id.text_location_label);
        TextView textlocationName = (TextView) tablerow.findViewById(R.id.text_location_name);


        locationLabel = "Location";

        textlocationLabel.setText(locationLabel);


        if(!TextUtils.isEmpty(Class.getLocation())) {
            locationText = Class.getLocation();
            textlocationName.setText(locationText);
        } else {
            ViewUtils.hideTheViews(tablerow);
        }
    }





    @BindingAdapter("loadDashboardNewsItemImage")
    public static void loadDashboardNewsItemImage(ImageView imageview, String thumbnailURL) {

    }

    @BindingAdapter("bindDashboardFeaturedTags")
    public static void setFeaturedTags(LinearLayout linearlayoutFeaturedTags, List<Category> categoryList) {

    }

    @BindingAdapter("loadDashboardPhotosImage")
    public static void loadDashboardPhotosImage(ImageView imageview, String url) {
        // Detect Image URL
        String imageurl;
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else {
                imageurl = "http://" + Constants.URL_DOMAIN + url;

                if (!imageurl.endsWith(".jpg"))
                    imageurl += ".jpg";
            }
        } else {
            imageview.setImageResource(R.drawable.image_placeholder_resized);
            return;
        }

        // Reached only with a non-empty URL; stops before the cache lookup and the Glide call when
        // the view has no context.
        if (imageview == null || imageview.getContext() == null)
            return;

        // Check If the Cache have image

        ImageParams imageParams = ImageCache.getImageCache().getImageDetailsFromCache(url);
        // Sizes the parent from cached dimensions before the download starts, keyed by the raw url
        // argument rather than the built imageurl. The params taken from the image view are cast
        // to RelativeLayout params and then applied to the image view's parent, so that parent
        // must sit inside a RelativeLayout that contains rl_date_holder.
        if (imageParams != null) {
            RelativeLayout.LayoutParams imagelayoutparams = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
            imagelayoutparams.width = imageParams.getWidth();
            imagelayoutparams.height = imageParams.getHeight();

            imagelayoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imagelayoutparams.addRule(RelativeLayout.BELOW, R.id.rl_date_holder);

            ((View) imageview.getParent()).setLayoutParams(imagelayoutparams);
        }

        // The bitmap goes to a plain SimpleTarget rather than to the view, so it is applied by
        // hand in onResourceReady. RESOURCE disk caching stores the decoded, transformed result
        // rather than the original download.
        Glide.with(imageview.getContext())
                .asBitmap()
                .load(imageurl)
                .apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageview.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Needs both attributes and a ShimmerFrameLayout as the image's direct parent, since the
     * parent is cast before every use. The shimmer starts before the request and is stopped in
     * both callbacks. The signature built from the image's modified time and size enters the cache
     * key, so a changed file served at the same URL is fetched again instead of coming from cache.
     */
    @BindingAdapter(value = {"eventsPhotosImage", "ImagesInfo"})
    public static void eventsPhotosImage(ImageView imageView, String url, ImagesInfo imagesInfo) {
        // Detect Image URL
        String imageurl;
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + url;


        } else {
            // An empty URL returns before the shimmer starts, leaving the view untouched.
            return;
        }
        ShimmerFrameLayout parent = (ShimmerFrameLayout) imageView.getParent();
        parent.startShimmerAnimation();

        Glide.with(imageView.getContext())
                .load(imageurl)
                .apply((new RequestOptions()
                        .signature(new ObjectKey(getImageSignature(imagesInfo)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .placeholder(R.drawable.border)
                        .priority(Priority.IMMEDIATE)
                        .fitCenter()
                        .dontAnimate())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ShimmerFrameLayout parent = (ShimmerFrameLayout) imageView.getParent();
                        parent.stopShimmerAnimation();
                        ViewUtils.hideTheViews(imageView);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ShimmerFrameLayout parent = (ShimmerFrameLayout) imageView.getParent();
                        parent.stopShimmerAnimation();
                        // Returning false lets Glide go on and set the drawable into the view
                        // itself.
                        return false;
                    }

                }).into(imageView);
    }

    /**
     * Loads the image at its source size, hides the view if the load fails, and makes a tap open
     * PhotoDetailActivity with a one-item URL list and the "from" extra set to "bannerimage". With
     * an empty URL nothing is loaded and no click listener is attached.
     */
    @BindingAdapter("notificationsDetailsImage")
    public static void notificationsDetailsImage(ImageView view, String url) {
        // Detect Image URL
        if (!TextUtils.isEmpty(url)) {

            // The empty branch keeps an absolute URL as given; only relative paths are rewritten,
            // and the parameter itself is reassigned.
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www.")) {
            } else {
                url = "http://" + Constants.URL_DOMAIN + url;
            }

            Glide.with(view.getContext())
                    .load(url)
                    .apply((new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                        .dontAnimate())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ViewUtils.hideTheViews(view);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(view);

            // url is reassigned above, so the anonymous listener needs this effectively final copy
            // to capture it.
            String finalUrl = url;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(view.getContext(), PhotoDetailActivity.class);
                    ArrayList<String> imagelist = new ArrayList<>();
                    imagelist.add(finalUrl);
                    intent.putExtra("from", "bannerimage");
                    intent.putStringArrayListExtra("IMAGE_URLS", imagelist);
                    view.getContext().startActivity(intent);
                    
                }
            });
        }
    }

    /**
     * Loads the bitmap, sorts it by width-to-height ratio and resizes the parent to match. Above
     * 1.0 it is landscape; 0.79 or below it is portrait; anything in between is square. An empty
     * URL shows the resized placeholder and stops.
     */
    @BindingAdapter("loadPhotosImageNew")
    public static void loadPhotosImageNew(ImageView imageView, String url) {
        // Detect Image URL
        String imageurl;
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + url;


        } else {
            // Set Image Resource When Url is Empty

            imageView.setImageResource(R.drawable.image_placeholder_resized);
            return;
        }

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageurl)
                .apply((new RequestOptions().placeholder(ContextCompat.getDrawable(imageView.getContext(), R.drawable.image_placeholder_resized)))
                .fitCenter())
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Glide can hand this target a null bitmap, for instance when the request
                        // is cleared; the layout is then left alone.
                        if(resource == null) return;

                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);

                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Screen Height = " + Resources.getSystem().getDisplayMetrics().heightPixels
                                + "    Screen Width = " + Resources.getSystem().getDisplayMetrics().widthPixels);

                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Image Height = " + imageHeight + "    Image Width = " + imageWidth);

                        // Both sides are cast to float first, e.g. 1200x800 gives 1.5, whereas int
                        // division would give 1.
                        float imageRatio = (float) imageWidth / (float) imageHeight;

                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Ratio = " + imageRatio);
                        float variableRatio = imageRatio;

                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Variable Ratio = " + variableRatio);

                        // Landscape uses the full display width but keeps the bitmap's own pixel
                        // height without scaling it, e.g. a 1200x800 bitmap on a 1080-pixel
                        // display gets a 1080x800 parent.
                        if(variableRatio > 1.0f) {
                            // Image width > height
                            // Landscape Image
                            mImagetype = DataBindingUtils.IMAGE_LANDSCAPE;

                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Landscape");

                            layoutParams =  new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels, imageHeight);
                        } else if(variableRatio <= 0.79) {
                            // Image height > width
                            // Portrait Image

                            mImagetype = DataBindingUtils.IMAGE_PORTRAIT;
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Portrait");

                            // Portrait leaves a 40dp margin and scales the height to the narrower
                            // width, then subtracts 40dp more. At density 2.625 on a 1080-pixel
                            // display, 40dp is 105 px, so the width is 975; a 600x1000 bitmap gets
                            // 1000 / (600 / 975) = 1625, minus 105, a height of 1520. The
                            // great-grandparent of the view is cast to CardView to round its
                            // corners, which the layout nesting must allow.
                            int alteredImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(40, view.getContext());
                            int alteredImageHeight = (int) ((float)imageHeight / ((float) resource.getWidth() / (float) alteredImageWidth)) - DataBindingUtils.dpToPx(40, view.getContext());

                            layoutParams = new RelativeLayout.LayoutParams(alteredImageWidth, alteredImageHeight);
                            ((CardView)(view.getParent().getParent().getParent())).setRadius(10f);
                        } else {
                            // Square Image
                            mImagetype = DataBindingUtils.IMAGE_SQUARE;
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Square");

                            // Ratios above 0.79 and up to 1.0 get a square parent whose side
                            // equals the display width, e.g. 900x1000 (0.9) becomes 1080x1080 on a
                            // 1080-pixel display.
                            layoutParams = new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels,
                                    Resources.getSystem().getDisplayMetrics().widthPixels);
                        }

                        // These rules center the parent below rl_date_holder, so the parent must
                        // sit in a RelativeLayout that contains that view.
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_date_holder);

                        ImageView gradientImageView = ((ImageView)((View)view.getParent()).findViewById(R.id.img_gradient_area));

                        ((View) view.getParent()).setLayoutParams(layoutParams);

                        // view here is the target's own field, the same ImageView passed to the
                        // BitmapImageViewTarget constructor.
                        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), resource);

                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * Rounds dp times the display density, e.g. 40dp at density 2.625 is exactly 105 px. Any
     * exception while reading the density, such as a null context, is printed and 0 is returned.
     */
    public static int dpToPx(int dp, Context context) {
        int px = 0;
        try {
            px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return px;
    }

    /**
     * The inverse of dpToPx: int pixels divided by the float density, rounded, e.g. 105 px at
     * density 2.625 gives 40. Nothing is caught here, so a null context throws.
     */
    public static int pxToDp(int px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Uses the path from ImagesInfo with the usual relative-to-absolute rule and adds the
     * modified-time and size signature to the cache key. A null info or an empty path returns
     * without touching the view.
     */
    @BindingAdapter("LoadSpotLightBannerImage")
    public static void loadSpotlightImage(ImageView imageview, ImagesInfo imagesInfo) {
        if(imagesInfo == null) return;

        String url = imagesInfo.getPath();

        // Detect Image URL
        String imageurl;
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + url;
        } else {
            return;
        }

        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageview.getContext()).asBitmap().placeholder(R.drawable.ic_placeholder);

        requestBuilder.load(imageurl)
                .apply((new RequestOptions().signature(new ObjectKey(getImageSignature(imagesInfo))))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageview.setImageBitmap(resource);
                    }
                });

    }

    /**
     * Fills a two-row grid of up to four thumbnails: row one holds thumb_1 and thumb_2, row two
     * holds thumb_3 and thumb_4. A plain album shows one cover image; a folder shows one image per
     * folder cover; a null album, or a folder with no covers, shows a single placeholder.
     */
    @BindingAdapter(value = {"LoadPhotoAlbumThumbnail"})
    public static void loadphotoAlbumThumbnail(LinearLayout imageLayoutHolder, SubAlbum subAlbum) {
        LinearLayout parentLinearLayout1 = (LinearLayout)imageLayoutHolder.findViewById(R.id.ll_sub_parent_1);
        LinearLayout parentLinearLayout2 = (LinearLayout)imageLayoutHolder.findViewById(R.id.ll_sub_parent_2);

        ImageView imageView1 = (ImageView)parentLinearLayout1.findViewById(R.id.img_thumb_1);
        ImageView imageView2 = (ImageView)parentLinearLayout1.findViewById(R.id.img_thumb_2);
        ImageView imageView3 = (ImageView)parentLinearLayout2.findViewById(R.id.img_thumb_3);
        ImageView imageView4 = (ImageView)parentLinearLayout2.findViewById(R.id.img_thumb_4);

        View verticalSeparator1 = parentLinearLayout1.findViewById(R.id.separator_vertical_1);
        View verticalSeparator2 = parentLinearLayout2.findViewById(R.id.separator_vertical_2);

        View horizontalSeparator = imageLayoutHolder.findViewById(R.id.separator_horizontal);

        // The list order 1, 3, 2, 4 fills the left column first: two covers stack one per row in
        // thumb_1 and thumb_3, and a third goes to thumb_2 beside the first.
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(imageView1);
        imageViews.add(imageView3);
        imageViews.add(imageView2);
        imageViews.add(imageView4);

        // For a plain album only the top-left image stays visible; the thumbnail location is
        // preferred and the full photo location is the fallback.
        if (subAlbum != null && !subAlbum.getAlbumIsFolder()) {
            ViewUtils.showTheViews(imageView1);
            ViewUtils.hideTheViews(imageView2, imageView3, imageView4);
            ViewUtils.hideTheViews(verticalSeparator1, verticalSeparator2, horizontalSeparator, parentLinearLayout2);

            // Detect Thumbnail URL
            String url = "";
            if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getThumbnailLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getThumbnailLocation()))
                url = subAlbum.getAlbumCover().getThumbnailLocation();
            else if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getPhotoLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getPhotoLocation()))
                url = subAlbum.getAlbumCover().getPhotoLocation();

            if (!TextUtils.isEmpty(url)) {
                String imageurl;

                if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                    imageurl = url;
                else
                    imageurl = "http://" + Constants.URL_DOMAIN + url;

                Glide.with(imageView1.getContext())
                        .asBitmap()
                        .load(imageurl)
                        .apply((new RequestOptions().centerCrop())
                        .placeholder(ContextCompat.getDrawable(imageView1.getContext(), ViewUtils.getThemeColorResId(imageView1.getContext().getTheme(), R.attr.photosplaceholder))))
                        .into(imageView1);
            } else {
                // The placeholder comes from the theme attribute photosplaceholder, which
                // ViewUtils resolves to a drawable resource id for the current theme.
                imageView1.setImageResource(ViewUtils.getThemeColorResId(imageView1.getContext().getTheme(), R.attr.photosplaceholder));
            }
        } else {
            if (subAlbum != null && subAlbum.getFolderCover() != null && subAlbum.getFolderCover().size() > 0 && subAlbum.getFolderCover() != null) {
                // The second row and the horizontal line are shown only when there are at least
                // two covers to fill it.
                if(subAlbum.getFolderCover().size() < 2) {
                    ViewUtils.hideTheViews(parentLinearLayout2, horizontalSeparator);
                } else {
                    ViewUtils.showTheViews(parentLinearLayout2, horizontalSeparator);
                }

                for(int i = 0; i < subAlbum.getFolderCover().size(); i++) {
                    // The separators depend only on the cover count: 4 shows both vertical lines,
                    // 3 shows only the top one, 2 shows only the horizontal line, and 1 shows
                    // none.
                    if(subAlbum.getFolderCover().size() == 4) {
                        ViewUtils.showTheViews(verticalSeparator1, verticalSeparator2, horizontalSeparator);
                    } else if(subAlbum.getFolderCover().size() == 3) {
                        ViewUtils.showTheViews(verticalSeparator1, horizontalSeparator);
                        ViewUtils.hideTheViews(verticalSeparator2);
                    } else if(subAlbum.getFolderCover().size() == 2) {
                        ViewUtils.showTheViews(horizontalSeparator);
                        ViewUtils.hideTheViews(verticalSeparator1, verticalSeparator2);
                    } else if(subAlbum.getFolderCover().size() == 1) {
                        ViewUtils.hideTheViews(horizontalSeparator, verticalSeparator1, verticalSeparator2);
                    }

                    ViewUtils.showTheViews(imageViews.get(i));
                    // getURL makes the path absolute; an empty path stays empty and setAlbumImage
                    // then shows the placeholder.
                    String url = getURL(subAlbum.getFolderCover().get(i).getPhotoLocation());
                    setAlbumImage(imageViews.get(i), url, subAlbum.getFolderCover().size());

                }
                // Hides the slots after the last cover, e.g. with three covers only index 3,
                // thumb_4, is hidden.
                for(int i = subAlbum.getFolderCover().size(); i < imageViews.size(); i++)
                    ViewUtils.hideTheViews(imageViews.get(i));
            } else {
                ViewUtils.showTheViews(imageView1);
                ViewUtils.hideTheViews(imageView2, imageView3, imageView4);
                ViewUtils.hideTheViews(verticalSeparator1, verticalSeparator2, horizontalSeparator, parentLinearLayout2);
                imageView1.setImageResource(ViewUtils.getThemeColorResId(imageView1.getContext().getTheme(), R.attr.photosplaceholder));
            }
        }
    }

    /**
     * Applies the same absolute-URL rule as the adapters without appending ".jpg"; null or empty
     * input is returned unchanged.
     */
    public static String getURL(String url) {
        if (!TextUtils.isEmpty(url)) {
            String imageurl;

            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + url;

            return imageurl;
        } else {
            return url;
        }
    }

    /**
     * Center-crops the image into the view with the theme photo placeholder while it loads, and
     * shows only that placeholder when the URL is empty.
     */
    public static void setAlbumImage(ImageView imageView, String url, int size) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply((new RequestOptions().centerCrop())
                    .placeholder(ContextCompat.getDrawable(imageView.getContext(), ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.photosplaceholder))))
                    .into(imageView);
        } else {
            imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.photosplaceholder));
        }
    }

    /**
     * Same cover choice as the single-image case of loadphotoAlbumThumbnail, but the bitmap is
     * wrapped in a RoundedBitmapDrawable with a 10-pixel corner radius. Folders and albums without
     * a cover show the theme placeholder.
     */
    @BindingAdapter(value = {"LoadAlbumThumbnail"})
    public static void loadAlbumThumbnail(ImageView imageView, SubAlbum subAlbum) {
        if (subAlbum != null && !subAlbum.getAlbumIsFolder()) {

            // Detect Thumbnail URL

            String url = "";
            if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getThumbnailLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getThumbnailLocation()))
                url = subAlbum.getAlbumCover().getThumbnailLocation();
            else if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getPhotoLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getPhotoLocation()))
                url = subAlbum.getAlbumCover().getPhotoLocation();

            if (!TextUtils.isEmpty(url)) {
                String imageurl;

                if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                    imageurl = url;
                else
                    imageurl = "http://" + Constants.URL_DOMAIN + url;

                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(imageurl)
                        .apply((new RequestOptions().centerCrop())
                        .placeholder(ContextCompat.getDrawable(imageView.getContext(), ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.photosplaceholder))))
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10.0f);
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.photosplaceholder));
            }
        } else {
            imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.photosplaceholder));
        }
    }

    /**
     * Center-cropped thumbnail with a corner radius of 0, so the corners stay square; an empty URL
     * shows the square placeholder.
     */
    @BindingAdapter(value = {"LoadNotificationThumbnail"})
    public static void loadNotificationThumbnail(ImageView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Detect Thumbnail URL

            String imageurl;

            if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://") || imageUrl.contains("www."))
                imageurl = imageUrl;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + imageUrl;

            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(imageurl)
                    .apply((new RequestOptions().centerCrop())
                    .placeholder(R.drawable.image_placeholder_square))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(0.0f);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });

        } else {
            imageView.setImageResource(R.drawable.image_placeholder_square);
        }
    }

    /**
     * Any URL containing "blank_profile_public" is replaced by the theme staff placeholder without
     * a network request. Otherwise Glide loads it without animation, showing the same placeholder
     * while it loads.
     */
    @BindingAdapter("ProfileUrl")
    public static void profileUrl(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Detect Image URL
            String imageurl;

            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))
                imageurl = url;
            else
                imageurl = "http://" + Constants.URL_DOMAIN + url;

            if (imageurl.contains("blank_profile_public")) {
                imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.staffplaceholder));
            } else {

                Log.v("PROFILE URL...", "PROFILE URL...." + imageurl);

                // Glide.with can throw, for example for an activity that is already destroyed; the
                // placeholder is shown instead.
                try {
                    Glide.with(imageView.getContext())
                            .load(imageurl)
                            .apply((new RequestOptions().dontAnimate())
                            .placeholder(ContextCompat.getDrawable(imageView.getContext(), ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.staffplaceholder))))
                            .into(imageView);
                } catch (Exception x) {
                    imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.staffplaceholder));
                    x.printStackTrace();
                }

            }
        } else {
            imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.staffplaceholder));
        }
    }

    /**
     * A null item leaves the icon unchanged; otherwise the filled or outline star follows the
     * favorite flag.
     */
    @BindingAdapter(value = {"LoadProfileStatus"})
    public static void loadProfile(ImageView imageView, Item item) {
        if(item == null) return;

        if(item.getFavorite()) {
            imageView.setImageResource(R.drawable.ic_favorite_checked);
        } else {
            imageView.setImageResource(R.drawable.ic_favorite_star);
        }
    }

    /**
     * Joins the names like setStaffNamesMyClasses and then upper-cases only the first character of
     * the whole string, e.g. "smith, jones" becomes "Smith, jones".
     */
    @BindingAdapter("bindStaffNames")
    public static void setStaffNames(TextView textview, List<Staff> staffNames) {
        if(staffNames == null || staffNames.size() == 0)
            return;

        String staffName = "";
        for(int i=0; i<staffNames.size(); i++) {
            staffName += staffNames.get(i).getName();

            if(i != staffNames.size() - 1)
                staffName += ", ";
        }

        staffName = (staffName.substring(0, 1).toUpperCase() + staffName.substring(1));

        textview.setText(staffName);
    }


    /**
     * Null or empty shows the no-assignments string; "5" shows "Assignments (5)"; "0" shows the
     * no-assignments string again. Text that is not a number throws inside parseInt and is
     * swallowed, leaving the view's old text.
     */
    @BindingAdapter("assignmentsCount")
    public static void setAssignmentsCount(TextView textview, String count) {
        if(TextUtils.isEmpty(count) || count == null) {
            textview.setText(textview.getRootView().getContext().getString(R.string.no_assignments));
            return;
        }

        try {
            Integer assignmentsCount = Integer.parseInt(count);

            if(count != null && assignmentsCount != 0) {
                textview.setText("Assignments (" + assignmentsCount + ")");
            } else {
                textview.setText(textview.getRootView().getContext().getString(R.string.no_assignments));
            }
        } catch (Exception x) {}
    }

    /**
     * Null and 0 both use the plural string, with the count passed as its format argument; only
     * exactly 1 uses the singular string.
     */
    @BindingAdapter("classesCount")
    public static void setClassesCount(TextView textview, Integer classesCount) {
        if(classesCount == null || classesCount == 0) {
            textview.setText(textview.getRootView().getContext().getString(R.string.classes_count, classesCount));
        } else if(classesCount == 1) {
            textview.setText(textview.getRootView().getContext().getString(R.string.class_count, classesCount));
        } else {
            textview.setText(textview.getRootView().getContext().getString(R.string.classes_count, classesCount));
        }

    }

    /**
     * 0 shows the no-events string, 1 the singular format and any other value, including
     * negatives, the plural format.
     */
    @BindingAdapter("eventsCount")
    public static void setEventsCount(TextView textview, Integer eventsCount) {
        if(eventsCount == 0) {
            textview.setText(textview.getRootView().getContext().getString(R.string.no_events));
        } else if(eventsCount == 1) {
            textview.setText(textview.getRootView().getContext().getString(R.string.event_count, eventsCount));
        } else {
            textview.setText(textview.getRootView().getContext().getString(R.string.events_count, eventsCount));
        }
    }

    /**
     * Apart from the zero case these are fixed words with no number; the count itself is expected
     * to be shown elsewhere.
     */
    @BindingAdapter("DashboardPhotosCount")
    public static void setDashboardPhotosCount(TextView textview, Integer photosCount) {
        if(photosCount == 0) {
            textview.setText(textview.getRootView().getContext().getString(R.string.no_photos_count));
        } else if(photosCount == 1) {
            textview.setText("Photo");
        } else {
            textview.setText("Photos");
        }
    }

    /**
     * Order matters: the text has to be set before addLinks, which adds URL spans to the view's
     * current text, and stripUnderlines has to run last because it swaps the spans addLinks
     * created. LinkMovementMethod makes those spans respond to taps.
     */
    @BindingAdapter("HomeworkDescription")
    public static void setHomeworkDescription(TextView textview, String description) {
        textview.setText(description.trim());

        textview.setMovementMethod(LinkMovementMethod.getInstance());

        LinkifyCompat.addLinks(textview, android.text.util.Linkify.WEB_URLS);

        stripUnderlines(textview);
    }

    /**
     * Casts the current text to Spannable, so it must run after something such as Linkify has made
     * the text spannable. Each URLSpan is replaced over the same start and end by a
     * URLSpanNoUnderline carrying the same URL.
     */
    public static void stripUnderlines(TextView textView) {
        Spannable s = (Spannable) textView.getText();

        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        // Setting the text again makes the view pick up the replaced spans.
        textView.setText(s);
    }

    /**
     * A plain album labels its photo count; a folder labels its sub-album count. Zero shows the
     * matching "no" string; otherwise only "Photo"/"Photos" or "Album"/"Albums" is written, with
     * no number.
     */
    @BindingAdapter("DepartmentDetailsPhotosCountText")
    public static void setDepartmentDetailsPhotosCountText(TextView textview, SubAlbum subAlbum) {
        if (subAlbum == null) return;
        Integer photosCount = subAlbum.getNumPhotos();

        if (!subAlbum.getAlbumIsFolder()) {
            if (photosCount == 0) {
                textview.setText(textview.getRootView().getContext().getString(R.string.no_photos_count));
            } else if (photosCount == 1) {
                textview.setText("Photo");
            } else {
                textview.setText("Photos");
            }
        } else {
            Integer albumCount = subAlbum.getNumSubAlbums();

            if (albumCount == 0) {
                textview.setText(textview.getRootView().getContext().getString(R.string.no_album));
            } else if (albumCount == 1) {
                textview.setText("Album");
            } else {
                textview.setText("Albums");
            }
        }
    }

    /**
     * Shows the photo count, or the sub-album count when there are no photos, e.g. 0 photos and 3
     * sub-albums show "3". When both are zero the view is hidden.
     */
    @BindingAdapter("setDepartmentDetailsPhotosCount")
    public static void setDepartmentDetailsPhotosCount(TextView textview, SubAlbum subAlbum) {
        if (subAlbum == null) return;
        Integer number = subAlbum.getNumPhotos();
        if (number == 0)
            number = subAlbum.getNumSubAlbums();

        if (number != 0) {
            textview.setText(number + "");
        } else {
            ViewUtils.hideTheViews(textview);
        }
    }

    /**
     * The same branching as setDepartmentDetailsPhotosCountText, but through format strings that
     * include the count itself.
     */
    @BindingAdapter("PhotosCount")
    public static void setPhotosCount(TextView textview, SubAlbum subAlbum) {
        if (subAlbum == null) return;
        Integer photosCount = subAlbum.getNumPhotos();

        if (!subAlbum.getAlbumIsFolder()) {
            if (photosCount == 0) {
                textview.setText(textview.getRootView().getContext().getString(R.string.no_photos_count));
            } else if (photosCount == 1) {
                textview.setText(textview.getRootView().getContext().getString(R.string.photo_count, photosCount));
            } else {
                textview.setText(textview.getRootView().getContext().getString(R.string.photos_count, photosCount));
            }
        } else {
            Integer albumCount = subAlbum.getNumSubAlbums();
            if (albumCount == 0) {
                textview.setText(textview.getRootView().getContext().getString(R.string.no_album));
            } else if (albumCount == 1) {
                textview.setText(textview.getRootView().getContext().getString(R.string.album_count, albumCount));
            } else {
                textview.setText(textview.getRootView().getContext().getString(R.string.albums_count, albumCount));
            }
        }
    }

    /**
     * URL-decodes as UTF-8, parses the result as HTML and keeps only its plain text. If that text
     * is a valid email address its colour changes: white when the theme constant is 20, otherwise
     * the theme's link_color. A decoding IllegalArgumentException, raised by a malformed % escape,
     * sets the text as received; empty input leaves the view unchanged.
     */
    @BindingAdapter("DecodedString")
    public static void setDecodedString(TextView textview, String string) {
        Log.e("test", "dis " + string);
        if (!TextUtils.isEmpty(string)) {
            try {
                // Newlines become <br /> before parsing because HTML treats a raw newline as a
                // space, e.g. "a%20b" + newline + "c" decodes to "a b" and "c" on two lines, and
                // the tag brings the break back after parsing. URL decoding also turns "+" into a
                // space.
                string = Html.fromHtml(URLDecoder.decode(string, "UTF-8").replace("\n", "<br />")).toString();
                if (StringUtils.isValidEmail(string)) {
                    if (Constants.CURRENT_THEME == 20)
                        textview.setTextColor(ContextCompat.getColor(textview.getContext(), R.color.md_white_1000));
                    else
                        textview.setTextColor(ContextCompat.getColor(textview.getContext(), ViewUtils.getThemeColorResId(textview.getContext().getTheme(), R.attr.link_color)));

                    SpannableString spanString = new SpannableString(string);
                    spanString.setSpan(new UnderlineSpan(), 0, string.length(), 0);

                }

                textview.setText(string);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ex) {
                textview.setText(string);
            }
        }
    }

    /**
     * Decodes first and then trims and parses the HTML, so spaces that were escaped as %20 or "+"
     * at the ends are trimmed as well.
     */
    @BindingAdapter("trimString")
    public static void settrimString(TextView textview, String string) {
        Log.e("test", "distrim " + string);
        if (!TextUtils.isEmpty(string)) {
            try {
                string = URLDecoder.decode(string, "UTF-8");
                string = Html.fromHtml(string.trim()).toString();
                textview.setText(string);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ex) {
                textview.setText(string);
            }
        }
    }

    /**
     * The URL is only URL-decoded, never prefixed with the domain, so the model must hold an
     * absolute address. Any exception while decoding or starting the load is printed and the view
     * keeps its previous image.
     */
    @BindingAdapter(value = {"LoadThumbnailImage"})
    public static void loadThumbnailImage(ImageView imageView, String url) {

        if (imageView == null || imageView.getContext() == null)
            return;

        if (!TextUtils.isEmpty(url)) {
            try {
                String imageUrl = java.net.URLDecoder.decode(url, "UTF-8");

                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(imageUrl)
                        .apply((new RequestOptions()
                        .placeholder(ContextCompat.getDrawable(imageView.getContext(), ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.videoplaceholder))))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imageView);
            } catch (Exception x) {
                x.printStackTrace();
            }
        } else {
            imageView.setImageResource(ViewUtils.getThemeColorResId(imageView.getContext().getTheme(), R.attr.videoplaceholder));
        }
    }

    /**
     * Parses 24-hour "HH:mm:ss" and shows 12-hour time, e.g. "14:30:00" and "16:00:00" give "2:30
     * PM - 4:00 PM" in an English locale. A start alone shows just the start; an end alone, or
     * neither, hides the view. A parse error leaves both text and visibility unchanged.
     */
    @BindingAdapter({"startTime", "endTime"})
    public static void setTime(TextView textview, String startTime, String endTime) {
        DateFormat parser = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat formatter = new SimpleDateFormat("h:mm a");

        try {
            String startTimeToDisplay = TextUtils.isEmpty(startTime) ? null : formatter.format(parser.parse(startTime));
            String endTimeToDisplay = TextUtils.isEmpty(endTime) ? null : formatter.format(parser.parse(endTime));

            if(!TextUtils.isEmpty(startTimeToDisplay) && !TextUtils.isEmpty(endTimeToDisplay)) {
                textview.setText(startTimeToDisplay + " - " + endTimeToDisplay);
            } else if(!TextUtils.isEmpty(startTimeToDisplay) && TextUtils.isEmpty(endTimeToDisplay)) {
                textview.setText(startTimeToDisplay);
            } else {
                ViewUtils.hideTheViews(textview);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a timestamp shaped yyyy-MM-dd HH:mm:ss.S and shows the full month name, two-digit day
     * and year; unparsable input leaves the old text.
     */
    @BindingAdapter("FormatedDate")
    public static void setFormattedDate(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        DateFormat df1 = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The input is a bare yyyy-MM-dd date; the output matches setFormattedDate.
     */
    @BindingAdapter("FormattedNewsDetailsDate")
    public static void setFormattedNewsDetailsDate(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same output as setFormattedDate, but the input has seconds and no fraction.
     */
    @BindingAdapter("PostDetailsDate")
    public static void setPostDetailsDate(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat df1 = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null source is concatenated as the word "null".
     */
    @BindingAdapter("Source")
    public static void setSource(TextView textview, String source) {
        textview.setText("Source: " + source);
    }

    /**
     * Parses a timestamp with fractional seconds. When Utils.isPreviousday reports the date as
     * earlier, the year is shown and the time is always 12-hour; otherwise month, day and time
     * follow the device's 24-hour setting. Lowercase am/pm markers, which some default locales
     * produce, are then upper-cased.
     */
    @BindingAdapter("NotificationsDate")
    public static void setNotificationsDate(TextView textview, String date) {
        boolean is24hour;
        is24hour = android.text.format.DateFormat.is24HourFormat(textview.getContext());

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        DateFormat df1 ;
        if(is24hour)
            df1   = new SimpleDateFormat("MMMM dd, HH:mm");
         else
            df1   = new SimpleDateFormat("MMMM dd, h:mm a");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                if(Utils.isPreviousday(df2))
                 {   DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy, h:mm a");
                     String newDatestring = dateFormat.format(df2);
                     newDatestring = newDatestring.replace("am","AM");
                     newDatestring = newDatestring.replace("pm","PM");
                     textview.setText(newDatestring);
                    Log.e("past","pastdate ="+newDatestring);
                }
                else
                {
                    String newDatestring = df1.format(df2);
                    newDatestring = newDatestring.replace("am","AM");
                    newDatestring = newDatestring.replace("pm","PM");
                    textview.setText(newDatestring);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an "HH:mm:ss" time into "HH:mm" or "h:mm a", following the device's 24-hour setting.
     */
    @BindingAdapter("FormattedSchedulesDate")
    public static void setFormattedSchedulesDate(TextView textview, String date) {
        boolean is24hour;
        is24hour = android.text.format.DateFormat.is24HourFormat(textview.getContext());

        DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat df1 ;
        if(is24hour)
            df1   = new SimpleDateFormat("HH:mm");
        else
            df1   = new SimpleDateFormat("h:mm a");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows full weekday, full month and two-digit day, with no year.
     */
    @BindingAdapter("EventDateinDetails")
    public static void setEventDateinDetails(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("EEEE, MMMM dd");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);

                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two review statuses, compared ignoring case, get the theme grey; any other status gets
     * the attachments colour.
     */
    @BindingAdapter("SetTextviewcolor")
    public static void setTextviewcolor(TextView textview, String date) {
        if(date.equalsIgnoreCase("Review in Process") || date.equalsIgnoreCase("Review completed") ){
            textview.setTextColor(ContextCompat.getColor(textview.getContext(),ViewUtils.getThemeColorResId(textview.getContext().getTheme(),R.attr.color_gray)));
        }
        else
            textview.setTextColor(ContextCompat.getColor(textview.getContext(),ViewUtils.getThemeColorResId(textview.getContext().getTheme(),R.attr.attachments_color)));
    }

    /**
     * Single-day events show the day, then the time range, or the start time plus "Onwards" when
     * start and end are equal. Multi-day all-day events that are on neither their first nor last
     * day show a day range, or the first day plus "Onwards" when both days match. Other multi-day
     * events show day and time at both ends, falling back to the day form when either time formats
     * to an empty string.
     */
    @BindingAdapter("Duration")
    public static void setDuration(TextView textview, Event eventData) {
        if(eventData !=null) {
            if(!eventData.getIsMultiDayEvent()) {
                if(eventData.getIsAllDayEvent()) {
                    textview.setText(getDayForEventDetails(eventData.getDate()));
                }
                else {
                    // A null start time takes this branch, and getTimeForEventDetails turns it
                    // into an empty string, so only the end time is visible after the separator.
                    if(eventData.getTimeFrom() == null || !eventData.getTimeFrom().equalsIgnoreCase(eventData.getTimeTo()))
                        textview.setText(getDayForEventDetails(eventData.getDate()) + ", " +getTimeForEventDetails(textview.getContext(), eventData.getTimeFrom()) + " - " + getTimeForEventDetails(textview.getContext(), eventData.getTimeTo()));
                    else
                        textview.setText(getDayForEventDetails(eventData.getDate()) + ", " +getTimeForEventDetails(textview.getContext(), eventData.getTimeFrom()) + " Onwards");
                }
            } else {
                if(eventData.getIsAllDayEvent() && !eventData.getIsLastDayOfMultiDayEvent() && !eventData.getIsFirstDayOfMultiDayEvent()) {
                    if(eventData.getDateFrom().equalsIgnoreCase(eventData.getDateTo()))
                        textview.setText(getDayForEventDetails(eventData.getDateFrom()) + " - " + "Onwards");
                    else
                        textview.setText(getDayForEventDetails(eventData.getDateFrom()) + " - " + getDayForEventDetails(eventData.getDateTo()));
                } else {
                    if(getTimeForEventDetails(textview.getContext(), eventData.getTimeFrom()).equalsIgnoreCase("") ||getTimeForEventDetails(textview.getContext(), eventData.getTimeTo()).equalsIgnoreCase("") ){
                        if(eventData.getDateFrom().equalsIgnoreCase(eventData.getDateTo()))
                            textview.setText(getDayForEventDetails(eventData.getDateFrom()) + " - " + "Onwards");
                        else
                            textview.setText(getDayForEventDetails(eventData.getDateFrom()) + " - " + getDayForEventDetails(eventData.getDateTo()));

                    }else
                    textview.setText(getDayForEventDetails(eventData.getDateFrom()) + "," +getTimeForEventDetails(textview.getContext(), eventData.getTimeFrom()) + " - " + getDayForEventDetails(eventData.getDateTo()) + ", " + getTimeForEventDetails(textview.getContext(), eventData.getTimeTo()));
                }
            }
        }
    }


    /**
     * Formats an "HH:mm:ss" time by the device's 24-hour setting; empty or unparsable input
     * returns an empty string, which setDuration checks for.
     */
    public static String getTimeForEventDetails(Context context, String date) {
        boolean is24hour;
        is24hour = android.text.format.DateFormat.is24HourFormat(context);

        DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat df1 ;
        if(is24hour)
            df1   = new SimpleDateFormat("HH:mm");
        else
            df1   = new SimpleDateFormat("h:mm a");
        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                return newDatestring;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats a yyyy-MM-dd date as short weekday, full month and day, but returns "Today" or
     * "Tomorrow" when it matches those days. Empty or unparsable input returns an empty string.
     */
    public static String getDayForEventDetails(String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("EEE, MMMM d");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);

                //check for today and tommorrow

                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting and re-parsing now drops the time of day, leaving local midnight, the
                // same instant the parsed event date holds, so equals compares whole days.
                Date currentdate = outputFormat.parse(outputFormat.format(new Date()));
                if (df2.equals(currentdate)){
                    newDatestring = "Today";
                }
                else {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar is lenient here, so today's day plus one rolls into the next month
                    // or year when needed, e.g. from the last day of a month to the first of the
                    // next.
                    calendar.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE) + 1);
                    currentdate = outputFormat.parse(outputFormat.format(calendar.getTime()));
                    if (df2.equals(currentdate))
                        newDatestring = "Tomorrow";
                }
                return newDatestring;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Shows only the abbreviated weekday of a yyyy-MM-dd date.
     */
    @BindingAdapter("Day")
    public static void setDay(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("EEE");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the two-digit day of the month.
     */
    @BindingAdapter("Date")
    public static void setDate(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("dd");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows weekday, month and day for dates in the current month, and drops the weekday
     * otherwise. Only the month fields are compared, so a date in the same month of a different
     * year still gets the weekday form.
     */
    @BindingAdapter("DateAndMonthInDashboardEvents")
    public static void setDateAndMonthInDashboardEvents(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("EEEE, MMMM dd");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);

                Calendar eventCalendar = Calendar.getInstance();
                eventCalendar.setTime(df2);
                Calendar calendar = Calendar.getInstance();
                DateFormat df3 = df1;
                if (eventCalendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH))
                    df3 = new SimpleDateFormat("MMMM dd");

                String newDatestring = df3.format(df2);
                textview.setText("" + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the abbreviated month name.
     */
    @BindingAdapter("Month")
    public static void setMonth(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("MMM");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike its neighbours this one expects input already shaped "MMMM dd, yyyy" in English and
     * keeps only the full month name.
     */
    @BindingAdapter("MonthInFullFormat")
    public static void setMonthInFullFormat(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        DateFormat df1 ;
        df1 = new SimpleDateFormat("MMMM");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Abbreviated month for event list rows.
     */
    @BindingAdapter("MonthInEventListing")
    public static void setMonthInEventListing(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("MMM");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-digit day of the month for event list rows.
     */
    @BindingAdapter("DateInEventListing")
    public static void setDateInEventListing(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("dd");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Abbreviated weekday for event list rows.
     */
    @BindingAdapter("DayOfTheWeekInEventListing")
    public static void setDayOfTheWeekInEventListing(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("EEE");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "Due Date: " plus month and day, adding the year only when the due date falls in a
     * different year from now. Unparsable input returns without changing the view.
     */
    @BindingAdapter("DueDateInHomeworks")
    public static void setDueDateInHomeworks(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat newDateFormat;

        int year = 0;
        Date d = null;
        try {
            d = df.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d == null)
            return;
        // The year is read by formatting the parsed date with a "yyyy" pattern in US locale, which
        // always yields ASCII digits for parseInt.
        year = Integer.parseInt(dateFormat.format(d));

        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        // Set the gregorian calendar to the represented date
        GregorianCalendar strippedDate = new GregorianCalendar(gregorianCalendar.get(Calendar.YEAR), gregorianCalendar.get(Calendar.MONTH),
                gregorianCalendar.get(Calendar.DATE), 0, 0, 0);
        // Ensure that we aren't using 24-Hour time
        strippedDate.set(GregorianCalendar.HOUR, 0);
        // Zero out our minutes, seconds, and milliseconds
        strippedDate.set(GregorianCalendar.MINUTE, 0);
        strippedDate.set(GregorianCalendar.SECOND, 0);
        // Only the YEAR field of strippedDate is read here; the time fields reset above do not
        // change it.
        if (year == strippedDate.get(Calendar.YEAR))
            newDateFormat = new SimpleDateFormat("MMMM dd");
        else
            newDateFormat = new SimpleDateFormat("MMMM dd, yyyy");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = newDateFormat.format(df2);
                textview.setText("Due Date: " + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same year rule as setDueDateInHomeworks, with no "Due Date: " prefix.
     */
    @BindingAdapter("DueDateInNewHomeworks")
    public static void setDueDateInNewHomeworks(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat newDateFormat;

        int year = 0;
        Date d = null;
        try {
            d = df.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d == null)
            return;
        year = Integer.parseInt(dateFormat.format(d));

        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        // Set the gregorian calendar to the represented date
        GregorianCalendar strippedDate = new GregorianCalendar(gregorianCalendar.get(Calendar.YEAR), gregorianCalendar.get(Calendar.MONTH),
                gregorianCalendar.get(Calendar.DATE), 0, 0, 0);
        // Ensure that we aren't using 24-Hour time
        strippedDate.set(GregorianCalendar.HOUR, 0);
        // Zero out our minutes, seconds, and milliseconds
        strippedDate.set(GregorianCalendar.MINUTE, 0);
        strippedDate.set(GregorianCalendar.SECOND, 0);
        if (year == strippedDate.get(Calendar.YEAR))
            newDateFormat = new SimpleDateFormat("MMMM dd");
        else
            newDateFormat = new SimpleDateFormat("MMMM dd, yyyy");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = newDateFormat.format(df2);
                textview.setText(newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same year rule, but the input carries a time with fractional seconds and the prefix is
     * "Assigned Date: ".
     */
    @BindingAdapter("AssignedDateInHomeworks")
    public static void setAssignedDateInHomeworks(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat newDateFormat;

        int year = 0;
        Date d = null;
        try {
            d = df.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d == null)
            return;
        year = Integer.parseInt(dateFormat.format(d));

        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        // Set the gregorian calendar to the represented date
        GregorianCalendar strippedDate = new GregorianCalendar(gregorianCalendar.get(Calendar.YEAR), gregorianCalendar.get(Calendar.MONTH),
                gregorianCalendar.get(Calendar.DATE), 0, 0, 0);
        // Ensure that we aren't using 24-Hour time
        strippedDate.set(GregorianCalendar.HOUR, 0);
        // Zero out our minutes, seconds, and milliseconds
        strippedDate.set(GregorianCalendar.MINUTE, 0);
        strippedDate.set(GregorianCalendar.SECOND, 0);
        if (year == strippedDate.get(Calendar.YEAR))
            newDateFormat = new SimpleDateFormat("MMMM dd");
        else
            newDateFormat = new SimpleDateFormat("MMMM dd, yyyy");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = newDateFormat.format(df2);
                textview.setText("Assigned Date: " + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always shows month and day with the "Submission Date: " prefix, never the year.
     */
    @BindingAdapter("SubmitDateInHomeworks")
    public static void setSubmitDateInHomeworks(TextView textview, String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat df1 ;
        df1   = new SimpleDateFormat("MMMM dd");

        try {
            if (!TextUtils.isEmpty(date)) {
                Date df2 = df.parse(date);
                String newDatestring = df1.format(df2);
                textview.setText("Submission Date: " + newDatestring);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a WebView as a static preview of a page on the school domain, needing all three
     * attributes. The progress and placeholder layouts stay visible until the page finishes or an
     * error is reported. Every touch is consumed, and lifting the finger opens the full page in
     * WebViewActivity. Visibility is decided last, after loading has started: an empty path still
     * issues a request for the bare domain but leaves the view hidden.
     */
    @BindingAdapter({"progressbar", "placholderlayout", "Path"})
    public static void configureWebView(WebView webView, LinearLayout progressbarlayout, LinearLayout placholderlayout, String webViewPath) {
        int placholderid = R.drawable.placeholder;

        // Picks the alternate placeholder drawable when the theme constant is 20, the same value
        // that turns on forced dark rendering below.
        if (Constants.CURRENT_THEME == 20)
            placholderid = R.drawable.placeholder_dark;

        placholderlayout.setBackgroundResource(placholderid);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Together with the wide viewport this zooms the page out so its full width fits the view.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (Constants.CURRENT_THEME == 20 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);

        webView.setLayerType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override

            public Bitmap getDefaultVideoPoster() {
                // createBitmap returns a transparent 200x200 bitmap, so video elements show a
                // blank poster instead of the WebView default.
                Bitmap bit = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                return bit;

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Both layouts are hidden on error as well, so the page area is revealed even when
                // loading fails.
                progressbarlayout.setVisibility(LinearLayout.GONE);
                placholderlayout.setVisibility(LinearLayout.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                progressbarlayout.setVisibility(LinearLayout.GONE);
                placholderlayout.setVisibility(LinearLayout.GONE);
            }
        });

        try {

            webView.setVisibility(WebView.VISIBLE);

            // Load Web View
            String url = "http://" + Constants.URL_DOMAIN + webViewPath;
            webView.loadUrl(url);

            // Returning true for every event keeps the page itself from scrolling or receiving
            // taps; only ACTION_UP starts the activity, with the full URL, the path as title and
            // the two flags the activity reads.
            webView.setOnTouchListener((v, event) -> {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(webView.getContext(), WebViewActivity.class);
                    intent.putExtra("webview_link", url);
                    intent.putExtra("actionbar_title", webViewPath);
                    intent.putExtra("is_url_complete", true);
                    intent.putExtra("is_backstack", false);
                    webView.getContext().startActivity(intent);
                }
                return true;
            });

        } catch (NullPointerException x) {
            x.printStackTrace();
            webView.setVisibility(WebView.GONE);
        }

        if (!TextUtils.isEmpty(webViewPath)) {
            webView.setVisibility(WebView.VISIBLE);
        } else {
            webView.setVisibility(WebView.GONE);
        }

    }

    /**
     * URL-decodes the text, so "%20" and "+" become spaces; if decoding fails the raw string is
     * shown. Empty input leaves the view unchanged.
     */
    @BindingAdapter("Text")
    public static void setText(TextView textview, String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                str = java.net.URLDecoder.decode(str, "UTF-8");
                textview.setText(str);
            } catch (UnsupportedEncodingException e) {
                textview.setText(str);
                e.printStackTrace();
            } catch (IllegalArgumentException ex) {
                textview.setText(str);
            }
        }
    }

    /**
     * Upper-cases the first letter of each name and adds a greeting, e.g. "ab" and "cd" give
     * "Welcome Ab Cd!". If either name is empty or null the capitalising throws, and the fallback
     * shows the names as given with no exclamation mark.
     */
    @BindingAdapter("Name")
    public static void setName(TextView textview, UserInfo userInfo) {
        try {
            String fName =String.valueOf(userInfo.getfName().charAt(0)).toUpperCase() + userInfo.getfName().substring(1);
            String lName =String.valueOf(userInfo.getlName().charAt(0)).toUpperCase() + userInfo.getlName().substring(1);
            textview.setText("Welcome " + fName + " " + lName + "!");
        }catch (Exception ex){
            textview.setText("Welcome " + userInfo.getfName() + " " + userInfo.getlName());
        }
    }

    /**
     * Builds "modified : size", e.g. modified 1500 and size 2048 give "1500 : 2048"; with only a
     * size it is " : 2048", and with only a time just "1500". A null info, or both values null,
     * gives an empty string.
     */
    public static String getImageSignature(ImagesInfo imagesInfo) {
        String signature = "";
        if(imagesInfo != null) {
            Long modified = imagesInfo.getModified();
            Long size = imagesInfo.getSize();

            signature = modified != null ? modified.toString() : "";
            signature += size != null ? " : " + size.toString() : "";
        }

        return signature;
    }

    /**
     * Missing dimensions default to 60 percent of the display width for the width and 36 percent
     * for the height, e.g. 648 and 388 on a 1080-pixel display, since 1080 * 0.36 = 388.8 is
     * truncated. The resized size is written back into the item's ImagesInfo before the type is
     * returned.
     */
    public static int getLayoutType(DashboardItem dashboardItem, Context context) {
        Integer fetchedwidth = dashboardItem.getImagesInfo().getWidth();
        Integer fetchedheight = dashboardItem.getImagesInfo().getHeight();

        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        if(fetchedwidth == null)
            fetchedwidth = (int) ((double) displayWidth * 0.6d);
        if(fetchedheight == null)
            fetchedheight = (int) (displayWidth * 0.6d * 0.6d);

        ImageAttrib imageAttrib = null;
        try {
            imageAttrib = getAlteredWidthHeight(fetchedwidth, fetchedheight, context);
            dashboardItem.getImagesInfo().setWidth(imageAttrib.width);
            dashboardItem.getImagesInfo().setHeight(imageAttrib.height);
        } catch (Exception x){}

        return imageAttrib.type;
    }

    /**
     * Same defaults and write-back as the DashboardItem overload, for the news image; here
     * exceptions propagate to the caller.
     */
    public static int getLayoutType(NewsModel newsModel, Context context) {
        Integer fetchedwidth = newsModel.getImage().getWidth();
        Integer fetchedheight = newsModel.getImage().getHeight();

        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        if(fetchedwidth == null)
            fetchedwidth = (int)((double)displayWidth * 0.6d);
        if(fetchedheight == null)
            fetchedheight = (int)(displayWidth * 0.6d * 0.6d);

        ImageAttrib imageAttrib = getAlteredWidthHeight(fetchedwidth, fetchedheight, context);
        newsModel.getImage().setWidth(imageAttrib.width);
        newsModel.getImage().setHeight(imageAttrib.height);

        return imageAttrib.type;
    }

    /**
     * No default sizes here: null dimensions reach getAlteredWidthHeight unchanged, which returns
     * them as a square type and writes the nulls back.
     */
    public static int getLayoutType(Notification notification, Context context) {
        ImageAttrib imageAttrib = getAlteredWidthHeight(notification.getImagesInfo().getWidth(), notification.getImagesInfo().getHeight(), context);
        notification.getImagesInfo().setWidth(imageAttrib.width);
        notification.getImagesInfo().setHeight(imageAttrib.height);

        return imageAttrib.type;
    }

    /**
     * Classifies by width alone against the display width W and a 40dp margin M; on a 1080-pixel
     * display at density 2.625, M is 105. Width at least W is scaled down to W, landscape:
     * 2160x1440 becomes 1080x720. Width from W - M up to W shrinks to W - M, portrait: 1000x500
     * becomes 975x487. Width from 35 percent of W up to W - M is kept, portrait: 648x388 stays.
     * Anything narrower, such as 300x200, is kept with type 3.
     */
    public static ImageAttrib getAlteredWidthHeight(Integer fetchedwidth, Integer fetchedheight, Context context) {
        int alteredWidth = fetchedwidth == null ? 0 : fetchedwidth;
        int alteredHeight = fetchedheight == null ? 0 : fetchedheight;

        // Null, zero or negative dimensions skip all scaling and come back as given with the
        // square type, nulls included.
        if(fetchedwidth == null || fetchedwidth <= 0 || fetchedheight == null || fetchedheight <= 0)
            return new ImageAttrib(fetchedwidth, fetchedheight, IMAGE_SQUARE);

        if(alteredWidth >= Resources.getSystem().getDisplayMetrics().widthPixels) {
            // Fullbleed

            alteredWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // The height is divided by the scale factor, keeping the aspect ratio: 1440 / (2160 /
            // 1080) = 720.
            alteredHeight = (int) ((float)fetchedheight / ((float)fetchedwidth / (float)alteredWidth));

            return new ImageAttrib(alteredWidth, alteredHeight, IMAGE_LANDSCAPE);
        } else if(alteredWidth >= Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(40, context) && alteredWidth <= Resources.getSystem().getDisplayMetrics().widthPixels) {
            // 20dp margin on either side

            alteredWidth = Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(40, context);
            alteredHeight = (int) ((float)fetchedheight / ((float)fetchedwidth / (float)alteredWidth));

            return new ImageAttrib(alteredWidth, alteredHeight, IMAGE_PORTRAIT);
        } else if(alteredWidth <= Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(40, context) && alteredWidth >= (double)Resources.getSystem().getDisplayMetrics().widthPixels * 0.35d) {
            return new ImageAttrib(fetchedwidth, fetchedheight, IMAGE_PORTRAIT);
        } else {
            return new ImageAttrib(fetchedwidth, fetchedheight, 3);
        }

    }

    /**
     * Parses dateString in the source zone and formats the same instant with the same pattern in
     * the target zone; either zone falls back to the device default when null. For example "HH:mm"
     * "10:00" from "UTC" to "Asia/Kolkata" gives "15:30". An unknown zone ID becomes GMT under
     * TimeZone.getTimeZone, and a ParseException goes to the caller.
     */
    public static String convertTimeZone(String dateFormat, String dateString, String currentTimeZone, String requiredTimeZone) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        if(currentTimeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
        else
            sdf.setTimeZone(TimeZone.getDefault());

        Date date = sdf.parse(dateString);

        if(requiredTimeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(requiredTimeZone));
        else
            sdf.setTimeZone(TimeZone.getDefault());

        return sdf.format(date);
    }

    /**
     * Result holder for getAlteredWidthHeight. The width and height are Integer so that null
     * inputs can pass through unchanged, and type holds one of the IMAGE_* codes or 3.
     */
    private static class ImageAttrib {
        public Integer width;
        public Integer height;
        public int type;

        public ImageAttrib(Integer width, Integer height, int type) {
            this.width = width;
            this.height = height;
            this.type = type;
        }
    }
}
