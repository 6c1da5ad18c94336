/*
 * Abstract binding for a screen with a search box, a category list, a cart view, a toolbar and an
 * included progress binding. It holds five bindable variables, and a concrete subclass implements
 * their setters by storing the value and scheduling a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FlagBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.shop.ShopViewModel;
import browse.categories.BrowseCategoriesViewModel;
import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import ui.category.CategoryAdapter;

import java.util.List;

public abstract class CartSearchBinding extends ViewDataBinding {

    public ShopViewModel barcodeViewModel;

    public BrowseCategoriesViewModel cartViewModel;

    public CategoryAdapter adapter;

    /**
     * Holds RecyclerView item decorations, which the subclass applies to recyclerView.
     */
    public List<RecyclerView.ItemDecoration> cartItems;

    /**
     * Read by the subclass when its search box query callback fires; a null value makes that call
     * do nothing.
     */
    public Function0<Unit> onBarcodeClick;

    public final CartView cartView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The included progress layout's binding, kept as a nested binding object rather than a view.
     */
    public final FlagBinding progressBinding;
    public final SearchBox searchBox;
    public final Toolbar toolbar;

    public CartSearchBinding(Object obj, View view, CartView cartView, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, FlagBinding flagBinding, SearchBox searchBox, Toolbar toolbar) {
        // Two observed-field slots; the subclass uses slot 0 for the loading LiveData.
        super(obj, view, 2);
        this.cartView = cartView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBinding = flagBinding;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(CategoryAdapter categoryAdapter);

    public abstract void setBarcodeViewModel(ShopViewModel shopViewModel);

    public abstract void setCartItems(List<RecyclerView.ItemDecoration> list);

    public abstract void setCartViewModel(BrowseCategoriesViewModel browseCategoriesViewModel);

    public abstract void setOnBarcodeClick(Function0<Unit> function0);
}
