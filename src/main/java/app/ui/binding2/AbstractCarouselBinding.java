/*
 * Base data binding for a titled RecyclerView inside a constraint container. It holds a carousel
 * component, a product component and a ProductCarouselAdapter in public fields. Only the adapter
 * has an abstract setter, which each subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.rows.ProductCarouselAdapter;

import be.dralera.core.model.dto.home.components.CarouselComponent;
import be.dralera.core.model.dto.home.components.ProductComponent;

public abstract class AbstractCarouselBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public CarouselComponent carouselComponent;
    public ProductCarouselAdapter layoutManager;
    public ProductComponent productComponent;
    public AbstractCarouselBinding(Object _bindingComponent, View _root, ConstraintLayout container, RecyclerView recyclerList, TextView titleText) {
        // Zero observable local fields: changes inside the bound components do not trigger rebinds
        // by themselves.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
    /**
     * The parameter type, not its name, says what is stored: a ProductCarouselAdapter.
     */
    public abstract void setLayoutManager(ProductCarouselAdapter layoutManager);
}
