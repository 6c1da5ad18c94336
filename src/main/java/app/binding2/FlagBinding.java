/*
 * Abstract binding for a layout driven by one Boolean flag; each subclass supplies its own local
 * field count.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding  {

    public Boolean mFlag;
    public FlagBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFlag(Boolean Flag);
}
