/*
 * Binding for a single start-shopping button with no variables or bound expressions; it only
 * tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import appbinding.ItemLoyaltyStartShoppingButtonBinding;

public final class ItemLoyaltyStartShoppingButtonBindingImpl extends ItemLoyaltyStartShoppingButtonBinding {

  /**
   * Defaults to 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
   * false until invalidateAll sets bit 0x1; executeBindings then just clears it.
   */
  public long dirtyFlags;

  public ItemLoyaltyStartShoppingButtonBindingImpl(Object bindingComponent, View root, Button actionButton) {
    super(bindingComponent, root, actionButton);
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
