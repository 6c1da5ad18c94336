/*
 * Base binding for the related products placeholder, holding its shimmer layout for subclasses and
 * callers.
 */
package offerbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_top_section_related_products_placeholder binding; the mapper builds
 * ItemTopSectionRelatedProductsPlaceholderBinding.
 */
public abstract class RelatedProductsPlaceholderBinding extends ViewDataBinding {
    public final ShimmerLayout placeholderLayout;

    /**
     * Passes the local field count straight to the base class and keeps the shimmer view final.
     */
    protected RelatedProductsPlaceholderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShimmerLayout placeholderLayout) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderLayout = placeholderLayout;
    }
}
