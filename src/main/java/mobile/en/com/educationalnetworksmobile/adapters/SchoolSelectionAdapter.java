/*
 * Lists schools for selection in a RecyclerView, giving non-null entries a school row and null
 * entries a footer row. Selected optional schools are tracked by website ID in arr_keys, and the
 * whole list is saved through Utils.save_ManageSchool_List after each change, whether the change
 * comes from binding or from a tap. The constructor seeds selection from the previously saved
 * list. Behaviour depends on the nonBranded and nonBrandedTest string resources. When nonBranded
 * equals "interAmericanMagnetSchool", a row tap writes the school's settings into
 * EdunetPreferences and opens its dashboards. Otherwise rows toggle favourites, and mandatory
 * schools cannot be deselected.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;

public class SchoolSelectionAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list object. The constructor sets selection flags on its items, and
     * setList and addItem mutate it in place.
     */
    private final List<SchoolModel> mSchoolsList;
    private final LayoutInflater mLayoutInflater;
    /**
     * Holds the website IDs of selected non-mandatory schools. The whole list is persisted after
     * each change.
     */
    ArrayList<String> arr_keys = new ArrayList<>();

    public List<SchoolModel> getmSchoolsList() {
        return mSchoolsList;
    }

    AddSchoolsActivity.SchoolSelectionFragment mSchoolSelectionFragment;

    /**
     * Returned by getItemViewType for a non-null entry. VIEW_FOOTER is returned for a null entry,
     * so placing a null in the list renders the footer there.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_FOOTER = 0;

    public SchoolSelectionAdapter(List<SchoolModel> items, AddSchoolsActivity.SchoolSelectionFragment schoolSelectionFragment, RecyclerView view) {
        mSchoolsList = items;
        mSchoolSelectionFragment = schoolSelectionFragment;
        mLayoutInflater = LayoutInflater.from(mSchoolSelectionFragment.getContext());


        // Restores saved selection. Each school whose website ID equals a saved ID, ignoring case,
        // is marked selected, and optional ones add their own ID to arr_keys once. Example: saved
        // ["abc"] and an optional school with ID "ABC" results in the school being selected and
        // "ABC" being added.
        if (Utils.get_Manage_School_List(mSchoolSelectionFragment.getActivity())!= null){

            List<String> Data_List = Utils.get_Manage_School_List(mSchoolSelectionFragment.getActivity());

            Log.v("Data list...","Data list...."+Data_List.size());
            if(Data_List.size()>=1) {

                for (int i = 0; i < mSchoolsList.size(); i++) {

                    for (int j = 0; j < Data_List.size(); j++) {
                        Log.v("Data list...","Data list.for loop..."+Data_List.get(j));

                        // A null entry, such as a footer slot, or a null website ID throws here.
                        // The exception is caught for each pair, so matching continues for the
                        // rest of the list.
                        try {
                           if (mSchoolsList.get(i).getWebsiteID().equalsIgnoreCase(Data_List.get(j))){
                               Log.v("Data list...","Data list.for website ID....."+Data_List.get(j));
                               mSchoolsList.get(i).setSelected(true);
                               if (!mSchoolsList.get(i).isMandatory() && !arr_keys.contains(mSchoolsList.get(i).getWebsiteID())) {
                                   arr_keys.add(mSchoolsList.get(i).getWebsiteID());
                               }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                }
            }

        }


        // The view must be non-null because its layout manager is read here.
        if (view.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view
                    .getLayoutManager();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            ViewDataBinding binding;
            // The nonBrandedTest resource selects the alternate row layout. Both layouts must
            // define the ids the holder looks up.
            if ("interAmericanMagnetSchool".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBrandedTest))) {
                binding = DataBindingUtil
                        .inflate(mLayoutInflater, R.layout.school_list_item_nbtest, parent, false);
            }
            else {
                binding = DataBindingUtil
                        .inflate(mLayoutInflater, R.layout.manage_school_list_item, parent, false);
            }
            return new SchoolsViewHolder(binding);
        } else {
            // The footer is inflated without data binding, from the parent's context.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.school_selection_footer_layout, parent, false);
            return new FooterViewHolder(v);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders fall through and are left unbound.
        if (holder instanceof SchoolsViewHolder) {
            final SchoolModel schoolsModel = mSchoolsList.get(position);
            final SchoolsViewHolder schoolsholder = (SchoolsViewHolder) holder;
            // BR.school must match the layout's variable; bindItem sets it again and
            // executes pending bindings.
            schoolsholder.mBinding.setVariable(BR.school, schoolsModel);
            schoolsholder.schoolsModel = schoolsModel;

            // There are three display states. A mandatory, selected school shows a checked box
            // with the default icon. An optional, selected school shows the checked icon and makes
            // sure its ID is in arr_keys. Every other case, including a mandatory school that is
            // not selected, shows unchecked and removes the ID. In each of the last two cases the
            // list is saved on every bind, including when rows scroll back into view.
            if (schoolsModel.isMandatory() && schoolsModel.isSelected()) {
                schoolsholder.checkBox.setChecked(true);
                schoolsholder.checkBox.setButtonDrawable(R.drawable.ic_favorite_default);

            } else if(schoolsModel.isSelected() && !schoolsModel.isMandatory() ) {
                schoolsholder.checkBox.setChecked(true);
                schoolsholder.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
                // Binding runs again when rows scroll back into view, so the ID is added only
                // when it is not already present.
                if (!arr_keys.contains(schoolsModel.getWebsiteID())) {
                    arr_keys.add(schoolsModel.getWebsiteID());
                }

                Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());

            }
            else {

                schoolsholder.checkBox.setChecked(false);
                schoolsholder.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
                // Removing an ID that is absent leaves arr_keys unchanged.
                arr_keys.remove(schoolsModel.getWebsiteID());
                Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());
            }

            // Runs after the checkbox state is set. It binds the school again and executes pending
            // bindings right away.
            schoolsholder.bindItem(schoolsModel);

            TypedValue tv = new TypedValue();
            // The alternate school-name appearance applies only when neither nonBranded nor
            // nonBrandedTest is "interAmericanMagnetSchool". The style is resolved from the
            // activity's theme attribute.
            if (!"interAmericanMagnetSchool".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBranded))) {
                if (!"interAmericanMagnetSchool".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBrandedTest))){
                    mSchoolSelectionFragment.getActivity().getTheme().resolveAttribute(R.attr.manage_schools_school_name_alternate, tv, true);
                    // setTextAppearance(int) exists only from API 23. Older versions need the
                    // Context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        schoolsholder.textSchoolName.setTextAppearance(tv.resourceId);
                    } else {
                        schoolsholder.textSchoolName.setTextAppearance(mSchoolSelectionFragment.getContext(), tv.resourceId);
                    }
                }
            }


            // Toggles the favourite state when the checkbox is tapped
            schoolsholder.checkBox.setOnClickListener(v -> {
                if (schoolsModel.isMandatory()) {
                    DialogUtils.showCustomAlertDialogWithoutStyle(mSchoolSelectionFragment.getContext(),null,"", "Unfortunately, option to deselect is not available for this school." ,mSchoolSelectionFragment.getContext().getString(R.string.OK),"",false,false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });
                } else {
                    // A new listener is created on each bind. It captures this binding's holder
                    // and school, replacing the previous listener.
                    SchoolsViewHolder schoolsholder1 = (SchoolsViewHolder) holder;

                    // A CheckBox toggles its own checked state before onClick runs, so isChecked
                    // already gives the new state, and the model and icon are made to follow it.
                    if (schoolsholder1.checkBox.isChecked()){

                        Log.v("Check box checked...","check box** checkedd");

                        schoolsModel.setSelected(true);
                        schoolsholder1.checkBox.setChecked(true);
                        schoolsholder1.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
                        arr_keys.add(schoolsModel.getWebsiteID());

                        Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());

                    } else{
                        Log.v("Check box UNchecked...","check box** UNcheckedd");

                        schoolsModel.setSelected(false);
                        schoolsholder1.checkBox.setChecked(false);
                        arr_keys.remove(schoolsModel.getWebsiteID());

                        schoolsholder1.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);

                        // The position was captured when the row was bound, not looked up at click
                        // time.
                        Log.v("get Position...","get position.else."+(position));
                        Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());

                        // Reads the saved list back for logging only.
                        Log.v("retrive data..","Retrive Data.ELSE......."+Utils.get_Manage_School_List(mSchoolSelectionFragment.getContext()).toString());
                    }



                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return mSchoolsList != null ? mSchoolsList.size() : 0;
    }

    public void setList(List<SchoolModel> items) {
        // An empty list is ignored and the current rows stay shown. Example: setList of an empty
        // list leaves the old schools on screen.
        if (items.size() != 0) {
            mSchoolsList.clear();
            mSchoolsList.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItem(SchoolModel item) {
        mSchoolsList.add(item);
        notifyDataSetChanged();
    }

    /**
     * This class holds the views of a recycler view item
     */
    public class SchoolsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same binding bindItem uses. onBindViewHolder also sets the school variable on it
         * directly.
         */
        private final ViewDataBinding mBinding;
        /**
         * Updated by onBindViewHolder so the row listener, created once per holder, acts on the
         * school currently shown.
         */
        public SchoolModel schoolsModel;
        public RelativeLayout itemContainer;
        public TextView textSchoolName;
        public CheckBox checkBox;

        /**
         * Constructor for the items holder
         *
         * @param binding - Holds the current recycler view elements
         */
        public SchoolsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();
            // Both row layouts must contain list_item_container, text_title and checkbox. The
            // container is used without a null check, so a missing container fails here.
            itemContainer = root.findViewById(R.id.list_item_container);
            textSchoolName = root.findViewById(R.id.text_title);
            checkBox = root.findViewById(R.id.checkbox);

            itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both data builder singletons are reset before the tap is handled.
                    DashBoardDataBuilder.makeNullInstance();
                    DataBuilder.makeNullInstance();

                    if ("interAmericanMagnetSchool".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBranded))) {

                        Map<String, Object> statistics = new HashMap<>();
                        statistics.put("SELECTED_SCHOOL_NAME", schoolsModel.getWebsiteName());

                        schoolsModel.setSelected(true);

                        // Setting up latest data from api for single school nonbranded app
                        EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setdisplayNotificationIconFlag(schoolsModel.getdisplayNotificationIcon());
                        EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setdisplayLoginIconFlag(schoolsModel.getdisplayLoginIcon());
                        EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setsecureLinkKeywords(schoolsModel.getsecureLinkKeywords());
                        // Only set when the school has a public accounts object.
                        if (schoolsModel.getPublicAccounts() != null) {
                            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setisUploadOptional(schoolsModel.getPublicAccounts().isUploadOptional());
                        }
                        // The stored version code is reset to an empty string.
                        EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setVERSIONCODE("");

                        mSchoolSelectionFragment.navigateToDashBoards(schoolsModel);
                        Utils.googleAnalyticsHitsUpdate(mSchoolSelectionFragment.getContext(), "list_select", "Choose your school", schoolsModel.getDisplayName());
                    } else {

                        // In multi-school builds, tapping a row flips the selection of an optional
                        // school and saves the updated arr_keys. Mandatory schools only show
                        // a toast.
                        if (!schoolsModel.isMandatory()) {
                            // Here the box has not toggled itself, so the current checked state is
                            // read and flipped by hand.
                            if (checkBox.isChecked()){
                                schoolsModel.setSelected(false);
                                checkBox.setChecked(false);
                                arr_keys.remove(schoolsModel.getWebsiteID());
                                Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());


                            } else{
                                schoolsModel.setSelected(true);
                                checkBox.setChecked(true);
                                if (!arr_keys.contains(schoolsModel.getWebsiteID())) {
                                    arr_keys.add(schoolsModel.getWebsiteID());
                                }
                                Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());

                            }
                        } else if(schoolsModel.isMandatory()) {
                            ViewUtils.showToast(mSchoolSelectionFragment.getContext(), mSchoolSelectionFragment.getContext().getString(R.string.mandatory_school_cant_be_removed));
                        }

                            // Analytics hits under "Favourites" are sent for both optional and
                            // mandatory schools.
                            Utils.googleAnalyticsHitsUpdate(mSchoolSelectionFragment.getContext(),"list_select", "Favourites" , schoolsModel.getDisplayName());

                    }

                }
            });
        }

        /**
         * will set the binding data
         *
         * @param item
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.school, item);
            mBinding.executePendingBindings();
        }


    }


    @Override
    public int getItemViewType(int position) {
        // The position must be within the list. A null entry selects the footer layout.
        return (mSchoolsList.get(position) != null) ? VIEW_ITEM : VIEW_FOOTER;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

            // The whole footer is clickable. It shows an informational dialog with OK and cancel
            // buttons and no result listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DialogUtils.showCustomAlertDialog(mSchoolSelectionFragment.getContext(), null, R.string.can_t_find_your_school,
                            R.string.only_schools_powered_by_the_educational_networks_system_are_available_within_this_application,
                            R.string.OK, R.string.cancel, false, null);

                }
            });
        }
    }

}
