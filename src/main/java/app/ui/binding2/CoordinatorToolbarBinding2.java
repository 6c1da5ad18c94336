/*
 * Abstract binding base that exposes a coordinator layout and its toolbar to subclasses. It binds
 * no variables itself and registers zero observable fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public CoordinatorToolbarBinding2(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
