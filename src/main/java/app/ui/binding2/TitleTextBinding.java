/*
 * Binds a single label: setVariable accepts only id 208 and forwards the string to setLabelText,
 * which stores it in labelText, sets bit 1 and requests a rebind; executeBindings then copies
 * labelText into labelView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends ListSectionTitleBinding {

    public TitleTextBinding(
            Object dataBindingComponent,
            View homeTabLayout,
            TextView labelView) {
        super(dataBindingComponent, homeTabLayout, labelView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final void setLabelText(String viewHolder) {
        super.labelText = viewHolder;

        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(208);

        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int homeTabLayout_2, Object homeTabLayout_3) {
        // Any other id returns false without touching the label or the flags.
        if (208 != homeTabLayout_2) {
            return false;
        }

        setLabelText((String) homeTabLayout_3);

        return true;
    }

    @Override
    public final void executeBindings() {
        long initialVal;
        String homeTabLayout_1;

        synchronized(this){
            initialVal = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        // labelText is read on every pass but written only when bit 1 or bit 2 is set; a null
        // label is passed to setText as is.
        homeTabLayout_1 = this.labelText;

        // text_label field labelText update
        if ((initialVal & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, homeTabLayout_1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    /**
     * Bit 1 marks a new label and bit 2 a full invalidate; executeBindings clears both together.
     */
    public long mDirtyFlags ;

}
