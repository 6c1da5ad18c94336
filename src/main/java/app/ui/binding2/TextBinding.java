/*
 * Base binding that holds one status text view and an OrderStatusLabel variable, with no
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import order.sections.OrderStatusLabel;

public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(final Object bindingComponent,
                       final View root,
                       final TextView statusText) {
        super(bindingComponent, root, 0);
        this.statusText = statusText;
    }

    /**
     * Public and mutable with no setter, so it starts null.
     */
    public OrderStatusLabel textModel;

    public final TextView statusText;
}
