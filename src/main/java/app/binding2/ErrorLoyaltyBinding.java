/*
 * Binds an error screen item to a layout that shows either an error image or an included loyalty
 * card, plus a title, a description and a retry button. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * pushes the item data into the views and into the card binding. The card binding also receives
 * this binding's lifecycle owner, invalidation and pending state, and the retry callback is read
 * only when the button is clicked.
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

import callback.ClickHandler;
import app.localization.SydalioViews;
import app.ui.binding2.ViewBindingsKt;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorLoyaltyBinding extends ErrorScreenBinding implements ClickHandler.Listener {
    /**
     * Eight binding slots; the view in slot 0 includes the loyalty card layout, whose binding
     * lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids that carry no binding tag to their slots: the barrier goes to 6 and the
     * shopping lists stub to 7.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Forwards clicks on the action button to onClick; it is attached during the first binding
     * pass.
     */
    public final ClickHandler clickHandler;
    /**
     * Dirty bits: 1 is a loyalty card field change, 2 the item, 4 the retry callback and 8 a full
     * invalidation. The field starts as all ones until the constructor's invalidateAll sets it to
     * 8.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_loyalty_card"}, new int[]{5}, new int[]{R.layout.view_loyalty_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.item_error_barrier, 6);
        viewIdMap.put(R.id.shopping_lists_section, 7);
    }

    public ErrorLoyaltyBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, viewIdMap));
    }

    /**
     * The casts rely on this slot order: 0 root, 1 image, 2 title, 3 description, 4 button, 5 card
     * binding, 6 barrier, 7 stub. Tags are cleared once each view has been located, and the tag on
     * the root lets the data binding library find this binding from the view.
     */
    private ErrorLoyaltyBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LoyaltyCardBinding) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], new ViewStubProxy((ViewStub) bindings[7]));
        Barrier barrier = (Barrier) bindings[6];
        // Registers the included card as a child binding, so its rebinding is driven from this
        // one.
        if (this.loyaltyCard != null) {
            setContainedBinding(this.loyaltyCard);
        }
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.shoppingListsStub.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the first pass has a listener to attach.
        this.clickHandler = new ClickHandler(this);
        invalidateAll();
    }

    /**
     * Passes the owner on to the included card so that it observes with the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loyaltyCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for the two variable ids this binding handles; any other id returns false.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setItem((ErrorItem) variable);
        } else if (177 != variableId) {
            return false;
        } else {
            setOnRetry((Function0) variable);
        }
        return true;
    }

    /**
     * Assigns the field before setting bit 2, so the pass that clears the bit reads the new item.
     */
    @Override // app.binding2.ErrorScreenBinding
    public final void setItem(ErrorItem errorItem) {
        this.item = errorItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * A new callback needs no view update, because onClick reads the field at the moment the
     * button is clicked.
     */
    @Override // app.binding2.ErrorScreenBinding
    public final void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    /**
     * Ignores the view and the id; when no retry callback is set, a click does nothing.
     */
    @Override // app.callback.ClickHandler.Listener
    public final void onClick(View view, int id) {
        Function0<Unit> retry = this.onRetry;
        if (retry != null) {
            retry.invoke();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ErrorItem errorItem = this.item;
        // Mask 10 covers bits 2 and 8, so a new item or a full invalidation recomputes every view
        // value. A card field change alone (bit 1) or a retry change (bit 4) skips both this block
        // and the view updates below.
        long itemChanged = dirty & 10;
        String barcodePath = null;
        Bitmap image;
        Integer message;
        Integer buttonText;
        Integer title;
        int imageRes;
        String cardNumber;
        int imageVisibility;
        int cardVisibility;
        if (itemChanged != 0) {
            Integer placeholder;
            Map<String, String> metaData;
            // A null item leaves every value null, so the placeholder unboxes to 0 and no barcode
            // path is found.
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
            imageRes = ViewDataBinding.safeUnbox(placeholder);
            // Example: metaData holding a barcode path makes hasBarcode true, so the card is
            // VISIBLE (0) and the image GONE (8). Without a barcode path, or with null metaData,
            // the image shows and the card is gone. The card number is read even when no barcode
            // path exists.
            if (metaData != null) {
                barcodePath = metaData.get("META_LOYALTY_BARCODE_PATH");
                cardNumber = metaData.get("META_LOYALTY_CARD_NUMBER");
            } else {
                cardNumber = null;
            }
            boolean hasBarcode = barcodePath != null;
            if (itemChanged != 0) {
                dirty |= hasBarcode ? 160 : 80;
            }
            // The loyalty card replaces the error image when a barcode is available
            imageVisibility = hasBarcode ? 8 : 0;
            cardVisibility = hasBarcode ? 0 : 8;
        } else {
            // These defaults are never applied, because the view block below runs only under the
            // same mask.
            cardNumber = null;
            image = null;
            message = null;
            buttonText = null;
            title = null;
            imageVisibility = 0;
            cardVisibility = 0;
            imageRes = 0;
        }
        if ((dirty & 10) != 0) {
            this.loyaltyCard.getRoot().setVisibility(cardVisibility);
            this.loyaltyCard.setBarcodePath(barcodePath);
            this.loyaltyCard.setCardNumber(cardNumber);
            this.loyaltyCard.setImage(image);
            ViewBindingsKt.setImageRes(this.imageView, imageRes);
            this.imageView.setVisibility(imageVisibility);
            Resources resources = this.descriptionText.getResources();
            // Passes the highlight string resource as the bold part of the message text.
            ViewBindingsKt.setTextWithBoldPart(this.descriptionText, SydalioViews.getString(R.string.loyalty_error_description_highlight, resources), message);
            ViewBindingsKt.setTextStyleRes(this.actionButton, buttonText);
            ViewBindingsKt.setTextStyleRes(this.titleText, title);
        }
        // Bit 8 is set only by invalidateAll(), so the listener is attached on the initial pass, not on item
        // changes.
        if ((dirty & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
        // Runs on every pass, so the card's own pending changes are flushed even when this
        // binding's bits are clear.
        executeBindingsOn(this.loyaltyCard);
        // Null until the stub is inflated, so the shopping lists binding is rebound only after
        // that.
        ViewDataBinding stubBinding = this.shoppingListsStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    /**
     * Reports pending work if any of this binding's bits are set or if the included card has work
     * of its own.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loyaltyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 8, replacing any earlier bits, and invalidates the card too, so the next pass
     * rebinds both.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.loyaltyCard.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included card. Only its field id 0 sets bit 1 and returns true, which
     * asks the library to rebind; every other combination returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LoyaltyCardBinding loyaltyCardBinding = (LoyaltyCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
