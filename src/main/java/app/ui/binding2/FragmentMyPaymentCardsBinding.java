package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import checkout.paymentmethods.PaymentMethodsPresenter;

/**
 * Binding of fragment_my_payment_cards: the saved payment cards under a toolbar, with the loading
 * and empty groups, the save button (actionButton: the selected card becomes the default) and the
 * add-card button. The fragment drives every other view.
 */
public class FragmentMyPaymentCardsBinding extends ListToolbarBinding {
    public long dirtyFlags = -1L;

    /** Opens the add-card screen. */
    public final Button addCardButton;

    public FragmentMyPaymentCardsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FragmentMyPaymentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (Button) bindings[7], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[3], (Group) bindings[5], (Group) bindings[6], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        rootLayout.setTag(null);
        actionButton.setTag(null);
        coordinator.setTag(null);
        contentLayout.setTag(null);
        emptyGroup.setTag(null);
        loadingGroup.setTag(null);
        itemList.setTag(null);
        toolbar.setTag(null);
        addCardButton = (Button) bindings[8];
        addCardButton.setTag(null);
        // The fragment assigns the item field itself (Kotlin reaches the field, not setItem), so
        // the buttons read the presenter when they are tapped; before it is set, a tap does nothing.
        actionButton.setOnClickListener(view -> {
            if (item != null) item.onSaveClicked();
        });
        addCardButton.setOnClickListener(view -> {
            if (item != null) item.onAddNewCardClicked();
        });
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(PaymentMethodsPresenter item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
