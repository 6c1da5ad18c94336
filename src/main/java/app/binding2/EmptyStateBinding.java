/*
 * Abstract binding for an empty-state layout that exposes its root container and observes no
 * fields, so the local field count is 0.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding  {
    public final ConstraintLayout container;
    public EmptyStateBinding(View _root, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
