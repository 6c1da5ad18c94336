/*
 * Binds one cart row for an unavailable product to twenty views: product texts, prices, images and
 * visibilities come from an UnavailableProduct item, display switches come from a
 * PotentialPromotionViewHolder, a PotentialPromotionSection becomes the recycler's adapter, and
 * several click listeners are attached to buttons. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings then takes and clears those bits, derives the display values, and touches only
 * the view groups whose bits are set. Bit 0x200 is set by invalidateAll and is part of every group
 * test, so it forces a full rebind.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.MiscUtils;

import be.dralera.feature.cart.R;
import be.dralera.products.models.response.product.ShortProductInfo;


import app.cart.ui.PotentialPromotionViewHolder;

import app.ui.binding2.ViewBindingsKt;

import app.cart.gift.UnavailableInfo;

import app.localization.SydalioViews;

import appsupport.AppUtils;

import cart.rows.UnavailableProduct;

import product.promo.PotentialPromotionSection;

import callback.CartItemClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the row's views through ContentBinding and serves as the click handler that mCallback
 * forwards to, so a logoView tap reaches this binding.
 */
public final class CartItemBindingImpl extends ContentBinding implements CartItemClickCallback.CartItemClickHandler {
    
    
    /**
     * Maps two layout ids that carry no binding expressions to slots 20 and 21 of the bindings
     * array, so mapBindings finds them even though the constructor hands only slots 0 to 19 to the
     * superclass.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Built once in the constructor with this binding as its handler; a full rebind attaches it to
     * logoView.
     */
    public final CartItemClickCallback mCallback;
    /**
     * Pending-change bits. Variables use 0x1, 0x2, 0x4, 0x8, 0x20, 0x40, 0x80 and 0x100, and 0x200
     * means everything. Bits from 0x400 upward are added only inside executeBindings to record
     * which branch a derived value took. Every read or write is guarded by synchronized (this).
     */
    public long mDirtyFlags;
    
    
    public CartItemBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Finds 22 views under root: twenty tagged views plus the two ids in VIEW_ID_INDICES.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, CartItemBindingImpl.VIEW_ID_INDICES));
    }
    
    private CartItemBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Each slot index picks the view for one superclass field, so this order must match the
        // field order that ContentBinding's constructor expects.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[16], (TextView) bindings[7], (TextView) bindings[8], (AppCompatTextView) bindings[2], (ImageButton) bindings[13], (TextView) bindings[6], (TextView) bindings[3], (Button) bindings[18], (ImageView) bindings[1], (TextView) bindings[5], (Button) bindings[19], (ImageView) bindings[12], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (ImageButton) bindings[14], (TextView) bindings[15]);
        // Marks every bit dirty until invalidateAll below narrows the value to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the tag of each bound view once the view has been located, leaving the tags free
        // for other uses.
        this.rootLayout.setTag(null);
        this.itemsRecycler.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.closeButton.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.secondaryButton.setTag(null);
        this.logoView.setTag(null);
        this.priceView.setTag(null);
        this.feeView.setTag(null);
        this.totalView.setTag(null);
        this.discountView.setTag(null);
        this.hintView.setTag(null);
        this.helpButton.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can be
        // found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new CartItemClickCallback(this);
        // Schedules the first full bind; until executeBindings runs, the views show their layout
        // defaults.
        this.invalidateAll();
    }
    
    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare,
     * so the caller can tell the variable was not applied. Id 187 is accepted with no effect.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (136 == n) {
            this.setOnBackClickListener((android.view.View.OnClickListener) o);
        } else if (17 == n) {
            this.setItem((UnavailableProduct) o);
        } else if (127 == n) {
            this.setOnCloseClickListener((android.view.View.OnClickListener) o);
        } else if (141 == n) {
            this.setOnHelpClickListener((android.view.View.OnClickListener) o);
        } else if (187 == n) {
            // This variable is accepted but not bound to any view
            final android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) o;
        } else if (149 == n) {
            this.setOnRetryClickListener((android.view.View.OnClickListener) o);
        } else if (60 == n) {
            // The view model has no setter here, so its store, dirty bit 0x40, notification and
            // rebind request are done inline.
            this.viewModel = (PotentialPromotionViewHolder) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(60);
            this.requestRebind();
        } else if (167 == n) {
            this.setItemModel((PotentialPromotionSection) o);
        } else if (132 == n) {
            this.setOnSecondaryClickListener((android.view.View.OnClickListener) o);
        } else {
            b = false;
        }
        return b;
    }
    
    /**
     * Bit 0x2 drives nearly every text, visibility and price in executeBindings, and it also feeds
     * the total-price path through mask 0x242.
     */
    @Override
    public final void setItem(final UnavailableProduct item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    
    /**
     * The value lands in onRetryClickListener, which executeBindings attaches to closeButton
     * whenever bit 0x4 or the full-rebind bit is set.
     */
    @Override
    public final void setOnCloseClickListener(final android.view.View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }
    
    /**
     * The value lands in onCloseClickListener, which executeBindings attaches to primaryButton
     * when mask 0x300 matches.
     */
    @Override
    public final void setOnSecondaryClickListener(final android.view.View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(132);
        this.requestRebind();
    }
    
    /**
     * The value lands in onSecondaryClickListener, which executeBindings attaches to
     * secondaryButton when mask 0x201 matches.
     */
    @Override
    public final void setOnBackClickListener(final android.view.View.OnClickListener onSecondaryClickListener) {
        this.onSecondaryClickListener = onSecondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(136);
        this.requestRebind();
    }
    
    /**
     * The value lands in onBackClickListener, which executeBindings sets as the root layout's
     * click listener when mask 0x208 matches.
     */
    @Override
    public final void setOnHelpClickListener(final android.view.View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(141);
        this.requestRebind();
    }
    
    /**
     * The value lands in onHelpClickListener, which executeBindings attaches to helpButton when
     * mask 0x220 matches.
     */
    @Override
    public final void setOnRetryClickListener(final View.OnClickListener onHelpClickListener) {
        this.onHelpClickListener = onHelpClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(149);
        this.requestRebind();
    }
    
    /**
     * Bit 0x80 makes executeBindings set this section as itemsRecycler's adapter.
     */
    @Override
    public final void setItemModel(final PotentialPromotionSection itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }
    
    @Override
    public final void onUnusedVariable() {
    }

    /** Rebinds every view from the current variables at once. */
    @Override
    public final void refreshBindings() {
        // Marks everything dirty and then binds right away, so the views reflect the current
        // variables when this returns.
        invalidateAll();
        executePendingBindings();
    }
    
    /**
     * Works in stages: item values (mask 0x202), then view-model values (0x242), then the
     * alternative or promo price, package size and price text, and finally only the view groups
     * whose masks match are written.
     */
    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock, so a setter called during
        // binding marks its change for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Copies every variable into a local once, so the whole pass works from one consistent set
        // of values.
        final View.OnClickListener onSecondaryClickListener = this.onSecondaryClickListener;
        final UnavailableProduct item = this.item;
        final View.OnClickListener onRetryClickListener = this.onRetryClickListener;
        final View.OnClickListener onBackClickListener = this.onBackClickListener;
        final View.OnClickListener onHelpClickListener = this.onHelpClickListener;
        final PotentialPromotionViewHolder viewModel = this.viewModel;
        final PotentialPromotionSection itemModel = this.itemModel;
        final View.OnClickListener onCloseClickListener = this.onCloseClickListener;
        // Nonzero when the item changed or a full rebind is pending.
        long itemDirty = dirtyFlags & 0x202L;
        // 8 is View.GONE; 0, used below, is View.VISIBLE.
        int hiddenVisibility = 8;
        int promoPriceLength;
        int totalTextColor;
        boolean footerVisible;
        String discountText;
        String footerText;
        int primaryButtonVisibility;
        String hint;
        boolean amountVisible;
        UnavailableInfo unavailableInfo;
        String brandText;
        ShortProductInfo product;
        String quantityText;
        String packageSizeText;
        int showPackageSize;
        String unitPrice;
        int discountVisibility;
        boolean littleLion;
        String keepButtonText;
        int keepButtonVisibility;
        String imageUrl;
        boolean hasPromoPrice;
        String promoPrice;
        String originalPrice;
        if (itemDirty != 0L) {
            String subBrand;
            int availableQuantity;
            String brand;
            int quantity;
            boolean primaryButtonVisible;
            boolean keepButtonVisible;
            // With a null item, every flag is false, every number is 0 and every string is null,
            // so the row binds empty text and hidden parts.
            if (item != null) {
                amountVisible = item.amountVisible;
                footerVisible = item.footerVisible;
                unavailableInfo = item.getUnavailableInfo();
                keepButtonVisible = item.getKeepBtnIsVisible();
                product = item.product;
                subBrand = item.getSubBrand();
                availableQuantity = item.getAvailableQuantity();
                discountText = item.discountText;
                unitPrice = item.getPricePerWeight();
                footerText = item.footerText;
                brand = item.getBrand();
                originalPrice = item.getFormattedPrice();
                primaryButtonVisible = item.getUnavailableBtnIsVisible();
                imageUrl = item.getImageUrl();
                hint = item.hint;
                quantity = item.getQuantity();
                promoPrice = item.getDiscountedFormattedPrice();
            } else {
                primaryButtonVisible = false;
                amountVisible = false;
                footerVisible = false;
                availableQuantity = 0;
                keepButtonVisible = false;
                quantity = 0;
                promoPrice = null;
                unavailableInfo = null;
                product = null;
                subBrand = null;
                discountText = null;
                unitPrice = null;
                footerText = null;
                brand = null;
                originalPrice = null;
                imageUrl = null;
                hint = null;
            }
            if (itemDirty != 0L) {
                if (keepButtonVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0x0L) {
                if (primaryButtonVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The keep button shows (0) only when the item asks for it; otherwise it is GONE (8).
            keepButtonVisibility = (keepButtonVisible ? 0 : 8);
            final boolean empty = TextUtils.isEmpty((CharSequence) subBrand);
            Resources keepResources = secondaryButton.getResources();
            // Formats the keep-button label with the available quantity: for example,
            // availableQuantity 3 fills the format's placeholder with 3.
            keepButtonText = String.format(SydalioViews.getString(R.string.cart_cell_keep_button, keepResources), Integer.valueOf(availableQuantity));
            if (primaryButtonVisible) {
                primaryButtonVisibility = 0;
            } else {
                primaryButtonVisibility = 8;
            }
            quantityText = String.valueOf(quantity);

            if ((dirtyFlags & 0x202L) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            int selectedPackageSize;
            // A missing product gives package size 0 and no littleLion logo.
            if (product != null) {
                selectedPackageSize = product.getSelectedPackageSize();
                littleLion = product.getLittleLion();
            } else {
                selectedPackageSize = 0;
                littleLion = false;
            }
            int discountTextLength = discountText != null ? discountText.length() : 0;
            if (promoPrice != null) {
                promoPriceLength = promoPrice.length();
            } else {
                promoPriceLength = 0;
            }
            String separator;
            // The brand separator is inserted only when a sub-brand exists, so a lone brand gets
            // no trailing separator.
            if (empty) {
                separator = "";
            }
            else {
                Resources separatorResources = descriptionView.getResources();
                separator = SydalioViews.getString(R.string.brand_separator, separatorResources);
            }
            Resources feeResources = feeView.getResources();
            int packageSizeFormat = R.string.products_package_size_label_format_android;
            // The package-size text is always formatted, but feeView's visibility below decides
            // whether it shows.
            packageSizeText = SydalioViews.getFormattedString(feeResources, new Object[] { selectedPackageSize }, packageSizeFormat);
            // A size of 1 or less, including 0 from a missing product, hides the package size
            // label; a larger size lets it show unless the product is sold by case.
            if (selectedPackageSize > 1) {
                showPackageSize = 1;
            }
            else {
                showPackageSize = 0;
            }
            int hasDiscountText;
            if (discountTextLength > 0) {
                hasDiscountText = 1;
            }
            else {
                hasDiscountText = 0;
            }

            // A promo price counts only when it is non-empty: "" and null both leave hasPromoPrice
            // false.
            if (promoPriceLength > 0) {
                hasPromoPrice = true;
            }
            else {
                hasPromoPrice = false;
            }

            if ((dirtyFlags & 0x202L) != 0x0L) {
                if (showPackageSize != 0) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0x0L) {
                if (hasDiscountText != 0) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Records the promo-price branch: 0x100000 marks the no-promo case, and later causes
            // the regular formatted price to be reloaded.
            if ((dirtyFlags & 0x400202L) != 0x0L) {
                if (hasPromoPrice) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0x0L) {
                if (hasPromoPrice) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            Resources brandResources = descriptionView.getResources();
            int brandFormat = R.string.product_brand_sub_brand_structure;
            // Fills the brand format with brand, separator and sub-brand; with an empty sub-brand
            // both of the last two slots are empty.
            brandText = SydalioViews.getFormattedString(brandResources, new Object[] { brand, separator, subBrand }, brandFormat);
            discountVisibility = hasDiscountText != 0 ? 0 : 8;
            // The total turns red when a promo price exists and uses the normal price color
            // otherwise.
            totalTextColor = ViewDataBinding.getColorFromResource(totalView, hasPromoPrice ? R.color.red : R.color.product_details_price_color);
        } else {
            // These defaults apply when the item group is clean; the item-group writes further
            // down are then skipped, so only the price path below uses them.
            keepButtonVisibility = 0;
            primaryButtonVisibility = 0;
            littleLion = false;
            amountVisible = false;
            hasPromoPrice = false;
            showPackageSize = 0;
            discountVisibility = 0;
            totalTextColor = 0;
            promoPriceLength = 0;
            footerVisible = false;
            keepButtonText = null;
            brandText = null;
            quantityText = null;
            unavailableInfo = null;
            imageUrl = null;
            product = null;
            packageSizeText = null;
            originalPrice = null;
            unitPrice = null;
            promoPrice = null;
            discountText = null;
            footerText = null;
            hint = null;
        }
        Drawable trashDrawable;
        boolean showAlternativePrice;
        boolean detailsVisible;
        int closeButtonVisibility;
        // Mask 0x242 covers the item, the view model and a full rebind, because the total text
        // depends on both variables.
        if ((dirtyFlags & 0x242L) != 0L) {
            long viewModelDirty = dirtyFlags & 0x240L;
            if (viewModelDirty != 0L) {
                boolean missingProductStyle;
                if (viewModel != null) {
                    missingProductStyle = viewModel.missingProductStyle;
                    detailsVisible = viewModel.detailsVisible;
                } else {
                    missingProductStyle = false;
                    detailsVisible = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= missingProductStyle ? 33562624L : 16781312L;
                }
                // The missing-product style picks ic_missing_product_trash for helpButton and
                // hides closeButton; otherwise the other trash icon shows and closeButton stays
                // visible.
                trashDrawable = MiscUtils.getDrawable(helpButton.getContext(),
                        missingProductStyle ? R.drawable.ic_missing_product_trash : R.drawable.ic_m_missing_product_trash);
                closeButtonVisibility = missingProductStyle ? 8 : 0;
            } else {
                closeButtonVisibility = 0;
                detailsVisible = false;
                trashDrawable = null;
            }
            // showAlternativePrice is read whenever this block runs, even if only the item
            // changed, because the total text needs it.
            if (viewModel != null) {
                showAlternativePrice = viewModel.showAlternativePrice;
            } else {
                showAlternativePrice = false;
            }
            if ((dirtyFlags & 0x242L) != 0L) {
                if (showAlternativePrice) {
                    // 0x800000 selects the item's alternative price for the total and 0x400000
                    // selects the regular price text; the block below reads these bits.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            detailsVisible = false;
            closeButtonVisibility = 0;
            showAlternativePrice = false;
            trashDrawable = null;
        }
        String alternativePrice;
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // The alternative price is read only when the view model asks for it and an item
            // exists; otherwise it stays null.
            if ((dirtyFlags & 0x800000L) != 0L && item != null) {
                alternativePrice = item.alternativePrice;
            } else {
                alternativePrice = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                // On a pass where only the view model changed, the item block was skipped and
                // promoPrice is still null, so it is reloaded here and hasPromoPrice is decided
                // again.
                if (item != null) {
                    promoPrice = item.getDiscountedFormattedPrice();
                }
                // When promoPrice is still null, the length from the item block (0 if it was
                // skipped) decides the result.
                if ((promoPrice != null ? promoPrice.length() : promoPriceLength) > 0) {
                    hasPromoPrice = true;
                } else {
                    hasPromoPrice = false;
                }
                if ((dirtyFlags & 0x400202L) != 0L) {
                    if (hasPromoPrice) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    if (hasPromoPrice) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        } else {
            alternativePrice = null;
        }
        boolean packageSizeVisible;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Reached only for package sizes above 1: the label shows unless the product is
            // available by case.
            packageSizeVisible = !(product != null ? product.isAvailableByCase() : false);
        } else {
            packageSizeVisible = false;
        }
        long packageDirty = dirtyFlags & 0x202L;
        int packageSizeVisibility;
        if (packageDirty != 0L) {
            // A size of 1 or less forces the label hidden even if the case check above allowed it.
            // Example: size 6 and not sold by case makes it VISIBLE (0); size 1 makes it GONE (8).
            if (showPackageSize == 0) {
                packageSizeVisible = false;
            }
            if (packageDirty != 0L) {
                dirtyFlags |= packageSizeVisible ? 134217728L : 67108864L;
            }
            packageSizeVisibility = packageSizeVisible ? 0 : hiddenVisibility;
        } else {
            packageSizeVisibility = 0;
        }
        // In the no-promo case this refreshes originalPrice, which a view-model-only pass would
        // otherwise leave null.
        if ((dirtyFlags & 0x100000L) != 0L && item != null) {
            originalPrice = item.getFormattedPrice();
        }
        String priceText;
        if ((dirtyFlags & 0x400202L) != 0L) {
            // Shows the promo price when there is one, else the regular price. Example: price 3.00
            // with promo 2.50 shows 2.50.
            priceText = hasPromoPrice ? promoPrice : originalPrice;
        } else {
            priceText = null;
        }
        long totalDirty = dirtyFlags & 0x242L;
        String totalText;
        if (totalDirty != 0L) {
            // The alternative price replaces the regular or promo price when the view model's
            // showAlternativePrice is true, even if it is null.
            totalText = !showAlternativePrice ? priceText : alternativePrice;
        } else {
            totalText = null;
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            rootLayout.setOnClickListener(onBackClickListener);
        }
        // The promotion section itself is the recycler's adapter; the view holds whatever instance
        // was last set.
        if ((dirtyFlags & 0x280L) != 0L) {
            itemsRecycler.setAdapter(itemModel);
        }
        // Applies the view-model switches: detailsVisible shows or hides three text views, and
        // closeButton plus helpButton's icon follow the missing-product style.
        if ((dirtyFlags & 0x240L) != 0L) {
            ViewBindingsKt.setVisible(titleView, detailsVisible);
            closeButton.setVisibility(closeButtonVisibility);
            ViewBindingsKt.setVisible(labelView, detailsVisible);
            ViewBindingsKt.setVisible(statusView, detailsVisible);
            helpButton.setImageDrawable(trashDrawable);
        }
        if ((0x202L & dirtyFlags) != 0L) {
            // subtitleView carries the regular price and is shown only when a promo price exists.
            // With the strike-through set below, 3.00 appears crossed out next to a 2.50 promo.
            TextViewBindingAdapter.setText(subtitleView, originalPrice);
            ViewBindingsKt.setVisible(subtitleView, hasPromoPrice);
            ViewBindingsKt.setVisible(amountView, amountVisible);
            TextViewBindingAdapter.setText(labelView, quantityText);
            TextViewBindingAdapter.setText(descriptionView, brandText);
            primaryButton.setVisibility(primaryButtonVisibility);
            // Both AppUtils calls receive the same unavailable info for primaryButton, after its
            // visibility is set.
            AppUtils.bindUnavailableInfo(primaryButton, unavailableInfo, null);
            AppUtils.bindUnavailableLabel(primaryButton, unavailableInfo, null);
            ImageView iconImage = iconView;
            Context context = iconImage.getContext();
            int placeholderImage = R.drawable.placeholder_image_with_padding;
            Drawable placeholder = MiscUtils.getDrawable(context, placeholderImage);
            // Loads the item's image into iconView, with the padded placeholder drawable passed in
            // for display.
            ViewBindingsKt.loadImageUrl(iconView, placeholderImage, iconImage, imageUrl, placeholder);
            TextViewBindingAdapter.setText(statusView, priceText);
            TextViewBindingAdapter.setText(secondaryButton, keepButtonText);
            secondaryButton.setVisibility(keepButtonVisibility);
            ViewBindingsKt.setVisible(logoView, littleLion);
            TextViewBindingAdapter.setText(priceView, unitPrice);
            TextViewBindingAdapter.setText(feeView, packageSizeText);
            feeView.setVisibility(packageSizeVisibility);
            totalView.setTextColor(totalTextColor);
            TextViewBindingAdapter.setText(discountView, discountText);
            discountView.setVisibility(discountVisibility);
            // Colors the discount text from the promo price string, which may be null when there
            // is no promotion.
            AppUtils.setPriceColor(discountView, promoPrice);
            TextViewBindingAdapter.setText(hintView, hint);
            TextViewBindingAdapter.setText(footerView, footerText);
            ViewBindingsKt.setVisible(footerView, footerVisible);
        }
        // These settings don't depend on any variable, so they are applied only on a full rebind.
        if ((0x200L & dirtyFlags) != 0L) {
            ViewBindingsKt.setStrikeThrough(subtitleView);
            logoView.setOnClickListener(mCallback);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            closeButton.setOnClickListener(onRetryClickListener);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            primaryButton.setOnClickListener(onCloseClickListener);
        }
        if ((0x201L & dirtyFlags) != 0L) {
            secondaryButton.setOnClickListener(onSecondaryClickListener);
        }
        // Reuses the mask computed before any writes, so the total updates whenever the item or
        // view model changed.
        if (totalDirty != 0L) {
            TextViewBindingAdapter.setText(totalView, totalText);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            helpButton.setOnClickListener(onHelpClickListener);
        }
    }
    
    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is the 0x200 full-rebind bit; it replaces any pending bits because every group
            // test includes it.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        (VIEW_ID_INDICES = new SparseIntArray()).put(R.id.price_barrier, 20);
        // Index 21 is the last of the 22 slots that mapBindings fills.
        CartItemBindingImpl.VIEW_ID_INDICES.put(R.id.anchor, 21);
    }
}
