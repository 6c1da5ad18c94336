/*
 * Base binding for a layout whose only bound view is a FrameLayout container, with zero observable
 * local fields.
 */
package campaign.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameLayoutBinding(Object bindingComponent, View root_, FrameLayout container) {
    super(bindingComponent, root_, 0);
    this.container = container;
  }
}
