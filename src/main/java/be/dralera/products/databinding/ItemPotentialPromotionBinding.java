/*
 * Binds one promotion row from five inputs. Each setter stores its value, sets its own dirty bit
 * and asks for a rebind; the two observable setters also register their field, so that later
 * changes reach onFieldChange and set the same bit. executeBindings then takes and clears all the
 * bits at once and updates only the views whose masks match: the texts and icons, the message
 * visibility, or the booster visibility.
 */
package be.dralera.products.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.gift.PotentialPromotionInfo;
import be.dralera.products.R;

/**
 * Binding of item_potential_promotion: the promo message row and the promo booster row of one
 * potential promotion. Local field 0 observes availability (booster row shown), local field 1
 * visibilityState (message row shown); the booster row also needs promoEnabled (booster access).
 * Dirty bits: 0x1 availability, 0x2 visibilityState, 0x4 productDetails, 0x8 quantity,
 * 0x10 promoEnabled, 0x20 full rebind.
 */
public class ItemPotentialPromotionBinding extends ViewDataBinding {
  /**
   * Maps the two message views' ids to slots 1 and 2 of the array that mapBindings fills; the
   * constructor reads slot 0 as the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.text_promo_message, 1);
    sViewsWithIds.put(R.id.product_promo_booster_message_text, 2);
  }

  public final LinearLayout rootLayout;
  public final TextView textPromoMessage;
  public final TextView productPromoBoosterMessageText;

  private PotentialPromotionInfo productDetails;
  private Integer quantity;
  private Boolean promoEnabled;
  private ObservableField<Boolean> availability;
  private ObservableField<Boolean> visibilityState;
  private long dirtyFlags = -1L;

  private ItemPotentialPromotionBinding(Object bindingComponent, View root, Object[] views) {
    // Two local observable fields, matching ids 0 and 1 in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    this.rootLayout = (LinearLayout) views[0];
    this.textPromoMessage = (TextView) views[1];
    this.productPromoBoosterMessageText = (TextView) views[2];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-rebind bit, so the first pass fills every text, icon
    // and visibility.
    invalidateAll();
  }

  public ItemPotentialPromotionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public static ItemPotentialPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_potential_promotion, parent, attachToRoot);
    // With attachToRoot the inflater returns the parent, so the row is its last child.
    View row = attachToRoot ? parent.getChildAt(parent.getChildCount() - 1) : root;
    return new ItemPotentialPromotionBinding(null, row);
  }

  public PotentialPromotionInfo getProductDetails() {
    return productDetails;
  }

  public void setProductDetails(PotentialPromotionInfo productDetails) {
    this.productDetails = productDetails;
    markDirty(0x4L);
  }

  /** The list's view type; kept for the row, it changes nothing on screen. */
  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
    // No mask in executeBindings includes bit 0x8, so changing only the quantity leaves every view
    // as it was.
    markDirty(0x8L);
  }

  public Boolean getPromoEnabled() {
    return promoEnabled;
  }

  public void setPromoEnabled(Boolean promoEnabled) {
    this.promoEnabled = promoEnabled;
    markDirty(0x10L);
  }

  public ObservableField<Boolean> getAvailability() {
    return availability;
  }

  public void setAvailability(ObservableField<Boolean> availability) {
    // Registering first moves the listener from the previous field to the new one under local id
    // 0, before the bit is set.
    updateRegistration(0, availability);
    this.availability = availability;
    markDirty(0x1L);
  }

  public ObservableField<Boolean> getVisibilityState() {
    return visibilityState;
  }

  public void setVisibilityState(ObservableField<Boolean> visibilityState) {
    updateRegistration(1, visibilityState);
    this.visibilityState = visibilityState;
    markDirty(0x2L);
  }

  private void markDirty(long flag) {
    synchronized (this) {
      dirtyFlags |= flag;
    }
    // requestRebind runs after the lock is released, so the scheduled pass can take the same lock
    // to read the flags.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of the observed field (fieldId 0 is BR._all) rebinds the row it controls.
    if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, which is enough because 0x20 is part of all three masks in
      // executeBindings.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter called during the pass sets a
      // bit for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    PotentialPromotionInfo details = productDetails;
    // Example: after setProductDetails alone, flags is 0x4; 0x4 & 0x24 is nonzero, so the texts
    // and icons update, while 0x4 & 0x22 and 0x4 & 0x31 are zero.
    if ((flags & 0x24L) != 0L) {
      TextViewBindingAdapter.setText(textPromoMessage, details != null ? details.getPromoMessage() : null);
      TextViewBindingAdapter.setText(productPromoBoosterMessageText,
          details != null ? details.getPromoBusterMessage() : null);
      // A resource id of 0 draws no start icon, which is what null details give.
      textPromoMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
          details != null ? details.getPromoIcon() : 0, 0, 0, 0);
      productPromoBoosterMessageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
          details != null ? details.getPromoBoosterIcon() : 0, 0, 0, 0);
    }
    if ((flags & 0x22L) != 0L) {
      // A null field or value counts as hidden.
      boolean messageShown = visibilityState != null && safeUnbox(visibilityState.get());
      textPromoMessage.setVisibility(messageShown ? View.VISIBLE : View.GONE);
    }
    if ((flags & 0x31L) != 0L) {
      // safeUnbox turns a null promoEnabled into false, so the row shows only when promoEnabled
      // and the availability value are both true.
      boolean boosterShown = safeUnbox(promoEnabled)
          && availability != null && safeUnbox(availability.get());
      productPromoBoosterMessageText.setVisibility(boosterShown ? View.VISIBLE : View.GONE);
    }
  }
}
