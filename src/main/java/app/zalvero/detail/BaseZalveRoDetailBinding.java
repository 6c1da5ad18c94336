package app.zalvero.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.FlagBinding;
import app.recipe.detail.RecipeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of ZalveRoDetailBinding, the recipe detail screen: the add-to-cart bar, the app bar with
 * the included item header, the tabs and their pager, the included nutrition detail and progress
 * layouts, and the toolbar. The concrete binding observes five LiveData fields of the view model.
 */
public abstract class BaseZalveRoDetailBinding extends ViewDataBinding {
    public final LinearLayout addIngredientsIntoCart;

    public final LinearLayout addIngredientsIntoCartContainer;

    public final AppBarLayout appBarLayout;

    public final HeaderInclude recipeHeader;

    public final TabLayout mealRecipeDetailTabLayout;

    public final ItemZalveRoNutriDetailBinding nutriDetails;

    public final FlagBinding progress;

    public final ViewPager2 tabContent;

    public final Toolbar toolbar;

    public RecipeDetailViewModel mViewModel;

    protected BaseZalveRoDetailBinding(Object bindingComponent, View root, LinearLayout addIngredientsIntoCart,
            LinearLayout addIngredientsIntoCartContainer, AppBarLayout appBarLayout, HeaderInclude recipeHeader,
            TabLayout mealRecipeDetailTabLayout, ItemZalveRoNutriDetailBinding nutriDetails, FlagBinding progress,
            ViewPager2 tabContent, Toolbar toolbar) {
        super(bindingComponent, root, 5);
        this.addIngredientsIntoCart = addIngredientsIntoCart;
        this.addIngredientsIntoCartContainer = addIngredientsIntoCartContainer;
        this.appBarLayout = appBarLayout;
        this.recipeHeader = recipeHeader;
        this.mealRecipeDetailTabLayout = mealRecipeDetailTabLayout;
        this.nutriDetails = nutriDetails;
        this.progress = progress;
        this.tabContent = tabContent;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RecipeDetailViewModel viewModel);
}
