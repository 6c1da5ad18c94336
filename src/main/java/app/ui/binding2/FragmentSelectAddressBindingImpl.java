/*
 * Binds a select-address bottom sheet. The views are mapped into a seven-slot array, and the only
 * binding work attaches a click listener to container that raises the AddressViewModel's dismiss
 * request. setState stores the model with bit 1, but executeBindings only checks bit 2 from
 * invalidateAll. The listener is therefore attached on a full refresh, and the model is read only
 * when a click happens.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import address4.AddressViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;

import be.dralera.my.R;

public final class FragmentSelectAddressBindingImpl extends LinearListBinding implements ClickListener.ViewAction {
   /**
    * Sends view ids to slots 2–6; the constructor casts slot 0 to the root ConstraintLayout and
    * slot 1 to a LinearLayout.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long pendingBindings = -1L;
   public final ClickListener onCloseClickListener;

   static {
      viewIdToIndex.put(R.id.view2, 2);
      viewIdToIndex.put(R.id.sticky_icon, 3);
      viewIdToIndex.put(R.id.bottom_sheet_title, 4);
      viewIdToIndex.put(R.id.guideline, 5);
      viewIdToIndex.put(R.id.address_list, 6);
   }

   public FragmentSelectAddressBindingImpl(View root, DataBindingComponent bindingComponent) {
      // 7 is the array size: two views passed to super plus the five mapped ids.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
   }

   private FragmentSelectAddressBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0]);
      // Views known only by id; the casts check their types.
      TextView title = (TextView) bindings[4];
      Guideline guideline = (Guideline) bindings[5];
      ImageView stickyIcon = (ImageView) bindings[3];
      View separator = (View) bindings[2];
      container.setTag(null);
      contentLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created before invalidateAll so the first executeBindings has a listener to attach;
      // onViewClicked ignores the id 1.
      onCloseClickListener = new ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 223 is the only variable id handled; any other id returns false.
      if (223 == variableId) {
         setState((AddressViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onViewClicked(View view, int callbackId) {
      // Reads state at click time; with no state set, a click does nothing.
      AddressViewModel viewModel = state;
      if (viewModel != null) {
         viewModel.getDismissRequest().setValue(true);
      }
   }

   @Override
   public final void setState(AddressViewModel state) {
      this.state = state;
      synchronized (this) {
         pendingBindings |= 1L;
      }

      notifyPropertyChanged(223);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = pendingBindings;
         pendingBindings = 0L;
      }
      // Bit 2 is set only by invalidateAll; setState's bit 1 does not reattach the listener.
      if ((dirtyFlags & 2L) != 0L) {
         container.setOnClickListener(onCloseClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingBindings == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         pendingBindings = 2L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so field changes are never handled.
      return false;
   }
}
