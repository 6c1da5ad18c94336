/*
 * Abstract binding base for the 3DS verification layout: it keeps the layout's root FrameLayout
 * and passes the component, root view and local field count on to ViewDataBinding.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_payment_3ds_verification binding; the mapper builds
 * ActivityMelnolioVerificationBinding.
 */
public abstract class Payment3dsVerificationBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the frame the subclass passes in.
     */
    public final FrameLayout rootLayout;

    protected Payment3dsVerificationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
