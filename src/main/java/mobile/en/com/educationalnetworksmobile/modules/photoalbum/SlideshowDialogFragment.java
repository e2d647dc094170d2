/*
 * Shows an album's photos full screen. onCreateView reads the arguments, gives the photo list to
 * an inner PagerAdapter that builds one page per photo and loads its picture with Glide, and then
 * moves the pager to the tapped photo. mSelectedPosition is shared by the page-change listener,
 * the counter and caption display, and the share action, so sharing always uses the photo on
 * screen. photoUrl turns a stored photo location into the one address that both the picture loader
 * and the share text use.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.photoalbum.Photo;

/**
 * Full-screen slideshow of an album's photos, opened on the tapped one. Its arguments: "images"
 * (the album's photos), "position" (the one tapped) and "album_title". Swiping moves between the
 * photos; the counter and the caption follow, and the share icon sends the photo's link.
 */
public class SlideshowDialogFragment extends DialogFragment {

    /**
     * The album's photos. Every index used by the pager, the counter and sharing points into this
     * list.
     */
    private ArrayList<Photo> mImages;
    private ViewPager mViewPager;
    private TextView mLblCount;
    private TextView mLblTitle;
    private TextView mLblDate;
    private TextView mLblCaption;
    /**
     * Index of the photo on screen. It starts at the tapped photo and follows each page change.
     */
    private int mSelectedPosition = 0;

    /**
     * Returns a fragment without arguments; "images", "position" and "album_title" must be set
     * before its view is created, because onCreateView reads them.
     */
    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen black theme with no title bar, so the dialog covers the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_slider, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        mLblCount = view.findViewById(R.id.lbl_count);
        mLblTitle = view.findViewById(R.id.title);
        mLblDate = view.findViewById(R.id.date);
        mLblCaption = view.findViewById(R.id.caption);
        TextView albumTitle = view.findViewById(R.id.text_album_title);
        ImageView shareIcon = view.findViewById(R.id.img_share_icon);

        // The list arrives as a Serializable and is cast back to a list of Photo.
        mImages = (ArrayList<Photo>) getArguments().getSerializable("images");
        // An absent "position" reads as 0, which is the first photo.
        mSelectedPosition = getArguments().getInt("position");
        String title = getArguments().getString("album_title");
        albumTitle.setText(title);
        // Records a screen view under the album title.
        NavigationActivity.screenGoogleAnalystics(getActivity(), title);

        mViewPager.setAdapter(new SlideshowPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                displayMetaInfo(position);
            }
        });
        // Jumps straight to the tapped photo without a scroll animation.
        mViewPager.setCurrentItem(mSelectedPosition, false);
        // Called directly because no page change fires when the tapped photo is already the first
        // page.
        displayMetaInfo(mSelectedPosition);

        shareIcon.setOnClickListener(v -> sharePhoto());
        return view;
    }

    private void displayMetaInfo(int position) {
        // For an empty album only the counter is cleared; the other labels keep their layout text.
        if (mImages.size() == 0) {
            mLblCount.setText("");
            return;
        }
        // The counter is one-based: position 2 in an album of 10 photos is shown with 3 and 10.
        mLblCount.setText(getString(R.string.content_slideshow_count, position + 1, mImages.size()));
        // Title and date are always blanked; only the caption carries text for each photo.
        mLblTitle.setText("");
        mLblDate.setText("");
        String caption = mImages.get(position).getPhotoCaption();
        if (TextUtils.isEmpty(caption)) {
            // A null or empty caption hides the label, so it leaves no blank line.
            ViewUtils.hideTheViews(mLblCaption);
        } else {
            mLblCaption.setText(caption);
            ViewUtils.showTheViews(mLblCaption);
        }
    }

    /**
     * Photo links on the school's own site are relative to its host.
     */
    private static String photoUrl(Photo photo) {
        String path = photo.getPhotoLocation();
        if (TextUtils.isEmpty(path)) {
            // A photo without a location gives an empty address. Its page then shows no picture,
            // and the share text is empty.
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
            return path.replaceAll(" ", "%20");
        }
        return "http://" + Constants.URL_DOMAIN + path.replaceAll(" ", "%20");
    }

    private void sharePhoto() {
        // An empty album has nothing to share.
        if (mImages.size() == 0) {
            return;
        }
        Photo photo = mImages.get(mSelectedPosition);
        String albumTitle = getArguments().getString("album_title");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The subject is the app name, ": ", then the album title, or nothing after ": " when the
        // title is missing.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + (albumTitle == null ? "" : albumTitle));
        share.putExtra(Intent.EXTRA_TEXT, photoUrl(photo));
        // The analytics event is logged before the chooser opens.
        Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "PHOTO_ALBUM~SHARE", albumTitle);
        // The chooser lets the user pick an app each time instead of using a default.
        startActivity(Intent.createChooser(share, getString(R.string.content_share_photo_chooser)));
    }

    /**
     * One full-screen page per photo; each loads its own picture.
     */
    private class SlideshowPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated unattached and added below, because instantiateItem must add
            // its own page to the container.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.image_fullscreen_preview, container, false);
            final CircularProgressView progress = page.findViewById(R.id.progress_bar1);
            final ImageView imageView = page.findViewById(R.id.image_preview);
            String url = photoUrl(mImages.get(position));
            if (TextUtils.isEmpty(url)) {
                // Without an address the spinner is hidden and the image stays empty.
                ViewUtils.hideTheViews(progress);
            } else {
                // Caches the decoded, transformed image on disk rather than the original download.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(container.getContext()).asBitmap().load(url).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The spinner is hidden only once the bitmap arrives; the bitmap is then
                        // set on the view by hand.
                        ViewUtils.hideTheViews(progress);
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
            container.addView(page);
            // The page view is also the key object, which isViewFromObject compares by identity.
            return page;
        }

        @Override
        public int getCount() {
            // One page per photo, so an empty album has no pages.
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
