/*
 * Wraps a layout whose single tracked view is a ViewGroup container, with no variables and no
 * observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
  
  public final ViewGroup container;

  public  ContainerBinding3(Object _bindingComponent, View _root,
      ViewGroup container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  }
