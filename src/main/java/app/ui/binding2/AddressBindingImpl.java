/*
 * Binds an address-selection screen. Three view models arrive through setVariable or their
 * setters, and each one sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits and updates only the views that depend on them. The card model's
 * filteredAddresses LiveData drives the title text and two groups, and is observed through
 * updateLiveDataRegistration so that its changes return through onFieldChange. Two included
 * layouts, header and footer, receive the same models and the same lifecycle owner, and they are
 * executed after the parent.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel;
import app.listener.ClickListener;
import app.localization.SydalioViews;
import app.state3.UiInteractionHolder;
import address4.AddressViewModel;
import be.dralera.my.R;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.FragmentSelectAddressTimeSlotReservationBinding;

public final class AddressBindingImpl extends FragmentSelectAddressTimeSlotReservationBinding implements app.listener.ClickListener.ViewAction {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final app.listener.ClickListener mCallback6;
    /**
     * Dirty bits are 1 footer include, 2 header include, 4 filteredAddresses value, 8 banner, 16
     * filter, 32 card and 64 full refresh set by invalidateAll. Bits 128 and 256 are only ORed
     * into the local copy in executeBindings.
     */
    public long mDirtyFlags;

    static {
        // There are eleven view slots. The root in slot 0 includes two layouts bound into slots 5
        // and 6, and the ids below place views that have no bound expressions into slots 7 to 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        AddressBindingImpl.INCLUDES.setIncludes(0, new String[]{"areas_additional_info", "address_form_tsrj"}, new int[]{5, 6}, new int[]{R.layout.areas_additional_info, R.layout.address_form_tsrj});
        sViewsWithIds = new SparseIntArray();
        AddressBindingImpl.sViewsWithIds.put(R.id.sticky_icon, 7);
        AddressBindingImpl.sViewsWithIds.put(R.id.guideline, 8);
        AddressBindingImpl.sViewsWithIds.put(R.id.text_postcode, 9);
        AddressBindingImpl.sViewsWithIds.put(R.id.address_list, 10);
    }

    public AddressBindingImpl(View view0, DataBindingComponent df) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor casts into the base class fields.
        this(view0, df, ViewDataBinding.mapBindings(df, view0, 11, AddressBindingImpl.INCLUDES, AddressBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout before the base class is built.
    private AddressBindingImpl(View view0, DataBindingComponent df, Object[] bindings) {
        super(df, view0, (LinearLayout) bindings[4], (AreasAdditionalInfoBinding) bindings[5],
                (AddressFormTsrjBinding) bindings[6], (RecyclerView) bindings[10], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], (Group) bindings[2], (Group) bindings[1]);
        // Starts fully dirty. invalidateAll below narrows the flags to bit 64, which every update
        // mask in executeBindings contains, so the first pass updates every view.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        // Marking each include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.title.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyGroup.setTag(null);
        this.loadingGroup.setTag(null);
        this.setRootTag(view0);
        // Callback id 1 sends container clicks to onViewClicked, which does not inspect the id.
        this.mCallback6 = new app.listener.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner0) {
        super.setLifecycleOwner(lifecycleOwner0);
        this.headerBinding.setLifecycleOwner(lifecycleOwner0);
        this.footerBinding.setLifecycleOwner(lifecycleOwner0);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Each known variable id is routed to its setter and reported as handled. Any other id
        // returns false, which tells the caller this layout has no such variable.
        boolean z = true;
        if(166 == variableId) {
            this.setBanner(((ChooseDeliveryMethodViewModel)value));
            return z;
        }
        if(68 == variableId) {
            this.setFilter(((UiInteractionHolder)value));
            return z;
        }
        if(223 == variableId) {
            this.setCard(((AddressViewModel)value));
            return z;
        }
        z = false;
        return z;
    }

    @Override  // ExpandableContentBinding
    public final void setFilter(UiInteractionHolder holder) {
        this.filter = holder;
        synchronized(this) {
            // ORing under the lock keeps bits that other setters set at the same time. The next
            // executeBindings consumes the bit.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override  // ExpandableContentBinding
    public final void setBanner(ChooseDeliveryMethodViewModel chooseDeliveryMethodViewModel0) {
        this.banner = chooseDeliveryMethodViewModel0;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(166);
        this.requestRebind();
    }

    @Override  // ExpandableContentBinding
    public final void setCard(AddressViewModel addressViewModel0) {
        this.card = addressViewModel0;
        synchronized(this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Only field id 0, a change of the whole included binding, marks the bit. Any other field id
     * returns false and leaves the flags untouched. onHeaderChanged works the same way with bit 2.
     */
    public final boolean onFooterChanged(int v) {
        if(v == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeaderChanged(int v) {
        if(v == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override  // app.listener.ClickListener$ViewAction
    public final void onViewClicked(View view0, int v) {
        AddressViewModel addressViewModel0 = this.card;
        if(addressViewModel0 != null) {
            addressViewModel0.onAction2();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long v;
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated therefore marks a fresh pass instead of being lost.
        synchronized(this) {
            v = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChooseDeliveryMethodViewModel chooseDeliveryMethodViewModel0 = this.banner;
        UiInteractionHolder uiInteractionHolder0 = this.filter;
        AddressViewModel addressViewModel0 = this.card;
        // Mask 0x64 covers bits 4, 32 and 64. A new list value, a new card model or a full refresh
        // each recompute the list-dependent views.
        long v14 = v & 0x64;
        boolean z = false;
        List list0 = null;
        String s4 = null;
        boolean z1;
        if(v14 != 0L) {
            LiveData liveData0 = addressViewModel0 == null ? null : addressViewModel0.filteredAddresses;
            // Registering slot 2 points the observer at the current card's LiveData. Later list
            // changes then arrive in onFieldChange as local field 2.
            this.updateLiveDataRegistration(2, liveData0);
            if(liveData0 != null) {
                list0 = (List) liveData0.getValue();
            }
            if(list0 != null) {
                // A null LiveData or a null value leaves z false, so a missing list counts as
                // non-empty. For example, with no card the title uses
                // order_details_label_your_address, emptyGroup is enabled and loadingGroup is
                // disabled.
                z = list0.isEmpty();
            }
            if(v14 != 0L) {
                v |= z ? 256 : 0x80;
            }
            boolean notEmpty = !z;
            // An empty list picks time_slot_reservation_zip_code_postcode_title and a non-empty
            // one picks order_details_label_your_address. After this step z holds "not empty" and
            // z1 holds "empty".
            s4 = SydalioViews.getString((z ? R.string.time_slot_reservation_zip_code_postcode_title : R.string.order_details_label_your_address), this.title.getResources());
            z1 = z;
            z = notEmpty;
        }
        else {
            z1 = false;
        }
        // Bit 64 is only set by invalidateAll, so the click listener is attached once per full
        // refresh.
        if((v & 0x40) != 0) {
            this.container.setOnClickListener(this.mCallback6);
        }
        // The card model reaches both includes whenever it changes (bit 32) or on a full refresh.
        if((v & 0x60) != 0) {
            this.headerBinding.setState(addressViewModel0);
            this.footerBinding.setVoucherModel(addressViewModel0);
        }
        if((v & 80) != 0) {
            this.footerBinding.setSummaryModel(uiInteractionHolder0);
        }
        if((72 & v) != 0) {
            this.footerBinding.setDetailsModel(chooseDeliveryMethodViewModel0);
        }
        // emptyGroup is enabled when the list is non-empty and loadingGroup when it is empty. For
        // example, an empty list disables emptyGroup and enables loadingGroup.
        if((v & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.title, s4);
            ViewBindingsKt.setViewEnabled(this.emptyGroup, z);
            ViewBindingsKt.setViewEnabled(this.loadingGroup, z1);
        }
        // The children run after the parent has pushed the new models into them, so they update in
        // the same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any parent bit counts as pending. Otherwise a pending include still makes the whole
            // binding pending.
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        boolean z = true;
        switch(localFieldId) {
            case 0: {
                AddressFormTsrjBinding footer = (AddressFormTsrjBinding) data;
                return this.onFooterChanged(fieldId);
            }
            case 1: {
                AreasAdditionalInfoBinding header = (AreasAdditionalInfoBinding) data;
                return this.onHeaderChanged(fieldId);
            }
            case 2: {
                LiveData liveData0 = (LiveData) data;
                // Field id 0 means the LiveData value changed. Setting bit 4 and returning true
                // lets the base class schedule the rebind.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                else {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }
}
