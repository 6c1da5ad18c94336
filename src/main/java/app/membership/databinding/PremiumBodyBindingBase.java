/*
 * Abstract binding for the premium membership details body. The caller chooses the local field
 * count, which goes to ViewDataBinding with the root and component.
 */
package app.membership.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PremiumBodyBindingBase extends ViewDataBinding {

    public PremiumBodyBindingBase(int localFieldCount,
                                  View root,
                                  Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
