/*
 * Abstract binding exposing a coordinator layout and a toolbar with no variables; passing 0 local
 * fields means the base class tracks no observable for this layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Toolbar toolbar;

    public ToolbarScreenBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
