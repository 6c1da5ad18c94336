/*
 * Binds a registration screen made of a toolbar and an included account form layout. The only
 * variable is the registration view model. Setting it marks the screen dirty, and on the next
 * executeBindings it is forwarded to the included AccountFormBinding, whose own pending bindings
 * then run. The lifecycle owner, invalidation and pending checks are all passed on to the included
 * binding as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import app.registration2.RegistrationViewModel;

import be.dralera.feature.ibiza.registration.R;

public final class RegistrationScreenBinding extends ToolbarBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    static {
        final String[] layoutNames = new String[]{"content_create_account_v2"};
        final IncludedLayouts includes = INCLUDES;
        // Root view index 0 includes content_create_account_v2, whose binding goes in slot 1 of
        // the 3-slot array; VIEW_IDS puts the toolbar in slot 2.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.content_create_account_v2});
        final SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags;

    public RegistrationScreenBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, AccountFormBinding accountFormBinding, Toolbar toolbar) {
        super(obj, view, coordinatorLayout, accountFormBinding, toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the included form binding runs with the same lifecycle as the
        // screen.
        this.content.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final RegistrationViewModel vm = this.mViewModel;
        // Mask 6 covers bit 2 (setViewModel) and bit 4 (invalidateAll); bit 1 on its own comes
        // from a content change and skips the push. After setViewModel, flags is 2 and 2 & 6 is 2,
        // so the form receives the view model. After only a content change, flags is 1 and 1 & 6
        // is 0, so nothing is pushed.
        if ((flags & 6) != 0) {
            this.content.setViewModel(vm);
        }
        // Runs the child's pending bindings in the same pass, after it may have received the view
        // model.
        executeBindingsOn(this.content);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // The screen still counts as pending if the included form has work left, even when its own
        // flags are clear.
        return this.content.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }

        this.content.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 refers to the included form binding; any other local field reports
                // no change.
                return onChangeContent((AccountFormBinding) object, fieldId);
            }
            default : {
                return false;
            }
        }
    }

    private boolean onChangeContent(AccountFormBinding accountFormBinding, int fieldId) {
        // Only field id 0 marks the screen dirty, with bit 1; any other property change of the
        // form is ignored.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // 223 is the binding id of the view model variable.
        if (223 == variableId) {
            this.setViewModel((RegistrationViewModel) object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override // ToolbarBinding
    public void setViewModel(RegistrationViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(223);
        requestRebind();
    }
}
