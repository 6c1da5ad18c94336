/*
 * Abstract binding for a home static component row that keeps its icon, title, subtitle and
 * content views as final references and leaves mPresenter and mComponent as public variable slots.
 * The constructor takes the views in a different order from the fields but assigns each one by
 * name, and it passes 0 observed fields to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.StaticComponentViewHolder2;
import be.dralera.core.model.dto.home.components.StaticComponent;

public abstract class ItemHomeStaticComponentBindingBase extends ViewDataBinding {

  public final ImageView icon;
  public final TextView title;
  public final ConstraintLayout content;
  public final TextView subtitle;
  public StaticComponentViewHolder2 mPresenter;
  public StaticComponent mComponent;
  public ItemHomeStaticComponentBindingBase(View _root, ImageView icon, TextView title, TextView subtitle,
      ConstraintLayout content, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
  }
}
