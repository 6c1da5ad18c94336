/*
 * Holds a ShimmerLayout and an overlay view for an image placeholder, along with the ImageSkeleton
 * it represents. No setter is declared for that variable.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ImageSkeleton;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ImageSkeletonBinding2 extends ViewDataBinding {
  public final ShimmerLayout shimmer;

  public final View overlay;

  public ImageSkeleton mImageSkeleton;

  public ImageSkeletonBinding2(View _root, View overlay, ShimmerLayout shimmer,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.shimmer = shimmer;
    this.overlay = overlay;
  }

}
