package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_cart: the frame that holds the cart fragment. The layout observes no data.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    protected ActivityCartBinding(Object bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
