/*
 * Minimal binding over a single container with no variables and no observed data. It only tracks
 * whether a full invalidation is pending, and clears that flag on execute without touching any
 * view.
 */
package campaign.binding;

import android.view.View;
import android.widget.FrameLayout;
import campaigndatabinding.ActivityCampaignGiftStickersBinding;

public final class FrameLayoutBindingImpl extends ActivityCampaignGiftStickersBinding {

  /**
   * This starts at zero. invalidateAll() sets 0x1, which only hasPendingBindings() reports and executeBindings() clears.
   */
  public long mDirtyFlags;

  public FrameLayoutBindingImpl(Object bindingComponent, View root, FrameLayout container) {
    super(bindingComponent, root, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing is observed, so no field change ever marks this binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int callbackArg_0, Object callbackArg_1) {
    return true;
  }

  /**
   * Clearing the flag is the whole bind, since no view depends on any variable.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
