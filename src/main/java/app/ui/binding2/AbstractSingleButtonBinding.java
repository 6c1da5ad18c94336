package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemLoyaltyStartShoppingButtonBindingImpl: the views it binds and the variables it holds.
 */
public abstract class AbstractSingleButtonBinding extends ViewDataBinding {
    public final Button actionButton;

    protected AbstractSingleButtonBinding(Object bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
