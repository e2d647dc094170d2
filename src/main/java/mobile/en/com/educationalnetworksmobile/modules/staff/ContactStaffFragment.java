/*
 * Shows a four-field form (name, email, subject, message) built from TextInputLayout wrappers and
 * sends it through EmailtoStaffHelper, with this fragment registered as the helper's result
 * callback. Input is checked in two places. A TextWatcher flags a malformed email while the user
 * types. sendMessage checks every field when either the Send button or the toolbar menu action is
 * pressed, and calls the helper only when all four pass. The result comes back through
 * onEmailResponseReceived, which clears the form and shows a success alert, or through onFailure,
 * which shows a failure alert. The fragment also takes over the host activity's toolbar title and
 * puts back a title from its arguments when its view is destroyed.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.helpers.EmailtoStaffHelper;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

public class ContactStaffFragment extends Fragment implements EmailtoStaffHelper.OnEmailResponseReceived {

    /**
     * Each field is a TextInputLayout, so errors go through the layout's setError and the typed
     * text is reached through getEditText().
     */
    private TextInputLayout mEditTextName;
    private TextInputLayout mEditTextEmail;
    private TextInputLayout mEditTextSubject;
    private TextInputLayout mEditTextMessage;
    private HomescreenItem mHomescreenItem;
    private Button mSendMessageButton;
    private EmailtoStaffHelper mEmailtoStaffHelper;
    private TextWatcher mEmailTextWatcher;
    private TextView toolbarTitle;
    private Boolean mIsFromDepartments;
    private String mToolbarTitleString;
    /**
     * Record id passed to EmailtoStaffHelper.sendEmail; onCreateView replaces it with the "rec_id"
     * argument, which is null if the bundle lacks that key.
     */
    private String uRecordId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Inflates the form and takes over the activity's toolbar: it blanks the native title, sets
     * the custom title TextView and reports that title to analytics. It then wires the email
     * watcher and Send button and reads its arguments. getArguments() is dereferenced without a
     * check, so the fragment must be created with an arguments bundle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_staff, container, false);

        //toolbar stuff
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // toolbar and toolbar_title are looked up in the activity's layout, not this fragment's,
        // so the host must provide both; onDestroyView rewrites the same TextView.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        toolbarTitle.setText("Message Staff");
        NavigationActivity.screenGoogleAnalystics(getActivity(), toolbarTitle.getText().toString());
        mSendMessageButton = view.findViewById(R.id.button_send);
        mEditTextName = view.findViewById(R.id.text_input_name);
        mEditTextEmail = view.findViewById(R.id.text_input_email);
        mEditTextSubject = view.findViewById(R.id.text_input_subject);
        mEditTextMessage = view.findViewById(R.id.text_input_message);
        mEmailtoStaffHelper = new EmailtoStaffHelper(getActivity());
        mEmailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input clears the error instead of flagging it, leaving the empty-field
                // message to sendMessage. Example: typing "a@" sets "Invalid Email ID", and
                // erasing back to "" clears it again.
                if (!TextUtils.isEmpty(mEditTextEmail.getEditText().getText())) {
                    if (!StringUtils.isValidEmail(mEditTextEmail.getEditText().getText()))
                        mEditTextEmail.setError("Invalid Email ID");
                    else
                        mEditTextEmail.setError("");
                } else
                    mEditTextEmail.setError("");
            }
        };

        mEditTextEmail.getEditText().addTextChangedListener(mEmailTextWatcher);

        mSendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        mToolbarTitleString = getArguments().getString("actionbar_title");
        DepartmentDetail departmentDetail = getArguments().getParcelable("department");
        Item staffMember = getArguments().getParcelable("staff_item");
        uRecordId = getArguments().getString("rec_id");

        toolbarTitle.setText("Message Staff");
        return view;
    }

    /**
     * Checks each field on its own instead of stopping at the first failure, so one press marks
     * every bad field at once. Email is tested for emptiness first, then format. A field that
     * passes has its error reset to an empty string.
     */
    private void sendMessage() {
        String name = mEditTextName.getEditText().getText().toString();
        String email = mEditTextEmail.getEditText().getText().toString();
        String subject = mEditTextSubject.getEditText().getText().toString();
        String message = mEditTextMessage.getEditText().getText().toString();
        // Starts true and is only ever set to false, so a single failing field is enough to block
        // the send.
        boolean isValidInput = true;
        if (TextUtils.isEmpty(name)) {
            mEditTextName.setError(getString(R.string.this_field_cannot_be_empty));
            isValidInput = false;
        } else {
            mEditTextName.setError("");
        }
        if (TextUtils.isEmpty(email)) {
            mEditTextEmail.setError(getString(R.string.this_field_cannot_be_empty));
            isValidInput = false;
        } else if (!StringUtils.isValidEmail(email)) {
            mEditTextEmail.setError("Invalid Email ID");
            isValidInput =  false;
        } else
            mEditTextEmail.setError("");
        if (TextUtils.isEmpty(subject)) {
            mEditTextSubject.setError(getString(R.string.this_field_cannot_be_empty));
            isValidInput =  false;
        } else {
            mEditTextSubject.setError("");
        }
        if (TextUtils.isEmpty(message)) {
            mEditTextMessage.setError(getString(R.string.this_field_cannot_be_empty));
            isValidInput = false;
        } else {
            mEditTextMessage.setError("");
        }
        // The fields are cleared only once the send succeeds, in onEmailResponseReceived, so the
        // typed text is kept if sending fails.
        if (isValidInput) {
            // Passes this fragment as the callback, so the helper's result is delivered to
            // onEmailResponseReceived or onFailure below.
            mEmailtoStaffHelper.sendEmail(ContactStaffFragment.this, uRecordId, name, email, subject, message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // If nothing is left on the back stack when this fragment leaves, the host activity is
        // finished as well, unless a configuration change is making the screen anew.
        if (getFragmentManager().getBackStackEntryCount() == 0 && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }

    /**
     * Hands the shared toolbar title back to the screen underneath: the "current_screen_title"
     * argument if it is non-empty, otherwise "Staff".
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarTitle.setText(TextUtils.isEmpty(getArguments().getString("current_screen_title"))? "Staff"
                : getArguments().getString("current_screen_title"));
    }

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu run and add the send action to the
     * toolbar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onEmailResponseReceived(String response) {
        // The result arrives asynchronously, so the fragment may already be detached; getString
        // and the getActivity() calls below need it attached.
        if (getActivity() != null && isAdded()) {
            mEditTextName.getEditText().getText().clear();
            mEditTextEmail.getEditText().getText().clear();
            mEditTextSubject.getEditText().getText().clear();
            mEditTextMessage.getEditText().getText().clear();
            mEditTextName.getEditText().requestFocus();
            mEditTextName.getRootView().requestFocus();
            Utils.hideKeyboard(getActivity());
            // The trailing null means no click listener, so OK only dismisses the dialog and the
            // user stays on the now-empty form.
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(),
                    R.drawable.ic_sent_success), getString(R.string.success), getString(R.string.message_sent),
                    getString(R.string.OK), "", false, false, false, null);
        }
    }

    @Override
    public void onFailure() {
        if (getActivity() != null && isAdded()) {
            DialogUtils.showCustomAlertDialog(getActivity(), null , getString(R.string.failure),
                    getString(R.string.message_sending_failed), getString(R.string.OK), "", false, false, false, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The email watcher is attached on resume and removed in onPause, so live validation runs
        // only while the screen is in the foreground.
        mEditTextEmail.getEditText().addTextChangedListener(mEmailTextWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEditTextEmail.getEditText().removeTextChangedListener(mEmailTextWatcher);
    }

    /**
     * Inflates the send action from email_staff_menu; tapping it runs the same sendMessage as the
     * Send button.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.email_staff_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_send_message);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sendMessage();
                // Returning false lets the click continue on to the normal menu dispatch after the
                // send attempt.
                return false;
            }
        });
    }
}
