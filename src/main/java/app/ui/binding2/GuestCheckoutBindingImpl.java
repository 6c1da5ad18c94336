/*
 * Sets up a guest checkout bottom sheet for the current CheckoutStep: button texts, title, hint
 * text and visibility, promo visibility and the primary button's bottom margin. setCheckoutStep or
 * invalidateAll() sets a bit inside mask 3 and requests a rebind. executeBindings() then derives
 * every value from the step in one pass. Texts come through SydalioViews.getString and depend on
 * two levels of choice: BEGIN_CHECKOUT has its own strings, and the other steps split again on
 * CHANGE_POSTAL_CODE.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.CheckoutStep;
import app.localization.SydalioViews;

import be.dralera.my.R;

public final class GuestCheckoutBindingImpl extends GuestCheckoutBinding {
  /**
   * The close button in slot 6 is located by view id rather than by tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_close_button, 6);
  }

  /**
   * Bit 1 is set by setCheckoutStep and bit 2 by invalidateAll(), so mask 3 means either one. Higher bits are
   * marks computed during executeBindings().
   */
  public long dirtyFlags = -1L;

  public GuestCheckoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Seven slots are mapped; slot 0 is the root ConstraintLayout and slot 6 the close button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The bound views are mapped once and handed over here.
  private GuestCheckoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (Button) bindings[4], (Button) bindings[3], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
    primaryButton.setTag(null);
    hintView.setTag(null);
    titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    promoView.setTag(null);
    loginButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 210 is the checkout step id; other ids return false.
    if (210 == variableId) {
      this.setCheckoutStep((CheckoutStep) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCheckoutStep(CheckoutStep checkoutStep) {
    this.checkoutStep = checkoutStep;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(210);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String bottomButtonText = null;
    String step = null;
    String upperButtonText = null;
    String hintText = null;
    float primaryButtonMargin = 0.0f;

    CheckoutStep checkoutStep = this.checkoutStep;

    boolean promoVisible;
    boolean hintVisible;
    boolean beginCheckout;

    if ((dirtyFlags & 3L) != 0L) {
      // A null step counts as neither APPLY_PROMO nor BEGIN_CHECKOUT, so the hint shows and the
      // promo stays hidden.
      promoVisible = checkoutStep == CheckoutStep.APPLY_PROMO;
      hintVisible = checkoutStep != CheckoutStep.APPLY_PROMO;
      beginCheckout = checkoutStep == CheckoutStep.BEGIN_CHECKOUT;

      if ((dirtyFlags & 3L) != 0L) {
        if (promoVisible) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }

      // Mark which step-dependent texts have to be resolved below.
      if ((dirtyFlags & 3L) != 0L) {
        if (beginCheckout) {
          // Tracing the masks: 20752 holds bits 16, 256, 4096 and 16384, which cover the 0x5010
          // test below, while 41504 holds bits 32, 512, 8192 and 32768 and covers none of them. So
          // the block that resolves postal-code or your-details texts runs only when the step is
          // not BEGIN_CHECKOUT.
          dirtyFlags |= 41504L;
        } else {
          dirtyFlags |= 20752L;
        }
      }

      // The primary button gets the big bottom margin only while the promo is visible, and the
      // empty margin otherwise.
      primaryButtonMargin = this.primaryButton.getResources().getDimension(promoVisible ? R.dimen.big : R.dimen.empty_margin);
      hintText = beginCheckout
          ? SydalioViews.getString(R.string.guest_checkout_bottom_sheet_hint_label, this.hintView.getResources())
          : SydalioViews.getString(R.string.guest_checkout_bottom_sheet_hint_label_change_postal_code, this.hintView.getResources());
    } else {
      // With no step bit set, these values are never applied, because every view update below is
      // also gated on mask 3.
      primaryButtonMargin = 0.0f;
      hintVisible = false;
      promoVisible = false;
      beginCheckout = false;
      hintText = null;
    }

    if ((dirtyFlags & 0x5010L) != 0L) {
      // Every step other than CHANGE_POSTAL_CODE, including APPLY_PROMO and null, takes the
      // your-details strings in this block.
      boolean changePostalCode = checkoutStep == CheckoutStep.CHANGE_POSTAL_CODE;

      if ((dirtyFlags & 16384L) != 0L) {
        if (changePostalCode) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }

      if ((dirtyFlags & 16L) != 0L) {
        if (changePostalCode) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }

      if ((dirtyFlags & 4096L) != 0L) {
        if (changePostalCode) {
          dirtyFlags |= 131072L;
        } else {
          dirtyFlags |= 65536L;
        }
      }

      // Bits 16384, 16 and 4096 are always set together by the same mark, so all three texts are
      // resolved in the same pass.
      if ((dirtyFlags & 16384L) != 0L) {
        int id = changePostalCode ? R.string.guest_checkout_bottom_sheet_guest_top_button_postal_code : R.string.guest_checkout_your_details_bottom_sheet_upper_button;
        upperButtonText = SydalioViews.getString(id, this.loginButton.getResources());
      }

      if ((dirtyFlags & 16L) != 0L) {
        int id2 = changePostalCode ? R.string.guest_checkout_bottom_sheet_guest_bottom_button_postal_code : R.string.guest_checkout_your_details_bottom_sheet_bottom_button;
        bottomButtonText = SydalioViews.getString(id2, this.primaryButton.getResources());
      }

      if ((dirtyFlags & 4096L) != 0L) {
        if (changePostalCode) {
          step = SydalioViews.getString(R.string.guest_checkout_bottom_sheet_guest_title_postal_code, this.titleView.getResources());
        } else {
          step = SydalioViews.getString(R.string.guest_checkout_your_details_bottom_sheet_title, this.titleView.getResources());
        }
      }
    }

    String loginButtonText = null;
    String guestButtonText = null;
    String titleText = null;

    if ((dirtyFlags & 3L) != 0L) {
      // BEGIN_CHECKOUT uses its own fixed strings, and any other step reuses the texts resolved
      // above; for example, CHANGE_POSTAL_CODE yields the postal-code title and the postal-code
      // top and bottom button texts.
      if (beginCheckout) {
        int resId = R.string.guest_checkout_bottom_sheet_guest_button;
        Resources resources = this.primaryButton.getResources();
        guestButtonText = SydalioViews.getString(resId, resources);
      } else {
        guestButtonText = bottomButtonText;
      }

      if (beginCheckout) {
        int resId = R.string.guest_checkout_bottom_sheet_title_label;
        Resources resources = this.titleView.getResources();
        titleText = SydalioViews.getString(resId, resources);
      } else {
        titleText = step;
      }

      if (beginCheckout) {
        int resId = R.string.guest_checkout_bottom_sheet_login_button;
        Resources resources = this.loginButton.getResources();
        loginButtonText = SydalioViews.getString(resId, resources);
      } else {
        loginButtonText = upperButtonText;
      }
    }

    if ((dirtyFlags & 3L) != 0L) {
      // All seven view properties are written together whenever mask 3 matches, even when the step
      // set is the same as before.
      ViewBindingsKt.setBottomMarginDp(this.primaryButton, primaryButtonMargin);
      TextViewBindingAdapter.setText(this.primaryButton, guestButtonText);
      TextViewBindingAdapter.setText(this.hintView, hintText);
      ViewBindingsKt.setVisible(this.hintView, hintVisible);
      TextViewBindingAdapter.setText(this.titleView, titleText);
      ViewBindingsKt.setVisible(this.promoView, promoVisible);
      TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 falls inside mask 3, so a full rebind recomputes every view from the current step.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here; only setCheckoutStep and invalidateAll() trigger rebinds.
    return false;
  }
}
