/*
 * Shows one row per TeacherclassModel so a teacher can choose which classes get a homework item
 * and give each chosen class a due date. Each row's model is handed to its data-binding layout,
 * while the holder looks up its own views and attaches the listeners. The homework switch drives
 * the model's checked flag, the row icon and whether the date row is visible. The calendar button
 * opens a date picker that writes the chosen date both into the row's text field and into the same
 * model. The list given to the constructor is kept and changed in place by remove and setList.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public class AddHomeworkClassAdapter extends RecyclerView.Adapter<AddHomeworkClassAdapter.ViewHolder> {

    Activity mContext;
    /**
     * Row listeners write the checked flag and due date straight into these model objects, so
     * anyone holding this list sees each row's choices.
     */
    private final List<TeacherclassModel> mList;
    private LayoutInflater mLayoutInflater;

    /**
     * Setting this through setEditMode redraws every row; assigning the public field directly does
     * not.
     */
    public boolean mIsEditMode = false;

    public AddHomeworkClassAdapter(List<TeacherclassModel> mList, final Activity context, RecyclerView recyclerView) {
        this.mList = mList;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AddHomeworkClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil gives the holder a binding that onBindViewHolder can
        // later fill with the row's model.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.add_homework_class_item, parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AddHomeworkClassAdapter.ViewHolder holder, int position) {

        final Object model = mList.get(position);
        // Stored on the holder each time it is bound, because a holder's views change when it
        // moves to another row.
        holder.myModel = (TeacherclassModel) model;
        // Binds the row model to the layout's teachersclasses variable; this must match
        // the variable declared in add_homework_class_item.
        holder.mBinding.setVariable(BR.teachersclasses, (TeacherclassModel) model);


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    // every row gets its own view type so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        // The flag can affect any visible row, so the whole list is redrawn.
        notifyDataSetChanged();

    }


    public void remove(Object model) {
        // List.remove(Object) drops only the first element equal to model; when nothing matches,
        // the list stays the same but every row is still redrawn.
        mList.remove(model);
        notifyDataSetChanged();
    }

    public void setList(List<TeacherclassModel> list) {
        // Contents are replaced in place, so the adapter keeps using the same list object it was
        // built with.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public TeacherclassModel myModel;
        TextView tv_classname;
        CheckBox mcheckbox;
        RelativeLayout rl_date,rl_mainview,mRlhomeworkSwitch;
        Button btncalender;
        EditText etdate;
        Switch mIshomeworkSwitch;
        ImageView iv_homework;


        /**
         * Listeners are attached once per holder, not once per bind, so each one looks up its row
         * through getAdapterPosition when it fires instead of holding a fixed index.
         */
        public ViewHolder(ViewDataBinding mBinding) {
            super(mBinding.getRoot());


            this.mBinding = mBinding;

            View view = this.mBinding.getRoot();
            tv_classname = view.findViewById(R.id.text_title);
            mcheckbox = view.findViewById(R.id.checkbox_meat);
            rl_date = view.findViewById(R.id.rl_date);
            rl_mainview = view.findViewById(R.id.main_view);
            btncalender = view.findViewById(R.id.btn_calender);
            etdate = view.findViewById(R.id.et_date);
            mIshomeworkSwitch = view.findViewById(R.id.switch_homework);
            iv_homework = view.findViewById(R.id.iv_homework);
            mRlhomeworkSwitch = view.findViewById(R.id.rl_homework_switch_holder);
            btncalender.setOnClickListener(v -> {

                opendatepickerDialog(mContext, etdate,mList.get(getAdapterPosition()));
            });

            mRlhomeworkSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the holder flips the switch. Turning it off also blanks the date
                    // field and clears the model's due date, so an unchecked class never keeps an
                    // old date. setChecked fires the change listener below, and that listener
                    // updates the icon and the checked flag.
                    if(mIshomeworkSwitch.isChecked()){
                        mIshomeworkSwitch.setChecked(false);
                        etdate.setText("");
                        mList.get(getAdapterPosition()).setDueDate(null);
                    }
                    else
                        mIshomeworkSwitch.setChecked(true);
                }
            });

            mIshomeworkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Handles both user taps and the setChecked calls above, so the icon, the
                    // model's checked flag and the date row always follow the switch state.
                    if(b){
                        iv_homework.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checked_checkbox));
                        mList.get(getAdapterPosition()).setIschecked(true);
                        rl_date.setVisibility(View.VISIBLE);
                    }
                    else {
                        iv_homework.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unchecked_checkbox));
                        mList.get(getAdapterPosition()).setIschecked(false);
                        rl_date.setVisibility(View.GONE);

                    }
                }
            });
        }

        /**
         * Uses the homeworksubmission binding variable and forces the binding to run at once instead of on the next
         * frame.
         */
        public void bindItem(final Object model) {

            mBinding.setVariable(BR.homeworksubmission, model);
            mBinding.executePendingBindings();
        }

    }

    /**
     * The picker opens on the current date. It writes its result into etdate and into mmodel, the
     * model of the row whose button was pressed.
     */
    private void opendatepickerDialog(Activity mContext, final EditText etdate, final TeacherclassModel mmodel) {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from zero, so 1 is added. Month and day are padded to
                        // two digits. For example, month index 2 and day 5 give "03/05/" followed
                        // by the year.
                        String date1 = String.valueOf(monthOfYear + 1);
                        String month = "";
                        if (date1.length() == 1) {
                            month = "0" + date1;
                        } else {
                            month = date1;
                        }
                        String date2 = String.valueOf(dayOfMonth);
                        String day = "";
                        if (date2.length() == 1) {
                            day = "0" + date2;
                        } else {
                            day = date2;
                        }

                        etdate.setText(month + "/" + day + "/" + year);
                        // The due date is stored as exactly the MM/dd/yyyy text shown in the
                        // field.
                        mmodel.setDueDate(etdate.getText().toString());

                    }
                }, year, month, day);
        // past dates cannot be picked; today stays selectable
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePickerDialog.show();
        // Dialog buttons exist only after show(), so their colour is set afterwards. Both buttons
        // take the theme's primary colour.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.colorPrimary)));
    }

}
