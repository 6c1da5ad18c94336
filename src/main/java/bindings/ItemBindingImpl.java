/*
 * Binds a LeafletType's title into one TextView under a FrameLayout root. setVariable stores the
 * item and sets bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings later
 * takes the flags and clears them under the object lock, then sets the label text when either bit
 * is set. A null item leaves the text as null.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.leaflet.LeafletType;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemBindingImpl extends ItemBindingBase {

  public final TextView labelView;

  /**
   * Starts with every bit set. The constructor's invalidateAll() then narrows it to bit 2.
   */
  public long dirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    boolean variableSet  = true;
    // 114 is the only variable id this binding takes; any other id returns false, so the caller
    // knows the value was not consumed.
    if (114 == variableId) {
      item = (LeafletType) variableValue;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(114);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking the flags and zeroing them together under the lock means a change made while
      // binding runs sets fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String stringLabelView = null;
    LeafletType item = this.item;
    if ((dirtyFlags & 3L) != 0) {
      if (item != null) {
        stringLabelView = item.getTitle();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(labelView, stringLabelView);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ItemBindingImpl(View root, DataBindingComponent bindingComponent) {

    super(0, root, bindingComponent);

    // mapBindings collects 2 views under root: index 0 is the root FrameLayout and index 1 is the
    // label, and both have their tags cleared afterwards.
    Object[] bindings =
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

    ((FrameLayout) bindings[0]).setTag(null);

    labelView = (TextView) bindings[1];
    labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
