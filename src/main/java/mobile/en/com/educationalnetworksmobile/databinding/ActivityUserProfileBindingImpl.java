/*
 * Turns a UserProfile into on-screen values for the user profile layout. It finds the views once
 * at construction, records pending work as bits in mDirtyFlags and applies it in executeBindings.
 * setUserProfileData, or setVariable with id 37, stores the profile, raises bit 0x1 and requests a
 * rebind. invalidateAll raises bit 0x2 and does the same. When executeBindings later runs, it
 * takes and clears the flags under the instance lock and reads the profile's fields once. It then
 * pushes texts, role holder visibilities and the id row visibility to the views. Every method here
 * that touches mDirtyFlags does so inside synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    /**
     * There are no included layouts, so mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the views that only have an id to fixed slots 13 to 33 of the bindings array.
        // Slot 0 is the root, and slots 1 to 12 are the twelve views that executeBindings writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar_container, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.rl_image_holder, 19);
        sViewsWithIds.put(R.id.img_user_pic, 20);
        sViewsWithIds.put(R.id.text_designation, 21);
        sViewsWithIds.put(R.id.separator_1, 22);
        sViewsWithIds.put(R.id.text_student_label, 23);
        sViewsWithIds.put(R.id.graduation_year_label, 24);
        sViewsWithIds.put(R.id.separator_2, 25);
        sViewsWithIds.put(R.id.text_parent_label, 26);
        sViewsWithIds.put(R.id.student_graduation_year_label, 27);
        sViewsWithIds.put(R.id.separator_3, 28);
        sViewsWithIds.put(R.id.text_alumnus_label, 29);
        sViewsWithIds.put(R.id.alumnus_graduation_year_label, 30);
        sViewsWithIds.put(R.id.separator_4, 31);
        sViewsWithIds.put(R.id.text_other_label, 32);
        sViewsWithIds.put(R.id.separator_5, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each index from 0 to 33. mapBindings
        // walks the tree under root once and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast takes the slot that matches the
        // parameter order of the base constructor. For example, textName comes from slot 1 and
        // alumnusGraduationYearLabel from slot 30 of the id table. Adding or removing a view in
        // the layout means updating the slot numbers, this list and the base constructor together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Views found through their binding tag during mapping have that tag cleared afterwards,
        // which leaves the tag free for other use.
        this.alumnusGraduationYear.setTag(null);
        this.graduationYear.setTag(null);
        // The root CoordinatorLayout sits in slot 0. It is kept privately because the base class
        // has no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAlumnusInfoHolder.setTag(null);
        this.rlOtherInfoHolder.setTag(null);
        this.rlParentInfoHolder.setTag(null);
        this.rlStudentInfoHolder.setTag(null);
        this.studentGraduationYear.setTag(null);
        this.textEmail.setTag(null);
        this.textId.setTag(null);
        this.textIdLabel.setTag(null);
        this.textName.setTag(null);
        this.textRolesLabel.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first binding pass, so every bound view is filled even if no profile is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x2 alone is enough
                // to pass the 0x3 test in executeBindings. This also replaces the all-ones start
                // value of mDirtyFlags set by its initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a change has been recorded that executeBindings has not yet consumed.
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
        // 37 is the variable id of the profile, the same id that the setter passes to
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (37 == variableId) {
            setUserProfileData((mobile.en.com.models.userprofile.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileData(@Nullable mobile.en.com.models.userprofile.UserProfile UserProfileData) {
        // The field is written first and then bit 0x1 is raised. On a fresh binding the flags go
        // from 0x2 to 0x2 | 0x1 = 0x3.
        this.mUserProfileData = UserProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 37 are told first, and then a rebind is scheduled. The views
        // change later in executeBindings, not during this call.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields; its base was built with
        // a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change recorded while this pass runs
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The profile is read once into a local, so every value below comes from the same profile
        // object.
        mobile.en.com.models.userprofile.UserProfile userProfileData = mUserProfileData;
        java.lang.String mName = null;
        java.lang.String fName = null;
        boolean userProfileDataIsAlumnus = false;
        boolean userProfileDataIsStudent = false;
        java.lang.String userProfileDataLName = null;
        boolean userProfileDataIsOther = false;
        java.lang.String userProfileDataAlumnusGradYear = null;
        java.lang.String userProfileDataChildGradYear = null;
        boolean userProfileDataIsParent = false;
        java.lang.String userProfileDataEmail = null;
        java.lang.String userProfileDataStudentGradYear = null;
        java.lang.String userProfileDataStudentID = null;
        java.lang.String userProfileDataTitle = null;
        int rlAlumnusInfoHolderAndroidVisibility = 0;
        int rlOtherInfoHolderAndroidVisibility = 0;
        int rlParentInfoHolderAndroidVisibility = 0;
        int rlStudentInfoHolderAndroidVisibility = 0;
        int textIdAndroidVisibility = 0;
        java.lang.String textNameText = null;

        // Bit 0x1 (a new profile) and bit 0x2 (invalidateAll) both lead to a full recompute; there
        // is no finer-grained update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile every string stays null and every role flag stays false. All
                // four role holders and the id row then end up GONE, and the name becomes the
                // empty string.
                if (userProfileData != null) {
                    // read userProfileData.mName
                    mName = userProfileData.getMName();
                    // read userProfileData.fName
                    fName = userProfileData.getFName();
                    // read userProfileData.isAlumnus
                    userProfileDataIsAlumnus = userProfileData.isAlumnus();
                    // read userProfileData.isStudent
                    userProfileDataIsStudent = userProfileData.isStudent();
                    // read userProfileData.lName
                    userProfileDataLName = userProfileData.getLName();
                    // read userProfileData.isOther
                    userProfileDataIsOther = userProfileData.isOther();
                    // read userProfileData.alumnusGradYear
                    userProfileDataAlumnusGradYear = userProfileData.getAlumnusGradYear();
                    // read userProfileData.childGradYear
                    userProfileDataChildGradYear = userProfileData.getChildGradYear();
                    // read userProfileData.isParent
                    userProfileDataIsParent = userProfileData.isParent();
                    // read userProfileData.email
                    userProfileDataEmail = userProfileData.getEmail();
                    // read userProfileData.studentGradYear
                    userProfileDataStudentGradYear = userProfileData.getStudentGradYear();
                    // read userProfileData.studentID
                    userProfileDataStudentID = userProfileData.getStudentID();
                    // read userProfileData.title
                    userProfileDataTitle = userProfileData.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfileDataIsAlumnus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfileDataIsStudent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfileDataIsOther) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfileDataIsParent) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // The role flags are independent. A profile that is both student and parent shows both
            // holders, and one with no flag set shows none.
            rlAlumnusInfoHolderAndroidVisibility = ((userProfileDataIsAlumnus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            rlStudentInfoHolderAndroidVisibility = ((userProfileDataIsStudent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            rlOtherInfoHolderAndroidVisibility = ((userProfileDataIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            rlParentInfoHolderAndroidVisibility = ((userProfileDataIsParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // the id row is hidden when there is no student id
            textIdAndroidVisibility = TextUtils.isEmpty(userProfileDataStudentID) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            // full name: title, first, middle and last name, skipping empty parts
            textNameText = (TextUtils.isEmpty(userProfileDataTitle) ? "" : userProfileDataTitle + " ")
                    + (TextUtils.isEmpty(fName) ? "" : fName + " ")
                    + (TextUtils.isEmpty(mName) ? "" : mName + " ")
                    + (TextUtils.isEmpty(userProfileDataLName) ? "" : userProfileDataLName);
        }

        // Every text and visibility is pushed together, because both flag bits lead to this one
        // block. Example for textName: title "Dr", first "Ann", no middle name and last "Lee" give
        // "Dr Ann Lee". With an empty last name, the last non-empty part keeps its trailing space,
        // so first "Ann" alone gives "Ann ".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alumnusGraduationYear, userProfileDataAlumnusGradYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graduationYear, userProfileDataStudentGradYear);
            this.rlAlumnusInfoHolder.setVisibility(rlAlumnusInfoHolderAndroidVisibility);
            this.rlOtherInfoHolder.setVisibility(rlOtherInfoHolderAndroidVisibility);
            this.rlParentInfoHolder.setVisibility(rlParentInfoHolderAndroidVisibility);
            this.rlStudentInfoHolder.setVisibility(rlStudentInfoHolderAndroidVisibility);
            // A null year string leaves the TextView empty. The year views themselves are never
            // hidden here, only their holders are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentGraduationYear, userProfileDataChildGradYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, userProfileDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, userProfileDataStudentID);
            // The id and its label share one visibility, so the label is not shown without an id.
            this.textId.setVisibility(textIdAndroidVisibility);
            this.textIdLabel.setVisibility(textIdAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, textNameText);
            // The whole profile is passed, and it may be null here; that case is handled by
            // DataBindingUtils.setRolesText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setRolesText(this.textRolesLabel, userProfileData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
