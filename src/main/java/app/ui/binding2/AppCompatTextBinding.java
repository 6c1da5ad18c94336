/*
 * Pushes a String from the inherited text field into the label TextView through the dirty-flag
 * cycle. setVariable or setText records the value, raises a bit and requests a rebind, and
 * executeBindings later writes the text once per pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a plain String under id 208 to the label. Bit 0x1 marks new text and bit 0x2 is set by
 * invalidateAll().
 */
public final class AppCompatTextBinding extends PlainTextBinding {

    public long mDirtyFlags;

    public AppCompatTextBinding(Object bindingComponent, View root, AppCompatTextView label) {
        super(bindingComponent, root, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because
                // executeBindings treats both bits alike.
                mDirtyFlags = 2;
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
            if (208 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                // Any other id returns false, so the caller learns this binding has no such
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setText during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
