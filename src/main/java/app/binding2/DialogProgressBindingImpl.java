package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.core.module.R;

/**
 * Wraps the included view_progress layout and sets its flag to true. It declares no variables, so
 * E accepts any id.
 */
public final class DialogProgressBindingImpl extends DialogProgressBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   /**
    * Bit 1 means the included binding changed and bit 2 is set by invalidateAll(). Starting at -1 marks both.
    */
   public long dirtyFlags = -1L;

   static {
      String[] layouts = new String[]{"view_progress"};
      // The root at index 0 includes view_progress at index 1, so bindings[1] is the FlagBinding.
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.view_progress});
   }

   public DialogProgressBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
   }

   private DialogProgressBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (FlagBinding)bindings[1]);
      ((FrameLayout)bindings[0]).setTag(null);
      ViewDataBinding included = this.progressView;
      if (included != null) {
         setContainedBinding(included);
      }

      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The owner is forwarded to progressView as well, so both bindings share one lifecycle
      // owner.
      this.progressView.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The included progress view is always shown.
      if ((flags & 2L) != 0L) {
         // Only bit 2 sets the flag. The constructor calls invalidateAll(), so the first pass sets it, and
         // later passes driven by bit 1 leave it unchanged.
         this.progressView.setFlag(Boolean.TRUE);
      }

      // The included binding runs on every pass, whichever bits were set.
      executeBindingsOn(this.progressView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts, even when this binding has no bits set.
      if (this.progressView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Resets the included binding too, and replaces any pending bit 1 with bit 2.
      this.progressView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      FlagBinding includedBinding = (FlagBinding)object;
      // Only field 0 of the included binding marks bit 1, which sets no values in executeBindings().
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
