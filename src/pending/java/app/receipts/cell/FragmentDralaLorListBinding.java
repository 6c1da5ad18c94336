package app.receipts.cell;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_digital_receipts_list binding under the name its callers use. It adds
 * nothing to BaseDralaLorOverviewBinding; DralaLorOverviewBinding extends it, so the views and
 * variables stay where BaseDralaLorOverviewBinding declares them.
 */
public abstract class FragmentDralaLorListBinding extends BaseDralaLorOverviewBinding {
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
    }
}
