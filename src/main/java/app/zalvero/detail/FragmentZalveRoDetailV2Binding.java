package app.zalvero.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding2.FlagBinding;

/**
 * Base of the fragment_meal_recipe_detail_v2 binding under the name its callers use. It adds
 * nothing to BaseZalveRoDetailBinding; ZalveRoDetailBinding extends it, so the views and variables
 * stay where BaseZalveRoDetailBinding declares them.
 */
public abstract class FragmentZalveRoDetailV2Binding extends BaseZalveRoDetailBinding {
    protected FragmentZalveRoDetailV2Binding(
            Object bindingComponent,
            View root,
            LinearLayout addIngredientsIntoCart,
            LinearLayout addIngredientsIntoCartContainer,
            AppBarLayout appbar,
            HeaderInclude itemHeader,
            TabLayout mealRecipeDetailTabLayout,
            ItemZalveRoNutriDetailBinding nutriDetail,
            FlagBinding progress,
            ViewPager2 tabContent,
            Toolbar toolbar) {
        super(bindingComponent, root, addIngredientsIntoCart, addIngredientsIntoCartContainer,
                appbar, itemHeader, mealRecipeDetailTabLayout, nutriDetail, progress, tabContent,
                toolbar);
    }

    /** The recipe's tab content pager, under the name the detail screen uses. */
    public ViewPager2 getPager() {
        return tabContent;
    }

    /** The recipe's tabs, under the name the detail screen uses. */
    public TabLayout getTabs() {
        return mealRecipeDetailTabLayout;
    }
}
