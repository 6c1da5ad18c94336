/*
 * Abstract binding base that holds a nullable view model for the center button layout.
 */
package app.lists.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import emptystate.CenterButtonViewModel;

/** Binds the view model to the center button widget. */
public abstract class CenterButtonBinding extends ViewDataBinding {

    @Nullable
    public CenterButtonViewModel viewModel;

    /**
     * Takes the field count first but passes it last to the ViewDataBinding constructor.
     */
    public CenterButtonBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
