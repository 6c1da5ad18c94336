/*
 * Shows a leaflet tile. setVariable stores the tile under id 114 and marks bit 0x1, and
 * invalidateAll marks bit 0x2. After requestRebind, executeBindings copies the tile's title, date
 * and image URL into the views whenever either bit is set. The four views come from mapBindings
 * slots 1 to 4 and are handed up to ProductCardBinding.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.leaflet.LeafletTile;
import app.ui.binding2.ViewBindingsKt;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_leaflet_tile: the tile's title, its dates under it and its image, from the
 * tile that the "model" variable (114) sets.
 */
public final class ItemLeafletTileBinding extends ProductCardBinding {
    /**
     * Bit 0x1 means the tile changed and bit 0x2 means a full rebind. It is read and written only
     * inside synchronized (this).
     */
    public long mDirtyFlags;

    public ItemLeafletTileBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the root, and slots 1 to 4 hold the views that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemLeafletTileBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ShapeableImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        // Clears the tag that mapBindings used to find each view.
        titleView.setTag(null);
        thumbnailView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is left unset and reported as not handled.
        if (variableId != 114) {
            return false;
        }
        item = (LeafletTile) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, so a pending 0x1 is absorbed; 0x2 on
            // its own already passes the mask below.
            mDirtyFlags = 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one step, so a setVariable that comes later marks the
            // binding again for the next pass.
            mDirtyFlags = 0L;
        }
        // The mask 0x3 covers both bits: flags of 0x1 or 0x2 rebind, and 0 returns at once.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A tile that is not set yet shows empty texts and no image.
        LeafletTile tile = item;
        TextViewBindingAdapter.setText(titleView, tile != null ? tile.getTitle() : null);
        TextViewBindingAdapter.setText(subtitleView, tile != null ? tile.getDate() : null);
        // The null placeholder argument is passed on for every tile.
        ViewBindingsKt.loadImageWithPlaceholder(thumbnailView, tile != null ? tile.getImageUrl() : null, null);
    }
}
