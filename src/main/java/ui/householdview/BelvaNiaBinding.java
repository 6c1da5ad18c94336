package ui.householdview;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_link_congratulations binding; the mapper builds FragmentBelvaNiaBinding.
 */
public abstract class BelvaNiaBinding extends ViewDataBinding {
    protected BelvaNiaBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
