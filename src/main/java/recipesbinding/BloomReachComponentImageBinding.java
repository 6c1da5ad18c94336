package recipesbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bloom_reach_component_image binding; the mapper builds SynoRioComponentImageBinding.
 */
public abstract class BloomReachComponentImageBinding extends ViewDataBinding {
    protected BloomReachComponentImageBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
