/*
 * Sets up the department details binding. It locates ten views by id, passes nine of them to the
 * superclass and keeps the coordinator root itself. The NewsDetails variable can be set, but no
 * view depends on it, so executeBindings does nothing except clear the dirty flags.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityDepartmentDetailsBindingImpl extends ActivityDepartmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9, and slot 0 is left for the coordinator root that the constructor
        // reads separately.
        sViewsWithIds.put(R.id.included_error_layout, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.modules_spinner, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.department_category_list, 8);
        sViewsWithIds.put(R.id.img_scroll_top, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityDepartmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDepartmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is not among the mapped ids; it holds the coordinator root, whose tag is then
        // cleared.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs, although that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false.
        if (21 == variableId) {
            setNewsDetails((mobile.en.com.models.news.NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable mobile.en.com.models.news.NewsDetails NewsDetails) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so setting it
        // changes no view.
        this.mNewsDetails = NewsDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable here, so a binding pass just clears the pending flags, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
