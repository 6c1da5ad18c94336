/*
 * Binds a payment-info row by writing the item's message into the price text view; the check icon
 * view is only looked up. Pending work is kept as bits in pendingBindings. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, then
 * rewrites the text when either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R.id;

import be.dralera.my.R;

import cart.rows.GiveAwayPaymentInfo;

public final class CheckIconBinding extends ItemGiveAwayPaymentInfoBinding {
   /**
    * Sends the check icon's view id to slot 2 of the array that mapBindings fills; the constructor
    * casts slot 0 to the root ConstraintLayout and slot 1 to the price TextView.
    */
   public static final SparseIntArray checkIconIdMap = new SparseIntArray();
   /**
    * Starts at -1 so every bit is set until the first executeBindings; it is only read or written
    * while holding the instance lock.
    */
   public long pendingBindings = -1L;

   static {
      checkIconIdMap.put(R.id.check_icon, 2);
   }

   public CheckIconBinding(View root, DataBindingComponent bindingComponent) {
      // 3 is the size of the bindings array: root layout, price text and check icon.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, checkIconIdMap));
   }

   private CheckIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (TextView) bindings[1], bindingComponent);
      // View known only by id; the cast checks its type.
      ImageView checkIcon = (ImageView) bindings[2];
      // Tags are cleared once mapBindings has used them to find the views.
      this.priceView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view under the dataBinding id, so it can be fetched from
      // the view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 114 is the only variable id handled; any other id returns false so the caller knows it was
      // not taken.
      if (114 == variableId) {
         this.setItem((GiveAwayPaymentInfo) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setItem(GiveAwayPaymentInfo item) {
      this.item = item;
      synchronized (this) {
         this.pendingBindings |= 1L;
      }

      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.pendingBindings;
         this.pendingBindings = 0L;
      }
      GiveAwayPaymentInfo info = this.item;
      // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll; after invalidateAll alone,
      // dirtyFlags is 2, 2 & 3 = 2, so the text is rewritten. A null item writes null text.
      long itemFlags = dirtyFlags & 3L;
      String label = itemFlags != 0L && info != null ? info.getMessage() : null;
      if (itemFlags != 0L) {
         TextViewBindingAdapter.setText(this.priceView, label);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingBindings == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.pendingBindings = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered here, so field changes never mark anything dirty.
      return false;
   }
}
