/*
 * Binds the wallet fragment's views and fills the balance and expiration texts from the view
 * model's wallet detail LiveData. setViewModel and invalidateAll set dirty bits and request a
 * rebind. Each rebind pass re-registers slot 0 on the current wallet detail, and every later
 * change to that LiveData reaches onFieldChange, so the header refreshes on the next pass.
 */
package walletbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.digital.wallet.R;
import digitalwallet.DigitalWalletViewModel;
import digitalwallet.model.DigitalWalletBalanceInfo;

/**
 * Binding of fragment_my_digital_wallet. Callers reach it through DigitalWalletBinding. The header
 * shows the view model's wallet detail: the balance and what expires when. Dirty bits: 0x1 for the
 * wallet detail LiveData in slot 0, 0x2 for the view model and 0x4 for a full rebind.
 */
public final class FragmentMyDigitalWalletBinding extends DigitalWalletBinding {
    /**
     * Maps layout view ids to their index in the array that mapBindings fills, where indices 1 to
     * 4 are the named views taken below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.digital_wallet_list_recycler, 2);
        sViewsWithIds.put(R.id.digital_wallet_balance, 3);
        sViewsWithIds.put(R.id.digital_wallet_balance_expiration, 4);
    }

    public final TextView balance;
    public final TextView balanceExpiration;

    public long mDirtyFlags;

    public FragmentMyDigitalWalletBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMyDigitalWalletBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One local field slot, used for the wallet detail LiveData that executeBindings registers
        // as slot 0.
        super(bindingComponent, root, 1, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        balance = (TextView) bindings[3];
        balanceExpiration = (TextView) bindings[4];
        root.setTag(null);
        // The plain tag is cleared, and the keyed tag lets the root view lead back to this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the full-rebind bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 223 is handled, and any other id returns false so the caller sees it is
        // not part of this layout.
        if (223 == variableId) {
            setViewModel((DigitalWalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DigitalWalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported through the slot 0 registration with field id 0 marks the wallet
        // detail dirty, and returning true asks the base class for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change that arrives during this
            // pass sets a bit again and schedules another pass.
            mDirtyFlags = 0L;
        }
        DigitalWalletViewModel viewModel = mViewModel;
        LiveData<DigitalWalletBalanceInfo> walletDetail = viewModel == null ? null : viewModel.getWalletDetail();
        // Slot 0 ties to onFieldChange, so each new wallet detail rebinds the header.
        updateLiveDataRegistration(0, walletDetail);
        DigitalWalletBalanceInfo detail = walletDetail == null ? null : walletDetail.getValue();
        // Until the detail arrives the header stays empty.
        balance.setText(detail == null ? null : detail.getCurrentBalance());
        balanceExpiration.setText(detail == null ? null : detail.getExpirationAmountAndDate());
    }
}
