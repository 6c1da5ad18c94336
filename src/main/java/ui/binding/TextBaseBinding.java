package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list item layout that displays basic text.
 */
public abstract class TextBaseBinding extends ViewDataBinding {


    public final TextView textView;

    public TextBaseBinding(Object bindingComponent, View root, TextView textView) {
        // No observable slots. textView is the only view exposed to subclasses.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
