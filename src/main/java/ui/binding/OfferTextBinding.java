/*
 * Abstract binding for a single-text row bound to a CharitySearchSection, with zero observable
 * local fields; subclasses implement setItem to store the item and trigger a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharitySearchSection;

public abstract class OfferTextBinding extends ViewDataBinding {
  public static final int NO_ID;
  public final TextView text;
  public CharitySearchSection item;

  public abstract void setItem(CharitySearchSection item);

  public OfferTextBinding(View _root, TextView text, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  static {
    NO_ID = 0;
  }
}
