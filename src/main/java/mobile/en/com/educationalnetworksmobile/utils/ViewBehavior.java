/*
 * Moves, fades and re-lays-out a HeaderView in step with a Toolbar that scrolls in the same
 * CoordinatorLayout. layoutDependsOn makes any Toolbar sibling a dependency, so CoordinatorLayout
 * calls onDependentViewChanged whenever that toolbar moves. On each call, shouldInitProperties
 * first fills any still-zero start or final position. The toolbar's Y is then turned into a
 * fraction, which drives the header's position, its alpha animation and whether its four text
 * views are centered or left-aligned. getStatusBarHeight shortens the scroll range used for that
 * fraction.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class ViewBehavior extends CoordinatorLayout.Behavior<HeaderView> {

    private static final String TAG = "ViewBehavior";
    private static final float MAX_SCALE = 0.5f;

    /**
     * Pixel positions and sizes for the interpolation. shouldInitProperties fills each one lazily
     * while it is still zero.
     */
    private int mFinalYPosition;
    private int mStartYPosition;
    private int mStartXPosition;
    private int mFinalXPosition;
    private float mStartToolbarPosition;
    private int mStartHeight;
    private int finalHeight;
    private Context mContext;
    private float mAvatarMaxSize;
    /**
     * Dimensions read from layout attributes. Each is 0 when the attribute or the attribute set is
     * absent.
     */
    private float mCustomFinalYPosition;
    private float mCustomStartXPosition;
    private float mCustomStartToolbarPosition;
    private float mCustomStartHeight;
    private float mCustomFinalHeight;
    private float mChangeBehaviorPoint;


    public ViewBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.AvatarImageBehavior);
            // Indices are positions within the AvatarImageBehavior styleable array, and each
            // default of 0 applies when that attribute is missing.
            this.mCustomFinalYPosition = a.getDimension(1, 0);
            this.mCustomStartXPosition = a.getDimension(4, 0);
            this.mCustomStartToolbarPosition = a.getDimension(3, 0);
            this.mCustomStartHeight = a.getDimension(2, 0);
            this.mCustomFinalHeight = a.getDimension(0, 0);
            // Returns the TypedArray to the framework pool, so it must not be read after this.
            a.recycle();
        }

        init();
    }

    private void init() {
        bindDimensions();
    }

    private void bindDimensions() {
        // Stored in pixels, because getDimension converts the dp or sp resource for the current
        // display.
        mAvatarMaxSize = mContext.getResources().getDimension(R.dimen.image_width);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   HeaderView child, View dependency) {
        // Runs for every sibling CoordinatorLayout checks, so this records the header's latest
        // height each time.
        mCustomFinalHeight = child.getHeight();
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          final HeaderView child, View dependency) {
        // Must run before the math below, which reads the start and final fields it fills.
        shouldInitProperties(child, dependency);

        // With a toolbar start of 400 px and a 60 px status bar, the range is 340, so a toolbar at
        // Y 170 gives a factor of 0.5 and one at Y 340 gives 1.
        final int maxScrollDistance = (int) (mStartToolbarPosition - getStatusBarHeight());
        float expandedPercentageFactor = dependency.getY() / maxScrollDistance;

        Log.d(TAG, "expandedPercentageFactor:" + expandedPercentageFactor);

        // With start Y 500, final Y 100, factor 0.5 and an 80 px child, this is 400*0.5+40 = 240,
        // so Y becomes 260. At factor 1 the header is centered on the start Y, and at 0 on the
        // final Y.
        float distanceYToSubtract = ((mStartYPosition - mFinalYPosition)
                * (1f - expandedPercentageFactor)) + (child.getHeight() / 2);

        float distanceXToSubtract = ((mStartXPosition - mFinalXPosition)
                * (1f - expandedPercentageFactor)) + (child.getWidth() / 2);

        child.setY(mStartYPosition - distanceYToSubtract);
        child.setX(mStartXPosition - distanceXToSubtract);


        RelativeLayout.LayoutParams title = (RelativeLayout.LayoutParams) child.getTitle().getLayoutParams();
        RelativeLayout.LayoutParams designation = (RelativeLayout.LayoutParams) child.getDesignation().getLayoutParams();
        RelativeLayout.LayoutParams department = (RelativeLayout.LayoutParams) child.getDepartment().getLayoutParams();
        RelativeLayout.LayoutParams email = (RelativeLayout.LayoutParams) child.getEmail().getLayoutParams();
        // Makes the rule and size changes below animate, so getLayoutTransition must not return
        // null for this child.
        child.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);


        // Fade the header depending on how far the toolbar has collapsed
        AlphaAnimation almostTransparent;
        // Inside the open range 0.2 to 0.65, a delayed fade back to full opacity is queued.
        // Otherwise a delayed fade to 0.6 is queued, including at exactly 0.2 or 0.65.
        if (expandedPercentageFactor < .65 && expandedPercentageFactor > .2) {
            almostTransparent = new AlphaAnimation(.6f, 1f);
            almostTransparent.setDuration(1000);
            almostTransparent.setStartOffset(5000);
            almostTransparent.setFillAfter(true);
            child.startAnimation(almostTransparent);
        } else {
            almostTransparent = new AlphaAnimation(1f, .6f);
            almostTransparent.setDuration(1000);
            almostTransparent.setStartOffset(5000);
            almostTransparent.setFillAfter(true);
            child.startAnimation(almostTransparent);
        }

        // startAnimation replaces the animation queued above. So outside the range the header
        // immediately fades up to full opacity, and the delayed fade to 0.6 remains only at the
        // exact bounds.
        if (expandedPercentageFactor > .65 || expandedPercentageFactor < .2) {
            almostTransparent = new AlphaAnimation(.6f, 1f);
            almostTransparent.setDuration(1000);
            almostTransparent.setStartOffset(0);
            almostTransparent.setFillAfter(true);
            child.startAnimation(almostTransparent);
        }


        // Above a factor of 0.1 the texts are centered and the header spans the full screen width.
        // At or below it they are left-aligned in a narrower header.
        if (expandedPercentageFactor > .1) {
            title.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            title.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            child.getTitle().setGravity(RelativeLayout.CENTER_HORIZONTAL);
            designation.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            designation.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            child.getDesignation().setGravity(RelativeLayout.CENTER_HORIZONTAL);
            department.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            department.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            child.getDepartment().setGravity(RelativeLayout.CENTER_HORIZONTAL);
            email.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            email.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            child.getEmail().setGravity(RelativeLayout.CENTER_HORIZONTAL);

            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Uses the system display metrics, so the width is the whole screen and not the
            // parent's width.
            lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            lp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            lp.setMargins(DataBindingUtils.dpToPx(65, mContext), 0, DataBindingUtils.dpToPx(65, mContext), 0);
            child.setLayoutParams(lp);

        } else {
            title.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            child.getTitle().setLayoutParams(title);
            designation.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            child.getDesignation().setLayoutParams(designation);
            department.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            child.getDepartment().setLayoutParams(department);
            email.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            child.getEmail().setLayoutParams(email);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // On a 1080 px screen at density 3, this is 1080 - 300 - 150 = 630 px.
            lp.width = Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(100, mContext) - DataBindingUtils.dpToPx(50, mContext);
            lp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            lp.setMargins(DataBindingUtils.dpToPx(65, mContext), 0, DataBindingUtils.dpToPx(65, mContext), 0);
            child.setLayoutParams(lp);
        }



        // Setting the params back makes the views request layout, which applies the rule changes
        // made in the first branch.
        child.getTitle().setLayoutParams(title);
        child.getDesignation().setLayoutParams(designation);
        child.getDepartment().setLayoutParams(department);
        child.getEmail().setLayoutParams(email);

        // Tells CoordinatorLayout that the child's position or size changed on every call.
        return true;
    }

    /**
     * Each value is captured only while its field is zero. Start Y is 180 dp below the toolbar,
     * final Y is half the toolbar height, start X is the header's center less dp_20, and the
     * toolbar start is its vertical center.
     */
    private void shouldInitProperties(HeaderView child, View dependency) {

        if (mStartYPosition == 0)
            mStartYPosition = (int) (dependency.getY() + DataBindingUtils.dpToPx(180, mContext));

        if (mFinalYPosition == 0)
            mFinalYPosition = dependency.getHeight() / 2;

        if (mStartHeight == 0)
            mStartHeight = child.getHeight();

        if (finalHeight == 0)
            finalHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_120);

        if (mStartXPosition == 0)
            mStartXPosition = (int) (child.getX() + (child.getWidth() / 2)) - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);

        if (mFinalXPosition == 0)
            mFinalXPosition =
                    mContext.getResources().getDimensionPixelOffset(R.dimen.dp_250);

        if (mStartToolbarPosition == 0)
            mStartToolbarPosition = dependency.getY() +
                    (dependency.getHeight() / 2);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name, and returns 0 when no such
     * resource exists.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
