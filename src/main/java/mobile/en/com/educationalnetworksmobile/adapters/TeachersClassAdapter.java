/*
 * Lists a teacher's classes in a RecyclerView, binding each TeacherclassModel to the
 * teacher_class_item layout through data binding. Tapping a row opens TeachcerClassDetailsActivity
 * with that class, and tapping the add-homework text opens AddHomeworkActivity. Both screens are
 * started for result from the host Activity with request codes 4444 and 2222, so their results
 * reach that Activity. setList and remove change the shared list in place and then refresh every
 * row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachcerClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public class TeachersClassAdapter extends RecyclerView.Adapter<TeachersClassAdapter.ViewHolder> {

    /**
     * The reference never changes, so setList replaces the contents of the caller's own list
     * rather than swapping in a new one.
     */
    private final List<TeacherclassModel> mList;
    private LayoutInflater mLayoutInflater;
    public boolean mIsEditMode = false;
    Activity mContext;

    public TeachersClassAdapter(List<TeacherclassModel> list, Activity context, RecyclerView recyclerView) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_class_item, parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Kept on the holder, but a row click re-reads the model from the holder's current adapter
        // position.
        holder.myModel = mList.get(position);
        TeacherclassModel myModel = mList.get(position);
        final TeacherclassModel currentModel = myModel;
        // generated data binding variable id for the class model
        holder.mBinding.setVariable(BR.teachersclasses, currentModel);

        holder.tv_add_homework.setOnClickListener(view -> {
            // Logs an analytics hit tagged with the class's RECID, then opens AddHomeworkActivity
            // with an empty "LIST" extra. Request code 2222 lets the host tell this result apart
            // from the details screen's 4444.
            Utils.googleAnalyticsHitsUpdate(mContext,"list_select","Add Assignment", mList.get(position).getRECID());

            Intent in = new Intent(mContext, AddHomeworkActivity.class);
            in.putExtra("LIST", "");
            mContext.startActivityForResult(in, 2222);
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mList != null ? mList.size() : 0;
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        // Rebinds every visible row so they can pick up the new mode.
        notifyDataSetChanged();
    }

    /**
     * removes an selected objects from recyclerview....
     */
    public void remove(Object object) {
        // Removes the first element equal to the argument. If none matches, the list is unchanged
        // but all rows are still refreshed.
        mList.remove(object);
        notifyDataSetChanged();
    }

    public void setList(List<TeacherclassModel> newList) {
        // Clears, then copies the new items in, keeping the same list instance.
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public TeacherclassModel myModel;
        TextView tv_classname, tv_add_homework;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View v = mBinding.getRoot();
            tv_classname = v.findViewById(R.id.text_title);
            tv_add_homework = v.findViewById(R.id.text_add_homework);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on a holder that has no adapter position, for example one that
                    // is being removed, since indexing mList with -1 would fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myModel = mList.get(getAdapterPosition());

                    Utils.googleAnalyticsHitsUpdate(mContext,"list_select","Teacher Class Details", mList.get(getAdapterPosition()).getRECID());

                    Intent intent = new Intent(mContext, TeachcerClassDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the clicked class as a Parcelable along with a fixed title, the row
                    // index and the type "Account".
                    bundle.putParcelable("class_details", myModel);
                    bundle.putString("actionbar_title", "My Classes");
                    bundle.putInt("clicked_row_position", getAdapterPosition());
                    bundle.putString("TYPE",  "Account");
                    intent.putExtras(bundle);
                    mContext.startActivityForResult(intent, 4444);

                }
            });

        }

        public void bindItem(Object object) {
            // generated data binding variable id for the item
            mBinding.setVariable(BR.homeworksubmission, object);
            // Applies the new variable right away instead of at the next frame.
            mBinding.executePendingBindings();
        }
    }

}
