package mobile.en.com.educationalnetworksmobile.utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a list pinned above the rows while they scroll.
 * The section rows themselves are ordinary adapter rows; this decoration draws a copy of the
 * current one over the list, and the next section row pushes it up as it arrives.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * What the decoration asks the adapter.
     */
    public interface SectionCallback {

        /**
         * Whether the row at this adapter position is a section header row.
         */
        boolean isSection(int position);

        /**
         * The adapter position of the section header row that the given row belongs to.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * The layout to draw as the pinned header for that header row.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills the inflated header layout with the data of that header row.
         */
        void bindHeaderData(View header, int headerPosition);
    }

    private final SectionCallback sectionCallback;
    private View headerView;
    private int headerLayout;

    public RecyclerSectionItemDecoration(SectionCallback sectionCallback) {
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPosition = sectionCallback.getHeaderPositionForItem(topChildPosition);
        View header = getHeaderView(parent, headerPosition);
        sectionCallback.bindHeaderData(header, headerPosition);
        fixLayoutSize(parent, header);

        View childInContact = getChildInContact(parent, header.getBottom(), headerPosition);
        if (childInContact != null
                && sectionCallback.isSection(parent.getChildAdapterPosition(childInContact))) {
            // the next section row is reaching the pinned header: push the header up with it
            c.save();
            c.translate(0, childInContact.getTop() - header.getHeight());
            header.draw(c);
            c.restore();
        } else {
            header.draw(c);
        }
    }

    /**
     * Inflates the header layout once and again only when the callback names another layout.
     */
    private View getHeaderView(RecyclerView parent, int headerPosition) {
        int layout = sectionCallback.getHeaderLayout(headerPosition);
        if (headerView == null || layout != headerLayout) {
            headerView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        return headerView;
    }

    /**
     * The row (other than the header's own row) that spans the given y.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint, int headerPosition) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == headerPosition) {
                continue;
            }
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * The header is never attached to a window, so it is measured and laid out here: as wide as
     * the list, as tall as its layout asks.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), lp.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), lp.height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
