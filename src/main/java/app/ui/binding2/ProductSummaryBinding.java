/*
 * Fills a cart product row from a CartProduct and a click listener. setVariable stores the product
 * for id 170 and hands id 21 to setClickListener. Like invalidateAll, each marks a bit and
 * requests a rebind. executeBindings derives every text, colour and visibility once from the
 * product. It then writes the product views under mask 0x5, the listener under 0x6 and the
 * strike-through under 0x4.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import be.dralera.products.models.response.product.ShortProductInfo;
import app.cart.gift.CartProduct;
import app.cart.gift.PotentialPromotionInfo;
import app.localization.SydalioViews;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProductSummaryBinding extends ItemDetailBinding  {

    // Bit 0x1: viewModel changed, bit 0x2: clickListener changed, bit 0x4: full rebind.
    public long mDirtyFlags;

    public ProductSummaryBinding(Object bindingComponent, View root, TextView priceText, ConstraintLayout rootLayout,
            TextView oldPriceText, TextView subtitleText, ImageView iconImage, TextView titleText,
            TextView packageSizeText, TextView footerText, TextView discountText, TextView quantityText,
            TextView unitText, ImageView leftIcon, ImageView rightIcon, TextView badgeText) {
        super(bindingComponent, root, priceText, rootLayout, oldPriceText, subtitleText, iconImage, titleText,
                packageSizeText, footerText, discountText, quantityText, unitText, leftIcon, rightIcon, badgeText);
    }

    /**
     * Stores the listener, marks bit 0x2 and asks for a rebind. setVariable with id 21 delegates
     * here, so both paths behave the same.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so changes made while this pass runs set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x5 means the product changed or a full rebind was requested. A click-listener
        // change alone leaves every product value unread.
        long viewModelDirty = dirtyFlags & 0x5L;
        String viewModelFormattedPrice;
        String promotionDescription;
        String promotionDetails;
        String viewModelDiscountedFormattedPrice;
        ShortProductInfo mainData;
        boolean packageSizeNotOne;
        String brandStructure;
        int priceColor;
        int discountTextVisibility;
        int promotionLabelColor;
        boolean hasPromotion;
        String promotionLabel;
        String viewModelName;
        boolean hasDiscount;
        int footerVisibility;
        String viewModelImageUrl;
        String packageSizeLabel;
        String viewModelProductUnit;
        String quantityLabel;

        if (viewModelDirty != 0) {
            PotentialPromotionInfo viewModelPotentialPromotionInfo;
            int viewModelQuantity;
            String viewModelBrand;
            String viewModelSubBrand;
            if(viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelPotentialPromotionInfo = viewModel.getPotentialPromotionInfo();
                viewModelProductUnit = viewModel.getProductUnit();
                viewModelQuantity = viewModel.getQuantity();
                viewModelDiscountedFormattedPrice = viewModel.getDiscountedFormattedPrice();
                viewModelBrand = viewModel.getBrand();
                viewModelSubBrand = viewModel.getSubBrand();
                mainData = viewModel.getMainData();
                viewModelFormattedPrice = viewModel.getFormattedPrice();
                viewModelImageUrl = viewModel.getImageUrl();
            } else {
                viewModelImageUrl = null;
                viewModelDiscountedFormattedPrice = null;
                viewModelBrand = null;
                viewModelSubBrand = null;
                mainData = null;
                viewModelProductUnit = null;
                viewModelQuantity = 0;
                viewModelName = null;
                viewModelPotentialPromotionInfo = null;
                viewModelFormattedPrice = null;
            }
            // hasPromotion depends only on whether promotion info exists, not on whether any of
            // its texts are empty.
            hasPromotion = viewModelPotentialPromotionInfo != null;
            // Formats the quantity with the quantity view's resources; a product with 3 items
            // fills the format with 3.
            quantityLabel = SydalioViews.getFormattedString(this.quantityText.getResources(),
                    new Object[]{viewModelQuantity}, R.string.find_alternative_alternative_quantity_format);
            final boolean viewModelSubBrandEmpty = TextUtils.isEmpty(viewModelSubBrand);
            if (viewModelDirty != 0) {
                dirtyFlags |= viewModelSubBrandEmpty ? 0x10000L : 0x8000L;
            }
            if (viewModelPotentialPromotionInfo != null) {
                promotionDescription = viewModelPotentialPromotionInfo.getFullPromoDescription();
                promotionLabel = viewModelPotentialPromotionInfo.getSimplePromoMessage();
                promotionLabelColor = viewModelPotentialPromotionInfo.getColorBackground();
                promotionDetails = viewModelPotentialPromotionInfo.getPromoMessage();
            } else {
                promotionDescription = null;
                promotionLabel = null;
                promotionLabelColor = 0;
                promotionDetails = null;
            }
            // A null discounted price counts as length 0, the same as an empty one.
            int discountedPriceLength = viewModelDiscountedFormattedPrice != null ? viewModelDiscountedFormattedPrice.length() : 0;
            int selectedPackageSize;
            if (mainData != null) {
                selectedPackageSize = mainData.getSelectedPackageSize();
            } else {
                selectedPackageSize = 0;
            }
            String brandSeparator;
            // TextUtils.isEmpty treats null and "" alike, so a missing sub-brand gets no
            // separator. Any other sub-brand gets the localized separator between brand and
            // sub-brand.
            if (viewModelSubBrandEmpty) {
                brandSeparator = "";
            } else {
                brandSeparator = SydalioViews.getString(R.string.brand_separator, this.subtitleText.getResources());
            }
            // A discounted price such as "1,99" has length 4, so hasDiscount is true. The main
            // price then shows that value with the red colour resource, and the old price view
            // gets the regular price.
            hasDiscount = discountedPriceLength > 0;
            // A package size of 1 or less never shows the size label, including the 0 that a null
            // mainData gives.
            packageSizeNotOne = selectedPackageSize > 1;
            // The label is built with the unit view's resources even when it will be hidden;
            // whether it shows is decided further down.
            packageSizeLabel = SydalioViews.getFormattedString(this.unitText.getResources(),
                    new Object[]{selectedPackageSize}, R.string.products_package_size_label_format_android);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDiscount ? 0x1040L : 0x820L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x400 records that the size is above 1 and is read below to decide whether
                // availability by case is checked.
                dirtyFlags |= packageSizeNotOne ? 0x400L : 0x200L;
            }
            int descriptionLength = promotionDescription != null ? promotionDescription.length() : 0;
            int detailsLength = promotionDetails != null ? promotionDetails.length() : 0;
            brandStructure = SydalioViews.getFormattedString(this.subtitleText.getResources(),
                    new Object[]{viewModelBrand, brandSeparator, viewModelSubBrand}, R.string.product_brand_sub_brand_structure);
            // The colour resource is chosen by hasDiscount and resolved through the price view.
            priceColor = ViewDataBinding.getColorFromResource(this.priceText,
                    hasDiscount ? R.color.red : R.color.product_details_price_color);
            // Empty and null promotion texts both count as absent.
            boolean hasDescription = descriptionLength != 0;
            boolean hasDetails = detailsLength != 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDescription ? 0x10L : 0x8L;
            }
            // INVISIBLE rather than GONE keeps the space of a hidden discount or footer text in
            // the layout.
            discountTextVisibility = hasDescription ? View.VISIBLE : View.INVISIBLE;
            footerVisibility = hasDetails ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDetails ? 0x100L : 0x80L;
            }
        } else {
            // When only the click listener changed, these defaults are set but never written,
            // because every product write is guarded by mask 0x5.
            hasDiscount = false;
            discountTextVisibility = 0;
            priceColor = 0;
            footerVisibility = 0;
            packageSizeNotOne = false;
            promotionLabelColor = 0;
            hasPromotion = false;
            brandStructure = null;
            viewModelImageUrl = null;
            packageSizeLabel = null;
            quantityLabel = null;
            promotionDescription = null;
            viewModelProductUnit = null;
            viewModelName = null;
            promotionDetails = null;
            viewModelFormattedPrice = null;
            promotionLabel = null;
            mainData = null;
            viewModelDiscountedFormattedPrice = null;
        }

        // The label shows only when the size is above 1 and the product is not available by case.
        // Size 6 and not by case gives VISIBLE. Size 1, or the 0 that a null mainData gives, gives
        // INVISIBLE.
        boolean showPackageSize;
        // Bit 0x400 is only added in the product branch above, so a listener-only pass leaves
        // showPackageSize false.
        if ((dirtyFlags & 0x400L) != 0) {
            showPackageSize = !(mainData != null ? mainData.isAvailableByCase() : false);
        } else {
            showPackageSize = false;
        }
        long bindDirty = dirtyFlags & 0x5L;
        String displayedPrice;
        if (bindDirty != 0) {
            // Shows the discounted price when there is one, otherwise the regular price. With no
            // product, both are null.
            displayedPrice = !hasDiscount ? viewModelFormattedPrice : viewModelDiscountedFormattedPrice;
        } else {
            displayedPrice = null;
        }
        int packageSizeVisibility;
        if (bindDirty != 0) {
            if (!packageSizeNotOne) {
                showPackageSize = false;
            }
            if (bindDirty != 0) {
                dirtyFlags |= showPackageSize ? 0x4000L : 0x2000L;
            }
            packageSizeVisibility = showPackageSize ? View.VISIBLE : View.INVISIBLE;
        } else {
            packageSizeVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Every product-derived view is written in one block, so a change to any part of the
            // product rewrites all of them.
            TextViewBindingAdapter.setText(this.priceText, displayedPrice);
            this.priceText.setTextColor(priceColor);
            // The old price view always receives the regular price; whether it is marked enabled
            // depends on hasDiscount.
            TextViewBindingAdapter.setText(this.oldPriceText, viewModelFormattedPrice);
            ViewBindingsKt.setViewEnabled(this.oldPriceText, hasDiscount);
            TextViewBindingAdapter.setText(this.subtitleText, brandStructure);
            ImageView imageView = this.iconImage;
            // The placeholder drawable is loaded from the image view's context on every product
            // write and passed, with its resource id, to the image loader.
            Drawable placeholder = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_image_with_padding);
            ViewBindingsKt.loadImageUrl(this.iconImage, R.drawable.placeholder_image_with_padding, imageView,
                    viewModelImageUrl, placeholder);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            // packageSizeLabel goes to totalText, whose visibility follows packageSizeVisibility
            // from the rule above.
            TextViewBindingAdapter.setText(this.totalText, packageSizeLabel);
            this.totalText.setVisibility(packageSizeVisibility);
            TextViewBindingAdapter.setText(this.footerText, promotionDetails);
            this.footerText.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.discountText, promotionDescription);
            this.discountText.setVisibility(discountTextVisibility);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            TextViewBindingAdapter.setText(this.unitText, viewModelProductUnit);
            // Both icons share the footer's visibility, so they appear only when the promotion
            // details are not empty.
            this.leftIcon.setVisibility(footerVisibility);
            this.rightIcon.setVisibility(footerVisibility);
            // With no promotion the colour is 0, so the badge gets a fully transparent
            // ColorDrawable.
            this.badgeText.setBackground(new ColorDrawable(promotionLabelColor));
            TextViewBindingAdapter.setText(this.badgeText, promotionLabel);
            ViewBindingsKt.setViewEnabled(this.badgeText, hasPromotion);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the listener changed or on a full rebind. A null listener is passed on as
            // well, which removes any earlier listener from the root.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Strike-through is applied only on a full rebind, since it depends on no variable.
            ViewBindingsKt.setStrikeThrough(this.oldPriceText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (170 == variableId) {
            this.viewModel = (CartProduct) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(170);
            requestRebind();
        } else {
            // Ids other than 170 and 21 return false. Both known ids return true, even when the
            // value is null.
            if (21 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }
}
