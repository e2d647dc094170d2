/*
 * Binds a Discussions item to this row's name, message, date and attachments label. Setter calls
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, calls each getter once, then writes every view. The RecyclerView,
 * arrow and main view are only located here, never written.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a message from the other side of a homework discussion: the sender's name, the message and
 * its date. The attachments label is hidden when the message has no files; the adapter fills the
 * attachments list.
 */
public class HomeworkContactTeacherItem2BindingImpl extends HomeworkContactTeacherItem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids 5 to 7 come after the four bound TextViews, which take slots 1 to 4 from tags in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.attachments_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeworkContactTeacherItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, four bound TextViews and three id-only views, which covers
        // the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeworkContactTeacherItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: textName is slot 1, textTitle 2, textDate 3 and
        // textAttachments 4. Keep this mapping when the layout changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept only so its tag can be cleared; no expression writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAttachments.setTag(null);
        this.textDate.setTag(null);
        this.textName.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no discussion is ever set.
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
        // Id 16 is the only variable handled; any other id returns false without casting the
        // object.
        if (16 == variableId) {
            setHomeworkcontactteacher((mobile.en.com.models.classes.Discussions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworkcontactteacher(@Nullable mobile.en.com.models.classes.Discussions Homeworkcontactteacher) {
        this.mHomeworkcontactteacher = Homeworkcontactteacher;
        synchronized(this) {
            // The new bit joins any pending one, so a single pass serves every change made before
            // it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Because the flags are zeroed here, a change made while the views below are written
            // sets a fresh bit and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.classes.Discussions homeworkcontactteacher = mHomeworkcontactteacher;
        java.lang.String homeworkcontactteacherMessage = null;
        java.lang.String homeworkcontactteacherDate = null;
        java.lang.String homeworkcontactteacherName = null;
        mobile.en.com.models.classes.Files homeworkcontactteacherFiles = null;
        int textAttachmentsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the discussion is null all four locals stay null, so the texts clear and
                // the attachments label hides.
                if (homeworkcontactteacher != null) {
                    // read homeworkcontactteacher.message
                    homeworkcontactteacherMessage = homeworkcontactteacher.getMessage();
                    // read homeworkcontactteacher.date
                    homeworkcontactteacherDate = homeworkcontactteacher.getDate();
                    // read homeworkcontactteacher.name
                    homeworkcontactteacherName = homeworkcontactteacher.getName();
                    // read homeworkcontactteacher.files
                    homeworkcontactteacherFiles = homeworkcontactteacher.getFiles();
                }


                // read homeworkcontactteacher.files == null ? View.GONE : View.VISIBLE
                textAttachmentsVisibility = ((homeworkcontactteacherFiles) == (null)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a null files value hides the label; a Files object with no entries still gives
        // VISIBLE. For example, a discussion whose getFiles() returns null sets GONE, leaving the
        // name, message and date.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textAttachments.setVisibility(textAttachmentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, homeworkcontactteacherDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, homeworkcontactteacherName);
            // textTitle receives the message, not a title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, homeworkcontactteacherMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkcontactteacher
        flag 1 (0x2L): null
    flag mapping end*/
}
