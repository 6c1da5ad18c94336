/*
 * Fills a maintenance screen from a DTO: the title, message and button style are set directly, and
 * the image, barcode URL and card id are handed to an included loyalty card binding. A tap on the
 * button calls the stored onRetry function. Setters mark dirty bits and request a rebind.
 * executeBindings updates the views and the child, then runs the child's pass, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto;
import be.dralera.core.module.R;

import callback.ClickHandler;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.sydalio.android.Sydalio;

public final class MaintenanceCartBindingImpl extends MaintenanceCartBinding implements ClickHandler.Listener  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes view_loyalty_card with its binding at slot 4; the
        // barrier is slot 5, for six slots in total.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_loyalty_card"}, new int[] {4}, new int[] {R.layout.view_loyalty_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_update_barrier, 5);
    }
    // listeners
    public final ClickHandler mboundView20;

    public MaintenanceCartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private MaintenanceCartBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LoyaltyCardBinding) bindings[4]
            , ((Button) bindings[3])
            , ((TextView) bindings[2])
            , ((ConstraintLayout) bindings[0])
            , ((TextView) bindings[1])
            );
        // The included binding is registered as contained only when mapBindings found it.
        if (this.loyaltyCardBinding != null) {
            // the included card binding is owned by this one
            setContainedBinding(this.loyaltyCardBinding);
        }
        // Removes the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.message.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mboundView20 = new ClickHandler(this);
        // The handler must exist before this, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full pass: 0x8 is in the 0xa mask and is the listener
                // mask itself.
                mDirtyFlags = 0x8L;
        }
        // The child tracks its own flags, so it needs its own invalidation.
        loyaltyCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is not settled while its card still has work pending.
        if (loyaltyCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (114 == variableId) {
            setDto((MaintenanceCartScreenDto) variable);
        }
        else if (212 == variableId) {
            setOnRetry((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included card on the same lifecycle owner as this binding.
        loyaltyCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setDto(MaintenanceCartScreenDto Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setOnRetry(Function0<Unit> OnRetry) {
        // Bit 0x4 triggers no view update, because the callback is read only when the button is
        // tapped.
        this.mOnRetry = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included card binding; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoyaltyCardBinding((LoyaltyCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoyaltyCardBinding(LoyaltyCardBinding cardBinding, int fieldId) {
        // Only field id 0 of the child sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together, so a change made during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaintenanceCartScreenDto dto = mDto;
        String dtoTitle = null;
        String dtoCardId = null;
        String dtoMessage = null;
        String dtoBarcodeUrl = null;

        boolean notDtoBarcodeUrlIsEmpty = false;
        Bitmap dtoImage = null;
        Integer dtoButtonText = null;
        boolean dtoBarcodeUrlIsEmpty = false;

        // Runs on a DTO change or a full refresh. A null DTO sends nulls to every view and to the
        // card.
        if ((dirtyFlags & 0xaL) != 0) {




            if (dto != null) {
                // read dto.title
                dtoTitle = dto.getTitle();
                // read dto.cardId
                dtoCardId = dto.getCardId();
                // read dto.message
                dtoMessage = dto.getMessage();
                // read dto.barcodeUrl
                dtoBarcodeUrl = dto.getBarcodeUrl();
                // read dto.image
                dtoImage = dto.getImage();
                // read dto.buttonText
                dtoButtonText = dto.getButtonText();
            }


            // Worked case: barcodeUrl "" gives enabled false, "x" gives true, and null skips this
            // check and also gives true.
            if (dtoBarcodeUrl != null) {
                // read dto.barcodeUrl.isEmpty()
                dtoBarcodeUrlIsEmpty = dtoBarcodeUrl.isEmpty();
            }


            // read !dto.barcodeUrl.isEmpty(); a missing url counts as not empty
            notDtoBarcodeUrlIsEmpty = !dtoBarcodeUrlIsEmpty;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // These setters only mark the child dirty; executeBindingsOn at the end applies them.
            ViewBindingsKt.setViewEnabled(this.loyaltyCardBinding.getRoot(), notDtoBarcodeUrlIsEmpty);
            this.loyaltyCardBinding.setImage(dtoImage);
            this.loyaltyCardBinding.setBarcodePath(dtoBarcodeUrl);
            this.loyaltyCardBinding.setCardNumber(dtoCardId);
            ViewBindingsKt.setTextStyleRes(this.button, dtoButtonText);
            // The message text is combined with a highlight string fetched by resource id from the
            // message view's Resources.
            ViewBindingsKt.setTextWithBold(this.message, Sydalio.getString(R.string.loyalty_error_description_highlight, this.message.getResources()), dtoMessage);
            TextViewBindingAdapter.setText(this.title, dtoTitle);
        }
        // The listener object is fixed, so it is attached only when a full refresh is pending.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mboundView20);
        }
        // Flushes the child now, so the card shows the new DTO values in this same pass.
        executeBindingsOn(this.loyaltyCardBinding);
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // onRetry
        Function0<Unit> onRetry = mOnRetry;
        // onRetry != null
        boolean onRetryJavaLangObjectNull = false;



        // Null-checks the local copy before invoking it; a null onRetry makes the tap a no-op.
        onRetryJavaLangObjectNull = (onRetry) != (null);
        if (onRetryJavaLangObjectNull) {


            onRetry.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyCardBinding
        flag 1 (0x2L): dto
        flag 2 (0x4L): onRetry
        flag 3 (0x8L): null
    flag mapping end*/
}
