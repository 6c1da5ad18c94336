/*
 * Base data binding for a single label in a constraint container, with no bound variables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView label;
    /**
     * Unlike most bases here, this takes the root view first and the binding component last.
     */
    public AbstractLabelBinding(View _root, TextView label, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }
}
