/*
 * Abstract binding exposing one Button, stored from the constructor's actionButton argument as
 * button; it registers no observable slots.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final Button button;

    public SingleButtonBinding(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.button = actionButton;
    }

}
