/*
 * Copies a PointsHistoryItem into the row's views when the binding runs. setModel, or setVariable
 * with id 114, stores the item, sets bit 0x1 and queues a rebind; invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears those bits under the lock, reads five model properties if
 * either bit is set, then writes the texts and starts the image load. mDirtyFlags starts at 0, so
 * the views stay untouched until setModel or invalidateAll is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import points.history3.PointsHistoryItem;

import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PointsItemBindingImpl extends PointsItemBinding  {
    public long mDirtyFlags;
    public PointsItemBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, ImageView imageView, TextView priceView, TextView labelView) {
        super(_bindingComponent, _root, rootLayout, titleView, subtitleView, imageView, priceView, labelView);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only 114 is recognised; other ids return false and leave the model as it was.
        if (114 == variableId) {
            setModel((PointsHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setModel(PointsHistoryItem Model) {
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
        // Taking and zeroing the flags together means a change made during binding marks the flags
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPoints = null;
        java.lang.String modelTitle = null;
        java.lang.String modelImageUrl = null;
        PointsHistoryItem model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelFormattedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all five values null, so every text view is cleared and the
                // image loader receives a null URL.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.formattedDate
                    modelFormattedDate = model.getFormattedDate();
                    // read model.points
                    modelPoints = model.getPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values cross over between views: the title view gets the formatted date, the
            // subtitle view the description, the price view the points string and the label view
            // the title.
            TextViewBindingAdapter.setText(this.titleView, modelFormattedDate);
            TextViewBindingAdapter.setText(this.subtitleView, modelDescription);
            ViewBindingsKt.loadImageWithPlaceholder(this.imageView, modelImageUrl, null);
            TextViewBindingAdapter.setText(this.priceView, modelPoints);
            TextViewBindingAdapter.setText(this.labelView, modelTitle);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never handled here.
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
            // Overwrites a pending 0x1. Bit 0x2 still passes the 0x3 check, so the model is read
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
