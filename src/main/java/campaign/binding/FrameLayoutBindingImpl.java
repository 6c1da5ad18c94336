package campaign.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends FrameLayoutBinding {

  /**
   * This starts at zero. t() sets 0x1, which only r() reports and k() clears.
   */
  public long mDirtyFlags;

  public FrameLayoutBindingImpl(Object bindingComponent, View root, FrameLayout container) {
    super(bindingComponent, root, container);
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    z();
  }

  @Override
  public final boolean r() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean E(int callbackArg_0, Object callbackArg_1) {
    // No variables exist here; the id and value are both ignored.
    return true;
  }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
