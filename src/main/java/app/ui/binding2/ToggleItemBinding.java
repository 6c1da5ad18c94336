/*
 * Binds a toggle row. A title text and a switch show a FacetValue's title and selected state, and
 * a click on the root layout passes that value to a PaymentListener. Each setter stores a
 * variable, sets its dirty bit, notifies its property id and requests a rebind. executeBindings()
 * takes and clears the flags under the lock, attaches the click listener on a full rebind, and
 * refreshes the text and switch when the value changed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.facets.FacetValue;
import app.listener.ClickListener;
import app.listener3.PaymentListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class ToggleItemBinding extends ToggleItemBindingBase implements ClickListener.ViewAction {

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with this binding as its action and with source id 1.
     */
    public final ClickListener mCallback1;

    public ToggleItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleItemBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[1]),
                ((SwitchCompat) bindings[2]));
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll(), so the listener already exists when the first full
        // rebind attaches it.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25:
                // Id 25 goes through setCardModel, and id 172 stores the FacetValue inline and
                // sets bit 0x1. Either cast throws ClassCastException for a wrong type, and any
                // other id returns false.
                setCardModel((PaymentListener) variable);
                return true;

            case 172:
                this.paymentMethod = (FacetValue) variable;

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(172);
                super.requestRebind();
                return true;

            default:
                break;
        }
        return false;
    }

    public final void setCardModel(final PaymentListener cardModel) {
        this.cardModel = cardModel;

        synchronized (this) {
            // Bit 0x2 changes no view in executeBindings(). The listener is read when the row is clicked
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(final View view, final int sourceId) {
        // Both fields are read at click time, so the latest values are used. Without a card model
        // the click does nothing, and a null payment method is passed on as is.
        final FacetValue paymentMethod = this.paymentMethod;
        final PaymentListener cardModel = this.cardModel;
        final boolean hasCardModel = (cardModel) != (null);

        if(hasCardModel) {
            cardModel.onPaymentResult(paymentMethod);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacetValue paymentMethod = this.paymentMethod;
        boolean paymentMethodSelected = false;
        java.lang.String paymentMethodName = null;

        // Mask 0x5 means the payment method or a full rebind. A null method leaves the title null
        // and the switch unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                if (paymentMethod != null) {
                    // read paymentMethod.selected
                    paymentMethodSelected = paymentMethod.getSelected();
                    // read paymentMethod.title
                    paymentMethodName = paymentMethod.getTitle();
                }
        }
        // The click listener is attached only on the full rebind started by invalidateAll(), not on each
        // variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // Example: after setCardModel alone the flags are 0x2, so neither block runs. After
        // invalidateAll() they are 0x4, so the listener, the text and the switch are all set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, paymentMethodName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, paymentMethodSelected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
