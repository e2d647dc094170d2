/*
 * Binds a list of homework records to RecyclerView rows, where a null entry in the list becomes
 * either a progress row or a footer row depending on the hosting activity. Each homework row shows
 * a submission button and a horizontal strip of attachments. The button text depends on the
 * signed-in profile, the digital-submission flag, the due date and whether a submission record
 * already exists; the due date is compared as a yyyy-MM-dd string with today. Tapping the button
 * runs handleMoveToHomeWorkclass, which stores the homework and class in static Constants fields
 * and then opens the login, submission, discussion or verification screen. A scroll listener set
 * up in the constructor calls the OnLoadMoreListener when the list end comes into view, and the
 * host must call setLoaded after each load so the next one can fire.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Row view types are 1 for a homework, 2 for the footer and 0 for the progress spinner. The inner
 * holder classes read adapter fields such as aClass, Title and todaysDate directly.
 */
public class HomeworkAdapter extends RecyclerView.Adapter {

    private static final int FOOTER_VIEW = 2;
    /**
     * This is the caller's own list, stored without copying, and setList, remove and addItem
     * change it in place. A null entry stands for the progress or footer row chosen in
     * getItemViewType.
     */
    private final List<Homework> mHomeworks;
    private final LayoutInflater mLayoutInflater;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Must be an Activity because the login, submission and discussion screens are opened with
     * startActivityForResult.
     */
    Activity mContext;
    /**
     * Course name from the constructor. It is used only as the analytics label fallback when the
     * class has no course name.
     */
    String Title;
    Date date;
    SimpleDateFormat sdf;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a load-more fires until setLoaded is called; while it is set, further
     * scrolling requests nothing.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Today's date, formatted once in the constructor, so a long-lived adapter keeps the date it
     * was built on.
     */
    String todaysDate;
    mobile.en.com.models.classes.Class aClass;

