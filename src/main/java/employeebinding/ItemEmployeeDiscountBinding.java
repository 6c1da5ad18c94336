/*
 * Shows one employee discount item: three TextViews found by id receive the item's title,
 * formatted balance and formatted expiration date. setTextItem stores the item in the inherited
 * mTextItem and raises bit 0x1, the same bit invalidateAll sets. executeBindings copies the texts
 * only when that bit was set and an item is present. setVariable accepts no id, so the item can
 * only arrive through setTextItem.
 */
package employeebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.feature.employee.discount.R;
import calmevo.CalmeVoBinding;
import tordevel.CalmeVoItem;

/**
 * Binding of item_employee_discount: one employee discount (the text item GenericViewHolder sets)
 * with its title, balance and expiry date.
 */
public final class ItemEmployeeDiscountBinding extends CalmeVoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.employee_discount_title, 1);
        sViewsWithIds.put(R.id.employee_discount_balance, 2);
        sViewsWithIds.put(R.id.employee_discount_expiration, 3);
    }

    public final TextView titleText;
    public final TextView balanceText;
    public final TextView expirationText;
    public long mDirtyFlags;

    public ItemEmployeeDiscountBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: slots 1 to 3 hold the title, balance and expiration views mapped through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemEmployeeDiscountBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        balanceText = (TextView) bindings[2];
        expirationText = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTextItem(CalmeVoItem textItem) {
        mTextItem = textItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter running during the
            // pass sets the bit again and its own requestRebind brings a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalmeVoItem item = mTextItem;
        // Example: right after construction the flags are 0x1 but no item is set, so the pass
        // clears them and returns, leaving the views as inflated. If the item is set back to null
        // later, the previous texts also stay.
        if ((dirtyFlags & 0x1L) == 0L || item == null) {
            return;
        }
        TextViewBindingAdapter.setText(titleText, item.getTitle());
        TextViewBindingAdapter.setText(balanceText, item.getBalanceFormatted());
        TextViewBindingAdapter.setText(expirationText, item.getFormattedExpirationDate());
    }
}
