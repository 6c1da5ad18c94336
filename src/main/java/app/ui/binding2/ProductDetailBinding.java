/*
 * Abstract data-binding holder for a product image screen with an app bar, a toolbar, a zoomable
 * PhotoView and a thumbnail list. It has three bound values: an image adapter, an item decoration
 * for the list and the images view model. Each one has an abstract setter and a plain getter that
 * returns the stored field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.ProductImageAdapter;
import app.productdetails2.ProductImagesViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final PhotoView photoView;
    public final RecyclerView thumbnailList;
    public final Toolbar toolbar;
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration mListState;
    public ProductImagesViewModel mDetailState;
    public ProductImageAdapter mHeaderState;

    public ProductDetailBinding(Object bindingComponent, View rootView, AppBarLayout appBar, ConstraintLayout contentLayout, PhotoView photoView, RecyclerView thumbnailList, Toolbar toolbar) {
        // Two observable-field slots are reserved for subclasses, with ids 0 and 1.
        super(bindingComponent, rootView, 2);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.thumbnailList = thumbnailList;
        this.toolbar = toolbar;
    }

    public abstract void setHeaderState(ProductImageAdapter headerState);

    public abstract void setListState(androidx.recyclerview.widget.RecyclerView.ItemDecoration listState);

    public abstract void setDetailState(ProductImagesViewModel detailState);

    /**
     * Each of these getters returns null until the matching field is stored.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getListState() {
        return mListState;
    }

    public ProductImagesViewModel getDetailState() {
        return mDetailState;
    }

    public ProductImageAdapter getHeaderState() {
        return mHeaderState;
    }
}
