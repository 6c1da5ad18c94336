/*
 * Binds a saved card row. setPaymentMethod stores the method and marks it dirty. executeBindings()
 * then reads the method's name, number and icon to fill two texts and load the icon, and it hides
 * the name and picks a top margin when the name is empty. The views arrive ready-made through the
 * constructor. The flags use bit 1 for a changed method and bit 2 for a full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * DataBinding for the {@link SavedCardPaymentMethod} item row.
 */
public final class SavedCardItemBinding extends SavedCardBinding {

    public static final SparseIntArray idIndexes;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
     * setPaymentMethod() or invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        idIndexes = new SparseIntArray();
        // Maps the delete button's view id to binding slot 4.
        idIndexes.put(R.id.item_payment_method_delete, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean propertySet = true;
        // Id 98 is the payment method, and its cast throws ClassCastException for a wrong type;
        // any other id returns false.
        if (98 == variableId) {
            setPaymentMethod(((SavedCardPaymentMethod) variable));
        } else {
            propertySet = false;
        }
        return propertySet;
    }

    @Override
    public final void setPaymentMethod(final SavedCardPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            // Bit 1 marks the payment method as changed. executeBindings() rebinds when bit 1 or bit 2 is set.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long region;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass.
            region = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SavedCardPaymentMethod paymentMethod = this.paymentMethod;
        float imageHorizontalMargin = 0;
        java.lang.String imageUrl = null;
        int nameVisibility = 0;
        java.lang.String cardTypeName = null;
        boolean isCardNameEmpty = false;
        java.lang.String creditCardNumber = null;

        if ((region & 3L) != 0) {

                if (paymentMethod != null) {
                    // read paymentMethod.name
                    cardTypeName = paymentMethod.getName();
                    // read paymentMethod.number
                    creditCardNumber = paymentMethod.getNumber();
                    // read paymentMethod.icon
                    imageUrl = paymentMethod.getIcon();
                }

            // False for a null name as well as a non-empty one, so only an empty string hides the
            // name and switches the margin.
            isCardNameEmpty = cardTypeName != null && cardTypeName.isEmpty();
            if((region & 3L) != 0) {
                region |= ((isCardNameEmpty) ? (40L) : (20L));
            }
                // an empty card name is hidden
                if (isCardNameEmpty) {
                    nameVisibility = 8;
                }

            // Example: a name of "" gives the small dimension and hides the name, while "Visa"
            // gives empty_margin and keeps the name shown. getDimension returns the size in pixels
            // for the current resources.
            final int cardNumberMargin = isCardNameEmpty ? R.dimen.small : R.dimen.empty_margin;
            imageHorizontalMargin = this.cardNumberText.getResources().getDimension(cardNumberMargin);
        }
        // A null payment method still runs this block, setting both texts to null and loading a
        // null image URL.
        if ((region & 3L) != 0) {
            ViewBindingsKt.setTopMarginDp(this.cardNumberText, imageHorizontalMargin);
            TextViewBindingAdapter.setText(this.cardNumberText, creditCardNumber);
            TextViewBindingAdapter.setText(this.cardNameText, cardTypeName);
            this.cardNameText.setVisibility(nameVisibility);
            ViewBindingsKt.loadImageWithPlaceholder(this.cardIcon, imageUrl, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind. It falls inside the mask 3 that executeBindings() tests.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    public SavedCardItemBinding(final View root, final ImageView deleteButton, final ImageView cardIcon,
                                final TextView cardNumberText, final TextView cardNameText,
                                final ConstraintLayout cardLayout, final Object bindingComponent) {
        super(root, deleteButton, cardIcon, cardNumberText, cardNameText, cardLayout, bindingComponent);
    }
}
