package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A single RecyclerView with an action variable and no observable slots.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView recycler;

  public px0.a_2<cx0.a0_2> mAction;

  public RecyclerBinding2(Object _bindingComponent, View _root,
      RecyclerView recycler) {
    super(0, _root, _bindingComponent);
    this.recycler = recycler;
  }

  /**
   * Takes no argument, so mAction must be filled by the implementation itself.
   */
  public abstract void setAction();

}
