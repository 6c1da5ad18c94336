/*
 * Fills the coupon detail card from a ZenreTorUiModel. setViewModel and invalidateAll set dirty
 * bits under the object lock and ask for a rebind. executeBindings then takes and clears those
 * bits, reads each getter once from the model, and pushes enabled states, texts and the product
 * image into the views. The constructor maps seventeen view slots, clears their tags and calls
 * invalidateAll, so a first pass is scheduled even before a model is set.
 */
package app.coupon.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.misc.MiscUtils;
import app.offers2.ZenreTorUiModel;
import app.ui.binding2.ViewBindingsKt;
import be.dralera.feature.coupon.book.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 1 marks a new ZenreTorUiModel and bit 2 a full rebind from invalidateAll(). Mask 3 covers both, so every
 * bound view is refreshed together on either change.
 */
public final class CouponDetailBindingImpl extends CouponDetailBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Declared here rather than in the base class; it is filled from slot 4.
     */
    public final ImageView productImage;

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // 114 is the variable id for viewModel. Any other id changes nothing and returns false.
        if (114 == localFieldId) {
            setViewModel((ZenreTorUiModel) object);
            return true;
        } else return false;
    }

    @Override
    public final void setViewModel(@Nullable ZenreTorUiModel v) {
        viewModel = v;
        // ORing keeps any bit already pending; for example, a pending 2 combined with 1 gives 3.
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    public CouponDetailBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 17 is the slot count, and viewIdMap supplies slots 13 to 16 for views that are found by
        // id.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 17, null, viewIdMap));
    }

    private CouponDetailBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 becomes leftFrame, and slot 16, the view with id title, becomes footerText. These
        // casts must stay in step with the parameter order of the base constructor.
        super(dataBindingComponent, view, (Button) bindings[8], (View) bindings[12], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1], (ImageButton) bindings[10], (FrameLayout) bindings[0], (FrameLayout) bindings[9],
                (ConstraintLayout) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[16], (Button) bindings[7]);
        // Slots 15 and 14 are cast into local variables and are not stored in fields.
        Guideline barrier = (Guideline) bindings[15];
        CardView card = (CardView) bindings[14];

        // Clearing each tag drops the layout marker that mapBindings used to find that view.
        primaryButton.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.separator.setTag(null);
        closeButton.setTag(null);
        leftFrame.setTag(null);
        rightFrame.setTag(null);
        productImage = (ImageView) bindings[4];
        productImage.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        noteText.setTag(null);
        secondaryButton.setTag(null);
        // Registering this binding on the root lets the data binding library find it again from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ZenreTorUiModel viewModel = this.viewModel;
        // Flags of 1, 2 or 3 all give a nonzero result here, so each of them leads to the same
        // full refresh.
        long andBits = dirtyFlags & 3L;
        int productImgResId = 0;

        // These defaults apply when the model is null: each setViewEnabled call gets false and
        // each text gets null, so an unset model clears the card rather than leaving old values in
        // place.
        boolean activatedOverlayVisible = false;
        String productDescription = null;
        String redirectButtonText = null;
        boolean redirectButtonVisible = false;
        String promotionDescription = null;
        String productImageUrl = null;
        boolean activateButtonVisible = false;
        boolean rightFrameVisible = false;
        String note = null;
        boolean closeButtonVisible = false;
        boolean noteVisible = false;

        if (andBits != 0L) {
            if (viewModel != null) {
                activatedOverlayVisible = viewModel.getActivatedOverlayVisible();
                productDescription = viewModel.getProductDescription();
                redirectButtonText = viewModel.getRedirectButtonText();
                redirectButtonVisible = viewModel.getRedirectButtonVisible();
                promotionDescription = viewModel.getPromotionDescription();
                productImageUrl = viewModel.getProductImageUrl();
                activateButtonVisible = viewModel.getActivateButtonVisible();
                // The right frame holds the activation progress, the close button is the
                // activated-range icon and the note is the redemption date line.
                rightFrameVisible = viewModel.getActivationLoadingVisible();
                note = viewModel.getRedemptionDateText();
                closeButtonVisible = viewModel.getViewRangeActivatedIconVisible();
                noteVisible = viewModel.getRedemptionDateVisible();
            }
        }

        if (andBits != 0x0L) {
            ViewBindingsKt.setViewEnabled(this.primaryButton, activateButtonVisible);
            ViewBindingsKt.setViewEnabled(this.divider, activatedOverlayVisible);
            ViewBindingsKt.setViewEnabled(this.titleText, activatedOverlayVisible);
            ViewBindingsKt.setViewEnabled(this.subtitleText, activatedOverlayVisible);
            ViewBindingsKt.setViewEnabled(this.separator, activatedOverlayVisible);
            ViewBindingsKt.setViewEnabled(this.closeButton, closeButtonVisible);
            ViewBindingsKt.setViewEnabled(this.rightFrame, rightFrameVisible);
            // The placeholder is looked up on every pass from the image's own context. It is
            // passed along with its resource id and the URL, which is null when no model is set.
            productImgResId = R.drawable.ic_placeholder_offer;
            Drawable placeholder = MiscUtils.getDrawable(this.productImage.getContext(), productImgResId);
            ViewBindingsKt.loadImageUrl(this.productImage, productImgResId, this.productImage, productImageUrl, placeholder);
            TextViewBindingAdapter.setText(this.labelText, productDescription);
            TextViewBindingAdapter.setText(this.valueText, promotionDescription);
            TextViewBindingAdapter.setText(this.noteText, note);
            ViewBindingsKt.setViewEnabled(this.noteText, noteVisible);
            TextViewBindingAdapter.setText(this.secondaryButton, redirectButtonText);
            ViewBindingsKt.setViewEnabled(this.secondaryButton, redirectButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            } else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced. Nothing is lost,
            // because mask 3 rebinds every view either way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no observable can report a change here.
        return false;
    }

    /**
     * Maps view ids to the slots 13 to 16 that the constructor reads. The static block below fills
     * it when the class loads, before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.offer_container, 13);
        viewIdMap.put(R.id.product_img, 14);
        viewIdMap.put(R.id.center_barrier, 15);
        viewIdMap.put(R.id.title, 16);
    }

}
