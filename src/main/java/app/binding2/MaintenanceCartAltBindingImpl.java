/*
 * Binds a maintenance screen from one DTO: title, message, button style and an included loyalty
 * card that gets the DTO's image, barcode URL and card id. The retry button calls the stored
 * onRetry function when tapped. Setters set dirty bits and request a rebind. executeBindings
 * pushes DTO values into the views and into the child card binding, then runs that child's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the child, so
 * parent and child stay in step.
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

public final class MaintenanceCartAltBindingImpl extends MaintenanceCartBinding implements ClickHandler.Listener  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root layout at slot 0 includes view_loyalty_card, whose binding
        // goes in slot 4; the barrier id maps to slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_loyalty_card"}, new int[] {4}, new int[] {R.layout.view_loyalty_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_update_barrier, 5);
    }
    // listeners
    public final ClickHandler mboundView20;

    public MaintenanceCartAltBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private MaintenanceCartAltBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LoyaltyCardBinding) bindings[4]
            , ((Button) bindings[3])
            , ((TextView) bindings[2])
            , ((ConstraintLayout) bindings[0])
            , ((TextView) bindings[1])
            );
        // The included binding may be absent, so it is only registered when present.
        if (this.loyaltyCardBinding != null) {
            // the included card binding is owned by this one
            setContainedBinding(this.loyaltyCardBinding);
        }
        // Clears the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.message.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mboundView20 = new ClickHandler(this);
        // Runs after the click handler is created, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which 0xa and 0x8 both contain, so the DTO views
                // and the click listener are all bound.
                mDirtyFlags = 0x8L;
        }
        // The child's state is not covered by this binding's bits, so it is invalidated
        // separately.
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
        // Pending work in the included card counts as pending work here.
        if (loyaltyCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids outside the two handled ones return false without touching any state.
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
        // Passes the owner on so the included card uses the same lifecycle.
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
        // Sets bit 0x4, which neither mask in executeBindings tests. That is enough because
        // onClick reads mOnRetry at tap time.
        this.mOnRetry = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loyalty card binding; any other field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoyaltyCardBinding((LoyaltyCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoyaltyCardBinding(LoyaltyCardBinding cardBinding, int fieldId) {
        // Only field id 0 of the child marks bit 0x1 and reports a change.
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
            // Takes and clears the flags in one locked step, so setters running during the pass
            // set bits for the next one.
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

        // 0xa is a DTO change (0x2) or a full refresh (0x8). A null DTO leaves every value null
        // and both booleans false.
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


            // Example: an empty barcodeUrl gives isEmpty true, so the card is disabled. "abc" or
            // null leaves the card enabled.
            if (dtoBarcodeUrl != null) {
                // read dto.barcodeUrl.isEmpty()
                dtoBarcodeUrlIsEmpty = dtoBarcodeUrl.isEmpty();
            }


            // read !dto.barcodeUrl.isEmpty(); a missing url counts as not empty
            notDtoBarcodeUrlIsEmpty = !dtoBarcodeUrlIsEmpty;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Child values are set first, and the child's own pass then runs at the end of this
            // method.
            ViewBindingsKt.setViewEnabled(this.loyaltyCardBinding.getRoot(), notDtoBarcodeUrlIsEmpty);
            this.loyaltyCardBinding.setImage(dtoImage);
            this.loyaltyCardBinding.setBarcodePath(dtoBarcodeUrl);
            this.loyaltyCardBinding.setCardNumber(dtoCardId);
            ViewBindingsKt.setTextStyleRes(this.button, dtoButtonText);
            // Passes the message together with a highlight string looked up by resource id through
            // the message view's Resources.
            ViewBindingsKt.setTextWithBold(this.message, Sydalio.getString(R.string.loyalty_error_description_highlight, this.message.getResources()), dtoMessage);
            TextViewBindingAdapter.setText(this.title, dtoTitle);
        }
        // The handler never changes, so it is only attached on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mboundView20);
        }
        // Runs the child binding's pending work now, so the card reflects the values set above in
        // this same pass.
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



        // With no retry function set, a tap does nothing; the view and source id are not used.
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
