/*
 * Binds two strings into two TextViews. setSecondText sets bit 1, setFirstText sets bit 2 and
 * invalidateAll sets bit 4. executeBindings clears the flags and updates each view only when its
 * own bit or bit 4 is set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairItemBinding extends TextPairBinding {
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so nothing is pending until a setter or
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public TextPairItemBinding(View view, TextView firstView, TextView secondView, ConstraintLayout constraintLayout, Object obj) {
        super(view, firstView, secondView, constraintLayout, obj);
    }

    /**
     * Id 208 routes to the second text and id 113 to the first; any other id returns false, and a
     * value that is not a String throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (208 == variableId) {
            setSecondText((String) variable);
        } else if (113 != variableId) {
            return false;
        } else {
            setFirstText((String) variable);
        }
        return true;
    }

    @Override
    public final void setFirstText(String str) {
        this.firstText = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setSecondText(String str) {
        this.secondText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String secondValue = this.secondText;
        String firstValue = this.firstText;
        // Example: after only setFirstText, dirty is 2, so 2 & 6 updates the first view while 2 &
        // 5 is 0 and leaves the second view untouched. After invalidateAll, dirty is 4, which
        // updates both.
        long secondChanged = 5 & dirty;
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstValue);
        }
        if (secondChanged != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
