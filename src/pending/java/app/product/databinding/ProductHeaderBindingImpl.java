/*
 * Binds a replaced product's brand, image and name to the header views. setVariable stores the
 * single view model, marks bit 1 and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings takes and clears the bits, builds the brand line from brand, an optional
 * separator and the sub-brand, passes the image URL with a placeholder, and sets the name as the
 * subtitle. The strike-through is applied only on a pass that includes bit 2.
 */
package app.product.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc.MiscUtils;

import be.dralera.products.R$drawable;
import be.dralera.products.R$id;
import be.dralera.products.R$string;

import app.binding.adapters.e_2;

import app.ui.binding2.ViewBindingsKt;

import app.cart.gift.ReplacedProductDto;

import localization.LocalizedStrings;

public final class ProductHeaderBindingImpl extends ProductHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.section_title, 4);
    }

    // Bit 1: view model changed, bit 2: full rebind requested by invalidateAll().
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 170 is the view model's variable id and is also passed to notifyPropertyChanged. Any
        // other id returns false.
        if (170 == variableId) {
            mViewModel = (ReplacedProductDto) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(170);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String separator;
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a view model set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplacedProductDto viewModel = mViewModel;
        String brandLine = null;
        String name = null;
        String imageUrl = null;
        // Mask 3 means view model or full rebind. A null view model leaves all four strings null,
        // and they are still formatted and passed to the views.
        if ((dirtyFlags & 3) != 0) {
            String brand = null;
            String subBrand = null;
            if (viewModel != null) {
                name = viewModel.name;
                brand = viewModel.brand;
                imageUrl = viewModel.imageUrl;
                subBrand = viewModel.subBrand;
            }

            // TextUtils.isEmpty treats null and empty alike. Bit 8 marks a missing sub-brand and
            // bit 4 a present one, and when it is missing the brand_separator string is never
            // looked up.
            boolean isEmpty = TextUtils.isEmpty(subBrand);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 8 : 4;
            }
            if (isEmpty) {
                separator = "";
            } else {
                separator = LocalizedStrings.getString(R$string.brand_separator, brandText.getResources());
            }
            // The arguments go in brand, separator, sub-brand order.
            brandLine = LocalizedStrings.getFormattedString(brandText.getResources(), new Object[]{
                    brand, separator, subBrand
            }, R$string.product_brand_sub_brand_structure);
        }
        if ((dirtyFlags & 3) != 0) {
            e_2.b(brandText, brandLine);
            // The placeholder resource id and the loaded placeholder drawable are passed alongside
            // the image URL.
            androidx.appcompat.widget.d_2.m(brandImage, R$drawable.placeholder_image, brandImage, imageUrl, MiscUtils.getDrawable(brandImage.getContext(), R$drawable.placeholder_image));
            e_2.b(subtitleText, name);
        }
        // Only set by invalidateAll(), so the strike-through is applied on the first bind.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingsKt.setStrikeThrough(subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning bit 2 also satisfies mask 3, so the next pass rewrites every view and applies
        // the strike-through.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ProductHeaderBindingImpl(View view, ImageView brandImage, TextView brandText,
            TextView sub, ConstraintLayout layout, Object binding) {
        super(view, brandImage, brandText, sub, layout, binding);
    }
}
