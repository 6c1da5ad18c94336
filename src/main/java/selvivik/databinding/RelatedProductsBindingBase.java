/*
 * Declares the five views and the section field that RelatedProductsBinding fills and reads. It
 * passes 0 observable fields to the superclass, so changes inside the section do not trigger a
 * rebind by themselves.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.data.personal.offers.data.model.dto.RelatedProductsTopSection;

public abstract class RelatedProductsBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final Button activateButton;

  public final TextView descriptionView;

  public final TextView promotionView;

  public final TextView nameView;

  /**
   * Written by setVariable with id 114 and read once at the start of each executeBindings pass.
   */
  public RelatedProductsTopSection section;

  public RelatedProductsBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
      Button activateButton, TextView descriptionView, TextView promotionView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.activateButton = activateButton;
    this.descriptionView = descriptionView;
    this.promotionView = promotionView;
    this.nameView = nameView;
  }
}
