/*
 * Abstract binding base that only keeps a toolbar and its coordinator layout. It declares no
 * variables and passes 0, so it reserves no observable slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final CoordinatorLayout layout;

  public ToolbarBinding(View _root, Toolbar toolbar, CoordinatorLayout layout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.toolbar = toolbar;
  }
}
