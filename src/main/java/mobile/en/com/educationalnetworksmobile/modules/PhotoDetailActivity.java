/*
 * Shows images full-screen from URLs in the IMAGE_URLS extra. loadData reads that list, the "from"
 * extra and the CURRENT_SELECTION index. If "from" equals "bannerimage" (ignoring case), only the
 * first URL is shown, in a single preview layout. Otherwise a ViewPager pages over every URL
 * through MyViewPagerAdapter, starting at the selected index, and a page-change listener refreshes
 * the position counter and the title. Images in both modes are loaded as bitmaps with Glide,
 * caching the decoded resource on disk, and each progress spinner is hidden once its bitmap is
 * ready.
 */
package mobile.en.com.educationalnetworksmobile.modules;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class PhotoDetailActivity extends BaseActivity{
    private ArrayList<String> images;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount, lblTitle, lblDate,lblCaption,textViewTitle;
    private int selectedPosition = 0;
    String bannerImage;
    private String title;
    ImageView img_Share_Icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme and font style are applied after super.onCreate but before setContentView, so
        // whichever layout is chosen inflates with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true );
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // loadData must run before the layout is chosen, because bannerImage decides which layout
        // is used.
        loadData();
        if (bannerImage.equalsIgnoreCase("bannerimage")) {
            setContentView(R.layout.image_fullscreen_preview);
            final ImageView imageView = (ImageView)findViewById(R.id.image_preview);
            final CircularProgressView progress = (CircularProgressView)findViewById(R.id.progress_bar1);

            images = getIntent().getExtras().getStringArrayList("IMAGE_URLS");
            if (images != null) {
                // DiskCacheStrategy.RESOURCE caches the decoded image, so reopening the same URL
                // avoids decoding it again from the original data.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // The SimpleTarget receives the bitmap directly instead of binding Glide to the
                // ImageView, which lets the spinner be hidden at the same moment the image is set.
                Glide.with(this).asBitmap().load(images.get(0)).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap myBitmap, Transition<? super Bitmap> transition) {
                        ViewUtils.hideTheViews(progress);
                        imageView.setImageBitmap(myBitmap);
                    }
                });
            }
        } else {
            setContentView(R.layout.fragment_image_slider);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            lblCount = (TextView) findViewById(R.id.lbl_count);
            lblTitle = (TextView) findViewById(R.id.title);
            lblDate = (TextView) findViewById(R.id.date);
            lblCaption = (TextView) findViewById(R.id.caption);
            textViewTitle = (TextView) findViewById(R.id.text_album_title);
            img_Share_Icon = (ImageView) findViewById(R.id.img_share_icon);
            // The adapter reads the images field, which loadData has already filled, so the page
            // count is known when the adapter is attached.
            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
            // displayMetaInfo is also called directly, so the labels are filled even when no
            // page-change event fires, as when the starting index is 0.
            setCurrentItem(selectedPosition);
        }
    }
    private void loadData() {
        images =  getIntent().getExtras().getStringArrayList("IMAGE_URLS");
        bannerImage = getIntent().getExtras().getString("from");
        selectedPosition = getIntent().getExtras().getInt("CURRENT_SELECTION");
    }
    /**
     * Only onPageSelected does work. The scroll callbacks are left empty because the labels change
     * only when a page settles.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };
    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position, true);
        // Here this is the same value as position, because the only caller passes
        // selectedPosition.
        displayMetaInfo(selectedPosition);
    }

    private void displayMetaInfo(int position) {
        if (bannerImage.equalsIgnoreCase("bannerimage")) {
            lblCount.setText("");
        } else {
            // The counter is one-based. Index 2 in a list of 5 URLs shows "3 of 5".
            lblCount.setText((position + 1) + " of " + images.size());
        }
        lblTitle.setText("");
        lblDate.setText("");
        textViewTitle.setText(title);

        // Each page selection logs an analytics screen named after the album title text.
        NavigationActivity.screenGoogleAnalystics(PhotoDetailActivity.this,textViewTitle.getText().toString());
    }
    /**
     * Builds one page per URL on demand. Each page is its own inflated preview view, which is also
     * the key object ViewPager tracks.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
            final CircularProgressView progress = (CircularProgressView)view.findViewById(R.id.progress_bar1);
            final ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Each page loads the URL at its own position, so pages loaded earlier show their
            // images independently of the page currently selected.
            Glide.with(PhotoDetailActivity.this).asBitmap().load(images.get(position)).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap myBitmap, Transition<? super Bitmap> transition) {
                    ViewUtils.hideTheViews(progress);
                    imageViewPreview.setImageBitmap(myBitmap);
                }
            });
            // The view is added to the container and returned as the page key. isViewFromObject
            // depends on this, because it matches pages by identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count equals the number of URLs from the intent.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view itself, so casting it back and removing it releases
            // exactly the page ViewPager discards.
            container.removeView((View) object);

        }
    }
}
