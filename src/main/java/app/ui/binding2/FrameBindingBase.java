package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SimpleFrameBinding: the views it binds and the variables it holds.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout baseFrame;

    protected FrameBindingBase(Object bindingComponent, View root, FrameLayout baseFrame) {
        super(bindingComponent, root, 0);
        this.baseFrame = baseFrame;
    }
}
