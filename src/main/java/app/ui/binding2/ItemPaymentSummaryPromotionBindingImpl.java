/*
 * Binds a payment summary item and a click listener to a row: the name goes to the title, the
 * value to the subtitle, and the info text only decides whether the image is shown. The item marks
 * bit 0x1, the listener 0x2 and invalidateAll 0x4. executeBindings takes and clears these bits
 * under the lock, then touches only the views those bits affect.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemPaymentSummaryPromotionBindingImpl extends ItemPaymentSummaryPromotionBinding {
  public long dirtyFlags;
  public ItemPaymentSummaryPromotionBindingImpl(View root, ImageView image, LinearLayout subLineLayout, TextView subtitle, TextView title, Object component) {
    super(root, image, subLineLayout, subtitle, title, component);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Sets the field and flag inline rather than through a setter, but keeps the same store,
      // mark, notify, rebind order as setClickListener.
      case 114:
        this.mItem = (PaymentSummaryItem) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
        break;
      case 109:
        setClickListener((View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int infoButtonViewVisibility = 0;
    String itemName = null;
    String itemInfo = null;
    PaymentSummaryItem item = mItem;
    boolean isInfoEmpty = false;
    View.OnClickListener clickListener = mClickListener;
    String itemValue = null;

    // Item bit or invalidate bit. With a null item all three strings stay null, so both texts are
    // cleared and the image becomes invisible.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.value
            itemValue = item.getValue();
            // read item.info
            itemInfo = item.getInfo();
        }
        // isEmpty is true for null or zero-length info; INVISIBLE rather than GONE keeps the
        // image's space, so hiding it does not shift the row's text.
        isInfoEmpty = TextUtils.isEmpty(itemInfo);
        if((dirtyFlags & 0x5L) != 0) {
            if(isInfoEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read TextUtils.isEmpty(item.info) ? View.INVISIBLE : View.VISIBLE
        infoButtonViewVisibility = isInfoEmpty ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.image.setVisibility(infoButtonViewVisibility);
        TextViewBindingAdapter.setText(this.title, itemName);
        TextViewBindingAdapter.setText(this.subtitle, itemValue);
    }
    // Listener bit or invalidate bit; passing a null listener removes any click handler from the
    // image.
    if ((dirtyFlags & 0x6L) != 0) {
        this.image.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
