/*
 * Holds two ShimmerLayout placeholders and their LinearLayout container. It has no variables and
 * reserves no observed-field slots, so a subclass has nothing to bind beyond these view
 * references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCartSkeletonEasyAccessTsrjBindingBase extends ViewDataBinding {
  public final ShimmerLayout firstShimmer;

  public final ShimmerLayout secondShimmer;

  public final LinearLayout container;

  public ItemCartSkeletonEasyAccessTsrjBindingBase(Object _bindingComponent, View _root,
      ShimmerLayout firstShimmer, ShimmerLayout secondShimmer, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.container = container;
  }
}
