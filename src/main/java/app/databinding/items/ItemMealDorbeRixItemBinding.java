/*
 * Binds one row of the add-to-shopping-list picker: a check box labelled with a shopping list's
 * name. setVariable stores the row (id 204) or the events contract (id 60), marks the binding
 * dirty and schedules a rebind. executeBindings then copies the name and checked state onto the
 * box. The click listener is attached once in the constructor and reads both fields at tap time,
 * so it reports to the latest contract for the latest row.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.synomex.shopping.R;
import mealshoppingbinding.MealDorbeRixItemBinding;
import shoppinglistui.ShoppingListItem;
import shoppinglists.ShoppingListItemEvents;

/**
 * Binding of item_meal_add_to_shopping_list_item. Callers reach it through MealDorbeRixItemBinding.
 * The row's check box shows the list's name and whether it is picked (item, 204); a tap reports
 * the list and its new state to the contract (60).
 */
public final class ItemMealDorbeRixItemBinding extends MealDorbeRixItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shopping_list_check, 1);
    }

    public final CheckBox shoppingListCheck;
    private ShoppingListItem mItem;
    private ShoppingListItemEvents mContract;
    public long mDirtyFlags;

    public ItemMealDorbeRixItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealDorbeRixItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shoppingListCheck = (CheckBox) bindings[1];
        root.setTag(null);
        // CheckBox toggles its own state before it calls the click listener, so isChecked here is
        // the state after the tap. A tap made before both the row and the contract are set is
        // ignored, but the box still toggles on screen.
        shoppingListCheck.setOnClickListener(v -> {
            if (mItem != null && mContract != null) {
                mContract.onListToggled(mItem.getId(), shoppingListCheck.isChecked());
            }
        });
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (204 == variableId) {
            mItem = (ShoppingListItem) variable;
        } else if (60 == variableId) {
            mContract = (ShoppingListItemEvents) variable;
        } else {
            // Unknown ids return false without touching the flags.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The flags are cleared before the fields are read, so a setVariable that lands during the
        // pass sets them again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null row leaves the text and checked state from the previous bind on the box.
        if (mItem != null) {
            shoppingListCheck.setText(mItem.getName());
            shoppingListCheck.setChecked(mItem.isChecked());
        }
    }
}
