/*
 * Holds one TextView and the SearchItem it shows. A subclass implements setItem, and getItem
 * returns mItem, which is null until something assigns it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.search.SearchItem;

public abstract class SearchItemBinding extends ViewDataBinding {
  public final TextView textView;

  public SearchItem mItem;

  public SearchItemBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setItem(SearchItem item);

  public SearchItem getItem() {
    return mItem;
  }
}
