/*
 * Binds one phone prefix dropdown row, whose only text view shows the model's phone code after a
 * plus sign. The constructor maps the root frame layout and the text view, clears their tags and
 * schedules a full bind. setModel and invalidateAll set bits 1 and 2, and executeBindings rebuilds
 * the text when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import kotlin.jvm.internal.Intrinsics;
import phone.prefix.PhonePrefixItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemFixNumberPrefixDropdownBinding extends FixNumberPrefixItemBinding {

    public long mDirtyFlags;

    public ItemFixNumberPrefixDropdownBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 2 is the slot count: slot 0 is the root frame layout and slot 1 the text view; there are
        // no includes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ItemFixNumberPrefixDropdownBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[1]);
        // -1 marks everything dirty until invalidateAll below narrows it to bit 2.
        mDirtyFlags = -1L;
        textView.setTag(null);
        final FrameLayout frameLayout = (FrameLayout)array[0];
        frameLayout.setTag(null);
        // Tags the root with this binding, using the data binding library's id, so that lookups on
        // the view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // A value that is not a PhonePrefixItem throws ClassCastException in setModel's cast.
        if (98 != variableId) return false;
        setModel((PhonePrefixItem) value); return true;
    }

    @Override
    public void setModel(final PhonePrefixItem phonePrefixItem) {
        this.model = phonePrefixItem;
        synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(98); requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) { return false; }

    @Override
    public void executeBindings() {
        final long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PhonePrefixItem model = this.model;
        String concatTwo = null;
        if ((dirty & 0x3L) != 0x0L) {
            if (model != null) {
                concatTwo = model.getPhoneCode();
            }
            // stringPlus appends the code as String.valueOf would, so phone code 32 shows "+32",
            // while a null model or code shows "+null".
            concatTwo = Intrinsics.stringPlus("+", concatTwo);
        }
        if ((dirty & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, concatTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
