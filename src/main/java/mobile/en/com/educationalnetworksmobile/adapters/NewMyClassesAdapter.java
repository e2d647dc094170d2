/*
 * Shows the user's classes in a RecyclerView, binding each Class to a data-bound row and letting
 * the user open a class or unsubscribe from it. Each row's holder sends subscribe or unsubscribe
 * requests through ManageClassesHelper and remembers the targeted class in mPendingClass. When the
 * helper calls back, the holder removes that class from the shared list, or on failure puts the
 * toggle back. Edit mode, set through setEditMode, shows a delete icon and turns a row tap into an
 * unsubscribe prompt; otherwise a tap opens a native details screen for a result, or a web view.
 * The hosting activity must pass the details screen's result to onActivityResult so the row is
 * replaced or dropped.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewMyClassesAdapter extends RecyclerView.Adapter<NewMyClassesAdapter.MyClassViewHolder> {

    /**
     * Held by reference, not copied, so setList and addItem change the caller's list too; it must
     * be mutable.
     */
    private final List<Class> mMyClassList;
    private final LayoutInflater mLayoutInflater;
    /**
     * Public and read by every holder's click listener; setting it directly skips the rebind that
     * setEditMode performs.
     */
    public boolean mIsEditMode = false;
    /**
     * Must be an Activity because row clicks call startActivityForResult, and the empty-list path
     * casts it to MyClassesActivity.
     */
    Activity mContext;

    public NewMyClassesAdapter(List<Class> myClassList, Activity activity, RecyclerView recyclerView) {
        mMyClassList = myClassList;
        mContext = activity;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each delete icon's visibility follows the
     * new mode.
     */
    public void setEditMode(boolean isEdit) {
        this.mIsEditMode = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through data binding so the holder keeps the binding and can set the classes
        // variable on it later.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_my_classes_item, parent, false);
        return new MyClassViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyClassViewHolder holder, int position) {
        // Reassigned on every bind because holders are recycled; the toggle listener reads
        // holder.myClassModel, so it has to point at the class now shown in this row.
        Class myClassModel = mMyClassList.get(position);
        holder.myClassModel = myClassModel;
        if (mIsEditMode) {
            ViewUtils.showTheViews(holder.deleteSchoolIcon);
        } else {
            ViewUtils.hideTheViews(holder.deleteSchoolIcon);
        }
        // The row layout reads the classes variable to fill its views.
        holder.mBinding.setVariable(BR.classes, myClassModel);

    }

    @Override
    public int getItemCount() {
        return mMyClassList != null ? mMyClassList.size() : 0;
    }


    /**
     * Manually updates Row item from an activity
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Requires an intent with extras; the position is the one sent under the same key when the
        // details screen was opened, and -1 means there is no row to update.
        int selectedItemPosition = intent.getExtras().getInt("clicked_row_position");
        if (selectedItemPosition != -1) {
            try {
                // Replaces the row's model with the copy returned from the details screen; if that
                // copy is no longer subscribed the row is dropped, e.g. position 3 unsubscribed
                // removes element 3, and the rows after it shift up by one.
                mMyClassList.set(selectedItemPosition, (Class) intent.getExtras().getParcelable("class_details"));
                if (!mMyClassList.get(selectedItemPosition).isSubscribed()) {
                    mMyClassList.remove(selectedItemPosition);
                    notifyItemRemoved(selectedItemPosition);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clears and refills in place because the field is final and shared; passing this same list
     * instance as the argument would clear it first and leave it empty.
     */
    public void setList(List<Class> myClassList) {
        this.mMyClassList.clear();
        this.mMyClassList.addAll(myClassList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and rebinds every row rather than notifying a single insert.
     */
    public void addItem(Class classItem) {
        this.mMyClassList.add(classItem);
        notifyDataSetChanged();
    }


    /**
     * The holder is its own helper callback, so the reply is handled by the holder that sent the
     * request; mPendingClass keeps the class chosen at request time even if the holder is rebound
     * to another row before the reply arrives.
     */
    public class MyClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {

        public ToggleButton mToggleSubscribeButton;
        public Class myClassModel;
        private final ViewDataBinding mBinding;
        private final ImageView deleteSchoolIcon;
        private Class mPendingClass;

        public MyClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            final View view = mBinding.getRoot();
            deleteSchoolIcon = (ImageView) view.findViewById(R.id.img_delete);
            mToggleSubscribeButton = (ToggleButton) view.findViewById(R.id.toggle_button_subscribe);
            mToggleSubscribeButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // isPressed filters out setChecked calls made in code (cancel and failure
                    // rollbacks), so only a user's touch sends a request.
                    if (buttonView.isPressed()) {

                        if (buttonView.getId() == R.id.toggle_button_subscribe) {
                            if (isChecked) {
                                // Subscribing passes the RECID as the third argument with an empty
                                // fourth; the unsubscribe calls below swap them.
                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                mPendingClass = myClassModel;
                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, myClassModel.getRECID(), "");
                            } else {
                                // Unchecking asks for confirmation first, naming the course; the
                                // toggle already shows unchecked while the dialog is open.
                                DialogUtils.showCustomAlertDialog(mContext, null, "",
                                        mContext.getString(R.string.unsubscribe_message, myClassModel.getCourseName()),
                                        mContext.getString(R.string.Ok),
                                        mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                                            @Override
                                            public void onOkClicked() {
                                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                                mPendingClass = myClassModel;
                                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                // Restores the checked state; because this is not a
                                                // press, the listener sends no request.
                                                mToggleSubscribeButton.setChecked(true);
                                            }
                                        }

                                );
                            }
                        }
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // NO_POSITION appears while the row is being removed or layout is pending, so
                    // such taps are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reloads the model from the list at the live position instead of trusting the
                    // value from the last bind.
                    myClassModel = mMyClassList.get(position);
                    // In edit mode a tap on a row with a visible delete icon asks to remove the
                    // class instead of opening it.
                    if (mIsEditMode && deleteSchoolIcon.getVisibility() == View.VISIBLE) {

                        DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.remove_from_class),
                                mContext.getString(R.string.Ok), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "UnSubscribe", myClassModel.getCourseName());
                                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                        // Unchecks the toggle before the request because the
                                        // response and failure handlers decide the direction from
                                        // its checked state: unchecked means unsubscribe.
                                        mToggleSubscribeButton.setChecked(false);
                                        mPendingClass = myClassModel;
                                        manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        mToggleSubscribeButton.setChecked(true);
                                    }
                                }

                        );
                        // Stops here, so edit mode never opens a class screen.
                        return;
                    }
                    try {
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Class", myClassModel.getCourseName());

                        // Classes without HTML content open the native details screen; the others
                        // open a web view at their URL.
                        if (!myClassModel.isHasHTMLContent()) {
                            List<Class> classList = new ArrayList<>();
                            // The class list gets a copy of the tapped class only when a profile
                            // for this domain has a non-empty token; otherwise it is sent empty.
                            UserProfileData profile = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                            if (profile != null && !TextUtils.isEmpty(profile.getToken())) {
                                if (profile.getUserProfile().isAdmin() || profile.getUserProfile().isTeacher()) {
                                    classList.add(new Class(myClassModel.getCourseName(), myClassModel.getClassName(),
                                            myClassModel.getCode(), myClassModel.getLocation(), myClassModel.getNumAssignments(),
                                            myClassModel.getDepartments(), myClassModel.getTerms(), myClassModel.getStaff(),
                                            myClassModel.getItems(), myClassModel.isSubscribed(), myClassModel.getRECID(),
                                            myClassModel.getDescription(), myClassModel.getFiles(), myClassModel.isHasHTMLContent(),
                                            myClassModel.getWebViewURL()));
                                } else {
                                    classList.add(new Class(myClassModel.getCourseName(), myClassModel.getClassName(),
                                            myClassModel.getCode(), myClassModel.getLocation(),
                                            myClassModel.getNumAssignments(),
                                            myClassModel.getDepartments(), myClassModel.getTerms(),
                                            myClassModel.getStaff(), myClassModel.getItems(),
                                            myClassModel.isSubscribed(), myClassModel.getRECID(), myClassModel.getDescription(),
                                            myClassModel.getFiles(), myClassModel.isHasHTMLContent(), myClassModel.getWebViewURL()));
                                }
                            }
                            // clicked_row_position and request code 10005 let onActivityResult
                            // find the row to update when the details screen returns.
                            Intent intent = new Intent(mContext, NewClassDetailsActivitySwipe.class);
                            Bundle extras = new Bundle();
                            extras.putParcelable("class_details", myClassModel);
                            // The cast holds because ArrayList is Serializable.
                            extras.putSerializable("class_list", (Serializable) classList);
                            extras.putString("current_screen_title", "");
                            extras.putParcelable("bundle_id_homescreen", null);
                            extras.putString("actionbar_title", "My Classes");
                            extras.putInt("clicked_row_position", getAdapterPosition());
                            extras.putString("TYPE", "Account");
                            intent.putExtras(extras);
                            mContext.startActivityForResult(intent, 10005);
                        } else {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("webview_link", myClassModel.getWebViewURL());
                            intent.putExtra("is_url_complete", myClassModel.getWebViewURL().startsWith("http://") ||
                                    myClassModel.getWebViewURL().startsWith("https://") ||
                                    myClassModel.getWebViewURL().startsWith("www."));
                            intent.putExtra("is_backstack", true);
                            intent.putExtra("actionbar_title", myClassModel.getClassName());
                            mContext.startActivity(intent);
                        }
                    } catch (Exception exception) {
                    }


                }
            });
        }

        /**
         * Sets the binding variable and flushes pending bindings at once, whereas onBindViewHolder
         * leaves them for the next frame.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.classes, item);
            mBinding.executePendingBindings();
        }

        @Override
        public void onManageClassesResponseReceived() {
            // The toggle's state tells which request this reply is for: checked means subscribe.
            if (mToggleSubscribeButton.isChecked()) {
                mPendingClass.setSubscribed(true);
                Log.v("Test data...", "Test Data..." + myClassModel.getItems().size());
                // The requested class is removed, found by its position in the list now.
                int position = mMyClassList.indexOf(mPendingClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
                // When the last row goes, the activity's static edit menu item is hidden and its
                // empty state is shown.
                if (mMyClassList.size() == 0) {
                    MyClassesActivity.mEditItem.setVisible(false);
                    ((MyClassesActivity) mContext).showError();
                }
                notifyDataSetChanged();
            } else {
                // The unsubscribe reply marks the pending class and removes it in the same way,
                // but leaves the edit menu item alone when the list empties.
                mPendingClass.setSubscribed(false);
                int position = mMyClassList.indexOf(mPendingClass);
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
                if (mMyClassList.size() == 0) {
                    ((MyClassesActivity) mContext).showError();
                }
            }
        }

        @Override
        public void onFailure(int errorCode) {
            // Flips the toggle back to its state before the request; this is not a press, so no
            // new request is sent.
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                mToggleSubscribeButton.setChecked(false);
            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
