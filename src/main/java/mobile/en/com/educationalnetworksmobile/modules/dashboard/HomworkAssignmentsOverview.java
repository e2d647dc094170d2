package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userdashboard.TeacherHomeworkAssignment;

/**
 * The teacher dashboard's "Active homework": a slider of AssignmentSliderFragment pages, one per
 * assignment. The dashboard adds it even when the list is empty, which shows a message instead.
 */
public class HomworkAssignmentsOverview extends Fragment {

    List<TeacherHomeworkAssignment> teacherHomeworkAssignments;
    String cardLabel;

    public HomworkAssignmentsOverview() {
    }

    public HomworkAssignmentsOverview(List<TeacherHomeworkAssignment> teacherHomeworkAssignments, String cardLabel) {
        this.teacherHomeworkAssignments = teacherHomeworkAssignments;
        this.cardLabel = cardLabel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_overview, container, false);
        ViewPager viewPager = view.findViewById(R.id.homework_view_pager);
        final TextView textPageCount = view.findViewById(R.id.text_page_count);
        TextView textEmpty = view.findViewById(R.id.text_empty);

        if (teacherHomeworkAssignments == null || teacherHomeworkAssignments.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            textPageCount.setVisibility(View.GONE);
            textEmpty.setText(R.string.account_no_active_homework);
            textEmpty.setVisibility(View.VISIBLE);
            return view;
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new AssignmentSliderFragment(teacherHomeworkAssignments.get(position));
            }

            @Override
            public int getCount() {
                return teacherHomeworkAssignments.size();
            }
        });
        showPageCount(textPageCount, 0, teacherHomeworkAssignments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageCount(textPageCount, position, teacherHomeworkAssignments.size());
            }
        });
        return view;
    }

    /**
     * "n of m" under the slider; a single page needs no count.
     */
    private void showPageCount(TextView textPageCount, int position, int count) {
        if (count < 2) {
            textPageCount.setVisibility(View.GONE);
        } else {
            textPageCount.setText(getString(R.string.account_overview_page, position + 1, count));
        }
    }
}
