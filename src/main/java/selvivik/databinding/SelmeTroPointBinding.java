/*
 * Base for one point row. It keeps the item text view plus the item and index strings, and leaves
 * subclasses to define how setItem and setIndex mark them for rebinding.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelmeTroPointBinding extends ViewDataBinding {
  public final TextView itemView;

  public String item;
  public String index;

  public SelmeTroPointBinding(View _root, TextView itemView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }

  public abstract void setIndex(String index);

  public abstract void setItem(String item);}
