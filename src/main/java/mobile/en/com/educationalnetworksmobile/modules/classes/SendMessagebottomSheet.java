/*
 * Builds a bottom-sheet message form with an attachment list and an "add files" card, and opens
 * the camera, image gallery or file picker when asked. setupDialog inflates the layout, binds the
 * list to a static attachment list shared by every instance, and opens a HomeworkUploadBottomSheet
 * when the card is tapped. On a configuration change the sheet dismisses itself and shows a new
 * instance, and the static list carries the chosen attachments across. Camera and gallery requests
 * first pass through askforpermission, which either requests permissions or goes straight on to
 * onSelectImageClick. Camera capture is started through the host context cast to
 * HomeworkContactTeacherActivty, so that context must be that activity.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.models.classes.FileattachmentModel;

public class SendMessagebottomSheet extends BottomSheetDialogFragment {

    Context context;
    /**
     * Request codes that tag each picker's result: 1 for files, 2 for camera capture and the
     * camera permission request, 3 for multiple images.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    /**
     * Static, so attachments outlive any single sheet and are seen by the new instance created in
     * onConfigurationChanged.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    HomeworkAttachmentAdapter adapter;
    File filedata;
    /**
     * Static flag written by isDarkTheme; before API 28 it keeps its last value, which starts as
     * false.
     */
    public static boolean isDarkMode = false;
    CardView _cdfileattach;
    TextView mtvfilecount;
    String filename;
    LinearLayout mSubmit;
    RecyclerView mList;
    EditText messageEditext;
    HomeworkUploadBottomSheet homeworkUploadBottomSheet;
    public static final String TAG = "ActionBottomDialog";
    String message;
    boolean isStudent = false;



    public SendMessagebottomSheet() {
    }

    public SendMessagebottomSheet(Context context) {
        this.context = context;
    }

    /**
     * Reads the night bits of uiMode on API 28 and above and writes the result into this flag and
     * the global Constants theme fields. An undefined night mode matches neither case and leaves
     * everything unchanged.
     */
    public static boolean isDarkTheme(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int currentNightMode = context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                    isDarkMode = false;
                    Constants.CURRENT_THEME = 0;
                    Constants.colorcode = "#004196";

                    break;
                case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                    isDarkMode = true;
                    Constants.CURRENT_THEME = 20;
                    Constants.colorcode = "#FBFBFB";
                    break;
            }
        }
        return isDarkMode;
    }

    public static SendMessagebottomSheet newInstance(Context context) {
        SendMessagebottomSheet fragment = new SendMessagebottomSheet(context);
        return fragment;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Refreshes the shared theme globals each time the sheet comes back to the foreground.
        isDarkTheme(getContext());


        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Dismisses before rebuilding so that only one sheet is shown; the replacement reuses the
        // stored context.
        this.dismiss();

        super.onConfigurationChanged(newConfig);

        // show a fresh sheet for the new configuration
            SendMessagebottomSheet sendMessagebottomSheet= SendMessagebottomSheet.newInstance(context);
            sendMessagebottomSheet.show(getActivity().getSupportFragmentManager(), TAG);

    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {

        // The cast relies on BottomSheetDialogFragment supplying a BottomSheetDialog.
        BottomSheetDialog modalbottomSheetDialog = (BottomSheetDialog) dialog;

        modalbottomSheetDialog.setContentView(R.layout.send_message_bottom_sheet);

         _cdfileattach = modalbottomSheetDialog.findViewById(R.id.cd_add_files);
         mtvfilecount = modalbottomSheetDialog.findViewById(R.id.tv_file_count);
         messageEditext = modalbottomSheetDialog.findViewById(R.id.text_input_edittext_msg);
         mList= modalbottomSheetDialog.findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the shared static list and the count view, so items added earlier
        // appear as soon as the sheet is set up.
        adapter = new HomeworkAttachmentAdapter(getContext(), filelist,mtvfilecount);
        mList.setAdapter(adapter);

        _cdfileattach.setOnClickListener(v -> {
            homeworkUploadBottomSheet = HomeworkUploadBottomSheet.newInstance(1);
            homeworkUploadBottomSheet.show(getActivity().getSupportFragmentManager(), TAG);
        });
    }

    public void pickfromcamera() {

        askforpermission(0);
    }

    /**
     * i selects the action: 0 is camera and 1 is gallery, and both are gated on the CAMERA
     * permission. When CAMERA is missing on API 23+, it only requests CAMERA and
     * READ_EXTERNAL_STORAGE under CAMERA_CAPTURE and does not open a picker.
     */
    private void askforpermission(int i) {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // When a rationale applies, the request goes through the fragment, so the result
                // is delivered to this fragment; otherwise it goes through the activity.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                }
            } else {
                onSelectImageClick(i);
            }
        } else {
            onSelectImageClick(i);
        }

    }

    private void onSelectImageClick(int i) {
        if (i == 0) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ((HomeworkContactTeacherActivty)context).startActivityForResult(cameraIntent, CAMERA_CAPTURE);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true); //Allow multiple images to select
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The gallery chooser is launched from the fragment, so its PICK_IMAGE_MULTIPLE result
            // comes back here.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
        }
    }

    public void pickfromgallery() {
        askforpermission(1);
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

}
