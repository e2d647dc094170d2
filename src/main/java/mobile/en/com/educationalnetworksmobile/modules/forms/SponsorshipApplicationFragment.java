/*
 * Builds a sponsorship application form. Its fields are bound in onCreateView and checked when the
 * submit area is tapped. Each field's layout wrapper shows an error message: the matching
 * validator sets it, and a text watcher hides it as soon as that field is edited. While the user
 * types, the phone field reformats its own text into the (XXX)XXX-XXXX shape that the phone
 * validator measures, and it shows that mask as a hint only while it has focus. The validators run
 * in a fixed order and stop at the first failure, moving focus to that field.
 */
package mobile.en.com.educationalnetworksmobile.modules.forms;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class SponsorshipApplicationFragment extends Fragment{

    /**
     * All these view fields stay null until onCreateView calls initializeViews, so every listener
     * and validator below depends on that binding having happened.
     */
    TextInputLayout mTextInputLayoutName;
    TextInputLayout mTextInputLayoutPhoneNumber;
    TextInputLayout mTextInputLayoutEmail;
    TextInputLayout mTextInputLayoutCompany;
    TextInputLayout mTextInputLayoutCompanyWebsite;
    TextInputLayout mTextInputLayoutNotes;
    TextInputEditText mTextInputEdittextFirstname;
    TextInputEditText mTextInputEdittextPhoneNumber;
    TextInputEditText mTextInputEdittextEmail;
    TextInputEditText mTextInputEdittextCompany;
    TextInputEditText mTextInputEdittextCompanyWebSite;
    TextInputEditText mTextInputEdittextNotes;
    TextView mTextViewCount;
    RelativeLayout mRlSubmit;

    public SponsorshipApplicationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container (false), because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_testdesign,
                container, false);

        // This must run before the listeners below, since they dereference the bound fields.
        initializeViews(view);
        mTextInputEdittextPhoneNumber.addTextChangedListener(new TextWatcher() {
            // keyDel is shared between this watcher and the key listener it installs. The listener
            // sets it to 1 on a delete key press, and the next text change consumes it by skipping
            // formatting and resetting it to 0. Without it, erasing back to a boundary length
            // would re-add what was just removed: deleting "-" from "(555)123-" leaves length 8,
            // which would append "-" again.
            int keyDel;
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit hides the phone error left by validatPhoneNumber.
                removeError(mTextInputLayoutPhoneNumber);

                // The key listener is replaced on every text change, so only the latest one stays
                // registered.
                mTextInputEdittextPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                            //this is for backspace
                            keyDel = 1;
                        }
                        return false;
                    }
                });

                  // Formatting looks at the total length, not at the character just typed. Typing
                  // "555" gives length 3 with no "(", so the text becomes "(555)" and the cursor
                  // moves to the end. That setText re-enters this method at length 5, which
                  // matches no branch, so the recursion stops there.
                  if (keyDel == 0) {
                      int len = mTextInputEdittextPhoneNumber.getText().length();
                      if (len == 3 && !mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                          mTextInputEdittextPhoneNumber.setText("(" + mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                          mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                      } else if ((len ==1 || len ==2|| len ==4|| len ==3) && mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                          if (len == 4) {
                              mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                          }
                          mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                      }
                      else if( len>3 && len==8){
                          mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim() + "-");
                          mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                      }
                  }
                  else {
                      // A change that followed a delete key press is left unformatted, and the
                      // flag is cleared so the next typed character is formatted again.
                      keyDel = 0;
                  }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The remaining fields only need their error hidden on edit, so they share one generic
        // watcher.
        commonTextWatcher(mTextInputEdittextFirstname,mTextInputLayoutName);
        commonTextWatcher(mTextInputEdittextEmail,mTextInputLayoutEmail);
        commonTextWatcher(mTextInputEdittextCompany,mTextInputLayoutCompany);
        commonTextWatcher(mTextInputEdittextCompanyWebSite,mTextInputLayoutCompanyWebsite);
        commonTextWatcher(mTextInputEdittextNotes,mTextInputLayoutNotes);

        focus(mTextInputEdittextPhoneNumber);

        // The checks run in form order and return at the first failure, so each tap sets at most
        // one new error, and focus lands on the topmost invalid field.
        mRlSubmit.setOnClickListener(v->{
            if (!validateName()) {
                return;
            }
            if (!validatPhoneNumber()) {
                return;
            }
            if (!validatEmail()) {
                return;
            }
            if (!validatCompany()) {
                return;
            }
            if (!validatCompanyWebsite()) {
                return;
            }
            if (!validatCompanyNotes()) {
                return;
            }
        });
        return view;
    }

    /**
     * The parameter shadows the field of the same name. Whichever view is passed shows the mask as
     * its hint while focused and an empty hint otherwise.
     */
    private void focus(TextInputEditText mTextInputEdittextPhoneNumber) {
        mTextInputEdittextPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    mTextInputEdittextPhoneNumber.setHint("(XXX)XXX-XXXX");
                }
                else{
                    mTextInputEdittextPhoneNumber.setHint("");
                }

            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. The watcher captures the given layout
     * and disables its error on every text change, so a message set by a validator disappears as
     * soon as the user edits that field.
     */
    private void commonTextWatcher(TextInputEditText mTextInputEdittextName, TextInputLayout mTextInputLayoutName) {
        mTextInputEdittextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                removeError(mTextInputLayoutName);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Every view is looked up by id in the inflated layout. The casts assume the layout uses these
     * widget types at these ids; if it does not, a ClassCastException is thrown here.
     */
    private void initializeViews(View view) {
        mTextInputEdittextFirstname = (TextInputEditText) view.findViewById(R.id.text_input_edittext_firstname);
        mTextInputEdittextPhoneNumber = (TextInputEditText) view.findViewById(R.id.text_input_edittext_phone_number);
        mTextInputEdittextEmail = (TextInputEditText)view.findViewById(R.id.text_input_edittext_email);
        mTextInputEdittextCompany = (TextInputEditText)view.findViewById(R.id.text_input_edittext_company);
        mTextInputEdittextCompanyWebSite = (TextInputEditText)view.findViewById(R.id.text_input_edittext_web_site);
        mTextInputEdittextNotes = (TextInputEditText)view.findViewById(R.id.text_input_edittext_notes);

        mTextInputLayoutName = (TextInputLayout)view.findViewById(R.id.text_input_layout_firstname);
        mTextInputLayoutPhoneNumber = (TextInputLayout)view.findViewById(R.id.text_input_layout_phone_number);
        mTextInputLayoutEmail = (TextInputLayout)view.findViewById(R.id.text_input_layout_email);
        mTextInputLayoutCompany = (TextInputLayout)view.findViewById(R.id.text_input_layout_company);
        mTextInputLayoutCompanyWebsite = (TextInputLayout)view.findViewById(R.id.text_input_layout_web_site);
        mTextInputLayoutNotes = (TextInputLayout)view.findViewById(R.id.text_input_layout_notes);

        mTextViewCount = (TextView)view.findViewById(R.id.tv_count);
        mRlSubmit = (RelativeLayout)view.findViewById(R.id.rl_submit);

    }

    /**
     * Disabling the error hides its message, and a later setError call with a non-empty message
     * turns the error display back on.
     */
    private void removeError(TextInputLayout MTextInputLayoutName) {
        MTextInputLayoutName.setErrorEnabled(false);
    }

    /**
     * Whitespace-only notes count as empty because the text is trimmed before the check.
     */
    private boolean validatCompanyNotes() {
        if (TextUtils.isEmpty(mTextInputEdittextNotes.getText().toString().trim())) {
            mTextInputLayoutNotes.setError("Please enter Notes.");
            requestFocus(mTextInputEdittextNotes);
            return false;
        }

        return true;
    }

    /**
     * The keyboard is forced visible only if the view actually took focus. This changes the soft
     * input mode of the whole host activity window, not just of this field.
     */
    private void requestFocus(TextInputEditText view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * There are two stages: first the trimmed text must be non-empty, then the full text must
     * match Patterns.WEB_URL as a whole (matches, not find). On success the error is disabled.
     */
    private boolean validatCompanyWebsite() {
        if (TextUtils.isEmpty(mTextInputEdittextCompanyWebSite.getText().toString().trim())) {
            mTextInputLayoutCompanyWebsite.setError("Please enter your Company Website.");
            requestFocus(mTextInputEdittextCompanyWebSite);
            return false;
        } else {
            String website = mTextInputEdittextCompanyWebSite.getText().toString();
            Boolean status = Patterns.WEB_URL.matcher(website).matches();
            if (!status) {
                mTextInputLayoutCompanyWebsite.setError("Please enter valid Company Website.");
                requestFocus(mTextInputEdittextCompanyWebSite);
                return false;
            } else {
                mTextInputLayoutCompanyWebsite.setErrorEnabled(false);
            }
        }
        return true;
    }

    private boolean validatCompany() {
        if (TextUtils.isEmpty(mTextInputEdittextCompany.getText().toString().trim())) {
            mTextInputLayoutCompany.setError("Please enter your Company Name.");
            requestFocus(mTextInputEdittextCompany);
            return false;
        }
        return true;
    }

    /**
     * This uses the same two-stage check as the website, with the whole text tested against
     * Patterns.EMAIL_ADDRESS.
     */
    private boolean validatEmail() {
        if (TextUtils.isEmpty(mTextInputEdittextEmail.getText().toString().trim())) {
            mTextInputLayoutEmail.setError("Please enter your Email.");
            requestFocus(mTextInputEdittextEmail);
            return false;
        } else {
            String email = mTextInputEdittextEmail.getText().toString();
            Boolean status = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if (!status) {
                mTextInputLayoutEmail.setError("Please enter valid Email.");
                requestFocus(mTextInputEdittextEmail);
                return false;
            } else {
                mTextInputLayoutEmail.setErrorEnabled(false);
            }
        }
        return true;
    }

    /**
     * Only the length is checked. 13 is the length of a fully formatted number such as
     * "(555)123-4567", as the phone watcher produces it, so any shorter text fails.
     */
    private boolean validatPhoneNumber() {
        if (TextUtils.isEmpty(mTextInputEdittextPhoneNumber.getText().toString().trim())) {
            mTextInputLayoutPhoneNumber.setError("Please enter your Phone Number.");
            requestFocus(mTextInputEdittextPhoneNumber);
            return false;
        } else {
            if (mTextInputEdittextPhoneNumber.getText().length() < 13) {
                mTextInputLayoutPhoneNumber.setError("Please enter valid Phone Number.");
                requestFocus(mTextInputEdittextPhoneNumber);
                return false;
            }
        }
        return true;
    }

    /**
     * The name only has to be non-blank after trimming.
     */
    private boolean validateName() {
        if (TextUtils.isEmpty(mTextInputEdittextFirstname.getText().toString().trim())) {
            mTextInputLayoutName.setError("Please enter your Name.");
            requestFocus(mTextInputEdittextFirstname);
            return false;
        }
        return true;
    }
}
