/*
 * Holds the views of a card layout, with two buttons, an image and three texts, and the
 * CheckoutStep it shows. A subclass implements setStep, which is the only declared way to hand the
 * step to the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutStep;

public abstract class CardBinding extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than inline, so it is not a compile-time
   * constant and other classes read it at run time.
   */
  public static final int DEFAULT_STATE;

  public final Button primaryButton;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final Button secondaryButton;

  public CheckoutStep mStep;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * Arguments are positional: secondaryButton comes second though its field is declared last, and
   * the 0 passed to the base constructor reserves no observed-field slots.
   */
  public CardBinding(View _root, Button primaryButton, Button secondaryButton,
      ImageView imageView, TextView titleText, TextView subtitleText,
      TextView descriptionText, Object bindingComponent) {
    super(bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setStep(CheckoutStep step);
}
