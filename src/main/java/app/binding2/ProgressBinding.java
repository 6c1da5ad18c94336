/*
 * Abstract binding that only holds the layout's ProgressBar and passes zero observed field slots
 * to the base class.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
   public final ProgressBar progressBar;

   public ProgressBinding(Object bindingComponent, View view, ProgressBar progressBar) {
      super(bindingComponent, view, 0);
      this.progressBar = progressBar;
   }
}
