/*
 * Binds one savings category row. setItem or invalidateAll sets a dirty bit and requests a rebind,
 * and executeBindings later takes and clears those bits under the lock and loads the item's icon
 * path into the icon view. Only the icon is written here; the title, question and amount views are
 * mapped but not set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.core.view.WrapWidthTextView;
import be.dralera.feature.ibiza.savings.R;

import app.ui.binding2.ViewBindingsKt;

import savings.SavingsCategoryItem;

public final class SavingsItemBindingImpl extends SavingsItemBinding  {

  /**
   * Tells mapBindings to place title at slot 2, question at 3 and amount at 4 of the five-slot
   * array; slot 0 is the root layout and slot 1 the icon.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_savings_title, 2);
    sViewsWithIds.put(R.id.item_savings_question, 3);
    sViewsWithIds.put(R.id.item_savings_amount, 4);
  }

  /**
   * Bit 0x1 means a new item and 0x2 a full refresh. The -1 start value is replaced by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public SavingsItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SavingsItemBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (WrapWidthTextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);

    savingsIcon.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 114, the same id setItem announces, is handled; any other id returns false.
    if (114 == variableId) {
      setItem((SavingsCategoryItem) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(SavingsCategoryItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SavingsCategoryItem item = this.item;
    // Mask 0x3 covers both bits, so a new item or a full refresh reloads the icon; a null item
    // reloads it with a null path.
    long itemDirty = dirtyFlags & 0x3L;
    String itemImageUrl = itemDirty != 0L && item != null ? item.getIconPath() : null;

    if (itemDirty != 0L) {
      ViewBindingsKt.loadImageWithPlaceholder(this.savingsIcon, itemImageUrl, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }
}
