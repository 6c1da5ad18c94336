package app.lists.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.CenterIconButton;

import items.CenterButtonItemViewModel;

/** The base class for the binding associated with the empty list of lists. */
public abstract class EmptyListsBinding extends ViewDataBinding {

    /** The centerButton child. */
    @NonNull
    public final CenterIconButton centerButton;

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set by setVariable. Clicks are ignored while it is null.
     */
    @Nullable
    public CenterButtonItemViewModel viewModel;

    /**
     * Passes 0 observed fields. The button parameter comes before rootLayout, the reverse of the
     * field order.
     */
    public EmptyListsBinding(Object bindingComponent, View root, CenterIconButton centerButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.centerButton = centerButton;
        this.rootLayout = rootLayout;
    }

}
