/*
 * Shows a bottom sheet with camera, gallery and file rows and forwards the tapped row to the
 * hosting activity, then closes the sheet. The int given at creation picks the host: 1 routes to
 * HomeworkContactTeacherActivty, any other value to SubmitHomeworkActivity. setupDialog inflates
 * the layout and wires the rows to onClick. onResume refreshes the shared dark-mode flag and theme
 * constants, and a configuration change replaces the sheet with a new one built from the same int.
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

public class HomeworkUploadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "ActionBottomDialog";
    /**
     * Static, so every instance and every caller of isDarkTheme shares it.
     */
    public static boolean isDarkMode;
    LinearLayout mCamera,mGallery,mFileChooser;
    /**
     * Stays 0 when the no-argument constructor is used, so clicks then go to
     * SubmitHomeworkActivity.
     */
    int callmethod=0;

    public HomeworkUploadBottomSheet() {
    }

    public HomeworkUploadBottomSheet(int callmethod) {
        this.callmethod=callmethod;
    }

    /**
     * Masks uiMode down to its night bits. On NIGHT_NO or NIGHT_YES it sets isDarkMode,
     * Constants.CURRENT_THEME and Constants.colorcode together. Any other night value leaves all
     * three unchanged and returns the stored flag.
     */
    public static boolean isDarkTheme(Context context) {
        // Below API 28 the configuration is never read, so the flag keeps whatever value it last
        // held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return isDarkMode;
        }

        switch (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                isDarkMode = false;
                Constants.CURRENT_THEME = 0;
                Constants.colorcode="#004196";
                return isDarkMode;
            case Configuration.UI_MODE_NIGHT_YES:
                isDarkMode = true;
                Constants.CURRENT_THEME = 20;
                Constants.colorcode="#FBFBFB";

                return isDarkMode;
        }
        return isDarkMode;
    }

    public static HomeworkUploadBottomSheet newInstance(int callmethod) {
        return new HomeworkUploadBottomSheet(callmethod);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Called before super so the theme constants are current each time the sheet returns to
        // the foreground.
        isDarkTheme(getContext());

        super.onResume();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The sheet is dismissed and a new instance is shown with the same callmethod, so the
        // layout is rebuilt for the new configuration while clicks still reach the same host type.
        this.dismiss();
        super.onConfigurationChanged(newConfig);
        HomeworkUploadBottomSheet.newInstance(callmethod).show(getActivity().getSupportFragmentManager(), TAG);
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The cast relies on BottomSheetDialogFragment supplying a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fileupload_bottom_sheet);
        mCamera = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_camera);
        mGallery = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_gallery);
        mFileChooser = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_file_chooser);
        // All three ids must exist in fileupload_bottom_sheet; a missing one leaves its field null
        // and this call throws.
        mCamera.setOnClickListener(this);
        mGallery.setOnClickListener(this);
        mFileChooser.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_camera:
                // The cast requires the attached activity to match callmethod, otherwise it throws
                // ClassCastException. The sheet is dismissed only after the picker call returns.
                if(callmethod==1){
                    ((HomeworkContactTeacherActivty)(getActivity())).pickfromcamera();
                }else{
                    ((SubmitHomeworkActivity)(getActivity())).pickfromcamera();
                }
                this.dismiss();
                break;
            case R.id.ll_gallery:
                if(callmethod==1){
                    ((HomeworkContactTeacherActivty)(getActivity())).pickfromgallery();
                }else{
                    ((SubmitHomeworkActivity)(getActivity())).pickfromgallery();
                }
                this.dismiss();
                break;
            case R.id.ll_file_chooser:
                if(callmethod==1){
                    ((HomeworkContactTeacherActivty)(getActivity())).pickfromfile();
                }else{
                    ((SubmitHomeworkActivity)(getActivity())).pickfromfile();
                }
                this.dismiss();
                break;
        }
    }
}
