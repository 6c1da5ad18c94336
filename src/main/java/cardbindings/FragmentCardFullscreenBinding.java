/*
 * Binds the full-screen card fragment: it maps the toolbar and barcode progress bar out of the
 * inflated tree and holds two variables, the view model (id 223) and the card (id 240). Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners of the property and
 * schedules a pass. executeBindings only clears the flags, and the class stays open for the
 * large-screen variant.
 */
package cardbindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loyalty14.LoyaltyCardBoostItem;
import be.dralera.feature.card.fullscreen.R;
import card.fullscreen.CardFullscreenViewModel;

/**
 * Binding of fragment_card_fullscreen.
 */
public class FragmentCardFullscreenBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array mapBindings fills, so the constructor can read
     * the toolbar at 1 and the progress bar at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.barcode_progress_bar, 2);
    }

    public final Toolbar toolbar;
    public final ProgressBar barcodeProgressBar;
    protected CardFullscreenViewModel mViewModel;
    protected LoyaltyCardBoostItem mCard;
    public long mDirtyFlags;

    public FragmentCardFullscreenBinding(View root, DataBindingComponent bindingComponent) {
        // The array has three slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCardFullscreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.barcodeProgressBar = (ProgressBar) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((CardFullscreenViewModel) variable);
            return true;
        }
        if (240 == variableId) {
            setCard((LoyaltyCardBoostItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CardFullscreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Returns the last value passed to setViewModel or to setVariable with id 223.
     */
    public CardFullscreenViewModel getViewModel() {
        return mViewModel;
    }

    public void setCard(LoyaltyCardBoostItem card) {
        this.mCard = card;
        synchronized (this) {
            // Bits are ORed, so after setViewModel and setCard the flags are 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    public LoyaltyCardBoostItem getCard() {
        return mCard;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits, so 0x3 becomes 0x4.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
