/*
 * Binds a disclaimer row's title from its item and listener. setItem sets bit 1 and setActions
 * sets bit 2, each notifying observers and requesting a rebind, while invalidateAll sets bit 4.
 * executeBindings snapshots and clears the bits and reads the disclaimer text and link info when
 * the item is present. It hands them, with the listener, to DisclaimerText.setLinkText for the
 * title view. No observable fields are watched, so only the setters and invalidation trigger work.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import app.charity2.CharityDetailsDisclaimer;
import app.charity.DisclaimerText;
import app.listeners2.NameListener;

public final class ItemBindingImpl extends ItemBinding {

    /**
     * Bits: 1 item, 2 actions, 4 full invalidation. It starts at 0, so nothing is pending until a
     * setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemBindingImpl(Object bindingComponent, View _root, TextView titleText) {
        super(bindingComponent, _root, titleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String charitySupportThankYouActions;
        CharityDetailsDisclaimer.LinkInfo develestCareSettingsLink;
        CharityDetailsDisclaimer item;
        NameListener actions;

        synchronized (this) {
            // Copy and reset under the lock, so bits set by setters during this pass survive to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        item = mItem;
        actions = mActions;
        // Mask 7 covers all three bits. With a null item both values stay null, yet setLinkText
        // still runs: after setActions alone the flags are 2, 2 & 7 is 2, and nulls are passed
        // together with the listener.
        if (((dirtyFlags & 7) == 0) || item == null) {
            charitySupportThankYouActions = null;
            develestCareSettingsLink = null;
        } else {
            charitySupportThankYouActions = item.getDisclaimerText();
            develestCareSettingsLink = item.getLinkInfo();
        }

        if ((dirtyFlags & 7) != 0) {
            // The link info, the disclaimer text and the listener are applied to the same title
            // view in one call.
            DisclaimerText.setLinkText(this.titleText, develestCareSettingsLink,
                    charitySupportThankYouActions, actions);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 98 routes to setItem and 35 to setActions; other ids return false.
        if (98 == variableId) {
            setItem((CharityDetailsDisclaimer) variable);
        }
        else if (35 == variableId) {
            setActions((NameListener) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(CharityDetailsDisclaimer Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of the item change, then schedules executeBindings.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void setActions(NameListener Actions) {
        this.mActions = Actions;
        synchronized (this) {
            // Bit 2 marks the listener as changed.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
