/*
 * Abstract binding base for a toolbar screen whose content is a RecyclerView. It keeps a
 * HelpAndSupportMenuAdapter and a layout manager that subclasses bind through the abstract
 * setters, and it adds list decorations directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.helpandsupport.HelpAndSupportMenuAdapter;

public abstract class ListToolbarBinding2 extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public HelpAndSupportMenuAdapter mDataModel;

  public RecyclerView.LayoutManager mLayoutManager;

  public ListToolbarBinding2(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
    // A local field count of 0 means nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setDataModel(HelpAndSupportMenuAdapter dataModel);

  public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  public abstract void resetBindings();

    /** Adds the screen's divider decoration to the list. */
    public void setMainLayoutDecoration(RecyclerView.ItemDecoration decoration) {
        // Each call adds another decoration rather than replacing one, so two calls draw both.
        recyclerView.addItemDecoration(decoration);
    }
}
