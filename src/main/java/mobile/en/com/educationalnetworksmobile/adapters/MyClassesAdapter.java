/*
 * Shows the user's classes in a RecyclerView and lets each row subscribe, unsubscribe, or open the
 * class. The adapter works on the caller's list itself and keeps an edit-mode flag that controls
 * each row's delete icon. A row holder starts a ManageClassesHelper request and stores the target
 * class in mPendingClass. The reply comes back through onManageClassesResponseReceived or
 * onFailure, and both branch on the row's toggle state at that moment. A row tap outside edit mode
 * starts ClassDetailsActivity for a result, and onActivityResult writes that result back into the
 * list, dropping the class if it is no longer subscribed.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyClassViewHolder> {

    /**
     * This is the caller's list object, stored without copying, so setList, addItem and the
     * removals here change the caller's list as well.
     */
    private final List<Class> mMyClassList;
    /**
     * This is an Activity rather than a plain Context because rows call startActivityForResult on
     * it and the response handler casts it to MyClassesActivity.
     */
    Activity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The field is public, but only setEditMode also refreshes the rows. Writing it directly takes
     * effect on the next bind.
     */
    public boolean mIsEditMode = false;

    public MyClassesAdapter(List<Class> myClassList, Activity context, RecyclerView recyclerView) {
        mMyClassList = myClassList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each delete icon follows the new flag.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public MyClassViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        ViewDataBinding binding = DataBindingUtil.
                inflate(mLayoutInflater, R.layout.my_classes_item, parent, false);
        return new MyClassViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final MyClassViewHolder holder, final int antPosition) {

        Class myClass = mMyClassList.get(antPosition);
        // The model is stored on the holder so the toggle listener and the response callbacks act
        // on the class shown in this row.
        holder.myClassModel = myClass;
        // The row click also checks this icon's visibility before it offers removal, so the icon
        // doubles as the edit-mode gate for the tap.
        if (mIsEditMode) {
            ViewUtils.showTheViews(holder.deleteSchoolIcon);
        } else {
            ViewUtils.hideTheViews(holder.deleteSchoolIcon);
        }
        // Without executePendingBindings the bound values appear on the next frame; bindItem is
        // the variant that applies them at once.
        holder.mBinding.setVariable(BR.classes, myClass);

    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows instead of throwing.
        return mMyClassList != null ? mMyClassList.size() : 0;
    }


    /**
     * Reads the row position that the row click put under "clicked_row_position" in the request
     * bundle. It then replaces that row with the returned "class_details" class and removes the
     * row if the class is no longer subscribed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int clickedRowPosition = data.getExtras().getInt("clicked_row_position");
        // A value of -1 skips the update entirely.
        if (clickedRowPosition != -1) {
            try {
                mMyClassList.set(clickedRowPosition, (Class) data.getExtras().getParcelable("class_details"));
                if (!mMyClassList.get(clickedRowPosition).isSubscribed()) {
                    mMyClassList.remove(clickedRowPosition);
                    notifyItemRemoved(clickedRowPosition);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Each holder is its own ManageClassesHelper callback, so a reply reaches the row that sent
     * the request.
     */
    public class MyClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {

        private final ViewDataBinding mBinding;
        public mobile.en.com.models.classes.Class myClassModel;
        public ToggleButton mToggleSubscribeButton;
        private final ImageView deleteSchoolIcon;
        /**
         * Holds the class of the request in flight. It is set just before each manageClasses call
         * and read by both callbacks, so a second request on this holder replaces it.
         */
        private Class mPendingClass;

        public MyClassViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            final View view = mBinding.getRoot();
            deleteSchoolIcon = (ImageView) view.findViewById(R.id.img_delete);
            mToggleSubscribeButton = (ToggleButton) view.findViewById(R.id.toggle_button_subscribe);
            mToggleSubscribeButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // only react to user taps, not to programmatic setChecked calls
                    if (buttonView.isPressed()) {
                        if (buttonView.getId() == R.id.toggle_button_subscribe) {
                            // When the user checks the toggle, the subscribe request is sent at
                            // once with the RECID in the third argument. Unchecking first asks for
                            // confirmation and then sends the RECID in the fourth argument.
                            if (isChecked) {
                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                mPendingClass = myClassModel;
                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, myClassModel.getRECID(), "");

                            } else {
                                //REMOVE
                                DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.unsubscribe_message, myClassModel.getCourseName()), mContext.getString(R.string.Ok), mContext.getString(R.string.cancel), true,
                                        true, true, new OkClickListener() {
                                            @Override
                                            public void onOkClicked() {
                                                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                                mPendingClass = myClassModel;
                                                manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());

                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                // Putting the toggle back to checked leaves the row
                                                // as it was before the user backed out of
                                                // unsubscribing.
                                                mToggleSubscribeButton.setChecked(true);
                                            }
                                        });


                            }

                        }

                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is read again by the current adapter position, because earlier
                    // removals can shift rows after this holder was bound. A tap while the row
                    // is being removed gives NO_POSITION and is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myClassModel = mMyClassList.get(position);
                    // Removal is offered only in edit mode while the delete icon is showing; any
                    // other tap opens the class.
                    if (mIsEditMode && deleteSchoolIcon.getVisibility() == View.VISIBLE) {
                        DialogUtils.showCustomAlertDialog(mContext, null, "", mContext.getString(R.string.remove_from_class), mContext.getString(R.string.Ok), mContext.getString(R.string.cancel), true,
                                true, true, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "UnSubscribe", myClassModel.getCourseName());
                                        ManageClassesHelper manageClassesHelper = new ManageClassesHelper(mContext);
                                        // The toggle is unchecked before the request is sent.
                                        // onManageClassesResponseReceived and onFailure decide by
                                        // the toggle state, so they treat this reply as an
                                        // unsubscribe.
                                        mToggleSubscribeButton.setChecked(false);
                                        mPendingClass = myClassModel;
                                        manageClassesHelper.manageClasses(MyClassViewHolder.this, true, "", myClassModel.getRECID());

                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        // Cancelling leaves the class subscribed, so the toggle is
                                        // set back to checked.
                                        mToggleSubscribeButton.setChecked(true);
                                    }
                                });
                    } else {
                        try {
                            Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Class", myClassModel.getCourseName());
                            // A class without HTML content opens the native details screen for a
                            // result. Otherwise its web view URL is opened in WebViewActivity.
                            if (!myClassModel.isHasHTMLContent()) {
                                Intent intent = new Intent(mContext, ClassDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("class_details", myClassModel);
                                bundle.putString("actionbar_title", "My Classes");
                                // This position comes back through onActivityResult, where it
                                // selects the row to replace.
                                bundle.putInt("clicked_row_position", MyClassViewHolder.this.getAdapterPosition());
                                bundle.putString("TYPE", "Account");
                                intent.putExtras(bundle);
                                mContext.startActivityForResult(intent, 10005);
                            } else {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("webview_link", myClassModel.getWebViewURL());
                                intent.putExtra("is_url_complete", myClassModel.getWebViewURL().startsWith("http://") || myClassModel.getWebViewURL().startsWith("https://") || myClassModel.getWebViewURL().startsWith("www."));
                                intent.putExtra("is_backstack", true);
                                intent.putExtra("actionbar_title", myClassModel.getClassName());
                                mContext.startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                    }

                }
            });

        }


        /**
         * Sets the same binding variable as onBindViewHolder, but executePendingBindings applies
         * it immediately instead of on the next frame.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.classes, item);
            mBinding.executePendingBindings();
        }



        @Override
        public void onManageClassesResponseReceived() {
            // A checked toggle means the request was a subscribe. In both branches the pending
            // class is marked accordingly and removed from this list if it is found.
            if (mToggleSubscribeButton.isChecked()) {
                mPendingClass.setSubscribed(true);
                Log.v("Test data...", "Test Data..." + myClassModel.getItems().size());
                // indexOf compares with equals. If it returns -1 because the class is already
                // gone, nothing is removed.
                int position = mMyClassList.indexOf(mPendingClass);
                // The position of the requested class is looked up before the removal.
                // If the list becomes empty, the activity is told to show its empty state.
                if (position != -1) {
                    mMyClassList.remove(position);
                    notifyItemRemoved(position);
                }
                if (mMyClassList.size() == 0) {
                    // When the list empties, the activity's static edit menu item is hidden and
                    // its empty state is shown.
                    MyClassesActivity.mEditItem.setVisible(false);
                    ((MyClassesActivity) mContext).showError();

                }
                // The full refresh after the targeted removal rebinds the remaining rows.
                notifyDataSetChanged();
            } else {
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
        public void onFailure(int statusCode) {
            // On failure the toggle is reverted to its state before the request, and a toast says
            // which action failed. These setChecked calls are not presses, so the toggle listener
            // sends no new request.
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                mToggleSubscribeButton.setChecked(false);
            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();

            }


        }
    }

    /**
     * Clears and refills the same list object. Passing the adapter's own list therefore empties
     * it, because the clear runs before the addAll.
     */
    public void setList(List<Class> list) {
        mMyClassList.clear();
        mMyClassList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Appends to the end and rebinds every row instead of notifying a single insertion.
     */
    public void addItem(Class item) {
        mMyClassList.add(item);
        notifyDataSetChanged();

    }


}
