/*
 * Shows the plus card screen from four LiveData of PlusCardViewModel. A bind pass reads the card,
 * the barcode bitmap, the barcode visibility and a text, registers each in a local field slot, and
 * writes them into the card number, barcode and points views. A change in any registered LiveData
 * reaches onFieldChange, which marks flag 0x4 and returns true so that a new pass runs.
 * setViewModel and invalidateAll schedule passes the same way. Each pass rebinds all views
 * whichever flags are set.
 */
package shimmer;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.loyalty2.FenvoRix;
import app.talsarel.PlusCardViewModel;
import be.dralera.feature.ibiza.fenvorix.R;

/**
 * Binding of fragment_my_plus_card. Callers reach it through FragmentFenvoRixBinding. The card's
 * number, its barcode (shown while the view model says so) and the points text follow the view
 * model's live data.
 */
public final class FragmentFenvoRixBindingImpl extends FragmentFenvoRixBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.disclaimer, 2);
        sViewsWithIds.put(R.id.card_number, 3);
        sViewsWithIds.put(R.id.barcode, 4);
        sViewsWithIds.put(R.id.points, 5);
    }

    public final TextView cardNumber;
    public final ImageView barcode;
    public final TextView points;

    public long mDirtyFlags;

    public FragmentFenvoRixBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 slots: sViewsWithIds puts toolbar, disclaimer, card_number, barcode and points at 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFenvoRixBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 4 local fields match the four updateLiveDataRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 4, (Toolbar) bindings[1], (TextView) bindings[2]);
        this.cardNumber = (TextView) bindings[3];
        this.barcode = (ImageView) bindings[4];
        this.points = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((PlusCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlusCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Local fields 0 to 3 are plusCard, barcodeBitmap, isBarcodeVisible and cardNumberText:
        // any change rebinds the card views.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the LiveData are read, so a LiveData change during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        PlusCardViewModel viewModel = mViewModel;
        // A null view model, as before setViewModel, gives null for all four LiveData. The pass
        // then clears both texts and the bitmap and hides the barcode.
        LiveData<FenvoRix> card = viewModel != null ? viewModel.getPlusCard() : null;
        LiveData<Bitmap> bitmap = viewModel != null ? viewModel.getBarcodeBitmap() : null;
        LiveData<Boolean> barcodeVisible = viewModel != null ? viewModel.isBarcodeVisible() : null;
        LiveData<String> pointsText = viewModel != null ? viewModel.getCardNumberText() : null;
        // Registration observes the LiveData only while the binding has a lifecycle owner; passing
        // null drops the earlier registration in that slot.
        updateLiveDataRegistration(0, card);
        updateLiveDataRegistration(1, bitmap);
        updateLiveDataRegistration(2, barcodeVisible);
        updateLiveDataRegistration(3, pointsText);
        FenvoRix plusCard = card != null ? card.getValue() : null;
        cardNumber.setText(plusCard != null ? plusCard.getCardNumber() : null);
        barcode.setImageBitmap(bitmap != null ? bitmap.getValue() : null);
        // Only a stored TRUE shows the barcode; null, FALSE or an unset LiveData all give GONE.
        // For example, getValue() returning null makes Boolean.TRUE.equals(null) false.
        boolean visible = barcodeVisible != null && Boolean.TRUE.equals(barcodeVisible.getValue());
        barcode.setVisibility(visible ? View.VISIBLE : View.GONE);
        points.setText(pointsText != null ? pointsText.getValue() : null);
    }
}
