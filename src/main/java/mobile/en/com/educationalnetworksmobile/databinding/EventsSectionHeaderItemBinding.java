/*
 * Declares the typed handle for the events_section_header_item layout. Four text views and their
 * RelativeLayout holder are exposed as final fields, and one Event is held as the bound variable.
 * Callers get an instance only through the static inflate or bind factories, which hand the layout
 * resource to ViewDataBinding and return the concrete subclass. setData is left abstract so that
 * the subclass can record the change and schedule a rebind.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Event;

public abstract class EventsSectionHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSectionHolder;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textNumOfEvents;

  /**
   * Last Event passed to setData, and null until one is set. The subclass reads it when bindings
   * run, and getData returns it unchanged.
   */
  @Bindable
  protected Event mData;

  /**
   * Receives views the subclass has already located in the inflated tree. Each is stored once and
   * never reassigned.
   */
  protected EventsSectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSectionHolder, TextView textDate, TextView textDay, TextView textMonth,
      TextView textNumOfEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSectionHolder = rlSectionHolder;
    this.textDate = textDate;
    this.textDay = textDay;
    this.textMonth = textMonth;
    this.textNumOfEvents = textNumOfEvents;
  }

  public abstract void setData(@Nullable Event data);

  @Nullable
  public Event getData() {
    return mData;
  }

  /**
   * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
   * delegate to the deprecated variants.
   */
  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.events_section_header_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates events_section_header_item under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<EventsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.events_section_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.events_section_header_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<EventsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.events_section_header_item, null, false, component);
  }

  @NonNull
  public static EventsSectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static EventsSectionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast relies on the view having
    // come from events_section_header_item.
    return (EventsSectionHeaderItemBinding)bind(component, view, R.layout.events_section_header_item);
  }
}
