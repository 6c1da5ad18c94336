/*
 * Finds the five views by id, wires the two bottom-panel buttons to the view model, and tracks
 * pending rebinds in one flag word. setViewModel ORs in 0x1 and invalidateAll resets the word to
 * 0x2; hasPendingBindings is true while any bit is set, and executeBindings clears the word
 * without binding anything.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import addingredients.ui.AddIngredientsViewModel;
import addingredients.ui.AddToCartAction;
import be.dralera.synomex.recipes.R;

/**
 * Binding of fragment_meal_add_ingridients. Callers reach it through AddIngredientsBinding.
 */
public final class FragmentMealAddIngridientsBinding extends AddIngredientsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 5 match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ingredients_bottom_panel, 3);
        sViewsWithIds.put(R.id.add_to_basket_button, 4);
        sViewsWithIds.put(R.id.add_to_shopping_list_button, 5);
    }

    public long mDirtyFlags;

    public FragmentMealAddIngridientsBinding(View root, DataBindingComponent bindingComponent) {
        // The slot count of 6 must stay above the highest index in sViewsWithIds, here 5, or the
        // slot for the last button falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMealAddIngridientsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (Toolbar) bindings[1],
            (RecyclerView) bindings[2],
            (LinearLayout) bindings[3],
            (Button) bindings[4],
            (Button) bindings[5]);
        // The root's tag is cleared, then the binding stores itself under the dataBinding tag, so
        // DataBindingUtil.getBinding on the root returns this object.
        root.setTag(null);
        // The bottom panel's button adds the checked ingredients' products to the basket.
        addToBasketButton.setOnClickListener(v -> {
            // mViewModel is read at click time, so a model set later is used, and a click before
            // any setViewModel does nothing.
            if (mViewModel != null) new AddToCartAction(mViewModel).addToCart();
        });
        // Its second button puts them on the shopping lists that the customer picks next.
        addToShoppingListButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onAddToShoppingList();
        });
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable id 223 is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (223 == variableId) {
            setViewModel((AddIngredientsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddIngredientsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier 0x1 bit; executeBindings does not look
            // at which bits are set, so the only effect is that a rebind is pending.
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
