package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import order.sections.OrderSectionTitle;

/**
 * Base of DescriptionTextBinding: the views it binds and the variables it holds.
 */
public abstract class DescriptionBindingBase extends ViewDataBinding {
    public final TextView textView;

    public OrderSectionTitle viewModel;

    protected DescriptionBindingBase(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
