/*
 * Abstract data-binding base for an empty-state layout with a title, a subtitle and their
 * ConstraintLayout container, plus one bound EmptyStateModel. Its constructor takes the root view
 * first and the binding component last, reorders them for the ViewDataBinding call, and reserves
 * no observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listitems.EmptyStateModel;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final ConstraintLayout container;

  public EmptyStateModel emptyState;

  public EmptyStateBinding(View _root, TextView textTitle, TextView textSubtitle,
      ConstraintLayout container, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.container = container;
  }

  public abstract void setEmptyState(EmptyStateModel emptyState);
}
