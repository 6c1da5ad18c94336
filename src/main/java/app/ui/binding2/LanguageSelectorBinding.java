/*
 * Binds a language list entry to one label. It holds the language, its selection state and the
 * view holder that acts as listener for the layout's expressions.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.reference.Language;
import language.LanguageViewHolder;

public abstract class LanguageSelectorBinding extends ViewDataBinding {

  public final TextView label;

  public Language mLanguage;

  /**
   * Boxed Boolean, so it can be null as well as true or false before anything assigns it.
   */
  public Boolean mSelected;

  public LanguageViewHolder mListener;

  public  LanguageSelectorBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  }
