/*
 * Holds a single RecyclerView and declares refreshList, leaving each subclass to define how the
 * list is refreshed; no observable local fields are reserved.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding
      extends ViewDataBinding {

   public final RecyclerView recyclerView;

   public RecyclerListBinding(final Object component, final View root, final RecyclerView recyclerView) {
      super(component, root, 0);
      this.recyclerView = recyclerView;
   }

   public abstract void refreshList();
}
