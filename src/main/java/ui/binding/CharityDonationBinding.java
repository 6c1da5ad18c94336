/*
 * Abstract base for the charity donation screen binding. It exposes the root container, the
 * recycler, the title, the toolbar and the two included bindings for the form error and the top
 * snackbar. It also holds the view model, which a concrete subclass stores in setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.charity.CharityDetailsViewModel;
import app.binding2.ErrorScreenBinding;
import app.binding2.TextPairBinding;

public abstract class CharityDonationBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recycler;
    public final TextView title;
    public final ErrorScreenBinding formError;
    public final TextPairBinding topSnackbar;
    public final Toolbar toolbar;
    public CharityDetailsViewModel mViewModel;

    public CharityDonationBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , RecyclerView recycler
        , TextView title
        , ErrorScreenBinding formError
        , TextPairBinding topSnackbar
        , Toolbar toolbar
    ) {
        // Six observable slots are reserved, and the subclass's onFieldChange indexes them 0 to 5.
        super(_bindingComponent, _root, 6);
        this.container = container;
        this.recycler = recycler;
        this.title = title;
        this.formError = formError;
        this.topSnackbar = topSnackbar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CharityDetailsViewModel viewModel);

    public CharityDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
