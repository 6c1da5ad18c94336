/*
 * Holds the first two point-row bindings. Passing 2 to the superclass reserves local field ids 0
 * and 1, which OffersTopSectionBinding.onFieldChange handles for these rows.
 */
package selvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TopSectionItemsBinding extends ViewDataBinding {
  public final SelmeTroPointBinding firstPoint;

  public final SelmeTroPointBinding secondPoint;

  public TopSectionItemsBinding(Object _bindingComponent, View _root,
      SelmeTroPointBinding firstPoint, SelmeTroPointBinding secondPoint) {
    super(_bindingComponent, _root, 2);
    this.firstPoint = firstPoint;
    this.secondPoint = secondPoint;
  }
}
