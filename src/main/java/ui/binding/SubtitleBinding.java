/*
 * Abstract binding for a single-text row with title and subtitle string variables; subclasses
 * implement the two setters, and the layout exposes one TextView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;

public abstract class SubtitleBinding extends ViewDataBinding {
  public static final int NO_ID;
  public final TextView text;
  public String subtitle;
  public String title;

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public SubtitleBinding(Object _bindingComponent, View _root, TextView text) {
    // Passes zero, so this base registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  static {
    NO_ID = 0;
  }

  /** Inflates item_charity_search_result, whose mapper binding is TextItemBindingImpl. */
  public static SubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_search_result, root, attachToRoot, null);
  }
}
