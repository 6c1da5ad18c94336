package app.ui.binding2;

import android.view.View;

/**
 * Binding of item_comm_pref_dynamic_error: the tile shown when the communication preferences
 * could not be loaded. The view holder is taken under 60.
 */
public abstract class JalreNoErrorBinding extends OptionsErrorBinding {
    public Object holder;

    protected JalreNoErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setHolder(Object holder);
}
