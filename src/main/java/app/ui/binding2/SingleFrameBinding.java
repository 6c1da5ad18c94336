/*
 * Abstract binding holding just one FrameLayout container, with no variables and no observed
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

  public final FrameLayout container;
  public SingleFrameBinding(Object bindingComponent, View root, FrameLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
