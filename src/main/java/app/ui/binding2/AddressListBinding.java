/*
 * Binds a list layout whose add button forwards clicks to the bound address view model. The
 * constructor maps the layout's views, clears their binding tags, creates one click forwarder and
 * calls invalidateAll(). The next executeBindings() pass then attaches that forwarder and tints
 * the button. Setting the item only marks a flag, because the click path reads the item afresh on
 * each click. Every method reads and writes dirtyFlags under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.CenterIconButton;
import be.dralera.my.R;
import app.listener.ClickListener;
import address4.AddressViewModel;

public final class AddressListBinding extends ProductDetailsBinding implements ClickListener.ViewAction {
  /**
   * Maps layout view ids to slots in the array that mapBindings fills. The constructor also reads
   * slots 0 and 1, which this table does not assign.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * Sends clicks to onViewClicked under listener id 1, the one id this class creates.
   */
  public final ClickListener clickHandler;

  /**
   * Bits: 0x1 item, 0x2 full rebind. The field starts at -1 until invalidateAll() sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndexes.put(R.id.address_list, 2);
    viewIdIndexes.put(R.id.empty_state_image, 3);
    viewIdIndexes.put(R.id.empty_state_title, 4);
    viewIdIndexes.put(R.id.empty_state_message, 5);
  }

  public AddressListBinding(View _root, DataBindingComponent _bindingComponent) {
    // Fills a six-slot array with the layout's views. The array goes to the private constructor
    // because the super call needs those views as arguments.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdIndexes));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private AddressListBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (RecyclerView) bindings[2], (CenterIconButton) bindings[1],
        (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
        (ConstraintLayout) bindings[0]);
    // Clears the layout's binding tags from these views once they have been mapped.
    this.addButton.setTag(null);
    this.contentLayout.setTag(null);
    // Tags the root view with this binding so the binding can be looked up from the view later.
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickHandler = new ClickListener(this, 1);
    // Sets only the full-rebind bit, so the first pass attaches the click forwarder and the tint.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object item) {
    boolean variableSet = true;
    // 223 is the id this binding accepts for its item. Any other id returns false, which tells the
    // caller the variable does not belong here.
    if (223 == variableId) {
      setItem((AddressViewModel) item);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(AddressViewModel item) {
    this.item = item;
    synchronized(this) {
        // executeBindings() never tests bit 0x1. onClick reads item when a click happens, so a new item needs no
        // rebind.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(223);
    requestRebind();
  }

  @Override
  public final void onViewClicked(View button, int listenerId) {
    // localize variables for thread safety
    AddressViewModel item = this.item;

    // A click before any item is set, or after the item is set to null, does nothing.
    if (item != null) {
      item.onAction();
    }
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared in one locked step. A change made while this pass runs sets
    // fresh bits and gets its own pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x2 is tested, so this runs after invalidateAll() and never after an item change
    // alone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.addButton.setOnClickListener(clickHandler);
      CenterIconButton addButton = this.addButton;
      // Tints the button's compound drawables with colorPrimary, resolved through the button
      // itself.
      ViewBindingsKt.tintCompoundDrawables(addButton, ViewDataBinding.getColorFromResource(addButton, R.color.colorPrimary));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bit 0x1, which executeBindings() ignores.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This class registers no observable, so field notifications never mark a rebind.
    return false;
  }
}