    public HomeworkAdapter(List<Homework> mHomeworks, Activity mContext, RecyclerView frameCardsRecyclerView, mobile.en.com.models.classes.Class obj, String CourseName) {
        // The US locale keeps the digits ASCII and the pattern zero-padded. Due strings in the
        // same yyyy-MM-dd form therefore compare in calendar order as plain strings; for example,
        // month 09 sorts before month 10.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date = Calendar.getInstance().getTime();
        todaysDate = sdf.format(date);
        this.mHomeworks = mHomeworks;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        aClass = obj;
        this.Title = CourseName;
        // Infinite scroll is wired only for a LinearLayoutManager or a subclass of it, such as
        // GridLayoutManager. Any other layout manager never triggers load-more.
        if (frameCardsRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) frameCardsRecyclerView.getLayoutManager();

            frameCardsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls are checked, so scrolling back up never triggers a
                    // load.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // With visibleThreshold at 1, the trigger is the last row becoming
                        // visible. For 10 items, a last visible index of 9 gives 10 <= 10 and
                        // fires, while index 8 gives 10 <= 9 and does not.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // This is set even when no listener is registered, so until setLoaded
                            // runs the adapter requests nothing more.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        // Can be set after construction. The scroll listener reads it at each trigger and skips
        // the call while it is null.
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Homework rows use data binding, while footer and progress rows are plainly inflated
        // layouts. Any other view type, in practice VIEW_PROG 0, falls through to the progress
        // layout.
        if (viewType == VIEW_ITEM) {
            final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.homework_item, parent, false);
            return new HomeworkViewHolder(binding);
        } else if (viewType == FOOTER_VIEW) {
            View vw = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_item, parent, false);
            return new FooterViewHolder(vw);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeworkViewHolder) {
            // Marking the holder non-recyclable stops its text colors and alpha from being reused
            // for another homework. The branches below set these on some paths and never reset
            // them.
            holder.setIsRecyclable(false);
            final Homework homeworkModel = mHomeworks.get(position);
            ((HomeworkViewHolder) holder).homeworkModel = homeworkModel;
            ((HomeworkViewHolder) holder).mBinding.setVariable(BR.homework, homeworkModel);
            try {
                // A profile for the current domain with a non-empty token counts as signed in;
                // anything else takes the guest branch further down.
                UserProfileData data = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (data != null && !TextUtils.isEmpty(data.getToken())) {
                    // Signed-in non-students get a grey informational label, with no status label
                    // and no divider line.
                    if (!data.getUserProfile().isStudent()) {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submission is permitted for Students only");
                        ((HomeworkViewHolder) holder).BtnHomework.setVisibility(View.VISIBLE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                        ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                        ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                    } else {

                        if (homeworkModel.isDigitalSubmitAllowed()) {
                            // A due date earlier than today, compared as yyyy-MM-dd strings,
                            // closes submissions. A due date equal to today still counts as open.
                            if ((homeworkModel.getDue()).compareTo(todaysDate) < 0) {

                                ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                                ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                                ((HomeworkViewHolder) holder).TxtDate.setAlpha((float) 0.6);
                                ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);

                            } else {
                                // An empty submission record id means nothing has been submitted
                                // yet. A non-empty id switches the button to messaging and shows
                                // the review status.
                                if (homeworkModel.getvREC_ID().equalsIgnoreCase("")) {
                                    ((HomeworkViewHolder) holder).BtnHomework.setText("Submit Homework");
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                                } else {

                                    // The discussion count arrives as a string: "0" gives Send
                                    // Message, and any other value such as "3" gives Messages (3).
                                    if (homeworkModel.getDiscussionCount().equalsIgnoreCase("0")) {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Send Message");
                                    } else {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Messages (" + homeworkModel.getDiscussionCount() + ")");
                                    }
                                    // Status codes 0, 1 and 2 map to the three review stages. Any
                                    // other code leaves the status label blank but still visible.
                                    String Status = "";
                                    if (homeworkModel.getvStatus().equalsIgnoreCase("0")) {
                                        Status = "Not Reviewed";
                                    } else if (homeworkModel.getvStatus().equalsIgnoreCase("1")) {
                                        Status = "Review in Process";
                                    } else if (homeworkModel.getvStatus().equalsIgnoreCase("2")) {
                                        Status = "Review completed";
                                    }
                                    ((HomeworkViewHolder) holder).BtnStatus.setText(Status);
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.VISIBLE);
                                    ((HomeworkViewHolder) holder).BtnStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                                    ((HomeworkViewHolder) holder).BtnStatus.setAlpha((float) 0.6);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((HomeworkViewHolder) holder).BtnHomework.setText("Online submissions not allowed");
                            ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                            ((HomeworkViewHolder) holder).TxtDate.setAlpha((float) 0.6);

                            ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                            ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Guests get only the due-date check. Tapping an open row reaches the login
                    // prompt only when digital submission is allowed for that homework.
                    if ((homeworkModel.getDue()).compareTo(todaysDate) < 0) {

                        ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                        ((HomeworkViewHolder) holder).TxtDate.setAlpha((float) 0.6);
                    } else {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submit Homework");

                    }
                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any exception in the state logic above, for example from a null due date or
                // status string, is only printed, and the labels keep whatever was already set.
                e.printStackTrace();
            }
            try {
                // Files come first, then images, so the strip lists documents before pictures.
                // Either list may be null and is then skipped.
                List<String> attachmentList = new ArrayList<>();
                attachmentList.clear();
                // A homework with no Files object throws here, and the catch below hides the
                // strip.
                if (homeworkModel.getFiles().getFiles() != null) {
                    attachmentList.addAll(homeworkModel.getFiles().getFiles());
                }

                if (homeworkModel.getFiles().getImages() != null) {
                    attachmentList.addAll(homeworkModel.getFiles().getImages());
                }
                ((HomeworkViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ((HomeworkViewHolder) holder).mrecyclerview.setHasFixedSize(true);
                // The attachment adapter gets the combined names plus the path value from the same
                // Files object.
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(attachmentList, mContext, homeworkModel.getFiles().getPath());
                ((HomeworkViewHolder) holder).mrecyclerview.setAdapter(attachmentAdapter);
                ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);

            }
            try {
                int count = 0;
                // The count is files plus images, so 2 files and 1 image give "Attachments (3)"
                // and a single item gives "Attachment (1)". When both lists are null the size call
                // throws and the catch hides the block.
                if (homeworkModel.getFiles().getFiles() == null) {
                    count = homeworkModel.getFiles().getImages().size();

                } else if (homeworkModel.getFiles().getImages() == null) {
                    count = homeworkModel.getFiles().getFiles().size();
                } else {
                    count = homeworkModel.getFiles().getFiles().size() + homeworkModel.getFiles().getImages().size();
                }
                if (count == 1) {
                    ((HomeworkViewHolder) holder).Txtattachments.setText("Attachment" + " (" + count + ")");
                } else {
                    ((HomeworkViewHolder) holder).Txtattachments.setText("Attachments" + " (" + count + ")");
                }

                ((HomeworkViewHolder) holder).attachments.setVisibility(View.GONE);

            } catch (Exception e) {
                ((HomeworkViewHolder) holder).attachments.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }else if(holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer opens PreviousHomeworkActivity for this class, passing the class
                    // as a parcelable. The index extra carries the footer's position as captured
                    // when the row was bound.
                    Intent intent = new Intent(mContext, PreviousHomeworkActivity.class);
                    intent.putExtra("class_rec_id", aClass.getRECID());
                    intent.putExtra("index", position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", aClass);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType is never called against it.
        if (mHomeworks == null) {
            return 0;
        }
        return mHomeworks.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder row. Inside PreviousHomeworkActivity it shows the
        // loading spinner; in any other host it shows the footer link.
        if(mContext instanceof PreviousHomeworkActivity)
            return mHomeworks.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        else {
            Log.e("HWPOSI", "header" + position + " " + mHomeworks.size());
            return mHomeworks.get(position) == null ? FOOTER_VIEW : VIEW_ITEM;
        }
    }

    private void handleMoveToHomeWorkclass(Homework homeworkmodel) {
        // The homework and its class are stored in static fields before any check, so they are set
        // even when the user is sent to the login prompt.
        Constants.homeworkmodel = homeworkmodel;
        Constants.classmodel = aClass;
        String s = "";
        UserProfileData data1 = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        // This is the same signed-in test as in onBindViewHolder: a missing profile or an empty
        // token brings up the login dialog.
        if (data1 == null || TextUtils.isEmpty(data1.getToken())) {
            DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to submit assignment.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {

                @Override
                public void onOkClicked() {

                    // Constants.isClassesToLogin is set before the login screen starts. That
                    // screen is opened for a result with request code 10005, which returns to the
                    // hosting activity.
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();
                    Intent intent = new Intent(mContext, LoginPromptActivity.class);
                    mContext.startActivityForResult(intent, 10005);
                }

                @Override
                public void onCancelClicked() {

                }

            });
            return;
        } else {


            // Students with digital submission allowed either submit (when no submission record
            // exists yet) or go to the discussion. Students without it fall through with an empty
            // message, and nothing happens.
            if (data1.getUserProfile().isStudent()) {
                if (homeworkmodel.isDigitalSubmitAllowed()) {
                    if (TextUtils.isEmpty(homeworkmodel.getvREC_ID())) {
                        // The due date is re-parsed from yyyy-MM-dd and reformatted as the full
                        // month name followed by the two-digit day. The output formatter uses the
                        // device's default locale for the month name.
                        DateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        DateFormat postFormater = new SimpleDateFormat("MMMM dd");
                        Date newDate = null;
                        try {
                            // An empty due string skips the submission screen entirely, without
                            // any message.
                            if (!TextUtils.isEmpty(homeworkmodel.getDue())) {
                                newDate = curFormater.parse(homeworkmodel.getDue());
                                String dateNew = postFormater.format(newDate);
                                // FILES is the images list when files is null, the files list when
                                // images is null, and files followed by images otherwise, matching
                                // the attachment strip. Every branch opens SubmitHomeworkActivity
                                // for a result with request code 2222.
                                if (homeworkmodel.getFiles().getFiles() == null) {
                                    Intent SbH = new Intent(mContext, SubmitHomeworkActivity.class);
                                    SbH.putExtra("title", "Assignment Due " + dateNew);
                                    SbH.putExtra("assignmentID", homeworkmodel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkmodel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) homeworkmodel.getFiles().getImages());
                                    bundle.putSerializable("LINKS", (Serializable) homeworkmodel.getLinks());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkmodel);
                                    SbH.putExtras(bundle);
                                    mContext.startActivityForResult(SbH, 2222);

                                } else if (homeworkmodel.getFiles().getImages() == null) {
                                    Intent SbH = new Intent(mContext, SubmitHomeworkActivity.class);
                                    SbH.putExtra("title", "Assignment Due " + dateNew);
                                    SbH.putExtra("assignmentID", homeworkmodel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkmodel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) homeworkmodel.getFiles().getFiles());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkmodel);
                                    bundle.putSerializable("LINKS", (Serializable) homeworkmodel.getLinks());
                                    SbH.putExtras(bundle);
                                    mContext.startActivityForResult(SbH, 2222);

                                } else {
                                    Intent SbH = new Intent(mContext, SubmitHomeworkActivity.class);
                                    SbH.putExtra("title", "Assignment Due " + dateNew);
                                    SbH.putExtra("assignmentID", homeworkmodel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkmodel.getFiles().getPath());
                                    List<String> attachmentList = new ArrayList<>();
                                    attachmentList.addAll(homeworkmodel.getFiles().getFiles());
                                    attachmentList.addAll(homeworkmodel.getFiles().getImages());
                                    bundle.putSerializable("FILES", (Serializable) attachmentList);
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkmodel);
                                    bundle.putSerializable("LINKS", (Serializable) homeworkmodel.getLinks());
                                    SbH.putExtras(bundle);

                                    mContext.startActivityForResult(SbH, 2222);

                                }
                            }
                        } catch (Exception e) {
                            // Reached when anything above throws, for example a homework with no
                            // Files object. The submission screen then opens with an empty PATH
                            // and an empty FILES list.
                            if (!TextUtils.isEmpty(homeworkmodel.getDue())) {
                                newDate = null;
                                try {
                                    newDate = curFormater.parse(homeworkmodel.getDue());
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }
                                String dateNew = postFormater.format(newDate);
                                Intent iSH = new Intent(mContext, SubmitHomeworkActivity.class);
                                iSH.putExtra("title", "Assignment Due " + dateNew);
                                iSH.putExtra("assignmentID", homeworkmodel.getRECID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", "");
                                bundle.putSerializable("FILES", (Serializable) new ArrayList<String>());
                                bundle.putParcelable("class_details", aClass);
                                bundle.putParcelable("homescreen_module", homeworkmodel);
                                bundle.putSerializable("LINKS", (Serializable) homeworkmodel.getLinks());
                                iSH.putExtras(bundle);

                                mContext.startActivityForResult(iSH, 2222);
                            }
                        }
                    } else {
                        // A submission already exists, so the button leads to the teacher
                        // discussion. The tap is logged to analytics with the submission record
                        // id.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Send Message", homeworkmodel.getvREC_ID());
                        // An empty verification code opens the discussion directly. A pending code
                        // sends the user to account verification first, which also receives the
                        // discussion count.
                        if (TextUtils.isEmpty(data1.getUserProfile().getVerificationCode())) {
                            Intent HW = new Intent(mContext, HomeworkContactTeacherActivty.class);
                            HW.putExtra("title", "Discussion");
                            HW.putExtra("FROM", "HOMEWORK");
                            HW.putExtra("vREC_ID", homeworkmodel.getvREC_ID());
                            HW.putExtra("ClassREC_ID", aClass.getRECID());
                            mContext.startActivityForResult(HW, 2222);
                            // Set to -1 after the discussion screen is launched, replacing the row
                            // position that the click handler stored.
                            Constants.homeworkmodelPosition = -1;
                        } else {
                            Intent HW = new Intent(mContext, VerifyAccountActivity.class);
                            HW.putExtra("FROM", "HOMEWORK");
                            HW.putExtra("vREC_ID", homeworkmodel.getvREC_ID());
                            HW.putExtra("DISCUSSIONCUNT", homeworkmodel.getDiscussionCount());
                            mContext.startActivity(HW);
                        }
                    }


                }

            } else if (data1.getUserProfile().isAlumnus() || data1.getUserProfile().isParent()) {

                // Non-student roles get only an explanatory dialog. A profile matching none of
                // these roles leaves s empty and shows nothing.
                s = "Online submissions permitted for students.";

            } else if (data1.getUserProfile().isOther()) {
                s = "Online submissions not allowed";
            }

            // s stays empty on every student path, so this dialog appears only for the alumnus,
            // parent and other roles.
            if (!s.equalsIgnoreCase("")) {
                DialogUtils.showCustomAlertDialog(mContext, null, "", s, "OK", "", false, true, false, new OkClickListener() {

                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {

                    }

                });
            }
        }
    }

    private void setFilesList(final Files files, LinearLayout ll) {
        if (files != null) {
            final List<String> filesList = files.getFiles();
            if (filesList != null && filesList.size() != 0) {
                for (int i = 0; i < filesList.size(); i++) {
                    final View attachmentLayout = LayoutInflater.from(mContext).inflate(R.layout.attachment_layout, null, false);
                    ImageView imgAttachmentIcon = (ImageView) attachmentLayout.findViewById(R.id.image_icon);
                    TextView txtAttachmentName = (TextView) attachmentLayout.findViewById(R.id.text_file_name);
                    String[] blocks = filesList.get(i).split("/");
                    String fileName = blocks[blocks.length - 1];
                    imgAttachmentIcon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext)));
                    try {
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    txtAttachmentName.setText(new SpannableString(fileName));
                    ll.addView(attachmentLayout);
                    final int finalI = i;
                    attachmentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (((HomeworkActivity) mContext).isStoragePermissionGranted()) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);

                                NetworkManager.getInstance(mContext).downloadFile(mContext, "http://" + EdunetPreferences.getInstance(mContext).getURL() + files.getPath() + "/" + filesList.get(finalI).replaceAll(" ", "%20"), filesList.get(finalI).replaceAll(" ", "%20"));

                            }
                        }
                    });
                }

            } else {
                ViewUtils.hideTheViews(ll);
            }
        } else {
            ViewUtils.hideTheViews(ll);
        }

    }

    /**
     * Replaces the contents in place, so the list passed to the constructor changes too, then
     * redraws every row.
     */
    public void setList(List<Homework> mModules) {
        mHomeworks.clear();
        mHomeworks.addAll(mModules);
        notifyDataSetChanged();
    }

    /**
     * Must be called after each load-more completes; until then the scroll listener sends no
     * further request.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Removal by index notifies only that row, so the rows after it shift with an animation.
     */
    public void remove(int position) {
        mHomeworks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removal by object matches with equals and has no known position, so the whole list is
     * redrawn. A null argument removes the first null placeholder.
     */
    public void remove(Object item) {
        mHomeworks.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Appending null adds a placeholder row, which getItemViewType shows as a progress or footer
     * row.
     */
    public void addItem(Homework homework) {
        mHomeworks.add(homework);
        notifyDataSetChanged();
    }

    /**
     * Holds only the footer text view. Its click listener is attached in onBindViewHolder because
     * it needs the bound position and the class.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footer;
        public FooterViewHolder(View itemView) {
            super(itemView);
            footer =  itemView.findViewById(R.id.text_footer);
        }
    }
    /**
     * homeworkModel is reassigned on every bind and read by the click listeners created once in
     * the constructor, so the listeners act on the homework currently shown.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public Homework homeworkModel;
        private final ViewDataBinding mBinding;
        TextView BtnHomework, BtnStatus;
        TextView TxtDate, Txtattachments;
        private final View attachments;
        View mView;
        RecyclerView mrecyclerview;

        public HomeworkViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View itemView = binding.getRoot();
            attachments = itemView.findViewById(R.id.rl_attachments_holder);
            BtnHomework = (TextView) itemView.findViewById(R.id.btn_homework);
            BtnStatus = (TextView) itemView.findViewById(R.id.btn_status);
            TxtDate = (TextView) itemView.findViewById(R.id.text_date);
            Txtattachments = (TextView) itemView.findViewById(R.id.tv_attachment);
            mrecyclerview = (RecyclerView) itemView.findViewById(R.id.attachments_container_homework);
            mView = itemView.findViewById(R.id.view_line);
            // Opens the attachments screen with PATH and FILES packed into a nested bundle under
            // the BUNDLE extra, rather than as top-level extras.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics label falls back to the adapter's Title with a ~Assignment
                    // suffix when the class has no course name.
                    if (aClass.getCourseName() != null)
                        Utils.googleAnalyticsHitsUpdate(mContext, "button_press", aClass.getCourseName(), "Attachments");
                    else
                        Utils.googleAnalyticsHitsUpdate(mContext, "button_press", Title + "~Assignment", "Attachments");
                    // Uses the same null-based choice of images, files or both as the submission
                    // launch in handleMoveToHomeWorkclass.
                    if (homeworkModel.getFiles().getFiles() == null) {
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getImages());
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);

                    } else if (homeworkModel.getFiles().getImages() == null) {
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getFiles());
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);

                    } else {
                        List<String> attachmentList = new ArrayList<>();
                        attachmentList.addAll(homeworkModel.getFiles().getFiles());
                        attachmentList.addAll(homeworkModel.getFiles().getImages());

                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) attachmentList);
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
            BtnHomework.setOnClickListener(v -> {
                // The row position is stored before the checks, so it is updated even when the tap
                // then does nothing.
                Constants.homeworkmodelPosition = getAdapterPosition();
                // Taps are ignored unless digital submission is allowed and the due date is today
                // or later, repeating the test from onBindViewHolder. The sign-in and role checks
                // happen inside handleMoveToHomeWorkclass.
                if (homeworkModel.isDigitalSubmitAllowed() && (homeworkModel.getDue()).compareTo(todaysDate) >= 0)
                    handleMoveToHomeWorkclass(homeworkModel);
            });
        }

        public void bindItem(Object item) {
            // Same binding variable as in onBindViewHolder. executePendingBindings applies it at once
            // rather than on the next frame.
            mBinding.setVariable(BR.homework, item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Static because it needs no adapter state. The spinner color is read from the theme's
     * color_progress_loader attribute, so it follows the current theme.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

}
