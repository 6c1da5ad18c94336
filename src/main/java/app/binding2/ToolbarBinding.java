/*
 * Abstract binding exposing a CoordinatorLayout, an AppBarLayout and a Toolbar from one layout,
 * with zero observed field slots.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinatorLayout;
   public final AppBarLayout appBarLayout;
   public final Toolbar toolbar;

   /**
    * Takes the root view first and the binding component last, unlike the other bindings here, and
    * hands only those two to the base class.
    */
   public ToolbarBinding(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Object bindingComponent) {
      super(bindingComponent, view, 0);
      this.coordinatorLayout = coordinatorLayout;
      this.appBarLayout = appBarLayout;
      this.toolbar = toolbar;
   }
}
