/*
 * Shows the sub-departments passed in by the launching intent. onCreate applies the theme and font
 * style before super.onCreate, then reads the "departments_list" and "actionbar_title" extras.
 * When a title is present it sets up the toolbar with a back arrow, and it hands a non-empty list
 * to updateList, which builds the adapter. The scroll-to-top image is driven by three listeners
 * that share mLayoutManager: any scroll hides it, coming to rest away from the top shows it, and
 * tapping it scrolls back and hides it again. attachBaseContext wraps the context with ViewPump.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.SubDepartmentsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;

public class SubDepartmentsActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;

    private SubDepartmentsAdapter mSubDepartmentsAdapter;
    private List<Department> mSubDepartmentsList;

    private TextView mTitle;
    private Toolbar mToolbar;
    private String mTitleString;
    private RelativeLayout mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so the views
        // inflated from the layout pick them up.
        ViewUtils.setAppTheme(SubDepartmentsActivity.this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(SubDepartmentsActivity.this).getFontStyle().getResId(),true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_departments);

        mRecyclerView = findViewById(R.id.department_category_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mImgScrollTop = findViewById(R.id.img_scroll_top);

        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing or empty "departments_list" only means no adapter is set (see the check below).
        mSubDepartmentsList = getIntent().getExtras().getParcelableArrayList("departments_list");
        mTitleString = getIntent().getExtras().getString("actionbar_title");
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        // Toolbar setup runs only when a title was passed. The text goes into the custom
        // toolbar_title view while the toolbar's own title is blanked, and the same text is sent
        // as the analytics screen name.
        if (mTitleString != null && mToolbar != null) {
            mToolbar.setTitle("");
            mTitle.setText(mTitleString);
            setSupportActionBar(mToolbar);
            NavigationActivity.screenGoogleAnalystics(SubDepartmentsActivity.this, mTitle.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // With a null or empty list no adapter is attached, so the list stays blank; mEmptyView is
        // not shown here, only handed to the adapter.
        if (mSubDepartmentsList != null && mSubDepartmentsList.size() != 0) {
            updateList(mSubDepartmentsList);
        }

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the first fully visible row is below 10 the list animates back to the top;
                // otherwise it jumps there. For example, row 3 smooth-scrolls while row 40 jumps.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it only reappears once scrolling stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the button shows unless row 0 is fully visible. NO_POSITION (-1),
                    // returned when no row is fully visible, also counts as away from the top.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void updateList(List<Department> list) {
        // Each call builds a new adapter that replaces any previous one; the empty view, toolbar
        // and title are passed through to it.
        mSubDepartmentsAdapter = new SubDepartmentsAdapter(list, SubDepartmentsActivity.this, mEmptyView, mToolbar, mTitleString);
        mRecyclerView.setAdapter(mSubDepartmentsAdapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // by this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
