/*
 * Declares the binding for a bottom sheet with a close icon, an action button, a body text and a
 * TelviviaBottomSheetViewModel variable.
 */
package app.databinding.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telvivia.activation.TelviviaBottomSheetViewModel;

public abstract class LansaRioBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final Button actionButton;

  public final TextView bodyView;

  public final ImageView closeButton;

  public TelviviaBottomSheetViewModel viewModel;

  public LansaRioBinding(Object _bindingComponent, View _root, ImageView button,
      Button button2, TextView textView) {
    // Reserves one slot for observed LiveData or observable fields.
    super(_bindingComponent, _root, 1);
    this.closeButton = button;
    this.actionButton = button2;
    this.bodyView = textView;
  }

  public abstract void setViewModel(TelviviaBottomSheetViewModel viewModel);
}
