package app.lists.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import emptystate.EmptyStateViewModel;

/** The base class for the binding associated with the empty state layout. */
public abstract class EmptyStateBinding extends ViewDataBinding {

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The button child. */
    @NonNull
    public final Button button;

    @Nullable
    public EmptyStateViewModel viewModel;

    /**
     * Passes 0 observed fields. Here bindingComponent comes first and rootLayout precedes button.
     */
    public EmptyStateBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, Button button) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.button = button;
    }
}
