/*
 * Binds an ErrorItem and a retry callback onto an error screen that shows either a placeholder
 * image or an included loyalty card, plus a shopping lists view stub. setItem and setOnRetry store
 * their value, OR a dirty bit and request a rebind; executeBindings takes and clears the bits,
 * updates the views from the item, then runs the pending bindings of the card and, once inflated,
 * of the stub. Outside the constructor, dirty flags are only read and written inside synchronized
 * (this).
 */
package app.binding2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;

import callback.ClickHandler;
import app.localization.SydalioViews;
import app.ui.binding2.ViewBindingsKt;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorLoyaltyCardBindingImpl extends ErrorScreenBinding implements ClickHandler.Listener {

    /**
     * Declares that view index 0 includes view_loyalty_card, with its binding in slot 5 of the
     * 8-slot array.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps untagged views to slots: the item barrier to 6 and the shopping lists stub to 7.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ClickHandler onClick1;

    public ErrorLoyaltyCardBindingImpl(View view, DataBindingComponent component) {
        // Among the 8 slots, 5 holds the included card binding, 6 the barrier and 7 the ViewStub
        // that is wrapped in a ViewStubProxy.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private ErrorLoyaltyCardBindingImpl(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (LoyaltyCardBinding) objects[5], (ImageView) objects[1], (TextView) objects[3], (Button) objects[4], (ConstraintLayout) objects[0], (TextView) objects[2], new ViewStubProxy((ViewStub) objects[7]));

        LoyaltyCardBinding loyaltyCardBinding = (LoyaltyCardBinding) objects[5];
        Barrier barrier = (Barrier) objects[6];
        // Every bit stays set until invalidateAll() below replaces the flags with the full-rebind bit 8.
        this.dirtyFlags = -1L;
        ViewDataBinding containedBinding = this.loyaltyCard;
        if (containedBinding != null) {
            // The card's rebind requests are now routed through this binding.
            setContainedBinding(containedBinding);
        }
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding created when the stub inflates be attached to this one as its
        // containing binding.
        this.shoppingListsStub.setContainingBinding(this);
        // DataBindingUtil.getBinding(view) finds this instance through the dataBinding tag on the
        // root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must be assigned before invalidateAll(), because the full-rebind bit makes executeBindings() attach this
        // handler to the action button.
        this.onClick1 = new ClickHandler(this);
        invalidateAll();
    }

    static {
        String[] strArr = new String[]{"view_loyalty_card"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.view_loyalty_card});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_error_barrier, 6);
        viewIdMap.put(R.id.shopping_lists_section, 7);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card follows the same lifecycle owner as this binding.
        this.loyaltyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 114 and 177 are the ones setItem and setOnRetry pass to notifyPropertyChanged(), and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (114 == i) {
            setItem((ErrorItem) obj);
        } else if (177 != i) {
            return false;
        } else {
            setOnRetry((Function0) obj);
        }
        return true;
    }

    @Override
    public final void setItem(ErrorItem item) {
        // The item is stored before bit 2 is flagged, so the scheduled pass sees it.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
        synchronized (this) {
            // Bit 4 appears in no view mask; onClick reads onRetry when the button is pressed, so
            // no view rebinding is needed.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        Function0<Unit> onRetry = this.onRetry;
        // Pressing the button before a retry callback is set does nothing.
        if (onRetry != null) {
            Unit result = onRetry.invoke();
        }
    }

    // Dirty bits: 1 loyalty card, 2 item, 4 retry action, 8 full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a setter running mid-pass leaves
            // its bit for the next pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ErrorItem errorItem = this.item;
        // 0xa selects bits 2 and 8, so only setItem or a full rebind recompute the views. Example:
        // flags 4 from setOnRetry alone give 4 & 0xa = 0.
        long itemDirty = dirtyFlagsLocal & 0xaL;
        String barcodePath = null;
        Bitmap image;
        Integer message;
        Integer buttonText;
        Integer title;
        int errorPlaceholder;
        String cardNumber;
        int imageVisibility;
        int cardVisibility;
        if (itemDirty != 0L) {
            Integer placeholder;
            Map<String, String> metaData;
            if (errorItem != null) {
                image = errorItem.getImage();
                message = errorItem.getMessage();
                buttonText = errorItem.getButtonText();
                placeholder = errorItem.getPlaceholder();
                title = errorItem.getTitle();
                metaData = errorItem.getMetaData();
            } else {
                metaData = null;
                image = null;
                message = null;
                buttonText = null;
                placeholder = null;
                title = null;
            }
            // A null placeholder, including one from a null item, unboxes to 0 for setImageRes.
            errorPlaceholder = ViewDataBinding.safeUnbox(placeholder);
            if (metaData != null) {
                barcodePath = metaData.get("META_LOYALTY_BARCODE_PATH");
                cardNumber = metaData.get("META_LOYALTY_CARD_NUMBER");
            } else {
                cardNumber = null;
            }
            // Example: a metaData map with META_LOYALTY_BARCODE_PATH gives card visibility 0
            // (View.VISIBLE) and image 8 (View.GONE); no path gives the opposite.
            boolean hasBarcode = barcodePath != null;
            if (itemDirty != 0L) {
                dirtyFlagsLocal |= hasBarcode ? 160L : 80L;
            }
            // The placeholder image is hidden while the loyalty card is shown
            imageVisibility = hasBarcode ? 8 : 0;
            cardVisibility = hasBarcode ? 0 : 8;
        } else {
            // Unused defaults: the view block below needs the same 0xa bits that were absent here.
            cardNumber = null;
            image = null;
            message = null;
            buttonText = null;
            title = null;
            imageVisibility = 0;
            cardVisibility = 0;
            errorPlaceholder = 0;
        }
        // The title is bound only to titleText, and the description gets the
        // loyalty_error_description_highlight string looked up with its own resources.
        if ((0xaL & dirtyFlagsLocal) != 0L) {
            this.loyaltyCard.getRoot().setVisibility(cardVisibility);
            this.loyaltyCard.setBarcodePath(barcodePath);
            this.loyaltyCard.setCardNumber(cardNumber);
            this.loyaltyCard.setImage(image);
            ViewBindingsKt.setImageRes(this.imageView, errorPlaceholder);
            this.imageView.setVisibility(imageVisibility);
            TextView descriptionView = this.descriptionText;
            Resources resources = descriptionView.getResources();
            ViewBindingsKt.setTextWithBoldPart(descriptionView, SydalioViews.getString(R.string.loyalty_error_description_highlight, resources), message);
            ViewBindingsKt.setTextStyleRes(this.actionButton, buttonText);
            ViewBindingsKt.setTextStyleRes(this.titleText, title);
        }
        // Bit 8 is set only by invalidateAll(), so the listener is attached once per full rebind.
        if ((dirtyFlagsLocal & 8) != 0) {
            this.actionButton.setOnClickListener(this.onClick1);
        }
        // Runs the card's pending bindings now, so the values set above are shown when this method
        // returns.
        executeBindingsOn(this.loyaltyCard);
        // getBinding stays null until the stub has been inflated, so the stub's bindings run only
        // after that.
        ViewDataBinding stubBinding = this.shoppingListsStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The card's pending work makes this binding pending too, since this pass executes it.
        if (this.loyaltyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them in, since bit 8 alone covers both the
            // item block and the click listener in executeBindings().
            this.dirtyFlags = 8;
        }
        // The card is invalidated as well, so it fully rebinds in the same pass.
        this.loyaltyCard.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included loyalty card binding
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LoyaltyCardBinding changedBinding = (LoyaltyCardBinding) obj;
        // Only property id 0 sets bit 1; other ids return false so no rebind is requested.
        // executeBindings runs the card's own work regardless of bit 1.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
