/*
 * Draws a line one divider high under qualifying event rows of a RecyclerView. The constructor
 * resolves the theme's listDivider drawable once and keeps a reference to the shared event list.
 * Each onDraw then walks only the children on screen, maps each to its adapter position, and
 * compares that event with the next event in the list. The list is read afresh on every draw, so
 * it must stay index-aligned with the adapter.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.models.events.Event;

/**
 * Draws the theme's list divider under each event row of the events list that is followed by
 * another event of the same section. Section, year-header and progress rows get none, and the
 * last event of a section gets none, so the next section's header is not underlined.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final List<Event> mItemList;

    /**
     * @param itemList the adapter's own list (read at draw time, so later changes are seen)
     */
    public SimpleDividerItemDecoration(Context context, List<Event> itemList) {
        // Resolves the listDivider attribute from the context's theme; the TypedArray is recycled
        // right after the drawable is read, because the array is a pooled resource.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = attributes.getDrawable(0);
        attributes.recycle();
        mItemList = itemList;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable or a list there is nothing to draw or compare, so the whole pass is
        // skipped.
        if (mDivider == null || mItemList == null) {
            return;
        }
        int right = parent.getWidth() - parent.getPaddingRight();
        // A drawable with no intrinsic size reports zero or -1; clamping to 1 keeps the line
        // visible, e.g. -1 becomes a 1 px band.
        int dividerHeight = Math.max(1, mDivider.getIntrinsicHeight());

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips children not yet bound and the last list entry, which has no next item; with 5
            // items, position 4 gives 4 + 1 >= 5 and is skipped.
            if (position == RecyclerView.NO_POSITION || position + 1 >= mItemList.size()) {
                continue;
            }
            Event event = mItemList.get(position);
            Event next = mItemList.get(position + 1);
            // Both rows must be plain events and share the same section start; an event followed
            // by the next section's header fails this test.
            if (!isEventRow(event) || !isEventRow(next)
                    || event.getSectionFirstPosition() != next.getSectionFirstPosition()) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin, so the line sits in the gap under the
            // row rather than over its content.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(child.getLeft(), top, right, top + dividerHeight);
            mDivider.draw(c);
        }
    }

    private static boolean isEventRow(Event event) {
        return event != null && !event.isSection() && !event.isYearHeader() && !event.isProgress();
    }
}
