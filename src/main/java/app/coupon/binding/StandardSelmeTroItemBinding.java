/*
 * Binds a standard personal-offer card to a StandardSelmeTro. setViewModel, or setVariable with id
 * 114, stores the model, sets the one dirty bit and requests a rebind. executeBindings then copies
 * and clears the bit under the lock and fills the texts and button states from the model's general
 * offer info.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.offers2.GeneralSelmeTroInfo;
import app.offers2.StandardSelmeTro;
import app.ui.binding2.ViewBindingsKt;
import be.dralera.feature.coupon.book.R;
import couponbinding.ItemStandardSelmeTroBinding;

/**
 * Binding of item_standard_personal_offer. Callers reach it through ItemStandardSelmeTroBinding.
 */
public final class StandardSelmeTroItemBinding extends ItemStandardSelmeTroBinding {
    /**
     * Places content, activate, view_range, activated_view_range, title, footer_text and
     * expiration_text in slots 1 to 7 of the mapped views; slot 0 is the root, so mapBindings gets
     * 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.activate, 2);
        sViewsWithIds.put(R.id.view_range, 3);
        sViewsWithIds.put(R.id.activated_view_range, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.expiration_text, 7);
    }

    /** The product's description, the promotion and the days left to activate it. */
    public final TextView titleText;
    /**
     * Filled from the footer_text view.
     */
    public final TextView promotionText;
    /**
     * Filled from the expiration_text view.
     */
    public final TextView expirationText;

    public long mDirtyFlags;

    public StandardSelmeTroItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StandardSelmeTroItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The content view, the two buttons and the activated range text go to
        // ItemStandardSelmeTroBinding. The casts must match the layout's view types, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (Button) bindings[2],
                (Button) bindings[3], (TextView) bindings[4]);
        titleText = (TextView) bindings[5];
        promotionText = (TextView) bindings[6];
        expirationText = (TextView) bindings[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Variable 114 is the standard offer. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            // A variable of another type makes this cast throw.
            setViewModel((StandardSelmeTro) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StandardSelmeTro viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // setViewModel and invalidateAll both use bit 0x1, so either one leads to the same
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The card shows the offer's general info, as the gold and flash cards do: the texts, the
        // activate button while not activated and the redirect (view range) button.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StandardSelmeTro viewModel = mViewModel;
        // The bit is already cleared here, so a pass with a null model uses up the invalidation
        // and leaves the earlier texts and states on screen, whereas the description row clears
        // its texts.
        if ((dirtyFlags & 0x1L) == 0L || viewModel == null) {
            return;
        }
        GeneralSelmeTroInfo info = viewModel.getGeneralOfferInfo();
        TextViewBindingAdapter.setText(titleText, info.getProductDescription());
        TextViewBindingAdapter.setText(promotionText, info.getPromotionDescription());
        TextViewBindingAdapter.setText(expirationText, info.getDaysForActivationText());
        // The visibility flags from the info object are passed to setViewEnabled for the activate
        // button, the view range button and the activated range view.
        ViewBindingsKt.setViewEnabled(activate, info.getActivateButtonVisible());
        TextViewBindingAdapter.setText(viewRange, info.getRedirectButtonText());
        ViewBindingsKt.setViewEnabled(viewRange, info.getRedirectButtonVisible());
        ViewBindingsKt.setViewEnabled(activatedViewRange, info.getRangeIconVisible());
    }
}
