/*
 * Abstract data-binding holder for a category page: a RecyclerView in a frame container plus an
 * included toolbar binding. Subclasses implement setters for a list of item decorations, a
 * category adapter and the categories view model, each of which has a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FlagBinding;
import java.util.List;
import shop.category.CategoriesViewModel;
import ui.category.CategoryAdapter;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public List<RecyclerView.ItemDecoration> mItems;
    public CategoriesViewModel mPageModel;
    public CategoryAdapter mHeaderModel;
    public final RecyclerView recyclerView;
    public final FrameLayout container;
    /**
     * Included layout held as its own binding.
     */
    public final FlagBinding toolbarBinding;

    public abstract void setHeaderModel(CategoryAdapter headerModel);

    public abstract void setItems(List<RecyclerView.ItemDecoration> items);

    public abstract void setPageModel(CategoriesViewModel pageModel);

    public RecyclerLayoutBinding(Object obj, View view, RecyclerView recyclerView, FrameLayout frameLayout, FlagBinding flagBinding) {
        // Reserves two observable-field slots for subclasses.
        super(obj, view, 2);
        this.recyclerView = recyclerView;
        this.container = frameLayout;
        this.toolbarBinding = flagBinding;
    }
}
