/*
 * Abstract binding base with a single button and a BoostConnectBannerComponent slot for
 * subclasses, observing no fields (local field count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.components.BoostConnectBannerComponent;

public abstract class BoostBannerBinding extends ViewDataBinding {
  public final Button button;

  public BoostConnectBannerComponent mComponent;

  public BoostBannerBinding(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
