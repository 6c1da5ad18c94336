/*
 * Binds one stamp slot from a CampaignSticker. setModel stores the sticker, raises dirty bit 0x1
 * and requests a rebind, and setVariable with id 114 routes to it. executeBindings then shows the
 * sticker's image and count in the views the caller passed to the constructor, which are held by
 * VelsaRioStickerBinding.
 */
package campaign.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.campaign.model.CampaignSticker;

/**
 * Binding of item_digital_savings_sticker. Callers reach it through VelsaRioStickerBinding.
 */
public final class ItemVelsaRioStickerBinding extends VelsaRioStickerBinding {
    /**
     * Bit 0x1 is the only bit in use; setModel and invalidateAll both set it.
     */
    public long dirtyFlags;
    private CampaignSticker mModel;

    public ItemVelsaRioStickerBinding(
            View root,
            ImageView imageView,
            TextView textView,
            ConstraintLayout constraintLayout,
            Object bindingComponent) {
        // The constructor does not call invalidateAll, so nothing is bound until a model is set or
        // the binding is invalidated.
        super(bindingComponent, root, 0, imageView, textView, constraintLayout);
    }

    /** Variable 114 is the stamp slot. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((CampaignSticker) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CampaignSticker model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        long flags;
        synchronized (this) {
            // The flags are cleared under the lock, while mModel itself is read below without it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The slot shows its placeholder image and its number (empty once stamped).
        if ((flags & 0x1L) != 0 && mModel != null) {
            // A zero image is skipped, so the view keeps its current picture; any non-zero value
            // is used as a drawable resource id.
            if (mModel.getDefImage() != 0) {
                imageView.setImageResource(mModel.getDefImage());
            }
            // Unlike the image, the count is written on every pass that has a model.
            textView.setText(mModel.getCount());
        }
    }
}
