/*
 * Builds a complaint form screen of text fields, each wrapped in a TextInputLayout that shows its
 * error, plus a state field with drop-down suggestions and a submit button. onCreateView inflates
 * the layout and binds every view, then attaches listeners: a formatter that shapes the phone
 * number while it is typed, a watcher per field that clears that field's error on any edit, and a
 * focus hint on the phone field. Pressing submit runs validation, which checks fields from top to
 * bottom, marks only the first one that fails and moves focus there. The watchers then clear that
 * mark once the user edits the field.
 */
package mobile.en.com.educationalnetworksmobile.modules.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * The view fields are set only in onCreateView, and every helper below reads them, so none of the
 * helpers may run before the view has been created.
 */
public class WebsiteComplaintFragment extends Fragment {

    /**
     * Each input field pairs by name with a layout on the next line; validation reads text from
     * the field and writes the error to its layout.
     */
    TextInputEditText mTextInputEdittextFirstname, mTextInputEdittextLastname, mTextInputEdittextEmail, mTextInputEdittextPhoneNumber, mTextInputEdittextAddress, mTextInputEdittextCity, mTextInputEdittextZip, mTextInputEdittextDesProblem, mTextInputEdittextAddInfo;
    /**
     * This list has one more entry than the field list: mTextInputLayoutState wraps
     * mAutoCompletstate, which is an AutoCompleteTextView rather than a TextInputEditText.
     */
    TextInputLayout mTextInputLayoutFirstname, mTextInputLayoutLastname, mTextInputLayoutEmail, mTextInputLayoutPhoneNumber, mTextInputLayoutAddress, mTextInputLayoutCity, mTextInputLayoutZip, mTextInputLayoutDesProblem, mTextInputLayoutAddInfo, mTextInputLayoutState;
    TextView mButtonSubmit;
    RelativeLayout mRlSubmit;
    AutoCompleteTextView mAutoCompletstate;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_website_complaint_new, container, false);
        mAutoCompletstate = rootView.findViewById(R.id.text_input_edittext_state);
        mTextInputEdittextFirstname = rootView.findViewById(R.id.text_input_edittext_firstname);
        mTextInputEdittextLastname = rootView.findViewById(R.id.text_input_edittext_lastname);
        mTextInputEdittextEmail = rootView.findViewById(R.id.text_input_edittext_email);
        mTextInputEdittextPhoneNumber = rootView.findViewById(R.id.text_input_edittext_phone_number);
        mTextInputEdittextAddress = rootView.findViewById(R.id.text_input_edittext_address);
        mTextInputEdittextCity = rootView.findViewById(R.id.text_input_edittext_city);
        mTextInputEdittextZip = rootView.findViewById(R.id.text_input_edittext_zip);
        mTextInputEdittextDesProblem = rootView.findViewById(R.id.text_input_edittext_des_problem);
        mTextInputEdittextAddInfo = rootView.findViewById(R.id.text_input_edittext_add_info);
        mTextInputLayoutFirstname = rootView.findViewById(R.id.text_input_layout_firstname);
        mTextInputLayoutLastname = rootView.findViewById(R.id.text_input_layout_lastname);
        mTextInputLayoutEmail = rootView.findViewById(R.id.text_input_layout_email);
        mTextInputLayoutPhoneNumber = rootView.findViewById(R.id.text_input_layout_phone_number);
        mTextInputLayoutAddress = rootView.findViewById(R.id.text_input_layout_address);
        mTextInputLayoutCity = rootView.findViewById(R.id.text_input_layout_city);
        mTextInputLayoutState = rootView.findViewById(R.id.text_input_layout_state);
        mTextInputLayoutZip = rootView.findViewById(R.id.text_input_layout_zip);
        mTextInputLayoutDesProblem = rootView.findViewById(R.id.text_input_layout_des_problem);
        mTextInputLayoutAddInfo = rootView.findViewById(R.id.text_input_layout_add_info);

        // Formats the phone number as (XXX)XXX-XXXX while typing, skipping after a delete key
        mTextInputEdittextPhoneNumber.addTextChangedListener(new TextWatcher() {
            // Set to 1 by the key listener when a delete key arrives, so that the following text
            // change skips formatting. Without it, deleting the closing bracket of "(123)" would
            // leave "(123" at length 4, and the bracket would be put straight back.
            private int keyDel;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The key listener is installed again on every text change. It returns false so
                // the key event is not consumed and the deletion itself still happens.
                mTextInputEdittextPhoneNumber.setOnKeyListener(new View.OnKeyListener() {
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            keyDel = 1;
                        }
                        return false;
                    }
                });

                // Trace for typing 1234567890: at "123" the first branch gives "(123)". That
                // setText re-enters this method at length 5, which matches no branch. At
                // "(123)456", length 8, a dash is appended, and the last four digits then give
                // "(123)456-7890", which is 13 characters.
                if (keyDel == 0) {
                    int length = mTextInputEdittextPhoneNumber.getText().length();

                    // Three bare digits get wrapped in brackets; the contains check keeps text
                    // that already holds "(" from being wrapped twice.
                    if (length == 3 && !mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                        mTextInputEdittextPhoneNumber.setText("(" + mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                        // Moves the cursor to the end after setText so the next digit is appended
                        // after the brackets.
                        mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                    } else if (((length == 1) || (length == 2) || (length == 4) || (length == 3)) && mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                        // Covers an area code that is partly typed and already starts with "(". At
                        // length 4, as in "(123", the closing bracket is added; shorter text only
                        // has its cursor moved to the end.
                        if (length == 4) {
                            mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                        }
                        mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                    } else if (length > 3 && length == 8) {
                        // At length 8, as in "(123)456", the dash that comes before the last four
                        // digits is appended.
                        mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim() + "-");
                        mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                    }
                } else {
                    // The change that follows a delete key is left unformatted, and the flag is
                    // cleared so the next typed character is formatted again.
                    keyDel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every text field, the phone field included, gets a watcher that hides its error as soon
        // as its text changes. The state field is left out; it clears its error when an item is
        // selected.
        commonTextWatcher(mTextInputEdittextFirstname, mTextInputLayoutFirstname);
        commonTextWatcher(mTextInputEdittextLastname, mTextInputLayoutLastname);
        commonTextWatcher(mTextInputEdittextEmail, mTextInputLayoutEmail);
        commonTextWatcher(mTextInputEdittextAddress, mTextInputLayoutAddress);
        commonTextWatcher(mTextInputEdittextCity, mTextInputLayoutCity);
        commonTextWatcher(mTextInputEdittextPhoneNumber, mTextInputLayoutPhoneNumber);
        commonTextWatcher(mTextInputEdittextZip, mTextInputLayoutZip);
        commonTextWatcher(mTextInputEdittextDesProblem, mTextInputLayoutDesProblem);
        commonTextWatcher(mTextInputEdittextAddInfo, mTextInputLayoutAddInfo);
        // Only the phone field gets the format hint.
        focus(mTextInputEdittextPhoneNumber);
        mButtonSubmit = rootView.findViewById(R.id.button_submit);
        mRlSubmit = rootView.findViewById(R.id.rl_submit);
        setSpinnerAdapter("State", mAutoCompletstate);

        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });


        return rootView;
    }

    /**
     * Shows the expected phone format as a hint only while the field has focus, and clears the
     * hint when focus leaves.
     */
    private void focus(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setHint("(XXX)XXX-XXXX");
            } else {
                editText.setHint("");
            }
        });
    }

    /**
     * Pairs a field with its layout: any change to the field's text hides the layout's error. A
     * message set by validation therefore stays only until the user edits that field.
     */
    private void commonTextWatcher(final TextInputEditText mTextInputEdittext, final TextInputLayout mTextInputLayout) {
        mTextInputEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                removeError(mTextInputLayout);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Turns the error display off. A later setError call with a message turns it back on, so
     * validation can mark the field again.
     */
    private void removeError(TextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Checks run in form order, and the else-if chain stops at the first failure, so at most one
     * field shows an error per press. For example, with an empty last name and a bad email, only
     * the last name is marked. Each field is tested for emptiness after trimming, before any
     * format check on it.
     */
    private void validation() {

        if (TextUtils.isEmpty(mTextInputEdittextFirstname.getText().toString().trim())) {
            mTextInputLayoutFirstname.setError("Please enter your First Name.");
            requestFocus(mTextInputEdittextFirstname);
        } else if (TextUtils.isEmpty(mTextInputEdittextLastname.getText().toString().trim())) {
            mTextInputLayoutLastname.setError("Please enter your Last Name.");
            requestFocus(mTextInputEdittextLastname);
        } else if (TextUtils.isEmpty(mTextInputEdittextEmail.getText().toString().trim())) {
            mTextInputLayoutEmail.setError("Please enter your Email.");
            requestFocus(mTextInputEdittextEmail);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mTextInputEdittextEmail.getText().toString()).matches()) {
            mTextInputLayoutEmail.setError("Please enter valid Email.");
            requestFocus(mTextInputEdittextEmail);
        } else if (TextUtils.isEmpty(mTextInputEdittextPhoneNumber.getText().toString().trim())) {
            mTextInputLayoutPhoneNumber.setError("Please enter your Phone Number.");
            requestFocus(mTextInputEdittextPhoneNumber);
        } else if (mTextInputEdittextPhoneNumber.getText().length() < 13) {
            mTextInputLayoutPhoneNumber.setError("Please enter valid Phone Number.");
            requestFocus(mTextInputEdittextPhoneNumber);
        } else if (TextUtils.isEmpty(mTextInputEdittextAddress.getText().toString().trim())) {
            mTextInputLayoutAddress.setError("Please enter your Address.");
            requestFocus(mTextInputEdittextAddress);
        } else if (TextUtils.isEmpty(mTextInputEdittextCity.getText().toString().trim())) {
            mTextInputLayoutCity.setError("Please enter your City.");
            requestFocus(mTextInputEdittextCity);
        } else if (TextUtils.isEmpty(mAutoCompletstate.getText().toString().trim())) {
            mTextInputLayoutState.setError("Please Select you State.");
            requestFocus(mAutoCompletstate);
        } else if (TextUtils.isEmpty(mTextInputEdittextZip.getText().toString().trim())) {
            mTextInputLayoutZip.setError("Please enter your Zip.");
            requestFocus(mTextInputEdittextZip);
        } else if (mTextInputEdittextZip.getText().length() < 5) {
            mTextInputLayoutZip.setError("Please enter valid Zip.");
            requestFocus(mTextInputEdittextZip);
        } else if (TextUtils.isEmpty(mTextInputEdittextDesProblem.getText().toString().trim())) {
            mTextInputLayoutDesProblem.setError("Please Describe your Problem.");
            requestFocus(mTextInputEdittextDesProblem);
        } else if (TextUtils.isEmpty(mTextInputEdittextAddInfo.getText().toString().trim())) {
            mTextInputLayoutAddInfo.setError("Please Add more Info.");
            requestFocus(mTextInputEdittextAddInfo);
        }
    }

    /**
     * Moves focus to the failing field and, only when the field actually took focus, asks the
     * window to keep the soft keyboard visible.
     */
    private void requestFocus(EditText view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Fills the state field's suggestions from the R.array.cities string array. The field still
     * accepts free text, so a typed value that matches no entry passes validation, which checks
     * only for emptiness.
     */
    private void setSpinnerAdapter(String string, AutoCompleteTextView mSpinnerstate) {
        final ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), R.layout.simple_drop_down_item, getResources().getStringArray(R.array.cities)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView;
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The first entry is a placeholder and shows an empty row
                if (TextUtils.equals(getItem(position), getContext().getResources().getStringArray(R.array.cities)[0])) {
                    mView = inflater.inflate(R.layout.empty_layout, parent, false);
                    return mView;
                } else {
                    // Any other item uses the platform drop-down row. Its text color is set twice,
                    // and the themed color_dark set last is the one shown.
                    mView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

                    TextView mTextView = mView.findViewById(android.R.id.text1);
                    mTextView.setTextColor(Color.BLACK);
                    mTextView.setText(getItem(position));
                    mTextView.setTextColor(ContextCompat.getColor(getContext(), ViewUtils.getThemeColorResId(getContext().getTheme(),R.attr.color_dark)));
                    return mView;
                }

            }

            @Override
            public int getCount() {
                int count = super.getCount();
                return count;
            }
        };

        // Suggestions open after one typed character.
        mSpinnerstate.setThreshold(1);
        mSpinnerstate.setAdapter(adapter);
        // Shows the keyboard when the state field gains focus and hides it when focus leaves.
        mSpinnerstate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    Utils.hideKeyboardNew(getActivity());
                } else {
                    Utils.showKeyboardNew(getActivity());
                }

            }
        });

        mSpinnerstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Utils.hideKeyboard(getActivity());
                // The item is read from the adapter by its position in the list as currently
                // filtered. setText then replaces the typed text, and the cursor moves to its end.
                String selectedItem = (String) adapter.getItem(position);
                // Selecting an item is the only way the state error is cleared, since no text
                // watcher is attached to this field.
                removeError(mTextInputLayoutState);
                mSpinnerstate.setText(selectedItem);
                mSpinnerstate.setSelection(mSpinnerstate.getText().toString().length());
            }
        });
    }
}
