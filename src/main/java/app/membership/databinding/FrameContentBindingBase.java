/*
 * Abstract binding for a layout whose only bound view is a FrameLayout. It stores that view and
 * passes 0 local fields, so nothing is observed.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameContentBindingBase(Object bindingComponent,
                                   View root,
                                   FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
