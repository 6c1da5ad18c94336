/*
 * Abstract binding base that holds one Button from its layout and passes zero observed-field slots
 * to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }
}
