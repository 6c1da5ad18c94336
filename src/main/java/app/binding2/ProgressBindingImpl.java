/*
 * Concrete binding that finds the ProgressBar by id in the inflated layout and binds no values;
 * its dirty flags only record whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.module.R;

/**
 * A binding with no variables. E returns true for any id, and executeBindings() only clears the flags.
 */
public final class ProgressBindingImpl extends ProgressBinding {
   /**
    * Maps R.id.progress_view to slot 1, so mapBindings puts the ProgressBar at bindings[1] while
    * the constructor reads the root FrameLayout from slot 0.
    */
   public static final SparseIntArray idToViewMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToViewMap.put(R.id.progress_view, 1);
   }

   public ProgressBindingImpl(View view, DataBindingComponent bindingComponent) {
      // Two slots in all: the root and the progress bar.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idToViewMap));
   }

   private ProgressBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ProgressBar)bindings[1]);
      ((FrameLayout)bindings[0]).setTag(null);
      // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value, including the initial -1, counts as pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the initial -1 with bit 1. executeBindings() ignores the value and only clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
