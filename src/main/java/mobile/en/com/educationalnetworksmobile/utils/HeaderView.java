package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * The floating header of the staff details screen: a RelativeLayout holding the staff member's
 * name, designation, department and email, which ViewBehavior moves and re-aligns as the toolbar
 * collapses. The four TextViews are children in the layout (header_view_title,
 * header_view_designation, header_view_department, header_view_email).
 */
public class HeaderView extends RelativeLayout {

    private TextView title;
    private TextView designation;
    private TextView department;
    private TextView email;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.header_view_title);
        designation = findViewById(R.id.header_view_designation);
        department = findViewById(R.id.header_view_department);
        email = findViewById(R.id.header_view_email);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getDesignation() {
        return designation;
    }

    public TextView getDepartment() {
        return department;
    }

    public TextView getEmail() {
        return email;
    }
}
