/*
 * Stand-in for com.tonicartos.superslim.LayoutManager (SuperSLiM), which no registry serves.
 * Written for this app from its caller (adapters/EventsStickyAdapter): a RecyclerView layout
 * manager that stacks rows vertically, one under another, and keeps the header of the section at
 * the top of the list pinned there while the section's rows scroll under it; the next section's
 * rows push it up and out. Each row says which section it belongs to through its
 * LayoutManager.LayoutParams.setFirstPosition(position of the section's first row); that first
 * row is the section's header. Rows without a section position are never pinned.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    // The first row laid out and how far its top sits from the top padding (0 or less).
    private int mAnchorPosition = 0;
    private int mAnchorOffset = 0;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mFirstVisiblePosition = RecyclerView.NO_POSITION;
    private int mLastVisiblePosition = RecyclerView.NO_POSITION;

    // The pinned header, kept as the last child so it draws over the rows. It is either a view
    // added only for pinning (its row is above the screen) or the first row moved down to the top.
    private View mStickyView;
    private boolean mStickyIsExtra;
    private int mStickyShift;
    // A header added only for pinning, set aside during a scroll so the same view can be pinned
    // again instead of being bound anew on every scroll step.
    private View mSetAsideHeader;

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return LayoutParams.from(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /** Adapter position of the first row on screen, or NO_POSITION when there is none. */
    public int findFirstVisibleItemPosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : mFirstVisiblePosition;
    }

    /** Adapter position of the last row on screen, or NO_POSITION when there is none. */
    public int findLastVisibleItemPosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : mLastVisiblePosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = getItemCount();
        mStickyView = null;
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            mFirstVisiblePosition = RecyclerView.NO_POSITION;
            mLastVisiblePosition = RecyclerView.NO_POSITION;
            return;
        }
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            mAnchorPosition = mPendingScrollPosition;
            mAnchorOffset = 0;
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        }
        if (mAnchorPosition >= itemCount) {
            mAnchorPosition = itemCount - 1;
            mAnchorOffset = 0;
        }
        if (mAnchorPosition < 0) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
        }
        detachAndScrapAttachedViews(recycler);

        int position = mAnchorPosition;
        int top = getPaddingTop() + mAnchorOffset;
        int bottomLimit = getHeight() - getPaddingBottom();
        while (position < itemCount && top < bottomLimit) {
            View row = recycler.getViewForPosition(position);
            addView(row);
            top += layoutRowBelow(row, top);
            position++;
        }
        closeBottomGap(recycler);
        recycleRowsOutside(recycler);
        updateVisibleRange();
        pinHeader(recycler);
    }

    // When the last row ends above the bottom edge (after rows were removed, or a jump to the
    // end), the rows move down and earlier rows fill the space, as far as there are any.
    private void closeBottomGap(RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        int gap = getHeight() - getPaddingBottom() - rowBottom(last);
        if (getPosition(last) != getItemCount() - 1 || gap <= 0) {
            return;
        }
        offsetChildrenVertical(gap);
        View first = getChildAt(0);
        int firstPosition = getPosition(first);
        int top = rowTop(first);
        while (top > getPaddingTop() && firstPosition > 0) {
            firstPosition--;
            View row = recycler.getViewForPosition(firstPosition);
            addView(row, 0);
            top -= layoutRowAbove(row, top);
        }
        if (top > getPaddingTop()) {
            // Everything fits: the list starts at the top.
            offsetChildrenVertical(getPaddingTop() - top);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        unpinHeader(recycler);
        int topLimit = getPaddingTop();
        int bottomLimit = getHeight() - getPaddingBottom();
        int scrolled;
        if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            int lastPosition = getPosition(last);
            int bottom = rowBottom(last);
            while (bottom - dy < bottomLimit && lastPosition < getItemCount() - 1) {
                lastPosition++;
                View row = obtainRow(recycler, lastPosition, -1);
                bottom += layoutRowBelow(row, bottom);
            }
            // At the end of the list, scrolling stops with the last row at the bottom edge.
            scrolled = lastPosition == getItemCount() - 1 ? Math.max(0, Math.min(dy, bottom - bottomLimit)) : dy;
        } else {
            View first = getChildAt(0);
            int firstPosition = getPosition(first);
            int top = rowTop(first);
            while (top - dy > topLimit && firstPosition > 0) {
                firstPosition--;
                View row = obtainRow(recycler, firstPosition, 0);
                top -= layoutRowAbove(row, top);
            }
            // At the start of the list, scrolling stops with the first row at the top edge.
            scrolled = firstPosition == 0 ? Math.min(0, Math.max(dy, top - topLimit)) : dy;
        }
        offsetChildrenVertical(-scrolled);
        recycleRowsOutside(recycler);
        updateVisibleRange();
        pinHeader(recycler);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        return new PointF(0, targetPosition < mFirstVisiblePosition ? -1 : 1);
    }

    // The row for position, attached at index (-1: last). The header set aside for pinning is
    // taken back when it is that row.
    private View obtainRow(RecyclerView.Recycler recycler, int position, int index) {
        if (mSetAsideHeader != null && getPosition(mSetAsideHeader) == position) {
            View row = mSetAsideHeader;
            mSetAsideHeader = null;
            attachView(row, index);
            return row;
        }
        View row = recycler.getViewForPosition(position);
        addView(row, index);
        return row;
    }

    // Measures a row and places it with its top at top; returns the height it takes.
    private int layoutRowBelow(View row, int top) {
        measureChildWithMargins(row, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) row.getLayoutParams();
        int height = getDecoratedMeasuredHeight(row) + lp.topMargin + lp.bottomMargin;
        int width = getDecoratedMeasuredWidth(row) + lp.leftMargin + lp.rightMargin;
        layoutDecoratedWithMargins(row, getPaddingLeft(), top, getPaddingLeft() + width, top + height);
        return height;
    }

    // Measures a row and places it with its bottom at bottom; returns the height it takes.
    private int layoutRowAbove(View row, int bottom) {
        measureChildWithMargins(row, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) row.getLayoutParams();
        int height = getDecoratedMeasuredHeight(row) + lp.topMargin + lp.bottomMargin;
        int width = getDecoratedMeasuredWidth(row) + lp.leftMargin + lp.rightMargin;
        layoutDecoratedWithMargins(row, getPaddingLeft(), bottom - height, getPaddingLeft() + width, bottom);
        return height;
    }

    private int rowTop(View row) {
        return getDecoratedTop(row) - ((RecyclerView.LayoutParams) row.getLayoutParams()).topMargin;
    }

    private int rowBottom(View row) {
        return getDecoratedBottom(row) + ((RecyclerView.LayoutParams) row.getLayoutParams()).bottomMargin;
    }

    // Rows wholly above the top edge or below the bottom edge go back to the recycler.
    private void recycleRowsOutside(RecyclerView.Recycler recycler) {
        while (getChildCount() > 1 && rowBottom(getChildAt(0)) <= getPaddingTop()) {
            removeAndRecycleViewAt(0, recycler);
        }
        int bottomLimit = getHeight() - getPaddingBottom();
        while (getChildCount() > 1 && rowTop(getChildAt(getChildCount() - 1)) >= bottomLimit) {
            removeAndRecycleViewAt(getChildCount() - 1, recycler);
        }
    }

    private void updateVisibleRange() {
        if (getChildCount() == 0) {
            mFirstVisiblePosition = RecyclerView.NO_POSITION;
            mLastVisiblePosition = RecyclerView.NO_POSITION;
            return;
        }
        View first = getChildAt(0);
        mAnchorPosition = getPosition(first);
        mAnchorOffset = rowTop(first) - getPaddingTop();
        mFirstVisiblePosition = mAnchorPosition;
        mLastVisiblePosition = getPosition(getChildAt(getChildCount() - 1));
    }

    // Pins the header of the section the first row belongs to at the top edge, or just above the
    // next section's first row when that row has come up to it.
    private void pinHeader(RecyclerView.Recycler recycler) {
        pinHeaderRow(recycler);
        if (mSetAsideHeader != null) {
            // Not needed any more: back to the recycler.
            recycler.recycleView(mSetAsideHeader);
            mSetAsideHeader = null;
        }
    }

    private void pinHeaderRow(RecyclerView.Recycler recycler) {
        mStickyView = null;
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        View first = getChildAt(0);
        int firstPosition = getPosition(first);
        int headerPosition = sectionOf(first);
        if (headerPosition < 0 || headerPosition > firstPosition || headerPosition >= getItemCount()) {
            return;
        }
        int nextSectionTop = Integer.MAX_VALUE;
        for (int i = 1; i < childCount; i++) {
            View row = getChildAt(i);
            if (sectionOf(row) != headerPosition) {
                nextSectionTop = rowTop(row);
                break;
            }
        }
        if (headerPosition == firstPosition) {
            int naturalTop = rowTop(first);
            int height = rowBottom(first) - naturalTop;
            int pinnedTop = (int) Math.min(getPaddingTop(), (long) nextSectionTop - height);
            if (pinnedTop <= naturalTop) {
                // The header is still wholly on screen where it belongs.
                return;
            }
            mStickyShift = pinnedTop - naturalTop;
            first.offsetTopAndBottom(mStickyShift);
            detachView(first);
            attachView(first);
            mStickyView = first;
            mStickyIsExtra = false;
        } else {
            View header;
            if (mSetAsideHeader != null && getPosition(mSetAsideHeader) == headerPosition) {
                header = mSetAsideHeader;
                mSetAsideHeader = null;
                attachView(header);
            } else {
                header = recycler.getViewForPosition(headerPosition);
                addView(header);
            }
            measureChildWithMargins(header, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) header.getLayoutParams();
            int height = getDecoratedMeasuredHeight(header) + lp.topMargin + lp.bottomMargin;
            int width = getDecoratedMeasuredWidth(header) + lp.leftMargin + lp.rightMargin;
            int top = (int) Math.min(getPaddingTop(), (long) nextSectionTop - height);
            layoutDecoratedWithMargins(header, getPaddingLeft(), top, getPaddingLeft() + width, top + height);
            mStickyView = header;
            mStickyIsExtra = true;
        }
    }

    // Puts the rows back in list order before they are scrolled: a header added only for pinning
    // is set aside until pinHeader, a pinned first row goes back to its own place.
    private void unpinHeader(RecyclerView.Recycler recycler) {
        if (mStickyView == null) {
            return;
        }
        if (mStickyIsExtra) {
            detachView(mStickyView);
            mSetAsideHeader = mStickyView;
        } else {
            mStickyView.offsetTopAndBottom(-mStickyShift);
            detachView(mStickyView);
            attachView(mStickyView, 0);
        }
        mStickyView = null;
    }

    private static int sectionOf(View row) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).getFirstPosition() : RecyclerView.NO_POSITION;
    }

    /**
     * Row layout parameters carrying the row's section: the position of the section's first row
     * (its header) and the id of the section's layout.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        private int mSlmId = LinearSLM.ID;
        private int mFirstPosition = RecyclerView.NO_POSITION;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            mSlmId = source.mSlmId;
            mFirstPosition = source.mFirstPosition;
        }

        /** New parameters copied from a row's current ones, keeping its section if it has one. */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (other instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) other);
            }
            if (other instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) other);
            }
            return new LayoutParams(other);
        }

        /** The layout of the row's section; LinearSLM.ID is the one this stand-in lays out. */
        public void setSlm(int id) {
            mSlmId = id;
        }

        /** Position of the first row (the header) of this row's section. */
        public void setFirstPosition(int firstPosition) {
            mFirstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return mFirstPosition;
        }
    }
}
