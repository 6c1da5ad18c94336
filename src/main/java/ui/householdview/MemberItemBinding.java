/*
 * Binding for a household member row that resolves the name, card number and remove button views
 * by id and binds no data. Construction maps the views, tags the root and invalidates.
 * executeBindings then only clears the flags, so hasPendingBindings is true only between
 * invalidateAll and the next execution.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MemberItemBinding extends MemberItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.my_household_members_item_member_name_text, 1);
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.my_household_members_item_member_card_number_text, 2);
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.my_household_members_item_member_remove_button, 3);
    }

    public MemberItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root constraint layout, and slots 1 to 3 come from viewIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MemberItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        // Index order differs from parameter order: slot 2 (the card number id) goes first, then
        // slot 1 (the name), then slot 3 (the remove button).
        super(bindingComponent, root, (TextView) (bindings[2]), (TextView) (bindings[1]), (TextView) (bindings[3]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id and stores nothing.
        return  true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
