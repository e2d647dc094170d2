/*
 * Lists a user's classes as cards showing the course name, the first staff member and an
 * assignment count badge, with backgrounds alternating between two placeholder drawables. Each
 * bind turns the UsersClasses entry into a classes Class model, which the click handlers pass on.
 * The assignments label opens HomeworkActivity; the card sends an analytics hit, then opens
 * NewClassDetailsActivitySwipe or, when the model reports HTML content, WebViewActivity with the
 * class's URL.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.userdashboard.UsersClasses;

public class StudentsClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied; every bind reads the caller's list directly.
     */
    private final List<UsersClasses> List;
    public Context c;


    /**
     * Card backgrounds picked by position modulo 2: even rows get the first drawable, odd rows the
     * second.
     */
    int[] images = new int[]{
            R.drawable.ic_class_place_holder,
            R.drawable.ic_class_place_holder_1
    };


    public StudentsClassListAdapter(List<UsersClasses> List, Context c) {
        this.List = List;
        this.c = c;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_dashboard_student_class_items, parent, false);
        return new MyViewHolder(itemView);
    }

    // This method sets the values of the element according to its position in
// the screens
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        // A fresh model is built on each bind with null items, and both click listeners capture
        // it, so each click uses this row's data.
        mobile.en.com.models.classes.Class myClassModel = new mobile.en.com.models.classes.Class(List.get(position).getCourseName(), List.get(position).getClassName(), List.get(position).getCode(), List.get(position).getLocation(), List.get(position).getNumAssignments(), List.get(position).getDepartments(), List.get(position).getTerms(), List.get(position).getStaff(), null, List.get(position).isSubscribed(), List.get(position).getrECID(), List.get(position).getDescription(), List.get(position).getFiles(),false,List.get(position).getWebViewURL());
        // Zero assignments hides the badge; otherwise it shows the count, e.g. 4 gives "4".
        if (List.get(position).getNumAssignments() == 0) {
            ((MyViewHolder) recyclerHolder).rl_badge.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) recyclerHolder).rl_badge.setVisibility(View.VISIBLE);
            ((MyViewHolder) recyclerHolder).tv_count.setText("" + List.get(position).getNumAssignments());
        }

        // An empty or null course name hides the title.
        if (TextUtils.isEmpty(List.get(position).getCourseName())) {
            ((MyViewHolder) recyclerHolder).tv_title.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) recyclerHolder).tv_title.setText(List.get(position).getCourseName());
        }
        // A null or empty staff list throws here, and any such exception hides the summary line.
        try {
            ((MyViewHolder) recyclerHolder).tv_summary.setText("by " + List.get(position).getStaff().get(0).getName());
        } catch (Exception e) {
            ((MyViewHolder) recyclerHolder).tv_summary.setVisibility(View.GONE);
        }
        // Zero new assignments hides the label; 1 gives "Assignment (1)", and more use the plural,
        // e.g. 3 gives "Assignments (3)".
        if (List.get(position).getNumNewAssignments() == 0) {
            ((MyViewHolder) recyclerHolder).tv_assignment.setVisibility(View.GONE);
        } else {
            if (List.get(position).getNumNewAssignments() == 1) {
                ((MyViewHolder) recyclerHolder).tv_assignment.setText("Assignment (" + List.get(position).getNumNewAssignments() + ")");
            ((MyViewHolder) recyclerHolder).tv_assignment.setVisibility(View.GONE);

            } else {
                ((MyViewHolder) recyclerHolder).tv_assignment.setText("Assignments (" + List.get(position).getNumNewAssignments() + ")");
            ((MyViewHolder) recyclerHolder).tv_assignment.setVisibility(View.GONE);

            }
            ((MyViewHolder) recyclerHolder).tv_assignment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The homework screen gets the class record id as an extra and the full class
                    // model in a bundle.
                    Intent classdetails = new Intent(c, HomeworkActivity.class);
                    classdetails.putExtra("class_rec_id", myClassModel.getRECID());
                    Bundle classBundle = new Bundle();
                    classBundle.putParcelable("class_details", myClassModel);

                    classdetails.putExtras(classBundle);
                    c.startActivity(classdetails);
                }
            });

        }
        ((MyViewHolder) recyclerHolder).rl_item.setBackground(c.getResources().getDrawable(images[position % images.length]));
        ((MyViewHolder) recyclerHolder).rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in the handler is caught and ignored, so a failed launch leaves
                // the user on this screen.
                try {
                    Utils.googleAnalyticsHitsUpdate(c, "list_select", "My Class", myClassModel.getCourseName());
                    if (!myClassModel.isHasHTMLContent()) {
                        List<mobile.en.com.models.classes.Class> classList = new ArrayList<>();
                        // This copy takes getItems() and passes true where the bind passes
                        // isSubscribed(); it is the only entry in class_list, while
                        // clicked_row_position carries the adapter row.
                        mobile.en.com.models.classes.Class myClassModelCopy = new mobile.en.com.models.classes.Class(myClassModel.getCourseName(),myClassModel.getClassName(),myClassModel.getCode(),myClassModel.getLocation(),myClassModel.getNumAssignments(),myClassModel.getDepartments(),myClassModel.getTerms(),myClassModel.getStaff(),myClassModel.getItems(),true,myClassModel.getRECID(),myClassModel.getDescription(),myClassModel.getFiles(),myClassModel.isHasHTMLContent(),myClassModel.getWebViewURL());
                        classList.add(myClassModelCopy);
                        Intent classdetails = new Intent(c, NewClassDetailsActivitySwipe.class);
                        Bundle classBundle = new Bundle();
                        classBundle.putParcelable("class_details", myClassModel);
                        classBundle.putSerializable("class_list", (Serializable) classList);
                        classBundle.putString("current_screen_title", "");
                        classBundle.putParcelable("bundle_id_homescreen", null);
                        classBundle.putString("actionbar_title", "My Classes");
                        classBundle.putInt("clicked_row_position", position);
                        classBundle.putString("TYPE", "Account");
                        classdetails.putExtras(classBundle);
                        c.startActivity(classdetails);
                    }else{
                        Intent intent = new Intent(c, WebViewActivity.class);
                        intent.putExtra("webview_link", myClassModel.getWebViewURL());
                        intent.putExtra("is_url_complete", myClassModel.getWebViewURL().startsWith("http://")
                                || myClassModel.getWebViewURL().startsWith("https://") || myClassModel.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", myClassModel.getClassName());
                        c.startActivity(intent);
                    }

                } catch (Exception e) {
                }

            }
        });
    }

    // This method fetches the number of classes in the list
    @Override
    public int getItemCount() {
        // One card per class; the list must not be null.
        return List.size();
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds a card's views, looked up by id once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_summary;
        TextView tv_assignment,tv_count;
        CardView cv_card;
        RelativeLayout rl_item,rl_badge;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_summary = (TextView) itemView.findViewById(R.id.tv_summary);
            tv_assignment = (TextView) itemView.findViewById(R.id.tv_assignment);
            cv_card = (CardView) itemView.findViewById(R.id.cv_card);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            rl_badge = (RelativeLayout) itemView.findViewById(R.id.rl_badge);
        }
    }
}
