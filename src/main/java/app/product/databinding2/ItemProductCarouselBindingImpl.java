/*
 * Binds one product card. The constructor places the views found by mapBindings into the
 * superclass fields, and setVariable and the typed setters take a product, a presenter, a
 * RecyclerView adapter and ten ObservableField<Boolean> flags. Each setter and each field change
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the lock, then recomputes and applies only what the set bits cover: text, colours, icons,
 * images, visibility and listeners. Taps come back through onClick with a fixed integer id and are
 * routed to the presenter. Edits in the quantity field flow back into the presenter's quantityText
 * through quantityWatcher.
 */
package app.product.databinding2;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.MiscUtils;
import app.localization.SydalioViews;
import app.ui.binding2.ViewBindingsKt;
import app.cart.gift.CartProduct2;
import app.cart.gift.UnavailableInfo;
import product.promo.PotentialPromotionSection;
import utils.StringUtils;
import bindinglisteners.ProductActionListener;
import bindinglisteners.ProductCheckListener;
import productlist.ProductViewHolder;

import androidx.appcompat.content.res.AppCompatResources;

import be.dralera.core.view.CenterIconButton;
import be.dralera.domain.products.R;
import be.dralera.products.models.response.product.ShortProductInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public final class ItemProductCarouselBindingImpl extends ProductListBinding implements ProductActionListener.ClickCallback, ProductCheckListener.ChangeCallback {
    /**
     * Lets mapBindings place the four views with these ids into slots 25 to 28 of the 29-slot
     * bindings array that the constructor receives.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * Click listeners. Each holds this class as its callback and a fixed id that onClick switches
     * on. executeBindings decides which view gets which listener, so the field name alone does not
     * tell what a tap does. For example, onMinusClick has id 1 and is set on container, so tapping
     * the card opens the product details.
     */
    public final ProductActionListener onAddClick;
    public final ProductActionListener onCaseClick;
    public final ProductActionListener onFavoriteClick;
    public final ProductActionListener onInfoClick;
    public final ProductActionListener onMinusClick;
    public final ProductActionListener onPlusClick;
    public final ProductActionListener onQuantityClick;
    public final ProductActionListener onRemoveClick;
    public final ProductActionListener onStockClick;
    /**
     * Attached to searchField's focus changes in executeBindings. When it fires, it calls
     * onDetailsRequested on this class.
     */
    public final ProductCheckListener onTextChange;
    /**
     * Two-way link for the quantity text. executeBindings installs it as searchField's text
     * watcher, and it pushes every edit into the presenter's quantityText field.
     */
    public final InverseBindingListener quantityWatcher;
    /**
     * Pending work as a bit mask. Bits 0x1 to 0x200 belong to the observable flags (local slots 0
     * to 9). 0x400 is the product, 0x2000 the presenter, 0x4000 the adapter, and 0x8000 means a
     * full pass. Every mask tested in executeBindings includes 0x8000. Bits above 0xffff are only
     * ever set on executeBindings' local copy, never stored here.
     */
    public long dirtyFlags;
    /**
     * Set to -1 in the constructor and to 0 everywhere else, so after construction it is always
     * zero. hasPendingBindings still checks it.
     */
    public long dirtyFlags2;
    /**
     * The view from slot 24, kept in this class rather than the superclass. Its visibility follows
     * the field given to setHasVariants.
     */
    public final TextView promoPriceView;

    static {
        sIdToIndex.put(R.id.price_margin, 25);
        sIdToIndex.put(R.id.promo_price_barrier, 26);
        sIdToIndex.put(R.id.cart_buttons_barrier, 27);
        sIdToIndex.put(R.id.product_quantity_container, 28);
    }

    public ItemProductCarouselBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills a 29-slot array, indices 0 to 28. The null
        // means no included layouts are described.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 29, null, sIdToIndex));
    }

    private ItemProductCarouselBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must match the slot mapBindings assigns to that view in the layout. A wrong
        // index passes a different view, or fails the cast with a ClassCastException.
        super(view, (Button) bindings[21], (Button) bindings[22], (Button) bindings[14],
                (EditText) bindings[17], (ImageButton) bindings[3],
                (ImageButton) bindings[16], (ImageButton) bindings[18],
                (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11],
                (ProgressBar) bindings[23],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[13], (TextView) bindings[10],
                (ConstraintLayout) bindings[0],
                (Group) bindings[20], (Group) bindings[15], (RecyclerView) bindings[6],
                (CenterIconButton) bindings[19], bindingComponent);

        // Writes the edited quantity text back into the presenter's observable field
        this.quantityWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads searchField's current text as a String. If there is no presenter yet, or
                // it has no quantityText field, the edit is simply dropped.
                String value = TextViewBindingAdapter.getTextString(ItemProductCarouselBindingImpl.this.searchField);
                ProductViewHolder itemAdapter = ItemProductCarouselBindingImpl.this.itemAdapter;
                if (itemAdapter != null) {
                    ObservableField quantityText = itemAdapter.getQuantityText();
                    if (quantityText != null) {
                        quantityText.set(value);
                    }
                }
            }
        };

        // Starts with every bit set while the views are wired. invalidateAll at the end of the
        // constructor replaces this with 0x8000 before any bindings run.
        this.dirtyFlags = -1L;
        this.dirtyFlags2 = -1L;
        // mapBindings located these views by their binding tags. Clearing the tags leaves the
        // views without a leftover tag once they are mapped.
        this.productPrice.setTag(null);
        this.container.setTag(null);
        this.subProductItems.setTag(null);
        this.promoPriceView = (TextView) bindings[24];
        this.promoPriceView.setTag(null);
        this.originalPrice.setTag(null);
        this.badgeView.setTag(null);
        this.addUnitButton.setTag(null);
        this.addCaseButton.setTag(null);
        this.addPackageButton.setTag(null);
        this.addToCartButton.setTag(null);
        this.promotionButton.setTag(null);
        this.cartGroup.setTag(null);
        this.productBrand.setTag(null);
        this.productImage.setTag(null);
        this.productLittleLion.setTag(null);
        this.lowPriceGuaranteeIcon.setTag(null);
        this.removeButton.setTag(null);
        this.productTitle.setTag(null);
        this.packageSizeLabel.setTag(null);
        this.addButton.setTag(null);
        this.detailText.setTag(null);
        this.progressBar.setTag(null);
        this.searchField.setTag(null);
        this.quantityGroup.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be looked up again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id to action, as routed in onClick: 1 opens details, 2 shows the promotion, 3 shows the
        // tooltip, 4 and 8 add to cart, and 5, 7, 9 and 10 depend on the loading flag.
        this.onInfoClick = new ProductActionListener(this, 4);
        this.onAddClick = new ProductActionListener(this, 7);
        this.onRemoveClick = new ProductActionListener(this, 5);
        this.onCaseClick = new ProductActionListener(this, 9);
        this.onStockClick = new ProductActionListener(this, 8);
        this.onQuantityClick = new ProductActionListener(this, 2);
        this.onPlusClick = new ProductActionListener(this, 3);
        this.onMinusClick = new ProductActionListener(this, 1);
        this.onFavoriteClick = new ProductActionListener(this, 10);
        // Id 6 has no case in onClick. This listener is built with this class as its
        // ChangeCallback, whose onDetailsRequested ignores the id.
        this.onTextChange = new ProductCheckListener(this, 6);
        // Sets only the full-pass bit 0x8000 and schedules the first executeBindings. That pass
        // attaches all the listeners.
        this.invalidateAll();
    }

    /**
     * Routes a variable id to its field. Ids 91 and 89 are accepted and return true, but nothing
     * is stored. Any other unknown id returns false, so the caller can tell the variable does not
     * belong to this layout. Id 70 is handled inline and stores expandedState at local slot 0 with
     * bit 0x1.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean success = true;
        if (70 == variableId) {
            ObservableField expanded = (ObservableField) value;
            // updateRegistration drops the listener on whatever observable sat in slot 0 and
            // listens to the new one instead. A later set() on it reaches onFieldChange with local
            // id 0. Passing null only clears the slot.
            this.updateRegistration(0, expanded);
            this.expandedState = expanded;
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // mask. This keeps a change made during a pass from being lost.
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(70);
            // Schedules executeBindings instead of running it now, so several setter calls in a
            // row share one pass.
            this.requestRebind();
        } else if (170 == variableId) {
            this.setProduct((CartProduct2) value);
        } else if (185 == variableId) {
            this.setHasVariants((ObservableField) value);
        } else if (91 == variableId) {
            // accepted, but nothing in this layout uses it
        } else if (80 == variableId) {
            this.setCanAdd((ObservableField) value);
        } else if (41 == variableId) {
            this.setLoading((ObservableField) value);
        } else if (74 == variableId) {
            this.setInStock((ObservableField) value);
        } else if (94 == variableId) {
            this.setHasDiscount((ObservableField) value);
        } else if (86 == variableId) {
            this.setIsFavorite((ObservableField) value);
        } else if (89 == variableId) {
            // accepted, but nothing in this layout uses it
        } else if (13 == variableId) {
            this.setPromoVisible((ObservableField) value);
        } else if (81 == variableId) {
            this.setAddAllowed((ObservableField) value);
        } else if (60 == variableId) {
            this.setPresenter((ProductViewHolder) value);
        } else if (167 == variableId) {
            this.setAdapter((PotentialPromotionSection) value);
        } else {
            success = false;
        }

        return success;
    }

    /**
     * Slot 8 (refreshing) handler. Only field id 0, which an ObservableField sends when its value
     * is set, marks the bit. Any other id returns false, meaning nothing here depends on it. The
     * nine onChangeFlag methods differ only in the bit they set.
     */
    public final boolean onChangeFlag8(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 4 (loadingState): bit 0x10.
     */
    public final boolean onChangeFlag4(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 2 is the presenter's quantityText, registered inside executeBindings rather than by a
     * setter. It sets bit 0x4.
     */
    public final boolean onChangeFlag2(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 0 (expandedState): bit 0x1.
     */
    public final boolean onChangeFlag0(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 5 (errorState): bit 0x20.
     */
    public final boolean onChangeFlag5(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 3 (selectedState): bit 0x8.
     */
    public final boolean onChangeFlag3(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 7 (emptyState): bit 0x80.
     */
    public final boolean onChangeFlag7(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 6 (checkedState): bit 0x40.
     */
    public final boolean onChangeFlag6(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 1 (activeState): bit 0x2.
     */
    public final boolean onChangeFlag1(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Stored in refreshing, slot 8, bit 0x100. executeBindings uses this flag only to enable or
     * disable addButton. Null unboxes to false, so the button is disabled.
     */
    public final void setPromoVisible(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(8, value);
        this.refreshing = value;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    /**
     * Stored in loadingState, slot 4, bit 0x10. This flag picks the remove and add icons and the
     * branch onClick takes for ids 5, 7, 9 and 10. It also feeds the quantity-group, add-to-cart
     * and cart-group visibility.
     */
    public final void setLoading(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(4, value);
        this.loadingState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    /**
     * The presenter is not observable, so it is not registered. Its quantityText field is
     * registered inside executeBindings instead. Bit 0x2000 appears in every mask that uses the
     * quantity, so swapping presenters re-reads it.
     */
    public final void setPresenter(@Nullable ProductViewHolder value) {
        this.itemAdapter = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(60);
        this.requestRebind();
    }

    /**
     * Stored in errorState, slot 5, bit 0x20. When true, it can show cartGroup and makes
     * addToCartButton depend on visibleState; see executeBindings.
     */
    public final void setInStock(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(5, value);
        this.errorState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    /**
     * Stored in selectedState, slot 3, bit 0x8. When true, it shows progressBar and hides the
     * package button, quantity group, add-to-cart button and cart group.
     */
    public final void setCanAdd(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(3, value);
        this.selectedState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }

    /**
     * Stored in visibleState, slot 9, bit 0x200. It can keep addToCartButton visible while
     * errorState is true, and it hides cartGroup when true.
     */
    public final void setAddAllowed(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(9, value);
        this.visibleState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    /**
     * Stored in emptyState, slot 7, bit 0x80. When true, it hides both addToCartButton and
     * cartGroup.
     */
    public final void setIsFavorite(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(7, value);
        this.emptyState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    /**
     * Stored in checkedState, slot 6, bit 0x40. It decides whether searchField can take focus and
     * gets a numeric input type.
     */
    public final void setHasDiscount(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(6, value);
        this.checkedState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    /**
     * Stored in clickListener, bit 0x4000. It is only ever handed to subProductItems as its
     * RecyclerView adapter.
     */
    public final void setAdapter(@Nullable PotentialPromotionSection value) {
        this.clickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    /**
     * The product is a plain object, not registered. Changes made inside it are not seen until
     * setProduct or invalidateAll runs again. Bit 0x400 redoes every product-derived text, image
     * and visibility.
     */
    public final void setProduct(@Nullable CartProduct2 value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(170);
        this.requestRebind();
    }

    /**
     * Reads viewModel, loadingState and itemAdapter at tap time, so it uses whatever the latest
     * setters stored. A missing presenter makes every case a no-op, and id 6 or any unknown id
     * falls to default.
     */
    @Override
    public final void onClick(View view, int type) {
        ProductViewHolder itemAdapter;
        switch (type) {
            case 1:
                // Id 1 comes from container, the whole card, and opens the details for the current
                // product.
                CartProduct2 removedData = this.viewModel;
                itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.openProductDetails(removedData);
                }
                break;
            case 2:
                CartProduct2 isValid = this.viewModel;
                itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.showPromotionDetails(isValid);
                }
                break;
            case 3:
                itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    // Id 3 comes from productLittleLion and passes the tapped view rather than the
                    // product.
                    itemAdapter.showLittleLionTooltip(view);
                }
                break;
            case 4:
                CartProduct2 packageSize = this.viewModel;
                itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.addToCart(packageSize);
                }
                break;
            case 5:
                CartProduct2 availablePackageSize = this.viewModel;
                // When loadingState itself is null, nothing happens at all. When it holds null,
                // safeUnbox gives false and the non-loading branch runs. For example, a
                // removeButton tap then calls decreaseQuantity.
                ObservableField<Boolean> isLoading = this.loadingState;
                itemAdapter = this.itemAdapter;
                if (isLoading != null) {
                    if (ViewDataBinding.safeUnbox(isLoading.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onRemoveClick(view);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.decreaseQuantity(availablePackageSize);
                    }
                }
                break;
            case 7:
                CartProduct2 productInfo = this.viewModel;
                ObservableField<Boolean> id = this.loadingState;
                itemAdapter = this.itemAdapter;
                if (id != null) {
                    if (ViewDataBinding.safeUnbox(id.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(view, productInfo);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.updateSelectedPackage(productInfo);
                    }
                }
                break;
            case 8:
                CartProduct2 availableByCase = this.viewModel;
                itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    itemAdapter.addToCart(availableByCase);
                }
                break;
            case 9:
                CartProduct2 str = this.viewModel;
                ObservableField<Boolean> uri = this.loadingState;
                itemAdapter = this.itemAdapter;
                if (uri != null) {
                    if (ViewDataBinding.safeUnbox(uri.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(view, str);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.onProductChanged(str);
                    }
                }
                break;
            case 10:
                CartProduct2 hasDiscount = this.viewModel;
                ObservableField<Boolean> isFavorite = this.loadingState;
                itemAdapter = this.itemAdapter;
                if (isFavorite != null) {
                    if (ViewDataBinding.safeUnbox(isFavorite.get())) {
                        if (itemAdapter != null) {
                            itemAdapter.onAddClick(view, hasDiscount);
                        }
                    } else if (itemAdapter != null) {
                        itemAdapter.increaseQuantity(hasDiscount);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stored in activeState, slot 1, bit 0x2. It only drives promoPriceView's visibility.
     */
    public final void setHasVariants(@Nullable ObservableField<Boolean> value) {
        this.updateRegistration(1, value);
        this.activeState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(185);
        this.requestRebind();
    }

    /**
     * Called by the focus listener on searchField. It removes the current product through the
     * presenter, and returns null in both branches.
     */
    @Override
    public final Unit onDetailsRequested() {
        CartProduct2 obj = this.viewModel;
        ProductViewHolder itemAdapter = this.itemAdapter;
        if (itemAdapter != null) {
            itemAdapter.removeFromCart(obj);
            return null;
        } else {
            return null;
        }
    }

    // Recomputes the bound values for the dirty flag bits and applies them to the views
    @Override
    public final void executeBindings() {
        // Takes the pending bits and zeroes the fields in one locked step. Changes arriving
        // mid-pass set fresh bits and schedule another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags2 = 0L;
        }
        // Copies every input into locals, so the pass works on one consistent set of values even
        // if a setter runs on the same fields meanwhile.
        ObservableField<Boolean> expandedState = this.expandedState;
        CartProduct2 viewModel = this.viewModel;
        ObservableField<Boolean> activeState = this.activeState;
        ObservableField<Boolean> selectedState = this.selectedState;
        ObservableField<Boolean> loadingState = this.loadingState;
        ObservableField<Boolean> errorState = this.errorState;
        ObservableField<Boolean> checkedState = this.checkedState;
        ObservableField<Boolean> emptyState = this.emptyState;
        ObservableField<Boolean> refreshing = this.refreshing;
        ObservableField<Boolean> visibleState = this.visibleState;
        ProductViewHolder itemAdapter = this.itemAdapter;
        PotentialPromotionSection clickListener = this.clickListener;
        // 0xa00d covers the full pass, the presenter, and the expanded, quantity and selected
        // slots: the inputs of showPackageButton.
        long expandedDirty = dirty & 0xa00dL;
        boolean expanded;
        if (expandedDirty != 0L) {
            expanded = ViewDataBinding.safeUnbox(expandedState != null ? (Boolean) expandedState.get() : null);
            if (expandedDirty != 0L) {
                // Bits above 0xffff record which side of a condition was taken. Later blocks read
                // the operands they still need only when that branch bit is set. Here, expanded
                // true sets the bit that makes the block further down read the quantity text.
                if (expanded) {
                    dirty |= 0x2000000000000L;
                } else {
                    dirty |= 0x1000000000000L;
                }
            }
        } else {
            expanded = false;
        }
        // 0x8400 means the product changed or a full pass is running. Only then are the
        // product-derived values rebuilt.
        long productDirty = dirty & 0x8400L;
        ShortProductInfo productInfo;
        int multiplePackages;
        int priceColor;
        boolean hasPromoPrice;
        String addCaseText;
        String description;
        String detail;
        String imageUrl;
        String promoPrice;
        boolean showBadge;
        boolean littleLion;
        boolean lowPriceGuarantee;
        String title;
        String packageSizeText;
        String addPackageText;
        String price;
        String brandText;
        boolean available;
        UnavailableInfo unavailableInfo;
        if (productDirty != 0L) {
            String subBrand;
            String brand;
            Boolean badgeValue;
            // A null product leaves every text and URL null and every flag false, so the card
            // shows empty fields rather than failing.
            if (viewModel != null) {
                title = viewModel.getName();
                description = viewModel.getPricePerWeight();
                badgeValue = viewModel.getPreviouslyBought();
                detail = viewModel.getProductUnit();
                subBrand = viewModel.getSubBrand();
                price = viewModel.getFormattedPrice();
                unavailableInfo = viewModel.getUnavailableInfo();
                imageUrl = viewModel.getImageUrl();
                promoPrice = viewModel.getDiscountedFormattedPrice();
                brand = viewModel.getBrand();
                productInfo = viewModel.getMainData();
            } else {
                badgeValue = null;
                productInfo = null;
                title = null;
                description = null;
                detail = null;
                subBrand = null;
                price = null;
                unavailableInfo = null;
                imageUrl = null;
                promoPrice = null;
                brand = null;
            }
            // previouslyBought drives badgeView. A null Boolean unboxes to false, so the badge
            // hides.
            showBadge = ViewDataBinding.safeUnbox(badgeValue);
            // TextUtils.isEmpty is true for both null and "". In either case no separator is put
            // between brand and sub-brand.
            boolean noSubBrand = TextUtils.isEmpty(subBrand);
            if (productDirty != 0L) {
                dirty |= noSubBrand ? 34359738368L : 17179869184L;
            }
            // A null or empty discounted price both give length 0, which counts as no promotion.
            int promoLength = promoPrice != null ? promoPrice.length() : 0;
            int availablePackageSize;
            int selectedPackageSize;
            if (productInfo != null) {
                littleLion = productInfo.getLittleLion();
                selectedPackageSize = productInfo.getSelectedPackageSize();
                availablePackageSize = productInfo.getAvailablePackageSize();
                available = productInfo.isAvailable();
                lowPriceGuarantee = productInfo.isLowPriceGuarantee();
            } else {
                // Without main data, the selected package size is 0. Because 0 is not 1, the card
                // still counts as having multiple packages.
                selectedPackageSize = 0;
                littleLion = false;
                availablePackageSize = 0;
                available = false;
                lowPriceGuarantee = false;
            }
            String brandSeparator;
            if (noSubBrand) {
                brandSeparator = "";
            } else {
                Resources resources = productBrand.getResources();
                brandSeparator = SydalioViews.getString(R.string.brand_separator, resources);
            }
            if (promoLength > 0) {
                hasPromoPrice = true;
            } else {
                hasPromoPrice = false;
            }
            String selectedSize = String.valueOf(selectedPackageSize);
            // Any size other than 1 counts as multiple. For example, a size of 6 gives 1 and sets
            // bit 0x80000000, which later triggers the by-case check. A size of 1 gives 0 and
            // hides packageSizeLabel.
            if (selectedPackageSize != 1) {
                multiplePackages = 1;
            } else {
                multiplePackages = 0;
            }
            Resources resources = packageSizeLabel.getResources();
            int products_package_size_label_format_android = R.string.products_package_size_label_format_android;
            // The size is passed as an Integer here, but as a String in addPackageText below.
            packageSizeText = SydalioViews.getFormattedString(resources, new Object[]{selectedPackageSize},
                    products_package_size_label_format_android);
            Resources resources1 = addCaseButton.getResources();
            int add_to_cart_btn_add_by_case_buttons_title_format = R.string.add_to_cart_btn_add_by_case_buttons_title_format;
            addCaseText = SydalioViews.getFormattedString(resources1, new Object[]{availablePackageSize},
                    add_to_cart_btn_add_by_case_buttons_title_format);
            if ((dirty & 0x8400L) != 0L) {
                dirty |= hasPromoPrice ? 8598323200L : 4299161600L;
            }
            if ((dirty & 0x8400L) != 0L) {
                if (multiplePackages != 0) {
                    dirty |= 0x80000000L;
                } else {
                    dirty |= 0x40000000L;
                }
            }
            Resources resources2 = productBrand.getResources();
            int product_brand_sub_brand_structure = R.string.product_brand_sub_brand_structure;
            brandText = SydalioViews.getFormattedString(resources2, new Object[]{brand, brandSeparator, subBrand},
                    product_brand_sub_brand_structure);
            // A promotion turns the shown price red_500. Otherwise it uses the normal details
            // price colour.
            priceColor = ViewDataBinding.getColorFromResource(productPrice,
                    hasPromoPrice ? R.color.red_500 : R.color.product_details_price_color);
            Resources resources3 = addPackageButton.getResources();
            int add_to_cart_btn_add_only_as_package_format = R.string.add_to_cart_btn_add_only_as_package_format;
            addPackageText = SydalioViews.getFormattedString(resources3, new Object[]{selectedSize},
                    add_to_cart_btn_add_only_as_package_format);
        } else {
            // When the product is not dirty these values are unused, because every
            // product-dependent apply step is gated by the same 0x8400 test.
            price = null;
            brandText = null;
            addPackageText = null;
            showBadge = false;
            hasPromoPrice = false;
            addCaseText = null;
            priceColor = 0;
            unavailableInfo = null;
            productInfo = null;
            packageSizeText = null;
            title = null;
            available = false;
            multiplePackages = 0;
            description = null;
            detail = null;
            imageUrl = null;
            promoPrice = null;
            littleLion = false;
            lowPriceGuarantee = false;
        }
        boolean active;
        // 0x8002: the full pass or activeState changed.
        if ((dirty & 0x8002L) != 0L) {
            active = ViewDataBinding.safeUnbox(activeState != null ? (Boolean) activeState.get() : null);
        } else {
            active = false;
        }
        Boolean selectedValue;
        boolean selected;
        // selectedValue is kept so that later blocks needing selected again can reuse it when
        // selectedState is null.
        if ((dirty & 0x8008L) != 0L) {
            if (selectedState != null) {
                selectedValue = (Boolean) selectedState.get();
            } else {
                selectedValue = null;
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
        } else {
            selectedValue = null;
            selected = false;
        }
        long loadingDirty = dirty & 0x8010L;
        Drawable addIcon;
        Boolean loadingValue;
        Drawable removeIcon;
        boolean loading;
        if (loadingDirty != 0L) {
            if (loadingState != null) {
                loadingValue = (Boolean) loadingState.get();
            } else {
                loadingValue = null;
            }
            loading = ViewDataBinding.safeUnbox(loadingValue);
            if (loadingDirty != 0L) {
                if (loading) {
                    dirty |= 0x20020000L;
                } else {
                    dirty |= 0x10010000L;
                }
            }
            // Loading true shows a cross and a tick; false shows a minus and a plus. These match
            // onClick, where loading makes removeButton call onRemoveClick and addButton call
            // onAddClick.
            removeIcon = AppCompatResources.getDrawable(removeButton.getContext(),
                    loading ? R.drawable.ic_icon_ic_s_cross : R.drawable.ic_icon_ic_s_minus);
            if (loading) {
                addIcon = AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_icon_ic_s_tick);
            } else {
                addIcon = AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_icon_ic_s_plus);
            }
        } else {
            removeIcon = null;
            loadingValue = null;
            loading = false;
            addIcon = null;
        }
        // 0xa2bc covers every input of the cart-group and add-to-cart decisions: quantity,
        // selected, loading, error, empty, visible, the presenter and the full pass.
        long errorDirty = dirty & 0xa2bcL;
        boolean error;
        Boolean errorValue;
        if (errorDirty != 0L) {
            if (errorState != null) {
                errorValue = (Boolean) errorState.get();
            } else {
                errorValue = null;
            }
            error = ViewDataBinding.safeUnbox(errorValue);
            if (errorDirty != 0L) {
                if (error) {
                    dirty |= 0x8000000000000L;
                } else {
                    dirty |= 0x4000000000000L;
                }
            }
        } else {
            errorValue = null;
            error = false;
        }
        long checkedDirty = dirty & 0x8040L;
        int inputType;
        boolean checked;
        if (checkedDirty != 0L) {
            // inputType 2 is TYPE_CLASS_NUMBER and 0 is TYPE_NULL. Together with focusability
            // below, the field accepts numeric typing only while checkedState holds true.
            checked = ViewDataBinding.safeUnbox(checkedState != null ? (Boolean) checkedState.get() : null);
            if (checkedDirty != 0L) {
                dirty |= checked ? 524288L : 262144L;
            }
            inputType = checked ? 2 : 0;
        } else {
            inputType = 0;
            checked = false;
        }
        boolean refreshingOn;
        // refreshingOn is used only to enable addButton.
        if ((dirty & 0x8100L) != 0L) {
            refreshingOn = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.get() : null);
        } else {
            refreshingOn = false;
        }
        int hasQuantity;
        ObservableField<String> quantityField;
        String quantityText;
        int noQuantity;
        // The quantity comes from the presenter's quantityText field, so it is re-read whenever
        // the presenter, the field, or any state that combines with the quantity is dirty.
        if ((dirty & 0xa6bcL) != 0L) {
            if (itemAdapter != null) {
                quantityField = itemAdapter.getQuantityText();
            } else {
                quantityField = null;
            }
            // Re-registers slot 2 each time, because a new presenter can return a different field
            // object. Passing null when there is no presenter stops watching the old one.
            this.updateRegistration(2, quantityField);
            if (quantityField != null) {
                quantityText = (String) quantityField.get();
            } else {
                quantityText = null;
            }
            // Parsed with 0 as the default. hasQuantity and noQuantity both come from this one
            // number.
            int quantity = StringUtils.toIntOrDefault(0, quantityText);
            long quantityDirty = dirty & 0xa41cL;
            if (quantityDirty != 0L) {
                // A negative value such as -2 leaves both hasQuantity and noQuantity at 0.
                if (quantity > 0) {
                    hasQuantity = 1;
                } else {
                    hasQuantity = 0;
                }
                if (quantityDirty != 0L) {
                    if (hasQuantity != 0) {
                        dirty |= 0x8000000000L;
                    } else {
                        dirty |= 0x4000000000L;
                    }
                }
            } else {
                hasQuantity = 0;
            }
            if (quantity == 0) {
                noQuantity = 1;
            } else {
                noQuantity = 0;
            }
            if ((dirty & 0xa6bcL) != 0L) {
                if (noQuantity != 0) {
                    dirty |= 0x2000000000000000L;
                } else {
                    dirty |= 0x1000000000000000L;
                }
            }
        } else {
            quantityText = null;
            quantityField = null;
            noQuantity = 0;
            hasQuantity = 0;
        }
        boolean notByCase;
        // Read only when multiplePackages set its branch bit. Without main data it counts as not
        // available by case.
        if ((dirty & 0x80000000L) != 0L) {
            if (viewModel != null) {
                productInfo = viewModel.getMainData();
            }
            notByCase = !(productInfo != null ? productInfo.isAvailableByCase() : false);
        } else {
            notByCase = false;
        }
        String priceText;
        if ((dirty & 0x8400L) != 0L) {
            // Shows the discounted price when there is one, otherwise the regular price. The
            // regular price also goes to originalPrice, which is struck through.
            priceText = hasPromoPrice ? promoPrice : price;
        } else {
            priceText = null;
        }
        // hasQuantity false needs the loading flag as the second operand of the OR computed below,
        // so it is read here if the loading block did not read it.
        if ((dirty & 0x4000000000L) != 0L) {
            if (loadingState != null) {
                loadingValue = (Boolean) loadingState.get();
            }
            loading = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirty & 0x8010L) != 0L) {
                if (loading) {
                    dirty |= 0x20020000L;
                } else {
                    dirty |= 0x10010000L;
                }
            }
        }
        if ((dirty & 0x2000000000000L) != 0L) {
            if (itemAdapter != null) {
                quantityField = itemAdapter.getQuantityText();
            }
            this.updateRegistration(2, quantityField);
            if (quantityField != null) {
                quantityText = (String) quantityField.get();
            }
            if (StringUtils.toIntOrDefault(0, quantityText) == 0) {
                noQuantity = 1;
            } else {
                noQuantity = 0;
            }
            if ((dirty & 0xa6bcL) != 0L) {
                if (noQuantity != 0) {
                    dirty |= 0x2000000000000000L;
                } else {
                    dirty |= 0x1000000000000000L;
                }
            }
        }
        long packageDirty = dirty & 0x8400L;
        int packageSizeVisibility;
        // VISIBLE (0) only when there are multiple packages and the product is not available by
        // case; otherwise GONE (8). For example, a size of 6 that is not sold by case shows the
        // label, while a size of 1 hides it.
        if (packageDirty != 0L) {
            if (multiplePackages == 0) {
                notByCase = false;
            }
            if (packageDirty != 0L) {
                dirty |= notByCase ? 2097152L : 1048576L;
            }
            packageSizeVisibility = notByCase ? 0 : 8;
        } else {
            packageSizeVisibility = 0;
        }
        long quantityStateDirty = dirty & 0xa41cL;
        // loading now means quantity > 0 or the loading flag is set. For example, "3" makes it
        // true even when loadingState holds false.
        if (quantityStateDirty != 0L) {
            if (hasQuantity != 0) {
                loading = true;
            }
            if (quantityStateDirty != 0L) {
                dirty |= loading ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            loading = false;
        }
        long packageButtonDirty = dirty & 0xa00dL;
        int expandedEmpty;
        // True only when expanded and the quantity is exactly 0.
        if (packageButtonDirty != 0L) {
            if (expanded) {
                expandedEmpty = noQuantity;
            } else {
                expandedEmpty = 0;
            }
            if (packageButtonDirty != 0L) {
                if (expandedEmpty != 0) {
                    dirty |= 0x2000000000L;
                } else {
                    dirty |= 0x1000000000L;
                }
            }
        } else {
            expandedEmpty = 0;
        }
        boolean unavailable;
        // Reads availability only when the quantity is not zero, because a zero quantity already
        // makes the OR below true.
        if ((dirty & 0x1080000000000000L) != 0L) {
            if (viewModel != null) {
                productInfo = viewModel.getMainData();
            }
            if (productInfo != null) {
                available = productInfo.isAvailable();
            }
            if ((dirty & 0x1000000000000000L) != 0L) {
                unavailable = !available;
            } else {
                unavailable = false;
            }
        } else {
            unavailable = false;
        }
        boolean notSelected;
        if ((dirty & 0x2000000000L) != 0L) {
            if (selectedState != null) {
                selectedValue = (Boolean) selectedState.get();
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
            notSelected = !selected;
        } else {
            notSelected = false;
        }
        boolean showPackageButton;
        // addPackageButton shows when expanded, the quantity is 0, and selectedState is false.
        if ((dirty & 0xa00dL) != 0L) {
            showPackageButton = expandedEmpty != 0 ? notSelected : false;
        } else {
            showPackageButton = false;
        }
        long availableDirty = dirty & 0xa41cL;
        boolean availableInState;
        // True when (quantity > 0 or loading) and the product is available.
        if (availableDirty != 0L) {
            if (loading) {
                availableInState = available;
            } else {
                availableInState = false;
            }
            if (availableDirty != 0L) {
                if (availableInState) {
                    dirty |= 0x20000000000L;
                } else {
                    dirty |= 0x10000000000L;
                }
            }
        } else {
            availableInState = false;
        }
        long editDirty = dirty & 0xa6bcL;
        // unavailable now means quantity == 0 or the product is not available.
        if (editDirty != 0L) {
            if (noQuantity != 0) {
                unavailable = true;
            }
            if (editDirty != 0L) {
                if (unavailable) {
                    dirty |= 0x200000000000L;
                } else {
                    dirty |= 0x100000000000L;
                }
            }
        } else {
            unavailable = false;
        }
        if ((dirty & 0x20000000000L) != 0L) {
            if (selectedState != null) {
                selectedValue = (Boolean) selectedState.get();
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
            notSelected = !selected;
        }
        boolean notLoading;
        // notLoading is read only when unavailable is true, because idleEmpty needs it only then.
        if ((dirty & 0x200000000000L) != 0L) {
            if (loadingState != null) {
                loadingValue = (Boolean) loadingState.get();
            }
            boolean loadingFlag = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirty & 0x8010L) != 0L) {
                if (loadingFlag) {
                    dirty |= 0x20020000L;
                } else {
                    dirty |= 0x10010000L;
                }
            }
            notLoading = !loadingFlag;
        } else {
            notLoading = false;
        }
        boolean showQuantityGroup;
        if ((dirty & 0xa41cL) != 0L) {
            // quantityGroup shows when availableInState holds and selectedState is false. For
            // example, quantity "3", an available product and selected false show it.
            showQuantityGroup = availableInState ? notSelected : false;
        } else {
            showQuantityGroup = false;
        }
        long idleDirty = dirty & 0xa6bcL;
        boolean idleEmpty;
        // idleEmpty is (quantity == 0 or unavailable) and not loading. It is the gate for
        // addToCartButton.
        if (idleDirty != 0L) {
            if (unavailable) {
                idleEmpty = notLoading;
            } else {
                idleEmpty = false;
            }
            if (idleDirty != 0L) {
                if (idleEmpty) {
                    dirty |= 0x8000000000000000L;
                } else {
                    dirty |= 0x4000000000000000L;
                }
            }
        } else {
            idleEmpty = false;
        }
        boolean noError;
        // The error flag is re-read only when idleEmpty is true, because nothing after needs
        // noError otherwise.
        if ((dirty & 0x8000000000000000L) != 0L) {
            error = ViewDataBinding.safeUnbox(errorState != null ? (Boolean) errorState.get() : errorValue);
            if ((dirty & 0xa2bcL) != 0L) {
                if (error) {
                    dirty |= 0x8000000000000L;
                } else {
                    dirty |= 0x4000000000000L;
                }
            }
            noError = !error;
            if ((dirty & 0x8000000000000000L) != 0L) {
                if (noError) {
                    dirty |= 0x80000000000L;
                } else {
                    dirty |= 0x40000000000L;
                }
            }
        } else {
            noError = false;
        }
        long errorEmptyDirty = dirty & 0xa2bcL;
        // From here on, noQuantity means error and quantity == 0. This feeds the cart group.
        if (errorEmptyDirty != 0L) {
            if (!error) {
                noQuantity = 0;
            }
            if (errorEmptyDirty != 0L) {
                dirty |= noQuantity != 0 ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            noQuantity = 0;
        }
        boolean addAllowed;
        Boolean visibleValue;
        // visibleState is consulted only when there is an error. Without an error, add is allowed
        // outright just below.
        if ((dirty & 0x40000000000L) != 0L) {
            if (visibleState != null) {
                visibleValue = (Boolean) visibleState.get();
            } else {
                visibleValue = null;
            }
            addAllowed = ViewDataBinding.safeUnbox(visibleValue);
        } else {
            visibleValue = null;
            addAllowed = false;
        }
        // addAllowed here is (no error or visibleState), but only while idleEmpty is set;
        // otherwise it is false.
        if ((dirty & 0x8000000000000000L) != 0L) {
            if (noError) {
                addAllowed = true;
            }
        } else {
            addAllowed = false;
        }
        long addDirty = dirty & 0xa6bcL;
        if (addDirty != 0L) {
            if (!idleEmpty) {
                addAllowed = false;
            }
            if (addDirty != 0L) {
                dirty |= addAllowed ? 140737488355328L : 70368744177664L;
            }
        } else {
            addAllowed = false;
        }
        boolean notEmpty;
        // emptyState is read when either the add-to-cart or the cart-group path still needs it.
        if ((dirty & 0x200800000000000L) != 0L) {
            notEmpty = !ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.get() : null);
        } else {
            notEmpty = false;
        }
        long addButtonDirty = dirty & 0xa6bcL;
        boolean canShowAdd;
        // canShowAdd is the previous conditions plus emptyState false.
        if (addButtonDirty != 0L) {
            if (addAllowed) {
                canShowAdd = notEmpty;
            } else {
                canShowAdd = false;
            }
            if (addButtonDirty != 0L) {
                if (canShowAdd) {
                    dirty |= 0x800000000000000L;
                } else {
                    dirty |= 0x400000000000000L;
                }
            }
        } else {
            canShowAdd = false;
        }
        long cartDirty = dirty & 0xa2bcL;
        // Reuses notEmpty for the cart group: emptyState false and error and quantity == 0.
        if (cartDirty != 0L) {
            if (noQuantity == 0) {
                notEmpty = false;
            }
            if (cartDirty != 0L) {
                if (notEmpty) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
        } else {
            notEmpty = false;
        }
        if ((dirty & 0x800000000000000L) != 0L) {
            if (selectedState != null) {
                selectedValue = (Boolean) selectedState.get();
            }
            selected = ViewDataBinding.safeUnbox(selectedValue);
            notSelected = !selected;
        }
        // The loading flag is re-read only when the cart-group condition is still true, and
        // notLoading is then ANDed with it below.
        if ((dirty & 0x8000000L) != 0L) {
            boolean loadingFlag = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.get() : loadingValue);
            if ((dirty & 0x8010L) != 0L) {
                if (loadingFlag) {
                    dirty |= 0x20020000L;
                } else {
                    dirty |= 0x10010000L;
                }
            }
            notLoading = !loadingFlag;
        }
        long cartLoadingDirty = dirty & 0xa2bcL;
        if (cartLoadingDirty != 0L) {
            if (!notEmpty) {
                notLoading = false;
            }
            if (cartLoadingDirty != 0L) {
                if (notLoading) {
                    dirty |= 0x2000000L;
                } else {
                    dirty |= 0x1000000L;
                }
            }
        } else {
            notLoading = false;
        }
        // Final add-to-cart visibility. For example, quantity "0", an available product and every
        // flag false shows the button, while quantity "3" hides it.
        boolean showAddToCart = (dirty & 0xa6bcL) != 0L && canShowAdd ? notSelected : false;
        if ((dirty & 0x2000000L) != 0L) {
            selected = ViewDataBinding.safeUnbox(selectedState != null ? (Boolean) selectedState.get() : selectedValue);
            notSelected = !selected;
        }
        long cartSelectedDirty = dirty & 0xa2bcL;
        // The cart group now also requires selectedState false.
        if (cartSelectedDirty != 0L) {
            if (!notLoading) {
                notSelected = false;
            }
            if (cartSelectedDirty != 0L) {
                if (notSelected) {
                    dirty |= 0x20000000000000L;
                } else {
                    dirty |= 0x10000000000000L;
                }
            }
        } else {
            notSelected = false;
        }
        // cartGroup shows for errorState true, quantity 0, and emptyState, loadingState,
        // selectedState and visibleState all false. In that state, addToCartButton is hidden,
        // because the error makes add depend on visibleState.
        boolean showCartGroup = (dirty & 0x20000000000000L) != 0L
                ? !ViewDataBinding.safeUnbox(visibleState != null ? (Boolean) visibleState.get() : visibleValue)
                : false;
        long cartGroupDirty = dirty & 0xa2bcL;
        if (cartGroupDirty == 0L || !notSelected) {
            showCartGroup = false;
        }
        // Everything derived from the product is applied in this one block, gated by the same
        // 0x8400 test used to compute it.
        if ((dirty & 0x8400L) != 0L) {
            TextViewBindingAdapter.setText(productPrice, priceText);
            productPrice.setTextColor(priceColor);
            TextViewBindingAdapter.setText(originalPrice, price);
            ViewBindingsKt.setVisible(originalPrice, hasPromoPrice);
            ViewBindingsKt.setVisible(badgeView, showBadge);
            TextViewBindingAdapter.setText(addCaseButton, addCaseText);
            addPackageButton.setEnabled(available);
            TextViewBindingAdapter.setText(addPackageButton, addPackageText);
            appsupport.AppUtils.setUnavailableButtonText(addToCartButton, unavailableInfo);
            appsupport.AppUtils.setButtonBackground(addToCartButton, unavailableInfo, null);
            appsupport.AppUtils.setButtonText(addToCartButton, unavailableInfo, null);
            TextViewBindingAdapter.setText(productBrand, brandText);
            ImageView view = productImage;
            Context context = view.getContext();
            int placeholder_image_with_padding = R.drawable.placeholder_image_with_padding;
            Drawable placeholder = AppCompatResources.getDrawable(context, placeholder_image_with_padding);
            // Glide loads the image asynchronously into productImage, showing the placeholder
            // drawable while it loads.
            Glide.with(view).load(imageUrl).placeholder(placeholder).into(productImage);
            ViewBindingsKt.setVisible(productLittleLion, littleLion);
            ViewBindingsKt.setVisible(lowPriceGuaranteeIcon, lowPriceGuarantee);
            TextViewBindingAdapter.setText(productTitle, title);
            TextViewBindingAdapter.setText(packageSizeLabel, packageSizeText);
            packageSizeLabel.setVisibility(packageSizeVisibility);
            TextViewBindingAdapter.setText(detailText, detail);
            appsupport.AppUtils.setPriceColor(detailText, promoPrice != null ? promoPrice : "");
            TextViewBindingAdapter.setText(descriptionText, description);
        }
        // Runs only on a full pass, such as the first one after construction or any invalidateAll.
        // Listeners, the strike-through and the fixed "1" label do not depend on any variable.
        if ((0x8000L & dirty) != 0L) {
            container.setOnClickListener(onMinusClick);
            ViewBindingsKt.setStrikeThrough(originalPrice);
            addUnitButton.setOnClickListener(onCaseClick);
            Button button = addUnitButton;
            Resources resources = button.getResources();
            int add_to_cart_btn_add_by_case_buttons_title_format = R.string.add_to_cart_btn_add_by_case_buttons_title_format;
            TextViewBindingAdapter.setText(button,
                    SydalioViews.getFormattedString(resources, new Object[]{String.valueOf(1)},
                    add_to_cart_btn_add_by_case_buttons_title_format));
            addCaseButton.setOnClickListener(onFavoriteClick);
            addPackageButton.setOnClickListener(onStockClick);
            addToCartButton.setOnClickListener(onInfoClick);
            promotionButton.setOnClickListener(onQuantityClick);
            productLittleLion.setOnClickListener(onPlusClick);
            removeButton.setOnClickListener(onRemoveClick);
            addButton.setOnClickListener(onAddClick);
            // Hooks up both directions for searchField: focus changes reach onDetailsRequested,
            // and text edits reach quantityWatcher.
            ViewBindingsKt.addFocusChangeAction(searchField, onTextChange);
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, quantityWatcher);
        }
        // 0xc000: the full pass or setAdapter. The adapter may be null, which clears the list's
        // adapter.
        if ((0xc000L & dirty) != 0L) {
            subProductItems.setAdapter(clickListener);
        }
        if ((dirty & 0x8002L) != 0L) {
            ViewBindingsKt.setVisible(promoPriceView, active);
        }
        if ((dirty & 0xa00dL) != 0L) {
            ViewBindingsKt.setVisible(addPackageButton, showPackageButton);
        }
        if ((dirty & 0xa6bcL) != 0L) {
            ViewBindingsKt.setVisible(addToCartButton, showAddToCart);
        }
        if (cartGroupDirty != 0L) {
            ViewBindingsKt.setVisible(cartGroup, showCartGroup);
        }
        if ((dirty & 0x8010L) != 0L) {
            removeButton.setImageDrawable(removeIcon);
            addButton.setImageDrawable(addIcon);
        }
        if ((dirty & 0x8100L) != 0L) {
            addButton.setEnabled(refreshingOn);
        }
        if ((dirty & 0x8008L) != 0L) {
            ViewBindingsKt.setVisible(progressBar, selected);
        }
        if ((dirty & 0x8040L) != 0L) {
            searchField.setFocusable(checked);
            searchField.setFocusableInTouchMode(checked);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                searchField.setInputType(inputType);
            }
        }
        if ((0xa004L & dirty) != 0L) {
            // 0xa004 means the quantity text, the presenter or the full pass changed. This is the
            // model-to-view half of the two-way quantity field.
            TextViewBindingAdapter.setText(searchField, quantityText);
        }
        if ((dirty & 0xa41cL) != 0L) {
            ViewBindingsKt.setVisible(quantityGroup, showQuantityGroup);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                if (this.dirtyFlags2 == 0L) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000L;
            this.dirtyFlags2 = 0L;
        }
        this.requestRebind();
    }

    /**
     * Maps a registered observable's slot to its dirty bit. Returning true tells the caller to
     * schedule a rebind. Slot 9 is handled inline and sets bit 0x200.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean success = false;
        switch (localFieldId) {
            case 0:
                return this.onChangeFlag0(fieldId);
            case 1:
                return this.onChangeFlag1(fieldId);
            case 2:
                return this.onChangeFlag2(fieldId);
            case 3:
                return this.onChangeFlag3(fieldId);
            case 4:
                return this.onChangeFlag4(fieldId);
            case 5:
                return this.onChangeFlag5(fieldId);
            case 6:
                return this.onChangeFlag6(fieldId);
            case 7:
                return this.onChangeFlag7(fieldId);
            case 8:
                return this.onChangeFlag8(fieldId);
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        success = true;
                    }
                }
                return success;
            default:
                return false;
        }
    }
}
