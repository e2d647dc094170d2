/*
 * Shows a bottom-sheet menu of upload sources (camera, gallery, file, video, audio) and hands the
 * chosen source to the hosting activity. setupDialog inflates the layout, registers this fragment
 * as the click listener for every row and hides the video and audio rows when callmethod is 1.
 * onClick uses callmethod to pick which activity type to cast the host to, calls its matching
 * picker and dismisses the sheet. onResume calls isDarkTheme, which writes the current night mode
 * into static fields here and in Constants. A configuration change replaces the sheet with a fresh
 * instance carrying the same callmethod.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;

public class NewHomeworkuploadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static boolean isDarkMode;
    LinearLayout mCamera,mGallery,mFileChooser,mRecordVideo,mRecordAudio;

    /**
     * callmethod selects the host: 1 means the host is NewHomeworkContactTeacherActivty, and any
     * other value means NewSubmitHomeworkActivity.
     */
    public static NewHomeworkuploadBottomSheet newInstance(int callmethod){
        return new NewHomeworkuploadBottomSheet(callmethod);
    }

    public static final String TAG = "ActionBottomDialog";
    int callmethod;

    /**
     * Leaves callmethod at 0, so a sheet built through this constructor, as the fragment manager
     * does when recreating fragments, takes the NewSubmitHomeworkActivity path.
     */
    public NewHomeworkuploadBottomSheet() {
    }

    public NewHomeworkuploadBottomSheet(int callmethod) {
        this.callmethod=callmethod;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Static and side-effecting, because it updates isDarkMode, Constants.CURRENT_THEME and
     * Constants.colorcode for the whole app. Below Android P, or for an undefined night mode,
     * nothing is written and the last stored isDarkMode is returned.
     */
    public static boolean isDarkTheme(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The mask keeps only the night bits of uiMode, so the switch sees just NO, YES or
            // UNDEFINED.
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME =0;
                    Constants.colorcode="#004196";
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME =20;
                    Constants.colorcode="#FBFBFB";
                    // Night mode is active, we're using dark theme

                    break;
            }
        }
        return isDarkMode;
    }

    @Override
    public void onResume() {
        // Refreshes the shared theme values each time the sheet comes back to the foreground.
        isDarkTheme(getContext());

        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recreate the sheet so it picks up the new configuration
        dismiss();
        super.onConfigurationChanged(newConfig);
        // The new sheet gets the same callmethod, so the same rows stay hidden and the same host
        // type is used; getActivity() must still be attached here.
        NewHomeworkuploadBottomSheet.newInstance(callmethod).show(getActivity().getSupportFragmentManager(), "ActionBottomDialog");

    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fileupload_bottom_sheet);

        mCamera = bottomSheetDialog.findViewById(R.id.ll_camera);
        mGallery = bottomSheetDialog.findViewById(R.id.ll_gallery);
        mFileChooser = bottomSheetDialog.findViewById(R.id.ll_file_chooser);
        mRecordVideo = bottomSheetDialog.findViewById(R.id.ll_camera_video);
        mRecordAudio = bottomSheetDialog.findViewById(R.id.ll_record_audio);

        mCamera.setOnClickListener(this);
        mGallery.setOnClickListener(this);
        mFileChooser.setOnClickListener(this);
        mRecordVideo.setOnClickListener(this);
        mRecordAudio.setOnClickListener(this);

        // Only NewSubmitHomeworkActivity is called for video, and only the other path calls
        // recordAudio through this row when visible, so in contact-teacher mode both rows are
        // removed from view.
        if (callmethod==1){
            mRecordVideo.setVisibility(View.GONE);
            mRecordAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked row, which is one of the five views registered in
        // setupDialog.
        int id = v.getId();
        switch (id) {
            case R.id.ll_camera:
                // Each cast must match the real host activity for the given callmethod, otherwise
                // the cast throws ClassCastException.
                if (callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).pickfromcamera();
                }
                else {
                    ((NewSubmitHomeworkActivity) getActivity()).pickfromcamera();

                }
                // Every branch dismisses after delegating, so the sheet closes whichever source is
                // picked.
                dismiss();
                break;
            case R.id.ll_camera_video:
                // With callmethod 1 no action runs here, and the sheet only closes, since this row
                // is hidden in that mode.
                if (callmethod==1){

                }else {
                    ((NewSubmitHomeworkActivity) getActivity()).recordVideo();
                }
                dismiss();
                break;
            case R.id.ll_file_chooser:
                if (callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).pickfromfile();
                }
                else {
                    ((NewSubmitHomeworkActivity) getActivity()).pickfromfile();
                }
                dismiss();
                break;
            case R.id.ll_gallery:
                if (callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).pickfromgallery();
                }
                else {
                ((NewSubmitHomeworkActivity) getActivity()).pickfromgallery();
                }            dismiss();
                break;

            case R.id.ll_record_audio:
                if (callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).recordAudio();
                }
                else {
                    ((NewSubmitHomeworkActivity) getActivity()).recordAudio();
                }
                dismiss();
                break;
        }

    }
}
