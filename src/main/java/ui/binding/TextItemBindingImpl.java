/*
 * Concrete binding for a one-line row in a FrameLayout that renders two string variables, title
 * and subtitle, through setTextWithBold. Each setter stores its value in the inherited field, ORs
 * in its own dirty bit (0x2 for title, 0x1 for subtitle), notifies its property id and requests a
 * rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, then
 * redraws the text.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.binding2.ViewBindingsKt;
import charity.ItemCharitySearchResultBinding;

public final class TextItemBindingImpl extends ItemCharitySearchResultBinding {

    public long dirtyFlags = -1;

    public TextItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the FrameLayout root, and index 1 is the TextView passed up as the
        // base's text view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the -1 initializer is replaced during
                // construction and only bit 0x4 is pending at first.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 175 and 115 match the ids the subtitle and title setters notify with; unknown ids return
        // false.
        if (175 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // OR keeps other bits: setting the title then the subtitle before a frame leaves 0x3,
            // and one executeBindings draws both.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Title = title;
        java.lang.String Subtitle = subtitle;
        // The mask 0x7 covers all three bits, so any setter or invalidateAll rebuilds the text
        // from both values, even when only one of them changed. The row shows the title (the
        // result's name) with the subtitle (the typed query) in bold, as the holder sets them.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setTextWithBold(this.text, Subtitle, Title);
        }
    }
}
