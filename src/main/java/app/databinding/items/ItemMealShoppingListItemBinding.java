/*
 * Binds a shopping-list row that shows only the list's name. setVariable accepts id 114 and
 * unwraps a SelectableShoppingListItem to its row model before setModel stores it. setModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, then writes the name from the model's shopping list.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.factory5.SelectableShoppingListItem;
import app.shopping.model.ShoppingListItemComponentUiModel;
import be.dralera.feature.synomex.shopping.R;

/**
 * Binding of item_meal_shopping_list_item: the list's name. The row's model (variable 114) is the
 * list's row, or that row wrapped with its selection mark once a row was selected.
 */
public final class ItemMealShoppingListItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
    }

    public final TextView name;
    public ShoppingListItemComponentUiModel model;
    public long mDirtyFlags;

    public ItemMealShoppingListItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots, with the name view at index 1 per the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealShoppingListItemBinding(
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
        if (114 == variableId) {
            // Both forms end as the plain row model, so the row's selection mark never reaches
            // this binding. Any other non-null type fails the cast with a ClassCastException,
            // while null passes through and leaves the model null.
            setModel(variable instanceof SelectableShoppingListItem
                ? ((SelectableShoppingListItem) variable).getShoppingListModels()
                : (ShoppingListItemComponentUiModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(ShoppingListItemComponentUiModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor runs this, so a fresh binding reports pending work before any model
            // is set.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0x3 covers the model bit and the invalidate bit. With a null model the pass clears
        // the flags and leaves the name as it was.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            name.setText(model.getShoppingList().getName());
        }
    }
}
