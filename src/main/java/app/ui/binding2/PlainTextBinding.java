/*
 * Abstract binding base for a layout with one text label. It holds a string variable that
 * subclasses apply through setText.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlainTextBinding extends ViewDataBinding {
  public final AppCompatTextView label;

  public String text;

  public PlainTextBinding(Object _bindingComponent, View _root, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setText(String text);
}
