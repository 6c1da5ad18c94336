/*
 * Copies one ZenreTor's fields onto a card whenever bit 1 or 2 is pending. setVariable() with id
 * 114 stores the offer and sets bit 1, and invalidateAll() sets bit 2. The constructor calls
 * neither, so no pass is pending until one of them runs. executeBindings() reads every getter once
 * and derives the active state, the promotion visibility and the button enablement. It then writes
 * all views in a single block.
 */
package selvivik.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor;
import be.dralera.feature.selvivik.R;

import app.misc.MiscUtils;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one ZenreTor to its card. Bit 1 means a new offer and bit 2 the initial pass. Bits 4 and
 * 8 are derived in executeBindings() for active and inactive.
 */
public final class ZenreTorBinding extends ZenreTorBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0; executeBindings() clears it under the lock before reading the offer.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.flash_offer_background, 7);
        VIEW_IDS.put(R.id.flash_offer_state_background, 8);
        VIEW_IDS.put(R.id.flash_offer_state, 9);
        VIEW_IDS.put(R.id.flash_promo_label_container, 10);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any other id returns false and keeps the current offer.
        if (114 == variableId) {
            this.zenreTor = (ZenreTor) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(114);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ZenreTor offer = this.zenreTor;
        // Mask 3 covers both stored bits, so a new offer and an invalidation rebind exactly the
        // same views.
        long offerDirty = dirty & 3L;
        String imageUrl;
        String offerName;
        String promotionLinkText;
        boolean inactive;
        boolean promotionVisible;
        String promotionText;
        String actionLabel;
        int activateButtonTextColor;
        String validDateLabel;
        int activateButtonBackground;
        if (offerDirty != 0L) {
            boolean active;
            if (offer != null) {
                imageUrl = offer.getImageUrl();
                promotionLinkText = offer.getPromotionLinkText();
                offerName = offer.getName();
                activateButtonTextColor = offer.getActivateButtonTextColor();
                actionLabel = offer.getActionLabel();
                active = offer.isActive();
                validDateLabel = offer.getValidDateLabel();
                promotionText = offer.getPromotion();
                activateButtonBackground = offer.getActivateButtonBackground();
            } else {
                // A null offer binds null texts and 0 for text colour and background, and counts
                // as not active.
                imageUrl = null;
                promotionLinkText = null;
                offerName = null;
                actionLabel = null;
                validDateLabel = null;
                promotionText = null;
                activateButtonTextColor = 0;
                active = false;
                activateButtonBackground = 0;
            }

            inactive = !active;
            if (offerDirty != 0L) {
                // Bit 8 marks an inactive offer and gates buttonEnabled below; bit 4 marks an
                // active one.
                if (inactive) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }

            // The promotion is visible unless its text is non-null and empty: null gives true, an
            // empty string gives false.
            promotionVisible = !(promotionText != null ? promotionText.isEmpty() : false);
        } else {
            imageUrl = null;
            validDateLabel = null;
            actionLabel = null;
            promotionLinkText = null;
            offerName = null;
            promotionText = null;
            promotionVisible = false;
            inactive = false;
            activateButtonTextColor = 0;
            activateButtonBackground = 0;
        }

        // the activate button is enabled only for an offer that is neither active nor redeemed
        boolean buttonEnabled = (8L & dirty) != 0L ? !(offer != null ? offer.isRedeemed() : false) : false;
        long bindDirty = dirty & 3L;
        // For example, isActive() false with isRedeemed() false enables the button, and an active
        // or redeemed offer disables it. A null offer counts as inactive and not redeemed, so its
        // button is enabled.
        if (bindDirty == 0L || !inactive) {
            buttonEnabled = false;
        }

        // Every card view is written on each pass carrying bit 1 or 2.
        if (bindDirty != 0L) {
            this.activateButton.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.activateButton, actionLabel);
            this.activateButton.setTextColor(activateButtonTextColor);
            ViewBindingsKt.setBackgroundRes(this.activateButton, activateButtonBackground);
            ImageView imageView = this.image;
            Context context = imageView.getContext();
            int placeholderRes = R.drawable.ic_flash_offer_image_placeholder;
            // The placeholder is resolved from the image view's context on each pass and handed,
            // with its resource id and the URL, to loadImageUrl().
            Drawable placeholder = MiscUtils.getDrawable(context, placeholderRes);
            ViewBindingsKt.loadImageUrl(this.image, placeholderRes, imageView, imageUrl, placeholder);
            TextViewBindingAdapter.setText(this.name, offerName);
            TextViewBindingAdapter.setText(this.promotion, promotionText);
            ViewBindingsKt.setViewEnabled(this.promotion, promotionVisible);
            TextViewBindingAdapter.setText(this.promotionLink, promotionLinkText);
            TextViewBindingAdapter.setText(this.validDate, validDateLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces a pending bit 1; both fall under mask 3, so the next pass binds
            // the same views.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores view references only; nothing is bound until invalidateAll() or setVariable() with id
     * 114 runs.
     */
    public ZenreTorBinding(Object component, View view, Button button, ImageView image, TextView name, TextView promotion, TextView promotionLink, TextView promoLabel, TextView validDate, ConstraintLayout rootLayout) {
        super(component, view, button, image, name, promotion, promotionLink, promoLabel, validDate, rootLayout);
    }
}
