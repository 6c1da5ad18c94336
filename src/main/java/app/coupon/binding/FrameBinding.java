/*
 * Declares a single FrameLayout container; the base class is given zero observable fields.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public FrameBinding(Object component, View root, FrameLayout frameLayout) {
        super(component, root, 0);
        container = frameLayout;
    }
}
