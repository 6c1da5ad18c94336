/*
 * Abstract binding for a single-text list row showing a CharityNameSection; the concrete class
 * stores the item through setItem and renders it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CharityNameSection;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public static final int NO_ID;
  public final TextView text;
  public CharityNameSection item;

  public abstract void setItem(CharityNameSection item);

  public ItemTitleBinding(Object _bindingComponent, View _root, TextView text) {
    // Zero observable local fields, so nothing here is observed for changes; the row is refreshed
    // by setting a new item.
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  static {
    NO_ID = 0;
  }

  /** Inflates item_charity_search_category, whose mapper binding is ItemTitleViewBinding. */
  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_search_category, root, attachToRoot, null);
  }
}
