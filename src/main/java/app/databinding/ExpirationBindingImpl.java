/*
 * Fills the expiration row's two text views from a PointsHistoryExpirationItem. setModel, or
 * setVariable with id 114, stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2;
 * both request a rebind. executeBindings later takes and clears those bits under the lock, then
 * writes the date to the title and a localized points sentence to the subtitle. mDirtyFlags starts
 * at 0, so nothing is pending until one of those calls happens.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.feature.points.history.R;


import localization.LocalizedStrings;

import points.history3.PointsHistoryExpirationItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExpirationBindingImpl extends ExpirationBinding  {
    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything was invalidated; reads and
     * writes lock on this object.
     */
    public long mDirtyFlags;
    public ExpirationBindingImpl(View _root, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_root, titleView, subtitleView, rootLayout, _bindingComponent);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 114 is the only variable id handled; any other id leaves the binding unchanged and
        // returns false.
        if (114 == variableId) {
            setModel((PointsHistoryExpirationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setModel(PointsHistoryExpirationItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setModel that arrives during binding sets
        // its bit again, so the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPoints = 0;
        java.lang.String modelDate = null;
        java.lang.String SubtitleViewPointsHistoryExpirationNumberandPoints = null;
        PointsHistoryExpirationItem model = mModel;

        // Either bit passes this test and triggers a full read. For example, points 250 is boxed
        // and becomes the single argument to the format string, which is looked up with the
        // subtitle view's resources.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, points stays 0 and date stays null, so the title is cleared
                // and the subtitle still shows the text formatted with 0.
                if (model != null) {
                    // read model.points
                    modelPoints = model.getPoints();
                    // read model.date
                    modelDate = model.getDate();
                }
            // format the localized expiration text with the number of points
            SubtitleViewPointsHistoryExpirationNumberandPoints = java.lang.String.format(LocalizedStrings.getString(R.string.points_history_expiration_format_android, subtitleView.getResources()), (java.lang.Object)(modelPoints));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelDate);
            TextViewBindingAdapter.setText(this.subtitleView, SubtitleViewPointsHistoryExpirationNumberandPoints);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because 0 is passed to the super constructor, so no
        // field change is handled.
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces a pending 0x1. Bit 0x2 alone still passes
            // the 0x3 test, so the model is read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
