/*
 * Binds the invite-member fragment: the public constructor has mapBindings locate the toolbar and
 * disclaimer through the id table in sViewsWithIds, and the private one stores them, tags the root
 * and invalidates. A view model can be set through setVariable id 223 or setViewModel, which ORs
 * in bit 0x1, notifies listeners and requests a rebind; invalidateAll instead resets the flags to
 * 0x2. executeBindings clears the flags without reading the view model.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.viewhousehold.R;
import invitemembers.InviteMembersViewModel;

/**
 * Binding of fragment_invite_member.
 */
public final class FragmentInviteMemberBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are binding-array slots: the toolbar lands in bindings[1] and the disclaimer
        // in bindings[2], matching the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.disclaimer, 2);
    }

    public final Toolbar toolbar;
    public final TextView disclaimer;
    protected InviteMembersViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentInviteMemberBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the two id-mapped views plus index 0, which is not read into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentInviteMemberBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.disclaimer = (TextView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 is accepted; a value of another type makes the cast throw
        // ClassCastException, while null passes the cast and is stored.
        if (223 == variableId) {
            setViewModel((InviteMembersViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InviteMembersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public InviteMembersViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 from setViewModel is replaced by 0x2;
            // either value still makes hasPendingBindings true.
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
