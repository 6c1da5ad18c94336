package app.smsverification.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends FrameBinding {
  public long dirtyFlags;

  public FrameBindingImpl(Object _sydalioComponent, View _decorView, FrameLayout frame) {
    super(_sydalioComponent, _decorView, frame);
    }

    @Override
  public boolean E(int requestedId, Object data) {
    return true;
    }

    @Override
  public void k() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
  public boolean r() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
  public void t() {
        synchronized(this) {
            // Bit 1 is the only flag, and it stands for a full rebind.
            this.dirtyFlags = 1;
        }
        this.z();
    }

    @Override
  public boolean x(int id, int fieldId, Object observable) {
        return false;
    }
}
