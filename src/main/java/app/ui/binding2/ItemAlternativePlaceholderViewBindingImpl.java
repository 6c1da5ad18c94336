/*
 * Placeholder row binding on a shimmer layout with no variables and nothing to bind:
 * executeBindings only clears the pending bits. The constructor does not call invalidateAll, so
 * pendingBindings starts at 0 and no rebind is pending at first.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemAlternativePlaceholderViewBindingImpl extends ItemAlternativePlaceholderViewBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * invalidateAll sets it to 1, so hasPendingBindings reports true until the next executeBindings
    * clears it.
    */
   public long pendingBindings;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.item_product_list_view_root, 1);
      sViewsWithIds.put(R.id.border, 2);
      sViewsWithIds.put(R.id.product_name, 3);
      sViewsWithIds.put(R.id.product_brand, 4);
   }

   public ItemAlternativePlaceholderViewBindingImpl(Object bindingComponent, View root, ShimmerLayout layout) {
      super(bindingComponent, root, layout);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id, so every variable counts as handled even though nothing is
      // stored.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.pendingBindings = 0L;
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
         this.pendingBindings = 1L;
      }

      // Requests a rebind whose only effect is clearing the bit.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
