/*
 * Holds a frame container and its RecyclerView for a layout driven by a SearchViewModel, which
 * subclasses receive through setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import autosuggest.SearchViewModel;

/**
 * Frame layout with a RecyclerView
 */
public abstract class FrameRecyclerBinding extends ViewDataBinding {

    /**
     * Layout Container
     */
    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public SearchViewModel item;

    /**
     * Unlike most bindings here, the component argument comes last; no observable local fields are
     * reserved (count 0).
     */
    public FrameRecyclerBinding(View root, FrameLayout container, RecyclerView recyclerView, Object component) {
        super(component, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(SearchViewModel item);

}
