/*
 * Shows or hides a layout and sets a button's click listener for a search-store screen, driven by
 * two LiveData booleans from SearchStoreViewModel. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The layout is visible only when hasNoResults and
 * isStoreListVisible are both true, and the store-list LiveData is read and observed only after
 * hasNoResults came out true.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.store.SearchStoreViewModel;
import be.dralera.my.R;

public final class BolCardBinding extends ActionButtonsBinding {
    /**
     * Pairs each of four view ids with one of the indices 2 to 5.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the hasNoResults LiveData, 2 is isStoreListVisible, 4 the view model, 8 the click
     * listener and 16 a full invalidation; executeBindings masks with 23 (1|2|4|16) for visibility
     * and 24 (8|16) for the listener.
     */
    public long mDirtyFlags;

    public BolCardBinding(Object bindingComponent, View view, ConstraintLayout layout, ImageButton button) {
        super(bindingComponent, view, layout, button);
    }


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_bol, 2);
        viewIdMap.put(R.id.text_bol, 3);
        viewIdMap.put(R.id.image_ipba, 4);
        viewIdMap.put(R.id.text_ipba, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Variable ids 223 and 37 map to the view model and the click listener; any other id
        // returns false so the caller knows this binding did not take it.
        if (223 == variableId) {
            setViewModel((SearchStoreViewModel) variable);
        } else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The bit is set under the same lock that executeBindings uses to take and reset the
        // flags, so a bit is never lost between that read and that reset.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchStoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Sets bit 1 only when fieldId is 0, the id for a change of the LiveData value itself; other
     * ids return false and schedule nothing.
     */
    public final boolean markDirtyBit0(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasNoResults registration and 1 the isStoreListVisible
        // registration, as made by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit0(fieldId);
            }
            case 1: {
                boolean changed = false;
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 16; since 16 lies in both masks 23 and 24, the next pass
            // re-reads both LiveData values and sets the listener again.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    // the layout is shown only when there are no results and the store list is visible
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchStoreViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        // Bits 32, 64, 128 and 256 are set only on this local copy and never reach mDirtyFlags.
        long visibilityFlags = dirtyFlags & 23;
        int visibility = 0;
        boolean viewModelHasNoResultsGetValue;
        if (visibilityFlags != 0) {
            LiveData<Boolean> viewModelHasNoResults = null;
            if (viewModel != null) {
                viewModelHasNoResults = viewModel.getHasNoResults();
            }
            // When the view model is null this registers null, which drops the previous observer
            // on slot 0.
            updateLiveDataRegistration(0, viewModelHasNoResults);
            // safeUnbox turns a missing or null value into false.
            viewModelHasNoResultsGetValue = ViewDataBinding.safeUnbox(viewModelHasNoResults != null ? viewModelHasNoResults.getValue() : null);
            if (visibilityFlags != 0) {
                if (viewModelHasNoResultsGetValue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            viewModelHasNoResultsGetValue = false;
        }
        boolean viewModelIsStoreListVisibleGetValue;
        // Only when hasNoResults is true is the store-list LiveData read and its observer
        // refreshed; otherwise its value stays false.
        if ((dirtyFlags & 256) != 0) {
            LiveData<Boolean> viewModelIsStoreListVisible = null;
            if (viewModel != null) {
                viewModelIsStoreListVisible = viewModel.isStoreListVisible();
            }
            updateLiveDataRegistration(1, viewModelIsStoreListVisible);
            viewModelIsStoreListVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsStoreListVisible != null ? viewModelIsStoreListVisible.getValue() : null);
        } else {
            viewModelIsStoreListVisibleGetValue = false;
        }
        // Example: hasNoResults true and isStoreListVisible true leave visibility at 0
        // (View.VISIBLE); hasNoResults false forces the second value to false, so visibility
        // becomes 8 (View.GONE).
        long visibleFlags = dirtyFlags & 23;
        if (visibleFlags != 0) {
            if (!viewModelHasNoResultsGetValue) {
                viewModelIsStoreListVisibleGetValue = false;
            }
            if (visibleFlags != 0) {
                if (viewModelIsStoreListVisibleGetValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!viewModelIsStoreListVisibleGetValue) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 23) != 0) {
            this.layout.setVisibility(visibility);
        }
        // The listener is set again only when it changed or after invalidateAll.
        if ((dirtyFlags & 24) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
