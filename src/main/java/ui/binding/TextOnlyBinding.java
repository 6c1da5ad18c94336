/*
 * Binding for a text-only bottom section that accepts an OffersProductBottomSection item but binds
 * nothing from it, so executeBindings only clears the dirty bits.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import app.charity2.OffersProductBottomSection;
import offersbinding.LayoutBottomSectionOfferBinding;

public final class TextOnlyBinding extends LayoutBottomSectionOfferBinding {
  /**
   * Defaults to 0 and the constructor does not invalidate, so hasPendingBindings stays false until
   * invalidateAll sets 2; the next executeBindings clears it again.
   */
  public long mDirtyFlags;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TextOnlyBinding(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, text);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 114 is accepted, and a value of another type fails the cast even though it is never
    // stored.
    if ((114 != variableId)) {
      variableSet = false;
    } else {
      // The item is only type-checked; this layout binds nothing from it.
      OffersProductBottomSection item = (OffersProductBottomSection) variable;
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if ((this.mDirtyFlags != 0)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
}
