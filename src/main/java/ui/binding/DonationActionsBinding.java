/*
 * Abstract data-binding base for the donation actions layout. It holds six views handed in by a
 * subclass, plus two bound models: an action model and a donation item. Subclasses implement the
 * two setters to store the models and schedule a rebind. The donate-to-charity bottom sheet drives
 * both setters through its included layout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity.donation.CharityDonationActions;
import app.charity2.CharityDetailsDonationSection;

public abstract class DonationActionsBinding extends ViewDataBinding {
  public final TextView countText;
  public final ImageButton nextButton;
  public final Button primaryButton;
  public final ImageButton prevButton;
  public final FrameLayout progressLayout;
  public final TextView statusText;
  public CharityDonationActions actionModel;
  public CharityDetailsDonationSection donationItem;

  public abstract void setActionModel(CharityDonationActions actionModel);

  public abstract void setDonationModel(CharityDetailsDonationSection donationItem);

  /**
   * Passes zero to the superclass, so this binding registers no observable local fields; the views
   * arrive already resolved and are only stored.
   */
  public DonationActionsBinding(Object _bindingComponent, View _root, Button primaryButton, ImageButton prevButton, ImageButton nextButton, TextView countText, FrameLayout progressLayout, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.countText = countText;
    this.progressLayout = progressLayout;
    this.statusText = statusText;
  }
}
