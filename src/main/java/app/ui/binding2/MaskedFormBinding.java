/*
 * Keeps references to the form's views so a subclass can bind them. These are the plain and masked
 * fields with their layouts, the button bar with both buttons, and the coordinator and constraint
 * containers. The abstract setViewModel hands the subclass its model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.additionaldetails.AdditionalDetailsFormViewModel;
import be.dralera.core.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with a plain input, a masked input and two buttons, bound to AdditionalDetailsFormViewModel.
 */
public abstract class MaskedFormBinding extends ViewDataBinding {
  public final Button firstButton;

  public final TextInputLayout firstLayout;

  public final TextInputEditText firstEdit;

  public final ConstraintLayout container;

  public final CoordinatorLayout coordinator;

  public final LinearLayout buttonBar;

  public final Button secondButton;

  public final TextInputLayout secondLayout;

  public final MaskedEditText maskedEdit;

  public AdditionalDetailsFormViewModel mViewModel;

  /**
   * Arguments follow the field order one for one, so reordering the fields means reordering every
   * call. The last argument must be a MaskedEditText, not a plain edit text.
   */
  public MaskedFormBinding(Object _bindingComponent, View _root,
      Button firstButton, TextInputLayout firstLayout, TextInputEditText firstEdit,
      ConstraintLayout container, CoordinatorLayout coordinator, LinearLayout buttonBar,
      Button secondButton, TextInputLayout secondLayout, MaskedEditText maskedEdit) {
    // Nine observed-field slots are reserved for the observables the subclass registers.
    super(_bindingComponent, _root, 9);
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.firstEdit = firstEdit;
    this.container = container;
    this.coordinator = coordinator;
    this.buttonBar = buttonBar;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.maskedEdit = maskedEdit;
  }

  public abstract void setViewModel(AdditionalDetailsFormViewModel viewModel);
}
