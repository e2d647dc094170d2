/*
 * Binds one SchoolModel to a school list row. The title shows the website name, the address goes
 * through DataBindingUtils.setSchoolAddressText, the checkbox is disabled for mandatory schools,
 * and a string resource decides whether the row shows a checkbox or an arrow. setSchool and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. The school bit (0x1) drives the model-based views, while only the invalidation bit
 * (0x2) drives the resource-based visibility.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolModel;

public class SchoolListItemNbtestBindingImpl extends SchoolListItemNbtestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id rather than by tag: rl_holder goes to
        // slot 5 and card_view to slot 6 of the seven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_holder, 5);
        sViewsWithIds.put(R.id.card_view, 6);
    }

    public SchoolListItemNbtestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a seven-element array, indices 0 to
        // 6, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchoolListItemNbtestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its views, not in index
        // order. For example, slot 6 becomes the first RelativeLayout argument and slot 0, the
        // root container, the fourth. The 0 is the local field count; no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the view tags that were used only to locate the bound views during mapping.
        this.checkbox.setTag(null);
        this.imgArrow.setTag(null);
        this.listItemContainer.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with the invalidation bit set, so the first executeBindings applies both the
        // resource-based visibility and the current school, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it is enough, because every branch in
                // executeBindings tests a mask that includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by setSchool that no executeBindings pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false and changes nothing.
        if (27 == variableId) {
            setSchool((SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable SchoolModel School) {
        // The field is written before the bit is set, so the rebind requested afterwards reads the
        // new model.
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A setSchool call during the view updates
        // then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String schoolWebsiteName = null;
        SchoolAddress schoolSchoolAddress = null;
        boolean androidBooleanSchoolMandatoryBooleanTrueBooleanFalse = false;
        boolean checkboxNonBrandedTestMatch = false;
        boolean imgArrowNonBrandedTestMatch = false;
        // Read once into a local so every view in this pass sees the same model.
        SchoolModel school = mSchool;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null school the defaults stand: mandatory is false and the address and
                // website name are null. The checkbox is then enabled and both texts are set from
                // null.
                if (school != null) {
                    // read school.mandatory
                    androidBooleanSchoolMandatoryBooleanTrueBooleanFalse = school.isMandatory();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.websiteName
                    schoolWebsiteName = school.getWebsiteName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidBooleanSchoolMandatoryBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            String checkboxNonBrandedTest = null;
            String imgArrowNonBrandedTest = null;

                // Both reads fetch the same resource, one through each view's Resources, and
                // compare it case-insensitively with "sampleAcademy". For example, a value of
                // "SAMPLEACADEMY" gives true for both.
                checkboxNonBrandedTest = checkbox.getResources().getString(R.string.nonBrandedTest);
                imgArrowNonBrandedTest = imgArrow.getResources().getString(R.string.nonBrandedTest);

                // read "sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
                checkboxNonBrandedTestMatch = "sampleAcademy".equalsIgnoreCase(checkboxNonBrandedTest);
                // read "sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
                imgArrowNonBrandedTestMatch = "sampleAcademy".equalsIgnoreCase(imgArrowNonBrandedTest);
            if((dirtyFlags & 0x2L) != 0) {
                if(checkboxNonBrandedTestMatch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(imgArrowNonBrandedTestMatch) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when bit 0x2 is set, so a setSchool call on its own, which sets only 0x1,
        // leaves visibility unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // the matching flavor shows the arrow instead of the checkbox
            this.checkbox.setVisibility(checkboxNonBrandedTestMatch ? View.GONE : View.VISIBLE);
            this.imgArrow.setVisibility(imgArrowNonBrandedTestMatch ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, isMandatory() returning true gives setEnabled(false), so the user
            // cannot toggle a mandatory school.
            this.checkbox.setEnabled(!androidBooleanSchoolMandatoryBooleanTrueBooleanFalse);
            DataBindingUtils.setSchoolAddressText(this.textAddress, schoolSchoolAddress);
            TextViewBindingAdapter.setText(this.textTitle, schoolWebsiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
        flag 2 (0x4L): !school.mandatory
        flag 3 (0x8L): school.mandatory
        flag 4 (0x10L): checkbox: !"sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
        flag 5 (0x20L): checkbox: "sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
        flag 6 (0x40L): imgArrow: !"sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
        flag 7 (0x80L): imgArrow: "sampleAcademy".equalsIgnoreCase(@string/nonBrandedTest)
    flag mapping end*/
}
