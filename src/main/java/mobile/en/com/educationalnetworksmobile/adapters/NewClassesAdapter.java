/*
 * Shows a list of classes as data-bound RecyclerView rows. Tapping a row opens the class details
 * screen, or a web view when the class has HTML content. Each row also lets the user open the
 * class assignments and subscribe or unsubscribe through a toggle or an add label. Subscription
 * requests go through ManageClassesHelper, with the row's holder as the callback that writes the
 * outcome back into mClassList. The hosting activity must forward its onActivityResult here: a
 * returned row position replaces that row, and request code 10006 replays a subscribe for
 * mCurrentClassHolder after login.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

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
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewClassesAdapter extends RecyclerView.Adapter<NewClassesAdapter.ClassViewHolder> {
    Activity mContext;
    /**
     * The caller's list object is held directly, so setList, addItem, onActivityResult and the
     * response callback all change it in place; it must support clear, addAll and set.
     */
    private final List<Class> mClassList;
    private final LayoutInflater mLayoutInflater ;
    private final String mToolbarTitleString ;
    private final HomescreenItem mHomescreenItem ;
    private String currentToolBarTitle;
    /**
     * Set only when the user presses a subscribe toggle, and read only when a 10006 result comes
     * back; nothing resets it, so it keeps the last pressed holder.
     */
    private ClassViewHolder mCurrentClassHolder ;

    /**
     * toolBarTitle is sent as the action bar title and used as the analytics label;
     * currentScreeTitle is only forwarded to the details screen as current_screen_title.
     */
    public NewClassesAdapter(List<Class> classList, Activity giveActivity, RecyclerView
            classRecyclerView, HomescreenItem homescreenItem, String toolBarTitle,
                             String currentScreeTitle) {
        mClassList = classList;
        mContext = giveActivity;
        mLayoutInflater = LayoutInflater.from(mContext);
        mToolbarTitleString = toolBarTitle;
        mHomescreenItem = homescreenItem ;
        this.currentToolBarTitle = currentScreeTitle ;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mClassList != null ? mClassList.size() : 0;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through data binding so onBindViewHolder can set the classes variable;
        // the holder still looks up its interactive views by id from the binding root.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_classes_item, parent, false);
        return new ClassViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        final Class classItem = mClassList.get(position);
        // Kept on the holder so the click listeners and subscription callbacks act on the class
        // currently shown in this row.
        holder.classModel = classItem;
        // Writes the item into the classes binding variable of new_classes_item without
        // executePendingBindings, so the views refresh on the next binding pass rather than at
        // once; bindItem is the immediate form.
        holder.mBinding.setVariable(BR.classes, classItem);
    }

    /**
     * A result with extras but no clicked_row_position key reads as 0, because Bundle.getInt
     * defaults to 0; only an explicit -1 skips the row update.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {
            final int clickedPosition = data.getExtras().getInt("clicked_row_position");
            if (clickedPosition != -1) {
                // Any failure here, such as a position outside the list, is swallowed; in that
                // case the list and row stay as they were and no redraw happens.
                try {
                    final Class returnedClass = data.getExtras().getParcelable("class_details");
                    mClassList.set(clickedPosition, returnedClass);
                    notifyItemChanged(clickedPosition);
                } catch (Exception e) {
                }
            }
        }

        // Returning from the login screen started by the subscribe toggle
        if (requestCode == 10006 && mCurrentClassHolder != null) {
            // Replays the subscribe handling once the user is logged in. The login path toggled
            // the button back before leaving, so it is toggled again to the state the user
            // pressed.
            final UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
            // The replay runs only if the login produced a token for the current domain; otherwise
            // the toggle stays as the login dialog left it.
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                mCurrentClassHolder.mToggleSubscribeButton.toggle();
                mCurrentClassHolder.handleTogglesForSubscribeButton(mCurrentClassHolder.mToggleSubscribeButton, mCurrentClassHolder
                        .mToggleSubscribeButton.isChecked());
            }
        }
    }

    /**
     * The same list object is cleared first, so passing the adapter's own list empties it. All
     * rows are redrawn afterwards.
     */
    public void setList(List<Class> itemList) {
        mClassList.clear();
        mClassList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and redraws every row rather than only the new one.
     */
    public void addItem(Class classObject) {
        mClassList.add(classObject);
        notifyDataSetChanged();
    }

    /**
     * Only affects detail screens opened later; no row is redrawn.
     */
    public void setCurrentScreenTitle(String currentToolBarTitle) {
        this.currentToolBarTitle = currentToolBarTitle ;
    }

    /**
     * Each holder is its own ManageClassesHelper listener, so a response updates whatever class
     * this holder shows when the response arrives.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder implements ManageClassesHelper.OnManageClassesResponseReceived {
        private final ViewDataBinding mBinding;
        /** The class. */
        public Class classModel;
        /** The toggle button subscribe. */
        public ToggleButton mToggleSubscribeButton;

        public TextView text_label_assignments;
        public TextView text_add_to_class;
        /**
         * True when the last request from this holder was an unsubscribe. It is set before every
         * request and read by both callbacks to decide which outcome to apply. A late response
         * from an earlier request still reads the newest value.
         */
        private boolean mUnsubscribeSent;

        public ClassViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            View view = binding.getRoot();
            mToggleSubscribeButton = view.findViewById(R.id.toggle_button_subscribe);
            text_label_assignments = view.findViewById(R.id.text_label_assignments);
            text_add_to_class = view.findViewById(R.id.text_add_to_class);

            // The isPressed check means only user presses send requests. The setChecked and toggle
            // calls made from code in the dialogs, onFailure and onActivityResult also fire this
            // listener, but are ignored here.
            mToggleSubscribeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    mCurrentClassHolder = this;
                    handleTogglesForSubscribeButton(buttonView, isChecked);
                }
            });

            // Login state is read once when the holder is created; both the label's visibility and
            // the label's click handler use this snapshot.
            final UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);

            // With no token the visibility is left as the layout defines it.
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                if (!userProfileData.getUserProfile().isAdmin() && !userProfileData.getUserProfile().isTeacher()) {
                    text_add_to_class.setVisibility(View.VISIBLE);
                } else {
                    text_add_to_class.setVisibility(View.INVISIBLE);
                }
            }

            text_add_to_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {

                        mUnsubscribeSent = false;
                        // Across the call sites, a subscribe passes the class RECID as the third
                        // argument with an empty fourth, and an unsubscribe passes it as the
                        // fourth with an empty third.
                        new ManageClassesHelper(mContext).manageClasses(ClassViewHolder.this, true,
                                classModel.getRECID(), "");

                        // The label and the model are switched to added before the server answers;
                        // onFailure sets subscribed back to false and rebinds if the request
                        // fails.
                        if (!userProfileData.getUserProfile().isAdmin() && !userProfileData.getUserProfile().isTeacher()) {
                            text_add_to_class.setText("✓ Added to My Class");
                            text_add_to_class.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
                            text_add_to_class.setClickable(false);
                            classModel.setSubscribed(true);
                            Constants.isClassModelSubscribed = true;
                        } else {
                            text_add_to_class.setVisibility(View.GONE);
                        }
                    } else {
                        DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!",
                                "You need to login to subscribe to this class.",
                                "Goto Login", "Stay here", true, true, false,
                                new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        Constants.isClassesToLogin = true;
                                        DialogUtils.custom_alertDialog.dismiss();
                                        Intent intent = new Intent(mContext, LoginPromptActivity.class);
                                        // Uses request code 10005, not 10006, so on return
                                        // onActivityResult does not replay the subscribe; only the
                                        // row-replacement path can apply.
                                        mContext.startActivityForResult(intent, 10005);
                                    }

                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                    }
                }
            });

            text_label_assignments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The assignments screen is started without a result, so nothing it changes
                    // comes back into this row.
                    Intent intent_goto_g_assignments = new Intent(mContext, NewHomeworkActivity.class);
                    intent_goto_g_assignments.putExtra("class_rec_id", classModel.getRECID());

                    Bundle bundle_goto_g_assignments = new Bundle();
                    bundle_goto_g_assignments.putParcelable("class_details", classModel);
                    bundle_goto_g_assignments.putString("title_url", mToolbarTitleString);

                    intent_goto_g_assignments.putExtras(bundle_goto_g_assignments);
                    mContext.startActivity(intent_goto_g_assignments);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The class is read again from the list at the current position, so a row
                    // replaced in onActivityResult is the one that opens. A tap while the row is
                    // being removed gives NO_POSITION and is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    classModel = mClassList.get(position);

                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mToolbarTitleString, classModel.getClassName());

                    // The class decides the target screen: the native swipe details screen, or the
                    // web view for classes marked with HTML content.
                    if (classModel.isHasHTMLContent() == false) {
                        Intent intent = new Intent(mContext, NewClassDetailsActivitySwipe.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("class_details", classModel);
                        // The cast needs the backing list to be Serializable, for example an
                        // ArrayList; any other list type throws ClassCastException here.
                        bundle.putSerializable("class_list", (Serializable) mClassList);
                        bundle.putString("current_screen_title", currentToolBarTitle);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", mToolbarTitleString);
                        // This position comes back as clicked_row_position in onActivityResult,
                        // where the returned class replaces this row.
                        bundle.putInt("clicked_row_position", getAdapterPosition());
                        bundle.putString("TYPE", "MAIN");
                        intent.putExtras(bundle);
                        mContext.startActivityForResult(intent, 10005);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", classModel.getWebViewURL());
                        intent.putExtra("is_url_complete", classModel.getWebViewURL().startsWith("http://") ||
                                classModel.getWebViewURL().startsWith("https://") ||
                                classModel.getWebViewURL().startsWith("www.") ?
                                true : false);
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", mToolbarTitleString);

                        mContext.startActivity(intent);
                    }

                }
            });
        }

        /**
         * Handle the toggle button subscribe.
         *
         * @param buttonView the button view
         * @param isChecked  the is checked
         */
        private void handleTogglesForSubscribeButton(CompoundButton buttonView, boolean isChecked) {
            // Unlike the label handler, this reads the login state again on every call, so it also
            // works when replayed after a login.
            final UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants
                    .URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                switch (buttonView.getId()) {
                    case R.id.toggle_button_subscribe:
                        if (isChecked) {
                            mUnsubscribeSent = false;
                            new ManageClassesHelper(mContext).manageClasses(ClassViewHolder.this, true, classModel.getRECID(), "");
                        } else {
                            // On unchecking, the toggle already shows unsubscribed while the
                            // confirmation dialog is open; Cancel restores the checked state
                            // without sending anything.
                            DialogUtils.showCustomAlertDialog(mContext, null, "",
                                    mContext.getString(R.string.unsubscribe_message, classModel.getCourseName()),
                                    mContext.getString(R.string.unsubscribe), mContext.getString(R.string.cancel), true, true, true,
                                    new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            // The flag is set only once the user confirms, so a
                                            // cancelled dialog leaves the previous value in place.
                                            mUnsubscribeSent = true;
                                            new ManageClassesHelper(mContext).manageClasses(ClassViewHolder.this, true, "",
                                                    classModel.getRECID());
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            mToggleSubscribeButton.setChecked(true);
                                        }
                                    });
                        }
                        break;
                }
            } else {
                // Without a token, both buttons undo the user's change with toggle(). Continue
                // then starts login with code 10006, which mCurrentClassHolder, already set by the
                // press, uses to replay the change.
                DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!",
                        "You need to login to subscribe to / unsubscribe from a class.", mContext.getString(R
                                .string.string_continue),
                        mContext.getString(R.string.cancel), true, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                mToggleSubscribeButton.toggle();
                                Intent intent = new Intent(mContext, LoginPromptActivity.class);
                                mContext.startActivityForResult(intent, 10006);
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleSubscribeButton.toggle();
                            }
                        });
            }
        }

        /**
         * Redraws the row immediately; onFailure uses it so the reverted subscribed state shows at
         * once.
         */
        public void bindItem(final Object item) {
            mBinding.setVariable(BR.classes, item);
            mBinding.executePendingBindings();
        }

        @Override
        public void onManageClassesResponseReceived() {
            // The class is marked as the last request asked and written back at this holder's
            // current position.
            classModel.setSubscribed(!mUnsubscribeSent);
            // A holder that is no longer attached gives NO_POSITION and the list is left alone. No
            // redraw is requested, because the user action already changed the visible toggle or
            // label.
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mClassList.set(position, classModel);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            // What was sent tells which request failed; the add label does not check the toggle.
            if (!mUnsubscribeSent) {
                Toast.makeText(mContext, "Couldn't Subscribe to this class, Try Again Later!", Toast.LENGTH_SHORT).show();
                // Unchecking from code does not resend anything, because the listener ignores
                // changes that are not presses.
                mToggleSubscribeButton.setChecked(false);
                // The add label showed the class as added before the answer came.
                classModel.setSubscribed(false);
                bindItem(classModel);
            } else {
                // A failed unsubscribe puts the toggle back to checked; the model's subscribed
                // value is not changed on this path.
                mToggleSubscribeButton.setChecked(true);
                Toast.makeText(mContext, "Couldn't Unsubscribe from this class, Try Again Later!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
