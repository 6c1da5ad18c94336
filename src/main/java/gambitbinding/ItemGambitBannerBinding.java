/*
 * Binds the item_gambit_banner layout, whose one bound value is the showAds flag controlling the
 * ad view's visibility. setShowAds and invalidateAll mark work in mDirtyFlags and request a
 * rebind; executeBindings then reads and clears those flags under the object's lock and applies
 * the flag.
 */
package gambitbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.gambit.MyAdView;

/**
 * Binding of item_gambit_banner.
 */
public final class ItemGambitBannerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MyAdView bannerContainer;
    public final ConstraintLayout adContainer;
    /**
     * Pending-work bits: 0x1 means rebind everything, 0x2 means showAds changed; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;
    // whether ads may be shown at all; false hides the ad view
    private boolean showAds;

    public ItemGambitBannerBinding(
            Object bindingComponent,
            View root,
            MyAdView bannerContainer,
            ConstraintLayout adContainer) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.adContainer = adContainer;
    }

    public boolean getShowAds() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so showAds is set through setShowAds.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step lets a setShowAds during the bind mark fresh
            // work rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0x3 covers both bits, so either a full invalidation or a showAds change reapplies
        // the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            bannerContainer.setVisibility(showAds ? View.VISIBLE : View.GONE);
        }
    }
}
