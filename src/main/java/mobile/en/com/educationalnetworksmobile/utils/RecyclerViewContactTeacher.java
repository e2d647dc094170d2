/*
 * Caps the measured height of a RecyclerView. Every measure pass replaces the parent's height
 * constraint with an AT_MOST limit derived from the system screen height, so the list shrinks to
 * fit its content but never grows past that limit.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewContactTeacher extends RecyclerView {
    /**
     * Computed once when the class loads, from the system display height in pixels minus 950; a
     * 2400 px screen gives 1450.
     */
    private static final int MAX_HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels - 950;
    DisplayMetrics displayMetrics=new DisplayMetrics();

    public RecyclerViewContactTeacher(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewContactTeacher(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewContactTeacher(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Log.e("sizemeauser", String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels)+"-"+ Resources.getSystem().getDisplayMetrics().densityDpi);
        int hSpec;
        // The parent's heightSpec is ignored here; MAX_HEIGHT is divided by density, so 1450 at
        // density 3.0 allows at most 483 px, or less if the content is shorter.
        hSpec = MeasureSpec.makeMeasureSpec((int) (MAX_HEIGHT / Resources.getSystem().getDisplayMetrics().density), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, hSpec);

    }

}
