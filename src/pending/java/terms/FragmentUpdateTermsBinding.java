package terms;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_update_terms binding under the name its callers use. It adds nothing to
 * ViewDataBinding; FragmentUpdateTermsBinding extends it, so the views and variables stay where
 * ViewDataBinding declares them.
 */
public abstract class FragmentUpdateTermsBinding extends ViewDataBinding {
    protected FragmentUpdateTermsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
