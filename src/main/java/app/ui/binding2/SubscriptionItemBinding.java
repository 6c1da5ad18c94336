/*
 * Two-way binding between a SubscriptionItem and a CheckBox. executeBindings writes the item's
 * checked state and description into the box, and CheckedChangeListener writes the box's checked
 * state back into the item when the library reports a change. Bit 0x1 marks a new item and 0x2 a
 * full invalidate; the checked-change listener is installed only on the latter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.SubscriptionItem;

public final class SubscriptionItemBinding extends ItemSubscriptionBinding  {

  /**
   * Handed to the library as the inverse listener on each full invalidate; what gets installed is
   * whatever this field holds at that moment.
   */
  public CheckedChangeListener checkedListener;
  public long dirtyFlags;

  public SubscriptionItemBinding(Object bindingComponent, View root, CheckBox checkBox) {
    super(bindingComponent, root, checkBox);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }

    SubscriptionItem subscriptionItem = this.subscriptionItem;

    String subscriptionItemDescription = null;
    boolean subscriptionItemChecked = false;

    // With a null item the box is unchecked and its text set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if(subscriptionItem != null) {
        // read subscriptionItem.checked
        subscriptionItemChecked = subscriptionItem.isChecked();
        // read subscriptionItem.description
        subscriptionItemDescription = subscriptionItem.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingsKt.setCheckedImmediately(this.checkBox, subscriptionItemChecked);
      TextViewBindingAdapter.setText(this.checkBox, subscriptionItemDescription);
    }
    // Passing null as the plain listener leaves only the inverse listener attached.
    if ((dirtyFlags & 0x2L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 98 is the only variable this binding accepts.
    if (98 == variableId) {
      setSubscriptionItem((SubscriptionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionItem(SubscriptionItem SubscriptionItem) {
    this.subscriptionItem = SubscriptionItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }
  public static final class CheckedChangeListener implements InverseBindingListener {
      public final SubscriptionItemBinding binding;
      public CheckedChangeListener(SubscriptionItemBinding viewBinding) {
          binding =  viewBinding;
      }
      @Override
      public void onChange() {
          boolean checkBoxIsChecked = binding.checkBox.isChecked();
          SubscriptionItem subscriptionItem = binding.subscriptionItem;

          if (subscriptionItem != null) {
              subscriptionItem.setChecked(checkBoxIsChecked);
          }
      }
  }
}
