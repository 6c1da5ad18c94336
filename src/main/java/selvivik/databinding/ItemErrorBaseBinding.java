/*
 * Forwards a caller-chosen local field count to ViewDataBinding instead of a fixed zero.
 */
package selvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemErrorBaseBinding extends ViewDataBinding {

    public ItemErrorBaseBinding(int localFieldCount, View view, Object component) {
        super(component, view, localFieldCount);
    }
}
