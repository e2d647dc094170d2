/*
 * Fills a school list item from a bound SchoolModel and sets the checkbox and arrow visibility
 * from a string resource. Changes are recorded in a bitmask: bit 0x1 marks a new school, and bit
 * 0x2 is set by invalidateAll. setSchool and invalidateAll only mark bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and updates only the
 * affected views. The resource-driven visibility runs only when 0x2 is set, that is, after
 * construction or a full invalidation, and not on later setSchool calls.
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

public class ManageSchoolListItemBindingImpl extends ManageSchoolListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_holder, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.img_mandatory, 7);
        sViewsWithIds.put(R.id.img_nonmandatory, 8);
    }
    // variables;
    private long mDirtyFlags = -1L;

    public ManageSchoolListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per mapped view, and the private constructor
        // casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ManageSchoolListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.imgArrow.setTag(null);
        this.listItemContainer.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because that pass carries 0x2, it also satisfies the 0x3
        // checks, so it fills both the visibility and the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit is dropped, but 0x2 alone still
                // passes every 0x3 test in executeBindings, so nothing is skipped.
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
        // 27 is the same id that setSchool passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (27 == variableId) {
            setSchool((SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchool(@Nullable SchoolModel School) {
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 27 straight away, but the views change only later, when
        // executeBindings runs for the requested rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0. Edits made inside
        // an existing SchoolModel do not refresh the item; setSchool has to be called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means any change made during the
            // rest of this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidResourcesStringNonBrandedCheckboxStringInterAmericanMagnetSchoolImgArrowCheckboxImgArrow = null;
        boolean _boundNaturesItemImgArrowRootCheckboxImgArrowJavaLangStringA = false;
        SchoolAddress schoolSchoolAddress = null;
        SchoolModel school = mSchool;
        int checkboxVISIBLEImgArrowINVISIBLE = 0;
        String schoolWebsiteName = null;

        // The nonBranded string is read twice, once through the checkbox's resources and once
        // through the arrow's, and each copy is compared case-insensitively with the literal. On a
        // match the checkbox becomes GONE and the arrow VISIBLE; otherwise the checkbox is VISIBLE
        // and the arrow INVISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x2L) != 0) {
            // read checkbox.getResources().getString(R.string.nonBranded)
            androidResourcesStringNonBrandedCheckboxStringInterAmericanMagnetSchoolImgArrowCheckboxImgArrow = checkbox.getResources().getString(R.string.nonBranded);
            // read "interAmericanMagnetSchool".equalsIgnoreCase(checkbox.getResources().getString(R.string.nonBranded))
            _boundNaturesItemImgArrowRootCheckboxImgArrowJavaLangStringA = "interAmericanMagnetSchool".equalsIgnoreCase(androidResourcesStringNonBrandedCheckboxStringInterAmericanMagnetSchoolImgArrowCheckboxImgArrow);
            // read "interAmericanMagnetSchool".equalsIgnoreCase(checkbox.getResources().getString(R.string.nonBranded)) ? View.GONE : View.VISIBLE
            checkboxVISIBLEImgArrowINVISIBLE = _boundNaturesItemImgArrowRootCheckboxImgArrowJavaLangStringA ? View.GONE : View.VISIBLE;
            // read imgArrow.getResources().getString(R.string.nonBranded)
            androidResourcesStringNonBrandedCheckboxStringInterAmericanMagnetSchoolImgArrowCheckboxImgArrow = imgArrow.getResources().getString(R.string.nonBranded);
            // read "interAmericanMagnetSchool".equalsIgnoreCase(imgArrow.getResources().getString(R.string.nonBranded))
            _boundNaturesItemImgArrowRootCheckboxImgArrowJavaLangStringA = "interAmericanMagnetSchool".equalsIgnoreCase(androidResourcesStringNonBrandedCheckboxStringInterAmericanMagnetSchoolImgArrowCheckboxImgArrow);
        }
        // When school is null, the address and website name stay null and are passed on as null to
        // the setters below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (school != null) {
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.websiteName
                    schoolWebsiteName = school.getWebsiteName();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.checkbox.setVisibility(checkboxVISIBLEImgArrowINVISIBLE);
            // read "interAmericanMagnetSchool".equalsIgnoreCase(imgArrow.getResources().getString(R.string.nonBranded)) ? View.VISIBLE : View.INVISIBLE
            this.imgArrow.setVisibility(((_boundNaturesItemImgArrowRootCheckboxImgArrowJavaLangStringA) ? View.VISIBLE : View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views are refreshed whenever either bit is dirty, including the 0x2-only
            // pass that follows invalidateAll.
            DataBindingUtils.setSchoolAddressText(this.textAddress, schoolSchoolAddress);
            TextViewBindingAdapter.setText(this.textTitle, schoolWebsiteName);
        }
    }
}
