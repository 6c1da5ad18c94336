/*
 * Binds a screen of an app bar, a toolbar and a partners RecyclerView that has no variables or
 * expressions, so it only locates the views and keeps the dirty-flag protocol. invalidateAll sets
 * a bit and requests a rebind, executeBindings just clears that bit, and hasPendingBindings
 * reports whether it is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.ibiza.offers_overview.R;

import com.google.android.material.appbar.AppBarLayout;

public final class PartnersScreenBinding extends RecyclerToolbarBinding {

    /**
     * Slot 0 is the root; the app bar maps to slot 1, the toolbar to 2 and the recycler to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.partners_recycler, 3);
    }

    public PartnersScreenBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private PartnersScreenBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // The recycler comes from slot 3 and the toolbar from slot 2, matching the id map.
        super(_bindingComponent, _root, (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
        );
        // view with an id but without a field
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
