/*
 * Writes a MyStudents entry's name, email, gradyear, subscribed state and verified state into the
 * student row's text views. setStudentlist or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, reads all five values
 * when the entry is non-null, turns the two booleans into fixed labels and writes five text views.
 * The constructor finds eight views, clears their lookup tags and invalidates, so the first pass
 * always runs.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userprofile.MyStudents;

public class MyStudentListItemBindingImpl extends MyStudentListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the content holder (slot 6) and the separator (slot 7) are found by id. Slots 0 to 5 hold
   * the root and the bound text views, which come from their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
    sViewsWithIds.put(R.id.separator, 7);
  }

  /**
   * 0x1 marks a new entry and 0x2 a full invalidate. Starting at -1 keeps hasPendingBindings true
   * until the constructor resets the value.
   */
  private long mDirtyFlags = -1L;

  public MyStudentListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MyStudentListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] is textVerify and bindings[3] is txtSubcribed. The order must follow the
    // abstract constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the lookup tags of the root and the five bound text views once they have been found.
    this.mainView.setTag(null);
    this.textName.setTag(null);
    this.textSubmissionsLabel.setTag(null);
    this.textVerify.setTag(null);
    this.txtGredYear.setTag(null);
    this.txtSubcribed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x2, which still passes executeBindings' 0x3 mask.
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
    // Only id 32 is accepted. Any other id returns false and leaves the entry unchanged.
    if (32 == variableId) {
      setStudentlist((MyStudents) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStudentlist(@Nullable MyStudents Studentlist) {
    this.mStudentlist = Studentlist;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified now, but the views change only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets the flags under the lock, so a set during this pass schedules
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String studentlistName = null;
    boolean studentlistVerified = false;
    java.lang.String txtSubcribedJavaLangStringNoYes = null;
    mobile.en.com.models.userprofile.MyStudents studentlist = mStudentlist;
    java.lang.String studentlistEmail = null;
    java.lang.String studentlistGradyear = null;
    java.lang.String txtVerifyTextVerifyJavaLangStringVerifiedAccountVerifyAccount = null;
    boolean studentlistSubscribed = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entry the strings stay null and both booleans stay false.
        if (studentlist != null) {
          // read studentlist.name
          studentlistName = studentlist.getName();
          // read studentlist.email
          studentlistEmail = studentlist.getEmail();
          // read studentlist.subscribed
          studentlistSubscribed = studentlist.isSubscribed();
          // read studentlist.gradyear
          studentlistGradyear = studentlist.getGradyear();
          // read studentlist.verified
          studentlistVerified = studentlist.isVerified();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(studentlistSubscribed) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(studentlistVerified) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read studentlist.subscribed ? "Yes" : "No"
        txtSubcribedJavaLangStringNoYes = ((studentlistSubscribed) ? ("Yes") : ("No"));


        // read studentlist.verified ? "✓ Account Verified" : "+ Verify Account"
        txtVerifyTextVerifyJavaLangStringVerifiedAccountVerifyAccount = ((studentlistVerified) ? ("✓ Account Verified") : ("+ Verify Account"));
    }
    // Subscribed maps to "Yes" or "No", and verified maps to "✓ Account Verified" or "+ Verify
    // Account". A null entry therefore shows "No" and "+ Verify Account", with empty name, email
    // and gradyear.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, studentlistName);
      // The email is shown in textSubmissionsLabel.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsLabel, studentlistEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerify, txtVerifyTextVerifyJavaLangStringVerifiedAccountVerifyAccount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGredYear, studentlistGradyear);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubcribed, txtSubcribedJavaLangStringNoYes);
    }
  }
}
