/*
 * Binds a membership details layout that has a subtitle text view and a body text view but no
 * bindable variables. The constructor maps the views by id and tags the root view with this
 * binding. A single dirty flag tracks pending work: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.membership.details.R;

public final class LayoutMembershipDetailsBodyBasicBindingImpl extends MembershipBaseBinding {
    /**
     * Maps the two text view ids to their slots in the bindings array; the root takes slot 0 and
     * has no entry here.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags;

    public LayoutMembershipDetailsBodyBasicBindingImpl(View view, DataBindingComponent component) {
        super(0, view, component);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutMembershipDetailsBodyBasicBindingImpl.viewIndexById);
        final TextView membership_details_basic_body = (TextView) bindings[2];
        final TextView membership_details_basic_subtitle = (TextView) bindings[1];
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        // -1 marks every bit dirty at first; the invalidateAll call that follows narrows this to 1
        // and requests a rebind.
        this.dirtyFlags = -1;
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // This layout declares no variables, so any id is accepted and its value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    static {
        LayoutMembershipDetailsBodyBasicBindingImpl.viewIndexById.put(R.id.membership_details_basic_subtitle, 1);
        LayoutMembershipDetailsBodyBasicBindingImpl.viewIndexById.put(R.id.membership_details_basic_body, 2);
    }
}
