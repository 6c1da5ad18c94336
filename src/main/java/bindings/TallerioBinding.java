package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FlagBinding;
import be.dralera.core.view.cart.CartView;

/**
 * Holds the tallerio screen views. The progress view is an included binding, not a plain view.
 */
public abstract class TallerioBinding extends ViewDataBinding {

  public final CartView cartView;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final FlagBinding  progressBinding;

  public final Toolbar      toolbar;

  public TallerioBinding(
      Object              bindingComponent,
      View                root,
      CartView            cartView,
      ConstraintLayout    constraintLayout,
      FrameLayout         frameLayout,
      RecyclerView        recyclerView,
      FlagBinding         progressBinding,
      Toolbar             toolbar) {
    // One observed local field. TallerioBindingImpl treats local field 0 as the progress binding.
    super(bindingComponent, root, 1);
    this.cartView = cartView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.progressBinding = progressBinding;
    this.toolbar = toolbar;
  }
}
