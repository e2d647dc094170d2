/*
 * Binds a bulletin board model's title into a list row's text view. setBulletin or setVariable
 * with id 4 stores the model, marks dirty bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings takes a snapshot of the bits and clears them under the lock, then
 * writes the title whenever either bit was set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows the bulletin title in a list row.
 */
public class BulletinItemBindingImpl extends BulletinItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 2 to 4 of the five-slot bindings array; slot 0 is the root
        // card and slot 1 the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_holder, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public BulletinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BulletinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with no bulletin and sets the title text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone still satisfies the 0x3 mask.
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
        // Only id 4 is handled; other ids return false, and a value of the wrong type for id 4
        // throws ClassCastException.
        if (4 == variableId) {
            setBulletin((mobile.en.com.models.bulletin.BulletinBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletin(@Nullable mobile.en.com.models.bulletin.BulletinBoard Bulletin) {
        // Null is accepted and blanks the title on the next pass.
        this.mBulletin = Bulletin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps a setter call made during the pass from being lost,
            // because it re-marks a bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bulletinTitle = null;
        mobile.en.com.models.bulletin.BulletinBoard bulletin = mBulletin;

        if ((dirtyFlags & 0x3L) != 0) {

                // Unlike the bell schedule row, an empty or null title is written as it is and the
                // view is never hidden.
                if (bulletin != null) {
                    // read bulletin.title
                    bulletinTitle = bulletin.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bulletinTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletin
        flag 1 (0x2L): null
    flag mapping end*/
}
