package databinding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.FrameBindingBase;

/**
 * Base of the activity_find_alternatives binding under the name its callers use. It adds nothing to
 * FrameBindingBase; SimpleFrameBinding extends it, so the views and variables stay where
 * FrameBindingBase declares them.
 */
public abstract class FrameActivityBinding extends FrameBindingBase {
    protected FrameActivityBinding(Object bindingComponent, View root, FrameLayout baseFrame) {
        super(bindingComponent, root, baseFrame);
    }
}
