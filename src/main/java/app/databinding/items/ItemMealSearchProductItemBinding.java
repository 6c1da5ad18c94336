/*
 * Binds a product-search row for a found product. setVariable stores the row (id 204) or the
 * actions (id 60), sets dirty bit 0x1, notifies observers of that id and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings shows the product's name and sets a root click
 * listener that sends the row to onFoundShoppingProductClicked.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.synomex.shopping.R;
import productsearch.items.ProductSearchActions;
import productsearch.items.ProductSearchFoundItem;

/**
 * Binding of item_meal_search_product_item: a found product's name (variable 204, the row), whose
 * tap puts the product on the shopping list through the search's actions (variable 60).
 */
public final class ItemMealSearchProductItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    public final TextView name;
    public ProductSearchFoundItem item;
    public ProductSearchActions contract;
    public long mDirtyFlags;

    public ItemMealSearchProductItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealSearchProductItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (204 == variableId) {
            this.item = (ProductSearchFoundItem) variable;
        } else if (60 == variableId) {
            this.contract = (ProductSearchActions) variable;
        } else {
            return false;
        }
        // The OR keeps earlier bits: a binding fresh from construction holds 0x2, and setting the
        // row makes it 0x3 until the pass clears both.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a setVariable that arrives during the pass sets the flags again
            // and is bound on the next pass.
            mDirtyFlags = 0L;
        }
        final ProductSearchFoundItem row = item;
        final ProductSearchActions actions = contract;
        // A null row returns early, leaving the name and listener from the last bind in place.
        if (row == null) {
            return;
        }
        // The text is read through the row's product rather than from the row itself.
        name.setText(row.getProduct().getName());
        // The lambda captures the local row and actions, so a tap reports the row from this pass;
        // a null actions value clears the listener instead.
        getRoot().setOnClickListener(actions == null ? null : v -> actions.onFoundShoppingProductClicked(row));
    }
}
