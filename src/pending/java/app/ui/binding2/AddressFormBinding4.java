package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel2;
import app.adapter.FixNumberPrefixAdapter;
import app.adapter.PrefixDropdownAdapter;
import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Contact form with three inputs and two prefix dropdowns. Each dropdown has its own adapter and
 * item click listener.
 */
public abstract class AddressFormBinding4 extends ViewDataBinding {
  public final TextInputEditText firstEdit;

  public final TextInputLayout firstLayout;

  public final TextView label;

  public final TextInputLayout secondLayout;

  public final TextInputEditText secondEdit;

  public final TextInputLayoutWithFullHintLabel secondHint;

  public final Dropdown firstDropdown;

  public final TextInputLayout thirdLayout;

  public final TextInputEditText thirdEdit;

  public final TextInputLayoutWithFullHintLabel thirdHint;

  public final Dropdown secondDropdown;

  public AccountDetailsViewModel2 mViewModel;

  public FixNumberPrefixAdapter mFixNumberPrefixAdapter;

  /**
   * The first and second click listeners are separate variables, and each must be set on its own.
   */
  public AdapterView.OnItemClickListener mFirstItemClickListener;

  public PrefixDropdownAdapter mPrefixAdapter;

  public AdapterView.OnItemClickListener mSecondItemClickListener;

  public AddressFormBinding4(Object _bindingComponent, View _root,
      TextInputEditText firstEdit, TextInputLayout firstLayout, TextView label,
      TextInputLayout secondLayout, TextInputEditText secondEdit,
      TextInputLayoutWithFullHintLabel secondHint, Dropdown firstDropdown,
      TextInputLayout thirdLayout, TextInputEditText thirdEdit,
      TextInputLayoutWithFullHintLabel thirdHint, Dropdown secondDropdown) {
    // Reserves fourteen observable slots, the largest count among these forms.
    super(_bindingComponent, _root, 14);
    this.firstEdit = firstEdit;
    this.firstLayout = firstLayout;
    this.label = label;
    this.secondLayout = secondLayout;
    this.secondEdit = secondEdit;
    this.secondHint = secondHint;
    this.firstDropdown = firstDropdown;
    this.thirdLayout = thirdLayout;
    this.thirdEdit = thirdEdit;
    this.thirdHint = thirdHint;
    this.secondDropdown = secondDropdown;
  }

  /**
   * This adapter type differs from the one taken by setPrefixAdapter, so the two cannot be
   * swapped.
   */
  public abstract void setFixNumberPrefixAdapter(
      FixNumberPrefixAdapter fixNumberPrefixAdapter);

  public abstract void setFirstItemClickListener(
      AdapterView.OnItemClickListener firstItemClickListener);

  public abstract void setPrefixAdapter(PrefixDropdownAdapter prefixAdapter);

  public abstract void setSecondItemClickListener(
      AdapterView.OnItemClickListener secondItemClickListener);

  /**
   * The view model is stored in mViewModel.
   */
  public abstract void setViewModel(AccountDetailsViewModel2 viewModel);

}
