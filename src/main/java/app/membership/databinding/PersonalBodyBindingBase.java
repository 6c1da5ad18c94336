/*
 * Abstract binding for the personal membership details body. The caller supplies the local field
 * count, which goes to ViewDataBinding with the root and component.
 */
package app.membership.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PersonalBodyBindingBase extends ViewDataBinding {

    public PersonalBodyBindingBase(int localFieldCount,
                                   View root,
                                   Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
