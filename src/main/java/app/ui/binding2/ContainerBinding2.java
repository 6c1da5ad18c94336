package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single linear container, with no variables and no observed-field slots.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding2(View rootView, LinearLayout container, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.container = container;
    }
}
