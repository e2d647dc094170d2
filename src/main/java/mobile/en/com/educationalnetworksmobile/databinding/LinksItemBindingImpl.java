/*
 * Implements the links item binding by mapping the root card and five id-tagged views into a
 * six-slot array. setLink only stores the model: it sets no dirty bit, sends no notification and
 * requests no rebind. executeBindings writes nothing to the views either, so the link's data
 * reaches them only if other code sets it.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LinksItemBindingImpl extends LinksItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 are found by id. Slot 0 is the root, found by its binding tag.
    sViewsWithIds.put(R.id.rl_content_holder, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_summary, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  public LinksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LinksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is the only view with a binding tag to clear.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 keeps hasPendingBindings true until the next executeBindings.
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
    // 19 is the id this layout uses for link; other ids return false.
    if (19 == variableId) {
      setLink((mobile.en.com.models.links.LinksModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLink(@Nullable mobile.en.com.models.links.LinksModel Link) {
    // No flag or rebind follows, so a new link leaves the views as they were.
    this.mLink = Link;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
