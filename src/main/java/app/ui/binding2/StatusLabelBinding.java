/*
 * Binds a store search result row from three inputs: an observable visibility flag, a store model
 * and a click listener. Each input sets its own dirty bit (visibility 1, model 2, listener 4), and
 * invalidateAll sets 8. executeBindings uses masks 9, 0xa and 0xc so that only the views tied to
 * changed inputs are recomputed and written. The visibility flag is observed through local-field
 * slot 0, so setting a new value on it reaches onFieldChange and sets bit 1 again without calling
 * the setter.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.store.StoreShortInfo;
import be.dralera.my.R;
import be.dralera.my.databinding.ItemSearchStoreResultBinding;

public final class StatusLabelBinding extends ItemSearchStoreResultBinding {

    public long dirtyFlags;

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 4 marks the listener, and only mask 0xc (listener or invalidate-all) reapplies
            // it.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Ids 95, 98 and 135 route to their setters; values of the wrong type throw
        // ClassCastException, and other ids return false.
        if (95 == variableId) {
            setVisibleObservable((ObservableField<Boolean>) value);
        } else if (98 == variableId) {
            setModel((StoreShortInfo) value);
        } else if (135 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void setVisibleObservable(ObservableField<Boolean> Visible) {
        // Registers the observable in slot 0, replacing any earlier one there. Later changes to
        // its value arrive through onFieldChange.
        updateRegistration(0, Visible);
        this.visibleObservable = Visible;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void setModel(StoreShortInfo Model) {
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> visibleObservable = this.visibleObservable;
        StoreShortInfo model = this.model;
        View.OnClickListener clickListener = this.clickListener;
        long visibleDirty = dirtyFlags & 9L;
        int storeNameColor;
        int iconVisibility;
        int storeLocationColor;
        if (visibleDirty != 0L) {
            // A null observable or a null value counts as false.
            boolean visible = ViewDataBinding.safeUnbox(visibleObservable != null ? visibleObservable.get() : null);
            if (visibleDirty != 0L) {
                dirtyFlags |= visible ? 8352L : 4176L;
            }
            // When visible, both texts use colorPrimary and the third image is VISIBLE (0).
            // Otherwise they use default_text_color and the image is INVISIBLE (4), which keeps
            // its space in the layout.
            TextView view = subtitleText;
            storeNameColor = visible ? ViewDataBinding.getColorFromResource(view, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(view, R.color.default_text_color);
            iconVisibility = visible ? 0 : 4;
            storeLocationColor = visible ? ViewDataBinding.getColorFromResource(titleText, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(titleText, R.color.default_text_color);
        } else {
            // These zeros are never written, because the block that applies them tests the same
            // mask 9.
            storeLocationColor = 0;
            storeNameColor = 0;
            iconVisibility = 0;
        }
        long modelDirty = dirtyFlags & 0xaL;
        String modelImageUrl;
        String modelAddress;
        String modelName;
        float marginStart;
        int ctAvailableVisibility;
        int chevronVisibility;
        if (modelDirty != 0L) {
            Boolean isIpba;
            Boolean isBol;
            // With a null model every read stays null, so both flags unbox to false and the texts
            // and image URL are set to null.
            if (model != null) {
                modelImageUrl = model.getImageUrl();
                isIpba = model.isIpba();
                modelAddress = model.getAddress();
                isBol = model.isBol();
                modelName = model.getName();
            } else {
                modelName = null;
                modelAddress = null;
                isBol = null;
                isIpba = null;
                modelImageUrl = null;
            }
            boolean ipba = ViewDataBinding.safeUnbox(isIpba);
            boolean bol = ViewDataBinding.safeUnbox(isBol);
            if (modelDirty != 0L) {
                dirtyFlags |= ipba ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= bol ? 2560L : 1280L;
            }
            // For example, ipba true shows the second image (0) and false hides it as GONE (8).
            // bol true shows the first image and selects the medium dimension for the margin,
            // while false selects empty_margin.
            ctAvailableVisibility = ipba ? 0 : 8;
            chevronVisibility = bol ? 0 : 8;
            Resources resources;
            int dimenRes;
            if (bol) {
                resources = secondImage.getResources();
                dimenRes = R.dimen.medium;
            } else {
                resources = secondImage.getResources();
                dimenRes = R.dimen.empty_margin;
            }
            // getDimension returns the resource value converted to pixels as a float.
            marginStart = resources.getDimension(dimenRes);
        } else {
            marginStart = 0.0F;
            modelName = null;
            modelAddress = null;
            modelImageUrl = null;
            ctAvailableVisibility = 0;
            chevronVisibility = 0;
        }
        long clickDirty = dirtyFlags & 0xcL;
        // Mask 0xa (model or invalidate-all) applies everything derived from the model in one
        // place.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.firstImage.setVisibility(chevronVisibility);
            ViewBindingsKt.setLeftMarginDp(this.secondImage, marginStart);
            this.secondImage.setVisibility(ctAvailableVisibility);
            TextViewBindingAdapter.setText(this.titleText, modelAddress);
            // A null placeholder is passed to loadImageWithPlaceholder.
            ViewBindingsKt.loadImageWithPlaceholder(this.badgeImage, modelImageUrl, null);
            TextViewBindingAdapter.setText(this.subtitleText, modelName);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.thirdImage.setVisibility(iconVisibility);
            this.titleText.setTextColor(storeLocationColor);
            this.subtitleText.setTextColor(storeNameColor);
        }
        if (clickDirty != 0L) {
            // The listener goes on the container, so the whole row is clickable; a null listener
            // is passed on as it is.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the visibility observable, is handled. fieldId 0 is the all-properties id
        // that ObservableField sends when its value is set.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField visibleObservable = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                // Returning true tells the framework to schedule a rebind, in which mask 9
                // refreshes colors and icon visibility.
                changed = true;
            }
        }
        return changed;
    }

    public StatusLabelBinding(Object bindingComponent, View root, ImageView checkoutCollectMoreGroceriesChevron,
        ImageView checkoutCtAvailable, ImageView checkoutHomeStoreLocationIcon,
        ConstraintLayout storeLayout, TextView storeLocation, ImageView badge,
        TextView storeName) {
        super(bindingComponent, root, checkoutCollectMoreGroceriesChevron, checkoutCtAvailable, checkoutHomeStoreLocationIcon, storeLayout, storeLocation, badge, storeName);
    }
}
