/*
 * Abstract binding exposing one FrameLayout from its layout, with no variables and no observed
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameBinding4(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

}
