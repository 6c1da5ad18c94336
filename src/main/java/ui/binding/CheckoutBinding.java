/*
 * Abstract data-binding base for a partner-offer checkout layout. It holds final references to the
 * layout's labels, buttons, images, card, group, frame, root layout and toolbar, plus two bound
 * variables: a PartnerDto offer item and a PartnerOfferViewModel. A concrete subclass resolves the
 * views, hands them to this constructor once, and must implement the two abstract setters.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.charity2.PartnerDto;
import offers.partner.PartnerOfferViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button primaryButton;

  public final CardView cardContainer;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final Button secondaryButton;

  public final TextView labelSix;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final Group group;

  public final FrameLayout frameContainer;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Not final and left null by the constructor; it gets a value only through a subclass's
   * setOfferItem or a direct assignment.
   */
  public PartnerDto offerItem;

  public PartnerOfferViewModel viewModel;

  public CheckoutBinding(Object _bindingComponent, View _root,
      TextView titleText, Button primaryButton, CardView cardContainer, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      Button secondaryButton, TextView labelSix, ImageView imageOne, ImageView imageTwo, Group group,
      FrameLayout frameContainer, ConstraintLayout rootLayout, Toolbar toolbar) {
    // The third argument tells ViewDataBinding to reserve 3 observable local field slots that the
    // subclass can register change listeners in.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.cardContainer = cardContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.secondaryButton = secondaryButton;
    this.labelSix = labelSix;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.group = group;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /** The disclaimer under the partner offer title (id ibiza_partner_offer_details_title_bottom_text). */
  public TextView getIbizaPartnerOfferDetailsTitleBottomText() {
    // Returns the same object as the public labelFour field, so callers using either name reach
    // one view.
    return labelFour;
  }

  public abstract void setOfferItem(PartnerDto offerItem);

  public abstract void setViewModel(PartnerOfferViewModel viewModel);
}
