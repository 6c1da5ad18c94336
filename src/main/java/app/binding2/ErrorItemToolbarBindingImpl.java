/*
 * Binds an ErrorItem and a click callback onto an error layout with a toolbar and an included
 * loyalty card. Each setter stores its value in the base-class field, ORs a dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits, derives texts, images and
 * visibilities from the item, and pushes them into the views and the included card binding. After
 * construction the dirty flags are read and written only inside synchronized (this), since setters
 * and the binding pass can run at different times.
 */
package app.binding2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;

import callback.ClickHandler;
import app.localization.SydalioViews;
import app.ui.binding2.ViewBindingsKt;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorItemToolbarBindingImpl extends ErrorItemBinding implements ClickHandler.Listener {

    /**
     * Tells mapBindings that the layout under view index 0 includes view_loyalty_card, and that
     * its binding fills slot 6 of the 10-slot array.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding tag to slots 7 to 9, so mapBindings still
     * collects the toolbar container, the toolbar and the barrier.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * One handler serves the whole binding and calls back onClick on this instance.
     */
    public final ClickHandler onClick1;

    public ErrorItemToolbarBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated tree once and returns 10 slots: 0 root, 1 title, 2 icon,
        // 3 subtitle, 4 message, 5 button, 6 loyalty card binding, and 7 to 9 from viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private ErrorItemToolbarBindingImpl(View view, DataBindingComponent component, Object[] viewsCache) {
        super(component, view, (LoyaltyCardBinding) viewsCache[6], (TextView) viewsCache[1], (ImageView) viewsCache[2], (TextView) viewsCache[4], (Button) viewsCache[5], (ConstraintLayout) viewsCache[0], (TextView) viewsCache[3]);

        LoyaltyCardBinding loyaltyCardBinding = (LoyaltyCardBinding) viewsCache[6];
        Barrier itemErrorBarrier = (Barrier) viewsCache[9];
        Toolbar toolbar = (Toolbar) viewsCache[8];
        FrameLayout toolbarContainer = (FrameLayout) viewsCache[7];
        // The int literal 0xFFFFFFFF is -1 and widens to -1L, so every bit is set until invalidateAll() below
        // replaces the flags with 8.
        this.dirtyFlags = 0xFFFFFFFF;

        ViewDataBinding containedBinding = this.loyaltyCardBinding;
        if (containedBinding != null) {
            // Makes this binding the card's containing binding, so the card's rebind requests are
            // routed up to this one.
            setContainedBinding(containedBinding);
        }
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.buttonView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(view)
        // return it for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must be assigned before invalidateAll(), because the full-rebind bit makes executeBindings() attach this
        // handler to the button.
        this.onClick1 = new ClickHandler(this);
        invalidateAll();
    }

    static {
        String[] names = new String[]{"view_loyalty_card"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, names, new int[]{6}, new int[]{R.layout.view_loyalty_card});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbarContainer, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.item_error_barrier, 9);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included card observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.loyaltyCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 114 and 177 are the ones setErrorItem and setButtonAction pass to notifyPropertyChanged(), and any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (114 == i) {
            setErrorItem((ErrorItem) obj);
        } else if (177 != i) {
            return false;
        } else {
            Function0<Unit> onRetry = (Function0) obj;
            setButtonAction(onRetry);
        }
        return true;
    }

    @Override
    public final void setErrorItem(ErrorItem item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.errorItem = item;
        synchronized (this) {
            // Bit 2 falls inside the 0xa mask of executeBindings, so the next pass recomputes
            // every item-derived view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setButtonAction(Function0<Unit> action) {
        this.buttonAction = action;
        synchronized (this) {
            // Bit 4 is in neither view mask of executeBindings; a new action still takes effect
            // because onClick reads buttonAction at click time.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        Function0<Unit> buttonAction = this.buttonAction;
        // A click before any action is set does nothing.
        if (buttonAction != null) {
            Unit result = buttonAction.invoke();
        }
    }

    // Dirty bits: 1 loyalty card, 2 error item, 4 button action, 8 full rebind
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorItem item = this.errorItem;
        // 0xa is bits 2 and 8, so the item block runs after setErrorItem or a full rebind.
        // Example: flags 4 after only setButtonAction give 4 & 0xa = 0, so no view changes.
        long itemDirty = localDirtyFlags & 0xaL;
        String barcodePath = null;
        Bitmap image;
        Integer message;
        Integer buttonText;
        Integer title;
        int errorPlaceholder;
        String cardNumber;
        int iconVisibility;
        int cardVisibility;
        if (itemDirty != 0L) {
            Integer placeholder;
            Map<String, String> metaData;
            if (item != null) {
                image = item.getImage();
                message = item.getMessage();
                buttonText = item.getButtonText();
                placeholder = item.getPlaceholder();
                title = item.getTitle();
                metaData = item.getMetaData();
            } else {
                metaData = null;
                image = null;
                message = null;
                buttonText = null;
                placeholder = null;
                title = null;
            }
            // safeUnbox turns a null placeholder, as from a null item, into 0, which setImageRes
            // then receives.
            errorPlaceholder = ViewDataBinding.safeUnbox(placeholder);
            if (metaData != null) {
                // The barcode path alone picks the branch below; the card number is passed to the
                // card whether or not it is present.
                barcodePath = metaData.get("META_LOYALTY_BARCODE_PATH");
                cardNumber = metaData.get("META_LOYALTY_CARD_NUMBER");
            } else {
                cardNumber = null;
            }
            // Example: a map holding META_LOYALTY_BARCODE_PATH gives card visibility 0
            // (View.VISIBLE) and icon 8 (View.GONE); a null item or map gives the reverse.
            boolean hasBarcode = barcodePath != null;
            if (itemDirty != 0L) {
                localDirtyFlags = hasBarcode ? localDirtyFlags | 160 : localDirtyFlags | 80;
            }
            // The icon is hidden while the loyalty card is shown
            iconVisibility = hasBarcode ? 8 : 0;
            cardVisibility = hasBarcode ? 0 : 8;
        } else {
            // These defaults never reach a view, because the block below tests the same 0xa mask
            // that made itemDirty zero.
            cardNumber = null;
            image = null;
            message = null;
            buttonText = null;
            title = null;
            iconVisibility = 0;
            cardVisibility = 0;
            errorPlaceholder = 0;
        }

        // All item views are rewritten together, and the title is applied to both titleView and
        // subtitleView.
        if ((10 & localDirtyFlags) != 0) {
            this.loyaltyCardBinding.getRoot().setVisibility(cardVisibility);
            this.loyaltyCardBinding.setBarcodePath(barcodePath);
            this.loyaltyCardBinding.setCardNumber(cardNumber);
            this.loyaltyCardBinding.setImage(image);
            ViewBindingsKt.setTextStyleRes(this.titleView, title);
            ViewBindingsKt.setImageRes(this.iconView, errorPlaceholder);
            this.iconView.setVisibility(iconVisibility);
            Resources resources = this.messageView.getResources();
            // The loyalty_error_description_highlight string is looked up with the message view's
            // resources and passed together with the message id.
            ViewBindingsKt.setTextWithBoldPart(this.messageView, SydalioViews.getString(R.string.loyalty_error_description_highlight, resources), message);
            ViewBindingsKt.setTextStyleRes(this.buttonView, buttonText);
            ViewBindingsKt.setTextStyleRes(this.subtitleView, title);
        }
        // Bit 8 is set only by invalidateAll(), so the listener is attached once per full rebind.
        if ((localDirtyFlags & 8) != 0) {
            this.buttonView.setOnClickListener(this.onClick1);
        }
        // Runs the card's pending bindings in this same pass, so the values just set reach its
        // views before this method returns.
        executeBindingsOn(this.loyaltyCardBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The card's pending work counts too, because it is only executed from this binding's
        // pass.
        if (this.loyaltyCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both the 0xa item mask and the listener check.
            this.dirtyFlags = 8L;
        }
        // The card is invalidated as well, so its image and number are rebound in the same pass.
        this.loyaltyCardBinding.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included loyalty card binding
    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        if (i != 0) {
            return false;
        }
        LoyaltyCardBinding changedBinding = (LoyaltyCardBinding) object;
        // Only property id 0 marks bit 1; any other id returns false and requests nothing. Bit 1
        // is in no view mask, but executeBindings still ends by running the card's own pending
        // work.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
