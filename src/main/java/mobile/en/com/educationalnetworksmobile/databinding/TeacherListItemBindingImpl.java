/*
 * Copies a UsersTeacher's name and image into the list item's circular profile image and title
 * text, and hides the title when the name is blank. The setter and invalidateAll only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock. If either bit was set, it recomputes all three view values from the current
 * teacher. Every pass rereads the whole teacher, so setting the same object again still refreshes
 * the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TeacherListItemBindingImpl extends TeacherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so both lookup tables stay null and
        // every view is found by index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the view tree: 0 is the root LinearLayout, 1 the profile
        // image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeacherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: nothing inside the
        // teacher is observed, so only the setter and invalidateAll trigger refreshes.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the views found by index are cleared after lookup, and setRootTag then records
        // this binding on the root view.
        this.civProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even before a teacher is set, so the views start from a null
        // teacher: no title text and the title hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, which tells the caller the value was not applied
        // here.
        if (38 == variableId) {
            setUserdashboardteacherlist((mobile.en.com.models.userdashboard.UsersTeacher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserdashboardteacherlist(@Nullable mobile.en.com.models.userdashboard.UsersTeacher Userdashboardteacherlist) {
        this.mUserdashboardteacherlist = Userdashboardteacherlist;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 full invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told that this id changed, then requestRebind
        // schedules the refresh rather than running it here.
        notifyPropertyChanged(38);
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
            // Reading and zeroing the flags in one locked step means a setter call made while
            // views are updating marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.userdashboard.UsersTeacher userdashboardteacherlist = mUserdashboardteacherlist;
        java.lang.String userdashboardteacherlistName = null;
        java.lang.String userdashboardteacherlistImage = null;
        java.lang.String userdashboardteacherlistNameJavaLangStringTrim = null;
        boolean userdashboardteacherlistNameJavaLangStringTrimIsEmpty = false;
        int textTitleAndroidVisibility = 0;

        // Mask 0x3 covers both the setter bit and the invalidate bit; with neither set, nothing is
        // recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userdashboardteacherlist != null) {
                    // read userdashboardteacherlist.name
                    userdashboardteacherlistName = userdashboardteacherlist.getName();
                    // read userdashboardteacherlist.image
                    userdashboardteacherlistImage = userdashboardteacherlist.getImage();
                }


                // Example: a name of "   " trims to "", so TextUtils.isEmpty is true and the title
                // becomes GONE; a null teacher or null name leaves the trimmed value null, which
                // isEmpty also counts as empty.
                if (userdashboardteacherlistName != null) {
                    // read userdashboardteacherlist.name.trim()
                    userdashboardteacherlistNameJavaLangStringTrim = userdashboardteacherlistName.trim();
                }


                // read TextUtils.isEmpty(userdashboardteacherlist.name.trim())
                userdashboardteacherlistNameJavaLangStringTrimIsEmpty = android.text.TextUtils.isEmpty(userdashboardteacherlistNameJavaLangStringTrim);
            if((dirtyFlags & 0x3L) != 0) {
                if(userdashboardteacherlistNameJavaLangStringTrimIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(userdashboardteacherlist.name.trim()) ? View.VISIBLE : View.GONE
                textTitleAndroidVisibility = userdashboardteacherlistNameJavaLangStringTrimIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, possibly null, goes to profileUrl as is; the title receives the
            // untrimmed name, since the trim is used only to decide visibility.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.civProfile, userdashboardteacherlistImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, userdashboardteacherlistName);
            this.textTitle.setVisibility(textTitleAndroidVisibility);
        }
    }
    // dirty flag: 0x1L = userdashboardteacherlist changed, 0x2L = invalidate all
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
