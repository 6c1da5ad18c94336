package app.coupon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the tab header that the coupon book binding holds; the coupon book fragment moves its
 * layout below the app bar.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {
    public final View layout;

    protected TabHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View layout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }
}
