/*
 * Abstract binding base exposing a FrameLayout and a RecyclerView, with no variables or observed
 * fields. The constructor takes the root view first but passes the component first to the base.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public RecyclerFrameBinding(View _root, FrameLayout frameLayout, RecyclerView recyclerView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
  }
}
