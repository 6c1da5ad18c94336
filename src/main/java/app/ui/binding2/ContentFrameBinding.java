/*
 * Declares a binding that exposes a single FrameLayout and, through the 0 passed to
 * ViewDataBinding, observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public ContentFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }
}
