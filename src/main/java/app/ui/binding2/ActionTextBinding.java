/*
 * Binds one promo code row on top of the data binding library: setItem and setViewModel store a
 * PromoCode and a PromoCodeViewHolder, set a dirty bit and request a rebind. executeBindings later
 * pushes the code text into actionText. Dirty bits are 0x1 for the item, 0x2 for the view holder
 * and 0x4 for a full invalidate, and they are read and cleared under the binding's own lock. A tap
 * on actionImage comes back through clickCallback to onViewClicked, which passes the item held by
 * the view holder's binding to its contract.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickListener;
import app.promocode.PromoCodeViewHolder;
import promo.PromoCode;

public final class ActionTextBinding extends ItemPromoCodeBinding implements ClickListener.ViewAction {

  /**
   * Starts at -1 with all bits set, but invalidateAll in the constructor replaces it with 0x4
   * before any binding runs.
   */
  public long dirtyFlags = -1;
  public final ClickListener clickCallback;

  public ActionTextBinding(View root, DataBindingComponent bindingComponent) {
    // Three binding slots are mapped from the tagged layout views; the cast order in the private
    // constructor shows slot 0 is the container, 1 the text and 2 the image.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ActionTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (TextView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
    actionImage.setTag(null);
    actionText.setTag(null);
    container.setTag(null);
    // Registering the binding on the root's dataBinding tag lets the library find this binding
    // again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (114 == variableId) {
      setItem((PromoCode) variable);
    } else if (60 == variableId) {
      setViewModel((PromoCodeViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PromoCodeViewHolder viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void onViewClicked(View view, int id) {
    PromoCode promoCode;
    PromoCodeViewHolder viewHolder = viewModel;

    if (viewHolder != null) {
      promoCode = viewHolder.getBinding().item;
      if (promoCode != null) {
        viewHolder.getContract().onPromoCodeSelected(promoCode);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String itemCode = null;
    PromoCode item = this.item;
    // Mask 0x5 means the item changed or everything was invalidated; with a null item the text is
    // set to null.
    if ((dirtyFlags & 0x5L) != 0L && item != null) {
      itemCode = item.getCode();
    }
    if ((dirtyFlags & 0x4L) != 0) {
      actionImage.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(actionText, itemCode);
    }
  }

  @Override
  public void setItem(PromoCode PromoCode) {
    this.item = PromoCode;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
}
