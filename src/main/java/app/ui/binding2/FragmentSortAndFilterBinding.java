package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single RecyclerView with an action variable and no observable slots.
 */
public abstract class FragmentSortAndFilterBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public Function0<Unit> mAction;

  public FragmentSortAndFilterBinding(Object _bindingComponent, View _root,
      RecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }

  /**
   * Takes no argument, so mAction must be filled by the implementation itself.
   */
  public abstract void setAction();

  /** The list, under the name the sort-and-filter screen uses. */
  public RecyclerView getRecyclerView() {
    return recycler;
  }

  /** The screen's view model, kept for the layout's bindings; the list binds nothing from it. */
  public Object mVm;

  public Object getVm() {
    return mVm;
  }

  public void setVm(Object vm) {
    mVm = vm;
  }
}
