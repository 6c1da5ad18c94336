/*
 * Gives code direct handles on an address form's views, a code input with its layout and an action
 * button, and holds three model objects the layout's binding expressions read. The models are the
 * delivery method view model, the address view model and the UI interaction holder. A concrete
 * subclass implements the three abstract setters that fill the m-prefixed model fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address4.AddressViewModel;
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel;
import app.state3.UiInteractionHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormTsrjBinding extends ViewDataBinding {
  
  public final ConstraintLayout root;

  public final Button actionButton;

  /**
   * Model fields are public and non-final, so they can be read or replaced outside the setters,
   * and they stay null until something assigns them.
   */
  public ChooseDeliveryMethodViewModel mDetailsModel;

  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public AddressViewModel mVoucherModel;

  public UiInteractionHolder mSummaryModel;

  public  AddressFormTsrjBinding(View _root, Button actionButton, ConstraintLayout root,
      TextInputEditText codeInput, TextInputLayout codeLayout, Object _bindingComponent) {
    // The constructor takes the root view first and the binding component last, then passes them
    // to ViewDataBinding in its own order. The 3 is the count of local observable field slots this
    // binding reserves.
    super(_bindingComponent, _root, 3);
    this.root = root;
    this.actionButton = actionButton;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
  }

  public abstract void setDetailsModel(ChooseDeliveryMethodViewModel detailsModel);

  public abstract void setVoucherModel(AddressViewModel voucherModel);

  public abstract void setSummaryModel(UiInteractionHolder summaryModel);

  }
