/*
 * Shows a list of DepartmentDetail rows and, when a row is tapped, opens the screen that matches
 * the row's module. Each row is bound through data binding into department_detail_item. Each row's
 * click listener passes the adapter's stored mode flags, ids and titles to the static
 * navigateToSublevel. That method has three routes: staff mode starts an activity, class mode
 * starts a class activity or web view, and otherwise it switches on the module name. In that
 * switch it swaps a fragment into a container, opens another department activity, or opens a web
 * view. Which route runs depends only on the flags the chosen constructor set.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.EmailStaffActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.MessageStaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.staff.Item;

/**
 * Department sub items adapter
 */
public class DepartmentDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Rows to display, held by reference as the caller passed it. getItemCount and
     * onBindViewHolder read it directly, so the caller's later edits appear only after a
     * RecyclerView notify call.
     */
    private final List<DepartmentDetail> mDepartmentDetailList;
    /**
     * Used to inflate rows and as the navigation context. navigateToSublevel casts it to
     * FragmentActivity in most module cases, so it must be one.
     */
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private final Toolbar mToolbar;
    /**
     * Empty in department mode, "cl" in class mode and "u" in staff mode. It is handed unchanged
     * to navigateToSublevel on every click.
     */
    private String eventAppendString = "";
    private final String mRecordId;
    private final String mToolbarTitle;
    private final String mCurrentToolbarTitle;
    /**
     * Staff mode flag. navigateToSublevel checks it before isFromClass, so staff mode wins if both
     * were ever true.
     */
    private boolean isFromStaff = false;
    private boolean isFromClass =false;
    /**
     * Set only by the staff constructor and null in the other modes. It is forwarded as the item
     * argument of navigateToSublevel.
     */
    private Item mItem;
    /**
     * Folder prefix for the current mode: "departments/", "classes/" or "users/". Only the album
     * case forwards it, as "directory_path".
     */
    private String directoryPath;



