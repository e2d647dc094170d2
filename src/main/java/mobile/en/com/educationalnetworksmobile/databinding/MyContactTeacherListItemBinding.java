/*
 * Declares the binding for my_contact_teacher_list_item. It holds references to the layout's eight
 * views and a bindable SubmittedHomeworks, and offers static inflate and bind factories. A
 * subclass supplies the views through the protected constructor and implements
 * setHomeworksubmission. getHomeworksubmission returns the last value stored there, or null if
 * nothing has been stored. The overloads without a component use DataBindingUtil's default
 * component, and those that take one are deprecated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public abstract class MyContactTeacherListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final LinearLayout rlHomeworkContentHolder;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textContactTeacher;

    @NonNull
    public final TextView textLabelAssignments;

    @NonNull
    public final TextView textSubmissionsLabel;

    @NonNull
    public final TextView textSubmissionsMesage;

    @NonNull
    public final TextView textTitle;

    /**
     * Written by the subclass's setHomeworksubmission and returned unchanged by
     * getHomeworksubmission. It may be null.
     */
    @Bindable
    protected SubmittedHomeworks mHomeworksubmission;

    /**
     * The view arguments become final fields in the order given. The first three arguments go to
     * the ViewDataBinding constructor.
     */
    protected MyContactTeacherListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
        View separator, TextView textContactTeacher, TextView textLabelAssignments,
        TextView textSubmissionsLabel, TextView textSubmissionsMesage, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.rlHomeworkContentHolder = rlHomeworkContentHolder;
        this.separator = separator;
        this.textContactTeacher = textContactTeacher;
        this.textLabelAssignments = textLabelAssignments;
        this.textSubmissionsLabel = textSubmissionsLabel;
        this.textSubmissionsMesage = textSubmissionsMesage;
        this.textTitle = textTitle;
    }

    public abstract void setHomeworksubmission(@Nullable SubmittedHomeworks homeworksubmission);

    @Nullable
    public SubmittedHomeworks getHomeworksubmission() {
        return mHomeworksubmission;
    }

    @NonNull
    public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to the inflation of my_contact_teacher_list_item, and
        // the type argument fixes the returned binding type.
        return ViewDataBinding.<MyContactTeacherListItemBinding>inflateInternal(inflater, R.layout.my_contact_teacher_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for adding
        // the returned root view to a container.
        return ViewDataBinding.<MyContactTeacherListItemBinding>inflateInternal(inflater, R.layout.my_contact_teacher_list_item, null, false, component);
    }

    public static MyContactTeacherListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyContactTeacherListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from my_contact_teacher_list_item, the layout id that the
        // inherited bind is resolved against.
        return (MyContactTeacherListItemBinding)bind(component, view, R.layout.my_contact_teacher_list_item);
    }
}
