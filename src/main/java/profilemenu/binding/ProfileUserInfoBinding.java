package profilemenu.binding;

import android.view.View;

import app.ui.binding2.UserInfoBinding;

/**
 * Base of the item_profile_user_info binding; the mapper builds ItemProfileUserInfoBinding. The
 * profile menu's user row (profile.UserInfo) is a user-info row, bound as UserInfoBinding.
 */
public abstract class ProfileUserInfoBinding extends UserInfoBinding {
    protected ProfileUserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
