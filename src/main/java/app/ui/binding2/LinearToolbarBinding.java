/*
 * Declares a binding that exposes a content LinearLayout and a Toolbar; passing 0 to
 * ViewDataBinding means it watches no LiveData or observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final Toolbar toolbar;

  public LinearToolbarBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }
}
