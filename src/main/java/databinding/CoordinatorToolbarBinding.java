package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an activity whose layout is a coordinator with a toolbar above a fragment container;
 * the layout observes no data.
 */
public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public final Toolbar toolbar;

    protected CoordinatorToolbarBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
