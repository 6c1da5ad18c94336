package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_utilisation_advice: a coordinator with a toolbar above the container that
 * holds the utilisation advice fragment.
 */
public abstract class OtherInfoConsumer extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public final Toolbar toolbar;

    protected OtherInfoConsumer(Object bindingComponent, View root, CoordinatorLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
