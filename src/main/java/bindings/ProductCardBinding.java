/*
 * Abstract data-binding holder for a product card layout. It keeps the title, thumbnail, icon and
 * subtitle views together with the LeafletTile item, and tells ViewDataBinding that it observes no
 * local fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.leaflet.LeafletTile;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductCardBinding extends ViewDataBinding {

  public  LeafletTile item;

  public final TextView               titleView;

  public final ShapeableImageView     thumbnailView;

  public final ImageView              iconView;

  public final TextView               subtitleView;

  public ProductCardBinding(
      Object                          bindingComponent,
      View                            root,
      TextView                        titleView,
      ShapeableImageView              thumbnailView,
      ImageView                       iconView,
      TextView                        subtitleView) {
    // The 0 registers no observable local fields, so this binding has no field-change tracking of
    // its own.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }
}
