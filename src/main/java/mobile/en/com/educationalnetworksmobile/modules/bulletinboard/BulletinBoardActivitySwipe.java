/*
 * Shows bulletin board entries in a swipeable pager, one detail page per bulletin, starting at the
 * bulletin the caller opened. The activity reads the opened bulletin and the list from the intent
 * extras, drops entries flagged as HTML content, and keeps one BulletinDetailsWrapper per
 * remaining non-null entry as a placeholder until that page's details arrive. The opened
 * bulletin's details come from the DataBuilder cache or from BulletinBoardDetailsHelper; any other
 * page is requested when it becomes selected, and each result is written into the matching wrapper
 * before the adapter rebuilds its pages. Each BulletinDetailFragment inflates either a plain
 * layout or a collapsing banner layout, chosen from its images and the API level, and shares
 * static image state with every other page.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.Manifest;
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
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

/**
 * Acts as the listener for the first detail request, so the opened bulletin's response arrives in
 * onBulletinDetailResponseReceived, while later pages use the anonymous listeners created in
 * fetchItem.
 */
public class BulletinBoardActivitySwipe extends BaseActivity implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {
    /**
     * Its adapter is replaced in loadBulletinBoardDetails; fetchItem also posts results through it
     * so they are applied on the UI thread.
     */
    private ViewPager viewPager;
    /**
     * Bulletins from the intent, with HTML-content entries already removed in onCreate; fetchItem
     * reads each page's RECID from it by page index.
     */
    private ArrayList<BulletinBoard> bulletinBoards;
    /**
     * The bulletin the user opened; its RECID picks the starting page and the first request.
     */
    private BulletinBoard bulletinBoard;
    /**
     * One wrapper per non-null bulletin, in pager order; the adapter builds each page from its
     * wrapper's details.
     */
    private ArrayList<BulletinDetailsWrapper> bulletinDetailsList;
    /**
     * Index in bulletinBoards whose RECID matches the opened bulletin; it stays 0 when nothing
     * matches.
     */
    private int position;
    private Bundle bundle;
    /**
     * Shown in place of the pager when content cannot be displayed; both views are handed to the
     * helper for the first request.
     */
    private View errorView;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Created once in onCreate and reused by fetchItem for every later page request.
     */
    private BulletinBoardDetailsHelper mBulletinDetailsHelper ;
    /**
     * Wrapping the base context with ViewPump lets Calligraphy intercept inflation, so its font
     * settings reach views inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBulletinDetailsHelper = new BulletinBoardDetailsHelper(this);
        // getExtras returns null when the intent carries no extras, so the caller must pass the
        // bulletin extras for the lines below to work.
        bundle = getIntent().getExtras();
        bulletinBoard = bundle.getParcelable("bulletin_details");
        // The list key is spelled "buletin_list"; callers must use that exact key, otherwise the
        // list is null, no wrappers are built and the pager gets zero pages.
        bulletinBoards = (ArrayList<BulletinBoard>) bundle.getSerializable("buletin_list");
        bulletinDetailsList = new ArrayList<>();
        if(bulletinBoards != null){
            // Stepping i back after a removal rechecks the element that slid into slot i. For [A,
            // H1, H2, B] with both H entries flagged, i visits 1 three times and the list ends as
            // [A, B].
            for(int i = 0; i < bulletinBoards.size(); i++){
                if(bulletinBoards.get(i) != null && bulletinBoards.get(i).isHasHTMLContent()){
                    bulletinBoards.remove(i);
                    i--;
                }
            }
            // Each wrapper starts with an empty BulletinBoardDetails and fetched false, so its
            // page shows a placeholder until setBulletinDetailsInformation fills it.
            for(int i = 0; i < bulletinBoards.size(); i++){
                if(bulletinBoards.get(i) != null){
                    BulletinDetailsWrapper bulletinDetailsWrapper = new BulletinDetailsWrapper();
                    bulletinDetailsWrapper.setRecId(bulletinBoards.get(i).getRECID());
                    bulletinDetailsWrapper.setBulletinBoardDetails(new BulletinBoardDetails());
                    bulletinDetailsList.add(bulletinDetailsWrapper);
                    // RECIDs are compared ignoring case; if several entries match, the last one
                    // sets position.
                    if(bulletinBoards.get(i).getRECID().equalsIgnoreCase(bulletinBoard.getRECID())){
                        position = i;
                    }
                }

            }

        }
        setContentView(R.layout.activity_bulletin_board_swipe);
        viewPager = (ViewPager)findViewById(R.id.bulletin_pager);
        errorView = findViewById(R.id.included_error_layout);
        // Nothing is loaded when the opened bulletin lacks a RECID, so the pager keeps no adapter.
        if (bulletinBoard!=null && !TextUtils.isEmpty(bulletinBoard.getRECID())) {
            // Details cached in the DataBuilder singleton are loaded straight away;
            // setBulletinDetailsInformation then places them in whichever wrapper has the same
            // RECID.
            if (DataBuilder.getInstance().getBulletinDetails() != null) {
                BulletinBoardDetails response = DataBuilder.getInstance().getBulletinDetails();
                loadBulletinBoardDetails(response);

            } else {
                // The RECID is parsed as a decimal int, so a non-numeric id throws
                // NumberFormatException here. The activity itself is passed as the listener for
                // this request.
                mBulletinDetailsHelper.getBulletinBoard(this, viewPager, errorView, Integer.parseInt(bulletinBoard.getRECID()), true, true);
            }
        }
    }

    @Override
    public void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinDetails) {
        // A null response is ignored and the placeholder pages stay; otherwise the details are
        // cached in DataBuilder, which lets a later onCreate load them without a request.
        if(bulletinDetails != null){
            DataBuilder.getInstance().setBulletinDetails(bulletinDetails);
            loadBulletinBoardDetails(bulletinDetails);
        }
    }

    @Override
    public void onFailure() {

    }
    /**
     * Runs once the opened bulletin's details are known. Writing them into their wrapper before
     * the adapter is created makes that page's first fragment show the loaded details rather than
     * the empty placeholder.
     */
    public void loadBulletinBoardDetails(BulletinBoardDetails bulletinBoardDetails) {
        if(viewPager.getVisibility() == View.GONE){
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

        }
        setBulletinDetailsInformation(bulletinBoardDetails);

        // A new adapter replaces any earlier one; the field copy is the one fetchItem uses when it
        // refreshes pages later.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        this.sectionsPagerAdapter = sectionsPagerAdapter;
        viewPager.setAdapter(sectionsPagerAdapter);
        // Pages are fetched lazily: selecting a page whose wrapper is not yet fetched starts a
        // request for it. Each call of this method adds one more listener to the same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                // The fetched flag keeps a revisited page from being requested again once its
                // details have arrived; it is only set when a reply is applied, so returning to a
                // page before its reply arrives starts another request.
                if(bulletinDetailsList.get(i) != null && !bulletinDetailsList.get(i).isFetched())
                fetchItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // When position equals the pager's current item, such as 0 right after setAdapter,
        // ViewPager does not call onPageSelected; the opened page is already marked fetched, so no
        // request is lost.
        viewPager.setCurrentItem(position);

    }
    /**
     * Requests the details of the page at position on a background thread and applies them on the
     * UI thread. Each call creates its own pool, submits a single task to it and shuts the pool
     * down.
     */
    private void fetchItem(final int position) {
        ExecutorService executor = Executors.newFixedThreadPool(5);
        executor.submit(new Runnable(){
            @Override
            public void run() {
                mBulletinDetailsHelper.getBulletinBoard(new BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived() {

                    @Override
                    public void onBulletinDetailResponseReceived(final BulletinBoardDetails bulletinBoardList) {
                        // Posting to viewPager moves the wrapper update, the adapter notification
                        // and the fragment refresh onto the UI thread, whatever thread the helper
                        // calls back on.
                        viewPager.post(new Runnable() {
                            public void run() {
                                setBulletinDetailsInformation(bulletinBoardList);
                                // Because getItemPosition returns POSITION_NONE,
                                // notifyDataSetChanged makes the pager drop and recreate its page
                                // fragments, and the new ones are built from the updated wrapper.
                                sectionsPagerAdapter.notifyDataSetChanged();
                                BulletinDetailFragment fragment =  (BulletinDetailFragment) sectionsPagerAdapter.getItem(position);
                                fragment.refresh();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {

                    }
                },null, Integer.parseInt(bulletinBoards.get(position).getRECID()), false);
            }
        });
        // shutdown lets the submitted task run to completion but accepts no new tasks, so the
        // pool's thread ends once run returns.
        executor.shutdown();
    }
    /**
     * Copies the details into every wrapper whose recId equals the details' RECID, ignoring case,
     * and marks each one fetched. Null details or a null list change nothing, and a RECID with no
     * match leaves every wrapper as it was.
     */
    private void setBulletinDetailsInformation(BulletinBoardDetails bulletinBoardDetails){
        if(bulletinBoardDetails != null && bulletinDetailsList != null){
            for(int i= 0; i < bulletinDetailsList.size(); i++){
                if(bulletinBoardDetails.getRECID().equalsIgnoreCase(bulletinDetailsList.get(i).getRecId())){
                    BulletinDetailsWrapper bulletinDetailsWrapper = bulletinDetailsList.get(i);
                    bulletinDetailsWrapper.setBulletinBoardDetails(bulletinBoardDetails);
                    bulletinDetailsWrapper.setFetched(true);

                }
            }
        }
    }
    /**
     * One bulletin's detail page. onCreateView picks and inflates a layout, fills the image grid
     * and sets up the attachments link, and refresh then switches between the progress view and
     * the bound content.
     */
    public static class BulletinDetailFragment extends Fragment {

        /**
         * Return values of decideAndSetLayout, passed on to addListofImages to pick how the album
         * list is built.
         */
        private static final int FULL_SCREEN = 1;
        private static final int NORMAL_MODE = 2;
        private ShimmerFrameLayout mRelativeLayoutImageHolder;
        private TextView mTextViewContactPhone;
        private TextView mTextContactEmail;
        private TextView mTextViewDescription;
        private ImageView mImageView;
        /**
         * Shown by refresh while the details have no title yet.
         */
        private LinearLayout progressBar;
        /**
         * Content holder that refresh hides while the title is still null; it is bulletin_holder
         * in the plain layout and details_holder in the banner layout.
         */
        private View coordinatorLayout;
        NestedScrollView scroll_view;
        /**
         * These fields are static, so they are shared by every page. topImageSize holds each
         * image's width in image order, 0 for an image without one.
         */
        public static ArrayList<Integer> topImageSize = new ArrayList<>();
        private ImageListAdapter mAdapter;
        private RecyclerView mLinearLayoutImages;
        private ArrayList<ImagesInfo> mAlbumPhotos;
        public static String bannerImagePath;
        private TextView attachments;
        /**
         * Column count for the image grid once imagesCount is four or more.
         */
        private int gridColumns = 2;
        private LayoutInflater layoutInflater;
        private ActivityBulletinBoardLayoutWhitethemeBinding bindingNormal;
        private ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bindingFull;
        private BulletinBoardDetails bulletinDetails;
        /**
         * Root of whichever binding was inflated last; onCreateView returns it to the pager.
         */
        private View view;
        /**
         * Static, so shared by all pages: it holds the image count last stored by any page, and
         * the setup methods read it to decide whether an adapter is created and how many grid
         * columns are used.
         */
        private static int imagesCount = 0;

        /**
         * The details are kept only in the instance field, not in the arguments bundle, so the
         * fragment depends on being built through this method with non-null details.
         */
        public static BulletinDetailFragment newInstance(BulletinBoardDetails bulletinDetails) {
            BulletinDetailFragment fragment = new BulletinDetailFragment();
            fragment.setBulletinBoardDetails(bulletinDetails);
            return fragment;
        }
        public void setBulletinBoardDetails(BulletinBoardDetails bulletinDetails){
            this.bulletinDetails = bulletinDetails;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // setRetainInstance keeps this instance, and with it the details field, across
            // configuration changes of the activity.
            setRetainInstance(true);
        }
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {

            layoutInflater = LayoutInflater.from(getActivity());

            // decideAndSetLayout must run first: it inflates the layout and assigns view,
            // mImageView, attachments and mAlbumPhotos, which addListofImages and the attachment
            // code below use.
            int theme = decideAndSetLayout(bulletinDetails);

            addListofImages(bulletinDetails,theme);


            // The link is shown only when a file list exists and holds at least one file.
            if (bulletinDetails.getFiles() != null && bulletinDetails.getFiles().getFiles() != null && bulletinDetails.getFiles().getFiles().size() > 0) {

                attachments.setVisibility(View.VISIBLE);
                String attachName = "Attachments (" + bulletinDetails.getFiles().getFiles().size() + ")";

                SpannableString str = new SpannableString(attachName);
                // The span starts right after the word "Attachments", so only the count is drawn
                // at 90% size; for 3 files the text is "Attachments (3)" and characters 11 to 15,
                // " (3)", are shrunk.
                str.setSpan(new RelativeSizeSpan((float) 0.9), "Attachments".length(), attachName.length(), 0);
                attachments.setText(str);
                // The colour comes from the theme's attachments_color attribute and overrides the
                // colour the setup methods gave this view.
                attachments.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.attachments_color)));
                CalligraphyUtils.applyFontToTextView(getActivity(), attachments, "fonts/roboto_medium.ttf");
                attachments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bulletinDetails.getFiles().getFiles() != null) {
                            Utils.googleAnalyticsHitsUpdate(getContext(),"button_press",bulletinDetails.getTitle(),"Attachments");
                            Intent intent = new Intent(getActivity(), AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            // AttachmentsActivity receives the path and the file list inside a
                            // nested bundle stored under the "BUNDLE" extra; the cast requires the
                            // list's runtime type to be Serializable, or a ClassCastException is
                            // thrown.
                            bundle.putSerializable("PATH", bulletinDetails.getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) bulletinDetails.getFiles().getFiles());
                            intent.putExtra("BUNDLE", bundle);
                            startActivity(intent);
                        }
                    }
                });

            } else {
                // Without files the link is hidden and any compound drawables on it are removed.
                attachments.setVisibility(View.GONE);
                attachments.setCompoundDrawables(null, null, null, null);
            }

            return view;
        }
        /**
         * A null title is taken to mean the details have not arrived, so the progress view takes
         * the place of the content until a later call finds a title.
         */
        public void refresh() {
            if (bulletinDetails.getTitle() == null) {
                ViewUtils.hideTheViews(coordinatorLayout);
                ViewUtils.showTheViews(progressBar);
            } else {
                ViewUtils.hideTheViews(progressBar);
                ViewUtils.showTheViews(coordinatorLayout);
                // executePendingBindings applies the bound details at once instead of on the next
                // frame, so the views are current before the description is set by hand below.
                if(bindingNormal != null) {
                    bindingNormal.executePendingBindings();
                }
                if(bindingFull != null) {
                    bindingFull.executePendingBindings();
                }
                if(bulletinDetails != null && mTextViewDescription != null && bulletinDetails.getMessage() != null) {
                    // Messages with line breaks or tabs keep their raw text and have every Linkify
                    // pattern made clickable, which LinkMovementMethod needs to react to taps;
                    // other messages go through StringUtils.setAsLink.
                    if (bulletinDetails.getMessage().contains("\n") || bulletinDetails.getMessage().contains("\t")) {
                        mTextViewDescription.setText(bulletinDetails.getMessage());
                        Linkify.addLinks(mTextViewDescription, Linkify.ALL);
                        mTextViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        StringUtils.setAsLink(mTextViewDescription, bulletinDetails.getMessage());
                    }
                }
            }
        }

        /**
         * Inflates the plain layout and wires its views; decideAndSetLayout calls it whenever the
         * banner layout is not used. It ends with refresh, so the page shows progress or content
         * right away.
         */
        private void setUpForNormalMode() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window window = getActivity().getWindow();

            WindowManager.LayoutParams winParams = window.getAttributes();
            // Clearing FLAG_TRANSLUCENT_STATUS while asking for LAYOUT_FULLSCREEN with
            // LAYOUT_STABLE lets the layout extend under the status bar with insets that stay
            // stable as system UI changes.
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


            // Inflated with no parent; onCreateView returns the root and the pager attaches it.
            bindingNormal = DataBindingUtil.inflate(layoutInflater, R.layout.activity_bulletin_board_layout_whitetheme, null, false);
            view = bindingNormal.getRoot();
            coordinatorLayout  = view.findViewById(R.id.bulletin_holder);
            progressBar = (LinearLayout) view.findViewById(R.id.progress_bar);
            mTextViewDescription = (TextView) view.findViewById(R.id.text_bulletin_description);
            mTextContactEmail = (TextView) view.findViewById(R.id.text_contact_email);
            mTextViewContactPhone = (TextView) view.findViewById(R.id.text_contact_phone);
            mImageView = (ImageView) view.findViewById(R.id.img_news);
            mRelativeLayoutImageHolder = (ShimmerFrameLayout) view.findViewById(R.id.rl_image_holder);
            mLinearLayoutImages = (RecyclerView) view.findViewById(R.id.ll_images_holder);
            attachments = (TextView) view.findViewById(R.id.text_attachments);
            scroll_view = (NestedScrollView) view.findViewById(R.id.scroll_view);

            mAlbumPhotos = new ArrayList<>();

            // imagesCount is the shared static, so this reads the count last stored by any page;
            // the adapter is created only when it exceeds one, and otherwise mAdapter keeps its
            // previous value, which is null on a new fragment.
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            mLinearLayoutImages.setHasFixedSize(true);
            StaggeredGridLayoutManager sglm;
            // Three images or fewer give a single column and four or more give gridColumns; for
            // example 3 images give 1 column and 4 give 2.
            if (imagesCount - 1 <= 2) {

                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                sglm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                sglm = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
            }
            if (Constants.CURRENT_THEME == 20) {
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }
            // Stops any ongoing fling and scrolls back to the top, so a recreated page opens at
            // its start.
            scroll_view.fling(0);
            scroll_view.smoothScrollTo(0, 0);

            // When CURRENT_THEME is 20 the texts become md_white_1000 on a color_1d1c1b contact
            // container; for any other value the container gets color_FBFBFB.
            if (Constants.CURRENT_THEME == 20) {
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                ((TextView) view.findViewById(R.id.text_bulletin_title)).setTextColor(getResources().getColor(R.color.md_white_1000));
                ((TextView) view.findViewById(R.id.text_contact_name)).setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
                mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }

            // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the grid move items between columns to
            // close gaps left by items of uneven height.
            sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(sglm);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);

            // Tapping the email line hands its current text to openGmail as the only recipient,
            // with empty subject and body.
            mTextContactEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String[] emailaddress = new String[]{mTextContactEmail.getText().toString()};
                    openGmail(getActivity(), emailaddress, "", "");
                }


            });
            mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; the view's text follows "tel:" unchanged.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                    startActivity(intent);
                }
            });
            // The toolbar becomes the activity's support action bar, so the page whose setup ran
            // last owns the action bar.
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_bulletin_details);
            TextView tvToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
            if (toolbar != null) {
                toolbar.setTitle("");
                tvToolbarTitle.setText(Constants.ModuleTitles.BULLETIN);
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                // The back arrow is tinted with toolbar_icon_color using SRC_ATOP before it
                // becomes the up indicator; the navigation click then forwards to the activity's
                // back handling.
                final Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color),
                            PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().onBackPressed();
                    }
                });
            }

            refresh();
        }
        /**
         * Builds a plain-text ACTION_SEND and targets an installed activity explicitly if its
         * package ends with ".gm" or its class name contains "gmail". The loop does not stop at a
         * hit, so the last matching entry wins; with no match the intent stays implicit and the
         * system picks a handler, and startActivity throws ActivityNotFoundException when nothing
         * can handle it.
         */
        public static void openGmail(Activity context, String emails[], String subject, String body) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, emails);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, body);

            final PackageManager pm = context.getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            ResolveInfo best = null;
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
            if (best != null)
                intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            context.startActivity(intent);
        }

        /**
         * Inflates the collapsing banner layout. decideAndSetLayout calls it only on API 23 (M) or
         * later, which the setCompoundDrawableTintList calls below require.
         */
        private void setUpForFullScreen() {
            Window window = getActivity().getWindow();


            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            bindingFull = DataBindingUtil.inflate(layoutInflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, null, false);
            view = bindingFull.getRoot();
            coordinatorLayout  = view.findViewById(R.id.details_holder);
            progressBar = (LinearLayout) view.findViewById(R.id.progress_bar);
            mTextViewDescription = (TextView) view.findViewById(R.id.text_bulletin_description);
            mTextContactEmail = (TextView) view.findViewById(R.id.text_contact_email);
            mTextViewContactPhone = (TextView) view.findViewById(R.id.text_contact_phone);
            mImageView = (ImageView) view.findViewById(R.id.img_news);
            mRelativeLayoutImageHolder = (ShimmerFrameLayout) view.findViewById(R.id.rl_image_holder);
            mLinearLayoutImages = (RecyclerView) view.findViewById(R.id.ll_images_holder);
            attachments = (TextView) view.findViewById(R.id.text_attachments);

            mAlbumPhotos = new ArrayList<>();

            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            mLinearLayoutImages.setHasFixedSize(true);
            if (Constants.CURRENT_THEME == 20) {
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                ((TextView) view.findViewById(R.id.text_bulletin_title)).setTextColor(getResources().getColor(R.color.md_white_1000));
                ((TextView) view.findViewById(R.id.text_contact_name)).setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewContactPhone.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                mTextContactEmail.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
                mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }

            StaggeredGridLayoutManager sglm;
            if (imagesCount - 1 <= 2) {
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                sglm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                sglm = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
            }
            sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(sglm);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);

            mTextContactEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String[] emailaddress = new String[]{mTextContactEmail.getText().toString()};
                    openGmail(getActivity(), emailaddress, "", "");
                }


            });
            mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                    startActivity(intent);
                }
            });
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_bulletin_details);
            if (toolbar != null) {
                toolbar.setTitle("");
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                final Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color),
                            PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().onBackPressed();
                    }
                });
                final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
                collapsingToolbarLayout.setCollapsedTitleGravity(3);// left
                AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);
                if (Constants.CURRENT_THEME == 20) {
                    collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                    mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                }
                // Shows the module title only when the app bar is fully collapsed: verticalOffset
                // is 0 when expanded and reaches minus the total scroll range when collapsed, so
                // with a range of 300 an offset of -300 sets the title and -299 clears it.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                            //  Collapsed
                            collapsingToolbarLayout.setTitle(Constants.ModuleTitles.BULLETIN);
                        } else {
                            //Expanded
                            collapsingToolbarLayout.setTitle("");
                        }
                    }
                });

            }

            refresh();
        }

        /**
         * Determine what layout has to be used.
         * 1. Without images, or without an image wide enough for the top, the normal layout is used.
         * 2. Otherwise the top image layout is used, with the widest image as banner.
         *
         * @param bulletinDetails holds all the details to be populated on top of layout
         * @return FULL_SCREEN for the top image layout, NORMAL_MODE otherwise
         */
        private int decideAndSetLayout(BulletinBoardDetails bulletinDetails) {

            int theme;

            // No file set, no image list or an empty one goes straight to the plain layout and
            // leaves imagesCount as it was.
            if (bulletinDetails.getFiles() == null || bulletinDetails.getFiles().getImagesInfo() == null || bulletinDetails.getFiles().getImagesInfo().size() == 0) {
                setUpForNormalMode();
                bindingNormal.setBulletinDetails(bulletinDetails);
                return NORMAL_MODE;
            }
            // imagesCount is stored before either setup method runs, since both read it to decide
            // on the adapter and the grid columns.
            imagesCount = bulletinDetails.getFiles().getImagesInfo().size();

            // decideTopImage also refills topImageSize and sets bannerImagePath, and the loop
            // below depends on both.
            if (decideTopImage(bulletinDetails.getFiles().getImagesInfo()) == -1) {
                setUpForNormalMode();
                bindingNormal.setBulletinDetails(bulletinDetails);
                return NORMAL_MODE;

            } else
                theme = FULL_SCREEN;

            // The banner layout is used only from API 23 (M) on; older devices fall back to the
            // plain layout even when a wide image exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setUpForFullScreen();
            } else {
                setUpForNormalMode();
                bindingNormal.setBulletinDetails(bulletinDetails);
                return NORMAL_MODE;
            }
            // The details are set on the root binding and on the nested detailsHolder binding,
            // since the collapsible layout binds them in both.
            bindingFull.setBulletinDetails(bulletinDetails);
            bindingFull.detailsHolder.setBulletinDetails(bulletinDetails);
            int indexOfHighestWidthImage = 0;
            int highestWidth = 0;
            // Finds the first image of greatest width; the strict comparison keeps the earlier
            // index on ties, so widths [400, 0, 600, 600] end at index 2.
            for (int i = 0; i < topImageSize.size(); i++) {
                if (highestWidth < topImageSize.get(i)) {
                    highestWidth = topImageSize.get(i);
                    indexOfHighestWidthImage = i;

                    bannerImagePath = bulletinDetails.getFiles().getImagesInfo().get(i).getPath();
                }
            }
            // The banner is sized against the device display width from system metrics, not the
            // width of the fragment's container.
            int bannerImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            alterTopImageDimension(bannerImageWidth, bulletinDetails.getFiles().getImagesInfo().get(indexOfHighestWidthImage).getWidth(), bulletinDetails.getFiles().getImagesInfo().get(indexOfHighestWidthImage).getHeight());
            bannerImagePath = bulletinDetails.getFiles().getImagesInfo().get(indexOfHighestWidthImage).getPath();
            Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, getActivity(), bulletinDetails.getFiles().getImagesInfo().get(indexOfHighestWidthImage));
            // The click that opens PhotoDetailActivity is attached only if Constants.isImageLoaded
            // is set at this moment, and the shared flag is cleared straight after attaching it.
            if (Constants.isImageLoaded) {
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                        ArrayList<String> tempLink = new ArrayList<String>();
                        intent.putExtra("from", "bannerimage");
                        // PhotoDetailActivity receives a one-item list holding
                        // Constants.strimageURL, not bannerImagePath.
                        tempLink.add(Constants.strimageURL);
                        intent.putStringArrayListExtra("IMAGE_URLS", tempLink);
                        startActivity(intent);
                    }
                });
                Constants.isImageLoaded = false;
            }
            return theme;

        }

        /**
         * Collects the images of a bulletin with more than one image into the album list
         * and turns their paths into full URLs.
         *
         * @param bulletinDetails holds all the details to be populated on top of layout
         */
        private void addListofImages(BulletinBoardDetails bulletinDetails, int theme) {
            if (bulletinDetails.getFiles() == null || bulletinDetails.getFiles().getImagesInfo() == null || bulletinDetails.getFiles().getImagesInfo().size() == 0) {
                return;
            }
            // With more than one image the album list is filled; a single image only hides the
            // grid and the progress view.
            if (bulletinDetails.getFiles().getImagesInfo().size() > 1) {
                if(theme == NORMAL_MODE){
                    // The header shows the first image, so that one is left out of the grid.
                    bannerImagePath = Utils.bannerImagePath = bulletinDetails.getFiles().getImagesInfo().get(0).getPath();
                    Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getActivity(), bulletinDetails.getFiles().getImagesInfo().get(0));
                    for (int i = 0; i < bulletinDetails.getFiles().getImagesInfo().size(); i++) {
                        // != compares String references, so an image is left out only when its
                        // path is the very same String object stored as the banner path.
                        if(bannerImagePath != bulletinDetails.getFiles().getImagesInfo().get(i).getPath()) {
                            mAlbumPhotos.add(bulletinDetails.getFiles().getImagesInfo().get(i));
                            Log.d("images size....", "image name..." + String.valueOf(bulletinDetails.getFiles().getImagesInfo().get(i)));
                        }
                    }
                    // imagesCount is overwritten with the album size here and again after the URL
                    // rewrite; the setup methods that read it have already run by this point.
                    imagesCount = mAlbumPhotos.size();
                    // Unlike the banner layout, here the shared flag is cleared inside the click
                    // handler, and CURRENT_SELECTION 0 is sent as well.
                    if (Constants.isImageLoaded) {
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                                intent.putExtra("from", "bannerimage");
                                intent.putExtra("CURRENT_SELECTION", 0);
                                ArrayList<String> tempLink = new ArrayList<String>();
                                tempLink.add(Constants.strimageURL);
                                intent.putStringArrayListExtra("IMAGE_URLS", tempLink);
                                startActivity(intent);
                                Constants.isImageLoaded = false;
                            }
                        });
                    }

                }
                else {
                    // decideTopImage runs a second time, rebuilding topImageSize and resetting
                    // bannerImagePath to the path of the first widest image, which the album
                    // filter below compares against.
                    int indexOfHighestWidthImage = decideTopImage(bulletinDetails.getFiles().getImagesInfo());

                    ArrayList<ImagesInfo> tempLink = new ArrayList<ImagesInfo>();
                    for (int i = 0; i < bulletinDetails.getFiles().getImagesInfo().size(); i++) {
                        if(bannerImagePath != bulletinDetails.getFiles().getImagesInfo().get(i).getPath()) {
                            mAlbumPhotos.add(bulletinDetails.getFiles().getImagesInfo().get(i));

                        }
                        Log.d("images size....", "image name..." + String.valueOf(bulletinDetails.getFiles().getImagesInfo().get(i)));
                        if (i != indexOfHighestWidthImage) {
                            tempLink.add(bulletinDetails.getFiles().getImagesInfo().get(i));
                        }

                    }
                    imagesCount = mAlbumPhotos.size();
                }

                for (int i = 0; i < mAlbumPhotos.size(); i++) {

                    if (mAlbumPhotos.get(i).getPath().startsWith("http://") || mAlbumPhotos.get(i).getPath().startsWith("https://") || mAlbumPhotos.get(i).getPath().contains("www.")) {
                        mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                    } else {
                        mAlbumPhotos.get(i).setPath("http://" + EdunetPreferences.getInstance(getActivity()).getURL() + mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));

                    }


                }
                imagesCount = mAlbumPhotos.size();
            } else {
                // A single image gets no grid, so the grid and the progress view are hidden.
                ViewUtils.hideTheViews(mLinearLayoutImages);
                ViewUtils.hideTheViews(progressBar);
            }
        }

        /**
         * Picks the widest image as banner and decides whether it is wide enough
         * (more than 30% of the screen width) for the top image layout.
         *
         * @param imagesInfoList holds all information of all images
         * @return a non-negative value if the top image layout is used, -1 otherwise
         */
        private int decideTopImage(List<ImagesInfo> imagesInfoList) {

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // topImageSize is static and cleared first, so it always describes the list from the
            // most recent call, whichever page made it.
            topImageSize.clear();
            int indexOfHighestWidthImage = -1;
            for (int i = 0; i < imagesInfoList.size(); i++) {
                ImagesInfo imagesInfo = imagesInfoList.get(i);
                // Missing or non-positive widths are recorded as 0, which keeps topImageSize
                // aligned index for index with imagesInfoList.
                if (imagesInfo.getWidth() != null && imagesInfo.getWidth() > 0) {
                    int imageWidth = imagesInfo.getWidth();

                    topImageSize.add(imageWidth);
                } else {
                    topImageSize.add(0);
                }
            }
            // bannerImagePath follows each new maximum and ends at the first widest image; the
            // returned counter starts at -1 and grows by one for each new maximum found.
            int highestWidth = 0;
            for (int i = 0; i < topImageSize.size(); i++) {
                if (highestWidth < topImageSize.get(i)) {
                    highestWidth = topImageSize.get(i);
                    bannerImagePath = imagesInfoList.get(i).getPath();
                    Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....." + bannerImagePath + "size" + highestWidth);
                    indexOfHighestWidthImage++;
                }
            }
            // The widest image must exceed 30% of the screen width: on a 1080-pixel screen the
            // limit is 324, so a widest width of 300 returns -1 and 400 returns 0 or more. An
            // empty list or all-zero widths also return -1.
            return highestWidth > (.3 * screenWidth) ? indexOfHighestWidthImage : -1;
        }

        /**
         * Set top image layout height and width
         *
         * @param screenWidth screen width
         * @param width       image width used to calculate proportional width and height
         * @param height      image height used to calculate proportional width and height
         */
        private void alterTopImageDimension(int screenWidth, int width, int height) {
            if (mImageView == null) {
                return;
            }
            // The cast requires mImageView's parent to be a FrameLayout, since the type of
            // getLayoutParams follows the parent; any other parent causes a ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
            // Scales the image to the screen width while keeping its aspect ratio: width 540 on a
            // 1080 screen gives ratio 0.5, so a height of 400 becomes 800. The caller only passes
            // the widest image, which is wider than zero, so ratio is never 0 there.
            float ratio = (float) width / screenWidth;
            if (layoutParams != null) {
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (height / ratio);
            }
            mImageView.setLayoutParams(layoutParams);
        }

        /**
         * Returns true at once below API 23, where the permission is granted at install time. From
         * 23 on, a missing grant starts the system request with request code 1 and returns false;
         * the user's answer arrives later in the activity's onRequestPermissionsResult, not here.
         */
        public boolean isStoragePermissionGranted() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return false;
                }
            } else { //permission is automatically granted on sdk<23 upon installation
                return true;
            }
        }

    }
    /**
     * Per-page state keyed by RECID: the details shown on the page and whether they have arrived.
     * onCreate creates each one with empty details and fetched false, and
     * setBulletinDetailsInformation is the only code here that sets fetched.
     */
    private class BulletinDetailsWrapper {
        private String recId;
        public String getRecId() {
            return recId;
        }
        private boolean fetched;
        private BulletinBoardDetails bulletinBoardDetails;

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public BulletinBoardDetails getBulletinBoardDetails() {
            return bulletinBoardDetails;
        }

        public void setBulletinBoardDetails(BulletinBoardDetails bulletinBoardDetails) {
            this.bulletinBoardDetails = bulletinBoardDetails;
        }
    }
    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and saves their state; each page
     * fragment is built anew from bulletinDetailsList by getItem.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment receives the wrapper's current details object, which stays the empty
            // placeholder until that page has been fetched.
            return BulletinDetailFragment.newInstance(bulletinDetailsList.get(position).getBulletinBoardDetails());

        }

        @Override
        public int getCount() {
            return bulletinDetailsList.size();
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged in
            // fetchItem recreates all live pages instead of keeping the old fragments.
            return POSITION_NONE;
        }
    }

}
