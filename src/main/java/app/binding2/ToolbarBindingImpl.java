package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.core.module.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A binding with no variables. E accepts any id and returns true, and executeBindings() only clears the flags.
 */
public final class ToolbarBindingImpl extends ToolbarBinding {
   public static final SparseIntArray idToViewMap = new SparseIntArray();
   /**
    * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
    */
   public long dirtyFlags;

   static {
      // The view ids map to binding indexes 1 to 3.
      idToViewMap.put(R.id.app_bar, 1);
      idToViewMap.put(R.id.toolbar, 2);
      idToViewMap.put(R.id.content, 3);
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public ToolbarBindingImpl(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Object bindingComponent) {
      super(view, toolbar, coordinatorLayout, appBarLayout, bindingComponent);
   }
}
