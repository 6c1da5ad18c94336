/*
 * Binds an OffersProductHeader's text field into a single TextView. setVariable assigns the item
 * directly, marks a dirty bit and requests a rebind; executeBindings then writes the text. The
 * product image and claim text views are located by id but never bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.charity2.OffersProductHeader;
import be.dralera.feature.ibiza.offers_overview.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductBinding extends ProductBaseBinding {
  /**
   * Slots: root 0, bound text 1, image 2, claim text 3.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means a new item and bit 2 the initial pass; the constructor's invalidateAll replaces
   * the all-ones start with 2.
   */
  public long mDirtyFlags = -1;

  static {
    viewsWithIds.put(R.id.products_image, 2);
    viewsWithIds.put(R.id.points_claim_your_products_text, 3);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ProductBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 4, null, viewsWithIds));
  }

  private ProductBinding(View _root, DataBindingComponent _bindingComponent, Object[] objects) {
    super(_root, (TextView) objects[1], _bindingComponent);
    TextView pointsClaimYourProductsText = (TextView) objects[3];
    ImageView productsImage = (ImageView) objects[2];
    ConstraintLayout layout = (ConstraintLayout) objects[0];
    layout.setTag(null);
    this.text.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 114 carries the header item. Other ids return false with nothing changed, and a
    // wrong type fails the cast before the item is stored.
    if ((114 != variableId)) {
      variableSet = false;
    } else {
      this.item = (OffersProductHeader) variable;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(114);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    OffersProductHeader item = this.item;
    // Reads the public text field directly. A null item clears the view, since mask 3 catches
    // either bit.
    String itemText = (3 & dirtyFlags) != 0 ? item == null ? null : item.text : null;
    if ((3 & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.text, itemText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
}
