package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent;
import homebanners.ExtendedStaticComponentViewHolder;

/**
 * Holds the icon, badge, arrow, title, subtitle and container views of an extended static
 * component row. component and viewModel have no setters declared here.
 */
public abstract class ExtendedStaticComponentBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView badge;

  public final AppCompatImageView arrow;

  public final TextView title;

  public final ConstraintLayout container;

  public final TextView subtitle;

  public ExtendedStaticComponent component;

  public ExtendedStaticComponentViewHolder viewModel;

  /**
   * The parameter order (icon, badge, title, subtitle, arrow, container) differs from the field
   * order, so callers must pass views in this order.
   */
  public ExtendedStaticComponentBinding(View _root, ImageView icon, ImageView badge,
      TextView title, TextView subtitle, AppCompatImageView arrow, ConstraintLayout container,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.badge = badge;
    this.arrow = arrow;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }
}
