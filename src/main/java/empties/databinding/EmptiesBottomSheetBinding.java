/*
 * Abstract binding for the empties bottom sheet that exposes its list view. inflate passes the
 * layout id to the data binding framework, which builds the concrete subclass for that layout and
 * returns it under this type.
 */
package empties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.discounts.R;

/**
 * Base of the empties_bottom_sheet_dialog binding; the mapper builds
 * EmptiesBottomSheetDialogBinding.
 */
public abstract class EmptiesBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected EmptiesBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Set once here, so callers can attach an adapter without looking the view up.
        this.recyclerView = recyclerView;
    }

    public static EmptiesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.empties_bottom_sheet_dialog,
                root, attachToRoot, null);
    }
}
