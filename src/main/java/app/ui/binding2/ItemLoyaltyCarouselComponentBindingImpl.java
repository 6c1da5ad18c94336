/*
 * Binds one item view from two variables. The component (id 114) supplies a background, body and
 * title for an icon and two text views. An observable flag (id 73) sets whether the root is
 * clickable and the right icon's enabled state. The flag is registered in observable slot 0, so a
 * change to its value reaches onFieldChange, sets bit 0x1 and triggers a rebind without any setter
 * call. Each mask in executeBindings() touches only the views its bit feeds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemLoyaltyCarouselComponentBindingImpl extends LoyaltyCarouselBinding {
  /**
   * Bits: 0x1 expandedState, 0x2 component, 0x4 full rebind. The field starts at -1 until invalidateAll() sets
   * it to 0x4.
   */
  public long dirtyFlags = -1L;

  public ItemLoyaltyCarouselComponentBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // Five slots, all filled from binding tags, so no id table is passed.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private ItemLoyaltyCarouselComponentBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (ConstraintLayout) bindings[0], _bindingComponent);
    this.leftIcon.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout.setTag(null);
    this.rightIcon.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object component) {
    boolean variableSet = true;
    if (114 == variableId) {
      // Stores the component directly and marks bit 0x2.
      this.carouselComponent = (LoyaltyCarouselComponent) component;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(114);
      requestRebind();
    } else if (73 == variableId) {
      setExpandedState((ObservableField<Boolean>) component);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setExpandedState(ObservableField<Boolean> expandedState) {
    // Registers the new observable in slot 0, replacing any earlier registration there. Its change
    // notifications then reach onFieldChange with localFieldId 0.
    updateRegistration(0, expandedState);
    this.expandedState = expandedState;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoyaltyCarouselComponent component = this.carouselComponent;
    ObservableField<Boolean> expandedState = this.expandedState;
    int componentBackground = 0;
    Boolean expandedStateGet = null;
    String componentBody = null;
    boolean expandedStateValue = false;
    String componentTitle = null;

    // The mask 0x6 joins bit 0x2 (component) and bit 0x4 (full rebind). A flag change alone does
    // not re-read the component.
    if ((dirtyFlags & 0x6L) != 0) {
      if (component != null) {
        // read component.background
        componentBackground = component.getBackground();
        // read component.body
        componentBody = component.getBody();
        // read component.title
        componentTitle = component.getTitle();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // read expandedState's current value
      expandedStateGet = expandedState != null ? expandedState.get() : null;
      // safeUnbox turns null into false. A null observable and an observable holding null both
      // leave the root unclickable and pass false to setEnabledState.
      expandedStateValue = ViewDataBinding.safeUnbox(expandedStateGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setResImage(this.leftIcon, componentBackground);
      TextViewBindingAdapter.setText(this.titleView, componentBody);
      TextViewBindingAdapter.setText(this.subtitleView, componentTitle);
    }
    // The mask 0x5 joins bit 0x1 (flag) and bit 0x4 (full rebind), so a component change alone
    // leaves clickability untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      this.rootLayout.setClickable(expandedStateValue);
      BindingAdapters.setEnabledState(this.rightIcon, expandedStateValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with the full-rebind bit.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the only slot this class registers, so any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    // expandedState changed
    if (fieldId == 0) {
      // Field id 0 is the whole-value change that ObservableField.set reports. Other field ids set
      // no bit and return false.
      synchronized(this) {
        dirtyFlags |= 0x1L;
        // Returning true tells ViewDataBinding that a rebind is needed.
        changed = true;
      }
    }
    return changed;
  }
}
