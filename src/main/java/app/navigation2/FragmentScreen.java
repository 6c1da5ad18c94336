package app.navigation2;

import navigation.CheckoutViewModel;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * This class provide own behaviour for android related fragment routing
 */
public abstract class FragmentScreen extends CheckoutViewModel {

    /**
     * Create intent for navigating to an external activity
     * @return intent for external activity
     */
    public Intent createIntent(Context context) {
        return null; // by default fragments are being used for navigation
    }

    /**
     * Create fragment for navigating to an application fragment
     * @return fragment instance
     */
    public Fragment createFragment() {
        // Must be overridden whenever createIntent returns null. A null here makes
        // FragmentNavigator.createFragment throw.
        return null;
    }
}
