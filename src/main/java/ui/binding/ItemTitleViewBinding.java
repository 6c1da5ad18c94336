/*
 * Concrete row binding that writes a CharityNameSection's name into one TextView. setItem and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings applies the name when
 * either bit is set. Nothing is observed, so onFieldChange never marks anything dirty.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.charity2.CharityNameSection;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTitleViewBinding extends ItemTitleBinding {
  /**
   * Bit 1 means a new item and bit 2 the initial pass; the constructor's invalidateAll overwrites
   * the all-ones start value with 2.
   */
  public long mDirtyFlags = -1;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ItemTitleViewBinding(View _root, DataBindingComponent _bindingComponent) {
    // Two view slots: the root FrameLayout at 0 and the text at 1.
    this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 2, null, null));
  }

  private ItemTitleViewBinding(View _root, DataBindingComponent _bindingComponent, Object[] objects) {
    super(_bindingComponent, _root, (TextView) objects[1]);
    this.text.setTag(null);
    FrameLayout container = (FrameLayout) objects[0];
    container.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 98 is the item variable id; other ids return false and leave the state untouched.
    if ((98 != variableId)) {
      variableSet = false;
    } else {
      setItem((CharityNameSection) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void setItem(CharityNameSection item) {
    this.item = item;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(98);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    CharityNameSection item = this.item;
    // Mask 3 covers both bits, and a null item clears the text. For example, setItem(null) sets
    // bit 1, 1 & 3 is non-zero, and the view gets null.
    String itemName = (3 & dirtyFlags) != 0 ? item == null ? null : item.getName() : null;
    if ((3 & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.text, itemName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
}
