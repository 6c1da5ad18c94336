/*
 * Binds a label's text view to the string LiveData of a CalnoRoViewModel. setModel sets bit 2, a
 * LiveData change reported through onFieldChange sets bit 1, and invalidateAll sets bit 4;
 * executeBindings handles all three under mask 7.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.calnoro.CalnoRoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemLabelBinding extends FrameTextBinding {

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (223 != variableId) return false;
        setModel((CalnoRoViewModel) value); return true;
    }

    @Override
    public void setModel(CalnoRoViewModel model) {
        this.model = model;
        // Bit 2 alone is enough: it is part of mask 7, so the next pass reads the new model's
        // LiveData.
        synchronized (this) { mDirtyFlags |= 2L; } notifyPropertyChanged(223); requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings, and only fieldId 0 counts as a
        // change.
        if (localFieldId != 0) return false;
        MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) object;
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 1L; } return true;
    }

    @Override
    public void executeBindings() {
        String str = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalnoRoViewModel calnoRoViewModel = this.model;
        if ((dirtyFlags & 7L) != 0) {
            // Registering under local id 0 again on every pass moves observation to the current
            // model's LiveData, or stops it when the model or its LiveData is null.
            LiveData<String> liveData = calnoRoViewModel != null
                    ? calnoRoViewModel.getCalnoRo()
                    : null;
            updateLiveDataRegistration(0, liveData);
            // With no LiveData or no value yet, str stays null and the text is set to null.
            if (liveData != null) str = (String) liveData.getValue();
        }
        if ((dirtyFlags & 7L) != 0) TextViewBindingAdapter.setText(textView, str);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 4L; }
        requestRebind();
    }

    public ItemLabelBinding(View view, FrameLayout frameLayout,
                            TextView textView, Object obj) {
        super(view, frameLayout, textView, obj);
    }
}
