/*
 * Holds an image, a title, a subtitle and their ConstraintLayout, plus the ExtendedStaticComponent
 * shown and its StaticComponentViewHolder. Neither variable has a declared setter, and no
 * observed-field slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent;
import app.home.adapter.StaticComponentViewHolder;

public abstract class ItemHomeStaticComponentCompleteProfileBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final ConstraintLayout container;

  public final TextView subtitleText;

  public ExtendedStaticComponent mStaticComponent;

  public StaticComponentViewHolder mViewHolder;

  /**
   * The views come before the binding component here, and subtitleText precedes container in the
   * arguments though its field is declared after it.
   */
  public ItemHomeStaticComponentCompleteProfileBinding(View _root, ImageView imageView,
      TextView titleText, TextView subtitleText, ConstraintLayout container,
      Object bindingComponent) {
    super(bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }
}
