/*
 * Abstract binding for a list screen with a linear container, a RecyclerView and a content layout,
 * bound through setState to an AddressViewModel, the same state type AreasAdditionalInfoBinding
 * takes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import address4.AddressViewModel;

public abstract class LinearListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final ConstraintLayout contentLayout;

    public AddressViewModel state;

    public LinearListBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, ConstraintLayout contentLayout) {
        // Zero local fields are passed, so the base class registers no observable for this layout.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    public abstract void setState(AddressViewModel state);
}
