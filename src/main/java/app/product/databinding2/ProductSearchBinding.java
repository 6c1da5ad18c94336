/*
 * Gives typed access to the views of a product entry with quantity controls, as an abstract
 * androidx ViewDataBinding, together with the variables its binding expressions read. A concrete
 * subclass supplies the views. The constructor stores each one in a final field and hands the
 * binding component, root view and a local field count of 12 to the base class. The non-final
 * variable fields are left null here, so they must be assigned before any binding logic reads
 * them.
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
import be.dralera.core.view.PreciseWidthTextView;

import app.cart.gift.CartProduct2;
import product.promo.PotentialPromotionSection;
import productlist.ProductViewHolder;

/**
 * Declares fields and a constructor only. A concrete subclass provides ViewDataBinding's abstract
 * binding methods.
 */
public abstract class ProductSearchBinding extends ViewDataBinding {

    public final Button addByUnitButton;

    public final Button addByCaseButton;

    public final Button addToCartButton;

    public final ImageButton plusButton;

    public final CenterIconButton addPackageButton;

    public final ImageButton wishlistButton;

    public final ImageView lowPriceGuaranteeIcon;

    public final ImageView productImage;

    public final TextView priceText;

    public final ConstraintLayout productContainer;

    public final TextView packageSizeText;

    public final TextView promotionLabel;

    public final TextView nameText;

    public final TextView originalPriceText;

    /**
     * Typed as PreciseWidthTextView rather than a plain TextView, so the view supplied for it must
     * be that subclass.
     */
    public final PreciseWidthTextView badgeText;

    public final ImageView littleLionIcon;

    public final RecyclerView promotionsList;

    public final Group caseButtonsGroup;

    public final Group quantityGroup;

    public final TextView brandText;

    public final ProgressBar progressBar;

    public final TextView unitPriceText;

    public final ImageButton minusButton;

    /**
     * An EditText, so its text can be edited directly. Any value read from it is a user-typed
     * string, not a number.
     */
    public final EditText quantityInput;

    /**
     * A String-valued ObservableField. Calling set() on it notifies its registered callbacks, and
     * the field is null until assigned.
     */
    public ObservableField<String> labelText;

    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    /**
     * Another Boolean ObservableField. Like the others, it is declared but never initialised in
     * this class.
     */
    public ObservableField<Boolean> focusable;

    public ProductViewHolder itemAdapter;


    public ObservableField<Boolean> activeState;


    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * Parameters follow a fixed order that matches neither the field order nor the other bindings'
     * constructors. Swapping two arguments of the same view type compiles but connects the wrong
     * view.
     */
    public ProductSearchBinding(
            final Object _bindingComponent,
            final View _root,
            final TextView priceText,
            final ConstraintLayout productContainer,
            final RecyclerView promotionsList,
            final TextView originalPriceText,
            final PreciseWidthTextView badgeText,
            final Button addByUnitButton,
            final Button addByCaseButton,
            final CenterIconButton addPackageButton,
            final Button addToCartButton,
            final ImageButton wishlistButton,
            final Group caseButtonsGroup,
            final TextView brandText,

            final ImageView productImage,
            final ImageView littleLionIcon,
            final ImageView lowPriceGuaranteeIcon,
            final ImageButton minusButton,
            final TextView nameText,
            final TextView packageSizeText,
            final ImageButton plusButton,
            final TextView promotionLabel,
            final ProgressBar progressBar,
            final EditText quantityInput,
            final Group quantityGroup,
            final TextView unitPriceText) {
        // Passes 12 as the local field count, the number of slots the base class reserves for
        // tracking observed variables. Any field ids the subclass uses must fall within it.
        super(_bindingComponent, _root, 12);
        this.priceText = priceText;
        this.productContainer = productContainer;
        this.promotionsList = promotionsList;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.addByUnitButton = addByUnitButton;
        this.addByCaseButton = addByCaseButton;
        this.addPackageButton = addPackageButton;
        this.addToCartButton = addToCartButton;
        this.wishlistButton = wishlistButton;
        this.caseButtonsGroup = caseButtonsGroup;
        this.brandText = brandText;
        this.productImage = productImage;
        this.littleLionIcon = littleLionIcon;
        this.lowPriceGuaranteeIcon = lowPriceGuaranteeIcon;
        this.minusButton = minusButton;
        this.nameText = nameText;
        this.packageSizeText = packageSizeText;
        this.plusButton = plusButton;
        this.promotionLabel = promotionLabel;
        this.progressBar = progressBar;
        this.quantityInput = quantityInput;
        this.quantityGroup = quantityGroup;
        // The constructor does not touch any variable field, so every ObservableField and
        // reference field below the view fields is still null when construction ends.
        this.unitPriceText = unitPriceText;

    }
}
