/*
 * Holds the product row's image, badges, texts and check box as final fields set once by the
 * subclass constructor, plus a mutable row model in item; the base registers no observed fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listrows.ProductItemRowModel;

/**
 * Base of ProductItemBinding: the views it binds and the variables it holds.
 */
public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public final ImageView image;

    public final ConstraintLayout product;

    public final AppCompatImageView productBadgeBio;

    public final AppCompatImageView productBadgeLittleLion;

    public final TextView productBrand;

    public final CheckBox productCheck;

    public final TextView productQuantity;

    public final TextView productText;

    public final TextView productValue;

    /**
     * Plain public field: assigning it here neither marks anything dirty nor calls requestRebind,
     * so the views change only when a later binding pass reads it.
     */
    public ProductItemRowModel item;

    protected ProductItemBaseBinding(Object bindingComponent, View root, ImageView image, ConstraintLayout product, AppCompatImageView productBadgeBio, AppCompatImageView productBadgeLittleLion, TextView productBrand, CheckBox productCheck, TextView productQuantity, TextView productText, TextView productValue) {
        // Passes 0 as the count of observed fields, so onFieldChange has no local field ids to
        // report for this layout.
        super(bindingComponent, root, 0);
        this.image = image;
        this.product = product;
        this.productBadgeBio = productBadgeBio;
        this.productBadgeLittleLion = productBadgeLittleLion;
        this.productBrand = productBrand;
        this.productCheck = productCheck;
        this.productQuantity = productQuantity;
        this.productText = productText;
        this.productValue = productValue;
    }
}
