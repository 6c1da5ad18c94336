/*
 * Declares a binding base that exposes just one FrameLayout, has no bound variables and tracks no
 * observable fields.
 */
package places.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        // The 0 is the local observable field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
