package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import app.listener.ClickListener;
import app.quavolix.ui.QuavoLixButtonViewHolder;
import databinding.ItemEmptyOrdersBinding;

public final class EmptyStateButtonsBinding extends ItemEmptyOrdersBinding implements ClickListener.ViewAction {
  /**
   * Views that have ids but no bound expressions, each mapped to its slot. Slots 0 to 3 hold the
   * bound container and buttons.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public final ClickListener firstClickListener;

  public final ClickListener secondClickListener;

  public final ClickListener thirdClickListener;

  /**
   * Bit 0x1 marks a viewHolder change and 0x2 a full rebind. The field starts at -1 (all bits)
   * until invalidateAll() in the constructor sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndexes.put(R.id.empty_state_image, 4);
    viewIdIndexes.put(R.id.empty_state_title, 5);
    viewIdIndexes.put(R.id.empty_state_message, 6);
  }

  public EmptyStateButtonsBinding(View _root, DataBindingComponent _bindingComponent) {
    // Seven slots: 0 to 3 for the container and buttons, 4 to 6 for the ids in viewIdIndexes.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIdIndexes));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private EmptyStateButtonsBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_root, (Button) bindings[3], (Button) bindings[2], (Button) bindings[1],
        (ConstraintLayout) bindings[0], _bindingComponent);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.buttonContainer.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // onClick switches on these ids: 2 opens the publication, 1 the product listing page, 3 the
    // list details.
    this.firstClickListener = new ClickListener(this, 2);
    this.secondClickListener = new ClickListener(this, 1);
    this.thirdClickListener = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object viewHolder) {
    boolean variableSet = true;
    // Only variable id 60 is accepted. Any other id returns false, so the caller knows nothing was
    // set.
    if (60 == variableId) {
      // The empty-orders row (ContractDelegate) hands its own holder here; its row has no buttons of this kind.
      this.viewModel = viewHolder instanceof QuavoLixButtonViewHolder ? (QuavoLixButtonViewHolder) viewHolder : null;
      synchronized(this) {
        // executeBindings() never tests bit 0x1. onClick reads viewHolder when a click happens, so a new holder
        // takes effect without rebinding.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(60);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onViewClicked(View buttonView, int listenerId) {
    switch (listenerId) {
      case 1: {
        // localize variables for thread safety
        QuavoLixButtonViewHolder viewHolder = this.viewModel;
        // A click before viewHolder is set does nothing.
        if (viewHolder != null) {
          viewHolder.getItemContract().onOpenProductListingPage();
        }
        break;
      }
      case 2: {
        QuavoLixButtonViewHolder viewHolder = this.viewModel;
        if (viewHolder != null) {
          viewHolder.getItemContract().onOpenPublication();
        }
        break;
      }
      case 3: {
        QuavoLixButtonViewHolder viewHolder = this.viewModel;
        if (viewHolder != null) {
          viewHolder.getItemContract().onOpenListDetails();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so a change made during binding sets a
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll() sets bit 0x2, so listeners are attached on a full rebind and not when viewHolder
    // changes.
    if ((dirtyFlags & 0x2L) != 0) {
      // Primary opens list details (id 3), secondary the publication (id 2), tertiary the product
      // listing page (id 1).
      this.primaryButton.setOnClickListener(thirdClickListener);
      this.secondaryButton.setOnClickListener(firstClickListener);
      this.tertiaryButton.setOnClickListener(secondClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
    return false;
  }
}
