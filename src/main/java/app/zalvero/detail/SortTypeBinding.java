package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding that its callers name SortTypeBinding. No feature mapper builds a subclass of
 * it yet; it carries the views and variables that the callers read.
 */
public abstract class SortTypeBinding extends ViewDataBinding {
    public final RecyclerView sortTypeItems;
    public final TextView sortTitleText;
    public final ImageView expandArrow;

    protected SortTypeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView sortTypeItems,
            TextView sortTitleText,
            ImageView expandArrow) {
        super(bindingComponent, root, localFieldCount);
        this.sortTypeItems = sortTypeItems;
        this.sortTitleText = sortTitleText;
        this.expandArrow = expandArrow;
    }
}
