/*
 * Declares the binding for a screen with a toolbar, a button and three nested DialogTextBinding
 * sections, bound to a TelviviaActivationViewModel.
 */
package app.databinding.dialog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.telvivia.activation.TelviviaActivationViewModel;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  public final Button button;

  /**
   * Each section is the binding of an included title and subtitle layout, so its texts are set
   * through that binding's own setters.
   */
  public final DialogTextBinding firstSection;

  public final DialogTextBinding secondSection;

  public final DialogTextBinding thirdSection;

  public final Toolbar toolbar;

  public TelviviaActivationViewModel viewModel;

  public ToolbarButtonsBinding(Object _bindingComponent, View _root, Button button,
      DialogTextBinding firstSection, DialogTextBinding secondSection,
      DialogTextBinding thirdSection, Toolbar toolbar) {
    // Reserves three slots for observed LiveData or observable fields.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(TelviviaActivationViewModel viewModel);
}
