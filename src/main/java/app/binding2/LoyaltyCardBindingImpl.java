/*
 * Shows a loyalty card image and card number, each bound from values pushed in through three
 * setters. Each setter stores its value, ORs its own dirty bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. Inside the error screens it is an included binding that receives all three values on
 * each item pass and has its pending work run by the parent.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.module.R;

import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyCardBindingImpl extends LoyaltyCardBinding {

    /**
     * Views without binding tags, the plus card image in slot 3 and the barcode container in slot
     * 4, so mapBindings fills all 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.plus_card_image, 3);
        viewIdMap.put(R.id.item_loyalty_card_barcode_container, 4);
    }

    public long dirtyFlags;

    public LoyaltyCardBindingImpl(View view, DataBindingComponent component) {
        // The null includes argument means this layout embeds no other binding layout.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private LoyaltyCardBindingImpl(View view, DataBindingComponent component, Object[] viewsCache) {
        // Slot 1 is the card image, slot 2 the card number text and slot 0 the root layout whose
        // tag is cleared below.
        super(view, (ImageView) viewsCache[1], (TextView) viewsCache[2], component);

        LinearLayout plusCardBarcodeContainer = (LinearLayout) viewsCache[4];
        ImageView cardImageView = (ImageView) viewsCache[1];
        TextView cardNumberView = (TextView) viewsCache[2];
        ImageView plusCardImageView = (ImageView) viewsCache[3];
        // Every bit stays set until invalidateAll() below replaces the flags with 8.
        dirtyFlags = -1L;
        this.cardImage.setTag(null);
        this.cardNumberView.setTag(null);
        ConstraintLayout cardRootLayout = (ConstraintLayout) viewsCache[0];
        cardRootLayout.setTag(null);
        // The dataBinding tag lets DataBindingUtil.getBinding(view) return this instance for the
        // card's root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 64, 16 and 7 are the ones the three setters pass to notifyPropertyChanged(), and any other id returns
        // false.
        if (64 == variableId) {
            setImage((Bitmap) value);
        } else if (16 == variableId) {
            setCardNumber((String) value);
        } else if (7 == variableId) {
            setBarcodePath((String) value);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void setBarcodePath(String barcodePath) {
        this.barcodePath = barcodePath;
        synchronized (this) {
            // Bit 4 reaches only the image block (mask 13), because loadImageFile also takes the
            // barcode path.
            dirtyFlags = dirtyFlags | 4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setCardNumber(String number) {
        this.cardNumber = number;
        synchronized (this) {
            // Bit 2 reaches only the card number text block (mask 10).
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setImage(Bitmap bitmap) {
        this.image = bitmap;
        synchronized (this) {
            // Bit 1 reaches only the image block.
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    // Dirty bits: 1 image, 2 card number, 4 barcode path, 8 full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        Bitmap imageLocal;
        String barcode;
        String cardNumberLocal;
        synchronized (this) {
            // Copying and zeroing under one lock leaves any bit set mid-pass for the next rebind.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        imageLocal = this.image;
        cardNumberLocal = this.cardNumber;
        barcode = this.barcodePath;

        // 13 is bits 1, 4 and 8. Example: after only setCardNumber the flags are 2, so 2 & 13 = 0
        // skips the image while 2 & 10 = 2 updates the text.
        if ((dirtyFlagsLocal & 13) != 0) {
            // The bitmap and the barcode path are passed together, so a change to either reloads
            // the image with both current values.
            ViewBindingsKt.loadImageFile(this.cardImage, imageLocal, barcode);
        }

        if ((dirtyFlagsLocal & 10) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberView, cardNumberLocal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits, because bit 8 matches both masks in executeBindings().
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // With no observed local fields (super got 0), no field change can require a rebind.
        return false;
    }
}
