package profilemenu.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_profile_user_info binding; the mapper builds ItemProfileUserInfoBinding.
 */
public abstract class ProfileUserInfoBinding extends ViewDataBinding {
    protected ProfileUserInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
