/*
 * Binds a list of Schedule objects to RecyclerView rows and starts the details screen when a row
 * is tapped. The list passed in is used by reference, and setList, remove and removeAll change it
 * in place, then refresh every row. Each tap sends the tapped schedule together with the home
 * screen item's title.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.databinding.BellSchedulesItemBinding;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellSchedulesDetailsActivity;
import mobile.en.com.models.bellschedules.Schedule;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Lists the school's bell schedules, one bell_schedules_item row per schedule showing its title
 * and description through BellSchedulesItemBinding. A tapped row opens the schedule's periods.
 */
public class BellSchedulesAdapter extends RecyclerView.Adapter<BellSchedulesAdapter.BellScheduleViewHolder> {

    private final List<Schedule> mSchedules;
    /**
     * Used both to start the details screen and as the Context for the inflater.
     */
    private final Activity mContext;
    private final RecyclerView mRecyclerView;
    private final HomescreenItem mHomescreenItem;
    private final LayoutInflater mLayoutInflater;

    public BellSchedulesAdapter(List<Schedule> schedules, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem) {
        mSchedules = schedules;
        mContext = context;
        mRecyclerView = recyclerView;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BellScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BellSchedulesItemBinding binding = BellSchedulesItemBinding.inflate(mLayoutInflater, parent, false);
        return new BellScheduleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BellScheduleViewHolder holder, int position) {
        // Final so the click listener below captures the schedule bound at this position.
        final Schedule schedule = mSchedules.get(position);
        holder.mBinding.setBellSchedule(schedule);
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous schedule's text.
        holder.mBinding.executePendingBindings();
        // A new listener is set on every bind, so a recycled row always opens the schedule it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BellSchedulesDetailsActivity.class);
                intent.putExtra("bell_schedule", schedule);
                // The details screen title comes from the home screen item, not from the schedule.
                intent.putExtra("actionbar_title", mHomescreenItem.getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return mSchedules != null ? mSchedules.size() : 0;
    }

    // Replaces the adapter's rows with a copy of the given list's contents.
    public void setList(List<Schedule> list) {
        // Cleared before adding, so rows that are not in the new list disappear.
        mSchedules.clear();
        mSchedules.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the given object. If none matches, nothing changes, but
     * all rows are still refreshed.
     */
    public void remove(Object object) {
        mSchedules.remove(object);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mSchedules.clear();
        notifyDataSetChanged();
    }

    static class BellScheduleViewHolder extends RecyclerView.ViewHolder {
        private final BellSchedulesItemBinding mBinding;

        BellScheduleViewHolder(BellSchedulesItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
