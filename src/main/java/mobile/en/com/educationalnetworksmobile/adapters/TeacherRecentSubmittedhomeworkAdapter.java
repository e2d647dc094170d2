/*
 * Shows a teacher's recently submitted homework as a RecyclerView list. Each HomeworkSubmissions
 * entry becomes a row with the student's name, the submission text, a formatted date and a
 * three-entry review-status spinner. onBindViewHolder fills the row and calls setAdapter, which
 * builds the spinner, selects the stored status and attaches a selection listener. When the
 * teacher picks a different status, a background thread logs an analytics hit and sends the new
 * status through HomeworkStatusChangeHelper, passing the row's holder as the response listener.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkStatusChangeHelper;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userdashboard.HomeworkSubmissions;

public class TeacherRecentSubmittedhomeworkAdapter extends RecyclerView.Adapter<TeacherRecentSubmittedhomeworkAdapter.UserDashboardTeacherlistViewHolder> {


    /**
     * Held by reference. A row's position indexes this list both when binding and later when the
     * status-change thread reads the record IDs, so the list must stay in step with the adapter.
     */
    List<HomeworkSubmissions> mList;
    Context mContext;

    public TeacherRecentSubmittedhomeworkAdapter(Context context, List<HomeworkSubmissions> dashboardTeacherDTOList) {
        mList = dashboardTeacherDTOList;
        this.mContext = context;
    }


    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_submitted_homework_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDashboardTeacherlistViewHolder holder, int position) {
        HomeworkSubmissions dashboardTeacherDTO = mList.get(position);
        // The displayed name is first name, one space, then last name.
        holder.name.setText(mList.get(position).getUser().getfName()+" "+mList.get(position).getUser().getlName());
        holder.description.setText(mList.get(position).getSubmissionText());

        try {
            // Parses the submission timestamp with the pattern yyyy-MM-dd HH:mm:ss.S and reformats
            // it, passing the default time zone's string for both zone arguments. On a
            // ParseException the stack trace is printed and the date view gets no new text.
            String outDate = DateUtils.smartDate("yyyy-MM-dd HH:mm:ss.S", dashboardTeacherDTO.getSubmissionDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.text_date.setText(outDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Status "0" maps to Not Reviewed and "1" to Review in Process. Any other value, such as
        // "2", maps to Review Completed.
        if(dashboardTeacherDTO.getSubmissionStatus().equalsIgnoreCase("0"))
        {
            setAdapter("Not Reviewed",holder.mStudentSpinner,holder,position,dashboardTeacherDTO.getSubmissionStatus());
         }
        else if(dashboardTeacherDTO.getSubmissionStatus().equalsIgnoreCase("1")){
            setAdapter("Review in Process",holder.mStudentSpinner,holder,position,dashboardTeacherDTO.getSubmissionStatus());
        }
        else
        {
            setAdapter("Review Completed",holder.mStudentSpinner,holder,position,dashboardTeacherDTO.getSubmissionStatus());
        }

        holder.itemView.setOnClickListener(view -> {

        });
    }

    /**
     * Fills the spinner with the three review labels, selects the entry for the given status and
     * installs a listener. The listener turns a user's change of selection into a status-change
     * request for the row at adapterposition.
     */
    public void setAdapter(String Value, Spinner spinner, UserDashboardTeacherlistViewHolder holder, int adapterposition, String SubmissionStatus) {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_drop_down_item_review) {

            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            // Inflates a fresh dropdown row on each call instead of reusing cnvtView. The text is
            // colored from the current theme's color_dark attribute.
            public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
                final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, prnt, false);

                TextView text = (TextView) row.findViewById(android.R.id.text1);
                text.setText(getItem(position));
                text.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                return row;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Insertion order fixes the positions: 0 is Not Reviewed, 1 is Review in Process and 2 is
        // Review Completed. These indices are compared with the status code and are sent back as
        // the new status.
        adapter.add("Not Reviewed");
        adapter.add("Review in Process");
        adapter.add("Review Completed");

        if (spinner != null) {
            spinner.setAdapter(adapter);
            // the status code doubles as the spinner position
            spinner.setSelection(Integer.parseInt(SubmissionStatus));
            AdapterView.OnItemSelectedListener menuItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                // Starts from the stored status so the first selection callback, which reports the
                // current entry, does not send a request.
                int lastPosition = Integer.parseInt(SubmissionStatus);

                @Override
                public void onItemSelected(AdapterView<?> parent, final View view, final int position, final long id) {
                    // A repeat of the last position is ignored. For example, with status "1",
                    // lastPosition starts at 1, so the initial callback for position 1 returns
                    // here. If the teacher then picks position 2, lastPosition becomes 2 and a
                    // request is sent.
                    if (position == lastPosition) {
                        return;
                    }
                    lastPosition = position;
                    // Runs the analytics hit and the status request off the main thread. The
                    // analytics label joins the submission date and the selected label with a
                    // colon.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Utils.googleAnalyticsHitsUpdate(mContext,"list_select","Review Assignment", mList.get(adapterposition).getSubmissionDate() +":"+ spinner.getSelectedItem().toString());
                                   // Sends the submission's vREC_ID, the student's REC_ID and the
                                   // selected index as text. Picking Review Completed therefore
                                   // sends "2".
                                   new HomeworkStatusChangeHelper(mContext).HomeworkStatusChange(holder,mList.get(adapterposition).getvREC_ID(),mList.get(adapterposition).getUser().getREC_ID(),position+"");
                                // Keeps the thread alive for two seconds after the request. An
                                // interrupt during the sleep is caught and only printed.
                                sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    thread.start();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };
            spinner.setOnItemSelectedListener(menuItemSelectedListener);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position returns its own view type, RecyclerView never gives one position's
        // holder to another position, so each row keeps its own spinner and listener.
        return position;
    }



    /**
     * Caches the row's views and serves as the callback target for HomeworkStatusChangeHelper.
     * Both callbacks are empty, so a response changes nothing on screen.
     */
    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder implements HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived {

        TextView name;
        TextView description;
        TextView text_date;
        AppCompatSpinner mStudentSpinner;

        public UserDashboardTeacherlistViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_title);
            description = itemView.findViewById(R.id.text_description);
            text_date = itemView.findViewById(R.id.text_date);
            mStudentSpinner = itemView.findViewById(R.id.spinner_student_graduation);

        }

        @Override
        public void onFailure(int responseCode) {

        }

        @Override
        public void onHomeworkStatusChangeResponseReceived() {

        }
    }
}
