/*
 * Drives a layout of three included point rows, filling each with a fixed index and item string
 * taken from resources. The parent owns the three child bindings and forwards invalidation,
 * pending checks and the lifecycle owner to them. On a full rebind it pushes the strings in
 * through the children's setters. executeBindingsOn then flushes every child in the same pass, so
 * the new text reaches the rows without waiting for their own rebind.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.selvivik.R;

import app.localization.SydalioViews;

public final class OffersTopSectionBinding extends TopSectionItemsBinding {
  /**
   * Five binding slots: the root at 0, the three included rows at 1 to 3 and the title view at 4.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewsWithIds;
  static {
    // the three point rows are included layouts at binding indexes 1 to 3
    includes.setIncludes(0, new String[] {"item_personal_offer_top_section_point", "item_personal_offer_top_section_point", "item_personal_offer_top_section_point"}, new int[] {1, 2, 3}, new int[] {R.layout.item_personal_offer_top_section_point, R.layout.item_personal_offer_top_section_point, R.layout.item_personal_offer_top_section_point});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.offers_top_section_title, 4);
  }
  // 0x1: first point changed, 0x2: second point changed, 0x4: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
  public final SelmeTroPointBinding thirdPoint;

  public OffersTopSectionBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private OffersTopSectionBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root_
        , (SelmeTroPointBinding) bindings[1]
        , (SelmeTroPointBinding) bindings[2]
        );
    TextView titleView = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.thirdPoint = (SelmeTroPointBinding) bindings[3];
    // setContainedBinding makes each row part of this binding, so a rebind the row requests is
    // passed up to the parent. The null checks skip a slot the mapping left empty.
    if (this.thirdPoint != null) {
        setContainedBinding(this.thirdPoint);
    }
    if (this.firstPoint != null) {
        setContainedBinding(this.firstPoint);
    }
    if (this.secondPoint != null) {
        setContainedBinding(this.secondPoint);
    }
    // Storing this binding on the root under the data binding tag lets the library find it again
    // from the view.
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starts with a full rebind so the strings are in place on the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is kept, and every child row is invalidated too, so the next
        // pass resets all three rows.
        mDirtyFlags = 0x4L;
    }
    firstPoint.invalidateAll();
    secondPoint.invalidateAll();
    thirdPoint.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has any flag set or any child row still has work queued.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstPoint.hasPendingBindings()) {
        return true;
    }
    if (secondPoint.hasPendingBindings()) {
        return true;
    }
    if (thirdPoint.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The rows share the parent's lifecycle owner.
    firstPoint.setLifecycleOwner(lifecycleOwner);
    secondPoint.setLifecycleOwner(lifecycleOwner);
    thirdPoint.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the first row and 1 the second, matching the two ids reserved by
    // TopSectionItemsBinding. A change with field id 0 sets bit 0x1 or 0x2 and returns true, which
    // asks for a rebind.
    switch (localFieldId) {
      case 0 :
        SelmeTroPointBinding changedFirstPoint = (SelmeTroPointBinding) object;
        return onChangeFirstPoint(fieldId);
      case 1 :
        SelmeTroPointBinding changedSecondPoint = (SelmeTroPointBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeFirstPoint(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Strings are set only on a full rebind (0x4), read through SydalioViews from the root's
    // resources. Each setter marks its child dirty; for example, thirdPoint.setIndex sets that
    // child's 0x2 bit.
    if ((dirtyFlags & 0x4L) != 0) {
            this.thirdPoint.setIndex(SydalioViews.getString(R.string.edeals_top_section_index_3, this.getRoot().getResources()));
            this.thirdPoint.setItem(SydalioViews.getString(R.string.edeals_top_section_item_3, this.getRoot().getResources()));
            this.firstPoint.setIndex(SydalioViews.getString(R.string.edeals_top_section_index_1, this.getRoot().getResources()));
            this.firstPoint.setItem(SydalioViews.getString(R.string.edeals_top_section_item_1, this.getRoot().getResources()));
            this.secondPoint.setIndex(SydalioViews.getString(R.string.edeals_top_section_index_2, this.getRoot().getResources()));
            this.secondPoint.setItem(SydalioViews.getString(R.string.edeals_top_section_item_2, this.getRoot().getResources()));
    }
    // Flushes each child now so the values set above reach their text views in this pass. This
    // also runs when only bit 0x1 or 0x2 was set.
    executeBindingsOn(firstPoint);
    executeBindingsOn(secondPoint);
    executeBindingsOn(thirdPoint);
  }
}
