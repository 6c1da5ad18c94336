/*
 * Abstract binding that keeps references to a ShimmerLayout and a RecyclerView from one layout,
 * with no variables and no observed fields, for a subclass to complete.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

  public final ShimmerLayout shimmerLayout;
  public final RecyclerView recycler;
  public ShimmerListBinding(Object bindingComponent, View root, ShimmerLayout shimmerLayout,
      RecyclerView recycler) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
    this.recycler = recycler;
  }
}
