/*
 * Lists MyStudents entries in a RecyclerView and colours each row's verify text by whether the
 * entry is verified. A tap on that text starts VerifyUserActivity for an unverified entry. The
 * adapter works on the caller's list itself. setList and remove refresh everything, while
 * animateTo turns the list into a new one through removals followed by insertions so RecyclerView
 * can animate each change.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.VerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.MyStudents;

public class MyStudentsAdapter extends RecyclerView.Adapter<MyStudentsAdapter.MyStudentsViewHolder> {

    /**
     * This is the caller's list, stored without copying, so every change here also changes the
     * caller's list.
     */
    private final List<MyStudents> mList;
    public boolean mIsEditMode = false;
    Activity mContext;
    private LayoutInflater mLayoutInflater;

    public MyStudentsAdapter(List<MyStudents> list, Activity context, RecyclerView recyclerView) {

        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyStudentsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        ViewDataBinding binding = DataBindingUtil.
                inflate(mLayoutInflater, R.layout.my_student_list_item, parent, false);
        MyStudentsViewHolder holder = new MyStudentsViewHolder(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyStudentsViewHolder holder, final int antPosition) {
        MyStudents myModel = mList.get(antPosition);
        holder.myModel = myModel;
        holder.mtext.setText("edfsdafsadfa");
        // Verified entries get the grey colour and unverified entries the green one, so the colour
        // marks which rows still respond to a tap.
        if(myModel.isVerified()){
            holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
        }else{
            holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_558A18));
        }
        // The listener is set again on every bind so it captures this row's current model. For a
        // verified entry the tap only logs.
        holder.mtext.setOnClickListener(view -> {
            Log.e("test","click");
           if(!myModel.isVerified()) {
               Intent i1 = new Intent(mContext, VerifyUserActivity.class);
               i1.putExtra("uREC_ID", myModel.getRecID());
               i1.putExtra("NAME", myModel.getName());
               // Starting the activity for a result on the activity sends the result to the
               // activity, not to this adapter. The analytics hit is sent after the start.
               mContext.startActivityForResult(i1, 1001);
               Utils.googleAnalyticsHitsUpdate(mContext, "button_press", "Verify User", "uREC_ID" + " : " + myModel.getRecID());
           }

        });
        holder.mBinding.setVariable(BR.studentlist, myModel);

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Removes the first element equal to the argument and rebinds all rows.
     */
    public void remove(Object remove) {
        mList.remove(remove);
        notifyDataSetChanged();

    }

    /**
     * Removals run first, so the insert indices used next refer to a list holding only the items
     * that stay. For example, [A,B,C] to [B,D] removes C and then A, leaving [B], and then inserts
     * D at index 1, giving [B,D].
     */
    public void animateTo(List<MyStudents> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
    }


    private void applyAndAnimateRemovals(List<MyStudents> newModels) {
        // The loop walks from the end, so removing index i never shifts the lower indices that are
        // still to be visited.
        for (int i = mList.size() - 1; i >= 0; i--) {
            final MyStudents model = mList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }
    private MyStudents removeItem(int position) {
        final MyStudents model = mList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void applyAndAnimateAdditions(List<MyStudents> newModels) {
        // Each missing model is inserted at its index in the new list. There are no moves, so
        // items already present keep their relative order.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final MyStudents model = newModels.get(i);
            if (!mList.contains(model)) {
                addItem(i, model);
            }
        }
    }
    private void addItem(int position, MyStudents model) {
        mList.add(position, model);
        notifyItemInserted(position);
    }

    public class MyStudentsViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public MyStudents myModel;
        TextView mtext;


        public MyStudentsViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = mBinding.getRoot();
            mtext = (TextView) view.findViewById(R.id.text_verify);


        }


        public void bindItem(Object item) {
            mBinding.setVariable(BR.homeworksubmission, item);
            mBinding.executePendingBindings();
        }

    }


    /**
     * Clears and refills the same list object. Passing the adapter's own list therefore leaves it
     * empty.
     */
    public void setList(List<MyStudents> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();

    }



}
