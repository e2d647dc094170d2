package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be limited to one direction or turned off, while paging from
 * code (setCurrentItem) keeps working. The add-school flow uses it to keep the user on a page
 * until its input is valid.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Which pages a swipe may bring in: all, only the page on the left (the previous one: a
     * left-to-right drag), only the page on the right (the next one: a right-to-left drag), or
     * none.
     */
    public enum SwipeDirection {
        all, left, right, none
    }

    private float initialXValue;
    private SwipeDirection direction;

    public CustomViewPager(Context context) {
        super(context);
        this.direction = SwipeDirection.all;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.direction = SwipeDirection.all;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialXValue;
            // a drag to the right brings in the page on the left, and the reverse
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            } else if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
        }
        return true;
    }
}
