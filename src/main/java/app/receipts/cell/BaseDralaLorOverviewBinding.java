/*
 * Holds the overview layout's views in final fields, each set once from the constructor's
 * arguments, plus a public viewModel field for the view model. The two nested fields are the
 * bindings of included layouts, so the views inside those layouts are reached through them rather
 * than held here.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.receipts.details.ReceiptsOverviewViewModel;

/**
 * Base of DralaLorOverviewBinding: the views it binds and the variables it holds.
 */
public abstract class BaseDralaLorOverviewBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final DralaLorTypeBinding emptyScreenPlaceholder;

    public final DralaLorTypeComponentBinding dralaLorTypeComponent;

    public final TextView loadingLabel;

    public final TextView loadMoreLabel;

    public final ProgressBar loadingMoreProgressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Public and not final, so it is null until something assigns it.
     */
    public ReceiptsOverviewViewModel viewModel;

    protected BaseDralaLorOverviewBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ConstraintLayout rootLayout, DralaLorTypeBinding emptyScreenPlaceholder, DralaLorTypeComponentBinding dralaLorTypeComponent, TextView loadingLabel, TextView loadMoreLabel, ProgressBar loadingMoreProgressBar, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves six local observable slots, indexed 0 to 5, for a subclass to register the
        // values it watches.
        super(bindingComponent, root, 6);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.emptyScreenPlaceholder = emptyScreenPlaceholder;
        this.dralaLorTypeComponent = dralaLorTypeComponent;
        this.loadingLabel = loadingLabel;
        this.loadMoreLabel = loadMoreLabel;
        this.loadingMoreProgressBar = loadingMoreProgressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ReceiptsOverviewViewModel ViewModel);
}
