/*
 * Abstract binding for a product details header with a primary and a secondary button, each in its
 * own FrameLayout, and seven variables set through abstract setters that a subclass implements.
 * The 3 handed to the superclass is the number of local fields the library observes. That is the
 * same as the count of ObservableField variables here: selection, title text and enabled state.
 * Header, visibility, loading and the click listener are plain values.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader;

public abstract class ProductDetailsHeaderBinding extends ViewDataBinding {

  public final Button primaryButton;
  public final Button secondaryButton;
  public final FrameLayout primaryContainer;
  public final FrameLayout secondaryContainer;
  public ProductDetailsHeader mHeader;
  public Boolean mIsVisible;
  public ObservableField<Boolean> mIsSelected;
  public ObservableField<String> mTitleText;
  public android.view.View.OnClickListener mClickListener;
  public Boolean mLoading;
  public ObservableField<Boolean> mIsEnabled;
  public ProductDetailsHeaderBinding(Object _bindingComponent, View _root,
    Button primaryButton, Button secondaryButton, FrameLayout primaryContainer,
    FrameLayout secondaryContainer) {
    super(_bindingComponent, _root, 3);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }
  public abstract void setHeader(ProductDetailsHeader Header);
  public abstract void setIsVisible(Boolean IsVisible);
  public abstract void setIsSelected(ObservableField<Boolean> IsSelected);
  public abstract void setTitleText(ObservableField<String> TitleText);
  public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
  public abstract void setLoading(Boolean Loading);
  public abstract void setIsEnabled(ObservableField<Boolean> IsEnabled);
}
