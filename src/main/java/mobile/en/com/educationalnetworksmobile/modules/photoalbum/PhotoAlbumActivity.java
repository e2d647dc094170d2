/*
 * Shows the photos of one album in a three-column staggered grid and opens a slideshow dialog when
 * a photo is tapped. onCreate reads the album id and title from the intent extras and wires up the
 * refresh layout, grid, tap and scroll listeners. It then either fills the grid from the album
 * already held by DataBuilder or asks PhotoAlbumHelper to load it, with this activity as the
 * callback. onPhotoAlbumResponseReceived and onFailure are those callbacks: they turn
 * pull-to-refresh on and then refill mAlbumPhotos in place or show the error view. Static fields
 * on Constants carry slideshow state, which is reset on back.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.GalleryAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.photoalbum.Photo;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;

public class PhotoAlbumActivity extends BaseActivity implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived {

    private String TAG = PhotoAlbumActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private GalleryAdapter mAdapter;
    private RelativeLayout mEmptyView;
    private Toolbar mToolbar;
    private String mAlbumRecID = "";
    private String mAlbumTitle;
    private PhotoAlbumHelper.OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ArrayList<Photo> mAlbumPhotos;
    TextView title;
    private ImageView mImgScrollTop;
    private String directory = "";

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style must be applied before super.onCreate and setContentView,
        // because views already inflated would not pick up a style applied later.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album_layout);

        // The activity must be started with extras, since the bundle is used without a null check;
        // both keys fall back to an empty string.
        Bundle bundle = getIntent().getExtras();
        mAlbumRecID = bundle.getString("album_rec_id", "");
        mAlbumTitle = bundle.getString("album_title", "");

        // Writes a static field, so the HEADERURL domain stays in effect after this activity is
        // gone.
        if(bundle.containsKey("FROM")){
            Constants.URL_DOMAIN=bundle.getString("HEADERURL");
        }

        // Kept as a field so the refresh lambda can hand the same callback to the helper.
        mOnPhotoAlbumResponseReceived = this;
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        // Pull-to-refresh stays off until cached data is shown or the first response or failure
        // turns it on, so a refresh can never overlap the first load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorAccent)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh uses the same directory and album id as the first load but passes false
            // where the first load passes true.
            mPhotoAlbumHelper.getPhotoAlbum(mOnPhotoAlbumResponseReceived, recyclerView, mEmptyView, directory,mAlbumRecID, false, mSwipeRefreshLayout);
        });
        // Created after the refresh listener is set, but no refresh can fire before this point
        // because refresh is still disabled.
        mPhotoAlbumHelper = new PhotoAlbumHelper(this);

        mToolbar = findViewById(R.id.toolbar_photo_album);
        title = (TextView) findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        setSupportActionBar(mToolbar);

        recyclerView = findViewById(R.id.recycler_view);
        mEmptyView = findViewById(R.id.included_error_layout);

        mAlbumPhotos = new ArrayList<>();

        mAdapter = new GalleryAdapter(getApplicationContext(), mAlbumPhotos);
        recyclerView.setHasFixedSize(true);

        /**Staggering Layout**/
        StaggeredGridLayoutManager mStaggeringLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // With this gap strategy the grid may move items between columns to close gaps left by
        // photos of different heights.
        mStaggeringLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(mStaggeringLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new GalleryAdapter.ClickListener() {
            @Override
            public void onClick(View view, int selectedPosition_c) {
                // The shared slideshow position and album name on Constants are only updated when
                // Constants.images_c already holds images.
                if (Constants.images_c.size() != 0) {
                    Constants.selectedPosition_c = selectedPosition_c;
                    Constants.albumName_c = mAlbumTitle;
                }
                Bundle bundle = new Bundle();
                // The whole photo list and the tapped position travel to SlideshowDialogFragment
                // in its arguments bundle.
                bundle.putSerializable("images", mAlbumPhotos);
                bundle.putInt("position", selectedPosition_c);
                bundle.putString("album_title", mAlbumTitle);

                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", "ModuleTitle", mAlbumTitle);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // When DataBuilder already holds an album, it is shown at once and no request is made, so
        // pull-to-refresh is the only way to fetch fresh data.
        if (DataBuilder.getInstance().getPhotoAlbum() != null) {
            ViewUtils.showTheViews(recyclerView);
            ViewUtils.hideTheViews(mEmptyView);
            mAlbumPhotos.clear();
            // An empty photo list leaves mAlbumPhotos cleared, so the grid shows nothing rather
            // than old photos.
            if (!DataBuilder.getInstance().getPhotoAlbum().getPhotos().isEmpty()) {
                mAlbumPhotos.addAll(DataBuilder.getInstance().getPhotoAlbum().getPhotos());
            }
            mAdapter.notifyDataSetChanged();
            DialogUtils.hideProgressDialog();
            title.setText(DataBuilder.getInstance().getPhotoAlbum().getAlbumName());
            NavigationActivity.screenGoogleAnalystics(this, DataBuilder.getInstance().getPhotoAlbum().getAlbumName());
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            // No cached album: the helper loads it, and pull-to-refresh stays off until
            // onPhotoAlbumResponseReceived or onFailure turns it on.
            mPhotoAlbumHelper.getPhotoAlbum(this, recyclerView, mEmptyView, directory,mAlbumRecID, true, mSwipeRefreshLayout);

        }
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mFirstVisisbleItems[] = null;
                // Passing null lets the layout manager allocate the array, which has one entry per
                // column; only the first column's entry is checked.
                mFirstVisisbleItems = mStaggeringLayoutManager.findFirstCompletelyVisibleItemPositions(mFirstVisisbleItems);
                // Short distances animate and long ones jump: if the first fully visible item is
                // 12 the list smooth-scrolls, if it is 45 it jumps straight to the top.
                if (mFirstVisisbleItems[0] < 30) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int mFirstVisisbleItems[] = null;
                    mFirstVisisbleItems = mStaggeringLayoutManager.findFirstCompletelyVisibleItemPositions(mFirstVisisbleItems);
                    // When scrolling stops, the scroll-to-top button shows unless the first
                    // column's first fully visible item is item 0.
                    if (mFirstVisisbleItems[0] != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button, so it only reappears once scrolling has
                // stopped.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }
        });

        if (mToolbar != null) {

            // On Click of back button overwritten
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable d = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (d != null) {
                // SRC_ATOP tints the back arrow's opaque pixels with toolbar_icon_color and keeps
                // its shape.
                d.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(d);
                }
            }
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
    }

    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // On success the model is stored in DataBuilder, so a later onCreate can show it without a
        // request.
        if (photoAlbumModel.getError() == null) {
            DataBuilder.getInstance().setPhotoAlbum(photoAlbumModel);
            ViewUtils.showTheViews(recyclerView);
            ViewUtils.hideTheViews(mEmptyView);
            mAlbumPhotos.clear();
            if (!photoAlbumModel.getPhotos().isEmpty()) {
                mAlbumPhotos.addAll(photoAlbumModel.getPhotos());
            }

            mAdapter.notifyDataSetChanged();
            DialogUtils.hideProgressDialog();
            title.setText(photoAlbumModel.getAlbumName());

        } else {
            // On an API error, pressing OK in the error dialog closes the activity, while the
            // no-photos view is shown underneath.
            ApiErrorHandler.showError(this, photoAlbumModel.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            Utils.setErrorView(recyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_photos), getString(R.string.no_photos), getString(R.string.come_back_later), "", true);
        }
    }


    @Override
    public void onBackPressed() {
        // Resets the shared slideshow state so the next album does not start from this album's
        // images or position.
        Constants.images_c.clear();
        Constants.selectedPosition_c = -1;
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skipped while the activity is finishing, so a late failure does not touch views of a
        // screen being closed.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(recyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_photos), getString(R.string.no_photos), getString(R.string.come_back_later), "", true);

        }
    }

}
