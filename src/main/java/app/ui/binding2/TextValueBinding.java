package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one TextView label to a single string variable, set through the abstract setText.
 */
public abstract class TextValueBinding extends ViewDataBinding {

  public final TextView label;

  /**
   * Null until setText or a direct field write assigns it.
   */
  public String mText;

  public  TextValueBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setText(String text);

  }
