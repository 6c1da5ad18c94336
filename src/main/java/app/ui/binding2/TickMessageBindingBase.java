package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TickMessageBinding: the views it binds and the variables it holds.
 */
public abstract class TickMessageBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected TickMessageBindingBase(View root, TextView textView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
