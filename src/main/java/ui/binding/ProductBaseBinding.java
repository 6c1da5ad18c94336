/*
 * Abstract binding holding one TextView and an OffersProductHeader item; it declares no setter, so
 * subclasses assign item themselves.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.OffersProductHeader;

public abstract class ProductBaseBinding extends ViewDataBinding {
  public final TextView text;
  public OffersProductHeader item;

  public ProductBaseBinding(View _root, TextView text, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
