/*
 * Drives the enabled state of a Lottie animation view from one Boolean variable. setVariable
 * stores the value under its id and sets bit 0x1; invalidateAll sets the full-refresh bit 0x2.
 * executeBindings applies the value when either bit is pending.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ViewBindingsKt;

public final class LottieBindingImpl extends LottieBinding  {

    /**
     * The view is passed in directly, and the constructor does not call invalidateAll.
     */
    public LottieBindingImpl(Object bindingComponent, View root, LottieAnimationView animationView) {
        super(bindingComponent, root, animationView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only id handled; any other id returns false and leaves mEnabled as it was.
        if (222 == variableId) {
            this.mEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(222);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made during this pass starts
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        boolean unboxEnabledEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset mEnabled passes false to
            // setViewEnabled.
            unboxEnabledEnabled = ViewDataBinding.safeUnbox(enabled);
            ViewBindingsKt.setViewEnabled(this.animationView, unboxEnabledEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
