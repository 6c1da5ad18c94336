/*
 * Shows the value of a JallaLinItem in its label. setText stores the item and sets bit 0x1, and
 * invalidateAll sets the full-refresh bit 0x2. executeBindings clears both bits and writes the
 * item's value, or null when no item is set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import jallalin.JallaLinItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextStateBindingImpl extends TextStateBinding  {

    /**
     * The label is passed in directly, and the constructor does not call invalidateAll.
     */
    public TextStateBindingImpl(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, label);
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
        // Ids other than this one return false and leave mText unchanged.
        if (98 == variableId) {
            setText((JallaLinItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(JallaLinItem Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setText during the pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JallaLinItem text = mText;
        String textValue = null;

        // 0x3 covers an item change or a full refresh; a null item leaves textValue null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (text != null) {
                // read text.value
                textValue = text.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value read above is written here; with no item set, null is passed to setText.
            TextViewBindingAdapter.setText(this.label, textValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
