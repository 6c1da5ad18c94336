/*
 * Binds the views of a product tile to a CartProduct2, a ProductViewHolder presenter, a
 * PotentialPromotionSection adapter and a set of observable flags, and routes taps on the tile
 * back to the presenter. Each setter stores its value in a field inherited from
 * ProductSearchBinding, registers observable values under a local id, sets one bit of dirtyFlags
 * and asks for a rebind; onFieldChange turns later changes of a registered field into the same
 * bits. executeBindings takes and clears those bits, derives text, colour, icon and visibility
 * values from the stored variables, and writes only the views whose inputs changed. Listener
 * objects built in the constructor carry action ids back into onClick, onItemAction and
 * onDetailsRequested, while quantityTextWatcher copies edited quantity text into the presenter's
 * quantity field.
 */
package app.product.databinding2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.MiscUtils;

import kotlin.Unit;

import be.dralera.core.view.CenterIconButton;
import be.dralera.core.view.PreciseWidthTextView;
import be.dralera.domain.products.R;
import be.dralera.products.models.response.product.ShortProductInfo;

import app.cart.gift.CartProduct2;
import app.cart.gift.UnavailableInfo;
import app.localization.SydalioViews;
import app.ui.binding2.ViewBindingsKt;
import appsupport.AppUtils;
import utils.StringUtils;
import product.promo.PotentialPromotionSection;
import productlist.ProductViewHolder;
import bindinglisteners.ChangeListener;
import bindinglisteners.ProductActionListener;
import bindinglisteners.ProductCheckListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The views and variable fields come from ProductSearchBinding. The three callback interfaces let
 * the listener objects created in the constructor call back into this binding, which then acts
 * with whatever product and presenter are stored at that moment.
 */
