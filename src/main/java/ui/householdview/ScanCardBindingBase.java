/*
 * Base holding the scan-card coordinator layout and enter-manually button, passing a local field
 * count of zero to ViewDataBinding.
 */
package ui.householdview;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScanCardBindingBase extends ViewDataBinding {
  public final CoordinatorLayout container;

  public final Button enterManuallyButton;

  public ScanCardBindingBase(Object bindingComponent, View root,
      CoordinatorLayout container, Button enterManuallyButton) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.enterManuallyButton = enterManuallyButton;
  }
}
