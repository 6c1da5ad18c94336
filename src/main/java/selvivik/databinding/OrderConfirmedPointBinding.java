/*
 * Binds one point row with an index text and an item text. setIndex and setItem store the value,
 * set their own dirty bit, notify observers and request a rebind. executeBindings then copies only
 * the values whose bits are set into the two text views.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.selvivik.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderConfirmedPointBinding extends SelmeTroPointBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots: root 0, index view 1, item view 2, and the icon at 3, which is located by its id.
    viewsWithIds.put(R.id.order_confirmed_first_point, 3);
  }
  // 0x1: item, 0x2: index, 0x4: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
  public final TextView indexView;

  public OrderConfirmedPointBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }
  private OrderConfirmedPointBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root_
        , (TextView) bindings[2]
        , bindingComponent
        );
    ImageView firstPointIcon = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.indexView = (TextView) bindings[1];
    this.indexView.setTag(null);
    this.itemView.setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starts with a full rebind so both texts are written on the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 163 routes to setItem and 162 to setIndex, so a variable set marks the same bits as a
    // direct setter call.
    if (163 == variableId) {
      setItem((String) variable);
    }
    else if (162 == variableId) {
      setIndex((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setIndex(String index) {
    this.index = index;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  public final void setItem(String item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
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
    String item = this.item;
    String index = this.index;
    // The index is rewritten for bit 0x2 or a full rebind (mask 0x6), the item for 0x1 or a full
    // rebind (mask 0x5). For example, after only setIndex the flags are 0x2, and 0x2 & 0x5 is 0,
    // so the item text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.indexView, index);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.itemView, item);
    }
  }
}
