/*
 * Binds one PaymentCard to a saved-card row. The title shows the stored payment method label, and
 * the subtitle is visible only for an expired card. The icon is loaded from the card's icon, and
 * the check icon is enabled when the card is selected. setItem() and invalidateAll() each set a
 * dirty bit and schedule executeBindings(), which rewrites all four views whenever either bit is
 * set.
 */
package app.payment.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.model.PaymentCard;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import paymentbinding.ItemOnlineSavedCardBinding;

public final class PaymentItemBindingImpl extends ItemOnlineSavedCardBinding {

  public long mDirtyFlags;

  public PaymentItemBindingImpl(View _root, ImageView iconView, ImageView checkIconView,
      TextView titleView, TextView subtitleView, ConstraintLayout container,
      Object _bindingComponent) {
    super(_root, iconView, checkIconView, titleView, subtitleView, container, _bindingComponent);
  }

  public PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root container; 1 to 4 are the icon, title, subtitle and check icon tagged
    // binding_1 to binding_4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  /**
   * The tags cleared below are those the views carried in the layout; the root is then tagged with
   * this binding so it can be found from the view.
   */
  private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
    container.setTag(null);
    iconView.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    checkIconView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int i, Object object) {
    boolean handled = false;
    switch (i) {
      // 98 is the item variable id that setItem() also announces. Other ids return false, and a
      // value that is not a PaymentCard fails the cast.
      case 98: {
        PaymentCard card = (PaymentCard) object;
        setItem(card);
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public final void setItem(PaymentCard item) {
    // The field is written before the bit, so the scheduled pass reads the new item.
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  /**
   * @return {@code true} if the data has been invalidated and can be processed.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bit 0x2 alone; bit 0x1 marks a new item, and executeBindings() treats either bit as a full rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object o, int index) {
    // No LiveData is observed; a change inside a PaymentCard shows only after setItem() or
    // invalidateAll().
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PaymentCard item1 = item;
    boolean enabled = false;
    String name = null;
    int subtitleVisibility = 0;
    boolean isPending = false;
    String icon = null;

    // Example: a null item keeps the defaults, so the title is cleared, the subtitle is GONE, a
    // null icon goes to the loader and the check icon is disabled.
    if ((dirtyFlags & 0x3L) != 0) {



        // The subtitle follows getCardExpired() and the check icon follows getSelected(), whatever
        // the local names say.
        if (item1 != null) {
          // read item.pending
          isPending = item1.getCardExpired();
          // read item.enabled
          enabled = item1.getSelected();
          // read item.name
          name = item1.getStoredPaymentMethodLabel();
          // read item.icon
          icon = item1.getIcon();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(isPending) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }

          // read item.pending ? View.VISIBLE : View.GONE
          subtitleVisibility = (isPending) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, name);
      this.subtitleView.setVisibility(subtitleVisibility);
      ViewBindingsKt.loadImageWithPlaceholder(this.iconView, icon, null);
      ViewBindingsKt.setViewEnabled(this.checkIconView, enabled);
    }
  }
}
