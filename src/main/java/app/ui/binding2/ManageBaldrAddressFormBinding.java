/*
 * Binds a full add-or-edit address form. It gives code direct handles on every input, its wrapping
 * layout, the checkboxes, the button bar and three nested child bindings. It holds the form's
 * callbacks, an editor action listener, a country dropdown adapter and a view model for the
 * layout's expressions. Kotlin function types serve as callbacks, so Kotlin callers can pass
 * lambdas straight in. Of the five variables, only onSubmit has an abstract setter declared here.
 * The rest change through their public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.CountryDropdownAdapter;
import app.manageaddress.ManageAddressSdkViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ManageBaldrAddressFormBinding extends ViewDataBinding {

  /**
   * Kotlin zero-argument lambda returning Unit, invoked from the layout to submit the form; null
   * until assigned.
   */
  public Function0<Unit> mOnSubmit;

  /**
   * Kotlin one-argument lambda taking an Integer, called with a selected item's position or index
   * when a choice changes.
   */
  public Function1<Integer, Unit> mOnItemChanged;

  /**
   * Standard TextView editor action listener, used for keyboard actions such as done or next on
   * the inputs.
   */
  public TextView.OnEditorActionListener mEditorActionListener;

  public CountryDropdownAdapter mCountryFormatter;

  public ManageAddressSdkViewModel mViewModel;

  /**
   * These fields hold child bindings, not views, so their views are reached through each child's
   * own fields.
   */
  public final BaldrAddressFormAddOrEditFlowBinding header;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final CheckBox rememberCheck;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  /**
   * The names of these nested bindings do not match their types, so go by the type when touching
   * their views.
   */
  public final DropdownFieldBinding addressSection;

  public final CheckBox optInCheck;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText zipInput;

  public final TextInputLayout zipLayout;

  public final HouseAdditionalDetailsBinding cityDropdown;

  public final AbstractTextInputBinding stateDropdown;

  public final LinearLayoutCompat buttonBar;

  public final TextInputEditText companyInput;

  public final TextInputLayout companyLayout;

  public final Button submitButton;

  public final TextInputEditText streetInput;

  public final TextInputLayout streetLayout;

  public final TextInputEditText noteInput;

  public final TextInputLayout noteLayout;

  /**
   * All view and child binding arguments are stored unchanged into final fields, and each stays
   * fixed for the binding's lifetime.
   */
  public  ManageBaldrAddressFormBinding(Object _bindingComponent, View _root,
      BaldrAddressFormAddOrEditFlowBinding header, TextInputEditText emailInput, TextInputLayout emailLayout,
      CheckBox rememberCheck, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      DropdownFieldBinding addressSection, CheckBox optInCheck, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText zipInput, TextInputLayout zipLayout,
      HouseAdditionalDetailsBinding cityDropdown, AbstractTextInputBinding stateDropdown, LinearLayoutCompat buttonBar,
      TextInputEditText companyInput, TextInputLayout companyLayout, Button submitButton,
      TextInputEditText streetInput, TextInputLayout streetLayout, TextInputEditText noteInput,
      TextInputLayout noteLayout) {
    // Reserves 39 local observable field slots, the number of observable values this binding can
    // track.
    super(_bindingComponent, _root, 39);
    this.header = header;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.rememberCheck = rememberCheck;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.addressSection = addressSection;
    this.optInCheck = optInCheck;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.cityDropdown = cityDropdown;
    this.stateDropdown = stateDropdown;
    this.buttonBar = buttonBar;
    this.companyInput = companyInput;
    this.companyLayout = companyLayout;
    this.submitButton = submitButton;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
  }

  /**
   * Declared abstract, so a concrete subclass stores the callback and decides when the form
   * refreshes.
   */
  public abstract void setOnSubmit(Function0<Unit> onSubmit);

  }
