/*
 * Holds a section's views: a main input with its layout and label, a check box, a secondary input
 * with its layout, and a dropdown with a hint-labelled layout, all inside a container. It also
 * carries an OrderSummaryViewModel and a PrefixDropdownAdapter, each with an abstract setter.
 * setListener takes no argument, so whatever it attaches comes from the subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.PrefixDropdownAdapter;
import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;

import checkout2.OrderSummaryViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UpdateViaSmsLayoutBinding extends ViewDataBinding {
  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  public final TextView label;

  public final CheckBox checkBox;

  public final TextInputLayout secondaryLayout;

  public final TextInputEditText secondaryEdit;

  public final TextInputLayoutWithFullHintLabel hintLabel;

  public final Dropdown dropdown;

  public final ConstraintLayout container;

  public OrderSummaryViewModel mViewModel;

  public PrefixDropdownAdapter mPrefixAdapter;

  /**
   * Arguments map one to one onto the fields in declaration order, with the hint-labelled layout
   * and dropdown just before the container.
   */
  public UpdateViaSmsLayoutBinding(Object _bindingComponent, View _root,
      TextInputEditText inputEdit, TextInputLayout inputLayout, TextView label, CheckBox checkBox,
      TextInputLayout secondaryLayout, TextInputEditText secondaryEdit,
      TextInputLayoutWithFullHintLabel hintLabel, Dropdown dropdown,
      ConstraintLayout container) {
    // Eight observed-field slots are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 8);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.label = label;
    this.checkBox = checkBox;
    this.secondaryLayout = secondaryLayout;
    this.secondaryEdit = secondaryEdit;
    this.hintLabel = hintLabel;
    this.dropdown = dropdown;
    this.container = container;
  }

  public abstract void setListener();

  public abstract void setViewModel(OrderSummaryViewModel viewModel);

  public abstract void setPrefixAdapter(PrefixDropdownAdapter prefixAdapter);
}
