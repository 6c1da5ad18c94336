/*
 * Base binding that holds a single Button; the 0 passed to the superclass means it observes no
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDataBinding extends ViewDataBinding {

    public final Button button;

    public ButtonDataBinding(final Object bindingComponent, final View root, final Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
