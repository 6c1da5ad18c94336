/*
 * Implements the list details binding with no bound values: the views are handed to the
 * constructor, and executeBindings only resets the dirty flags.
 */
package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.cart.CartView;
import be.dralera.feature.lists.R;

import listdetails.ListDetailsViewModel;

public final class ListDetailsBindingImpl extends ListDetailsBinding {

    /**
     * Pairs each child's view id with its slot index, from 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.cart_view, 3);
        viewIds.put(R.id.list_details_recycler, 4);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll sets 2.
     */
    public long dirtyFlags;

    public ListDetailsBindingImpl(Object bindingComponent, View root, CartView cartView, ConstraintLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, cartView, rootLayout, recyclerView, toolbar);
    }

    /**
     * Accepts only id 217 and returns false for any other. The value is cast, so anything but a
     * ListDetailsViewModel throws ClassCastException, while null passes.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (217 == variableId) {
            // The value is only type-checked, the layout does not use it.
            ListDetailsViewModel viewModel = (ListDetailsViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void clearViewModel() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The next executeBindings clears flag 2 again without changing any view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
