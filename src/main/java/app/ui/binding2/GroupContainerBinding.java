/*
 * Abstract binding base exposing one ViewGroup, with no variables and no observed fields (local
 * field count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class GroupContainerBinding extends ViewDataBinding {
  public final ViewGroup groupView;

  public GroupContainerBinding(Object _bindingComponent, View _root, ViewGroup groupView) {
    super(_bindingComponent, _root, 0);
    this.groupView = groupView;
  }
}
