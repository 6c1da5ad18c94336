/*
 * Abstract binding that exposes a layout's single FrameLayout as frame; the 0 passed to the parent
 * means it observes no fields.
 */
package app.smsverification.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public FrameBinding(Object _sydalioComponent, View _decorView, FrameLayout frame) {
    super(_sydalioComponent, _decorView, 0);
    this.frame = frame;
  }

  public final FrameLayout frame;
}
