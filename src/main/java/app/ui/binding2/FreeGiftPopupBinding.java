/*
 * Binds two nullable strings to the gift popup's text views: setCode writes the title view and
 * setHint the message view. Each setter stores its value, sets its own dirty bit, notifies the
 * property id and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set. invalidateAll sets a third bit that both view
 * updates test, so after it both views are refreshed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FreeGiftPopupBinding extends CodeEntryBinding {
  /**
   * Maps each view id listed below to an int slot, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.free_gift_popup, 3);
    sViewsWithIds.put(R.id.free_gift_ok_button, 4);
    sViewsWithIds.put(R.id.free_gift_cross, 5);
    sViewsWithIds.put(R.id.free_gift_cross_background, 6);
  }

  public FreeGiftPopupBinding(Object component, View root, ConstraintLayout giftPopup, Button okButton, ConstraintLayout panel, TextView message, TextView title) {
    super(component, root, giftPopup, okButton, panel, message, title);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 208 and 113 are the only variables; any other id returns false so the caller knows it
    // was not applied.
    switch (variableId) {
      case 208:
        setHint((String) variable);
        break;
      case 113:
        setCode((String) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    java.lang.String code = mCode;

    // 0x6 is the code bit 0x2 or the invalidate bit 0x4, so a call to setHint alone (0x1) leaves
    // the title untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, code);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.messageView, hint);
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
