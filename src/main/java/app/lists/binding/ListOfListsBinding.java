package app.lists.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.cart.CartView;

import lists.ListsViewModel;

/**
 * The base binding for the list of lists layout.
 */
public abstract class ListOfListsBinding extends ViewDataBinding {

    /** The cartView child. */
    @NonNull
    public final CartView cartView;

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The recyclerView child. */
    @NonNull
    public final RecyclerView recyclerView;

    /** The toolbar child. */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Set through setViewModel. While it is null, the swipe layout is shown as not refreshing.
     */
    @Nullable
    public ListsViewModel viewModel;

    public ListOfListsBinding(Object bindingComponent, View root, CartView cartView, ConstraintLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
        // One observed field: slot 0 holds the view model's refreshing LiveData, registered by the
        // implementation.
        super(bindingComponent, root, 1);
        this.cartView = cartView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Sets the variable viewModel.
     *
     * @param viewModel the viewModel
     */
    public abstract void setViewModel(@Nullable ListsViewModel viewModel);

    /** The fragment showing the lists; the layout's handlers call back into it. */
    public Fragment fragment;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
