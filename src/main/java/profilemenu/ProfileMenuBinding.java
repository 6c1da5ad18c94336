package profilemenu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name ProfileMenuBinding. No feature mapper builds a subclass
 * of it yet; it carries the views and variables that the callers read.
 */
public abstract class ProfileMenuBinding extends ViewDataBinding {
    protected ProfileMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The header row's title, already resolved to text by the caller. */
    public abstract void setTitle(String title);
}
