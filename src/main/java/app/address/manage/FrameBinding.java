/*
 * Exposes the one FrameLayout of a layout that has no variables; passing zero local fields means
 * the superclass observes nothing for it.
 */
package app.address.manage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }
}
