package profilemenu;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.UserInfoBinding;

/**
 * Binding of item_user_info as the profile menu mapper names it. UserInfoBinding maps the layout
 * and takes the row model, so this class only passes the view on.
 */
public final class ItemUserInfoBinding extends UserInfoBinding {
    public ItemUserInfoBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
