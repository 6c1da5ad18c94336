/*
 * Binds a CharitySearchSection into one TextView, choosing between the item's hint and its text
 * and colouring the view to match. Setting the item or invalidating marks a dirty bit and requests
 * a rebind. executeBindings then derives the string and the colour and applies both together. The
 * image view is located but never bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.charity2.CharitySearchSection;
import be.dralera.feature.ibiza.offers_overview.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import offersoverviewbinding.ItemCharityLocalSearchBinding;

public final class OfferImageBinding extends ItemCharityLocalSearchBinding {
  /**
   * Maps the image view to slot 2; slot 0 is the root and slot 1 the text.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means a new item and bit 2 the initial pass; the higher bits are set only inside
   * executeBindings, to steer which values get read.
   */
  public long mDirtyFlags = -1;

  static {
    viewsWithIds.put(R.id.image, 2);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public OfferImageBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 3, null, viewsWithIds));
  }

  private OfferImageBinding(View _root, DataBindingComponent _bindingComponent, Object[] objects) {
    super(_root, (TextView) objects[1], _bindingComponent);
    ImageView image = (ImageView) objects[2];
    ConstraintLayout layout = (ConstraintLayout) objects[0];
    layout.setTag(null);
    this.text.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 114 is the item variable id; other ids return false without side effects.
    if ((114 != variableId)) {
      variableSet = false;
    } else {
      setItem((CharitySearchSection) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void setItem(CharitySearchSection item) {
    this.item = item;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(114);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    boolean itemHintIsEmpty = false;
    int textViewColorOffers;
    String itemHint;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String itemText = null;
    CharitySearchSection item = this.item;
    String str = null;
    if ((dirtyFlags & 3) != 0) {
      if (item != null) {
        itemHint = item.getHint();
      } else {
        itemHint = null;
      }
      // A null hint leaves itemHintIsEmpty false, so it follows the non-empty branch: a null
      // string in the lighter colour.
      if (itemHint != null) {
        itemHintIsEmpty = itemHint.isEmpty();
      }
      if ((3 & dirtyFlags) != 0) {
        // 40 is 0x28 and 20 is 0x14, and only 40 sets bit 0x20, which gates reading the item text.
        // Example: flags 1 with hint "" become 41, and 41 & 0x20 = 0x20, so getText is called.
        // With a non-empty hint they become 21, and 21 & 0x20 = 0, so the text is never read.
        if (itemHintIsEmpty) {
          dirtyFlags |= 40L;
        } else {
          dirtyFlags |= 20L;
        }
      }
      // An empty hint shows the item text in the darker colour.
      if (itemHintIsEmpty) {
        textViewColorOffers = R.color.neutrals_800;
      } else {
        textViewColorOffers = R.color.neutrals_600;
      }
      // Resolves the colour resource to a colour value through the text view before it is applied.
      textViewColorOffers = getColorFromResource(this.text, textViewColorOffers);
    } else {
      textViewColorOffers = 0;
      itemHint = null;
    }
    if ((0x20 & dirtyFlags) != 0 && item != null) {
      itemText = item.getText();
    }
    // The item text is shown only when the hint is empty; otherwise the hint itself is displayed.
    if ((3 & dirtyFlags) != 0) {
      if (itemHintIsEmpty) {
        str = itemText;
      } else {
        str = itemHint;
      }
    }
    if ((3 & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.text, str);
      this.text.setTextColor(textViewColorOffers);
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
