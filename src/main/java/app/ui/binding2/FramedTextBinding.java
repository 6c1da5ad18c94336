/*
 * Binds one text view inside a frame to the name of a region item (variable 98). Setting the item
 * marks bit 0x1 and requests a rebind. The next pass writes the name, or sets the text to null
 * when the item is null. The frame gets no field of its own; only its binding tag is cleared.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.checkout.Region;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FramedTextBinding extends SingleTextBinding {
  /**
   * Bits: 0x1 item, 0x2 full rebind. The field starts at -1 until invalidateAll() sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public FramedTextBinding(View _root, DataBindingComponent _bindingComponent) {
    // Two slots, both filled from binding tags: slot 0 is the frame and slot 1 is the text view.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private FramedTextBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (TextView) bindings[1]);
    this.titleText.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object item) {
    boolean variableSet = true;
    // Only id 98 is accepted; other ids leave the state alone and return false.
    if (98 == variableId) {
      this.item = (Region) item;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(98);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Region item = (Region) this.item;
    String itemName = null;

    // The mask 0x3 joins the item bit and the full-rebind bit, so the text is written on the first
    // pass and after every item change. A null item and an item with a null name both end in
    // setText with null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
      TextViewBindingAdapter.setText(this.titleText, itemName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with the full-rebind bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This class registers no observable, so field notifications never mark a rebind.
    return false;
  }
}
