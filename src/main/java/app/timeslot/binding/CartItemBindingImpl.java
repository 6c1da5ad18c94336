/*
 * Binds a cart row to a selection made of a service part and a time-slot part, and routes two
 * click targets to a payment flow listener. setItem and setActions record dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes
 * icons, messages, enabled state, background and click handlers onto the views. Clicks reach
 * onItemClick through PositionClickListener instances tagged 1 and 2, which read the current
 * listener at click time, so replacing the listener needs no view update.
 */
package app.timeslot.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.timeslot.R;

import app.ui.binding2.ViewBindingsKt;
import app.ui.click.PositionClickListener;
import payment.events.PaymentFlowListener;
import timeslot.EasyTsrjSelection;
import timeslot.EasyTsrjServiceData;
import timeslot.EasyTsrjTimeSlotData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import cartbinding.ItemCartStaticComponentBinding;

public final class CartItemBindingImpl extends ItemCartStaticComponentBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps two divider view ids to slots 9 and 10 of the eleven-entry array from mapBindings;
        // the constructor gives these views no field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_cart_easy_access_service_divider, 9);
        VIEW_IDS.put(R.id.item_cart_easy_access_time_slot_divider, 10);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final PositionClickListener removeClickHandler;

    @Nullable
    public final PositionClickListener detailsClickHandler;

    public CartItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and returns eleven entries, indexed as the private
        // constructor below reads them.
        this (bindingComponent, root,  ViewDataBinding.mapBindings (bindingComponent, root, 11, null, VIEW_IDS));
    }
    private CartItemBindingImpl(
        DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super (bindingComponent, root
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rowLayout.setTag(null);
        this.priceView.setTag(null);
        this.badgeIcon.setTag(null);
        this.quantityView.setTag(null);
        this.cardLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag so it can be fetched
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // In onItemClick, position 2 reaches onFailure (time slot click) and position 1 reaches
        // onSuccess (service click). Swapping the numbers swaps the actions.
        removeClickHandler = new PositionClickListener(this, 2); 
        detailsClickHandler = new PositionClickListener(this, 1); 
        // Overwrites the initial -1 with 4, the full-invalidation bit, and schedules the first
        // bind; the click handlers are created before this because that bind attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 114 and 207, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (114 == variableId) {
            setItem( (EasyTsrjSelection) variable);
        }
        else if (207 == variableId) {
            setActions( (PaymentFlowListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable EasyTsrjSelection Variable) {
        this.state = Variable;
        // Bit 0x1 marks the selection as changed; executeBindings tests it through the mask 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setActions(@Nullable PaymentFlowListener Variable) {
        this.actions = Variable;
        // Bit 0x2 marks the listener as changed, but executeBindings updates no view for it alone,
        // because the listener is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onItemClick( View view, int position) {
        // Any position other than 1 or 2 does nothing, and a null listener also turns the click
        // into a no-op.
        switch(position) {

            case 1: {
                final PaymentFlowListener stateActions = this.actions;
            
                if (stateActions != null) {


                    stateActions.onSuccess();

                }

                break;
            }

            case 2: {
                final PaymentFlowListener stateActions = this.actions;
            
                if (stateActions != null) {


                    stateActions.onFailure();

                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EasyTsrjSelection state = this.state;
        int viewTimeSlotDataGetBackgroundRes = 0;
        int viewServiceDataGetDrawableServiceIdInt = 0;
        boolean timeSlotDataIsEditButtonTimeSlotVisible = false;
        boolean serviceDataIsEditButtonServiceVisible = false;
        String serviceDataMessageService = null;
        Integer timeSlotDataDrawableTimeSlotId = null,
                    serviceDataDrawableServiceId = null,
                    timeSlotDataBackgroundRes = null;
        EasyTsrjTimeSlotData timeSlotData = null;
        String timeSlotDataMessageTimeSlot = null;
        boolean timeSlotDataCanOpenSlotSelectionScreen = false;
        EasyTsrjServiceData serviceData = null;
        int viewTimeSlotDataGetDrawableTimeSlotIdInt = 0;

        // Mask 0x5 covers a new selection (0x1) or a full invalidation (0x4). A null selection
        // leaves both data parts null, so every value keeps its default: false, null text and
        // resource 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (state!=null) {
            
                serviceData = state.getEasyTsrjServiceData();
                timeSlotData = state.getEasyTsrjTimeSlotData();
            }

                if (serviceData != null) {
                    serviceDataIsEditButtonServiceVisible = serviceData.isEditButtonServiceVisible();
                    serviceDataDrawableServiceId = serviceData.getDrawableServiceId();
                    serviceDataMessageService = serviceData.getMessageService();
                }

                if (timeSlotData != null) {
                    timeSlotDataDrawableTimeSlotId = timeSlotData.getDrawableTimeSlotId();
                    timeSlotDataMessageTimeSlot = timeSlotData.getMessageTimeSlot();
                    timeSlotDataBackgroundRes = timeSlotData.getBackgroundRes();
                    timeSlotDataIsEditButtonTimeSlotVisible = timeSlotData.isEditButtonTimeSlotVisible();
                    timeSlotDataCanOpenSlotSelectionScreen = timeSlotData.getCanOpenSlotSelectionScreen();
                }

            // safeUnbox turns a null Integer into 0. Example: serviceData null leaves
            // serviceDataDrawableServiceId null, so the icon view is given resource 0.
            viewServiceDataGetDrawableServiceIdInt = ViewDataBinding.safeUnbox(serviceDataDrawableServiceId);
            viewTimeSlotDataGetDrawableTimeSlotIdInt = ViewDataBinding.safeUnbox(timeSlotDataDrawableTimeSlotId);
            viewTimeSlotDataGetBackgroundRes = ViewDataBinding.safeUnbox(timeSlotDataBackgroundRes);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setViewEnabled(this.titleView, serviceDataIsEditButtonServiceVisible);
            ViewBindingsKt.setImageRes(this.iconView, viewServiceDataGetDrawableServiceIdInt);
            TextViewBindingAdapter.setText(this.subtitleView, serviceDataMessageService);
            ViewBindingsKt.setViewEnabled(this.priceView, timeSlotDataIsEditButtonTimeSlotVisible);
            ViewBindingsKt.setImageRes(this.badgeIcon, viewTimeSlotDataGetDrawableTimeSlotIdInt);
            TextViewBindingAdapter.setText(this.quantityView, timeSlotDataMessageTimeSlot);
            ViewBindingsKt.setBackgroundRes(this.cardLayout, viewTimeSlotDataGetBackgroundRes);
            // Attaches the position-2 handler and sets the card clickable only when
            // canOpenSlotSelectionScreen is true; with false the listener is still set but the
            // card does not respond to taps.
            ViewBindingAdapter.setOnClick(this.cardLayout, removeClickHandler, timeSlotDataCanOpenSlotSelectionScreen);
        }
        // The row listener never changes, so it is attached only on a full invalidation (bit 0x4),
        // such as the one the constructor schedules.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowLayout.setOnClickListener(detailsClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x2 from setActions, reports pending work.
            if ((mDirtyFlags != 0L)) { return true; }
        }
        return false;
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no change
        // notification applies.
        return false;
    }

}
