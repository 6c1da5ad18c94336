/*
 * Binds an order-confirmed screen by looking up its header layout and delivery list once, and
 * binds no data. The PaymentViewModel variable is accepted but not kept, and executeBindings()
 * only clears the dirty mask. invalidateAll() sets a single bit, so hasPendingBindings() reports
 * work until that first pass runs.
 */
package app.payment.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.payment.R;

import payment.dropin2.PaymentViewModel;

public final class FragmentGuestCheckoutOrderConfirmedBindingImpl extends FragmentGuestCheckoutOrderConfirmedBinding {

  /**
   * Maps view ids to slots 1 to 4 of the array mapBindings() fills; slot 3 becomes the header
   * layout and slot 4 the delivery list.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.order_confirmed_header_title, 3);
    sViewsWithIds.put(R.id.guest_checkout_order_confirmed_delivery_list, 4);
  }
  public long mDirtyFlags;

  public FragmentGuestCheckoutOrderConfirmedBindingImpl(Object _bindingComponent, View _root,
      LinearLayout headerLayout, RecyclerView deliveryList) {
    super(_bindingComponent, _root, headerLayout,deliveryList);
  }

  public FragmentGuestCheckoutOrderConfirmedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root and 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentGuestCheckoutOrderConfirmedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int i, Object object) {
    boolean handled = false;
    switch (i) {
      // The cast throws for anything other than a PaymentViewModel; the model is not stored, so
      // executeBindings() has nothing to read from it.
      case 217: {
        PaymentViewModel model = (PaymentViewModel) object;
        handled = true;
      }
    }
    return handled;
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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit this class sets, and executeBindings() zeroes it without reading it.
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  /**
   * No LiveData is registered, so no field change ever marks the binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object o, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
