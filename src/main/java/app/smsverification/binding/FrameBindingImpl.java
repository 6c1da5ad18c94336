/*
 * Concrete binding for the single-FrameLayout layout, with nothing to bind, so dirtyFlags only
 * records whether a rebind is pending. invalidateAll sets it to 1 and schedules a rebind.
 * hasPendingBindings then reports true until executeBindings clears the flag back to 0, and the
 * field-change hook never reports a change.
 */
package app.smsverification.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends FrameBinding {
  public long dirtyFlags;

  public FrameBindingImpl(Object _sydalioComponent, View _decorView, FrameLayout frame) {
    super(_sydalioComponent, _decorView, frame);
    }

    @Override
  public boolean setVariable(int requestedId, Object data) {
    return true;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
  public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
  public boolean onFieldChange(int id, Object observable, int fieldId) {
        return false;
    }
}
