/*
 * Binds a list of homework entries to a RecyclerView. Each row is a homework card, a footer row or
 * a progress row, and a null entry in the list becomes a footer or progress row depending on the
 * hosting activity. A scroll listener registered in the constructor asks for more data once the
 * end is near, then stays quiet until setLoaded clears the loading flag. Each card's action button
 * is labelled from the signed-in profile, stored in a hash map keyed by Constants.URL_DOMAIN, and
 * from the due date compared with today. Tapping it records the row in static Constants fields and
 * routes to the submit, discussion, account-verification or login screens.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewPreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewVerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

public class NewHomeworkAdapter extends RecyclerView.Adapter {
    /**
     * View type for a real homework card; getItemViewType returns it for every non-null list
     * entry.
     */
    private final int VIEW_ITEM = 1;
    /**
     * View type for a null entry when the host is PreviousHomeworkActivity; onCreateViewHolder
     * falls through to a progress row for it.
     */
    private final int VIEW_PROG = 0;
    /**
     * Kept as an Activity rather than a Context because startActivityForResult is called on it and
     * getItemViewType checks its class.
     */
    Activity mContext;
    mobile.en.com.models.classes.Class aClass;
    String Title;
    /**
     * Fixed-width, zero-padded year-month-day strings sort in date order, so due dates are
     * compared to today as plain strings with compareTo.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    Date date = Calendar.getInstance().getTime();
    /**
     * Computed once when the adapter is built, so an adapter kept alive past midnight still
     * compares due dates against the earlier day.
     */
    String todaysDate = sdf.format(date);
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 1;
    /**
     * Written only inside the scroll listener and used only for the load-more threshold test.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set true right after a load-more request and cleared only by setLoaded, so each batch is
     * requested once.
     */
    private boolean loading;
    private final LayoutInflater mLayoutInflater;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * The same list instance is kept for the adapter's lifetime; setList, remove and addItem all
     * change it in place.
     */
    private final List<Homework> mHomeworks;

    public NewHomeworkAdapter(List<Homework> showAllModuleModels, Activity mContext, RecyclerView mRecyclerView, mobile.en.com.models.classes.Class aClass, String title) {
        this.mHomeworks = showAllModuleModels;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.aClass = aClass;
        this.Title = title;
        // The scroll listener is attached only when the layout manager is a LinearLayoutManager
        // (or a subclass of it); otherwise load-more never fires.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger a load, so scrolling back up never
                    // requests more data.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // With 10 items, lastVisibleItem 9 and threshold 1, 10 <= 10 triggers a
                        // load; at lastVisibleItem 8 the test is 10 <= 9 and nothing happens.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so later scrolls stay quiet
                            // until setLoaded is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Homework cards use data binding. Footer and progress rows are plain inflated views, and
        // any type other than VIEW_ITEM or FOOTER_VIEW gets a progress row.
        if (viewType == VIEW_ITEM) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(mLayoutInflater, R.layout.new_homework_item, parent, false);
            vh = new HomeworkViewHolder(binding);
        } else if (viewType == FOOTER_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_item, parent, false);
            vh = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Stays empty when vStatus is not 0, 1 or 2, so the status view then shows blank text
        // while still being visible.
        String label = "";
        String Mapkey = Constants.URL_DOMAIN;
        if (holder instanceof HomeworkViewHolder) {
            // Homework rows are never recycled, so italic text, backgrounds and padding set in one
            // branch can never leak into another item's row.
            holder.setIsRecyclable(false);
            final Homework model = mHomeworks.get(position);
            List<String> homeworkFile = new ArrayList<>();
            ((HomeworkViewHolder) holder).homeworkModel = model;
            ((HomeworkViewHolder) holder).mBinding.setVariable(BR.homework, model);
            // Any exception while choosing the button state, such as a null due date, is printed
            // and the button keeps whatever the layout gave it.
            try {
                HashMap<String, UserProfileData> mHashMap = Utils.getUserProfileHashMap(mContext);
                UserProfileData userProfileData;
                userProfileData = mHashMap.get(Mapkey);
                // A profile counts as signed in only when it exists for the current domain and has
                // a non-empty token.
                if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                    if (userProfileData.getUserProfile().isStudent()) {
                        if (model.isDigitalSubmitAllowed()) {
                            // A due string that sorts before today's string means the deadline has
                            // passed, so the button becomes red italic text and the status line is
                            // hidden.
                            if (model.getDue().compareTo(todaysDate) < 0) {
                                ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                                ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
                                ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                                ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                            } else {
                                // An empty submission record id means nothing has been submitted
                                // yet, so a themed Submit button is shown.
                                if (model.getvREC_ID().equalsIgnoreCase("")) {
                                    ((HomeworkViewHolder) holder).BtnHomework.setText("Submit");
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                    ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
                                    ((HomeworkViewHolder) holder).BtnHomework.setPadding(15, 10, 15, 5);
                                    ((HomeworkViewHolder) holder).BtnHomework.setTextSize(14f);


                                } else {
                                    // After submitting, the button leads to the discussion: a
                                    // count of "0" reads Send Message, and a count of "3" reads
                                    // Messages (3).
                                    if (model.getDiscussionCount().equalsIgnoreCase("0")) {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Send Message");
                                        ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                        ((HomeworkViewHolder) holder).BtnHomework.setPadding(15, 10, 15, 5);
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextSize(14f);
                                    } else {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Messages (" + model.getDiscussionCount() + ")");
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
                                    }
                                    // Review status codes 0, 1 and 2 map to Not Reviewed, Review
                                    // in Process and Review completed.
                                    if (model.getvStatus().equalsIgnoreCase("0")) {
                                        label = "Not Reviewed";
                                    } else if (model.getvStatus().equalsIgnoreCase("1")) {
                                        label = "Review in Process";
                                    } else if (model.getvStatus().equalsIgnoreCase("2")) {
                                        label = "Review completed";
                                    }
                                    ((HomeworkViewHolder) holder).BtnStatus.setText(label);
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.VISIBLE);
                                    ((HomeworkViewHolder) holder).BtnStatus.setAlpha(1F);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((HomeworkViewHolder) holder).BtnHomework.setText("Online submissions not allowed");
                            ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                            ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                            ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                            ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                        }
                    } else {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submission is permitted for Students only");
                        ((HomeworkViewHolder) holder).BtnHomework.setVisibility(View.VISIBLE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                        ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                    }
                } else {
                    // Signed-out users still see Submit before the due date; tapping it opens the
                    // login dialog in handleMoveToHomeWorkclass.
                    if (model.getDue().compareTo(todaysDate) < 0) {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                    } else {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submit");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                        ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
                        ((HomeworkViewHolder) holder).BtnHomework.setPadding(15, 10, 15, 5);
                    }
                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Attachments are the homework's file list followed by its image list, shown together
            // in one nested vertical list.
            try {
                homeworkFile.clear();

                // Each list is added only when present, so a homework with only images still shows
                // them.
                if (model.getFiles().getFiles() != null) {
                    homeworkFile.addAll(model.getFiles().getFiles());
                }

                if (model.getFiles().getImages() != null) {
                    homeworkFile.addAll(model.getFiles().getImages());
                }

                ((HomeworkViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                ((HomeworkViewHolder) holder).mrecyclerview.setHasFixedSize(true);

                // With no attachments the nested list is hidden. The attachment count view is
                // hidden in both branches.
                if (homeworkFile.size() == 0) {
                    ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).muser_attachment_count.setVisibility(View.GONE);
                } else {
                    // The combined list and the shared server path go to the attachment adapter,
                    // which also receives the total count.
                    NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(homeworkFile, mContext, model.getFiles().getPath(), homeworkFile.size());
                    ((HomeworkViewHolder) holder).mrecyclerview.setAdapter(mAdapter);
                    ((HomeworkViewHolder) holder).muser_attachment_count.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.VISIBLE);
                }
            } catch (Exception E) {
                ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
            }

        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer opens the previous-homework screen, passing the class both by
                    // record id and as a parcelable.
                    Intent mIntent = new Intent(mContext, NewPreviousHomeworkActivity.class);
                    // The footer opens the previous-homework screen for this class, from its first
                    // entry.
                    mIntent.putExtra("class_rec_id", aClass.getRECID());
                    mIntent.putExtra("index", 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", aClass);
                    mIntent.putExtras(bundle);
                    mContext.startActivity(mIntent);
                }
            });
        }

        if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mHomeworks == null ? 0 : mHomeworks.size();
    }

    /**
     * Kept distinct from VIEW_PROG and VIEW_ITEM (0 and 1) so null entries can map to either
     * placeholder kind.
     */
    private static final int FOOTER_VIEW = 2;

    @Override
    public int getItemViewType(int position) {
        // In PreviousHomeworkActivity a null entry is a loading spinner; in any other host a null
        // entry is the footer link.
        if (mContext instanceof PreviousHomeworkActivity)
            return mHomeworks.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        else {
            // Logged on every call, once per position whenever the list is laid out.
            Log.e("HWPOSI", "header" + position + " " + mHomeworks.size());
            return mHomeworks.get(position) == null ? FOOTER_VIEW : VIEW_ITEM;
        }
    }

    /**
     * Decides what tapping a homework button does. The homework and class are first stored in
     * static Constants fields for the next screen to read.
     */
    private void handleMoveToHomeWorkclass(Homework HomeworkModel) {
        Constants.homeworkmodel = HomeworkModel;
        Constants.classmodel = aClass;
        String message = "";
        String Mapkey = Constants.URL_DOMAIN;
        HashMap<String, UserProfileData> mHashMap = Utils.getUserProfileHashMap(mContext);
        UserProfileData userProfileData;
        userProfileData = mHashMap.get(Mapkey);
        // Same signed-in test as in onBindViewHolder: a profile for the current domain with a
        // non-empty token.
        if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
            if (userProfileData.getUserProfile().isStudent()) {
                // Students on homework without digital submission get no screen and no dialog
                // here.
                if (HomeworkModel.isDigitalSubmitAllowed()) {
                    // No submission record yet means a new submission; an existing one leads to
                    // the discussion flow in the else branch.
                    if (TextUtils.isEmpty(HomeworkModel.getvREC_ID())) {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // Reformats the due date as the full month name and a two-digit day, in
                        // the device's default locale, for the screen title.
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd");
                        String dateStr = null;
                        try {
                            // With an empty due date nothing is opened.
                            if (!TextUtils.isEmpty(HomeworkModel.getDue())) {
                                dateStr = outputFormat.format(inputFormat.parse(HomeworkModel.getDue()));
                                // FILES carries the images when there is no file list, the files
                                // when there are no images, or both merged when both exist.
                                if (HomeworkModel.getFiles().getFiles() == null) {
                                    Intent mIntent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    mIntent.putExtra("title", "Assignment Due " + dateStr);
                                    mIntent.putExtra("assignmentID", HomeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", HomeworkModel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) HomeworkModel.getFiles().getImages());
                                    bundle.putSerializable("LINKS", (Serializable) HomeworkModel.getLinks());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", HomeworkModel);
                                    mIntent.putExtras(bundle);
                                    // Request code 2222 is shared by the submit and discussion
                                    // screens, so the host's result handling sees the same code
                                    // for both.
                                    mContext.startActivityForResult(mIntent, 2222);
                                } else if (HomeworkModel.getFiles().getImages() == null) {
                                    Intent mIntent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    mIntent.putExtra("title", "Assignment Due " + dateStr);
                                    mIntent.putExtra("assignmentID", HomeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", HomeworkModel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) HomeworkModel.getFiles().getFiles());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", HomeworkModel);
                                    bundle.putSerializable("LINKS", (Serializable) HomeworkModel.getLinks());
                                    mIntent.putExtras(bundle);
                                    mContext.startActivityForResult(mIntent, 2222);
                                } else {
                                    Intent mIntent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    mIntent.putExtra("title", "Assignment Due " + dateStr);
                                    mIntent.putExtra("assignmentID", HomeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", HomeworkModel.getFiles().getPath());
                                    ArrayList<String> mFileList = new ArrayList<>();
                                    mFileList.addAll(HomeworkModel.getFiles().getFiles());
                                    mFileList.addAll(HomeworkModel.getFiles().getImages());
                                    bundle.putSerializable("FILES", mFileList);
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", HomeworkModel);
                                    bundle.putSerializable("LINKS", (Serializable) HomeworkModel.getLinks());
                                    mIntent.putExtras(bundle);
                                    mContext.startActivityForResult(mIntent, 2222);
                                }
                            }
                        } catch (Exception e) {
                            if (!TextUtils.isEmpty(HomeworkModel.getDue())) {
                                Date date = null;
                                try {
                                    // The due date is parsed again here because dateStr may not
                                    // have been set when the earlier attempt threw.
                                    date = inputFormat.parse(HomeworkModel.getDue());
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }
                                dateStr = outputFormat.format(date);
                                Intent mIntent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                mIntent.putExtra("title", "Assignment Due " + dateStr);
                                mIntent.putExtra("assignmentID", HomeworkModel.getRECID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", "");
                                bundle.putSerializable("FILES", new ArrayList<>());
                                bundle.putParcelable("class_details", aClass);
                                bundle.putParcelable("homescreen_module", HomeworkModel);
                                bundle.putSerializable("LINKS", (Serializable) HomeworkModel.getLinks());
                                mIntent.putExtras(bundle);
                                mContext.startActivityForResult(mIntent, 2222);
                            }
                        }
                    } else {
                        // Records an analytics hit for the message action, tagged with the
                        // submission record id.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Send Message",
                                HomeworkModel.getvREC_ID());
                        // An empty verification code lets the user go straight to the discussion;
                        // otherwise the account-verification screen opens first, carrying the
                        // discussion count.
                        if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                            Intent mIntent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
                            mIntent.putExtra("title", "Discussion");
                            mIntent.putExtra("FROM", "HOMEWORK");
                            mIntent.putExtra("vREC_ID", HomeworkModel.getvREC_ID());
                            mIntent.putExtra("ClassREC_ID", aClass.getRECID());
                            mContext.startActivityForResult(mIntent, 2222);
                            // Overwrites the row position stored by the button's click listener
                            // with -1 once the discussion screen has been launched.
                            Constants.homeworkmodelPosition = -1;
                        } else {
                            Intent mIntent = new Intent(mContext, NewVerifyAccountActivity.class);
                            mIntent.putExtra("FROM", "HOMEWORK");
                            mIntent.putExtra("vREC_ID", HomeworkModel.getvREC_ID());
                            mIntent.putExtra("DISCUSSIONCUNT", HomeworkModel.getDiscussionCount());
                            mContext.startActivity(mIntent);
                        }
                    }
                }
            } else if (userProfileData.getUserProfile().isAlumnus() || userProfileData.getUserProfile().isParent()) {
                message = "Online submissions permitted for students.";
            } else if (userProfileData.getUserProfile().isOther()) {
                message = "Online submissions not allowed";
            }
            // The informational dialog appears only when one of the non-student branches set a
            // message.
            if (!message.equalsIgnoreCase("")) {
                DialogUtils.showCustomAlertDialog(mContext, null, "", message, "OK", "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        } else {
            // Signed-out users get a dialog offering login; Stay here does nothing.
            DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to submit assignment.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // The flag is set before the login screen opens, and the shared static dialog
                    // is dismissed by hand before leaving.
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();
                    Intent mainIntent = new Intent(mContext, LoginPromptActivity.class);
                    // The login screen is started with request code 10005 so the host can tell its
                    // result apart from the 2222 screens.
                    mContext.startActivityForResult(mainIntent, 10005);
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * Holds a progress row. Its circular spinner is tinted with the theme's progress-loader color
     * when the holder is created.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            ((CircularProgressView) v.findViewById(R.id.progress_bar1)).setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(),
                    R.attr.color_progress_loader)));
        }
    }

    /**
     * Replaces the contents in place, so the list instance held by the adapter stays the same,
     * then redraws every row.
     */
    public void setList(List<Homework> recentList) {
        mHomeworks.clear();
        mHomeworks.addAll(recentList);
        notifyDataSetChanged();
    }

    //set through this flag content is loaded to notify recycler view
    public void setLoaded() {
        // Until this runs after a load-more batch finishes, the scroll listener makes no further
        // onLoadMore calls.
        loading = false;
    }

    /**
     * Only the removed row is animated out; later rows shift up by one position.
     */
    public void remove(int position) {
        //remove item from list given specific position
        mHomeworks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first entry equal to the argument and redraws everything, even when nothing
     * matched.
     */
    public void remove(Object mHomeWork) {
        //remove given item from list
        mHomeworks.remove(mHomeWork);
        notifyDataSetChanged();
    }

    /**
     * Appending null adds a placeholder row, footer or progress depending on the host, because
     * getItemViewType maps null entries to those types.
     */
    public void addItem(Homework mHomeWOrk) {
        //add item to the end of the list
        mHomeworks.add(mHomeWOrk);
        notifyDataSetChanged();
    }

    /**
     * Holds the footer row whose text view gets the click handler in onBindViewHolder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footer;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footer = (TextView) itemView.findViewById(R.id.text_footer);
        }
    }

    /**
     * Builds one attachment row per file into the given container, with a type icon and a
     * URL-decoded file name. Tapping the container downloads a file from the site URL when storage
     * permission is granted.
     */
    private void setFilesList(Files fileList, LinearLayout textAttachments) {
        if (fileList != null) {
            final List<String> files = fileList.getFiles();
            // A missing Files object, a null file list or an empty file list all hide the
            // container instead.
            if (files != null && files.size() != 0) {
                for (int i = 0; i < files.size(); i++) {
                    final int finalI = i;
                    View rowViewImage = LayoutInflater.from(mContext).inflate(R.layout.attachment_layout, null, false);
                    ImageView imageIcon = (ImageView) rowViewImage.findViewById(R.id.image_icon);
                    TextView textFileName = (TextView) rowViewImage.findViewById(R.id.text_file_name);
                    String[] splitStr = files.get(i).split("/");
                    // The display name is the last path segment, so "docs/My%20File.pdf" gives
                    // "My%20File.pdf".
                    String fileName = splitStr[splitStr.length - 1];
                    // The icon comes from the text after the last dot, "pdf" here. A name with no
                    // dot has lastIndexOf -1, so the substring starts at 0 and the whole name is
                    // passed as the extension.
                    imageIcon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext)));
                    try {
                        // Decoding is only for display, turning "My%20File.pdf" into "My
                        // File.pdf". If decoding fails, the raw segment is shown.
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    SpannableString content = new SpannableString(fileName);
                    textFileName.setText(content);
                    textAttachments.addView(rowViewImage);
                    textAttachments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cast requires the host to be NewHomeworkActivity, which also
                            // supplies the storage permission check.
                            if (((NewHomeworkActivity) mContext).isStoragePermissionGranted()) {
                                Intent webDocIntent = new Intent(mContext, WebViewActivity.class);
                                NetworkManager.getInstance(mContext).downloadFile(mContext, new StringBuffer().append("http://").append(EdunetPreferences.getInstance(mContext).getURL()).
                                        append(fileList.getPath() + "/").append(files.get(finalI).replaceAll(" ", "%20")).toString(), files.get(finalI).replaceAll(" ", "%20"));

                            }
                        }
                    });
                }
            } else {
                ViewUtils.hideTheViews(textAttachments);
            }
        } else {
            ViewUtils.hideTheViews(textAttachments);
        }
    }

    /**
     * Holds one homework card. Its views are looked up from the binding root once, and the button
     * listener reads homeworkModel, which onBindViewHolder sets on every bind.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        TextView TxtDate;
        TextView BtnHomework;
        TextView BtnStatus;
        TextView Txtattachments;
        RecyclerView mrecyclerview;
        View mView;
        public Homework homeworkModel;
        TextView muser_attachment_count;
        public HomeworkViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            View v = binding.getRoot();
            BtnHomework = (TextView) v.findViewById(R.id.btn_homework);
            BtnStatus = (TextView) v.findViewById(R.id.btn_status);
            TxtDate = (TextView) v.findViewById(R.id.text_date);
            Txtattachments = (TextView) v.findViewById(R.id.tv_attachment);
            mrecyclerview = (RecyclerView) v.findViewById(R.id.attachments_container_homework);
            mView = v.findViewById(R.id.view_line);
            muser_attachment_count = (TextView) v.findViewById(R.id.user_attachment_count);
            BtnHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's adapter position is saved statically before any checks, so
                    // it is recorded even when the tap does nothing else.
                    Constants.homeworkmodelPosition=getAdapterPosition();
                    if (homeworkModel.isDigitalSubmitAllowed()) {
                        // A null due date or one on or after today lets the tap through; past-due
                        // homework and homework without digital submission ignore the tap.
                        if (homeworkModel.getDue() == null || homeworkModel.getDue().compareTo(todaysDate) >= 0) {
                            handleMoveToHomeWorkclass(homeworkModel);
                        }
                    }
                }
            });
        }

        /**
         * Sets the homework variable and runs pending bindings at once, so the bound views update
         * before this method returns.
         */
        public void bindItem(final Object obj) {
            mBinding.setVariable(BR.homework, obj);
            mBinding.executePendingBindings();

        }
    }
}
