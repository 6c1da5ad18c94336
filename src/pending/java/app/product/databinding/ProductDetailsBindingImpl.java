/*
 * Binds product promotion data to a name label, a validity label and an action button. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. Changes inside the two
 * ObservableField variables arrive through x and also set bits. executeBindings takes and clears
 * the bits, computes only the values whose inputs changed, adds derived decision bits to its local
 * copy, and writes to a view only where that view's input bits are set. Bit 32 from invalidateAll
 * is part of every mask, so it forces a full pass.
 */
package app.product.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import be.dralera.products.R$string;

import app.binding.adapters.e_2;

import app.ui.binding2.ViewBindingsKt;

import app.cart.gift.PotentialPromotionInfo;

import localization.LocalizedStrings;

public final class ProductDetailsBindingImpl extends ProductDetailsBinding {
    // Dirty bits: 1 availability, 2 visibility state, 4 promo flag, 8 product details,
    // 16 quantity, 32 full rebind.
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (186 == variableId) {
            setPromoEnabled((Boolean) variable);
        } else if (90 == variableId) {
            setAvailability((ObservableField) variable);
        } else if (173 == variableId) {
            setProductDetails((PotentialPromotionInfo) variable);
        } else if (92 == variableId) {
            setVisibilityState((ObservableField) variable);
        } else if (105 == variableId) {
            setQuantity((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setAvailability(ObservableField<Boolean> observableField) {
        // Registers the field in observer slot 0, which is the slot that x routes to
        // onAvailabilityChanged.
        updateRegistration(0, observableField);
        this.availability = observableField;
        // The lock guards mDirtyFlags against executeBindings taking and clearing it at the same
        // time.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setVisibilityState(ObservableField<Boolean> observableField) {
        // Slot 1 is the slot that x handles inline by setting bit 2.
        updateRegistration(1, observableField);
        this.visibilityState = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setQuantity(Integer num) {
        // Quantity, product details and the promo flag are plain values that are not observed, so
        // they change only through their setters.
        this.quantity = num;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void setProductDetails(PotentialPromotionInfo productDetails) {
        this.productDetails = productDetails;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setPromoEnabled(Boolean bool) {
        this.promoEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ObservableField changedAvailability = (ObservableField) object;
                return onAvailabilityChanged(fieldId);
            case 1:
                ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 0 the same way that slot 1 is handled inline, but marks bit 1.
     */
    public final boolean onAvailabilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every computation below sees the same
        // values.
        Boolean promoEnabledValue = this.promoEnabled;
        ObservableField availabilityField = this.availability;
        PotentialPromotionInfo details = this.productDetails;
        ObservableField visibilityField = this.visibilityState;
        Integer quantityValue = this.quantity;
        // 0x2d covers availability (1), promo (4), details (8) and full rebind (32), which are all
        // the inputs of the button's drawables. Bit 0x2000 or 0x1000 records whether promo is on
        // so that later steps can test it; a null flag unboxes to false.
        long promoMask = dirtyFlags & 0x2dL;
        boolean promo;
        if (promoMask != 0L) {
            promo = ViewDataBinding.safeUnbox(promoEnabledValue);
            if (promoMask != 0L) {
                if (promo) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            promo = false;
        }
        Boolean available;
        boolean clickable;
        // 0x21 is availability or full rebind. A null field or a null value unboxes to false,
        // which makes the button non-clickable.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (availabilityField != null) {
                available = (Boolean) availabilityField.e;
            } else {
                available = null;
            }
            clickable = ViewDataBinding.safeUnbox(available);
        } else {
            available = null;
            clickable = false;
        }
        // Starts true so that an active promo keeps the end icon; it is overwritten only when
        // promo is off.
        boolean showEndIcon = true;
        int titleIcon;
        int color;
        boolean hasValidFrom;
        String validity;
        boolean titleVisible;
        String title;
        String buttonText;
        int buttonStartIcon;
        // 0x3d covers every input except the visibility state. When none of them changed, the
        // details-derived values stay at their defaults and are not written.
        if ((dirtyFlags & 0x3dL) != 0L) {
            String validUntil;
            // 0x28 is details or full rebind. For example, a title Gift gives titleVisible true,
            // while a null or empty title, or null details, gives false.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (details != null) {
                    validUntil = details.validUntil;
                    title = details.title;
                    titleIcon = details.titleIcon;
                    color = details.color;
                } else {
                    validUntil = null;
                    title = null;
                    color = 0;
                    titleIcon = 0;
                }
                if (title != null && title.length() != 0) {
                    titleVisible = true;
                } else {
                    titleVisible = false;
                }
            } else {
                validUntil = null;
                title = null;
                color = 0;
                titleIcon = 0;
                titleVisible = false;
            }
            // 0x38 adds quantity to details and full rebind, because validity visibility and the
            // button subtext also depend on quantity. Bit 0x80 marks a non-empty validFrom and bit
            // 0x40 an empty one.
            long validityMask = dirtyFlags & 0x38L;
            if (validityMask != 0L) {
                String validFrom;
                if (details != null) {
                    buttonText = details.buttonText;
                    validFrom = details.validFrom;
                } else {
                    buttonText = null;
                    validFrom = null;
                }
                hasValidFrom = validFrom != null && validFrom.length() != 0;
                if (validityMask != 0L) {
                    dirtyFlags |= hasValidFrom ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    // The validity text is formatted from validFrom and validUntil only when
                    // details or a full rebind are dirty. A change to quantity alone leaves it
                    // null, and it is not written then, because the view write uses the same 0x28
                    // mask.
                    validity = LocalizedStrings.getFormattedString(validityText.getResources(), new Object[]{
                            validFrom, validUntil
                    }, R$string.product_details_promo_validity_android);
                } else {
                    validity = null;
                }
            } else {
                hasValidFrom = false;
                validity = null;
                buttonText = null;
            }
            if ((dirtyFlags & 0x2dL) != 0L && details != null) {
                buttonStartIcon = details.buttonStartIcon;
            } else {
                buttonStartIcon = 0;
            }
        } else {
            titleVisible = false;
            buttonStartIcon = 0;
            color = 0;
            titleIcon = 0;
            hasValidFrom = false;
            validity = null;
            title = null;
            buttonText = null;
        }
        // 0x22 is visibility state or full rebind. A null field or null value gives GONE (8), and
        // true gives VISIBLE (0).
        long visibilityMask = dirtyFlags & 0x22L;
        int buttonVisibility;
        if (visibilityMask != 0L) {
            boolean visible = ViewDataBinding.safeUnbox(visibilityField != null ? (Boolean) visibilityField.e : null);
            if (visibilityMask != 0L) {
                dirtyFlags |= visible ? 2048L : 1024L;
            }
            if (!visible) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }
        long quantityMask = dirtyFlags & 0x38L;
        int quantityCount;
        boolean showSubtext;
        if (quantityMask != 0L) {
            // A null quantity unboxes to 0. showSubtext is false only for a quantity of 3, and bit
            // 0x200 or 0x100 records the choice.
            quantityCount = ViewDataBinding.safeUnbox(quantityValue);
            showSubtext = quantityCount != 3;
            if (quantityMask != 0L) {
                if (showSubtext) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            quantityCount = 0;
            showSubtext = false;
        }
        boolean validityVisible;
        // Validity is shown only when validFrom is non-empty (bit 0x80) and the quantity is
        // exactly 2. A quantity of 1 or 3 hides it.
        if ((dirtyFlags & 0x80L) != 0L && quantityCount == 2) {
            validityVisible = true;
        } else {
            validityVisible = false;
        }
        // Without a promo the end icon follows the availability flag.
        if ((dirtyFlags & 0x1000L) != 0L) {
            clickable = ViewDataBinding.safeUnbox(availabilityField != null ? (Boolean) availabilityField.e : available);
        }
        // The subtext is read from details only when showSubtext held. The next block also clears
        // it when none of its inputs changed.
        String buttonSubtext = (dirtyFlags & 0x200L) != 0L && details != null ? details.buttonSubtext : null;
        // When details, quantity and full rebind are all unchanged, both values fall back to
        // hidden and null, but they are not written, because the view write uses the same 0x38
        // mask.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (!hasValidFrom) {
                validityVisible = false;
            }
            if (!showSubtext) {
                buttonSubtext = null;
            }
        } else {
            validityVisible = false;
            buttonSubtext = null;
        }
        // Trace: promo on keeps showEndIcon true. Promo off with availability true gives true, and
        // with availability false or null gives false. Bit 0x8000 or 0x4000 records the result.
        long iconMask = dirtyFlags & 0x2dL;
        if (iconMask != 0L) {
            if (!promo) {
                showEndIcon = clickable;
            }
            if (iconMask != 0L) {
                if (showEndIcon) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            showEndIcon = false;
        }
        // The end icon is taken from details only when showEndIcon held. It is forced to null when
        // no icon input changed or when the icon is hidden.
        Integer buttonEndIcon = (dirtyFlags & 0x8000L) != 0L && details != null ? details.buttonEndIcon : null;
        long endIconMask = dirtyFlags & 0x2dL;
        if (endIconMask == 0L || !showEndIcon) {
            buttonEndIcon = null;
        }
        // Each view write below is gated by the mask of its own inputs, so views whose inputs did
        // not change are left alone. The color tints the button's compound drawables and, when
        // ViewDataBinding.t is at least 21, also its background.
        if ((dirtyFlags & 0x28L) != 0L) {
            e_2.b(nameText, title);
            ViewBindingsKt.setViewEnabled(nameText, titleVisible);
            ViewBindingsKt.setStartAndEndDrawables(nameText, titleIcon, null);
            e_2.b(validityText, validity);
            ViewBindingsKt.tintCompoundDrawables(actionButton, color);
            if (ViewDataBinding.t >= 21) {
                actionButton.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingsKt.setViewEnabled(validityText, validityVisible);
            // With a quantity of 3, the subtext argument here is null.
            ViewBindingsKt.setJoinedText(actionButton, buttonText, buttonSubtext);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            actionButton.setClickable(clickable);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            actionButton.setVisibility(buttonVisibility);
        }
        if (endIconMask != 0L) {
            // Start and end icons are always set together, so the end icon is null whenever it is
            // hidden.
            ViewBindingsKt.setStartAndEndDrawables(actionButton, buttonStartIcon, buttonEndIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public ProductDetailsBindingImpl(Object obj, View view, ConstraintLayout constraintLayout,
            TextView nameText,
            TextView validityText, TextView actionButton) {
        super(obj, view, constraintLayout, nameText, validityText, actionButton);
    }
}
