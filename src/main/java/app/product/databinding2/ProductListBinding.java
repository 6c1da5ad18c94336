/*
 * Exposes the views of a product row or card as final typed fields on an abstract androidx
 * ViewDataBinding, along with the variables its binding expressions use. A concrete subclass finds
 * the views and passes them to the constructor. The constructor stores them and gives the root
 * view, binding component and a local field count of 10 to the base class. Variable fields such as
 * the ObservableField flags are not set here and stay null until other code assigns them.
 */
package app.product.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.CenterIconButton;

import app.cart.gift.CartProduct2;
import product.promo.PotentialPromotionSection;
import productlist.ProductViewHolder;

/**
 * Declares no methods, so a concrete subclass must implement ViewDataBinding's abstract binding
 * methods before any instance can exist.
 */
public abstract class ProductListBinding extends ViewDataBinding {

    /**
     * Separate unit and case add buttons are held as distinct fields, so each can be shown, hidden
     * or wired independently.
     */
    public final Button addUnitButton;

    public final Button addCaseButton;

    public final Button addToCartButton;

    public final ImageButton addButton;

    public final CenterIconButton addPackageButton;

    public final ImageButton promotionButton;

    public final ImageView lowPriceGuaranteeIcon;

    public final ImageView productImage;

    public final TextView productPrice;

    public final ConstraintLayout container;

    public final TextView descriptionText;

    public final TextView badgeView;

    public final TextView originalPrice;

    public final TextView detailText;


    /**
     * Named as it stands; the field is a plain ImageView reference set once in the constructor.
     */
    public final ImageView productLittleLion;

    public final RecyclerView subProductItems;

    /**
     * A ConstraintLayout Group that controls visibility of all the views the layout lists in it,
     * so hiding it hides each referenced view at once.
     */
    public final Group cartGroup;

    public final Group quantityGroup;

    public final TextView productBrand;

    public final ProgressBar progressBar;

    public final TextView packageSizeLabel;

    public final ImageButton removeButton;

    public final EditText searchField;

    public final TextView productTitle;

    /**
     * An ObservableField notifies its registered callbacks when set() is called. This field starts
     * null because nothing in this class assigns it.
     */
    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    /**
     * Holds a ProductViewHolder and is null until assigned, like every non-final field in this
     * class.
     */
    public ProductViewHolder itemAdapter;


    public ObservableField<Boolean> activeState;

    public ObservableField<Boolean> refreshing;

    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * Unlike the other bindings in this package, the root view comes first and the binding
     * component comes last. A caller written for the other constructors' order will not match.
     * Views of the same type can be swapped without a compile error.
     */
    public ProductListBinding(
            final View _root,
            final Button addUnitButton,
            final Button addCaseButton,
            final Button addToCartButton,
            final EditText searchField,
            final ImageButton promotionButton,
            final ImageButton removeButton,
            final ImageButton addButton,
            final ImageView productImage,
            final ImageView productLittleLion,
            final ImageView lowPriceGuaranteeIcon,
            final ProgressBar progressBar,
            final TextView productPrice,
            final TextView originalPrice,
            final TextView badgeView,
            final TextView productBrand,
            final TextView productTitle,
            final TextView packageSizeLabel,
            final TextView detailText,
            final TextView descriptionText,
            final ConstraintLayout container,
            final Group cartGroup,
            final Group quantityGroup,
            final RecyclerView subProductItems,
            final CenterIconButton addPackageButton,
            final Object _bindingComponent) {
        // The third argument, 10, is the base class's local field count, which sets how many
        // observed-variable slots it allocates. Any field ids used by the subclass must stay below
        // it.
        super(_bindingComponent, _root, 10);
        this.productPrice = productPrice;
        this.container = container;
        this.subProductItems = subProductItems;
        this.originalPrice = originalPrice;
        this.badgeView = badgeView;
        this.addUnitButton = addUnitButton;
        this.addCaseButton = addCaseButton;
        this.addPackageButton = addPackageButton;
        this.addToCartButton = addToCartButton;
        this.promotionButton = promotionButton;
        this.cartGroup = cartGroup;
        this.productBrand = productBrand;
        this.productImage = productImage;
        this.productLittleLion = productLittleLion;
        this.lowPriceGuaranteeIcon = lowPriceGuaranteeIcon;
        this.removeButton = removeButton;
        this.productTitle = productTitle;
        this.packageSizeLabel = packageSizeLabel;
        this.addButton = addButton;
        this.detailText = detailText;
        this.progressBar = progressBar;
        this.searchField = searchField;
        this.quantityGroup = quantityGroup;
        // The assignment order differs from both the parameter order and the field order. That is
        // harmless, but every final field must still be assigned here for the class to compile.
        this.descriptionText = descriptionText;

    }
}
