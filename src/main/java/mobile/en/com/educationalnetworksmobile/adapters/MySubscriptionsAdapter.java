/*
 * Lists Subscription entries in a RecyclerView and opens SubscriptionDetailActivity for a tapped
 * row, passing that row's RECID as "subscription_rec_id". The adapter works on the caller's list
 * itself. setList and addItem change that list in place and then rebind every row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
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
import mobile.en.com.educationalnetworksmobile.modules.userProfile.SubscriptionDetailActivity;
import mobile.en.com.models.subscriptions.Subscription;

public class MySubscriptionsAdapter extends RecyclerView.Adapter<MySubscriptionsAdapter.MySubscriptionViewHolder> {

    /**
     * This is the caller's list, stored without copying, so changes here also change the caller's
     * list.
     */
    private final List<Subscription> mySubscriptionList;
    Activity mContext;
    private LayoutInflater mLayoutInflater;

    public MySubscriptionsAdapter(List<Subscription> myClassList, Activity context, RecyclerView recyclerView) {
        mySubscriptionList = myClassList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }


    @Override
    public MySubscriptionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        ViewDataBinding binding = DataBindingUtil.
                inflate(mLayoutInflater, R.layout.my_subscription_item, parent, false);
        MySubscriptionViewHolder holder = new MySubscriptionViewHolder(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MySubscriptionViewHolder holder, final int antPosition) {
        Subscription myClass = mySubscriptionList.get(antPosition);
        // The holder keeps the model it was last bound to, but the row click reads the list by
        // adapter position instead.
        holder.mySubscriptionModel = myClass;
        // BR.subscriptions must match the subscription row layout. bindItem uses the same
        // variable.
        holder.mBinding.setVariable(BR.subscriptions, myClass);

    }

    @Override
    public int getItemCount() {
        return mySubscriptionList != null ? mySubscriptionList.size() : 0;
    }

    public class MySubscriptionViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public Subscription mySubscriptionModel;
        /**
         * The subscribe toggle view is looked up only as a TextView.
         */
        private TextView toggleButton;


        public MySubscriptionViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = mBinding.getRoot();
            toggleButton = (TextView) view.findViewById(R.id.toggle_button_subscribe);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, SubscriptionDetailActivity.class);
                    // The RECID is read by the current adapter position at tap time, not from the
                    // model bound earlier. A tap while a row is animating out can give
                    // NO_POSITION, and such a tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    intent.putExtra("subscription_rec_id",mySubscriptionList.get(position).getRECID());
                    mContext.startActivity(intent);


                }
            });
            // Setting a click listener makes the toggle clickable. Taps on it are then handled
            // there and do not reach the row listener that opens the detail screen.
            toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }


        /**
         * Sets the same variable as onBindViewHolder and applies it immediately through
         * executePendingBindings.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.subscriptions, item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Clears and refills the same list object. Passing the adapter's own list therefore empties
     * it, because the clear runs before the addAll.
     */
    public void setList(List<Subscription> list) {
        mySubscriptionList.clear();
        mySubscriptionList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Appends to the end of the list and refreshes every row rather than one insertion.
     */
    public void addItem(Subscription item) {
        mySubscriptionList.add(item);
        notifyDataSetChanged();

    }


}
