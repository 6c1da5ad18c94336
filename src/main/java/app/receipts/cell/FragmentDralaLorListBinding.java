package app.receipts.cell;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.digital.receipts.R;

/**
 * Base of the fragment_digital_receipts_list binding under the name its callers use. Besides the
 * disclaimer text it adds nothing to BaseDralaLorOverviewBinding; DralaLorOverviewBinding extends
 * it, so the other views and variables stay where BaseDralaLorOverviewBinding declares them.
 */
public abstract class FragmentDralaLorListBinding extends BaseDralaLorOverviewBinding {
    /** The disclaimer under the list; the generated binding has no slot for it, so it is looked up by id. */
    public final TextView disclaimerText;

    protected FragmentDralaLorListBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout contentLayout,
            ConstraintLayout rootLayout,
            DralaLorTypeBinding emptyScreenPlaceholder,
            DralaLorTypeComponentBinding dralaLorTypeComponent,
            TextView loadingLabel,
            TextView loadMoreLabel,
            ProgressBar loadingMoreProgressBar,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(bindingComponent, root, contentLayout, rootLayout, emptyScreenPlaceholder,
                dralaLorTypeComponent, loadingLabel, loadMoreLabel, loadingMoreProgressBar,
                recyclerView, toolbar);
        this.disclaimerText = root.findViewById(R.id.disclaimer_text);
    }
}
