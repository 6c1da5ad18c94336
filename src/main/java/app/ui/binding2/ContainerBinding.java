/*
 * Base binding for a layout whose only exposed view is a root ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the binding component last, unlike CategoryBinding and CoordinatorBinding.
     */
    public ContainerBinding(final View root, final ConstraintLayout rootLayout, final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
