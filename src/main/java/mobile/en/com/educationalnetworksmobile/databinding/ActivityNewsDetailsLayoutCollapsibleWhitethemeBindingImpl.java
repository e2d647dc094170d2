/*
 * Connects the collapsible white-theme news layout to its included details_screen_holder binding,
 * which holds the nested views. The constructor maps ten slots; slot 4 is the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each also applied to detailsHolder.
 * executeBindings only clears this binding's flags and runs detailsHolder's pending bindings, and
 * the NewsDetails set here is stored but never read there.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public class ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl extends ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total. The include inside the view at slot 1 is bound into slot 4 from the
        // details_screen_holder layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"details_screen_holder"}
                , new int[]{4}
                , new int[]{R.layout.details_screen_holder});
        // Slots 2, 3 and 5 to 9 are found by id. Slots 0 and 1 hold the root RelativeLayout and
        // the CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.included_error_layout, 3);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.img_news, 7);
        sViewsWithIds.put(R.id.toolbar_news, 8);
        sViewsWithIds.put(R.id.rl_bottom_bar, 9);
    }
    private final RelativeLayout mboundView0;
    private final CoordinatorLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, which onFieldChange treats as the included binding at id 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (DetailsScreenHolderBinding) bindings[4]
                , (ImageView) bindings[7]
                , (View) bindings[3]
                , (View) bindings[2]
                , (RelativeLayout) bindings[9]
                , (Toolbar) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        // The mapping tags on both outer views are cleared. The first bind is then queued.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding stale. The included binding is invalidated too, so
                // its own views are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        detailsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, which it has from the start because the flags
        // begin at -1, or if the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 21 is accepted. Any other id returns false and is ignored.
        boolean variableSet = true;
        if (21 == variableId) {
            setNewsDetails((NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable NewsDetails NewsDetails) {
        // Only stores the value. executeBindings never reads it, so no dirty bit or rebind
        // follows.
        this.mNewsDetails = NewsDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHolder((DetailsScreenHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHolder(DetailsScreenHolderBinding DetailsHolder, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the change, and returning true tells ViewDataBinding to
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags first. executeBindingsOn then runs detailsHolder's pending bindings
        // inside this same pass, so both update together.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailsHolder);
    }
}
