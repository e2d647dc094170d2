/*
 * Static helpers for Android views: null-tolerant batch toggles of enabled, visibility and
 * selected state on any number of views, a single reused custom toast, mapping a stored theme
 * index to an app style, resolving theme attributes, and text-fitting checks. The toast is the
 * only shared state: the static mToast is built on the first showToast call and reused after that.
 * Size conversions go through DataBindingUtils.dpToPx for dp values and convertSpToPixels for sp
 * values.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class ViewUtils {

    /**
     * Each batch helper below skips null entries, so callers can pass views that may be absent
     * from the current layout; an empty argument list does nothing.
     */
    public static void enableTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(true);
            }
        }
    }

    /**
     * GONE removes the views from layout, while the INVISIBLE helpers below keep the space they
     * occupy.
     */
    public static void hideTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void hideTheViewsInvisible(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void makeViewsInvisible(View... views){
        for (View view: views){
            if (view != null){
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void showTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void disableTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(false);
            }
        }
    }

    public static void deselectTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setSelected(false);
            }
        }
    }

    public static void selectTheViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setSelected(true);
            }
        }
    }

    /**
     * Every non-null argument must be a TextView, or the cast throws ClassCastException; each
     * view's tag becomes its current text.
     */
    public static void setTagToViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setTag(((TextView) view).getText());
            }
        }
    }

    /**
     * Only the first call inflates custom_toast_layout and sets duration and gravity, using that
     * call's context; later calls reuse the same Toast and view. While that view is still on
     * screen, a new message is dropped rather than queued.
     */
    public static void showToast(Context context, String message) {
        if (mToast == null) {
            mToast = new Toast(context);
            View activity_toast = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_toast_layout, null);
            mToast.setView(activity_toast);
            mToast.setDuration(Toast.LENGTH_SHORT);
            // Sits at the bottom, raised by 30dp converted to pixels for the current screen.
            mToast.setGravity(Gravity.BOTTOM, 0, DataBindingUtils.dpToPx(30, context));
        }

        if (!mToast.getView().isShown()) {
            TextView textView = (TextView) mToast.getView().findViewById(R.id.text_toast);
            textView.setText(message);
            mToast.show();
        }
    }

    /**
     * Maps a stored preference index to a style, for example 3 gives AppThemeIndigo and 21 gives
     * AppThemeBlack; any value outside 0 to 21, such as -1 or 22, falls back to AppThemeDefault.
     */
    public static void setAppTheme(Context context, int themePreferences) {
        switch (themePreferences) {
            case 0:
                context.setTheme(R.style.AppThemeDefault);
                break;
            case 1:
                context.setTheme(R.style.AppThemeRed);
                break;
            case 2:
                context.setTheme(R.style.AppThemePurple);
                break;
            case 3:
                context.setTheme(R.style.AppThemeIndigo);
                break;
            case 4:
                context.setTheme(R.style.AppThemeTeal);
                break;
            case 5:
                context.setTheme(R.style.AppThemeGreen);
                break;
            case 6:
                context.setTheme(R.style.AppThemeLightGreen);
                break;
            case 7:
                context.setTheme(R.style.AppThemeLime);
                break;
            case 8:
                context.setTheme(R.style.AppThemeYellow);
                break;
            case 9:
                context.setTheme(R.style.AppThemeOrange);
                break;
            case 10:
                context.setTheme(R.style.AppThemeBrown);
                break;
            case 11:
                context.setTheme(R.style.AppThemePink);
                break;
            case 12:
                context.setTheme(R.style.AppThemeDeepPurple);
                break;
            case 13:
                context.setTheme(R.style.AppThemeLightBlue);
                break;
            case 14:
                context.setTheme(R.style.AppThemeCyan);
                break;

            case 15:
                context.setTheme(R.style.AppThemeAmber);
                break;

            case 16:
                context.setTheme(R.style.AppThemeDeepOrange);
                break;

            case 17:
                context.setTheme(R.style.AppThemeGrey);
                break;

            case 18:
                context.setTheme(R.style.AppThemeBlueGrey);
                break;

            case 19:
                context.setTheme(R.style.AppThemeWhite);
                break;

            case 20:
                context.setTheme(R.style.AppThemeDark);
                break;

            case 21:
                context.setTheme(R.style.AppThemeBlack);
                break;
            default:
                context.setTheme(R.style.AppThemeDefault);
                break;
        }
    }

    /**
     * Applies FontStylesV2 to the given context's theme.
     */
    public static void setFontFaceStyle(Context context, int fontStylePreferences) {
        context.setTheme(R.style.FontStylesV2);
    }

    /**
     * Follows references to the final value; the result is the resource id behind the attribute,
     * and it is 0 when the attribute resolves to a literal value rather than a resource.
     */
    public static int getThemeColorResId(Resources.Theme theme, int resid) {
        TypedValue tv = new TypedValue();
        theme.resolveAttribute(resid, tv, true);
        return tv.resourceId;
    }

    /**
     * Widens letter spacing until the measured text reaches textViewWidth, given in dp and
     * converted to pixels. Letter spacing is in em units and measureText includes it. Each pass
     * applies the current value and then adds the step, so the loop ends once the text is at least
     * as wide as the target. It only ends if charsSpacingStep is positive. Empty text skips the
     * loop.
     */
    public static void adjustCharacterSpacingToFitTextViewWidth(Context context, TextView textView, float charsSpacingStep, int textViewWidth) {
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        float currentCharsSpacing;
        int width = DataBindingUtils.dpToPx(textViewWidth, context);
        currentCharsSpacing = paint.getLetterSpacing();
        while (!text.isEmpty() && paint.measureText(text) < width) {
            paint.setLetterSpacing(currentCharsSpacing);
            currentCharsSpacing += charsSpacingStep;
        }

        // Hands the adjusted paint to the view's hardware layer.
        textView.setLayerPaint(paint);
    }

    /**
     * Only the last line's ellipsis count is checked. Before the first layout pass getLayout
     * returns null, and the result is false.
     */
    public static boolean isTextEllipsized(TextView textView) {
        boolean flag = false;
        Layout layout = textView.getLayout();

        if (layout != null) {
            int lines = layout.getLineCount();

            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);

                if (ellipsisCount > 0) {
                    flag = true;
                }
            }
        }

        return flag;
    }

    public static void animateAppBar(AppBarLayout appBarLayout){
    }

    public interface ToolbarManipulation {
        void setTitle(String text);

        void expandToolbar();

        void collapseToolbar();
    }

    /**
     * Measures the text at a fixed 14sp, not the view's own text size. It returns true when the
     * width is equal to or greater than layoutWidth, which is in pixels.
     */
    public static boolean textNotFitsWidth(Context context, String text, int layoutWidth) {
        Paint textPaint = new Paint();

        int pixels = convertSpToPixels(14, context);
        textPaint.setTextSize(pixels);

        float textWidth = textPaint.measureText(text);

        return textWidth < layoutWidth ? false : true;

    }

    /**
     * The cast truncates; for example 14sp at a scaled density of 1.5 gives 21 px, and 10.5sp at
     * the same density gives 15 px.
     */
    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private static final String TAG = ViewUtils.class.getSimpleName();
    /**
     * Lazily created by showToast and kept for the life of the process.
     */
    private static Toast mToast;
}
