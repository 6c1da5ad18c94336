/*
 * Abstract binding base for the donation bottom sheet. It holds the close button, the message
 * text, the included donation actions binding and the view model; the concrete class implements
 * the setter.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import donation.DonateToCharityViewModel;

public abstract class DonationBaseBinding extends ViewDataBinding {
  public static final int NO_ID;
  public final ImageButton closeButton;
  public final TextView messageText;
  public final DonationActionsBinding donationLayout;
  public DonateToCharityViewModel viewModel;

  public abstract void setViewModel(DonateToCharityViewModel viewModel);

  public DonationBaseBinding(Object _bindingComponent, View _root, ImageButton closeButton, TextView messageText, DonationActionsBinding donationLayout) {
    // Reserves two observable local fields, which the concrete binding handles as ids 0 and 1 in
    // onFieldChange.
    super(_bindingComponent, _root, 2);
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.donationLayout = donationLayout;
  }

  static {
    NO_ID = 0;
  }
}
