package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the included progress view as a FlagBinding, which the subclass handles as local field 0.
 */
public abstract class ProgressContainerBinding2 extends ViewDataBinding {
   public final FlagBinding progressView;

   public ProgressContainerBinding2(Object bindingComponent, View view, FlagBinding progressView) {
      super(bindingComponent, view, 1);
      this.progressView = progressView;
   }
}
