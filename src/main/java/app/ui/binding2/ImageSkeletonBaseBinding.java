/*
 * Abstract base that keeps a placeholder view, a ShimmerLayout and an ImageSkeleton variable that
 * subclasses fill and bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ImageSkeleton;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of ImageSkeletonBinding: the views it binds and the variables it holds.
 */
public abstract class ImageSkeletonBaseBinding extends ViewDataBinding {
    public final View skeletonPlaceholder;

    public final ShimmerLayout shimmerLayout;

    public ImageSkeleton imageSkeleton;

    protected ImageSkeletonBaseBinding(View root, View skeletonPlaceholder, ShimmerLayout shimmerLayout, Object bindingComponent) {
        // Zero local field slots, so no observable is registered.
        super(bindingComponent, root, 0);
        this.skeletonPlaceholder = skeletonPlaceholder;
        this.shimmerLayout = shimmerLayout;
    }
}