public final class ProductDetailsBinding extends ProductSearchBinding implements ChangeListener.ChangeHandler,
        ProductActionListener.ClickCallback, ProductCheckListener.ChangeCallback {

    /**
     * Maps ids of layout views that carry no bound expression to slots 25 to 28 of the 29-slot
     * array that mapBindings fills. Slots 0 to 24 hold the views passed to the superclass
     * constructor plus promoPriceView.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.price_margin, 25);
        viewIdIndexMap.put(R.id.promo_price_barrier, 26);
        viewIdIndexMap.put(R.id.cart_buttons_barrier, 27);
        viewIdIndexMap.put(R.id.product_quantity_container, 28);
    }

    // Writes the text typed into the quantity field back to the presenter.
    public final InverseBindingListener quantityTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If no presenter is set, or the presenter returns no
            // quantity field, the typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(quantityInput);
            ProductViewHolder itemAdapter = ProductDetailsBinding.this.itemAdapter;
            if (itemAdapter != null) {
                ObservableField<String> quantityText = itemAdapter.getQuantityText();
                if (quantityText != null) {
                    // executeBindings registers this same field under local id 3, so a change made
                    // here comes back through onFieldChange as bit 0x8 and the next rebind
                    // rewrites quantityInput and the visibilities that depend on the quantity.
                    quantityText.set(text);
                }
            }
        }
    };

    /**
     * The one bound view held by this class rather than the superclass; only the promoVisible
     * value shows or hides it.
     */
    public final TextView promoPriceView;
    /**
     * Attached to quantityInput through setDoneActionListener, created with id 6.
     */
    public final ChangeListener quantityFocusListener;
    /**
     * Each click listener is attached to one view in executeBindings: addButtonClickListener to
     * addByUnitButton, addPackageClickListener to addPackageButton, addByCaseClickListener to
     * addByCaseButton, packageSelectClickListener to addToCartButton, minusClickListener to
     * minusButton, plusClickListener to plusButton, wishlistClickListener to wishlistButton,
     * infoClickListener to littleLionIcon and detailsClickListener to productContainer.
     */
    public final ProductActionListener addButtonClickListener;
    public final ProductActionListener addPackageClickListener;
    public final ProductActionListener addByCaseClickListener;
    public final ProductActionListener packageSelectClickListener;
    /**
     * Attached to quantityInput through addFocusChangeAction, created with id 7.
     */
    public final ProductCheckListener quantityChangeListener;
    public final ProductActionListener minusClickListener;
    public final ProductActionListener plusClickListener;
    public final ProductActionListener wishlistClickListener;
    public final ProductActionListener infoClickListener;
    public final ProductActionListener detailsClickListener;

    /**
     * Bits 0x1 to 0x800, 0x1000, 0x8000 and 0x10000 mark the stored variables, 0x20000 marks a
     * full rebind, and bits from 0x40000 up are set inside executeBindings to record which side of
     * a conditional was taken, so that dependent sub-expressions are computed only when their
     * value is needed. Setters and change handlers update it while holding this binding's lock.
     */
    public long dirtyFlags;
    /**
     * Zeroed together with dirtyFlags and checked by hasPendingBindings.
     */
    public long dirtyFlagsHigh;

    /**
     * mapBindings walks the inflated view tree and returns an array of 29 views, locating untagged
     * views through viewIdIndexMap.
     */
    public ProductDetailsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewIdIndexMap));
    }

    /**
     * The cast positions must match the parameter order of the ProductSearchBinding constructor;
     * swapping two indexes would bind expressions to the wrong views or make a cast fail at
     * runtime.
     */
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6],
                (TextView) bindings[8], (PreciseWidthTextView) bindings[2], (Button) bindings[21], (Button) bindings[22],
                (CenterIconButton) bindings[19], (Button) bindings[14], (ImageButton) bindings[3], (Group) bindings[20],
                (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11],
                (ImageButton) bindings[16], (TextView) bindings[5], (TextView) bindings[7], (ImageButton) bindings[18],
                (TextView) bindings[13], (ProgressBar) bindings[23], (EditText) bindings[17], (Group) bindings[15], (TextView) bindings[10]);
        // Both words start fully set; invalidateAll at the end of the constructor replaces them
        // with the single 0x20000 bit.
        this.dirtyFlags = -1L;
        this.dirtyFlagsHigh = -1L;
        // Clears the tags mapBindings used to find these views, so none of them keeps a leftover
        // tag.
        priceText.setTag(null);
        productContainer.setTag(null);
        promotionsList.setTag(null);
        this.promoPriceView = (TextView) bindings[24];
        this.promoPriceView.setTag(null);
        originalPriceText.setTag(null);
        badgeText.setTag(null);
        addByUnitButton.setTag(null);
        addByCaseButton.setTag(null);
        addPackageButton.setTag(null);
        addToCartButton.setTag(null);
        wishlistButton.setTag(null);
        caseButtonsGroup.setTag(null);
        brandText.setTag(null);
        productImage.setTag(null);
        littleLionIcon.setTag(null);
        lowPriceGuaranteeIcon.setTag(null);
        minusButton.setTag(null);
        nameText.setTag(null);
        packageSizeText.setTag(null);
        plusButton.setTag(null);
        promotionLabel.setTag(null);
        progressBar.setTag(null);
        quantityInput.setTag(null);
        quantityGroup.setTag(null);
        unitPriceText.setTag(null);
        // Stores this binding on the root view under the data binding tag id, from where the
        // binding for that view can be looked up later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given to the ProductActionListener instances (1, 2, 3, 4, 5, 8, 9, 10 and 11)
        // are exactly the cases onClick switches on. Changing an id here without changing onClick
        // would route a tap to another action or to none.
        this.quantityFocusListener = new ChangeListener(this, 6);
        this.addButtonClickListener = new ProductActionListener(this, 10);
        this.addPackageClickListener = new ProductActionListener(this, 9);
        this.addByCaseClickListener = new ProductActionListener(this, 11);
        this.packageSelectClickListener = new ProductActionListener(this, 4);
        this.quantityChangeListener = new ProductCheckListener(this, 7);
        this.minusClickListener = new ProductActionListener(this, 5);
        this.plusClickListener = new ProductActionListener(this, 8);
        this.wishlistClickListener = new ProductActionListener(this, 2);
        this.infoClickListener = new ProductActionListener(this, 3);
        this.detailsClickListener = new ProductActionListener(this, 1);
        // Schedules the first full rebind, which also attaches every listener to its view.
        invalidateAll();
    }

    /**
     * Routes a layout variable id to its setter and returns false for ids this layout does not
     * declare, so a caller can tell the variable was not taken. Ids 171, 91 and 89 are accepted
     * but ignored, so they still return true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;

        // Id 70 is handled inline with the same steps the other setters use: register the field
        // under local id 0, store it in visibleState, mark bit 0x1, notify and request a rebind.
        if (70 == variableId) {
            ObservableField<Boolean> visible = (ObservableField<Boolean>) variable;
            updateRegistration(0, visible);
            this.visibleState = visible;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(70);
            requestRebind();
        } else if (170 == variableId) {
            setProduct((CartProduct2) variable);
        } else if (185 == variableId) {
            setPromoVisible((ObservableField<Boolean>) variable);
        } else if (171 == variableId) {
            // Declared by the layout but not bound to any view.
        } else if (66 == variableId) {
            setImageUrl((ObservableField<String>) variable);
        } else if (91 == variableId) {
            // Declared by the layout but not bound to any view.
        } else if (80 == variableId) {
            setBrandVisible((ObservableField<Boolean>) variable);
        } else if (41 == variableId) {
            setSelected((ObservableField<Boolean>) variable);
        } else if (74 == variableId) {
            setAvailable((ObservableField<Boolean>) variable);
        } else if (94 == variableId) {
            setFocusable((ObservableField<Boolean>) variable);
        } else if (86 == variableId) {
            setSelectionEnabled((ObservableField<Boolean>) variable);
        } else if (89 == variableId) {
            // Declared by the layout but not bound to any view.
        } else if (13 == variableId) {
            setPlusEnabled((ObservableField<Boolean>) variable);
        } else if (81 == variableId) {
            setLowPriceVisible((ObservableField<Boolean>) variable);
        } else if (60 == variableId) {
            setPresenter((ProductViewHolder) variable);
        } else if (167 == variableId) {
            setAdapter((PotentialPromotionSection) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Handles a change of the field at local id 0. Only fieldId 0, which an ObservableField
     * reports when its value is set, marks bit 0x1 and returns true; any other id returns false,
     * so no rebind is scheduled.
     */
    public final boolean onChangeVisible(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onChangeVisible for local id 1, marking bit 0x2, the bit setPromoVisible uses.
     */
    public final boolean onChangeActiveState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 10, marking bit 0x400, the bit of setPlusEnabled.
     */
    public final boolean onChangePlusEnabled(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 6, marking bit 0x40, the bit of setSelected.
     */
    public final boolean onChangeSelected(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 3, the presenter's quantity field; bit 0x8 reruns the quantity text, the
     * add-package, add-to-cart and case-button visibility and the quantity group.
     */
    public final boolean onChangeQuantityText(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 4, marking bit 0x10 so only the product image is reloaded.
     */
    public final boolean onChangeImageUrl(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 7, marking bit 0x80, the bit of setAvailable.
     */
    public final boolean onChangeAvailable(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 5, marking bit 0x20, the bit of setBrandVisible.
     */
    public final boolean onChangeBrandVisible(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 9, marking bit 0x200, the bit of setSelectionEnabled.
     */
    public final boolean onChangeDetailsVisible(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * For local id 8, marking bit 0x100, the bit of setFocusable.
     */
    public final boolean onChangeEditable(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProductInfo(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the field in expandedState under local id 10 with bit 0x400; executeBindings uses its
     * value only to enable or disable plusButton. A null field unregisters the previous one and
     * reads as false.
     */
    public final void setPlusEnabled(ObservableField<Boolean> plusEnabled) {
        updateRegistration(10, plusEnabled);
        this.expandedState = plusEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Stores the field in loadingState under local id 6 with bit 0x40. Its value picks the minus
     * and plus icons, chooses the branch taken by several onClick cases, and feeds the visibility
     * of the quantity group, the add-to-cart button and the case buttons.
     */
    public final void setSelected(ObservableField<Boolean> selected) {
        updateRegistration(6, selected);
        this.loadingState = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * The presenter is not observable, so it is stored and marked with bit 0x8000 without a
     * registration; executeBindings then fetches the presenter's quantity field and registers that
     * field itself.
     */
    public final void setPresenter(ProductViewHolder presenter) {
        this.itemAdapter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    /**
     * Stores the field in labelText under local id 4 with bit 0x10; executeBindings loads its
     * value into productImage through Glide.
     */
    public final void setImageUrl(ObservableField<String> imageUrl) {
        updateRegistration(4, imageUrl);
        this.labelText = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /**
     * Stores the field in errorState under local id 7 with bit 0x80; its value gates the
     * add-to-cart button and the case buttons group.
     */
    public final void setAvailable(ObservableField<Boolean> available) {
        updateRegistration(7, available);
        this.errorState = available;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    /**
     * Stores the field in emptyState under local id 5 with bit 0x20. Its value shows progressBar
     * and, when true, hides the add-package button, the quantity group, the add-to-cart button and
     * the case buttons.
     */
    public final void setBrandVisible(ObservableField<Boolean> brandVisible) {
        updateRegistration(5, brandVisible);
        this.emptyState = brandVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    /**
     * Stores the field in checkedState under local id 11 with bit 0x800. When true it hides the
     * case buttons and keeps the add-to-cart button eligible even while errorState is true.
     */
    public final void setLowPriceVisible(ObservableField<Boolean> lowPriceVisible) {
        updateRegistration(11, lowPriceVisible);
        this.checkedState = lowPriceVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Stores the field in selectedState under local id 9 with bit 0x200; a true value hides both
     * the add-to-cart button and the case buttons.
     */
    public final void setSelectionEnabled(ObservableField<Boolean> selectionEnabled) {
        updateRegistration(9, selectionEnabled);
        this.selectedState = selectionEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Reads viewModel, loadingState and itemAdapter at tap time, so each action works on the
     * latest stored values. An id without a case does nothing, and a missing presenter turns every
     * action into a no-op.
     */
    @Override
    public final void onClick(View sourceView, int actionId) {
        CartProduct2 product;
        switch (actionId) {
            // Minus button: with loadingState true the presenter removes the item, otherwise it
            // decreases the quantity. If loadingState itself is null, nothing happens.
            case 5: {
                product = this.viewModel;
                ObservableField<Boolean> selected = this.loadingState;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (selected != null) {
                    if (ViewDataBinding.safeUnbox(selected.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onRemoveClick(sourceView);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.decreaseQuantity(product);
                    }
                }
                return;
            }
            // Plus button: with loadingState true the presenter gets onAddClick with the tapped
            // view, otherwise updateSelectedPackage.
            case 8: {
                product = this.viewModel;
                ObservableField<Boolean> selected = this.loadingState;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (selected != null) {
                    if (ViewDataBinding.safeUnbox(selected.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(sourceView, product);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.updateSelectedPackage(product);
                    }
                }
                return;
            }
            // Add-to-cart button; it shares the addToCart call with the add-package button below.
            case 4: {
                product = this.viewModel;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.addToCart(product);
                }
                return;
            }
            case 9: {
                product = this.viewModel;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.addToCart(product);
                }
                return;
            }
            // littleLionIcon: the tapped view is handed to the presenter's tooltip call; no
            // product is passed.
            case 3: {
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.showLittleLionTooltip(sourceView);
                }
                return;
            }
            // addByUnitButton: with loadingState true the presenter gets onAddClick, otherwise
            // onProductChanged; a null loadingState skips both.
            case 10: {
                product = this.viewModel;
                ObservableField<Boolean> selected = this.loadingState;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (selected != null) {
                    if (ViewDataBinding.safeUnbox(selected.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(sourceView, product);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.onProductChanged(product);
                    }
                }
                return;
            }
            // productContainer, the whole tile.
            case 1: {
                product = this.viewModel;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.openProductDetails(product);
                }
                return;
            }
            // wishlistButton, which calls showPromotionDetails with the current product.
            case 2: {
                product = this.viewModel;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.showPromotionDetails(product);
                }
                return;
            }
            // addByCaseButton: with loadingState true the presenter gets onAddClick, otherwise
            // increaseQuantity; a null loadingState skips both.
            case 11: {
                product = this.viewModel;
                ObservableField<Boolean> selected = this.loadingState;
                ProductViewHolder itemAdapter = this.itemAdapter;
                if (selected != null) {
                    if (ViewDataBinding.safeUnbox(selected.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(sourceView, product);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.increaseQuantity(product);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the field in focusable under local id 8 with bit 0x100. executeBindings makes
     * quantityInput focusable with numeric input when true, or unfocusable with input type 0 when
     * false.
     */
    public final void setFocusable(ObservableField<Boolean> focusable) {
        updateRegistration(8, focusable);
        this.focusable = focusable;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * Ignores actionId and asks the presenter to handle a quantity edit for the current product;
     * with no presenter nothing happens.
     */
    @Override
    public final void onItemAction(int actionId) {
        CartProduct2 product = this.viewModel;
        ProductViewHolder itemAdapter = this.itemAdapter;
        if (itemAdapter != null) {
            itemAdapter.onQuantityEdit(product);
        }
    }

    /**
     * The adapter is not observable, so it is stored in clickListener and marked with bit 0x10000;
     * executeBindings then sets it on promotionsList.
     */
    public final void setAdapter(PotentialPromotionSection adapter) {
        this.clickListener = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Asks the presenter to remove the current product from the cart and returns null as its Unit
     * result.
     */
    @Override
    public final Unit onDetailsRequested() {
        CartProduct2 product = this.viewModel;
        ProductViewHolder itemAdapter = this.itemAdapter;
        if (itemAdapter != null) {
            itemAdapter.removeFromCart(product);
        }
        return null;
    }

    /**
     * Stores the product in viewModel with bit 0x1000. That bit reruns every product-derived text,
     * price, colour and label, the package size visibility and the visibility of the add-to-cart
     * button and quantity group, but not that of the add-package button, whose mask 0x28029 leaves
     * it out.
     */
    public final void setProduct(CartProduct2 product) {
        this.viewModel = product;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    /**
     * Stores the field in activeState under local id 1 with bit 0x2; executeBindings uses it only
     * for promoPriceView's visibility.
     */
    public final void setPromoVisible(ObservableField<Boolean> promoVisible) {
        updateRegistration(1, promoVisible);
        this.activeState = promoVisible;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    // Each bit of the dirty flags marks a variable or a derived expression that has to be re-evaluated.
    @Override
    public final void executeBindings() {
        // Takes the flags and clears both words under the lock, so a change arriving while this
        // pass runs sets fresh bits and schedules another rebind instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsHigh = 0L;
        }
        // Every variable is read into a local once; the rest of the pass works from these copies.
        ObservableField<Boolean> visibleState = this.visibleState;
        CartProduct2 product = this.viewModel;
        ObservableField<Boolean> activeState = this.activeState;
        ObservableField<String> imageUrlField = this.labelText;
        ObservableField<Boolean> emptyState = this.emptyState;
        ObservableField<Boolean> loadingState = this.loadingState;
        ObservableField<Boolean> errorState = this.errorState;
        ObservableField<Boolean> focusable = this.focusable;
        ObservableField<Boolean> selectedState = this.selectedState;
        ObservableField<Boolean> expandedState = this.expandedState;
        ObservableField<Boolean> checkedState = this.checkedState;
        ProductViewHolder itemAdapter = this.itemAdapter;
        PotentialPromotionSection clickListener = this.clickListener;
        // Mask 0x28029 covers bits 0x1, 0x8, 0x20, 0x8000 and 0x20000, the inputs of the
        // add-package button's visibility. The derived bit set here records whether visible came
        // out true; only then is the quantity re-read further down.
        long visibleDirty = dirty & 0x28029L;
        boolean visible;
        if (visibleDirty != 0L) {
            visible = ViewDataBinding.safeUnbox(visibleState != null ? visibleState.get() : null);
            if (visibleDirty != 0L) {
                if (visible) {
                    dirty |= 0x800000000000L;
                } else {
                    dirty |= 0x400000000000L;
                }
            }
        } else {
            visible = false;
        }
        // Mask 0x21000 is the product bit plus the full-rebind bit. A null product leaves every
        // text null and every flag false or 0, which still runs the label formatting with those
        // values.
        long productDirty = dirty & 0x21000L;
        ShortProductInfo shortInfo;
        boolean multiPackage;
        boolean hasPromoPrice;
        String name;
        String unitPrice;
        String promotionText;
        String brandLine;
        String promoPrice;
        boolean badgeVisible;
        String packageSizeLabel;
        boolean littleLion;
        boolean lowPriceGuarantee;
        int priceColor;
        String regularPrice;
        String addByCaseLabel;
        String addAsPackageLabel;
        boolean available;
        UnavailableInfo unavailableInfo;
        if (productDirty != 0L) {
            String subBrand;
            String brand;
            Boolean badge;
            if (product != null) {
                name = product.getName();
                unitPrice = product.getPricePerWeight();
                badge = product.getPreviouslyBought();
                promotionText = product.getProductUnit();
                subBrand = product.getSubBrand();
                regularPrice = product.getFormattedPrice();
                unavailableInfo = product.getUnavailableInfo();
                promoPrice = product.getDiscountedFormattedPrice();
                brand = product.getBrand();
                shortInfo = product.getMainData();
            } else {
                badge = null;
                shortInfo = null;
                name = null;
                unitPrice = null;
                promotionText = null;
                subBrand = null;
                regularPrice = null;
                unavailableInfo = null;
                promoPrice = null;
                brand = null;
            }
            // safeUnbox turns a null previously-bought flag into false, hiding badgeText.
            badgeVisible = ViewDataBinding.safeUnbox(badge);
            boolean noSubBrand = TextUtils.isEmpty(subBrand);
            // Records which side of the sub-brand test was taken in a derived bit.
            if (productDirty != 0L) {
                dirty |= noSubBrand ? 8589934592L : 4294967296L;
            }
            // A null or empty discounted price counts as no promotion: length 0 makes
            // hasPromoPrice false.
            int promoPriceLength = promoPrice != null ? promoPrice.length() : 0;
            int availablePackageSize;
            int selectedPackageSize;
            // Missing main data reads as package sizes 0 and all of its flags false, so the
            // add-package button is disabled and the icons hidden.
            if (shortInfo != null) {
                littleLion = shortInfo.getLittleLion();
                selectedPackageSize = shortInfo.getSelectedPackageSize();
                availablePackageSize = shortInfo.getAvailablePackageSize();
                available = shortInfo.isAvailable();
                lowPriceGuarantee = shortInfo.isLowPriceGuarantee();
            } else {
                selectedPackageSize = 0;
                littleLion = false;
                availablePackageSize = 0;
                available = false;
                lowPriceGuarantee = false;
            }
            String separator;
            // With no sub-brand the separator is an empty string, so brand_separator is looked up
            // only when a sub-brand exists.
            if (noSubBrand) {
                separator = "";
            } else {
                Resources resources = brandText.getResources();
                separator = SydalioViews.getString(R.string.brand_separator, resources);
            }
            hasPromoPrice = promoPriceLength > 0;
            String selectedPackageSizeText = String.valueOf(selectedPackageSize);
            Resources resources = packageSizeText.getResources();
            // For a selected package size of 6 the package size label is formatted with 6,
            // multiPackage is true and the add-as-package label gets the string "6"; a size of 1
            // makes multiPackage false, which later hides packageSizeText.
            packageSizeLabel = SydalioViews.getFormattedString(resources, new Object[]{ selectedPackageSize }, R.string.products_package_size_label_format_android);
            multiPackage = selectedPackageSize > 1;
            Resources resources1 = addByCaseButton.getResources();
            // The case button label uses the available package size, while the package size label
            // and the add-as-package label use the selected size.
            addByCaseLabel = SydalioViews.getFormattedString(resources1, new Object[]{ availablePackageSize }, R.string.add_to_cart_btn_add_by_case_buttons_title_format);
            // Derived bits for the promotion and multi-package tests record the branch taken; the
            // multi-package one later decides whether isAvailableByCase is read.
            if ((dirty & 0x21000L) != 0L) {
                dirty |= hasPromoPrice ? 2155872256L : 1077936128L;
            }
            if ((dirty & 0x21000L) != 0L) {
                if (multiPackage) {
                    dirty |= 0x200000000000000L;
                } else {
                    dirty |= 0x100000000000000L;
                }
            }
            Resources resources2 = brandText.getResources();
            // Brand, separator and sub-brand are passed in that order to the
            // product_brand_sub_brand_structure format.
            brandLine = SydalioViews.getFormattedString(resources2, new Object[]{ brand, separator, subBrand }, R.string.product_brand_sub_brand_structure);
            priceColor = ViewDataBinding.getColorFromResource(priceText, hasPromoPrice ? R.color.red_500 : R.color.product_details_price_color);
            Resources resources3 = addPackageButton.getResources();
            addAsPackageLabel = SydalioViews.getFormattedString(resources3, new Object[]{ selectedPackageSizeText }, R.string.add_to_cart_btn_add_only_as_package_format);
        } else {
            priceColor = 0;
            addByCaseLabel = null;
            regularPrice = null;
            addAsPackageLabel = null;
            badgeVisible = false;
            hasPromoPrice = false;
            multiPackage = false;
            packageSizeLabel = null;
            shortInfo = null;
            brandLine = null;
            available = false;
            name = null;
            unitPrice = null;
            promotionText = null;
            unavailableInfo = null;
            promoPrice = null;
            littleLion = false;
            lowPriceGuarantee = false;
        }
        boolean promoVisible;
        // Read only when activeState or a full rebind is dirty; a null field or null value reads
        // as false.
        if ((dirty & 0x20002L) != 0L) {
            promoVisible = ViewDataBinding.safeUnbox(activeState != null ? activeState.get() : null);
        } else {
            promoVisible = false;
        }
        String imageUrl;
        // A null field gives a null image URL for Glide.
        if ((dirty & 0x20010L) != 0L && imageUrlField != null) {
            imageUrl = imageUrlField.get();
        } else {
            imageUrl = null;
        }
        Boolean progressValue;
        boolean progressVisible;
        // emptyState's value is kept both as the unboxed progressVisible and as the Boolean
        // progressValue, which later steps reuse when they need its negation.
        if ((dirty & 0x20020L) != 0L) {
            if (emptyState != null) {
                progressValue = emptyState.get();
            } else {
                progressValue = null;
            }
            progressVisible = ViewDataBinding.safeUnbox(progressValue);
        } else {
            progressValue = null;
            progressVisible = false;
        }
        // With loadingState true the minus button shows the cross icon and the plus button the
        // tick icon; with false they show the minus and plus icons.
        long selectedDirty = dirty & 0x20040L;
        Drawable plusIcon;
        Boolean selectedValue;
        Drawable minusIcon;
        boolean selected;
        if (selectedDirty != 0L) {
            if (loadingState != null) {
                selectedValue = loadingState.get();
            } else {
                selectedValue = null;
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0L) {
                if (selected) {
                    dirty |= 0x20080000L;
                } else {
                    dirty |= 0x10040000L;
                }
            }
            int iconId = selected ? R.drawable.ic_icon_ic_s_cross : R.drawable.ic_icon_ic_s_minus;
            minusIcon = MiscUtils.getDrawable(minusButton.getContext(), iconId);
            if (selected) {
                plusIcon = MiscUtils.getDrawable(plusButton.getContext(), R.drawable.ic_icon_ic_s_tick);
            } else {
                plusIcon = MiscUtils.getDrawable(plusButton.getContext(), R.drawable.ic_icon_ic_s_plus);
            }
        } else {
            minusIcon = null;
            selectedValue = null;
            selected = false;
            plusIcon = null;
        }
        // Mask 0x28ae8 covers bits 0x8, 0x20, 0x40, 0x80, 0x200, 0x800, 0x8000 and 0x20000.
        // errorState's value read here as availableFlag is reused by the case-button chain below.
        long availableDirty = dirty & 0x28ae8L;
        boolean availableFlag;
        Boolean availableValue;
        if (availableDirty != 0L) {
            if (errorState != null) {
                availableValue = errorState.get();
            } else {
                availableValue = null;
            }
            availableFlag = ViewDataBinding.safeUnbox(availableValue);
            if (availableDirty != 0L) {
                if (availableFlag) {
                    dirty |= 0x2000000000000L;
                } else {
                    dirty |= 0x1000000000000L;
                }
            }
        } else {
            availableValue = null;
            availableFlag = false;
        }
        // With focusable true the input type is TYPE_CLASS_NUMBER; with false it is 0, TYPE_NULL,
        // so no text input is offered.
        long editableDirty = dirty & 0x20100L;
        int inputType;
        boolean editable;
        if (editableDirty != 0L) {
            editable = ViewDataBinding.safeUnbox(focusable != null ? focusable.get() : null);
            if (editableDirty != 0L) {
                dirty |= editable ? 2097152L : 1048576L;
            }
            inputType = !editable ? 0 : InputType.TYPE_CLASS_NUMBER;
        } else {
            inputType = 0;
            editable = false;
        }
        boolean plusEnabled;
        if ((dirty & 0x20400L) != 0L) {
            plusEnabled = ViewDataBinding.safeUnbox(expandedState != null ? expandedState.get() : null);
        } else {
            plusEnabled = false;
        }
        boolean hasQuantity;
        ObservableField<String> quantityField;
        String quantity;
        boolean noQuantity;
        // Mask 0x29ae8 adds the product bit 0x1000 to 0x28ae8. The quantity field is fetched from
        // the presenter and registered under local id 3 on each run, so replacing the presenter
        // moves observation to the new presenter's field and a null presenter unregisters it.
        if ((dirty & 0x29ae8L) != 0L) {
            if (itemAdapter != null) {
                quantityField = itemAdapter.getQuantityText();
            } else {
                quantityField = null;
            }
            updateRegistration(3, quantityField);
            if (quantityField != null) {
                quantity = quantityField.get();
            } else {
                quantity = null;
            }
            // The text is converted with 0 as the default. A quantity of "3" makes hasQuantity
            // true and noQuantity false; "0" makes noQuantity true.
            int quantityValue = StringUtils.toIntOrDefault(0, quantity);
            // Mask 0x29068 covers bits 0x8, 0x20, 0x40, 0x1000, 0x8000 and 0x20000, the inputs of
            // the quantity group's visibility.
            long hasQuantityDirty = dirty & 0x29068L;
            if (hasQuantityDirty != 0L) {
                hasQuantity = quantityValue > 0;
                if (hasQuantityDirty != 0L) {
                    if (hasQuantity) {
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
            } else {
                hasQuantity = false;
            }
            noQuantity = quantityValue == 0;
            if ((dirty & 0x29ae8L) != 0L) {
                if (noQuantity) {
                    dirty |= 0x2000000000000000L;
                } else {
                    dirty |= 0x1000000000000000L;
                }
            }
        } else {
            quantity = null;
            quantityField = null;
            noQuantity = false;
            hasQuantity = false;
        }
        boolean notAvailableByCase;
        // isAvailableByCase is read only when multiPackage was true; main data is fetched again
        // here because shortInfo stays null when the product block above did not run.
        if ((dirty & 0x200000000000000L) != 0L) {
            if (product != null) {
                shortInfo = product.getMainData();
            }
            notAvailableByCase = !(shortInfo != null ? shortInfo.isAvailableByCase() : false);
        } else {
            notAvailableByCase = false;
        }
        String displayedPrice;
        // With a discounted price of 1.99 and a regular price of 2.49, priceText shows 1.99 in
        // red_500 and originalPriceText shows 2.49 struck through; with an empty discounted price
        // priceText shows 2.49 in product_details_price_color and originalPriceText is hidden.
        if ((dirty & 0x21000L) != 0L) {
            displayedPrice = hasPromoPrice ? promoPrice : regularPrice;
        } else {
            displayedPrice = null;
        }
        // When the quantity is not above zero, loadingState decides; it is re-read here because
        // the earlier read is gated by mask 0x20040 and may have been skipped.
        if ((dirty & 0x1000000000L) != 0L) {
            if (loadingState != null) {
                selectedValue = loadingState.get();
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
            if ((dirty & 0x20040L) != 0L) {
                if (selected) {
                    dirty |= 0x20080000L;
                } else {
                    dirty |= 0x10040000L;
                }
            }
        }
        // When visible is true the add-package visibility needs the quantity. If only bit 0x1
        // changed, the earlier quantity block, whose mask lacks that bit, did not run, so the
        // field is fetched, registered and parsed here.
        if ((dirty & 0x800000000000L) != 0L) {
            if (itemAdapter != null) {
                quantityField = itemAdapter.getQuantityText();
            }
            updateRegistration(3, quantityField);
            if (quantityField != null) {
                quantity = quantityField.get();
            }
            noQuantity = StringUtils.toIntOrDefault(0, quantity) == 0;
            if ((dirty & 0x29ae8L) != 0L) {
                if (noQuantity) {
                    dirty |= 0x2000000000000000L;
                } else {
                    dirty |= 0x1000000000000000L;
                }
            }
        }
        // A quantity above zero counts as selected; otherwise selected keeps loadingState's value.
        long quantityDirty = dirty & 0x29068L;
        if (quantityDirty != 0L) {
            if (hasQuantity) {
                selected = true;
            }
            if (quantityDirty != 0L) {
                dirty |= selected ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            selected = false;
        }
        // visibleWithoutQuantity is visible and a quantity that parses to 0.
        long addPackageDirty = dirty & 0x28029L;
        boolean visibleWithoutQuantity;
        if (addPackageDirty != 0L) {
            if (visible) {
                visibleWithoutQuantity = noQuantity;
            } else {
                visibleWithoutQuantity = false;
            }
            if (addPackageDirty != 0L) {
                if (visibleWithoutQuantity) {
                    dirty |= 0x800000000L;
                } else {
                    dirty |= 0x400000000L;
                }
            }
        } else {
            visibleWithoutQuantity = false;
        }
        // packageSizeText is shown only when the selected package size is above 1 and the product
        // is not available by case.
        boolean packageSizeVisible = (dirty & 0x21000L) != 0L ? !multiPackage ? false : notAvailableByCase : false;
        boolean unavailable;
        // unavailable starts as the negation of isAvailable, read only when the quantity is
        // non-zero; the next block forces it true when the quantity is zero, giving no quantity or
        // not available.
        if ((dirty & 0x1020000000000000L) != 0L) {
            if (product != null) {
                shortInfo = product.getMainData();
            }
            if (shortInfo != null) {
                available = shortInfo.isAvailable();
            }
            if ((dirty & 0x1000000000000000L) != 0L) {
                unavailable = !available;
            } else {
                unavailable = false;
            }
        } else {
            unavailable = false;
        }
        boolean notProgress;
        if ((dirty & 0x800000000L) != 0L) {
            if (emptyState != null) {
                progressValue = emptyState.get();
            }
            progressVisible = ViewDataBinding.safeUnbox(progressValue);
            notProgress = !progressVisible;
        } else {
            notProgress = false;
        }
        boolean addPackageVisible;
        // With visible true, quantity "0" and emptyState false the add-package button is shown;
        // quantity "2" or emptyState true hides it.
        if ((dirty & 0x28029L) != 0L) {
            addPackageVisible = visibleWithoutQuantity ? notProgress : false;
        } else {
            addPackageVisible = false;
        }
        // The quantity group needs both selected, as derived above, and isAvailable from the
        // product's main data.
        long availableWithQuantityDirty = dirty & 0x29068L;
        boolean availableWithQuantity;
        if (availableWithQuantityDirty != 0L) {
            if (selected) {
                availableWithQuantity = available;
            } else {
                availableWithQuantity = false;
            }
            if (availableWithQuantityDirty != 0L) {
                if (availableWithQuantity) {
                    dirty |= 0x8000000000L;
                } else {
                    dirty |= 0x4000000000L;
                }
            }
        } else {
            availableWithQuantity = false;
        }
        long unavailableDirty = dirty & 0x29ae8L;
        if (unavailableDirty != 0L) {
            if (noQuantity) {
                unavailable = true;
            }
            if (unavailableDirty != 0L) {
                if (unavailable) {
                    dirty |= 0x80000000000L;
                } else {
                    dirty |= 0x40000000000L;
                }
            }
        } else {
            unavailable = false;
        }
        if ((dirty & 0x8000000000L) != 0L) {
            if (emptyState != null) {
                progressValue = emptyState.get();
            }
            progressVisible = ViewDataBinding.safeUnbox(progressValue);
            notProgress = !progressVisible;
        }
        boolean notSelected;
        if ((dirty & 0x80000000000L) != 0L) {
            if (loadingState != null) {
                selectedValue = loadingState.get();
            }
            boolean selectedNow = ViewDataBinding.safeUnbox(selectedValue);
            if ((dirty & 0x20040L) != 0L) {
                if (selectedNow) {
                    dirty |= 0x20080000L;
                } else {
                    dirty |= 0x10040000L;
                }
            }
            notSelected = !selectedNow;
        } else {
            notSelected = false;
        }
        boolean quantityGroupVisible;
        // With quantity "2", an available product and emptyState false the group is shown; an
        // unavailable product or emptyState true hides it.
        if ((dirty & 0x29068L) != 0L) {
            quantityGroupVisible = availableWithQuantity ? notProgress : false;
        } else {
            quantityGroupVisible = false;
        }
        // canAddToCart holds when the product is unavailable or has no quantity, and loadingState
        // is false.
        long canAddDirty = dirty & 0x29ae8L;
        boolean canAddToCart;
        if (canAddDirty != 0L) {
            if (unavailable) {
                canAddToCart = notSelected;
            } else {
                canAddToCart = false;
            }
            if (canAddDirty != 0L) {
                if (canAddToCart) {
                    dirty |= 0x8000000000000000L;
                } else {
                    dirty |= 0x4000000000000000L;
                }
            }
        } else {
            canAddToCart = false;
        }
        boolean notAvailableFlag;
        // errorState is re-read and negated only when canAddToCart is true; the recorded bit then
        // decides whether checkedState needs reading.
        if ((dirty & 0x8000000000000000L) != 0L) {
            availableFlag = ViewDataBinding.safeUnbox(errorState != null ? errorState.get() : availableValue);
            if ((dirty & 0x28ae8L) != 0L) {
                if (availableFlag) {
                    dirty |= 0x2000000000000L;
                } else {
                    dirty |= 0x1000000000000L;
                }
            }
            notAvailableFlag = !availableFlag;
            if ((dirty & 0x8000000000000000L) != 0L) {
                if (notAvailableFlag) {
                    dirty |= 0x20000000000L;
                } else {
                    dirty |= 0x10000000000L;
                }
            }
        } else {
            notAvailableFlag = false;
        }
        // noQuantity is narrowed to no quantity and errorState true for the case-button chain; the
        // add-package value computed earlier keeps the unnarrowed value.
        long emptyQuantityDirty = dirty & 0x28ae8L;
        if (emptyQuantityDirty != 0L) {
            if (!availableFlag) {
                noQuantity = false;
            }
            if (emptyQuantityDirty != 0L) {
                dirty |= noQuantity ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            noQuantity = false;
        }
        boolean lowPrice;
        Boolean lowPriceValue;
        // checkedState is read only when errorState is true.
        if ((dirty & 0x10000000000L) != 0L) {
            if (checkedState != null) {
                lowPriceValue = checkedState.get();
            } else {
                lowPriceValue = null;
            }
            lowPrice = ViewDataBinding.safeUnbox(lowPriceValue);
        } else {
            lowPriceValue = null;
            lowPrice = false;
        }
        if ((dirty & 0x8000000000000000L) != 0L) {
            if (notAvailableFlag) {
                lowPrice = true;
            }
        } else {
            lowPrice = false;
        }
        // After this step lowPrice equals canAddToCart and either errorState false or checkedState
        // true.
        long lowPriceDirty = dirty & 0x29ae8L;
        if (lowPriceDirty != 0L) {
            if (!canAddToCart) {
                lowPrice = false;
            }
            if (lowPriceDirty != 0L) {
                dirty |= lowPrice ? 35184372088832L : 17592186044416L;
            }
        } else {
            lowPrice = false;
        }
        boolean notDetails;
        // selectedState is read only when the narrowed noQuantity or lowPrice came out true; each
        // of them consumes its negation.
        if ((dirty & 0x80200000000000L) != 0L) {
            notDetails = !ViewDataBinding.safeUnbox(selectedState != null ? selectedState.get() : null);
        } else {
            notDetails = false;
        }
        long addToCartDirty = dirty & 0x29ae8L;
        boolean addToCartCandidate;
        if (addToCartDirty != 0L) {
            if (lowPrice) {
                addToCartCandidate = notDetails;
            } else {
                addToCartCandidate = false;
            }
            if (addToCartDirty != 0L) {
                if (addToCartCandidate) {
                    dirty |= 0x800000000000000L;
                } else {
                    dirty |= 0x400000000000000L;
                }
            }
        } else {
            addToCartCandidate = false;
        }
        // notDetails is narrowed to selectedState false and the narrowed noQuantity for the
        // case-button chain.
        long detailsDirty = dirty & 0x28ae8L;
        if (detailsDirty != 0L) {
            if (!noQuantity) {
                notDetails = false;
            }
            if (detailsDirty != 0L) {
                if (notDetails) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
        } else {
            notDetails = false;
        }
        if ((dirty & 0x800000000000000L) != 0L) {
            if (emptyState != null) {
                progressValue = emptyState.get();
            }
            progressVisible = ViewDataBinding.safeUnbox(progressValue);
            notProgress = !progressVisible;
        }
        // loadingState is re-read when notDetails is true and combined into notSelected in the
        // next step.
        if ((dirty & 0x8000000L) != 0L) {
            boolean selectedAgain = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.get() : selectedValue);
            if ((dirty & 0x20040L) != 0L) {
                if (selectedAgain) {
                    dirty |= 0x20080000L;
                } else {
                    dirty |= 0x10040000L;
                }
            }
            notSelected = !selectedAgain;
        }
        long notSelectedDirty = dirty & 0x28ae8L;
        if (notSelectedDirty != 0L) {
            if (!notDetails) {
                notSelected = false;
            }
            if (notSelectedDirty != 0L) {
                if (notSelected) {
                    dirty |= 0x2000000L;
                } else {
                    dirty |= 0x1000000L;
                }
            }
        } else {
            notSelected = false;
        }
        // On a full rebind with quantity "0", loadingState, errorState, selectedState and
        // emptyState all false: unavailable and canAddToCart become true, notAvailableFlag makes
        // lowPrice true, notDetails is true, so the add-to-cart button is shown. Setting
        // selectedState true hides it.
        boolean addToCartVisible = (dirty & 0x29ae8L) != 0L && addToCartCandidate ? notProgress : false;
        if ((dirty & 0x2000000L) != 0L) {
            progressVisible = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.get() : progressValue);
            notProgress = !progressVisible;
        }
        // notProgress ends as notSelected and emptyState false.
        long notProgressDirty = dirty & 0x28ae8L;
        if (notProgressDirty != 0L) {
            if (!notSelected) {
                notProgress = false;
            }
            if (notProgressDirty != 0L) {
                if (notProgress) {
                    dirty |= 0x8000000000000L;
                } else {
                    dirty |= 0x4000000000000L;
                }
            }
        } else {
            notProgress = false;
        }
        // The case buttons group is shown only when errorState is true, the quantity parses to 0,
        // and selectedState, loadingState, emptyState and checkedState are all false; any quantity
        // above zero hides it.
        boolean caseButtonsVisible = (dirty & 0x8000000000000L) != 0L ? !ViewDataBinding.safeUnbox(checkedState != null ? checkedState.get() : lowPriceValue) : false;
        long caseButtonsDirty = dirty & 0x28ae8L;
        if (caseButtonsDirty == 0L || !notProgress) {
            caseButtonsVisible = false;
        }
        // Product-derived texts, colours and visibilities are written together whenever the
        // product bit or the full-rebind bit is set.
        if ((dirty & 0x21000L) != 0L) {
            TextViewBindingAdapter.setText(priceText, displayedPrice);
            priceText.setTextColor(priceColor);
            TextViewBindingAdapter.setText(originalPriceText, regularPrice);
            ViewBindingsKt.setVisible(originalPriceText, hasPromoPrice);
            ViewBindingsKt.setVisible(badgeText, badgeVisible);
            TextViewBindingAdapter.setText(addByCaseButton, addByCaseLabel);
            addPackageButton.setEnabled(available);
            TextViewBindingAdapter.setText(addPackageButton, addAsPackageLabel);
            // The add-to-cart button's text and background are set from the product's
            // UnavailableInfo through AppUtils.
            AppUtils.setUnavailableButtonText(addToCartButton, unavailableInfo);
            AppUtils.setButtonText(addToCartButton, unavailableInfo, null);
            AppUtils.setButtonBackground(addToCartButton, unavailableInfo, null);
            TextViewBindingAdapter.setText(brandText, brandLine);
            ViewBindingsKt.setVisible(littleLionIcon, littleLion);
            ViewBindingsKt.setVisible(lowPriceGuaranteeIcon, lowPriceGuarantee);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(packageSizeText, packageSizeLabel);
            ViewBindingsKt.setVisible(packageSizeText, packageSizeVisible);
            TextViewBindingAdapter.setText(promotionLabel, promotionText);
            // A null discounted price is passed as an empty string.
            AppUtils.setPriceColor(promotionLabel, promoPrice != null ? promoPrice : "");
            TextViewBindingAdapter.setText(unitPriceText, unitPrice);
        }
        // This block runs only with the full-rebind bit that invalidateAll sets, so listeners, the
        // strike-through and the unit button label are applied on full rebinds and not on partial
        // ones.
        if ((0x20000L & dirty) != 0L) {
            productContainer.setOnClickListener(detailsClickListener);
            ViewBindingsKt.setStrikeThrough(originalPriceText);
            addByUnitButton.setOnClickListener(addButtonClickListener);
            Button button = addByUnitButton;
            Resources resources = button.getResources();
            // The unit button label reuses the case button format with "1" as the count.
            TextViewBindingAdapter.setText(button,
                    SydalioViews.getFormattedString(resources, new Object[]{ String.valueOf(1) },
                    R.string.add_to_cart_btn_add_by_case_buttons_title_format));
            addByCaseButton.setOnClickListener(addByCaseClickListener);
            addPackageButton.setOnClickListener(addPackageClickListener);
            addToCartButton.setOnClickListener(packageSelectClickListener);
            wishlistButton.setOnClickListener(wishlistClickListener);
            littleLionIcon.setOnClickListener(infoClickListener);
            minusButton.setOnClickListener(minusClickListener);
            plusButton.setOnClickListener(plusClickListener);
            // The done action goes to quantityFocusListener and focus changes to
            // quantityChangeListener; the text watcher sends each edit through quantityTextWatcher
            // to the presenter.
            ViewBindingsKt.setDoneActionListener(quantityInput, quantityFocusListener);
            ViewBindingsKt.addFocusChangeAction(quantityInput, quantityChangeListener);
            TextViewBindingAdapter.setTextWatcher(quantityInput, null, null, null, quantityTextWatcher);
        }
        // Runs on the adapter bit or a full rebind; a null adapter is passed to promotionsList as
        // it is.
        if ((0x30000L & dirty) != 0L) {
            promotionsList.setAdapter(clickListener);
        }
        if ((dirty & 0x20002L) != 0L) {
            ViewBindingsKt.setVisible(promoPriceView, promoVisible);
        }
        if ((dirty & 0x28029L) != 0L) {
            ViewBindingsKt.setVisible(addPackageButton, addPackageVisible);
        }
        if ((dirty & 0x29ae8L) != 0L) {
            ViewBindingsKt.setVisible(addToCartButton, addToCartVisible);
        }
        if (caseButtonsDirty != 0L) {
            ViewBindingsKt.setVisible(caseButtonsGroup, caseButtonsVisible);
        }
        // The image and its placeholder drawable are loaded again whenever the URL field or a full
        // rebind is dirty.
        if ((dirty & 0x20010L) != 0L) {
            ImageView view = productImage;
            Context context = view.getContext();
            int placeholderImage = R.drawable.placeholder_image;
            Drawable placeholder = MiscUtils.getDrawable(context, placeholderImage);
            Glide.with(view).load(imageUrl).placeholder(placeholder).into(productImage);
        }
        if ((dirty & 0x20040L) != 0L) {
            minusButton.setImageDrawable(minusIcon);
            plusButton.setImageDrawable(plusIcon);
        }
        if ((dirty & 0x20400L) != 0L) {
            plusButton.setEnabled(plusEnabled);
        }
        if ((dirty & 0x20020L) != 0L) {
            ViewBindingsKt.setVisible(progressBar, progressVisible);
        }
        if ((dirty & 0x20100L) != 0L) {
            quantityInput.setFocusable(editable);
            quantityInput.setFocusableInTouchMode(editable);
            // setInputType is guarded by a build SDK level of at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                quantityInput.setInputType(inputType);
            }
        }
        // Mask 0x28008 covers the quantity field, the presenter and a full rebind.
        // TextViewBindingAdapter.setText leaves the field alone when its text is unchanged, so the
        // round trip through quantityTextWatcher does not keep resetting it.
        if ((0x28008L & dirty) != 0L) {
            TextViewBindingAdapter.setText(quantityInput, quantity);
        }
        // Runs on the same mask 0x29068 used to derive quantityGroupVisible.
        if ((dirty & 0x29068L) != 0L) {
            ViewBindingsKt.setVisible(quantityGroup, quantityGroupVisible);
        }
    }

    /**
     * True while either flag word has any bit set, meaning executeBindings still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            if (this.dirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the full-rebind bit 0x20000 and clears the rest. Every mask that tests a variable
     * bit includes 0x20000, so the next executeBindings recomputes every value and writes every
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20000L;
            this.dirtyFlagsHigh = 0L;
        }
        requestRebind();
    }

    /**
     * Maps the local id of a changed field to its bit: ids 0 to 11 mark bits 0x1, 0x2, 0x4, 0x8,
     * 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x400 and 0x800 in that order. Returns true when a
     * rebind is needed, and false for unknown ids or a fieldId other than 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                return onChangeVisible(fieldId);
            }
            case 1: {
                return onChangeActiveState(fieldId);
            }
            case 2: {
                return onChangeProductInfo(fieldId);
            }
            case 3: {
                return onChangeQuantityText(fieldId);
            }
            case 4: {
                return onChangeImageUrl(fieldId);
            }
            case 5: {
                return onChangeBrandVisible(fieldId);
            }
            case 6: {
                return onChangeSelected(fieldId);
            }
            case 7: {
                return onChangeAvailable(fieldId);
            }
            case 8: {
                return onChangeEditable(fieldId);
            }
            case 9: {
                return onChangeDetailsVisible(fieldId);
            }
            case 10: {
                return onChangePlusEnabled(fieldId);
            }
            // Local id 11, checkedState, is handled inline with the same rule as the other
            // handlers, marking bit 0x800.
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
}
