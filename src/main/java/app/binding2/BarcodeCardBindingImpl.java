/*
 * Binds a loyalty card view: a bitmap and a barcode path drive the image view, and a card number
 * drives the description text. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears all bits under the lock and updates only the
 * views whose bits are set. Bit 0x8 marks a full refresh; invalidateAll sets it, and the
 * constructor calls invalidateAll so the first pass fills every view.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import be.dralera.core.module.R;

import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BarcodeCardBindingImpl extends LoyaltyCardBaseBinding  {

    /**
     * Maps three layout view ids to slots 3, 4 and 5 of the six-slot array built by mapBindings;
     * the constructor reads slots 0 to 2 for the card, the image and the text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barcode_guideline_start, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.barcode_container, 5);
    }

    public BarcodeCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private BarcodeCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , ((ImageView) bindings[1])
            , ((TextView) bindings[2])
            );
        // Clears the tags that mapBindings used to find these views.
        this.cardImageView.setTag(null);
        this.cardDescrView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. That is enough because 0x8
                // is part of both masks tested in executeBindings, so the image and the text are
                // both rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The bitmap is stored inline here rather than through a setter, but it still sets its own
        // bit, 0x1. An id that matches no branch returns false and changes nothing.
        if (64 == variableId) {
            this.image = (Bitmap) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }
        else if (16 == variableId) {
            setCardNumber((String) variable);
        }
        else if (7 == variableId) {
            setBarcodePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardNumber(String CardNumber) {
        this.cardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBarcodePath(String BarcodePath) {
        this.barcodePath = BarcodePath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bitmap image = this.image;
        String cardNumber = this.cardNumber;
        String barcodePath = this.barcodePath;
        // 0xd covers image, barcodePath or a full refresh. For example, after setCardNumber alone
        // the flags are 0x2, 0x2 & 0xd is 0, and the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.loadImageFile(this.cardImageView, image, barcodePath);
        }
        // 0xa covers cardNumber or a full refresh, so only those two update the text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.cardDescrView, cardNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): cardNumber
        flag 2 (0x4L): barcodePath
        flag 3 (0x8L): null
    flag mapping end*/
}
