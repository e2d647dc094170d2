/*
 * Declares the binding for the manage_school_list_item layout. It holds final references to the
 * layout's views and a bindable SchoolModel, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. A subclass passes the view references in
 * once through the protected constructor, implements setSchool and performs the actual view
 * updates. The overloads without a component argument fall back to DataBindingUtil's default
 * component, while the overloads that take one are marked deprecated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.SchoolModel;

public abstract class ManageSchoolListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgMandatory;

    @NonNull
    public final ImageView imgNonmandatory;

    @NonNull
    public final RelativeLayout listItemContainer;

    @NonNull
    public final RelativeLayout rlHolder;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textTitle;

    /**
     * Written by the subclass's setSchool and read back by getSchool. It may be null, and
     * getSchool simply returns whatever value was last stored.
     */
    @Bindable
    protected SchoolModel mSchool;

    /**
     * Each view argument becomes the final field of the same name, in the order listed. The first
     * three arguments go straight to ViewDataBinding.
     */
    protected ManageSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cardView, CheckBox checkbox, ImageView imgArrow, ImageView imgMandatory
        , ImageView imgNonmandatory, RelativeLayout listItemContainer, RelativeLayout rlHolder
        , TextView textAddress, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.imgArrow = imgArrow;
        this.imgMandatory = imgMandatory;
        this.imgNonmandatory = imgNonmandatory;
        this.listItemContainer = listItemContainer;
        this.rlHolder = rlHolder;
        this.textAddress = textAddress;
        this.textTitle = textTitle;
    }

    public abstract void setSchool(@Nullable SchoolModel school);

    @Nullable
    public SchoolModel getSchool() {
        return mSchool;
    }

    @NonNull
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManageSchoolListItemBinding>inflateInternal(inflater, R.layout.manage_school_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ManageSchoolListItemBinding>inflateInternal(inflater, R.layout.manage_school_list_item, null, false, component);
    }

    public static ManageSchoolListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageSchoolListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from manage_school_list_item, since the inherited
        // bind is resolved against that layout id.
        return (ManageSchoolListItemBinding)bind(component, view, R.layout.manage_school_list_item);
    }
}
