/*
 * Abstract binding base for a layout with one switch. It holds the debug-switch item that
 * subclasses set through setViewModel and that getMenuItem returns unchanged. It reserves no
 * observable slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.moremenu.MoreMenuDebugSwitchItem;

public abstract class SwitchBinding extends ViewDataBinding {
  public final SwitchCompat switchView;

  public MoreMenuDebugSwitchItem viewModel;

  public SwitchBinding(Object _bindingComponent, View _root, SwitchCompat switchView) {
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
  }

  public abstract void setViewModel(MoreMenuDebugSwitchItem viewModel);

  /** The bound debug switch, under the name the more-menu click handler reads. */
  public MoreMenuDebugSwitchItem getMenuItem() {
    return viewModel;
  }
}
