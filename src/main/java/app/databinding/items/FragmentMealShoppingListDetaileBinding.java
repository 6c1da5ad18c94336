/*
 * Builds the shopping list detail screen's binding and passes its views up to
 * FragmentMealShoppingListDetailBinding, which owns the fields and the stored SelvaTroViewModel.
 * mapBindings fills a twelve-slot array: slots 10 and 11 come from sViewsWithIds, and the other
 * indices used come from data binding tags in the layout. The view model arrives through
 * setViewModel or through setVariable with id 223; it marks bit 0x1 dirty and schedules a rebind,
 * though no expression reads it.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.synomex.shopping.R;
import databinding.FragmentMealShoppingListDetailBinding;
import selvatro.ui.SelvaTroViewModel;

/**
 * Binding of fragment_meal_shopping_list_detaile. Callers reach it through
 * FragmentMealShoppingListDetailBinding.
 */
public final class FragmentMealShoppingListDetaileBinding extends FragmentMealShoppingListDetailBinding {
    /**
     * Only the two placeholder views are located by id. Indices 1 to 9 come from the layout's
     * binding tags instead, so these entries must not reuse those indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_placeholder, 10);
        sViewsWithIds.put(R.id.offline_notifier, 11);
    }

    public long mDirtyFlags;

    public FragmentMealShoppingListDetaileBinding(
            View root,
            DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentMealShoppingListDetaileBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives the two placeholder views, the toolbar, two text views and the
        // list in this fixed order; moving a slot index here would cast or assign the wrong view.
        super(
            bindingComponent,
            root,
            0,
            (View) bindings[10],
            (View) bindings[11],
            (Toolbar) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (RecyclerView) bindings[9]);
        // After mapping, the binding tag of the root and of each tagged view is cleared, and only
        // then is this binding stored on the root.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((SelvaTroViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelvaTroViewModel viewModel) {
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
