/*
 * Exposes the views of the bell_schedules_item layout as final fields and holds the Schedule that
 * a concrete binding shows in them. Instances come from inflate, which creates the view tree, or
 * from bind, which wraps an existing tree. The schedule is then supplied through setBellSchedule
 * and read back with getBellSchedule.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public abstract class BellSchedulesItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setBellSchedule is called. The getter returns it as stored.
   */
  @Bindable
  protected Schedule mBellSchedule;

  /**
   * The views are handed in already located and kept for the lifetime of the binding.
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected BellSchedulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the concrete binding for this layout. Null is an accepted argument.
   */
  public abstract void setBellSchedule(@Nullable Schedule bellSchedule);

  @Nullable
  public Schedule getBellSchedule() {
    return mBellSchedule;
  }

  /**
   * Uses the default binding component, with the same root and attachToRoot rules as
   * LayoutInflater.inflate.
   */
  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that hands the bell_schedules_item resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BellSchedulesItemBinding>inflateInternal(inflater, R.layout.bell_schedules_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is returned detached.
   */
  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BellSchedulesItemBinding>inflateInternal(inflater, R.layout.bell_schedules_item, null, false, component);
  }

  /**
   * Wraps an existing tree, which must have been inflated from bell_schedules_item. The cast in
   * the component overload assumes that layout.
   */
  public static BellSchedulesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BellSchedulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BellSchedulesItemBinding)bind(component, view, R.layout.bell_schedules_item);
  }
}
