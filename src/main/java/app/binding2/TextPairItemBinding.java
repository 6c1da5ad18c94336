package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * dirtyFlags bits: 1 is the second text, 2 the first text, 4 the initial pass.
 */
public final class TextPairItemBinding extends TextPairBinding {
    /**
     * Starts at 0, and the constructor never calls t(), so nothing is pending until a setter or
     * t() runs.
     */
    public long dirtyFlags;

    public TextPairItemBinding(View view, TextView firstView, TextView secondView, ConstraintLayout constraintLayout, Object obj) {
        super(view, firstView, secondView, constraintLayout, obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E(int variableId, Object variable) {
        // 208 sets the second text and 113 the first; any other id returns false.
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
        z();
    }

    @Override
    public final void setSecondText(String str) {
        this.secondText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(208);
        super.z();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void k() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String secondValue = this.secondText;
        String firstValue = this.firstText;
        // Each view checks its own bit plus the initial bit. For example, setSecondText alone
        // gives dirty 1: 1 & 6 is 0, so firstView is untouched, and 1 & 5 is 1, so secondView
        // updates.
        long secondChanged = 5 & dirty;
        if ((dirty & 6) != 0) {
            p0.e_2.b(this.firstView, firstValue);
        }
        if (secondChanged != 0) {
            p0.e_2.b(this.secondView, secondValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean r() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        z();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
