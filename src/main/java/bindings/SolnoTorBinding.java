/*
 * Abstract base that holds the RecyclerView of the extra points screen and the view model, which a
 * subclass stores through setViewModel and getViewModel reads back.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import earn.extra.points.ExtraPointsViewModel;

/**
 * Base of the fragment_earn_extra_points binding; the mapper builds FragmentSolnoTorBinding.
 */
public abstract class SolnoTorBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Null until it is assigned; getViewModel returns it unchanged, so callers must handle null.
     */
    protected ExtraPointsViewModel mViewModel;

    protected SolnoTorBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ExtraPointsViewModel viewModel);

    public ExtraPointsViewModel getViewModel() {
        return mViewModel;
    }
}
