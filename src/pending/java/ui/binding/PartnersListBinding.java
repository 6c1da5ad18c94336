package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import charity.search.CharitySearchViewModel;

/**
 * Abstract base for a list screen with a recycler and a toolbar, driven by a
 * CharitySearchViewModel set through setViewModel().
 */
public abstract class PartnersListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    public CharitySearchViewModel viewModel;

    public PartnersListBinding(Object _bindingComponent, View _root
        , RecyclerView recycler
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CharitySearchViewModel viewModel);

}
