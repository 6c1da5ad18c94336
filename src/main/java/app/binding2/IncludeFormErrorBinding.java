/*
 * Binds an error item and an error view holder into an included ErrorScreenBinding and sends retry
 * taps back to the holder. setVariable and setErrorModel store a value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock, pushes only the
 * changed parts into the included binding and runs its bindings. invalidateAll and
 * hasPendingBindings also reach into the included binding, and one ErrorActionHandler is created
 * lazily and reused.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapter.ErrorItemViewHolder;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;

import kotlin.jvm.functions.Function0;

public final class IncludeFormErrorBinding extends ErrorBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   /**
    * Created on the first pass that has a non-null model, then reused; each pass that sees a model
    * change points it at the current holder.
    */
   public ErrorActionHandler actionHandler;
   /**
    * Bits: 1 means the included binding changed, 2 the error item, 4 the error model, and 8 is set
    * by invalidateAll(). Starting at -1 marks everything.
    */
   public long dirtyFlags = -1L;

   static {
      String[] layouts = new String[]{"include_form_error"};
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.include_form_error});
   }

   public IncludeFormErrorBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
   }

   private IncludeFormErrorBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // bindings[1] is the included layout's binding, which the next line reads back as
      // errorTitleView.
      super(bindingComponent, view, (ErrorScreenBinding)bindings[1]);
      ViewDataBinding included = this.errorTitleView;
      if (included != null) {
         setContainedBinding(included);
      }

      ((FrameLayout)bindings[0]).setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Schedules the first pass with bit 8, which pushes both the item and the retry handler.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.errorTitleView.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 114 stores the error item and marks bit 2, id 60 goes through setErrorModel, and any
      // other id returns false.
      if (114 == variableId) {
         this.errorItem = (ErrorItem)variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(114);
         this.requestRebind();
      } else {
         if (60 != variableId) {
            return false;
         }

         this.setErrorModel((ErrorItemViewHolder)variable);
      }

      return true;
   }

   public final void setErrorModel(ErrorItemViewHolder model) {
      this.errorModel = model;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(60);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ErrorItem item = this.errorItem;
      ErrorItemViewHolder model = this.errorModel;
      // Bit 2 tracks the error item, bit 4 the error model.
      long itemChanged = 0xaL & flags;
      // Bit 8 sits in both masks (0xa = 2|8, 0xc = 4|8). With flags 8 after invalidateAll(), both the item and
      // the retry handler are pushed.
      long modelChanged = flags & 0xcL;
      ErrorActionHandler handler;
      // A null model, or an unchanged one, leaves handler null; when the model bit is set, that
      // null reaches setOnRetry and clears the retry action.
      if (modelChanged != 0L && model != null) {
         handler = this.actionHandler;
         if (handler == null) {
            handler = new ErrorActionHandler();
            this.actionHandler = handler;
         }

         // Updating the reused handler means a handler already given to the included binding also
         // sees the new holder.
         handler.viewHolder = model;
      } else {
         handler = null;
      }

      // For flags 4 after setErrorModel, itemChanged is 0 and modelChanged is 4, so only the retry
      // handler is pushed.
      if (itemChanged != 0L) {
         this.errorTitleView.setItem(item);
      }

      if (modelChanged != 0L) {
         this.errorTitleView.setOnRetry(handler);
      }

      // Runs last so the included binding applies the values pushed in this pass.
      executeBindingsOn(this.errorTitleView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.errorTitleView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assignment, not OR, so pending bits 1, 2 and 4 are dropped; bit 8 alone falls in both
         // masks in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.errorTitleView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ErrorScreenBinding includedBinding = (ErrorScreenBinding)object;
      // Only field 0 of the included binding sets bit 1, which pushes neither value and just
      // reruns the included bindings.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   // Forwards retry taps to the bound error model.
   public static final class ErrorActionHandler implements Function0 {
      public ErrorItemViewHolder viewHolder;

      @Override
      public final Object invoke() {
         // viewHolder is always set before this handler is handed out, because executeBindings() passes it on
         // only for a non-null model.
         this.viewHolder.getItemContract().retry();
         return null;
      }
   }
}
