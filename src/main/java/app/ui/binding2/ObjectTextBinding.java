/*
 * Abstract binding base with one title TextView and an untyped mData slot for subclasses,
 * observing no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectTextBinding extends ViewDataBinding {
  public final TextView titleView;

  public Object mData;

  public ObjectTextBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
