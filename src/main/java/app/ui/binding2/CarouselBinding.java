/*
 * Abstract binding for a carousel row that holds the container, list and title views plus three
 * bound values; only the adapter has an abstract setter, while carousel and product are plain
 * public fields with no setter in this class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.home.components.CarouselComponent;
import be.dralera.core.model.dto.home.components.ProductComponent;

import app.home.rows.ProductCarouselAdapter;

public abstract class CarouselBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public CarouselComponent carousel;

    public ProductCarouselAdapter viewModel;

    public ProductComponent product;

    public CarouselBinding(Object _bindingComponent, View _root, ConstraintLayout container, RecyclerView recyclerView, TextView titleView) {
        // Zero local fields are passed to the base, so the base class registers no observable
        // listeners for this layout.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ProductCarouselAdapter viewModel);

    /** The carousel's title, under the name its holder uses. */
    public TextView getTitleTextView() {
        return titleView;
    }
}
