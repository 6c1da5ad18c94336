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
 * Same shape as the detail binding but without widthLimitedText, countText or errorText. It also
 * lacks the refreshing, labelText and subtitleText variables, so code shared across bindings
 * cannot reach those here.
 */
public abstract class ProductListBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageButton backButton;

    public final CenterIconButton iconButton;

    public final ImageButton closeButton;

    public final ImageView logoView;

    public final ImageView imageView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextView headerText;

    public final TextView descriptionText;

    public final TextView priceText;

    public final TextView infoText;


    public final ImageView thumbnailView;

    public final RecyclerView itemList;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView badgeText;

    public final ProgressBar progressBar;

    public final TextView captionText;

    public final ImageButton menuButton;

    public final EditText searchField;

    public final TextView footerText;

    /**
     * May be null, as may the Boolean it holds; unbox only after a check.
     */
    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    public ProductViewHolder itemAdapter;


    public ObservableField<Boolean> activeState;

    public ObservableField<Boolean> enabledState;

    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * Unlike the other bindings, _bindingComponent comes last and the views are grouped by type.
     * Positional callers must follow this order exactly, since same-typed neighbours can be
     * swapped without a compile error.
     */
    public ProductListBinding(
            final View _root,
            final Button primaryButton,
            final Button secondaryButton,
            final Button tertiaryButton,
            final EditText searchField,
            final ImageButton closeButton,
            final ImageButton menuButton,
            final ImageButton backButton,
            final ImageView imageView,
            final ImageView thumbnailView,
            final ImageView logoView,
            final ProgressBar progressBar,
            final TextView titleText,
            final TextView titleView,
            final TextView descriptionText,
            final TextView badgeText,
            final TextView footerText,
            final TextView captionText,
            final TextView infoText,
            final TextView headerText,
            final ConstraintLayout rootLayout,
            final Group contentGroup,
            final Group emptyGroup,
            final RecyclerView itemList,
            final CenterIconButton iconButton,
            final Object _bindingComponent) {
        // Fixed literal, independent of the nine observable variables declared above.
        super(_bindingComponent, _root, 10);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.priceText = titleView;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.badgeText = badgeText;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.footerText = footerText;
        this.captionText = captionText;
        this.backButton = backButton;
        this.infoText = infoText;
        this.progressBar = progressBar;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        this.headerText = headerText;

    }
}
