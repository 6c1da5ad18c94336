package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name NoFoundRecipesBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class NoFoundRecipesBinding extends ViewDataBinding {
    // the "no recipes found" message, filled in by the holder with the search query
    public final TextView text;

    protected NoFoundRecipesBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
