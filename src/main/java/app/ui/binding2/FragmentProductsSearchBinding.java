/*
 * Keeps the search view model for the layout and tracks pending work in mDirtyFlags. setItem sets
 * bit 1, invalidateAll replaces the flags with bit 2, and executeBindings only clears them, since
 * no view reads the item here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import autosuggest.SearchViewModel;

/**
 * Binding of fragment_products_search: a frame around the list of search suggestions. The search
 * view model is held for the layout; the list is filled by the fragment.
 */
public class FragmentProductsSearchBinding extends FrameRecyclerBinding {
    /**
     * All bits are set at start, so bindings count as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductsSearchBinding(View root, FrameLayout container, RecyclerView recyclerView, Object bindingComponent) {
        super(root, container, recyclerView, bindingComponent);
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can be set only through setItem.
        return false;
    }

    @Override
    public void setItem(SearchViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
