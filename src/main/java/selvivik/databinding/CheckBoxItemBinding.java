/*
 * Binds one DynamicOpt to a check box: executeBindings pushes the item's checked state and
 * description into the box, and checkedListener writes user toggles back. Changes are queued as
 * bits in mDirtyFlags under the binding's lock, then read and cleared together at the start of
 * each rebind pass.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.binding2.ViewBindingsKt;
import app.options.DynamicOpt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxItemBinding extends CheckBoxItemBindingBase {
  // writes the box's checked state back to the item
  public CheckBoxCheckedListener checkedListener;
  public CheckBoxItemBinding(Object bindingComponent, View root, CheckBox checkBox) {
    super(bindingComponent, root, checkBox);
  }
  @Override
  public final void invalidateAll() {
    // A full rebind replaces the whole flag set with 0x2. executeBindings treats that bit as both
    // refreshing the item values and reattaching the listener.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 114 is accepted, and it is stored as the item. Any other id returns false
    // so the caller knows nothing was set.
    if (114 == variableId) {
      item = (DynamicOpt) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(114);
      super.requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DynamicOpt item = this.item;

    boolean itemChecked = false;
    String itemDescription = null;

    // Mask 0x3 matches an item change or a full rebind. With a null item the box gets unchecked
    // and null text.
    if ((dirtyFlags & 0x3L) != 0 && (item) != (null)) {
                itemChecked = item.getChecked();
                itemDescription = item.getDescription();
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, itemChecked);
            TextViewBindingAdapter.setText(this.checkBox, itemDescription);
    }
    // The listener is attached only on a full rebind. After setVariable alone the flags are 0x1,
    // and 0x1 & 0x2 is 0, so only the values are refreshed.
    if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
    }
  }
  // 0x1: item, 0x2: full rebind
  public long mDirtyFlags;
}