/**
 * Used from the department screen, or from the class screen when isFromClasses is set
 * */
    public DepartmentDetailsAdapter(List<DepartmentDetail> model, final Activity context,
                                    RecyclerView recyclerView, Toolbar toolbar, String recID
            , String toolbarTile, String currentToolbarTitle, boolean isFromClasses) {
        // The list, context and titles are stored as given, with no null checks. A null list still
        // works, because getItemCount reports zero rows for it.
        mDepartmentDetailList = model;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mToolbar = toolbar;
        mRecordId = recID;
        // Department values are set first so they stand unless the class flag below replaces them.
        directoryPath="departments/";
        isFromClass=isFromClasses;
        mToolbarTitle = toolbarTile;
        mCurrentToolbarTitle = currentToolbarTitle;
        // if its from class do this
        if(isFromClasses){
             // Class mode swaps both mode strings. The resulting values are isFromClass true,
             // eventAppendString "cl" and directoryPath "classes/".
             eventAppendString = "cl";
             directoryPath="classes/";
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * if its from staff this constructor will hit
     * */
    public DepartmentDetailsAdapter(List<DepartmentDetail> model, final Activity context,
                                    RecyclerView recyclerView, Toolbar toolbar, String recID ,
                                    Item item, String toolbarTitle, String currentToolbarTitle) {
        // Staff mode is fixed here rather than passed in. It sets isFromStaff true, isFromClass
        // false, directoryPath "users/" and eventAppendString "u", and it keeps the staff item for
        // navigation.
        mDepartmentDetailList = model;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mToolbar = toolbar;
        mRecordId = recID;
        mItem = item;
        mToolbarTitle = toolbarTitle;
        mCurrentToolbarTitle = currentToolbarTitle;
        isFromClass=false;
        isFromStaff = true;
        directoryPath="users/";
        eventAppendString ="u";
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    private void removeLinksModule() {
        for (int i = 0; i < mDepartmentDetailList.size(); i++) {
            if (mDepartmentDetailList.get(i).getModule().equalsIgnoreCase("links")) {
                mDepartmentDetailList.remove(i);
            }
        }
    }


    /**
     * There is only one row layout, so viewType is ignored. The binding is kept by the holder so
     * bindItem can set the variable later.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.department_detail_item, parent, false);
        return new DepartmentDetailsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null renders nothing instead
        // of failing here.
        return mDepartmentDetailList != null ? mDepartmentDetailList.size() : 0;
    }

    /**
     * Binding happens in a fixed order: the model is stored on the holder first, then bindItem
     * runs. The order matters because bindItem reads holder.departmentDetailModel for its album
     * check rather than its argument. The click listener also reads that field when a tap happens.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DepartmentDetail model = mDepartmentDetailList.get(position);
        DepartmentDetailsViewHolder holder =
                (DepartmentDetailsViewHolder) viewHolder;
        holder.departmentDetailModel = mDepartmentDetailList.get(position);
        holder.bindItem(model);

        // Only the first row shows the separator. Both branches are needed because holders are
        // recycled, and a holder that once held row 0 would otherwise keep its separator.
        if (position == 0) {
            ViewUtils.showTheViews(holder.mViewSeparator);
        } else {
            ViewUtils.hideTheViews(holder.mViewSeparator);
        }

    }
    /**
     * Opens the screen for one DepartmentDetail. The row adapter calls it with containerId
     * R.id.content_frame, isFromHeader false and isFromDepartment true. isFromHeader chooses how
     * the toolbar title changes in the module switch. isFromDepartment chooses whether a replaced
     * fragment goes on the back stack, and whether the default case finishes the activity.
     * model.getModule() must be non-null in every branch, because it is lowercased or compared
     * before anything else.
     */
    public static void navigateToSublevel(
            DepartmentDetail model, Toolbar toolbar, String recID,
            Context mContext, boolean isFromStaff,boolean isFromClass, String eventAppendString,
            String directoryPath,Item item,int containerId,
            boolean isFromHeader, String toolbarTitle, String currentToolbarTitle,boolean isFromDepartment) {

        // An analytics failure is caught and printed so that it never stops the navigation that
        // follows.
        try {
            Utils.googleAnalyticsHitsUpdate(mContext, "list_select", currentToolbarTitle,
                    currentToolbarTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One bundle is shared by whichever branch runs. Each branch fills only the keys its
        // target screen reads.
        final Bundle bundle = new Bundle();
        if (isFromStaff) {

            // Staff mode: every module except "page", in any letter case, opens a native staff
            // screen. That screen gets the row model and the staff item as parcels, with the
            // record id as an extra.
            if (!model.getModule().toLowerCase().equalsIgnoreCase("page")) {
                bundle.putParcelable("department_detail", model);
                bundle.putParcelable("staff_item", item);
                Intent intent;
                // "contact" opens EmailStaffActivity. Every other non-page module opens
                // StaffSubItemDetailsActivity.
                if (model.getModule().toLowerCase().equalsIgnoreCase("contact")) {
                    intent = new Intent(mContext, EmailStaffActivity.class);
                } else {
                    intent = new Intent(mContext, StaffSubItemDetailsActivity.class);
                }
                intent.putExtra("rec_id", recID);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {

                // "page" rows open in the web view titled with the staff item's title. Here item
                // and model.getUrl() must both be non-null, or this branch throws.
                final Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_link", model.getUrl());
                intent.putExtra("actionbar_title", item.getTitle());
                intent.putExtra("is_url_complete",
                        model.getUrl().startsWith("http://") || model.getUrl().startsWith("https://") || model.getUrl().startsWith("www."));
                intent.putExtra("is_backstack", false);
                mContext.startActivity(intent);
            }
        }else if(isFromClass){


            // Class mode: every non-page module opens ClassSubItemDetailsActivity, with the
            // current screen title as the action bar title.
            if (!model.getModule().toLowerCase().equalsIgnoreCase("page")) {

                bundle.putParcelable("department_detail", model);
                bundle.putString("actionbar_title",currentToolbarTitle);
                final Intent intent = new Intent(mContext, ClassSubItemDetailsActivity.class);
                 // The record id is chosen in order: the course id, then the class id, then the
                 // passed recID. A row with a null course id but class id "17" sends "17".
                 if (model.getCourseREC_ID() != null) {
                    intent.putExtra("rec_id", model.getCourseREC_ID());
                }
                else if (model.getClassREC_ID() != null) {
                    intent.putExtra("rec_id", model.getClassREC_ID());
                }else {
                    intent.putExtra("rec_id", recID);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {

                final Intent intent = new Intent(mContext, WebViewActivity.class);
                // The page URL gets a leading slash, so a value such as "page/x" is sent as
                // "/page/x".
                intent.putExtra("webview_link", "/" +model.getUrl());
                intent.putExtra("actionbar_title",  toolbarTitle);
                intent.putExtra("is_url_complete",
                        model.getUrl().startsWith("http://") || model.getUrl().startsWith("https://") || model.getUrl().startsWith("www."));
                intent.putExtra("is_url_complete",false);
                intent.putExtra("is_backstack", false);
                mContext.startActivity(intent);
            }
        } else {
            // Control reaches this switch only when isFromStaff and isFromClass are both false,
            // since either flag takes an earlier branch. The staff and class checks inside the
            // cases below therefore always take their other side. Module names are lowercased
            // first, so "Links" and "LINKS" both match "links".
            switch (model.getModule().toLowerCase()) {
                case "links":
                    // Taps from the list clear the toolbar title. Header callers instead write
                    // toolbarTitle into the toolbar's R.id.toolbar_title TextView, which must
                    // exist in that toolbar's layout.
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    CategoriesFragment categoriesFragment = new CategoriesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);
                    // The links screen receives a record id prefixed by mode. In this switch the
                    // prefix is "d", so recID "42" becomes "d42".
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + recID);
                    }else if (isFromClass){
                        bundle.putString("rec_id", "c" + recID);
                    } else {
                        bundle.putString("rec_id", "d" + recID);
                    }
                    categoriesFragment.setArguments(bundle);
                    // With isFromDepartment false the fragment replaces the container without a
                    // back stack entry, so Back leaves the screen instead of returning to this
                    // list. With it true, Back pops to the previous fragment. The four animations
                    // are enter, exit, pop-enter and pop-exit in that order.
                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, categoriesFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, categoriesFragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    break;
                // Both calendar module names open the same events fragment. It gets the row model
                // and the unprefixed record id.
                case "calendar":
                case "calendarv2":

                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    final EventsStickyFragment eventsStickyFragment = new EventsStickyFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", model);
                    bundle.putString("rec_id", recID);

                    // An empty action bar title is sent for staff. Otherwise the given
                    // toolbarTitle is passed on.
                    if (isFromStaff) {

                        bundle.putString("actionbar_title", "");
                    } else {
                        bundle.putString("actionbar_title", toolbarTitle);
                    }
                    bundle.putString("current_screen_title", currentToolbarTitle);

                    eventsStickyFragment.setArguments(bundle);
                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, eventsStickyFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, eventsStickyFragment)
                                .addToBackStack(null)
                                .commit();
                    }


                    break;

                // The classes fragment gets the department row as a parcel. Outside staff mode it
                // also gets the record id without a prefix.
                case "classes":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    final ClassesFragment classesFragment = new ClassesFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", model);
                    bundle.putString("actionbar_title", toolbarTitle);
                    if (isFromStaff) {
                        bundle.putString("rec_id", "u" + recID);
                    } else {
                        bundle.putString("rec_id", recID);
                    }
                    classesFragment.setArguments(bundle);
                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, classesFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, classesFragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    break;
                // The staff list opens with the department model, both titles and the plain record
                // id. It has no staff-specific branch.
                case "staff":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }

                    final StaffFragment staffFragment = new StaffFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", model);
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    bundle.putString("actionbar_title", toolbarTitle);
                    bundle.putString("rec_id", recID);
                    staffFragment.setArguments(bundle);

                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, staffFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, staffFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                    break;
                // The videos fragment reads the record id under "user_rec_id" in staff mode and
                // under "rec_id" otherwise. Changing one key requires matching the fragment's
                // reader.
                case "video":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    final VideosFragment videosFragment = new VideosFragment();
                    bundle.putBoolean("is_from_departments", true);
                    if (isFromStaff) {
                        bundle.putString("actionbar_title", "");
                    } else {
                        bundle.putString("actionbar_title", toolbarTitle);
                    }
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    bundle.putParcelable("department", model);
                    if (isFromStaff) {
                        bundle.putString("user_rec_id", recID);
                    } else {
                        bundle.putString("rec_id", recID);
                    }

                    videosFragment.setArguments(bundle);
                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, videosFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, videosFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                    break;
                // Album is the only case that forwards directoryPath. The album list uses it with
                // the record id to locate albums for the current mode.
                case "album":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    final PhotoAlbumListFragment photoAlbumListFragment = new PhotoAlbumListFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("department", model);
                    if (isFromStaff) {
                        bundle.putString("actionbar_title", "");
                    } else {
                        bundle.putString("actionbar_title", toolbarTitle);
                    }

                    bundle.putString("current_screen_title", currentToolbarTitle);

                    // In class mode the album list is keyed by the row's course id, not the passed
                    // recID.
                    if(isFromClass) {
                        bundle.putString("rec_id", model.getCourseREC_ID());
                    }else {
                        bundle.putString("rec_id", recID);
                    }

                    bundle.putString("directory_path",directoryPath);
                    photoAlbumListFragment.setArguments(bundle);
                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, photoAlbumListFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, photoAlbumListFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                    break;

                // The spotlight list gets the department model, both titles and the unprefixed
                // record id.
                case "spotlight":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    final SpotlightListFragment spotlightFragment = new SpotlightListFragment();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    bundle.putParcelable("department", model);
                    if (isFromStaff) {
                        bundle.putString("actionbar_title", "");
                    } else {
                        bundle.putString("actionbar_title", toolbarTitle);
                    }
                    bundle.putString("rec_id", recID);
                    spotlightFragment.setArguments(bundle);

                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, spotlightFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, spotlightFragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    break;
                // A nested department opens a fresh DepartmentsDetailsActivity that carries the
                // row model. It does not change the toolbar or the fragment container.
                case "department":
                    final Intent departmentsIntent = new Intent(mContext, DepartmentsDetailsActivity.class);
                    departmentsIntent.putExtra("department_detail", model);
                    mContext.startActivity(departmentsIntent);
                    break;

                case "contact":
                    if (!isFromHeader) {
                        toolbar.setTitle("");
                    } else {
                        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
                        toolbarTitleTextView.setText(toolbarTitle);
                    }
                    final MessageStaffFragment messageStaffFragment = new MessageStaffFragment();
                    // Uses the staff item for both the parcel and the record id. Without an item,
                    // the record id passed in is used instead.
                    bundle.putParcelable("staff_item", item);
                    // Through this adapter, item is null whenever this switch runs, because only
                    // the staff constructor sets mItem and staff mode never reaches here. In that
                    // case recID is the id sent.
                    bundle.putString("rec_id", item != null ? item.getRecordId() : recID);
                    bundle.putString("actionbar_title", "");
                    bundle.putString("current_screen_title", currentToolbarTitle);
                    messageStaffFragment.setArguments(bundle);

                    if(!isFromDepartment){
                        // isFromDepartment = false means backStack does not exist.
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, messageStaffFragment)
                                .commit();

                    }else {
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(containerId, messageStaffFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                    break;

                // Any other module, including "page", opens in the web view. The row's own title
                // is passed as "title_url".
                default:
                    // A caller without a back stack finishes its activity before the web view
                    // starts. Back from the web view therefore skips that activity.
                    if (!isFromDepartment) {
                        ((FragmentActivity) mContext).finish();
                    }

                    final Intent intent = new Intent(mContext, WebViewActivity.class);
                    String url = model.getUrl();
                    // A null or empty URL opens nothing and shows a short toast instead.
                    if (!TextUtils.isEmpty(url)) {
                        if (!(url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))) {
                            url = "http://" + Constants.URL_DOMAIN + "/" + url;
                        }
                        intent.putExtra("webview_link", url);
                        intent.putExtra("actionbar_title", toolbarTitle);
                        intent.putExtra("title_url", model.getTitle());
                        intent.putExtra("is_from_departments", true);
                        intent.putExtra("is_url_complete", url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www."));
                        intent.putExtra("is_backstack", false);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "Unable to open following link", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }



    /**
     * Custom view holder for the department detail sub items
     */
    protected class DepartmentDetailsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Separator at the top of the row, shown only when the row is at position 0.
         */
        private final View mViewSeparator;
        private final ViewDataBinding mBinding;
        /**
         * Row currently shown by this holder, reassigned on each bind. The click listener and
         * bindItem read it at the moment they run, so a recycled holder always acts on its newest
         * row.
         */
        private DepartmentDetail departmentDetailModel;
        /**
         * Count label that bindItem fills only for album rows in class mode.
         */
        private final TextView textCount;

        /**
         * The views are looked up once per holder and reused on every rebind. Lookups here are
         * cheaper than in onBindViewHolder.
         */
        protected DepartmentDetailsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            final View itemView = mBinding.getRoot();
            mViewSeparator = itemView.findViewById(R.id.separator1);
            textCount = (TextView) itemView.findViewById(R.id.text_count);

            // The listener is attached once per holder but reads the holder's current row and the
            // adapter's fields on each tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataBuilder.makeNullInstance();
                    // Row taps always use content_frame as the container and isFromHeader false,
                    // so the toolbar title is cleared in the fragment cases. They also pass
                    // isFromDepartment true, so fragments join the back stack and the default case
                    // keeps this activity open.
                    navigateToSublevel(departmentDetailModel, mToolbar, mRecordId, mContext,
                            isFromStaff, isFromClass, eventAppendString,
                            directoryPath,mItem, R.id.content_frame,false,
                            mToolbarTitle,mCurrentToolbarTitle,true);
                }
            });
        }

        /**
         * The count is written in parentheses, so a class row for "album" with getNumAlbums of 3
         * shows "(3)". The check relies on departmentDetailModel having been set before this call.
         */
        public void bindItem(Object item) {
            if(isFromClass && departmentDetailModel.getModule().equalsIgnoreCase("album")){
                ViewUtils.showTheViews(textCount);
                textCount.setText("(" + departmentDetailModel.getNumAlbums() + ")");
            }
            // executePendingBindings applies the new row data now rather than on the next frame,
            // so a recycled row never briefly shows its previous content.
            mBinding.setVariable(BR.departmentItem, item);
            mBinding.executePendingBindings();
        }

    }


}
