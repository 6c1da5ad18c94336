/*
 * Binds the meal shopping list screen's toolbar, title and list, and holds a ShoppingListViewModel
 * that is set directly or through setVariable with id 223. Storing the model sets bit 0x1 of
 * mDirtyFlags, notifies observers of property 223 and schedules a rebind, while invalidateAll sets
 * bit 0x2 instead. No expressions use the model, so it is only stored for callers to read back
 * through getViewModel.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factory5.ShoppingListViewModel;
import be.dralera.feature.synomex.shopping.R;

/**
 * Binding of fragment_meal_shopping_list.
 */
public final class FragmentMealShoppingListBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final Toolbar toolbar;
    public final TextView title;
    public final RecyclerView recyclerView;
    protected ShoppingListViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentMealShoppingListBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, so that index 3, the highest in sViewsWithIds, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMealShoppingListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.title = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 223 is the only id this binding accepts, and it is for the view model; any other id
        // returns false and leaves the binding untouched.
        if (223 == variableId) {
            setViewModel((ShoppingListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ShoppingListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps any bits already pending: after construction the flags are 0x2, and
            // setting a model makes them 0x3 until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself Observable, so listeners on it learn that the view model property
        // changed.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public ShoppingListViewModel getViewModel() {
        return mViewModel;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
