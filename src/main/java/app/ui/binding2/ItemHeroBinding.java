/*
 * Abstract binding for a hero image item that keeps the ImageView and its FrameLayout container,
 * plus public slots for an image size, presenter, hero image and placeholder provider; the 0 given
 * to the superclass means it observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.data2.PlaceholderProvider;
import app.home.adapter.HeroImageViewHolder;
import be.dralera.core.model.dto.ImageSize;
import be.dralera.core.model.dto.home.HeroImage;

public abstract class ItemHeroBinding extends ViewDataBinding {

  public final ImageView image;
  public final FrameLayout container;
  public ImageSize mImageSize;
  public HeroImageViewHolder mPresenter;
  public HeroImage mHeroImage;
  public PlaceholderProvider mBannerListener;
  public ItemHeroBinding(Object _bindingComponent, View _root,
      ImageView image, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
  }
}
