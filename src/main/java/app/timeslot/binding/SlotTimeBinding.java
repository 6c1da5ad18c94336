/*
 * Declares the abstract binding for one time slot row: eight non-null views, plus nullable fields
 * for a view holder callback, a selected flag and the slot data. It adds no setters of its own.
 * setBooleanVariable forwards to setVariable, which a concrete subclass has to implement.
 */
package app.timeslot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime;

import app.timeslot.ui.TimeSlotViewHolder;

public abstract class SlotTimeBinding extends ViewDataBinding {
    @Nullable
    public TimeSlotViewHolder slotTimeCallback;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView durationView;

    @Nullable
    public Boolean selected;

    @Nullable
    public SlotTime slotTime;

    public SlotTimeBinding(
            Object _bindingComponent,
            View _root,
            TextView startTimeView,
            TextView endTimeView,
            TextView dateView,
            TextView statusView,
            ImageView iconView,
            TextView labelView,
            ConstraintLayout rootLayout,
            TextView durationView
    ) {
        // Zero observable slots, so these fields reach the views only through a rebind in a
        // subclass.
        super(_bindingComponent, _root, 0);
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.durationView = durationView;
    }

    /** Sets a Boolean layout variable by its BR id (182 is the slot's selected flag). */
    public boolean setBooleanVariable(int variableId, Boolean value) {
        // Returns setVariable's result, which is true only when the subclass recognises the id.
        return setVariable(variableId, value);
    }
}
