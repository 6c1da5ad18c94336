/*
 * Abstract binding base for an offer-details header. It stores the toolbar; the title, subtitle,
 * description and footer texts; the action button, button row and container views; and a
 * FreeDeliveryOfferDetailsViewModel that the concrete class assigns through setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import freedelivery.FreeDeliveryOfferDetailsViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  public static final int NO_ID;
  public final Button actionButton;
  public final LinearLayout buttonsLayout;
  public final TextView descriptionText;
  public final FrameLayout container;
  public final TextView footerText;
  public final TextView subtitleText;
  public final TextView titleText;
  public final Toolbar toolbar;
  public FreeDeliveryOfferDetailsViewModel viewModel;

  public abstract void setViewModel(FreeDeliveryOfferDetailsViewModel viewModel);

  public HeaderBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleText, TextView subtitleText, TextView descriptionText, TextView footerText, FrameLayout container, LinearLayout buttonsLayout, Toolbar toolbar) {
    // Reserves six observable local fields for the concrete binding to register its observable
    // sources against.
    super(_bindingComponent, _root, 6);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.container = container;
    this.buttonsLayout = buttonsLayout;
    this.toolbar = toolbar;
  }

  static {
    NO_ID = 0;
  }
}
