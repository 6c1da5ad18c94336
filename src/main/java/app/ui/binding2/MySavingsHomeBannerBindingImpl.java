/*
 * Binds the savings banner from one mapBindings pass over six slots. Variable 114 supplies the
 * SavingsBannerComponent and variable 60 the SavingsBannerViewHolder. executeBindings writes the
 * formatted description and the button label, and on a full invalidate sets mCallback as the
 * button's click listener; clicks are routed in onViewClicked. Dirty bits: 1 for the banner, 2 for
 * the handler, 4 for a full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.SavingsBannerViewHolder;
import app.listener.ClickListener;
import app.home.rows.FullRowContract;
import be.dralera.core.model.dto.home.components.SavingsBannerComponent;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import appbinding.MySavingsHomeBannerBinding;

public final class MySavingsHomeBannerBindingImpl extends MySavingsHomeBannerBinding implements ClickListener.ViewAction {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_content, 3);
        sViewsWithIds.put(R.id.banner_background_image, 4);
        sViewsWithIds.put(R.id.savings_banner_content, 5);
    }

    public MySavingsHomeBannerBindingImpl(View homeTabLayout, DataBindingComponent dataBindingComponent) {
        // Six slots: 0 is the root, 1 the title, 2 the button, and 3 to 5 come from sViewsWithIds.
        this(homeTabLayout, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, homeTabLayout, 6, null, sViewsWithIds));
    }

    // The view map is built once and shared by the super call and the tag resets
    private MySavingsHomeBannerBindingImpl(View homeTabLayout, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, homeTabLayout, (TextView) bindings[1], (Button) bindings[2]);

        CardView backgroundContent = (CardView) bindings[3];
        ImageView bannerBackgroundImage = (ImageView) bindings[4];
        LinearLayout savingsBannerContent = (LinearLayout) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.bannerTitle.setTag(null);
        this.bannerButton.setTag(null);

        // After the tags on the bound views are cleared, the root is tagged with this binding so
        // the framework can find the binding from the view again.
        homeTabLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Wraps this binding, the ClickListener.ViewAction, with id 1; executeBindings sets it as
        // the button's click listener.
        this.mCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean bl = true;

        if (114 == localFieldId) {
            this.savingsBanner = (SavingsBannerComponent) object;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            notifyPropertyChanged(114);
            requestRebind();

        }else if (60 == localFieldId) {
            // The handler goes through setBannerHandler; bit 2 is in no mask in executeBindings
            // because the handler is read only at click time.
            setBannerHandler((SavingsBannerViewHolder) object);
        }else {
            bl = false;
        }

        return bl;
    }

    public final void setBannerHandler(SavingsBannerViewHolder savingsBannerViewHolder) {
        this.bannerHandler = savingsBannerViewHolder;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String savingsText = null;
        String descBold = null;
        long dirty = 0L ;
        String desc1 = null;
        String buttonText = null;

        synchronized(MySavingsHomeBannerBindingImpl.this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SavingsBannerComponent savingsBannerComponent = this.savingsBanner;

        // Mask 5 is bit 1 or bit 4: a new banner or a full invalidate refreshes the texts, and
        // with no banner all four strings stay null and are still applied.
        if ((dirty & 5) != 0) {
            if (savingsBannerComponent != null) {
                savingsText = savingsBannerComponent.getLoyaltyType();
                desc1 = savingsBannerComponent.getDescription();
                descBold = savingsBannerComponent.getDescriptionBold();
                buttonText = savingsBannerComponent.getButtonText();
            }
        }

        if ((dirty & 5) != 0) {
            ViewBindingsKt.setFormattedSpans(this.bannerTitle, desc1, savingsText, descBold);

            TextViewBindingAdapter.setText(this.bannerButton, buttonText);
        }

        // Bit 4 comes only from invalidateAll, so the listener is attached on each full refresh,
        // not on every banner change.
        if ((dirty & 4) != 0) {
            this.bannerButton.setOnClickListener(this.mCallback);
        }
    }

    /**
     * Reads the banner from the handler's own binding, not from this one. Loyalty members go to
     * onResume; otherwise logged-in users go to onStart, and everyone else, including the case of
     * a null banner, goes to onStop. Nothing happens when no handler was bound.
     */
    @Override
    public final void onViewClicked(View homeTabLayout, int value) {
        SavingsBannerViewHolder savingsBannerViewHolder = this.bannerHandler;
        SavingsBannerComponent savingsBannerComponent;

        if (savingsBannerViewHolder != null) {
            SavingsBannerBinding binding = savingsBannerViewHolder.getBinding();

            savingsBannerComponent = binding.savingsBanner;

            FullRowContract itemContract = savingsBannerViewHolder.getItemContract();

            if (savingsBannerComponent != null && savingsBannerComponent.isLoyaltyMember()) {
                itemContract.onResume();
            } else {
                SavingsBannerComponent currentComponent = binding.savingsBanner;

                if (currentComponent != null && currentComponent.isLogin()) {
                    itemContract.onStart();
                }else {
                    itemContract.onStop();
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    public final ClickListener mCallback;

    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
}
