/*
 * Declares the binding for one savings category row. It keeps the row's four views, fixed by the
 * constructor, and the current item, which subclasses store through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.WrapWidthTextView;

import savings.SavingsCategoryItem;

public abstract class SavingsItemBinding extends ViewDataBinding {
  public SavingsCategoryItem item;

  public final WrapWidthTextView amountText;

  public final ImageView savingsIcon;

  public final ImageView questionImage;

  public final TextView titleText;

  public SavingsItemBinding(Object _bindingComponent, View _root,
      WrapWidthTextView amountText, ImageView savingsIcon, ImageView questionImage,
      TextView titleText) {
    // The 0 passed up means this binding observes no fields, so no change-listener slots are
    // reserved.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.savingsIcon = savingsIcon;
    this.questionImage = questionImage;
    this.titleText = titleText;
  }

  public abstract void setItem(SavingsCategoryItem item);

}
