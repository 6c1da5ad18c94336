package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.synomex.recipes.R;

import app.listrows.ProductItemRowModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindingsKt;

/**
 * Binds one ProductItemRowModel to a product row. Bit 0x1 marks a new item and bit 0x2 is set by
 * invalidateAll(). executeBindings() rebinds every view when either bit is set (mask 0x3).
 */
public final class ProductItemBinding extends ProductItemBaseBinding {

    /**
     * Maps three layout view ids to binding-array slots 7, 8 and 9.
     */
    public static final SparseIntArray viewIds;
    /**
     * Has no initializer and the constructor does not call invalidateAll(), so hasPendingBindings reports
     * false until invalidateAll() or setVariable sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.product_alternative, 7);
        viewIds.put(R.id.product_badge_bio, 8);
        viewIds.put(R.id.product_badge_little_lion, 9);
    }

    public ProductItemBinding(Object bindingComponent, View root, ImageView image,
            ConstraintLayout product, AppCompatImageView productBadgeBio,
            AppCompatImageView productBadgeLittleLion, TextView productBrand, CheckBox productCheck,
            TextView productQuantity, TextView productText, TextView productValue) {
        super(bindingComponent, root, image, product, productBadgeBio, productBadgeLittleLion,
                productBrand, productCheck, productQuantity, productText, productValue);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 still lies inside the 0x3
            // mask, so executeBindings() rebinds everything anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 114 is the binding id of the row item
        if (114 == variableId) {
            // A variable of another type throws ClassCastException here. A null item is stored as
            // it is and binds empty values in executeBindings().
            this.item = (ProductItemRowModel) variable;
            synchronized(this) {
                // ORs so that a pending 0x2 survives: 0x2 | 0x1 = 0x3.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        // Any other id returns false and leaves item unchanged.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so nothing here reacts to a local field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVariable that runs while the views
        // update sets a fresh bit, which the next pass applies instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringProductItemIngredientProductBrand = null;
        boolean productItemIngredientChecked = false;
        String productItemIngredientProductUrl = null;
        String productItemIngredientQuantityLabel = null;
        app.listrows.ProductItemRowModel item = this.item;
        app.recipes.model2.ProductIngredient productItemIngredient = null;
        app.recipes.model2.PriceLabel productItemIngredientPriceLabel = null;
        String productItemIngredientPriceLabelFormattedPrice = null;
        app.cart.gift.CartProduct2 productItemIngredientProduct = null;
        String productItemIngredientProductName = null;

        // Each read is null-guarded. A null item, ingredient, product or price label leaves the
        // locals below it at null or false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.ingredient
                productItemIngredient = item.getIngredient();
            }


            if (productItemIngredient != null) {
                // read item.ingredient.quantityLabel
                productItemIngredientQuantityLabel = productItemIngredient.getQuantityLabel();
                // read item.ingredient.checked
                productItemIngredientChecked = productItemIngredient.getChecked();
                // read item.ingredient.product
                productItemIngredientProduct = productItemIngredient.getProduct();
                // read item.ingredient.priceLabel
                productItemIngredientPriceLabel = productItemIngredient.getPriceLabel();
            }


            if (productItemIngredientProduct != null) {
                // read item.ingredient.product.imageUrl
                productItemIngredientProductUrl = productItemIngredientProduct.getImageUrl();
                // read item.ingredient.product.brand
                javaLangStringProductItemIngredientProductBrand = productItemIngredientProduct.getBrand();
                // read item.ingredient.product.name
                productItemIngredientProductName = productItemIngredientProduct.getName();
            }


            if (productItemIngredientPriceLabel != null) {
                // read item.ingredient.priceLabel.formattedPrice
                productItemIngredientPriceLabelFormattedPrice = productItemIngredientPriceLabel.getFormattedPrice();
            }
        }
        // When the chain is null, the views get null text, a null image URL and an unchecked box,
        // which replaces the values of an earlier bind.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.ViewBindingsKt.loadImageWithPlaceholder(this.image, productItemIngredientProductUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, javaLangStringProductItemIngredientProductBrand);
            app.ui.binding2.ViewBindingsKt.setCheckedImmediately(this.productCheck, productItemIngredientChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productItemIngredientQuantityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productText, productItemIngredientProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productValue, productItemIngredientPriceLabelFormattedPrice);
        }
    }
}
