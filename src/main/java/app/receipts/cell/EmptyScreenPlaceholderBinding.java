/*
 * Binds the empty-screen placeholder inside the receipts overview. The container is shown only
 * while the view model's hasNoReceipts LiveData is true, and a tap on its button sets a bottom-tab
 * selection on the view model. Changes set bits in dirtyFlags, and executeBindings reads and
 * clears those bits under the lock before it touches any view.
 */
package app.receipts.cell;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.dralera.feature.digital.receipts.R;

import home3.Page;
import app.receipts.callback.ReceiptPreferenceCallbacks;
import app.receipts.details.ReceiptsOverviewViewModel;

public final class EmptyScreenPlaceholderBinding extends DralaLorTypeBinding
        implements ReceiptPreferenceCallbacks.Listener {
    /**
     * Slots 2 to 4 hold the image, body and title views by ID; mapBindings fills 5 slots, with the
     * container and button in slots 0 and 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 hasNoReceipts changed, 0x2 view model replaced, 0x4 full rebind. The value is -1
     * until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
    public final ReceiptPreferenceCallbacks clickCallback;

    static {
        viewsWithIds.put(R.id.ibizaEmptyViewImageView, 2);
        viewsWithIds.put(R.id.ibizaEmptyViewBodyLabel, 3);
        viewsWithIds.put(R.id.ibizaEmptyViewTitleLabel, 4);
    }

    public EmptyScreenPlaceholderBinding(final View root, final DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, mapBindings(dataBindingComponent, root, 5, null, viewsWithIds));
    }

    private EmptyScreenPlaceholderBinding(final View root, final DataBindingComponent dataBindingComponent,
            final Object[] bindings) {
        super(root, (Button) bindings[1], (ConstraintLayout) bindings[0], dataBindingComponent);

        // initialize components
        this.container.setTag(null);
        this.typeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new ReceiptPreferenceCallbacks(this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            setViewModel((ReceiptsOverviewViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the hasNoReceipts LiveData, is observed; fieldId 0 means its value
        // changed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(ReceiptsOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiptsOverviewViewModel viewModel = this.viewModel;
        // 0x7 covers every bit, so any pending change re-reads and re-registers hasNoReceipts.
        long viewModelFlags = dirtyFlags & 0x7L;
        // 0 is View.VISIBLE and is kept only when hasNoReceipts is true. Example: true leaves the
        // container VISIBLE, while false, null or no view model makes it GONE.
        int containerVisibility = 0;

        if (viewModelFlags != 0L) {
            LiveData<Boolean> hasNoReceipts;
            if (viewModel != null) {
                hasNoReceipts = viewModel.getHasNoReceipts();
            } else {
                hasNoReceipts = null;
            }
            updateLiveDataRegistration(0, hasNoReceipts);
            boolean noReceipts = ViewDataBinding.safeUnbox(hasNoReceipts != null ? hasNoReceipts.getValue() : null);
            if (viewModelFlags != 0L) {
                dirtyFlags |= noReceipts ? 0x10L : 0x8L;
            }
            // read ViewModel.hasNoReceipts ? View.VISIBLE : View.GONE
            if (!noReceipts) {
                containerVisibility = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Attached only on a full rebind; clickCallback calls back into onClick.
            this.typeButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        ReceiptsOverviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each tap builds a new Page with "Shop" and -1 as the selection; without a view
            // model, the tap is ignored.
            Page bottomTabState = new Page("Shop", -1);
            viewModel.getBottomTabState().setSelection(bottomTabState);
        }
    }
}
