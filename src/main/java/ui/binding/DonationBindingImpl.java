/*
 * Binds a donation item. The constructor maps the layout's views and calls invalidateAll, which
 * marks everything dirty for this binding and its included child. setDonation and setActions each
 * store a variable, set its dirty bit and request a rebind. executeBindings snapshots and clears
 * the flags, writes the donation's points conversion rate into titleText and passes the donation
 * and actions on to the included donationLayout. It then runs that child's bindings. Pending-state
 * checks, lifecycle owner and invalidation all cover the child as well.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CharityDetailsDonationSection;
import app.charity.donation.CharityDonationActions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import offersbinding.ItemCharityDetailsDonationBinding;

public final class DonationBindingImpl extends ItemCharityDetailsDonationBinding  {

    /**
     * Include table with one slot per mapped view; it records that the root at index 0 includes
     * layout_donation, and that layout's binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"layout_donation"};
        sIncludes.setIncludes(
                0,
                includedLayouts,
                new int[] {2},
                new int[] {R.layout.layout_donation});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag; R.id.title goes into slot 3.
        sViewsWithIds.put(R.id.title, 3);
    }

    /**
     * All bits are set at first, so bindings are pending until the constructor's invalidateAll
     * replaces them with 0x8, the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public DonationBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills 4 slots: root 0, title text 1, included
        // binding 2, title view 3.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private DonationBindingImpl(DataBindingComponent bindingComponent, View _root,
            Object[] bindings) {
        super(bindingComponent, _root,
                (TextView) bindings[1], (DonationActionsBinding) bindings[2]);
        TextView title = (TextView) bindings[3];
        // Clears the layout tag that mapBindings used to find this view.
        this.titleText.setTag(null);
        if (this.donationLayout != null) {
            // Links the included binding to this one, so its rebind requests go through this
            // parent.
            setContainedBinding(this.donationLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up later from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included child has unapplied changes, even if this binding's own
        // flags are clear.
        if (donationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xa and 0xc masks in executeBindings, so the next pass
            // re-evaluates the title, the donation and the actions.
            mDirtyFlags = 8;
        }
        // Invalidates the child too, since its views are bound from this binding's values.
        donationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included donationLayout; changes reported for any other local field
        // are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeDonationLayout((DonationActionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDonationLayout(DonationActionsBinding DonationLayout, int fieldId) {
        // Field id 0 is the data binding "all properties" id; only that case sets bit 0x1 and
        // reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same lifecycle owner, so its observers follow the same lifecycle.
        donationLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generated variable ids: 98 routes to setDonation and 20 to setActions; unknown ids
        // return false.
        if (98 == variableId) {
            setDonation((CharityDetailsDonationSection) variable);
        }
        else if (20 == variableId) {
            setActions((CharityDonationActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDonation(CharityDetailsDonationSection Donation) {
        this.mDonation = Donation;
        synchronized (this) {
            // Bit 0x2 marks the donation as changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public final void setActions(CharityDonationActions Actions) {
        this.mActions = Actions;
        synchronized (this) {
            // Bit 0x4 marks the actions as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters called during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String donationTitle = null;
        CharityDetailsDonationSection donation = mDonation;
        CharityDonationActions actions = mActions;

        // 0xa is donation (0x2) plus full invalidation (0x8). After setActions alone the flags are
        // 0x4, and 0x4 & 0xa is 0, so the title and the donation model are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                if (donation != null) {
                    // The title shows the points conversion rate; with a null donation it stays
                    // null and the title text is cleared.
                    donationTitle = donation.getPointsConversionRate();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, donationTitle);
            // The same donation object also drives the included donation actions layout.
            this.donationLayout.setDonationModel(donation);
        }
        // 0xc is actions (0x4) plus full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                this.donationLayout.setActionModel(actions);
        }
        // Runs the child's pending bindings now, after its models were set above, so it updates in
        // the same pass.
        executeBindingsOn(this.donationLayout);
    }
    /* flag mapping
        flag 0 (0x1L): donationLayout
        flag 1 (0x2L): donation
        flag 2 (0x4L): actions
        flag 3 (0x8L): null
    flag mapping end*/
}
