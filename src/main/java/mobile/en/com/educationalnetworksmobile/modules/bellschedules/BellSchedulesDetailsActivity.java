/*
 * Builds the bell schedule details screen. onCreate applies the theme and font, binds the schedule
 * to the header layout and fills the period list through PeriodsAdapter. The schedule is bound
 * once and the rows never change afterwards. Each row keeps its own ScheduleDetailItemBinding in
 * its holder.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBellSchedulesDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ScheduleDetailItemBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.Item;
import mobile.en.com.models.bellschedules.Schedule;

/**
 * One bell schedule ("bell_schedule", a Schedule): its title, description and a row per period
 * with the period's time, description and duration. "actionbar_title" is the module's title.
 */
public class BellSchedulesDetailsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView, so the
        // views inflate with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityBellSchedulesDetailsLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bell_schedules_details_layout);
        // Both extras are required: getExtras and the schedule are used without null checks, and
        // the schedule's items are read below.
        Schedule schedule = getIntent().getExtras().getParcelable("bell_schedule");
        String title = getIntent().getExtras().getString("actionbar_title");

        // The toolbar's own title is blanked; the text shows in the separate toolbarTitle view
        // instead.
        binding.toolbarBellSchedulesDetails.setTitle("");
        binding.toolbarTitle.setText(title);
        setSupportActionBar(binding.toolbarBellSchedulesDetails);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarBellSchedulesDetails.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        NavigationActivity.screenGoogleAnalystics(this, title);

        binding.setSchedule(schedule);
        // Runs the header bindings now instead of waiting for the next frame.
        binding.executePendingBindings();
        binding.scheduleList.setLayoutManager(new LinearLayoutManager(this));
        binding.scheduleList.setNestedScrollingEnabled(false);
        // A schedule with null items gets an empty list, so the adapter never holds null and shows
        // no rows.
        binding.scheduleList.setAdapter(new PeriodsAdapter(schedule.getItems() != null ? schedule.getItems() : new ArrayList<Item>()));
    }

    /**
     * A schedule_detail_item row per period; the binding fills description and duration, the
     * time is set here.
     */
    static class PeriodsAdapter extends RecyclerView.Adapter<PeriodsAdapter.PeriodViewHolder> {
        /**
         * Stored as given, not copied, and the adapter never changes it.
         */
        private final List<Item> mItems;

        PeriodsAdapter(List<Item> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PeriodViewHolder(ScheduleDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PeriodViewHolder holder, int position) {
            Item item = mItems.get(position);
            holder.mBinding.setBellSchedule(item);
            holder.mBinding.textTime.setText(item.getTime());
            // Binding immediately makes a recycled row show its new item before it is drawn, not a
            // frame late.
            holder.mBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // The count matches the list handed in at construction, since nothing is added or
            // removed.
            return mItems.size();
        }

        static class PeriodViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder can reach the row's views without findViewById.
             */
            private final ScheduleDetailItemBinding mBinding;

            PeriodViewHolder(ScheduleDetailItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
