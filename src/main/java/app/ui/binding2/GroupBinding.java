/*
 * Binding with no variables over a single container view: setVariable stores nothing and returns
 * true for every id, and executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class GroupBinding extends ContainerBinding3 {
  public long dirtyFlags;
  public GroupBinding(Object component, View root, ViewGroup container) {
    super(component, root, container);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding pending, so hasPendingBindings reports true until the next
      // executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
