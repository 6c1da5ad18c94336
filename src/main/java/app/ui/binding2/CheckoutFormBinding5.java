/*
 * Abstract binding that exposes the views of a form layout as final fields and carries nine
 * ObservableField holders plus a listener, a form model and a state model for a subclass to bind.
 * The constructor only copies its view arguments onto the fields. The variable fields start null,
 * and no setters for them are declared here.
 */
package app.ui.binding2;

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

import app.cart.gift.CartProduct2;
import productlist.ProductViewHolder;
import be.dralera.core.view.CenterIconButton;
import product.promo.PotentialPromotionSection;

public abstract class CheckoutFormBinding5 extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Stored separately from the rootView that goes to the parent constructor.
     */
    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public final ImageView logo;

    public final TextView subtitleText;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final CenterIconButton iconButton;

    public final Button tertiaryButton;

    public final ImageButton closeButton;

    public final Group contentGroup;

    public final TextView messageText;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final ImageButton menuButton;

    public final TextView labelText;

    public final TextView hintText;

    public final ImageButton backButton;

    public final TextView errorText;

    public final ProgressBar progressBar;

    public final EditText inputField;

    public final Group loadingGroup;

    public final TextView footerText;

    public final TextView helperText;

    /**
     * The constructor never creates these holders, so each stays null until something assigns it
     * and must be checked before calling get.
     */
    public ObservableField<Boolean> isLoading;

    public ObservableField<Boolean> isEnabled;

    public ObservableField<Boolean> isVisible;

    public ObservableField<String> helperMessage;

    public ObservableField<Boolean> isChecked;

    public ObservableField<Boolean> isError;

    public ObservableField<Boolean> isRequired;

    public ObservableField<Boolean> isExpanded;

    /**
     * The wildcard lets it hold a ProductViewHolder of any type argument.
     */
    public ProductViewHolder<?> listener;

    public ObservableField<Boolean> isSelected;

    public CartProduct2 formModel;

    public PotentialPromotionSection stateModel;

    /**
     * Parameters come grouped by view type with bindingComponent last, not in field order. A
     * caller must match each view to its slot by type and name, since several share a type and
     * would silently swap if passed in the wrong position.
     */
    public CheckoutFormBinding5(View rootView, Button primaryButton, Button secondaryButton,
        Button tertiaryButton, EditText inputField, ImageButton closeButton, ImageButton menuButton,
        ImageButton backButton, ImageView logo, ImageView startIcon, ImageView endIcon, ProgressBar progressBar,
        TextView titleText, TextView subtitleText, TextView messageText, TextView labelText, TextView hintText,
        TextView errorText, TextView footerText, TextView helperText, ConstraintLayout root, Group contentGroup,
        Group loadingGroup, RecyclerView recycler, CenterIconButton iconButton, Object bindingComponent) {
        // The 10 is the count of locally observed fields the base binding makes room for.
        super(bindingComponent, rootView, 10);
        this.titleText = titleText;
        this.root = root;
        this.recycler = recycler;
        this.logo = logo;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.messageText = messageText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.menuButton = menuButton;
        this.labelText = labelText;
        this.hintText = hintText;
        this.backButton = backButton;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.inputField = inputField;
        this.loadingGroup = loadingGroup;
        this.footerText = footerText;
        this.helperText = helperText;
    }

}
