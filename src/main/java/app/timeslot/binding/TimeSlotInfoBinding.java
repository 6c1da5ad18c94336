/*
 * Declares the abstract binding for a missing-items banner: a layout, a message view and an item
 * field, with no setter declared here.
 */
package app.timeslot.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import timeslot.MissingItemsBannerTsrjItem;

public abstract class TimeSlotInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView message;

    public MissingItemsBannerTsrjItem item;

    public TimeSlotInfoBinding(
        Object _bindingComponent,
            View _root,
        LinearLayout root,
            TextView message
    ) {
        // Zero observable slots, so the item reaches the view only through setVariable in a
        // subclass.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.message = message;
    }
}
