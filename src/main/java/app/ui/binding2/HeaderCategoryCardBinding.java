/*
 * Binds the header of an unavailable-category cart. Three text views are found through an id table
 * and passed to the superclass, while the cart variable is only stored. The dirty flags only track
 * requested rebinds, since executeBindings() clears them without touching a view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.UnavailableCategoryCart;
import be.dralera.my.R;

/**
 * DataBinding to show the header of the {@link UnavailableCategoryCart}.
 */
public final class HeaderCategoryCardBinding extends TextInputBinding {

    /**
     * Slots 1 to 3 hold the title, the amount title and the subtitle. Slot 0 is the root
     * LinearLayout, so mapBindings is asked for four slots.
     */
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.header_category_card_title, 1);
        idIndexes.put(R.id.header_category_card_product_amount_title, 2);
        idIndexes.put(R.id.header_category_card_subtitle, 3);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll() replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public HeaderCategoryCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexes));
    }

    private HeaderCategoryCardBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The superclass receives slot 2, then slot 3, then slot 1, so it gets the amount title,
        // the subtitle and the title in that order. Changing this order would wire the wrong
        // views.
        super(root, ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]), bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);

        // Stored under the library's dataBinding tag so the binding can be found from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        switch (variableId) {
            case 114:
                // Only stored. No dirty bit is set and executeBindings() binds nothing, so the views do not
                // change.
                boundData = (UnavailableCategoryCart) variable;
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. executeBindings() only clears it.
            dirtyFlags = 0x2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
