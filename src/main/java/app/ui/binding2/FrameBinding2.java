/*
 * Abstract data binding base that exposes one FrameLayout to subclasses and reserves no observable
 * slots, since it passes zero to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding{
    @NonNull
    public final FrameLayout frame;

    public FrameBinding2(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.frame = frame;
    }
}
