/*
 * Holds a screen's check box, container, button and toolbar, plus the ConsentViewModel that a
 * subclass receives through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import consent.ConsentViewModel;

public abstract class ToolbarCheckBoxBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout container;

  public final Button button;

  public final Toolbar toolbar;

  public ConsentViewModel mViewModel;

  public ToolbarCheckBoxBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ConstraintLayout container, Button button, Toolbar toolbar) {
    // One slot is reserved, so the subclass can observe only one observable at a time through
    // updateRegistration.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.container = container;
    this.button = button;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ConsentViewModel viewModel);
}
