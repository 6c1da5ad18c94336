package app.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_prefix_dropdown binding under the name its callers use. It adds nothing to
 * TextBinding; TextBindingImpl extends it, so the views and variables stay where TextBinding
 * declares them.
 */
public abstract class PrefixItemBinding extends TextBinding {
    protected PrefixItemBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }
}
