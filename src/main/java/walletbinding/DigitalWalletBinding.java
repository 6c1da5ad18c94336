/*
 * Shared base for the wallet fragment binding that exposes the toolbar and list views and stores
 * the view model that the concrete subclass's setViewModel assigns and schedules for rebinding,
 * while getViewModel only reads that stored field back.
 */
package walletbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import digitalwallet.DigitalWalletViewModel;

/**
 * Base of the fragment_my_digital_wallet binding; the mapper builds FragmentMyDigitalWalletBinding.
 */
public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView digitalWalletListRecycler;
    /**
     * Null until a subclass's setViewModel runs, and the concrete binding reads it during its
     * rebind pass.
     */
    protected DigitalWalletViewModel mViewModel;

    protected DigitalWalletBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar toolbar,
            RecyclerView digitalWalletListRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.digitalWalletListRecycler = digitalWalletListRecycler;
    }

    public abstract void setViewModel(DigitalWalletViewModel viewModel);

    public DigitalWalletViewModel getViewModel() {
        return mViewModel;
    }
}
