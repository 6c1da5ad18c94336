/*
 * Drives a clickable frame and a TextView from three inputs: an OrderExpandedSectionTitle whose
 * title fills the text, a click listener on the frame, and an observable Boolean passed to a
 * rotate animation on the text. Setters and onFieldChange only raise dirty bits and request a
 * rebind. executeBindings later copies and clears the bits and applies just the steps whose bits
 * are set. The Boolean is the one observed field, in local slot 0, so its own changes also come
 * back through onFieldChange.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import order.sections.OrderExpandedSectionTitle;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * mDirtyFlags bits: 0x1 is enabledState or its value, 0x2 the view model (id 114), 0x4 the click
 * listener (id 131), 0x8 set by invalidateAll(). Each step in executeBindings() checks its own bit together with 0x8.
 */
public final class ClickableFrameBinding extends ToggleTextBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces this with 8.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    public ClickableFrameBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects two views from the root into an array, index 0 the frame and 1 the
        // text, with no include layouts and no id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableFrameBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags served only to locate these views during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass so every step runs once with the values set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (114 == variableId) {
                // There is no setter for the view model; it is stored straight into the inherited
                // field and marked with 0x2.
                this.viewModel = (OrderExpandedSectionTitle) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(114);
                requestRebind();
            }
            else if (77 == variableId) {
                setEnabledState((androidx.databinding.ObservableField) variable);
            }
            else if (131 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setEnabledState(androidx.databinding.ObservableField<java.lang.Boolean> EnabledState) {
        // Registering in slot 0 observes the new field and drops the observation of the previous
        // one; a null argument only removes it.
        updateRegistration(0, EnabledState);
        this.enabledObservable = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0, the enabled state, is the only slot this class registers.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField enabledState = (androidx.databinding.ObservableField) object;
        // Field id 0 is the whole-object notice an ObservableField sends on set(); other ids mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderExpandedSectionTitle viewModel = this.viewModel;
        androidx.databinding.ObservableField enabledState = this.enabledObservable;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean enabledStateValue = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (enabledState != null) {
                    enabledStateValue = (java.lang.Boolean) enabledState.get();
                }
        }
        // 0xc is 0x4 | 0x8, so a new listener or invalidateAll() reattaches it; null is passed
        // through as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0xa is 0x2 | 0x8, so a new view model or invalidateAll() reaches this write.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.text, viewModel != null ? viewModel.getTitle() : null);
        }
        // 0x9 is 0x1 | 0x8, so the rotation reruns on a changed enabled state or a full pass, with
        // the value read above, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingsKt.animateRotateDrawable(this.text, enabledStateValue);
        }
    }
}
