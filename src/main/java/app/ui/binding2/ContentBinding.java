/*
 * Base binding for two layouts that share a root layout field: one has a coordinator layout, a
 * frame container and a toolbar, the other a constraint layout and an address form binding. The
 * last argument to super, 0 or 1, is the number of observable slots that ViewDataBinding reserves.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
   public Object contentView;
   public final Object bindings;
   public final ViewGroup rootLayout;

   public ContentBinding(Object bindingComponent, View root, CoordinatorLayout layout, FrameLayout container, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.rootLayout = layout;
      // bindings holds the frame container here and the nested form binding in the other
      // constructor.
      this.bindings = container;
      this.contentView = toolbar;
   }

   /**
    * contentView is not set by this constructor, so it stays null.
    */
   public ContentBinding(Object bindingComponent, View root, ConstraintLayout layout, ManageBaldrAddressFormBinding form) {
      super(bindingComponent, root, 1);
      this.rootLayout = layout;
      this.bindings = form;
   }
}
