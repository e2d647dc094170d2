/*
 * Concrete binding for the previous homework layout. It maps an 11-slot array of found views onto
 * the base class fields and tracks pending work in a dirty-flag word. It also accepts the Class
 * variable through setVariable or setClasses. setClasses only stores the value: it sets no flag
 * and requests no rebind. executeBindings writes nothing to any view and only clears the flags.
 * Rebinding therefore only clears the flags set by invalidateAll.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityNewPreviousHomeworkLayoutBindingImpl extends ActivityNewPreviousHomeworkLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the array that mapBindings fills. Slots 0 and 1 are
        // not listed here; they are the root and llClassContainer, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_homework, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.toolbar_upcoming_text, 6);
        sViewsWithIds.put(R.id.tobview, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.homework_list, 9);
        sViewsWithIds.put(R.id.img_scroll_top, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewPreviousHomeworkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewPreviousHomeworkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds and the argument order of the superclass
        // constructor. For example, R.id.appbar_layout maps to 3, so bindings[3] becomes
        // appbarLayout. A wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag carried from inflation once the view is held in its field.
        this.llClassContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1, which the mapping below calls null, meaning a
                // full refresh. The all-ones starting value is not kept.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows nothing was set.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mClasses = Classes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
