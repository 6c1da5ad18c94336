/*
 * Base binding for a skeleton loading item whose only tracked view is a ShimmerLayout. It takes no
 * variables and reserves no observable field slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemStaticComponentSkeletonBindingBase extends ViewDataBinding {
  
  public final ShimmerLayout shimmerLayout;

  public  ItemStaticComponentSkeletonBindingBase(Object _bindingComponent, View _root,
      ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

  }
