/*
 * Abstract base for a complete-profile card binding: it holds the card, button and text views and
 * the view-holder and component variables for a concrete binding to fill in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.components.CompleteMyProfileComponent;
import app.home.adapter.CompleteProfileViewHolder;

public abstract class CompleteMyProfileBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Button button;

  public final TextView textView;

  public CompleteProfileViewHolder mViewModel;

  public CompleteMyProfileComponent mComplete;

  /**
   * The views are passed text before button, not in field order, so callers must keep this
   * argument order.
   */
  public CompleteMyProfileBinding(Object _bindingComponent, View _root, CardView cardView, TextView textView,
      Button button) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.textView = textView;
    this.button = button;
  }
}
