package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AddressFormTsrjBinding;
import app.ui.binding2.ExpandableContentBinding;
import app.ui.binding2.AreasAdditionalInfoBinding;

/**
 * Base of the fragment_select_address_time_slot_reservation binding under the name its callers use.
 * It adds nothing to ExpandableContentBinding; AddressBindingImpl extends it, so the views and
 * variables stay where ExpandableContentBinding declares them.
 */
public abstract class FragmentSelectAddressTimeSlotReservationBinding extends ExpandableContentBinding {
    protected FragmentSelectAddressTimeSlotReservationBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout container,
            AreasAdditionalInfoBinding headerBinding,
            AddressFormTsrjBinding footerBinding,
            RecyclerView recycler,
            TextView title,
            ConstraintLayout contentLayout,
            Group emptyGroup,
            Group loadingGroup) {
        super(_bindingComponent, _root, container, headerBinding, footerBinding, recycler, title,
                contentLayout, emptyGroup, loadingGroup);
    }
}
