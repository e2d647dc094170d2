/*
 * Binds one bell schedule Item to a row. It shows the item's description, and its duration with "
 * mins" appended, and hides either text view when its value is empty. setBellSchedule sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock and,
 * if either is set, reads both strings, works out each view's visibility and sets both text and
 * visibility. Bits 0x4 to 0x20 are set only in the local copy during that pass, to record which
 * branch each emptiness test took.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Item;

public class ScheduleDetailItemBindingImpl extends ScheduleDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 2 (root, description, duration) are not listed here; they are filled from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.ll_time_description_container, 3);
    sViewsWithIds.put(R.id.text_time, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  public ScheduleDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots, indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScheduleDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the time text. It has no expression, so executeBindings never updates it.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (View) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.cardView.setTag(null);
    this.textDescription.setTag(null);
    this.textDuration.setTag(null);
    setRootTag(root);
    // Makes sure the first pass runs even with a null item, which hides both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the pending bits with 0x2, which is still inside the 0x3 mask.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3: id of the "BellSchedule" binding variable
    if (3 == variableId) {
      // Id 3 is the same id that setBellSchedule passes to notifyPropertyChanged.
      setBellSchedule((Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBellSchedule(@Nullable Item bellSchedule) {
    this.mBellSchedule = bellSchedule;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      // Reading and clearing under the lock means an update made during a pass leaves new bits and
      // is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int descriptionVisibility = 0;
    String bellScheduleDuration = null;
    // hasDescription first holds the emptiness test and is negated further down, so from then on
    // it means the description is non-empty.
    boolean hasDescription = false;
    String durationText = null;
    Item bellSchedule = mBellSchedule;
    int durationVisibility = 0;
    String bellScheduleDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item both strings stay null, so both views end up GONE.
      if (bellSchedule != null) {
        // read BellSchedule.description
        bellScheduleDescription = bellSchedule.getDescription();
        // read BellSchedule.duration
        bellScheduleDuration = bellSchedule.getDuration();
      }


      // read TextUtils.isEmpty(BellSchedule.description)
      hasDescription = TextUtils.isEmpty(bellScheduleDescription);
      // read TextUtils.isEmpty(BellSchedule.duration)
      boolean hasDuration = TextUtils.isEmpty(bellScheduleDuration);
      // read (BellSchedule.duration) + (" mins")
      durationText = (bellScheduleDuration) +(" mins");


      // read !(TextUtils.isEmpty(BellSchedule.description))
      hasDescription = !hasDescription;
      // read !(TextUtils.isEmpty(BellSchedule.duration))
      hasDuration = !hasDuration;
      // These repeat the outer mask test, so exactly one of 0x10 and 0x20 and exactly one of 0x4
      // and 0x8 is set. Nothing later in the method reads them.
      if((dirtyFlags & 0x3L) != 0) {
        if(hasDescription) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(hasDuration) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read !(TextUtils.isEmpty(BellSchedule.description)) ? View.VISIBLE : View.GONE
      descriptionVisibility = (hasDescription) ? (View.VISIBLE) : (View.GONE);
      // read !(TextUtils.isEmpty(BellSchedule.duration)) ? View.VISIBLE : View.GONE
      durationVisibility = (hasDuration) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // GONE also removes the view's space from the layout, so an empty description takes no room
      // in the row.
      this.textDescription.setVisibility(descriptionVisibility);
      TextViewBindingAdapter.setText(this.textDescription, bellScheduleDescription);
      this.textDuration.setVisibility(durationVisibility);
      // Example: a duration of "45" gives "45 mins" and VISIBLE. A null or empty duration still
      // builds a string ("null mins" or " mins"), but the view is GONE.
      TextViewBindingAdapter.setText(this.textDuration, durationText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): BellSchedule
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(BellSchedule.duration)
      flag 3 (0x8L): !(TextUtils.isEmpty(BellSchedule.duration))
      flag 4 (0x10L): TextUtils.isEmpty(BellSchedule.description)
      flag 5 (0x20L): !(TextUtils.isEmpty(BellSchedule.description))
  flag mapping end*/
}
