/*
 * Binding for a results list with a frame layout and a recycler view, which observes no LiveData
 * and pushes nothing to its views. setVariable accepts only id 223, executeBindings just clears
 * dirtyFlags, and onFieldChange always returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;
import app.factory.singleton.SortFilterViewModel;

public final class FacetListBinding extends ResultsListBinding {
    public static final SparseIntArray FACET_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        FACET_IDS.put(R.id.facet_list, 1);
    }

    public FacetListBinding(View view, FrameLayout frameLayout, RecyclerView recyclerView, Object obj) {
        super(view, frameLayout, recyclerView, obj);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (223 != variableId) {
            return false;
        }
        SortFilterViewModel viewModel = (SortFilterViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so that hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
