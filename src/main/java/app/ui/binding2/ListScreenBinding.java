/*
 * Abstract binding for a cart list screen. It holds final references to the toolbar, list,
 * placeholder and state views, and to nested bindings for loading, error, sync progress and tax
 * rows. Its mutable slots for the click listener, cart view model and app bar are left for a
 * subclass. The constructor only stores its arguments; setViewModel is the abstract entry a
 * subclass implements to bind the model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.binding2.TextPairBinding;
import app.cart.ui.CartViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final TextView emptyView;
    public final ProgressBar errorProgressLoading;
    public final FlagBinding syncProgressView;
    public final TextPairBinding taxLayout;
    public final Toolbar toolbar;
    public final FrameLayout errorView;
    public final CoordinatorLayout listLayout;
    public final ErrorScreenBinding loadingView;
    public final OrderInfoBinding progressView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout placeholder;
    /**
     * Listener slot with no setter in this class; it holds whatever a subclass or caller assigns.
     */
    public View.OnClickListener clickListener;

    /**
     * Model slot that a subclass fills through setViewModel.
     */
    public CartViewModel viewModel;
    /** The toolbar's app bar; the subclass assigns it after mapping, as it is not a constructor view. */
    public AppBarLayout appBar;

    /**
     * The parameter order differs from the field order, so callers must follow this signature
     * rather than the field list. appBar is not set here and stays null until it is assigned.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, Button button,
                             TextView emptyView, ProgressBar errorProgressLoading, FrameLayout errorView, CoordinatorLayout listLayout,
                             ErrorScreenBinding loadingView, ConstraintLayout placeholder, OrderInfoBinding progressView,
                             RecyclerView recyclerView, FlagBinding syncProgressView,
                             TextPairBinding taxLayout, Toolbar toolbar) {
        // Nine observable local-field slots are reserved for the subclass to register observed
        // values in.
        super(_bindingComponent, _root, 9);
        this.contentLayout = contentLayout;
        this.button = button;
        this.emptyView = emptyView;
        this.errorProgressLoading = errorProgressLoading;
        this.errorView = errorView;
        this.listLayout = listLayout;
        this.loadingView = loadingView;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.syncProgressView = syncProgressView;
        this.taxLayout = taxLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CartViewModel viewModel);
}
