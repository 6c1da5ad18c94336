/*
 * Abstract binding base holding one Button, with an abstract no-argument setup() for subclasses to
 * implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpendBandButtonBindingBase extends ViewDataBinding {
    public final Button button;

    public abstract void setup();

    public ItemSpendBandButtonBindingBase(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }
}
