package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * adapter class to manage list view UI.
 */
public class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ClassViewHolder> {

    /**
     * List of a class model
     */
    private final List<Class> mClassList;

    /**
     * LayoutInflater for adapter
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * current context
     */
    Activity mContext;
    private ClassViewHolder mCurrentClassHolder;
    private final String mToolbarTitleString;
    private final HomescreenItem mHomescreenItem;

    /**
     * Kept non-final because setCurrentScreenTitle can change it after construction; the latest
     * value is sent on each row click.
     */
    private String currentToolBarTitle = "";

    /**
     * constructor to initiate adapter.
     *
     * @param newList        list of classes to show
     * @param application    current activity
     * @param listView       list the adapter is used with
     * @param homescreenItem home screen item passed on to the detail screen
     * @param title          toolbar title
     * @param currentTitle   current screen title
     */
    public ClassesAdapter(List<Class> newList, Activity application, RecyclerView listView, HomescreenItem homescreenItem, String title, String currentTitle) {
        mClassList = newList;
        this.mContext = application;
        mLayoutInflater = LayoutInflater.from(application);
        mToolbarTitleString = title;
        mHomescreenItem = homescreenItem;
        this.currentToolBarTitle = currentTitle;
    }

    /**
     * function to create views for first time.
     * Note: this function is not called for every list item
     *
     * @param viewGroup viewGroup Parent view
     * @param viewType  viewType of holder
     * @return ClassViewHolder view holder for the class
     */
    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mLayoutInflater, R.layout.classes_item, viewGroup, false);
        return new ClassViewHolder(binding);
    }

    /**
     * function to manage/replace item views.
     *
     * @param viewHolder holder which is to be re-used for new item
     * @param position   relative position of the card view.
     */
    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder viewHolder, int position) {
        Class classModel = mClassList.get(position);
        viewHolder.classModel = classModel;
        viewHolder.mBinding.setVariable(BR.classes, classModel);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mClassList != null ? mClassList.size() : 0;
    }

    /**
     * call back to get result from child activities.
     *
     * @param requestCode request identifier
     * @param resultCode  result code
     * @param data        result object
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying a row position update the list; -1 marks a result with no row to
        // replace.
        if (data != null && data.getExtras() != null) {
            int position = data.getExtras().getInt("clicked_row_position");
            if (position != -1) {
                try {
                    // Any failure here, such as a position past the end of a list that shrank, is
                    // ignored and leaves the list unchanged.
                    Class classModel = data.getExtras().getParcelable("class_details");
                    mClassList.set(position, classModel);
                    notifyItemChanged(position);
                } catch (Exception ignore) {
                }
            }
        }

        // returning from the login screen
        if (requestCode == 10006) {
            // Holder recorded on the last user tap; null when no toggle was pressed before login
            // was requested.
            if (mCurrentClassHolder != null) {
                // The toggle was reverted before login was requested, so restore the user's choice.
                mCurrentClassHolder.mToggleSubscribeButton.toggle();
                mCurrentClassHolder.handleTogglesForSubscribeButton(mCurrentClassHolder.mToggleSubscribeButton, mCurrentClassHolder.mToggleSubscribeButton.isChecked());
            }
        }
    }

    /**
     * The list passed to the constructor is cleared and refilled in place, so it must be mutable,
     * and any caller holding the same list sees the change; passing that same list here would
     * empty it.
     */
    public void setList(List<Class> list) {
        mClassList.clear();
        mClassList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addItem(Class item) {
        this.mClassList.add(item);
        notifyDataSetChanged();
    }

    public void setCurrentScreenTitle(String currentScreenTitle) {
        this.currentToolBarTitle = currentScreenTitle;
    }

    /**
     * one element in the list. This is the view Holder only.
     * Does not hold the data.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {

        private final ViewDataBinding mBinding;
        /**
         * holder for current list item
         */
        public Class classModel;

        public ToggleButton mToggleSubscribeButton;

        private Class mRequestedClass;

        /**
         * Constructor call to initialize views and listeners. Called for every created holder.
         * Not for every change.
         *
         * @param binding Data binding from xml
         */
        public ClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();

            mToggleSubscribeButton = root.findViewById(R.id.toggle_button_subscribe);
            mToggleSubscribeButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // isPressed() limits this to user taps; programmatic setChecked/toggle calls from
                // the dialogs and failure handling also fire this listener and must not re-enter
                // the subscribe flow.
                if (compoundButton.isPressed()) {
                    mCurrentClassHolder = this;
                    handleTogglesForSubscribeButton(compoundButton, isChecked);
                }
            });

            /*
            Opens the class details screen, or a web view when the class has HTML content
             */
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the model at click time so the holder works from the current list
                    // entry even after rebinds. A tap while the row is being removed gives
                    // NO_POSITION and is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    classModel = mClassList.get(position);

                    //google analytics
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select",
                            mToolbarTitleString, classModel.getClassName());

                    if (!classModel.isHasHTMLContent()) {
                        Intent intent = new Intent(mContext, ClassDetailsActivitySwipe.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("class_details", classModel);
                        // The whole list is sent so the detail screen can swipe between classes;
                        // the cast requires the list to be a Serializable implementation.
                        bundle.putSerializable("class_list", (Serializable) mClassList);
                        bundle.putString("current_screen_title", currentToolBarTitle);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", mToolbarTitleString);
                        // Sent back in the result as "clicked_row_position" so onActivityResult
                        // knows which row to replace.
                        bundle.putInt("clicked_row_position", getAdapterPosition());
                        bundle.putString("TYPE", "MAIN");
                        intent.putExtras(bundle);
                        mContext.startActivityForResult(intent, 10005);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", classModel.getWebViewURL());
                        intent.putExtra("is_url_complete",
                                classModel.getWebViewURL().startsWith("http://")
                                        || classModel.getWebViewURL().startsWith("https://")
                                        || classModel.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", mToolbarTitleString);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        private void handleTogglesForSubscribeButton(CompoundButton compoundButton, boolean isChecked) {
            // A null profile or an empty token counts as logged out and stops both subscribe and
            // unsubscribe.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);

            if (userProfileData == null || TextUtils.isEmpty(userProfileData.getToken())) {
                DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to subscribe to / unsubscribe from a class.", mContext.getString(R.string.string_continue), mContext.getString(R.string.cancel), true, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // The tap already flipped the toggle, so toggling back restores its state
                        // until login completes; on return, request 10006 re-runs the handler with
                        // the current checked state.
                        mToggleSubscribeButton.toggle();
                        Intent intent = new Intent(mContext, LoginPromptActivity.class);
                        mContext.startActivityForResult(intent, 10006);
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancelling the login prompt reverts the toggle the user just flipped.
                        mToggleSubscribeButton.toggle();
                    }
                });
                return;
            }

            // The id check limits the handler to the subscribe toggle.
            if (compoundButton.getId() == R.id.toggle_button_subscribe) {
                if (isChecked) {
                    //subscribed
                    mRequestedClass = classModel;
                    new ManageClassesHelper(mContext).manageClasses(this, true, classModel.getRECID(), "");
                } else {
                    //unsubscribed
                    String messageString = mContext.getString(R.string.unsubscribe_message, classModel.getCourseName());
                    DialogUtils.showCustomAlertDialog(mContext, null, "", messageString, mContext.getString(R.string.unsubscribe), mContext.getString(R.string.cancel), true, true, true, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Unsubscribe passes the RECID as the fourth argument and an empty
                            // third, the mirror of the subscribe call above.
                            mRequestedClass = classModel;
                            new ManageClassesHelper(mContext).manageClasses(ClassViewHolder.this, true, "", classModel.getRECID());
                        }

                        @Override
                        public void onCancelClicked() {
                            // Cancelling the unsubscribe confirmation puts the toggle back to
                            // subscribed, since the tap had unchecked it.
                            mToggleSubscribeButton.setChecked(true);
                        }
                    });
                }
            }
        }

        /**
         * bind an item to the holder. To be called every time when holder's data is changed
         *
         * @param obj Item object
         */
        public void bindItem(Object obj) {
            mBinding.setVariable(BR.classes, obj);
            mBinding.executePendingBindings();
        }

        @Override
        public void onManageClassesResponseReceived() {
            // The checked state, not the request sent, decides which message shows, so the toggle
            // must not change between the request and this callback.
            // getAdapterPosition() returns NO_POSITION (-1) if the holder was unbound or the list
            // changed meanwhile; such a response, or one for a class this holder no longer shows,
            // is skipped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mRequestedClass != classModel) {
                return;
            }
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, mContext.getString(R.string.subscribed_successfully_message, classModel.getCourseName()), Toast.LENGTH_LONG).show();
                classModel.setSubscribed(true);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.unsubscribed_successfully_message, classModel.getCourseName()), Toast.LENGTH_LONG).show();
                classModel.setSubscribed(false);
            }
            mClassList.set(position, classModel);
        }

        @Override
        public void onFailure(int errorCode) {
            if (mToggleSubscribeButton.isChecked()) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                // On failure the toggle is reverted to the state before the tap; this runs through
                // the change listener, which ignores it because the button is not pressed.
                mToggleSubscribeButton.setChecked(false);
            } else {
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
