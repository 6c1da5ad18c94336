package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moremenu.UserInfoItem;

/**
 * Base of the binding that its callers name UserInfoItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class UserInfoItemBinding extends ViewDataBinding {
    protected UserInfoItem mModel;

    protected UserInfoItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(UserInfoItem model);

    public UserInfoItem getModel() {
        return mModel;
    }
}
