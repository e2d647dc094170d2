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
import mobile.en.com.models.userdashboard.NotSubmittedHomework;
import mobile.en.com.models.userdashboard.UserHomeworkAssignment;

/**
 * The student dashboard's homework overview for one card: a slider of SliderFragment pages, one
 * per homework of the list the card stands for. This one holds the homework whose review is
 * completed; HomworkOverViewFragment2 (not submitted) and HomworkOverViewFragment3 (review pending)
 * pick the other lists.
 * <p>
 * Like SliderFragment, the data lives in fields set by the constructor, not in arguments.
 */
public class HomworkOverViewFragment extends Fragment {

    UserHomeworkAssignment homeworkAssignments;
    String cardLabel;

    public HomworkOverViewFragment() {
    }

    public HomworkOverViewFragment(UserHomeworkAssignment homeworkAssignments, String cardLabel) {
        this.homeworkAssignments = homeworkAssignments;
        this.cardLabel = cardLabel;
    }

    /**
     * The homework this overview pages through.
     */
    protected List<NotSubmittedHomework> getHomeworkList() {
        return homeworkAssignments == null ? null : homeworkAssignments.getREVIEW_COMPLETED();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_overview, container, false);
        ViewPager viewPager = view.findViewById(R.id.homework_view_pager);
        final TextView textPageCount = view.findViewById(R.id.text_page_count);
        TextView textEmpty = view.findViewById(R.id.text_empty);
        final List<NotSubmittedHomework> homeworks = getHomeworkList();

        if (homeworks == null || homeworks.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            textPageCount.setVisibility(View.GONE);
            textEmpty.setText(R.string.account_no_homework_overview);
            textEmpty.setVisibility(View.VISIBLE);
            return view;
        }
        // The pages are children of this fragment, so they go with it when the card changes.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new SliderFragment(homeworks.get(position), cardLabel);
            }

            @Override
            public int getCount() {
                return homeworks.size();
            }
        });
        showPageCount(textPageCount, 0, homeworks.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageCount(textPageCount, position, homeworks.size());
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
