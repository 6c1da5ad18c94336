package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name SuggestedBinding. No feature mapper builds a subclass
 * of it yet; it carries the views and variables that the callers read.
 */
public abstract class SuggestedBinding extends ViewDataBinding {
    public final TextView suggestedText;

    protected SuggestedBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView suggestedText) {
        super(bindingComponent, root, localFieldCount);
        this.suggestedText = suggestedText;
    }
}
