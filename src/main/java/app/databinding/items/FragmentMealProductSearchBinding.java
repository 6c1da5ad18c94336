/*
 * Builds the product search screen's binding. The results list comes from the mapBindings array
 * and the search bar from its own nested binding, and both are passed up to
 * FragmentProductSearchBinding, which keeps them as fields. No variables are bound, and a pass
 * does nothing beyond clearing its flag.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.synomex.shopping.R;

/**
 * Binding of fragment_meal_product_search. Callers reach it through FragmentProductSearchBinding.
 */
public final class FragmentMealProductSearchBinding extends FragmentProductSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public long mDirtyFlags;

    public FragmentMealProductSearchBinding(View root, DataBindingComponent bindingComponent) {
        // An array size of 2 covers index 1, the only slot sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMealProductSearchBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The search bar is not taken from the array: its view is looked up under the root by the
        // search_layout id and handed to ProductSearchBarBinding.bind. Zero local fields are
        // registered because nothing here is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                ProductSearchBarBinding.bind(root.findViewById(R.id.search_layout)));
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
