/*
 * Binds one general-info card from a CharityDetailsGeneralInfo: the banner goes into image, the
 * logo into badge through loadImageOrHide, the description into title and the name into subtitle.
 * setOffer sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the mask under
 * the lock and rewrites every view when either bit is set.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.charity2.CharityDetailsGeneralInfo;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OfferCardItemBinding extends OfferCardBinding {

    /**
     * 0x1 means the offer changed and 0x2 means a full invalidation. The field starts as all ones
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    public OfferCardItemBinding(View _root, DataBindingComponent _bindingComponent) {
        // Five slots, with no includes and no id-only views.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private OfferCardItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots are 0 root ConstraintLayout, 1 image, 2 badge, 3 subtitle and 4 title. super takes
        // them in image, badge, title, subtitle order.
        super(_root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], _bindingComponent);
        this.image.setTag(null);
        this.title.setTag(null);
        this.badge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerLogoImage = null;
        java.lang.String offerBannerImage = null;
        java.lang.String offerName = null;
        java.lang.String offerDescription = null;
        CharityDetailsGeneralInfo offer = mOffer;
        boolean offerDescriptionVisible = false;
        boolean offerNameVisible = false;

        // Either bit triggers the full read and apply. With a null offer every text is null and
        // both visibility flags are false, so the texts are cleared and setVisible receives false.
        if ((dirtyFlags & 3L) != 0) {



                if (offer != null) {
                    // read offer.logoImage
                    offerLogoImage = offer.getLogoImage();
                    // read offer.bannerImage
                    offerBannerImage = offer.getBannerImage();
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.descriptionVisible
                    offerDescriptionVisible = offer.getDescriptionVisible();
                    // read offer.nameVisible
                    offerNameVisible = offer.getNameVisible();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // The description goes to title and the name to subtitle, each paired with its own
            // visibility flag.
            ViewBindingsKt.loadImageWithPlaceholder(this.image, offerBannerImage, null);
            TextViewBindingAdapter.setText(this.title, offerDescription);
            ViewBindingsKt.setVisible(this.title, offerDescriptionVisible);
            ViewBindingsKt.loadImageOrHide(offerLogoImage, this.badge);
            TextViewBindingAdapter.setText(this.subtitle, offerName);
            ViewBindingsKt.setVisible(this.subtitle, offerNameVisible);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the offer variable id, and other ids return false.
        if (98 == variableId) {
            setOffer((CharityDetailsGeneralInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(CharityDetailsGeneralInfo Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing. Mask 3 covers both bits, so the next executeBindings
            // rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never need a rebind.
        return false;
    }
}
