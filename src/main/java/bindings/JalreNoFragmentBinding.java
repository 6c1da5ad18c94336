/*
 * Holds the toolbar and the list of the communication-preference screen. It also holds the view
 * model and item decorations that subclasses store through the abstract setters. getViewModel
 * returns whatever the subclass last stored.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.selrorel.JalreNoViewModel;

/**
 * Base of the fragment_ibiza_comm_pref binding; the mapper builds FragmentIbizaJalreNoBinding.
 */
public abstract class JalreNoFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    /**
     * Written by the subclasses' setters; null until setViewModel is called.
     */
    protected JalreNoViewModel mViewModel;
    /**
     * Stored by the subclass's setItemDecorations; null until that setter runs.
     */
    protected List<RecyclerView.ItemDecoration> mItemDecorations;

    protected JalreNoFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar toolbar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(JalreNoViewModel viewModel);

    public abstract void setItemDecorations(List<RecyclerView.ItemDecoration> itemDecorations);

    public JalreNoViewModel getViewModel() {
        return mViewModel;
    }
}
