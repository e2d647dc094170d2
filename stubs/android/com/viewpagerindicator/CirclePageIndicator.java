/*
 * Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator library), which no
 * registry serves for the androidx ViewPager. Written for this app from its callers
 * (AddSchoolsActivity, AppTourActivity and the layouts that declare it): a row of circles, one per
 * page of the ViewPager given to setViewPager, the current page's circle filled, following the
 * pager as it is swiped.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's indicator, which reads radius, colours, stroke width and other settings
 * from attrs, this stub ignores the XML attributes and always uses the fixed colours and sizes set
 * in this constructor.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {

    private static final int FILL_COLOR = 0xFFFFFFFF;
    private static final int STROKE_COLOR = 0xFFDDDDDD;

    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        // Circles are spaced two radii plus 6dp apart, 12dp at the 3dp radius, where the library
        // spaces them three radii (9dp) apart.
        mGap = 2 * mRadius + 6 * density;
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(STROKE_COLOR);
        mPaintStroke.setStrokeWidth(density);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(FILL_COLOR);
    }

    /**
     * Follows the given pager: one circle per page of its adapter, redrawn as pages change or the
     * adapter is replaced. The pager may get its adapter before or after this call.
     */
    public void setViewPager(ViewPager viewPager) {
        // The library throws IllegalStateException when the pager has no adapter yet; this stub
        // accepts such a pager, draws nothing, and picks up the adapter later through
        // onAdapterChanged.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.removeOnAdapterChangeListener(this);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            viewPager.addOnAdapterChangeListener(this);
            mCurrentPage = viewPager.getCurrentItem();
        }
        mPageOffset = 0f;
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float stroke = mPaintStroke.getStrokeWidth();
        int desiredWidth = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + (count > 0 ? (count - 1) * mGap + 2 * mRadius : 0) + stroke);
        int desiredHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius + stroke);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        if (mCurrentPage >= count) {
            mCurrentPage = count - 1;
        }
        // The row of circles is centred horizontally and vertically within the padding.
        float rowWidth = (count - 1) * mGap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float firstX = getPaddingLeft() + contentWidth / 2f - rowWidth / 2f;
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cy = getPaddingTop() + contentHeight / 2f;

        for (int i = 0; i < count; i++) {
            float cx = firstX + i * mGap;
            canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
        // The filled circle slides with the swipe, from the current page toward the next one.
        float fillX = firstX + (mCurrentPage + mPageOffset) * mGap;
        canvas.drawCircle(fillX, cy, mRadius, mPaintFill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes report their progress through onPageScrolled; a jump without scrolling does not.
        if (mPageOffset == 0f) {
            mCurrentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && mViewPager != null) {
            mCurrentPage = mViewPager.getCurrentItem();
            mPageOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        mCurrentPage = viewPager.getCurrentItem();
        mPageOffset = 0f;
        requestLayout();
        invalidate();
    }
}
