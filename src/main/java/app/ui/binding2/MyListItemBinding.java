package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name MyListItemBinding. No feature mapper builds a subclass
 * of it yet; it carries the views and variables that the callers read.
 */
public abstract class MyListItemBinding extends ViewDataBinding {
    protected MyListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
