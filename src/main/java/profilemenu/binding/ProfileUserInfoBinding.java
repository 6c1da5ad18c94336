package profilemenu.binding;

import android.view.View;

import app.ui.binding2.UserInfoItemBinding;

/**
 * Base of the item_profile_user_info binding; the mapper builds ItemProfileUserInfoBinding.
 */
public abstract class ProfileUserInfoBinding extends UserInfoItemBinding {
    protected ProfileUserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
