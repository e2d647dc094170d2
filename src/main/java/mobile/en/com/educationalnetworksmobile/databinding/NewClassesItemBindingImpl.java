/*
 * Fills a course row from a Class model: title, section name, homework count, first staff photo,
 * staff names, and the "Add to My Class" label with its subscribe toggle. setClasses records flag
 * 0 and requests a rebind. executeBindings takes a snapshot of the flags, reads the model once,
 * and works out every text, colour, visibility and checked state into locals. It then writes all
 * the views together. With a null model the row shows the unsubscribed label, a null title and
 * section, and hidden homework and staff views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewClassesItemBindingImpl extends NewClassesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions go to slots 9 through 14. Slots 0 through 8 are the root and
        // the views with expressions, which are found by their tags.
        sViewsWithIds.put(R.id.rl_line_design, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.rl_class_content_holder, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.image_arrow_right, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }

    public NewClassesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering index 0 to 14 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewClassesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The nine expression views had their tags used only to be found by mapBindings, so the
        // tags are reset here.
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textAddToClass.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textSectionName.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view before any model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: classes
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; super.requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Takes the flags and zeroes them under the lock, so a setClasses call made during
            // this pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesCourseName = null;
        java.lang.String textLabelAssignmentsJavaLangStringNumAssignmentsHomeworks = null;
        java.lang.Integer classesNumAssignments = null;
        boolean classesIsSubscribed = false;
        java.lang.String textAddToClassText = null;
        boolean toggleButtonSubscribeChecked = false;
        java.lang.String classesClassName = null;
        int classesClassNameIsEmptyTextsecti = 0;
        boolean classesClassNameIsEmpty = false;
        int textLabelAssignmentsVisibility = 0;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        int staffListSize = 0;
        mobile.en.com.models.classes.Class classes = mClasses;
        java.lang.String firstStaffThumbnail = null;
        boolean textAddToClassClickable = false;
        boolean staffListNotEmpty = false;
        boolean numAssignmentsIsZero = false;
        int textAddToClassColor = 0;
        int textLabelAssignmentsAndroidIntNu = 0;
        int staffVisibility = 0;
        mobile.en.com.models.classes.Staff staffInStaffList = null;

        // Everything inside runs when the model changed (0x1) or all was invalidated (0x2).
        // Otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every value keeps its default: null strings and list, and
                // false for isSubscribed.
                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.numAssignments
                    classesNumAssignments = classes.getNumAssignments();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.isSubscribed
                    classesIsSubscribed = classes.isSubscribed();
                }
            // These extra bits only record which branch each subscription-based value took. The
            // view writes below test just the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesIsSubscribed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;

                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;

                        dirtyFlags |= 0x4000L;
                }
            }


                // read classes.numAssignments + " Homeworks"
                textLabelAssignmentsJavaLangStringNumAssignmentsHomeworks = (classesNumAssignments) + (" Homeworks");
                // read safeUnbox(classes.numAssignments)
                textLabelAssignmentsAndroidIntNu = androidx.databinding.ViewDataBinding.safeUnbox(classesNumAssignments);
                // read !classes.isSubscribed
                textAddToClassClickable = !classesIsSubscribed;
                toggleButtonSubscribeChecked = classesIsSubscribed;
                // read classes.isSubscribed ? @color/color_9E9E9E : @color/color_558A18
                textAddToClassColor = getColorFromResource(this.textAddToClass, classesIsSubscribed ? R.color.color_9E9E9E : R.color.color_558A18);
                // Subscribed rows show a check mark with "Added to My Class"; others show "+ Add
                // to My Class".
                textAddToClassText = classesIsSubscribed ? "\u2713 Added to My Class" : "+ Add to My Class";
            if((dirtyFlags & 0x3L) != 0) {
                if(classesIsSubscribed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A null className skips isEmpty and leaves it false, so the section view stays
            // VISIBLE with null text. Only an empty string hides it.
            if (classesClassName != null) {
                // read classes.className.isEmpty
                classesClassNameIsEmpty = classesClassName.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null staff list leaves size 0 and no first staff member, which hides the staff
            // views below.
            if (classesStaff != null) {
                // read classes.staff.size and classes.staff[0]
                staffListSize = classesStaff.size();
                // getFromList returns null rather than throwing when the list has no element 0.
                staffInStaffList = getFromList(classesStaff, 0);
            }

                // read (classes.numAssignments) == (0)
                numAssignmentsIsZero = (textLabelAssignmentsAndroidIntNu) == (0);
                // read classes.className.isEmpty ? View.GONE : View.VISIBLE
                classesClassNameIsEmptyTextsecti = classesClassNameIsEmpty ? View.GONE : View.VISIBLE;
                // The staff views show only when there is at least one staff entry.
                staffListNotEmpty = (staffListSize) != (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(numAssignmentsIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(staffListNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only the first staff member's thumbnail is used. It stays null when the list is
            // empty or null, and profileUrl receives that null.
            if (staffInStaffList != null) {
                firstStaffThumbnail = staffInStaffList.getThumbnail();
            }
                // A zero or null homework count hides the label. For example, a count of 0 gives
                // GONE and a count of 2 gives VISIBLE.
                textLabelAssignmentsVisibility = numAssignmentsIsZero ? View.GONE : View.VISIBLE;
                staffVisibility = staffListNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same staffVisibility value drives both the holder layout and the staff name
            // text, so they show and hide together.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, firstStaffThumbnail);
            this.staffDataHolder.setVisibility(staffVisibility);
            this.textAddToClass.setClickable(textAddToClassClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddToClass, textAddToClassText);
            this.textAddToClass.setTextColor(textAddToClassColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelAssignments, textLabelAssignmentsJavaLangStringNumAssignmentsHomeworks);
            this.textLabelAssignments.setVisibility(textLabelAssignmentsVisibility);
            this.textSectionName.setVisibility(classesClassNameIsEmptyTextsecti);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionName, classesClassName);
            this.textStaffName.setVisibility(staffVisibility);
            // Receives the whole staff list, not just the first entry used for the photo.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, classesStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
            // The toggle's checked state mirrors isSubscribed, alongside the add text's label,
            // colour and clickability.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, toggleButtonSubscribeChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
