package skeleton.binding;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import selvivik.binding.SelmeTroSkeletonBinding;

/**
 * Base of the binding that its callers name PersonalOffersSkeletonBinding. No feature mapper builds
 * a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class PersonalOffersSkeletonBinding extends SelmeTroSkeletonBinding {
    protected PersonalOffersSkeletonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShimmerLayout view) {
        super(bindingComponent, root, localFieldCount, view);
    }
}
