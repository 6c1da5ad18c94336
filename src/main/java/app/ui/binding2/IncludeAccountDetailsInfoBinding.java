/*
 * Holds the account-details form views: a password field with its label, a home-number field and a
 * mobile field, each phone field with a prefix layout and dropdown. It also carries the view
 * model, two prefix adapters and two item-click listeners. A subclass receives each of these
 * through an abstract setter.
 */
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

public abstract class IncludeAccountDetailsInfoBinding extends ViewDataBinding {
  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextView passwordLabel;

  public final TextInputLayout homeNumberLayout;

  public final TextInputEditText homeNumberInput;

  public final TextInputLayoutWithFullHintLabel fixPrefixLayout;

  public final Dropdown fixPrefixDropdown;

  public final TextInputLayout mobileLayout;

  public final TextInputEditText mobileInput;

  public final TextInputLayoutWithFullHintLabel mobilePrefixLayout;

  public final Dropdown mobilePrefixDropdown;

  public AccountDetailsViewModel2 viewModel;

  public FixNumberPrefixAdapter fixPrefixAdapter;

  public AdapterView.OnItemClickListener fixPrefixItemClickListener;

  public PrefixDropdownAdapter mobilePrefixAdapter;

  public AdapterView.OnItemClickListener mobilePrefixItemClickListener;

  /**
   * Parameters are named by position, not purpose. firstEdit, firstLayout and label become the
   * password views. The second pair, secondHint and firstDropdown become the home-number views.
   * The third pair, thirdHint and secondDropdown become the mobile views. Passing them in another
   * order still compiles.
   */
  public IncludeAccountDetailsInfoBinding(Object _bindingComponent, View _root,
      TextInputEditText firstEdit, TextInputLayout firstLayout, TextView label,
      TextInputLayout secondLayout, TextInputEditText secondEdit,
      TextInputLayoutWithFullHintLabel secondHint, Dropdown firstDropdown,
      TextInputLayout thirdLayout, TextInputEditText thirdEdit,
      TextInputLayoutWithFullHintLabel thirdHint, Dropdown secondDropdown) {
    // Fourteen observed-field slots are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 14);
    this.passwordInput = firstEdit;
    this.passwordLayout = firstLayout;
    this.passwordLabel = label;
    this.homeNumberLayout = secondLayout;
    this.homeNumberInput = secondEdit;
    this.fixPrefixLayout = secondHint;
    this.fixPrefixDropdown = firstDropdown;
    this.mobileLayout = thirdLayout;
    this.mobileInput = thirdEdit;
    this.mobilePrefixLayout = thirdHint;
    this.mobilePrefixDropdown = secondDropdown;
  }

  /**
   * The setter names do not match the field names. setFixNumberPrefixAdapter,
   * setFirstItemClickListener, setPrefixAdapter and setSecondItemClickListener each leave it to
   * the subclass which field they fill.
   */
  public abstract void setFixNumberPrefixAdapter(
      FixNumberPrefixAdapter fixNumberPrefixAdapter);

  public abstract void setFirstItemClickListener(
      AdapterView.OnItemClickListener firstItemClickListener);

  public abstract void setPrefixAdapter(PrefixDropdownAdapter prefixAdapter);

  public abstract void setSecondItemClickListener(
      AdapterView.OnItemClickListener secondItemClickListener);

  public abstract void setViewModel(AccountDetailsViewModel2 viewModel);

}
