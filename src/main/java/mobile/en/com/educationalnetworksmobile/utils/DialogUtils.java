/*
 * Builds and shows the app's modal UI: short toasts, a transparent loading spinner, message and
 * confirm dialogs, a single-field text entry dialog, an audio-recording dialog that starts and
 * stops RecordingService, and a dashboard alert popup whose body loads in a WebView. Every member
 * is static. One shared Dialog field, alertDialog, is reused by the no-style, text-entry and
 * recording methods, so a call made while it is showing swaps new content into the same window
 * instead of opening a second one. The spinner is also a single instance, shown by
 * displayProgressDialog and cleared by hideProgressDialog. Button presses report back through
 * OkClickListener or OkClickListenerWithData, and the popup's MyWebview reads the static mainUrl,
 * progressBar and MainLinearLayout fields that showAlertMessageDialog sets before it loads a page.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.DBHelper;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.RecordingService;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListenerWithData;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.dashboard.DashboardItem;

public class DialogUtils {

    /**
     * Points at the dialog built by the most recent call to the String overload of
     * showCustomAlertDialog. Each click handler there dismisses its own captured dialog, so this
     * field matters only to code that reads it from outside.
     */
    public static Dialog custom_alertDialog;
    /**
     * The single loading spinner. displayProgressDialog will not build another while it is
     * showing, and hideProgressDialog sets it back to null after dismissing it.
     */
    private static ProgressDialog sProgressDialog;
    /**
     * Shared window for the no-style, text-entry, recording and dashboard alert dialogs. The first
     * three keep it only while it is showing and otherwise build a fresh Dialog;
     * showAlertMessageDialog always replaces it.
     */
    private static Dialog alertDialog;
    /**
     * Spinner view of the dashboard popup. It is static so MyWebview can hide it when a page
     * finishes or fails to load.
     */
    private static View progressBar;
    /**
     * Chronometer offset saved on pause as base minus elapsedRealtime, so a timer showing 5 s
     * stores about -5000. It is reset to 0 when a recording stops.
     */
    static long timeWhenPaused;
    /**
     * True means the next record-button press starts recording and false means it stops. Because
     * it is static, its value carries over from one recording dialog to the next.
     */
    static boolean mStartRecording = true;
    /**
     * Flipped each time a recording is stopped.
     */
    static boolean mPauseRecording = true;
    /**
     * Cycles through 0, 1 and 2 to choose one, two or three trailing dots on the in-progress
     * prompt. Being static, it also carries over between recordings.
     */
    static int mRecordPromptCount = 0;
    /**
     * Content area of the dashboard popup. It stays hidden until the WebView reports a finished
     * load, or until there is no body to load.
     */
    static LinearLayout MainLinearLayout;
    /**
     * Alert body path with zero-width-space entities removed. MyWebview keeps any link that
     * contains it inside the WebView.
     */
    static String mainUrl;
    /* Method  custom Toast  */
    public static void showToast(final String message, Context ctx) {
        // Wraps Toast.makeText with LENGTH_SHORT, so each call makes a separate toast, even for a
        // repeated message.
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    /* Method  custom progress dialog  */

    public static void displayProgressDialog(Context ctx) {
        // Delegates with no cancel listener. Any exception raised while building or showing the
        // spinner is swallowed here, so the caller never sees it.
        try {
            DialogUtils.displayProgressDialog(ctx, null);

        } catch (Exception e) {

        }
    }

    public static void hideProgressDialog() {

        // Only a spinner that is showing gets dismissed and cleared. One that exists but is hidden
        // keeps its reference, and the next display call replaces it because that call checks
        // isShowing.
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                try {
                    // dismiss can throw IllegalArgumentException when the dialog's window is no
                    // longer attached. The error is logged, and the reference is still cleared
                    // afterwards.
                    sProgressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // Do nothing.
                    e.printStackTrace();
                }
                sProgressDialog = null;
            }
        }
    }

    /**
     * Uses the platform AlertDialog rather than the custom layouts below. Its single OK button
     * only dismisses the dialog.
     */
    public static void showNetworkAlertDialog(Context mContext) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setMessage("Please check you");
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    public static void displayProgressDialog(Context ctx, DialogInterface.OnCancelListener cancelListener) {
        try {
            // Supplies the loading string as the third argument. Exceptions are swallowed, as in
            // the one-argument overload.
            DialogUtils.displayProgressDialog(ctx, cancelListener, ctx.getString(R.string.loading));

        } catch (Exception e) {

        }
    }

    public static void displayProgressDialog(Context ctx, DialogInterface.OnCancelListener cancelListener, String udId) {

        // An early return while a spinner is up means nested loads show only one spinner, and a
        // single hideProgressDialog call removes it.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (ctx != null) {
            sProgressDialog = new ProgressDialog(ctx);
            // ProgressDialog.show creates and displays an indeterminate, non-cancelable dialog.
            // The next lines swap in the progress_bar layout, make the window background
            // transparent and remove the dimming, so only the spinner appears over the screen.
            sProgressDialog = ProgressDialog.show(ctx, null, null, true, false);
            sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sProgressDialog.setContentView(R.layout.progress_bar);
            sProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Because the dialog is not cancelable, back presses do not cancel it; the listener
            // fires only if cancel is called on it in code.
            sProgressDialog.setOnCancelListener(cancelListener);
        }
    }


    /**
     * this will show the popup in the center.
     */
    public static void showCustomMessagePopup(Context context, String title, String subTitle, String ok_text, OkClickListener okListener) {
        // A local dialog that no field refers to, so no other method here can close it; only its
        // OK text does.
        Dialog alertDialog = new Dialog(context, android.R.style.Theme_Translucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_message_popup_layout, null);
        alertDialog.setContentView(view);

        TextView mTextViewTitle = (TextView) view.findViewById(R.id.text_title);
        mTextViewTitle.setText(title);

        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);
        mTextViewsubTitle.setText(subTitle);

        // Back presses and outside taps are ignored, so the OK text is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        mTextViewOk.setText(ok_text);
        mTextViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the listener open another dialog without
                // this one still on top.
                alertDialog.dismiss();
                if (okListener != null) {
                    okListener.onOkClicked();
                }
            }
        });
    }

    /**
     * this will show the generic alert dialog with optional cancel button.
     *
     * @param isCancelVisible : if you want to hide cancel button then pass false otherwise true.
     */
    public static void showCustomAlertDialog(Context ctx, Drawable image_drawable, String title
            , String subTitle, String ok_text, String cancel_text, boolean isCancelVisible, boolean isTitleBold, boolean themeTitle, OkClickListener okClickListener) {
        // A new dialog is built on every call, so two calls in a row stack two dialogs; the static
        // field ends up pointing only at the later one.
        custom_alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
        final Dialog thisDialog = custom_alertDialog;
        custom_alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_layout, null);
        custom_alertDialog.setContentView(view);

        ImageView mImageViewImage = (ImageView) view.findViewById(R.id.img_error_image);
        if (image_drawable != null) {
            mImageViewImage.setImageDrawable(image_drawable);
        } else {
            ViewUtils.hideTheViews(mImageViewImage);
        }

        TextView mTextViewTitle = (TextView) view.findViewById(R.id.text_title);
        RelativeLayout rlBackground = (RelativeLayout) view.findViewById(R.id.rl_empty_view);
        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);
        // Raises the global flag that an alert is visible; this method sets it on every call.
        Constants.isAlertDialogVisible = true;
        if (!TextUtils.isEmpty(title)) {
            mTextViewTitle.setText(title);
            // Bold is chosen by a case-insensitive match of the full title text. For example,
            // "login required!" turns bold, but "Login required" does not.
            if (title.equalsIgnoreCase("Login Required!") ||
                    title.equalsIgnoreCase("Selected school is already added")
                    || title.equalsIgnoreCase("Update Available!")
                    || title.equalsIgnoreCase(ctx.getString(R.string.homework_delete_title))) {
                mTextViewTitle.setTypeface(null, Typeface.BOLD);
            }

        } else {
            ViewUtils.hideTheViews(mTextViewTitle);
        }

        // When themeTitle is set, the title takes the text appearance named by the theme attribute
        // alert_dialog_subtitle. setTextAppearance(int) exists only from API 23, so older devices
        // use the Context overload.
        if (themeTitle) {
            TypedValue typedValue = new TypedValue();
            ctx.getTheme().resolveAttribute(R.attr.alert_dialog_subtitle, typedValue, true);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTextViewTitle.setTextAppearance(typedValue.resourceId);
            } else {
                mTextViewTitle.setTextAppearance(ctx, typedValue.resourceId);
            }
            ctx.getTheme().resolveAttribute(R.attr.alert_dialog_title, typedValue, true);

        }

        mTextViewsubTitle.setText(subTitle);

        // Not cancelable, so only the two buttons close the dialog.
        custom_alertDialog.setCancelable(false);
        custom_alertDialog.show();

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        TextView mTextViewCancel = (TextView) view.findViewById(R.id.text_cancel);
        View separator = view.findViewById(R.id.separator);
        // The separator is hidden together with the cancel text so the OK text stands alone.
        if (!isCancelVisible) {
            ViewUtils.hideTheViews(mTextViewCancel, separator);
        }

        mTextViewOk.setText(ok_text);
        mTextViewCancel.setText(cancel_text);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog built in this call is dismissed, even if another call replaced the
                // static field.
                thisDialog.dismiss();
                if (okClickListener != null) {
                    if (v.getId() == R.id.text_ok) {
                        // Set only on the OK path and before the callback runs, so the listener
                        // already sees it as true.
                        Utils.isDialogPrmopt = true;
                        okClickListener.onOkClicked();
                    } else if (v.getId() == R.id.text_cancel) {
                        okClickListener.onCancelClicked();
                    }
                }
            }
        };
        mTextViewOk.setOnClickListener(mOnClickListener);
        mTextViewCancel.setOnClickListener(mOnClickListener);
    }


    /**
     * this will show the generic alert dialog with optional cancel button.
     *
     * @param isCancelVisible : if you want to hide cancel button then pass false otherwise true.
     */
    public static void showCustomAlertDialogWithoutStyle(Context ctx, Drawable image_drawable, String title, String subTitle, String ok_text, String cancel_text, boolean isCancelVisible, boolean isColorToApply, OkClickListener okClickListener) {


        // Returns without showing anything or calling the listener when there is no context or the
        // call is off the main thread, since views and dialogs must be touched on the UI thread.
        if (ctx == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        // Side effects that happen before any dialog appears: the XProp preference is cleared when
        // a network is available, and an APPWIDGET_UPDATE broadcast carrying every AppWidget id is
        // sent so the home-screen widgets refresh.
        if (NetworkUtil.isConnectionAvailable(ctx)) {
            EdunetPreferences.getInstance(ctx).setXProp("");
        }
        Intent intent = new Intent(ctx, AppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] appWidgetIds = AppWidgetManager.getInstance(ctx).getAppWidgetIds(new ComponentName(ctx, AppWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        ctx.sendBroadcast(intent);


        // If the shared dialog is already showing, it is kept. The layout inflated below replaces
        // its content, so the earlier buttons and their listeners go away with the old views.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }


        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_layout_no_tint, null);
        alertDialog.setContentView(view);

        ImageView mImageViewImage = (ImageView) view.findViewById(R.id.img_error_image);

        // Tints the image with the theme's colorPrimary using SRC_ATOP, which paints over the
        // drawable's opaque pixels. image_drawable must be non-null whenever isColorToApply is
        // true.
        if (isColorToApply) {
            image_drawable.setColorFilter(ContextCompat.getColor(ctx, ViewUtils.getThemeColorResId(ctx.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
        }
        mImageViewImage.setImageDrawable(image_drawable);

        TextView mTextViewTitle = (TextView) view.findViewById(R.id.text_title);
        if (!TextUtils.isEmpty(title)) {
            mTextViewTitle.setText(title);
            // Bold only for these two exact titles, ignoring case.
            if (title.equalsIgnoreCase("Profile Updated!") || title.equalsIgnoreCase("Failed to Update your Profile!")) {
                mTextViewTitle.setTypeface(null, Typeface.BOLD);
            }
        } else {
            mTextViewTitle.setVisibility(View.GONE);
        }
        // With a null drawable the image view is set empty and then removed from the layout.
        if (image_drawable == null) {
            mImageViewImage.setVisibility(View.GONE);
        }
        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);
        if (!TextUtils.isEmpty(subTitle)) {
            mTextViewsubTitle.setText(subTitle);
        } else {
            ViewUtils.hideTheViews(mTextViewsubTitle);
        }
        alertDialog.setCancelable(false);
        // The cast requires an Activity context. The isFinishing check skips showing on a closing
        // Activity, and the isShowing check avoids a second show when the dialog was reused.
        if (!((Activity) ctx).isFinishing() && !alertDialog.isShowing()) {
            alertDialog.show();
        }

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        TextView mTextViewCancel = (TextView) view.findViewById(R.id.text_cancel);
        View separator = view.findViewById(R.id.separator);
        if (!isCancelVisible) {
            ViewUtils.hideTheViews(mTextViewCancel, separator);
        }

        mTextViewOk.setText(ok_text);
        mTextViewCancel.setText(cancel_text);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports which of the two texts was pressed.
                alertDialog.dismiss();
                if (okClickListener != null) {
                    if (v.getId() == R.id.text_ok) {
                        okClickListener.onOkClicked();
                    } else if (v.getId() == R.id.text_cancel) {
                        okClickListener.onCancelClicked();
                    }
                }
            }
        };
        mTextViewOk.setOnClickListener(mOnClickListener);
        mTextViewCancel.setOnClickListener(mOnClickListener);
    }

    public static void showCustomAlertDialogWithEditTextForEmail(Context ctx, String subTitle, boolean isPassword, String ok_text, String cancel_text,
                                                                 boolean isCancelVisible, OkClickListenerWithData okClickListener) {


        if (ctx == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }


        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_layout_edit_text_no_tint, null);
        alertDialog.setContentView(view);

        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);
        final TextInputLayout mPasswordTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_password);
        final TextInputEditText mPasswordEditTextLayout = (TextInputEditText) view.findViewById(R.id.text_input_edittext_password);
        TextWatcher mPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility toggle is enabled only while the field has text, so an empty
                // field shows no eye icon.
                mPasswordTextInputLayout.setPasswordVisibilityToggleEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mPasswordEditTextLayout.addTextChangedListener(mPasswordTextWatcher);


        if (!TextUtils.isEmpty(subTitle)) {
            mTextViewsubTitle.setText(subTitle);
        } else {
            ViewUtils.hideTheViews(mTextViewsubTitle);
        }
        alertDialog.setCancelable(false);
        if (!((Activity) ctx).isFinishing() && !alertDialog.isShowing()) {
            alertDialog.show();
        }

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        TextView mTextViewCancel = (TextView) view.findViewById(R.id.text_cancel);
        View separator = view.findViewById(R.id.separator);
        if (!isCancelVisible) {
            ViewUtils.hideTheViews(mTextViewCancel, separator);
        }

        mTextViewOk.setText(ok_text);
        mTextViewCancel.setText(cancel_text);

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher is removed on every press, including an OK rejected for empty input,
                // so from then on the toggle no longer follows the text.
                mPasswordEditTextLayout.removeTextChangedListener(mPasswordTextWatcher);
                // Dismissal happens only inside these branches, so the dialog closes only when a
                // listener was supplied.
                if (okClickListener != null) {
                    if (v.getId() == R.id.text_ok) {
                        // Empty input shows an error and keeps the dialog open. Other input is
                        // passed on untrimmed, so "  a " arrives as four characters, and the
                        // dialog then closes.
                        if (mPasswordEditTextLayout.getText().toString().length() == 0) {
                            mPasswordTextInputLayout.setError("This field is mandatory.");
                        } else {
                            okClickListener.onOkClicked(mPasswordEditTextLayout.getText().toString());
                            alertDialog.dismiss();
                        }

                    } else if (v.getId() == R.id.text_cancel) {
                        okClickListener.onCancelClicked();
                        alertDialog.dismiss();
                    }
                }
            }
        };
        mTextViewOk.setOnClickListener(mOnClickListener);
        mTextViewCancel.setOnClickListener(mOnClickListener);
    }

    public static void showCustomAlertRecordAudio(final Context mContext, final RecyclerView recyclerView, final HomeworkAttachmentAdapter adapter, final DBHelper mDBHelper, final ArrayList<FileattachmentModel> mArrList) {

        // Same main-thread and null-context guard as the other shared-dialog methods; nothing is
        // shown when it fails.
        if (mContext == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_record_audio, null);
        alertDialog.setContentView(view);
        final Chronometer mChronometer = (Chronometer) view.findViewById(R.id.chronometer);
        final TextView mRecordingPrompt = (TextView) view.findViewById(R.id.recording_status_text);
        FloatingActionButton mRecordButton = (FloatingActionButton) view.findViewById(R.id.btnRecord);
        // The try covers only attaching the click listener. Recording itself happens later, inside
        // onClick.
        try {
            mRecordButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // After the first press the dialog can no longer be cancelled, so back cannot
                    // close it while the service is recording; the stop press dismisses it.
                    alertDialog.setCancelable(false);
                    onRecord(mStartRecording);
                    // The flag is flipped after onRecord, so onRecord sees the state from before
                    // the press.
                    mStartRecording = !mStartRecording;
                }

                /* Start or stop recording  */
                private void onRecord(boolean start) {
                    final Intent intent = new Intent(mContext, RecordingService.class);
                    if (start) {
                        mRecordButton.setImageResource(R.drawable.ic_media_stop);
                        // Makes sure an attachment folder exists under the external cache dir.
                        // mkdir creates only that one level, and its result is ignored.
                        File folder = new File(mContext.getExternalCacheDir()
                                + "/attachment");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        // Resetting the base to now makes the timer start at 00:00.
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        mChronometer.start();
                        // Runs once per second. After the start sets one dot and a count of 1, the
                        // ticks show two dots (count 2), then three dots with the count reset
                        // through -1 to 0, then one dot again, and so on.
                        mChronometer.setOnChronometerTickListener(chronometer -> {
                            if (mRecordPromptCount == 0) {
                                mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress)
                                        + ".");
                            } else if (mRecordPromptCount == 1) {
                                mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress)
                                        + "..");
                            } else if (mRecordPromptCount == 2) {
                                mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress)
                                        + "...");
                                mRecordPromptCount = -1;
                            }
                            mRecordPromptCount++;
                        });
                        // The service is started only after the timer and prompt are set up, and
                        // the prompt is set to one dot right away instead of waiting for the first
                        // tick.
                        mContext.startService(intent);

                        mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress)
                                + ".");
                        mRecordPromptCount++;
                    } else {
                        // Stopping the service, then resetting the timer and prompt, returns the
                        // dialog's views to their idle state before it closes.
                        mContext.stopService(intent);
                        mRecordButton.setImageResource(R.drawable.ic_media_pause);
                        mChronometer.stop();
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        timeWhenPaused = 0;
                        mRecordingPrompt.setText(mContext.getString(R.string.record_prompt));
                        mPauseRecording = !mPauseRecording;
                        // The no-argument Handler binds to the current thread's looper, the main
                        // one here. After 500 ms it gives recyclerView a 3-column vertical grid,
                        // shows it and refreshes the adapter.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                            }
                        }, 500);

                        // The dialog closes at once. The delayed list refresh still runs because
                        // it is posted to the handler, not tied to the dialog.
                        alertDialog.dismiss();
                    }
                }

                // Pause Recording
                private void onPauseRecord(boolean pause) {
                    if (pause) {
                        // Example: with a base of 1000 and now at 6000, the saved offset is -5000.
                        // Resuming at 9000 sets the base to 4000, so the timer continues from 5 s.
                        timeWhenPaused = mChronometer.getBase()
                                - SystemClock.elapsedRealtime();
                        mChronometer.stop();
                    } else {
                        mChronometer.setBase(SystemClock.elapsedRealtime()
                                + timeWhenPaused);
                        mChronometer.start();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelable only until the first record press, which turns this off.
        alertDialog.setCancelable(true);
        // Same Activity cast and finishing check as the other shared-dialog methods.
        if (!((Activity) mContext).isFinishing() && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Resource-id overload. It builds a new local dialog on every call, so it does not touch the
     * shared field.
     */
    public static void showCustomAlertDialog(Context ctx, Drawable image_drawable, int title
            , int subTitle, int ok_text, int cancel_text, boolean isCancelVisible, OkClickListener okClickListener) {
        if (ctx == null) {
            return;
        }


        Dialog alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;

        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_layout, null);
        alertDialog.setContentView(view);

        ImageView mImageViewImage = (ImageView) view.findViewById(R.id.img_error_image);
        if (image_drawable != null) {
            mImageViewImage.setImageDrawable(image_drawable);
        } else {
            ViewUtils.hideTheViews(mImageViewImage);
        }

        TextView mTextViewTitle = (TextView) view.findViewById(R.id.text_title);
        mTextViewTitle.setText(ctx.getString(title));

        // Matches the resolved string. A translated resource that differs from these English texts
        // will not turn the title bold.
        if (ctx.getString(title).equalsIgnoreCase("Notifications are disabled.") || ctx.getString(title).equalsIgnoreCase("Can't find your school?"))
            mTextViewTitle.setTypeface(null, Typeface.BOLD);

        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);

        // An empty subtitle resource hides the subtitle view instead of leaving a blank line.
        if (!TextUtils.isEmpty(ctx.getString(subTitle))) {
            mTextViewsubTitle.setText(ctx.getString(subTitle));
        } else {
            ViewUtils.hideTheViews(mTextViewsubTitle);
        }

        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        TextView mTextViewCancel = (TextView) view.findViewById(R.id.text_cancel);
        View separator = view.findViewById(R.id.separator);

        if (!isCancelVisible) {
            ViewUtils.hideTheViews(mTextViewCancel, separator);
        }
        mTextViewOk.setText(ctx.getString(ok_text));
        mTextViewCancel.setText(ctx.getString(cancel_text));
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls the OK or cancel callback for the pressed text.
                alertDialog.dismiss();
                if (okClickListener != null) {
                    if (v.getId() == R.id.text_ok) {
                        okClickListener.onOkClicked();
                    } else if (v.getId() == R.id.text_cancel) {
                        okClickListener.onCancelClicked();
                    }
                }
            }
        };
        mTextViewOk.setOnClickListener(mOnClickListener);
        mTextViewCancel.setOnClickListener(mOnClickListener);
    }

    /**
     * Same flow as the resource-id showCustomAlertDialog, but it inflates dialog_theme_layout.
     */
    public static void showCustomthemeAlertDialog(Context ctx, Drawable image_drawable, int title
            , int subTitle, int ok_text, int cancel_text, boolean isCancelVisible, OkClickListener okClickListener) {
        if (ctx == null) {
            return;
        }


        Dialog alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;

        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_theme_layout, null);
        alertDialog.setContentView(view);

        ImageView mImageViewImage = (ImageView) view.findViewById(R.id.img_error_image);
        if (image_drawable != null) {
            mImageViewImage.setImageDrawable(image_drawable);
        } else {
            ViewUtils.hideTheViews(mImageViewImage);
        }

        TextView mTextViewTitle = (TextView) view.findViewById(R.id.text_title);
        mTextViewTitle.setText(ctx.getString(title));

        if (ctx.getString(title).equalsIgnoreCase("Notifications are disabled.") || ctx.getString(title).equalsIgnoreCase("Can't find your school?"))
            mTextViewTitle.setTypeface(null, Typeface.BOLD);

        TextView mTextViewsubTitle = (TextView) view.findViewById(R.id.text_sub_title);

        if (!TextUtils.isEmpty(ctx.getString(subTitle))) {
            mTextViewsubTitle.setText(ctx.getString(subTitle));
        } else {
            ViewUtils.hideTheViews(mTextViewsubTitle);
        }

        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView mTextViewOk = (TextView) view.findViewById(R.id.text_ok);
        TextView mTextViewCancel = (TextView) view.findViewById(R.id.text_cancel);
        View separator = view.findViewById(R.id.separator);

        if (!isCancelVisible) {
            ViewUtils.hideTheViews(mTextViewCancel, separator);
        }
        mTextViewOk.setText(ctx.getString(ok_text));
        mTextViewCancel.setText(ctx.getString(cancel_text));
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls the OK or cancel callback for the pressed text.
                alertDialog.dismiss();
                if (okClickListener != null) {
                    if (v.getId() == R.id.text_ok) {
                        okClickListener.onOkClicked();
                    } else if (v.getId() == R.id.text_cancel) {
                        okClickListener.onCancelClicked();
                    }
                }
            }
        };
        mTextViewOk.setOnClickListener(mOnClickListener);
        mTextViewCancel.setOnClickListener(mOnClickListener);
    }

    /**
     * Shows the overlay layout in a new non-cancelable dialog on each call.
     */
    public static void showOverlayDialog(Context ctx)

    {
        if (ctx == null) {
            return;
        }
        Dialog alertDialog = new Dialog(ctx, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;

        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_overlay, null);
        alertDialog.setContentView(view);
        ImageView mButtonBack = (ImageView) view.findViewById(R.id.toolbar_menu);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @SuppressLint("SetTextI18n")
    public static void showAlertMessageDialog(final Context mContext, final DashboardItem dashboardItem) {
        if (mContext == null) {
            return;
        }
        // Unlike the other methods that use the shared field, this one always builds a new Dialog
        // into alertDialog.
        alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_layout, null);
        /* loading view */
        progressBar = view.findViewById(R.id.progress_bar);
        // Starts in a loading state, with the spinner showing and the content hidden, until
        // MyWebview reports a finished page.
        progressBar.setVisibility(View.VISIBLE);
        MainLinearLayout = view.findViewById(R.id.main_layout);
        MainLinearLayout.setVisibility(View.GONE);
        TextView mTextViewImage = view.findViewById(R.id.tvtitle);
        TextView textBody = view.findViewById(R.id.textbody);
        TextView textDate = view.findViewById(R.id.textdate);
        WebView webView = view.findViewById(R.id.webview);
        View separator2 = view.findViewById(R.id.separator2);
        View separator = view.findViewById(R.id.separator);

        // WebSettings
        WebSettings webSettings = webView.getSettings();
        // These settings are applied before loadUrl, so the first load already uses them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // Enable Storage
        webSettings.setAllowFileAccessFromFileURLs(true); // Allow file URLs to access other file URLs


        mTextViewImage.setText(dashboardItem.getAlertHeader());
        textDate.setText(dashboardItem.getAlertFooter());
        ImageView imageCross = view.findViewById(R.id.iv_clear);


        textBody.setVisibility(View.GONE);
        // With no body, a popup that also has no footer centers its title with 20 and 70 pixel
        // margins, in raw pixels rather than dp.
        if (TextUtils.isEmpty(dashboardItem.getAlertBody())) {
            if (TextUtils.isEmpty(dashboardItem.getAlertFooter())) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins(20, 70, 20, 70);
                mTextViewImage.setLayoutParams(param);
                mTextViewImage.setGravity(Gravity.CENTER);

            }

            // No body means no page load, so onPageFinished never fires. The spinner is hidden
            // and main_layout is shown here instead.
            webView.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            MainLinearLayout.setVisibility(View.VISIBLE);

        } else {
            // Removes zero-width-space entities and prefixes the domain constant. Example: the
            // body "/alerts/1&#8203;" loads URL_DOMAIN + "/alerts/1", and "/alerts/1" becomes
            // mainUrl.
            mainUrl = dashboardItem.getAlertBody().replaceAll("&#8203;", "");
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public Bitmap getDefaultVideoPoster() {
                    // Supplies a blank 50x50 ARGB bitmap as the video poster in place of the
                    // WebView's default poster.
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }
            });

            webView.setWebViewClient(new MyWebview(mContext));
            webView.loadUrl(Constants.URL_DOMAIN + mainUrl);
        }


        // The footer and its separator are shown or hidden together.
        if (TextUtils.isEmpty(dashboardItem.getAlertFooter())) {
            textDate.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
        } else {
            textDate.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
        }
        // The content is set only after every view has been configured.
        alertDialog.setContentView(view);
        // dismiss does not trigger the cancel listener, so the cross repeats the cancel steps
        // here: the bell GIF plays in the dashboard for 2 s and is then replaced by the static
        // drawable. The flags are reset in the same way.
        imageCross.setOnClickListener(view1 -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                if (dashboardItem.isShowAlertIcon()) {
                    DashboardFragment.mImgAlertTop.setVisibility(View.VISIBLE);
                    Glide.with(mContext).asGif().load(R.drawable.bell).into(DashboardFragment.mImgAlertTop);
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DashboardFragment.mImgAlertTop.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bell));

                        }
                    }, 2000);


                }
                Constants.SHOWPOP = false;
                Constants.ALERTCANCELED = true;
            }
        });


        // The dialog was just created, so this always shows it. SHOWPOP marks the popup as up, and
        // the dashboard bell is hidden until one of the close handlers restores it.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
            Constants.SHOWPOP = true;
            DashboardFragment.mImgAlertTop.setVisibility(View.INVISIBLE);
        }

        // The dialog keeps the Dialog default of being cancelable, so back presses and outside
        // taps end up here.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {


                if (dashboardItem.isShowAlertIcon()) {


                    DashboardFragment.mImgAlertTop.setVisibility(View.VISIBLE);
                    Glide.with(mContext).asGif().load(R.drawable.bell).into(DashboardFragment.mImgAlertTop);
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DashboardFragment.mImgAlertTop.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bell));
                        }
                    }, 2000);

                }
                Constants.SHOWPOP = false;
                Constants.ALERTCANCELED = true;

            }
        });


    }

    /**
     * WebViewClient for the alert popup. It keeps navigation within the alert page, hands other
     * links to outside apps, and swaps the spinner for content through the static view fields.
     */
    private static class MyWebview extends WebViewClient {

        Context context;

        public MyWebview(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Example: with mainUrl "/alerts/1", a link to URL_DOMAIN + "/alerts/1?p=2" contains
            // it and loads in place, while any other link opens through ACTION_VIEW. Returning
            // true stops the WebView from loading the link itself, which is why the in-page case
            // calls loadUrl.
            if (url.replaceAll("&#8203;", "").contains(mainUrl)) {
                view.loadUrl(url);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(i);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire more than once per load, so the spinner is swapped for the
            // content only once progress reports 100.
            if (view.getProgress() == 100) {
                progressBar.setVisibility(View.GONE);
                MainLinearLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback also fires for failing sub-resources, so one broken image hides the
            // spinner and shows the toast. The content stays hidden unless onPageFinished later
            // reaches 100.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "Some issue in server side", Toast.LENGTH_SHORT).show();
        }
    }
}
