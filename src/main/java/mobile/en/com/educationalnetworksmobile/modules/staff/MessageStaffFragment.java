/*
 * Shows a compose screen with four plain EditText fields and sends their contents through
 * EmailtoStaffHelper, with this fragment as the helper's callback. Sending is done from a toolbar
 * menu item. sendButtonCtrl enables that item only while all four trimmed fields hold text, and
 * every text change and every tap on a field's row re-runs it. sendMessage hides the keyboard and
 * reports errors by writing them into each field's hint, or for a malformed email by showing a
 * separate error TextView. It calls the helper only if everything passes. A successful send clears
 * the form and offers an OK that closes the host activity, while a failure shows an alert.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.helpers.EmailtoStaffHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class MessageStaffFragment extends Fragment implements EmailtoStaffHelper.OnEmailResponseReceived {

    /**
     * Plain EditTexts with no wrapping layout, so errors are drawn through this class's own
     * setError, which works through the hint.
     */
    private EditText mEditTextName;
    private EditText mEditTextEmail;
    private EditText mEditTextSubject;
    private EditText mEditTextMessage;
    private EmailtoStaffHelper mEmailtoStaffHelper;
    private TextView toolbarTitle;
    private String uRecordId = "";
    /**
     * Send action from the options menu; it stays null until onCreateOptionsMenu runs, which is
     * why sendButtonCtrl checks it before use.
     */
    private MenuItem mSendItem;
    /**
     * Separate message shown only for a non-empty but malformed email; hidden again whenever the
     * email field gains focus.
     */
    private TextView mTextEmailError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_staff, container, false);
        //toolbar stuff
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        toolbarTitle.setText("Compose message");
        NavigationActivity.screenGoogleAnalystics(getActivity(), toolbarTitle.getText().toString());

        mEditTextName = view.findViewById(R.id.edit_text_name);
        mEditTextEmail = view.findViewById(R.id.edit_text_email);
        mEditTextSubject = view.findViewById(R.id.edit_text_subject);
        mEditTextMessage = view.findViewById(R.id.edit_text_message);
        mTextEmailError = view.findViewById(R.id.text_invalid_email_error);


        // The listeners below let a tap anywhere on a field's row focus that field and force the
        // soft keyboard open. A tap on the outer container goes to the message field. Each tap
        // also re-checks the send action's state.
        final FrameLayout rootContainer = view.findViewById(R.id.root_container);
        final RelativeLayout nameEditTextContainer = view.findViewById(R.id.rl_name_edit_text_holder);
        final RelativeLayout emailEditTextContainer = view.findViewById(R.id.rl_email_edit_text_holder);
        final RelativeLayout textSubjectContainer = view.findViewById(R.id.rl_subject_text_holder);

        nameEditTextContainer.setOnClickListener(view12 -> {
            mEditTextName.requestFocus();
            Utils.showKeyboardForced(getActivity(), mEditTextName);
            sendButtonCtrl();
        });

        emailEditTextContainer.setOnClickListener(view13 -> {
            mEditTextEmail.requestFocus();
            Utils.showKeyboardForced(getActivity(), mEditTextEmail);
            sendButtonCtrl();

        });

        textSubjectContainer.setOnClickListener(view14 -> {
            mEditTextSubject.requestFocus();
            Utils.showKeyboardForced(getActivity(), mEditTextSubject);
            sendButtonCtrl();
        });

        rootContainer.setOnClickListener(view15 -> {
            mEditTextMessage.requestFocus();
            Utils.showKeyboardForced(getActivity(), mEditTextMessage);
            sendButtonCtrl();
        });

        // The send action's state is recomputed in every phase of each field's text change, so it
        // follows the text as the user types or deletes.
        mEditTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEmailtoStaffHelper = new EmailtoStaffHelper(getActivity());

        // Focusing the email field hides the invalid-email message left by an earlier send
        // attempt; it returns only if sendMessage finds the address malformed again.
        mEditTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showOrHideErrorForEmail(false);
                }
            }
        });

        // getArguments() must be non-null here; a missing "rec_id" key leaves uRecordId null.
        uRecordId = getArguments().getString("rec_id");
        toolbarTitle.setText("Compose message");
        return view;
    }

    /**
     * Shows an error by replacing the field's hint with the message in small text and a red hint
     * color, so the error is visible only while the field is empty. Passing "" leaves an empty
     * hint that keeps the red color.
     */
    private void setError(EditText editTextView, String errorMsg) {
        String htmlStringErrorMsg = "<small>" + errorMsg + "</small>";
        editTextView.setHint(Html.fromHtml(htmlStringErrorMsg));
        editTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_D6402F));
    }

    private void showOrHideErrorForEmail(boolean shouldShow) {
        if (shouldShow)
            ViewUtils.showTheViews(mTextEmailError);
        else
            ViewUtils.hideTheViews(mTextEmailError);
    }

    private void sendButtonCtrl() {
        String name = mEditTextName.getText().toString().trim();
        String email = mEditTextEmail.getText().toString().trim();
        String subject = mEditTextSubject.getText().toString().trim();
        String message = mEditTextMessage.getText().toString().trim();
        if (name.length() > 0 && email.length() > 0 && subject.length() > 0 && message.length() > 0) {
            if (mSendItem != null) {
                mSendItem.setEnabled(true);
                mSendItem.getIcon().setAlpha(255);
            }
        } else {
            if (mSendItem != null) {
                mSendItem.setEnabled(false);
                mSendItem.getIcon().setAlpha(130);
            }
        }
    }

    /**
     * Validates trimmed values, so input made only of whitespace counts as empty. Such a field
     * still holds its spaces, so it is cleared, because the hint where setError writes is drawn
     * only on an empty field. Example: a subject of "   " trims to "" while its raw text is
     * non-empty, so the field is cleared and its hint becomes the subject-empty message.
     */
    private void sendMessage() {
        String name = mEditTextName.getText().toString().trim();
        String email = mEditTextEmail.getText().toString().trim();
        String subject = mEditTextSubject.getText().toString().trim();
        String message = mEditTextMessage.getText().toString().trim();
        boolean isValidInput;
        mEditTextName.clearFocus();
        mEditTextEmail.clearFocus();
        mEditTextSubject.clearFocus();
        mEditTextMessage.clearFocus();
        Utils.hideKeyboard(getActivity());
        Utils.hideKeyboardNew(getActivity());

        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(mEditTextName.getText())) {
                mEditTextName.getText().clear();
            }
            setError(mEditTextName, getString(R.string.name_cannot_be_empty));
        } else {
            setError(mEditTextName, "");
        }

        if (TextUtils.isEmpty(email)) {
            if (!TextUtils.isEmpty(mEditTextEmail.getText())) {
                mEditTextEmail.getText().clear();
            }
            setError(mEditTextEmail, getString(R.string.email_cannot_be_empty));

        } else if (!StringUtils.isValidEmail(email)) {
            // A non-empty malformed email keeps its text, so a hint would not show; the separate
            // error TextView is used instead.
            showOrHideErrorForEmail(true);
        } else {
            setError(mEditTextEmail, "");
        }
        if (TextUtils.isEmpty(subject)) {
            if (!TextUtils.isEmpty(mEditTextSubject.getText())) {
                mEditTextSubject.getText().clear();
            }
            setError(mEditTextSubject, getString(R.string.subject_cannot_be_empty));
        } else {
            setError(mEditTextSubject, "");
        }
        if (TextUtils.isEmpty(message)) {
            if (!TextUtils.isEmpty(mEditTextMessage.getText())) {
                mEditTextMessage.getText().clear();
                mEditTextMessage.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_medium));
                String defaultString = "Your message";
                mEditTextMessage.setHint(defaultString);
            }
            setError(mEditTextMessage, getString(R.string.message_cannot_be_empty));
        } else {
            setError(mEditTextMessage, "");
        }
        // The error calls above only display problems. This condition alone decides whether
        // sendEmail runs: every trimmed field must be non-empty and the address must pass
        // StringUtils.isEmailValid.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(message) && StringUtils.isEmailValid(email)) {
            isValidInput = true;
        } else {
            isValidInput = false;
        }
        // The fields are cleared only once the send succeeds, in onEmailResponseReceived. The
        // message hint is reset there because setError may have replaced it.
        if (isValidInput) {
            mEmailtoStaffHelper.sendEmail(MessageStaffFragment.this, uRecordId, name, email, subject, message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * With an empty back stack this fragment is the host's last screen, so detaching it also
     * finishes the activity. A configuration change is skipped because the activity is being
     * recreated there.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getFragmentManager().getBackStackEntryCount() == 0 && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }

    /**
     * Restores the shared toolbar title to the "current_screen_title" argument, or "Staff" when
     * that argument is empty or missing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarTitle.setText(TextUtils.isEmpty(getArguments().getString("current_screen_title"))? "Staff"
                : getArguments().getString("current_screen_title"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onEmailResponseReceived(String response) {
        // Returns early if the asynchronous result arrives after the fragment has left its
        // activity, since the clearing, getString and dialog calls below need an attached
        // fragment.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mEditTextName.getText().clear();
        mEditTextEmail.getText().clear();
        mEditTextSubject.getText().clear();
        mEditTextMessage.getText().clear();
        mEditTextMessage.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_medium));
        String defaultString = "Your message";
        mEditTextMessage.setHint(defaultString);
        mEditTextName.requestFocus();
        mEditTextName.getRootView().requestFocus();
        Utils.hideKeyboard(getActivity());
        // OK finishes the host activity, so a successful send ends the compose flow;
        // onCancelClicked does nothing.
        DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(),
                R.drawable.ic_sent_success), getString(R.string.success), getString(R.string.message_sent),
                getString(R.string.OK), "", false, false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        getActivity().finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onFailure() {
        // Nothing is cleared on failure, so the typed text stays for another attempt; the dialog
        // has no click listener.
        if (getActivity() != null && isAdded()) {
            DialogUtils.showCustomAlertDialog(getActivity(), null , getString(R.string.failure),
                    getString(R.string.message_sending_failed), getString(R.string.OK), "", false, false, false, null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The send action starts disabled and dimmed to 130 of 255, because sendButtonCtrl had no
        // item to update before this point. It is enabled on the next check that finds all four
        // fields filled.
        inflater.inflate(R.menu.email_staff_menu, menu);
        mSendItem = menu.findItem(R.id.action_send_message);
        mSendItem.setEnabled(false);
        mSendItem.getIcon().setAlpha(130);
        mSendItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sendMessage();
                return false;
            }
        });
    }
}
