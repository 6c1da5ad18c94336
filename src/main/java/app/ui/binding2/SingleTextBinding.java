/*
 * Holds one TextView and an untyped item field; it declares no setter and reserves no observable
 * local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View item with single TextView
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    public Object item;

    public SingleTextBinding(Object component, View root, TextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }
}
