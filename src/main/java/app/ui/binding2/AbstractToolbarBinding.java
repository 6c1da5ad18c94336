/*
 * Base data binding for a coordinator layout that holds only a toolbar, with no variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final Toolbar toolbar;
    public AbstractToolbarBinding(Object _bindingComponent, View _root, CoordinatorLayout container, Toolbar toolbar) {
        // Zero observable local fields; the only work is keeping the two views for direct access.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolbar = toolbar;
    }
}
