package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ListBinding2;

/**
 * Base of the fragment_other_info binding under the name its callers use. It adds nothing to
 * ListBinding2; ItemListBinding extends it, so the views and variables stay where ListBinding2
 * declares them.
 */
public abstract class FragmentOtherInfoBinding extends ListBinding2 {
    protected FragmentOtherInfoBinding(Object bindingComponent, View rootView, RecyclerView list) {
        super(bindingComponent, rootView, list);
    }
}
