/*
 * Gives typed access to a layout with a list, an add button with a centered icon, an image, brand
 * and price texts, and the address view model that subclasses bind through setItem. The
 * constructor only stores the views and reserves no observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import address4.AddressViewModel;

import be.dralera.core.view.CenterIconButton;

/**
 * Layout with a list, an icon button, an image and two texts
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final TextView brandText;
    public final CenterIconButton addButton;
    public final ImageView image;
    public final TextView priceText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public AddressViewModel item;

    /**
     * The last argument, rootLayout, is stored as contentLayout; every other view keeps its
     * parameter name.
     */
    public ProductDetailsBinding(Object component, final View root, final RecyclerView recyclerView,
                                 final CenterIconButton addButton,
                                 final ImageView image,
                                 final TextView brandText,
                                 final TextView priceText , final ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.image = image;
        this.brandText = brandText;
        this.priceText = priceText;
        this.contentLayout = rootLayout;
    }

    public abstract void setItem(AddressViewModel item);
}
