/*
 * Fills a manage-school row from a SchoolModel. The website name becomes the title, the address
 * goes through setSchoolAddressText, and the delete icon is hidden for mandatory schools.
 * mapBindings collects six views: four by binding tag in slots 0 to 3 and two by id. setSchool and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then writes the views when bit 0x1 or 0x2 is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ManageSchoolItemBindingImpl extends ManageSchoolItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_holder, 4);
    // card_view is resolved by id into slot 5, while the root in slot 0 becomes listItemContainer,
    // so cardView is not the root here.
    sViewsWithIds.put(R.id.card_view, 5);
  }

  public ManageSchoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ManageSchoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // These four views carry binding tags, which are cleared once mapping is done.
    this.imgDelete.setTag(null);
    this.listItemContainer.setTag(null);
    this.textAddress.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing all ones with 0x2 forces a full first pass.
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
    // 27 is the school variable id; any other id returns false.
    if (27 == variableId) {
      setSchool((mobile.en.com.models.schoolverification.SchoolModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSchool(@Nullable mobile.en.com.models.schoolverification.SchoolModel School) {
    this.mSchool = School;
    synchronized(this) {
      // ORing preserves a pending 0x2 from invalidateAll.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setSchool during this pass schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean schoolMandatory = false;
    java.lang.String schoolWebsiteName = null;
    int schoolMandatoryImgDeleteVisibility = 0;
    mobile.en.com.models.schoolverification.SchoolModel school = mSchool;
    mobile.en.com.models.schoolverification.SchoolAddress schoolSchoolAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null school, mandatory stays false so the delete icon shows, and a null address and
      // null title are passed on.
      if (school != null) {
        // read School.mandatory
        schoolMandatory = school.isMandatory();
        // read School.schoolAddress
        schoolSchoolAddress = school.getSchoolAddress();
        // read School.websiteName
        schoolWebsiteName = school.getWebsiteName();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(schoolMandatory) {
          // 0x8 marks a mandatory school and 0x4 a non-mandatory one, in the local copy only.
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read School.mandatory ? View.INVISIBLE : View.VISIBLE
      schoolMandatoryImgDeleteVisibility = schoolMandatory ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imgDelete.setVisibility(schoolMandatoryImgDeleteVisibility);
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSchoolAddressText(this.textAddress, schoolSchoolAddress);
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, schoolWebsiteName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
