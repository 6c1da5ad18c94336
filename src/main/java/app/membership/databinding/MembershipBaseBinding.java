/*
 * Abstract binding base that reorders its constructor arguments into ViewDataBinding's component,
 * root and local field count order.
 */
package app.membership.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MembershipBaseBinding extends ViewDataBinding {

    public MembershipBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
