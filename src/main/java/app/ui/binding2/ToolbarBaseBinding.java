/*
 * Abstract base binding that holds a coordinator layout and a toolbar for its subclasses; it
 * passes 0 to ViewDataBinding as its local field count, so it observes no fields itself.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public ToolbarBaseBinding(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
