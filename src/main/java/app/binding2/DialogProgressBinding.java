/*
 * Abstract binding holding an included FlagBinding as progressView and reserving one observed
 * field slot, local field id 0.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {
   public final FlagBinding progressView;

   public DialogProgressBinding(Object bindingComponent, View view, FlagBinding progressView) {
      super(bindingComponent, view, 1);
      this.progressView = progressView;
   }
}
