/*
 * Base binding for a toolbar and a recycler view with nested error screen and flag bindings. It is
 * driven by a NutriScoreProductsViewModel passed through setHandler.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.nutriscore.products.NutriScoreProductsViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public ToolbarRecyclerBinding(final Object component,
                                  final View root,
                                  final ErrorScreenBinding errorScreen,
                                  final RecyclerView recyclerView,
                                  final FlagBinding flagBinding,
                                  final Toolbar toolbar
    ) {
        // Declares five observable local fields. errorScreen and flagBinding are binding objects,
        // so their own views are reached through them.
        super(component, root, 5);

        this.errorScreen = errorScreen;
        this.recyclerView = recyclerView;
        this.flagBinding = flagBinding;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(NutriScoreProductsViewModel viewModel);

    /**
     * Public and mutable; the constructor does not set it, so it starts null.
     */
    public NutriScoreProductsViewModel handler;
    public final ErrorScreenBinding errorScreen;
    public final RecyclerView recyclerView;
    public final FlagBinding flagBinding;
    public final Toolbar toolbar;
}
