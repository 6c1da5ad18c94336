package be.dralera.synomex.recipes;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.zalvero.detail.FragmentMealRecipesLandingV2Binding;
import app.zalvero.detail.ItemZalveRoInstructionItemDecoratorBinding;
import app.zalvero.detail.ItemMealRecipesDashboardNutriErorItemBinding;
import app.zalvero.detail.ItemRecipeFilterSortValueBinding;
import app.zalvero.detail.SynoRioComponentImageBinding;
import app.zalvero.detail.FragmentMealRecipesSearchV2Binding;
import app.zalvero.detail.ItemZalveRoIntermediateCategoriesV2Binding;
import app.zalvero.detail.ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding;
import app.zalvero.detail.LayoutSearchFieldPlaceholderBinding;
import app.zalvero.detail.SynoRioComponentRecipeCategoryGridBinding;
import app.zalvero.detail.RecipeCategoriesBinding;
import app.zalvero.detail.ViewQuickFiltersPanelBinding;
import app.zalvero.detail.FragmentMealRecipesSuggestionSearchBinding;
import app.zalvero.detail.ProductItemBinding;
import app.zalvero.detail.RecipeCardBinding;
import app.zalvero.detail.ScanResultBindingImpl;
import app.zalvero.detail.TextItemBindingImpl;
import app.zalvero.detail.FilterCategoryBindingImpl;
import app.zalvero.detail.CategoryGridBindingImpl;
import app.zalvero.detail.ScannerBindingImpl;
import app.zalvero.detail.ButtonBindingImpl;
import app.zalvero.detail.FilterValueBindingImpl;
import app.zalvero.detail.CategoryListItemBindingImpl;
import app.zalvero.detail.ItemFavoriteRecipeV2Binding;
import app.zalvero.detail.ItemZalveRoNutriCaloriesBinding;
import app.zalvero.detail.ItemMealRecipesFilterShowMoreBinding;
import app.zalvero.detail.SynoRioRecipesCarouselComponentBinding;
import app.zalvero.detail.ItemMealIntermediateFilterOptionBinding;
import app.zalvero.detail.ItemZalveRoNutriDetailBinding;
import app.zalvero.detail.ItemMealRecipesSearchSuggestedRecentTextBinding;
import app.zalvero.detail.SynoRioRecipesCarouselItemBinding;
import app.zalvero.detail.ItemMealIntermediateFiltersBinding;
import app.zalvero.detail.ItemZalveRoNutriDisclaimerBinding;
import app.zalvero.detail.ItemMealRecipesSearchSuggestedTextBinding;
import app.zalvero.detail.FragmentMealAddIngridientsBinding;
import app.zalvero.detail.ItemMealItemRecipeV2Binding;
import app.zalvero.detail.ItemZalveRoNutriImageBinding;
import app.zalvero.detail.ItemMealRecipesSingleQuickFilterBinding;
import app.zalvero.detail.FragmentMealFavoriteRecipesV2Binding;
import app.zalvero.detail.ItemMealNoFoundItemsBinding;
import app.zalvero.detail.ItemZalveRoNutriInfoBinding;
import app.zalvero.detail.ItemMealScanningIngreditChipBinding;
import app.zalvero.detail.ZalveRoDetailBinding;
import app.zalvero.detail.ItemZalveRoDetailItemHeaderV2Binding;
import app.zalvero.detail.ItemMealRecipesDashboardAnonymousTileBinding;
import app.zalvero.detail.ItemMealSearchItemPaginationV2Binding;
import app.zalvero.detail.FragmentZalveRoIngredientsBinding;
import app.zalvero.detail.ItemZalveRoIngredientBinding;
import app.zalvero.detail.ItemMealRecipesDashboardBasicV2Binding;
import app.zalvero.detail.ItemMealSearchItemSearchParamV2Binding;
import app.zalvero.detail.FragmentZalveRoInstructionBinding;
import app.zalvero.detail.ItemZalveRoInstructionItemBinding;
import app.zalvero.detail.ItemMealRecipesDashboardGridComponentV2Binding;
import app.zalvero.detail.ItemRecipeFilterSortBinding;
import app.zalvero.detail.FragmentMealRecipesFiltersBinding;
import androidx.databinding.BindingViews;

/**
 * Each layout needs four pieces that must agree: a LAYOUT_ constant, a lookup pair from its
 * R.layout value to that constant, a case in getDataBinder comparing the root tag with a fixed
 * string, and the same string in LayoutTagMap mapping back to the same R.layout value. Adding or
 * renaming a layout means touching all four, or getDataBinder and getLayoutId disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this mapper"; no layout may be given 0.
   */
  private static final int LAYOUT_BLOOMREACHCOMPONENTIMAGE = 1;

  private static final int LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYGRID = 2;

  private static final int LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYLIST = 3;

  private static final int LAYOUT_BLOOMREACHRECIPECATEGORYGRIDITEM = 4;

  private static final int LAYOUT_BLOOMREACHRECIPECATEGORYLISTITEM = 5;

  private static final int LAYOUT_BLOOMREACHRECIPESCAROUSELCOMPONENT = 6;

  private static final int LAYOUT_BLOOMREACHRECIPESCAROUSELITEM = 7;

  private static final int LAYOUT_FRAGMENTMEALADDINGRIDIENTS = 8;

  private static final int LAYOUT_FRAGMENTMEALFAVORITERECIPESV2 = 9;

  private static final int LAYOUT_FRAGMENTMEALRECIPEDETAILV2 = 10;

  private static final int LAYOUT_FRAGMENTMEALRECIPEINGREDIENTS = 11;

  private static final int LAYOUT_FRAGMENTMEALRECIPEINSTRUCTION = 12;

  private static final int LAYOUT_FRAGMENTMEALRECIPESFILTERS = 13;

  private static final int LAYOUT_FRAGMENTMEALRECIPESLANDINGV2 = 14;

  private static final int LAYOUT_FRAGMENTMEALRECIPESSEARCHV2 = 15;

  private static final int LAYOUT_FRAGMENTMEALRECIPESSUGGESTIONSEARCH = 16;

  private static final int LAYOUT_FRAGMENTMEALSCANNINGRESULT = 17;

  /**
   * Paired in the lookup with the scanning fragment layout whose file name is worded differently
   * from this constant; the pairing in the static block, not the name, decides which case runs.
   */
  private static final int LAYOUT_FRAGMENTMEALBOOSTSCANNING = 18;

  private static final int LAYOUT_ITEMFAVORITERECIPEV2 = 19;

  private static final int LAYOUT_ITEMMEALINTERMEDIATEFILTEROPTION = 20;

  private static final int LAYOUT_ITEMMEALINTERMEDIATEFILTERS = 21;

  private static final int LAYOUT_ITEMMEALITEMRECIPEV2 = 22;

  private static final int LAYOUT_ITEMMEALNOFOUNDITEMS = 23;

  private static final int LAYOUT_ITEMMEALRECIPEDETAILITEMHEADERV2 = 24;

  private static final int LAYOUT_ITEMMEALRECIPEINGREDIENT = 25;

  private static final int LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEM = 26;

  private static final int LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEMDECORATOR = 27;

  private static final int LAYOUT_ITEMMEALRECIPEINTERMEDIATECATEGORIESV2 = 28;

  private static final int LAYOUT_ITEMMEALRECIPEINTERMEDIATEPRODUCTITEM = 29;

  private static final int LAYOUT_ITEMMEALRECIPEINTERMEDIATESECTIONV2 = 30;

  private static final int LAYOUT_ITEMMEALRECIPENUTRIBUTTON = 31;

  private static final int LAYOUT_ITEMMEALRECIPENUTRICALORIES = 32;

  private static final int LAYOUT_ITEMMEALRECIPENUTRIDETAIL = 33;

  private static final int LAYOUT_ITEMMEALRECIPENUTRIDISCLAIMER = 34;

  private static final int LAYOUT_ITEMMEALRECIPENUTRIIMAGE = 35;

  private static final int LAYOUT_ITEMMEALRECIPENUTRIINFO = 36;

  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDANONYMOUSTILE = 37;

  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDBASICV2 = 38;

  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDGRIDCOMPONENTV2 = 39;

  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDNUTRIERORITEM = 40;

  /**
   * Case 41 builds ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding, whose wording differs
   * from the layout's; case 42 below builds RecipeCardBinding, so class names cannot be derived
   * from these constants.
   */
  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTLOADINGV2 = 41;

  private static final int LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTV2 = 42;

  private static final int LAYOUT_ITEMMEALRECIPESFILTERCATEGORY = 43;

  private static final int LAYOUT_ITEMMEALRECIPESFILTERITEM = 44;

  private static final int LAYOUT_ITEMMEALRECIPESFILTERSHOWMORE = 45;

  private static final int LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDRECENTTEXT = 46;

  private static final int LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDTEXT = 47;

  private static final int LAYOUT_ITEMMEALRECIPESSINGLEQUICKFILTER = 48;

  private static final int LAYOUT_ITEMMEALSCANNINGINGREDITCHIP = 49;

  private static final int LAYOUT_ITEMMEALSEARCHITEMPAGINATIONV2 = 50;

  private static final int LAYOUT_ITEMMEALSEARCHITEMSEARCHPARAMV2 = 51;

  private static final int LAYOUT_ITEMRECIPEFILTERSORT = 52;

  private static final int LAYOUT_ITEMRECIPEFILTERSORTVALUE = 53;

  private static final int LAYOUT_LAYOUTSEARCHFIELDPLACEHOLDER = 54;

  /**
   * The highest case number; 55 is also the entry count of both lookup tables and the initial size
   * passed to each, so a new layout raises all three together.
   */
  private static final int LAYOUT_VIEWQUICKFILTERSPANEL = 55;

  // Maps the generated layout resource ids to the local case numbers used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one R.layout key with one case number; if two puts used the same key, the
    // later one would replace the earlier number and the first layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_component_image, LAYOUT_BLOOMREACHCOMPONENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_component_recipe_category_grid, LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_component_recipe_category_list, LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_recipe_category_grid_item, LAYOUT_BLOOMREACHRECIPECATEGORYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_recipe_category_list_item, LAYOUT_BLOOMREACHRECIPECATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_recipes_carousel_component, LAYOUT_BLOOMREACHRECIPESCAROUSELCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bloom_reach_recipes_carousel_item, LAYOUT_BLOOMREACHRECIPESCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_add_ingridients, LAYOUT_FRAGMENTMEALADDINGRIDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_favorite_recipes_v2, LAYOUT_FRAGMENTMEALFAVORITERECIPESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipe_detail_v2, LAYOUT_FRAGMENTMEALRECIPEDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipe_ingredients, LAYOUT_FRAGMENTMEALRECIPEINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipe_instruction, LAYOUT_FRAGMENTMEALRECIPEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipes_filters, LAYOUT_FRAGMENTMEALRECIPESFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipes_landing_v2, LAYOUT_FRAGMENTMEALRECIPESLANDINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipes_search_v2, LAYOUT_FRAGMENTMEALRECIPESSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_recipes_suggestion_search, LAYOUT_FRAGMENTMEALRECIPESSUGGESTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_scanning_result, LAYOUT_FRAGMENTMEALSCANNINGRESULT);
    // Key and constant are worded differently here; getDataBinder switches on the stored number,
    // so this layout reaches case 18 and the tag check for its own file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synomex_scanning, LAYOUT_FRAGMENTMEALBOOSTSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_recipe_v2, LAYOUT_ITEMFAVORITERECIPEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_intermediate_filter_option, LAYOUT_ITEMMEALINTERMEDIATEFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_intermediate_filters, LAYOUT_ITEMMEALINTERMEDIATEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_item_recipe_v2, LAYOUT_ITEMMEALITEMRECIPEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_no_found_items, LAYOUT_ITEMMEALNOFOUNDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_detail_item_header_v2, LAYOUT_ITEMMEALRECIPEDETAILITEMHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_ingredient, LAYOUT_ITEMMEALRECIPEINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_instruction_item, LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_instruction_item_decorator, LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEMDECORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_intermediate_categories_v2, LAYOUT_ITEMMEALRECIPEINTERMEDIATECATEGORIESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_intermediate_product_item, LAYOUT_ITEMMEALRECIPEINTERMEDIATEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_intermediate_section_v2, LAYOUT_ITEMMEALRECIPEINTERMEDIATESECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_button, LAYOUT_ITEMMEALRECIPENUTRIBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_calories, LAYOUT_ITEMMEALRECIPENUTRICALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_detail, LAYOUT_ITEMMEALRECIPENUTRIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_disclaimer, LAYOUT_ITEMMEALRECIPENUTRIDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_image, LAYOUT_ITEMMEALRECIPENUTRIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe_nutri_info, LAYOUT_ITEMMEALRECIPENUTRIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_anonymous_tile, LAYOUT_ITEMMEALRECIPESDASHBOARDANONYMOUSTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_basic_v2, LAYOUT_ITEMMEALRECIPESDASHBOARDBASICV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_grid_component_v2, LAYOUT_ITEMMEALRECIPESDASHBOARDGRIDCOMPONENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_nutri_eror_item, LAYOUT_ITEMMEALRECIPESDASHBOARDNUTRIERORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_spend_nutri_boost_loading_v2, LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTLOADINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_dashboard_spend_nutri_boost_v2, LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_filter_category, LAYOUT_ITEMMEALRECIPESFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_filter_item, LAYOUT_ITEMMEALRECIPESFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_filter_show_more, LAYOUT_ITEMMEALRECIPESFILTERSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_search_suggested_recent_text, LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDRECENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_search_suggested_text, LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipes_single_quick_filter, LAYOUT_ITEMMEALRECIPESSINGLEQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_scanning_ingredit_chip, LAYOUT_ITEMMEALSCANNINGINGREDITCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_search_item_pagination_v2, LAYOUT_ITEMMEALSEARCHITEMPAGINATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_search_item_search_param_v2, LAYOUT_ITEMMEALSEARCHITEMSEARCHPARAMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_filter_sort, LAYOUT_ITEMRECIPEFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_filter_sort_value, LAYOUT_ITEMRECIPEFILTERSORTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_field_placeholder, LAYOUT_LAYOUTSEARCHFIELDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_filters_panel, LAYOUT_VIEWQUICKFILTERSPANEL);
  }

  /**
   * Returns twelve further DataBinderMapper instances, starting with the base adapters mapper of
   * the data binding library and then one per listed package; they cover layouts and ids that this
   * class does not list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call, so each caller gets its own
    // list; the capacity of 12 equals the number of add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.domain.products.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.feature.lists.DataBinderMapperImpl());
    result.add(new be.dralera.feature.synomex.shopping.DataBinderMapperImpl());
    result.add(new be.dralera.feature.braveria.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. layoutId becomes a case number; 0 means the id is
   * unknown here and null is returned. For a known id the root's plain tag must be non-null and
   * equal to the layout's string, or a RuntimeException or IllegalArgumentException is thrown.
   * Example: the id for item_meal_recipe_nutri_info gives 36, and a root tagged
   * "layout/item_meal_recipe_nutri_info_0" yields a new ItemZalveRoNutriInfoBinding with its
   * TextView tag cleared.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module's layout is not a key here, so get returns 0 and both switch
    // blocks are skipped, ending in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every case in the switch below either returns or throws, so control passes this block only
    // for case numbers 0 and 51 to 55.
    if(localizedLayoutId > 0) {
      // getTag reads the view's plain tag, not the keyed tag that the cases set later under the
      // dataBinding id, so a root already bound still shows its layout string here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails before any case runs, so the messages built in
      // the cases always report a non-null received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles case numbers 1 to 50; the last five constants are handled by the second switch
      // further down.
      switch(localizedLayoutId) {
        // Cases that only compare the tag and call a (view, component) constructor leave view
        // lookup to the binding class; the cases that call BindingViews.mapBindings here instead
        // hand the mapped views to the constructor.
        case LAYOUT_BLOOMREACHCOMPONENTIMAGE: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the check and reaches the throw below rather than causing a
          // ClassCastException.
          if("layout/bloom_reach_component_image_0".equals(tag)) {
            return new SynoRioComponentImageBinding(view, component);
          }
          // The message is built by MiscHelpers.concatObject from this fixed text and the received
          // tag, so a root from the wrong layout shows its own tag string in the exception.
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_component_image is invalid. Received: ", tag));
        }
        case LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYGRID: {
          if("layout/bloom_reach_component_recipe_category_grid_0".equals(tag)) {
            return new SynoRioComponentRecipeCategoryGridBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_component_recipe_category_grid is invalid. Received: ", tag));
        }
        // Case 3 builds RecipeCategoriesBinding, a class name that does not echo the layout name;
        // only the tag string ties the two.
        case LAYOUT_BLOOMREACHCOMPONENTRECIPECATEGORYLIST: {
          if("layout/bloom_reach_component_recipe_category_list_0".equals(tag)) {
            return new RecipeCategoriesBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_component_recipe_category_list is invalid. Received: ", tag));
        }
        case LAYOUT_BLOOMREACHRECIPECATEGORYGRIDITEM: {
          if("layout/bloom_reach_recipe_category_grid_item_0".equals(tag)) {
            // The bound views are mapped here and the binding is initialised in place.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, CategoryGridBindingImpl.viewIds);
            ImageView imageView4 = (ImageView) bindings[4];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            CardView cardView0 = (CardView) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            // Arguments follow the constructor of CategoryGridBindingImpl, which takes the
            // component first and then slots 1, 0 and 2 in that order, not in index order.
            CategoryGridBindingImpl binding = new CategoryGridBindingImpl(component, view, imageView1, cardView0, textView2);
            // -1L has all 64 bits set; this is written into the binding's flag field before
            // invalidateAll is called.
            binding.dirtyFlags = -1L;
            // Only the three views given to the constructor have their plain tags cleared in this
            // case.
            imageView1.setTag(null);
            cardView0.setTag(null);
            textView2.setTag(null);
            // The binding is stored on the root as a keyed tag under the dataBinding id; the plain
            // tag compared above is left unchanged.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // invalidateAll is called last, after the flags, child tags and the root's keyed tag
            // are in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_recipe_category_grid_item is invalid. Received: ", tag));
        }
        case LAYOUT_BLOOMREACHRECIPECATEGORYLISTITEM: {
          if("layout/bloom_reach_recipe_category_list_item_0".equals(tag)) {
            // Four slots, indexes 0 to 3, are mapped. Views listed in
            // CategoryListItemBindingImpl.viewIds are located by id as well as by tag.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, CategoryListItemBindingImpl.viewIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // Here the root view comes first and the component last, the reverse of case 4; each
            // binding class fixes its own parameter order, so arguments must be checked against
            // the class rather than copied between cases.
            CategoryListItemBindingImpl binding = new CategoryListItemBindingImpl(view, imageView1, textView2, constraintLayout0, component);
            binding.dirtyFlags = -1L;
            imageView1.setTag(null);
            textView2.setTag(null);
            constraintLayout0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_recipe_category_list_item is invalid. Received: ", tag));
        }
        case LAYOUT_BLOOMREACHRECIPESCAROUSELCOMPONENT: {
          if("layout/bloom_reach_recipes_carousel_component_0".equals(tag)) {
            return new SynoRioRecipesCarouselComponentBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_recipes_carousel_component is invalid. Received: ", tag));
        }
        case LAYOUT_BLOOMREACHRECIPESCAROUSELITEM: {
          if("layout/bloom_reach_recipes_carousel_item_0".equals(tag)) {
            // Eight slots are mapped with null for the id array, unlike case 5, which passes
            // CategoryListItemBindingImpl.viewIds.
            Object[] bindings = BindingViews.mapBindings(component, view, 8, null, null);
            CardView cardView0 = (CardView) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            ImageButton imageButton2 = (ImageButton) bindings[2];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            // All eight views go to the constructor; the tag clearing below then reaches them
            // through the binding's fields instead of the locals.
            SynoRioRecipesCarouselItemBinding binding = new SynoRioRecipesCarouselItemBinding(component, view, cardView0, textView6, textView7, textView5, imageButton2, imageView1, imageView3, textView4);
            // Classes named *BindingImpl and ProductItemBinding use a field called dirtyFlags,
            // while the other binding classes here use mDirtyFlags; each case must write the field
            // its own class declares.
            binding.mDirtyFlags = -1L;
            binding.cardView0.setTag(null);
            binding.textView6.setTag(null);
            binding.textView7.setTag(null);
            binding.textView5.setTag(null);
            binding.imageButton2.setTag(null);
            binding.imageView1.setTag(null);
            binding.imageView3.setTag(null);
            binding.textView4.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for bloom_reach_recipes_carousel_item is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALADDINGRIDIENTS: {
          if("layout/fragment_meal_add_ingridients_0".equals(tag)) {
            // Layouts built this way pass the root and the component only; the
            // FragmentMealAddIngridientsBinding constructor receives no mapped views from this
            // method.
            return new FragmentMealAddIngridientsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_add_ingridients is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALFAVORITERECIPESV2: {
          if("layout/fragment_meal_favorite_recipes_v2_0".equals(tag)) {
            return new FragmentMealFavoriteRecipesV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_favorite_recipes_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPEDETAILV2: {
          if("layout/fragment_meal_recipe_detail_v2_0".equals(tag)) {
            // The detail layout is bound by ZalveRoDetailBinding, whose name does not follow
            // the layout name.
            return new ZalveRoDetailBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipe_detail_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPEINGREDIENTS: {
          if("layout/fragment_meal_recipe_ingredients_0".equals(tag)) {
            return new FragmentZalveRoIngredientsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipe_ingredients is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPEINSTRUCTION: {
          if("layout/fragment_meal_recipe_instruction_0".equals(tag)) {
            // With one slot, the array is indexed at once and only element 0, cast to
            // RecyclerView, is kept.
            RecyclerView recyclerView0 = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // The constructor takes the component, the root and the RecyclerView in that order,
            // the pattern used by every single-view case below.
            FragmentZalveRoInstructionBinding binding = new FragmentZalveRoInstructionBinding(component, view, recyclerView0);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipe_instruction is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPESFILTERS: {
          if("layout/fragment_meal_recipes_filters_0".equals(tag)) {
            return new FragmentMealRecipesFiltersBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipes_filters is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPESLANDINGV2: {
          if("layout/fragment_meal_recipes_landing_v2_0".equals(tag)) {
            return new FragmentMealRecipesLandingV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipes_landing_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPESSEARCHV2: {
          if("layout/fragment_meal_recipes_search_v2_0".equals(tag)) {
            return new FragmentMealRecipesSearchV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipes_search_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALRECIPESSUGGESTIONSEARCH: {
          if("layout/fragment_meal_recipes_suggestion_search_0".equals(tag)) {
            // Three slots are mapped using
            // FragmentMealRecipesSuggestionSearchBinding.sViewsWithIds, a static field of the same
            // class the case builds.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, FragmentMealRecipesSuggestionSearchBinding.sViewsWithIds);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SearchBox searchBox1 = (SearchBox) bindings[1];
            // Slots are passed in the order 0, 2, 1: the layout, then the RecyclerView, then the
            // SearchBox.
            FragmentMealRecipesSuggestionSearchBinding binding = new FragmentMealRecipesSuggestionSearchBinding(component, view, linearLayout0, recyclerView2, searchBox1);
            binding.mDirtyFlags = -1L;
            // Only the LinearLayout at slot 0 has its tag cleared; the SearchBox and RecyclerView
            // keep theirs.
            binding.linearLayout0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_recipes_suggestion_search is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALSCANNINGRESULT: {
          if("layout/fragment_meal_scanning_result_0".equals(tag)) {
            // Cases 17 and 18 build *BindingImpl classes from the root view alone, unlike the
            // *Impl classes above, which receive mapped views.
            return new ScanResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_meal_scanning_result is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTMEALBOOSTSCANNING: {
          if("layout/fragment_synomex_scanning_0".equals(tag)) {
            // Reached through LAYOUT_FRAGMENTMEALBOOSTSCANNING, whose name differs from the tag
            // string checked here; both follow the pairing set in the lookup.
            return new ScannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_synomex_scanning is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMFAVORITERECIPEV2: {
          if("layout/item_favorite_recipe_v2_0".equals(tag)) {
            // Eight slots are mapped using ItemFavoriteRecipeV2Binding.sViewsWithIds.
            Object[] bindings = BindingViews.mapBindings(component, view, 8, null, ItemFavoriteRecipeV2Binding.sViewsWithIds);
            TextView textView6 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView1 = (ImageView) bindings[1];
            CardView cardView0 = (CardView) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            // The constructor receives the slots in the order 6, 4, 7, 1, 0, 5, 3, 2, which
            // follows its parameter list rather than the indexes.
            ItemFavoriteRecipeV2Binding binding = new ItemFavoriteRecipeV2Binding(component, view, textView6, textView4, imageView7, imageView1, cardView0, textView5, textView3, imageView2);
            binding.mDirtyFlags = -1L;
            // Seven of the eight passed views have their tags cleared; the ImageView at slot 7 is
            // not among them.
            binding.textView6.setTag(null);
            binding.textView4.setTag(null);
            binding.imageView1.setTag(null);
            binding.cardView0.setTag(null);
            binding.textView5.setTag(null);
            binding.textView3.setTag(null);
            binding.imageView2.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_favorite_recipe_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALINTERMEDIATEFILTEROPTION: {
          if("layout/item_meal_intermediate_filter_option_0".equals(tag)) {
            // A single Chip is mapped from slot 0; the binding exposes it as intermediateChip, the
            // field cleared below.
            Chip chip0 = (Chip) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealIntermediateFilterOptionBinding binding = new ItemMealIntermediateFilterOptionBinding(component, view, chip0);
            binding.mDirtyFlags = -1L;
            binding.intermediateChip.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_intermediate_filter_option is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALINTERMEDIATEFILTERS: {
          if("layout/item_meal_intermediate_filters_0".equals(tag)) {
            return new ItemMealIntermediateFiltersBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_intermediate_filters is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALITEMRECIPEV2: {
          if("layout/item_meal_item_recipe_v2_0".equals(tag)) {
            // Ten slots are mapped using ItemMealItemRecipeV2Binding.sViewsWithIds; every cast
            // below must match the view type at that index.
            Object[] bindings = BindingViews.mapBindings(component, view, 10, null, ItemMealItemRecipeV2Binding.sViewsWithIds);
            CardView cardView0 = (CardView) bindings[0];
            ImageView imageView9 = (ImageView) bindings[9];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            ImageView imageView8 = (ImageView) bindings[8];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageButton imageButton2 = (ImageButton) bindings[2];
            // Constructor order is slots 0, 6, 7, 5, 1, 4, 3, 2; each of these eight views has its
            // tag cleared below.
            ItemMealItemRecipeV2Binding binding = new ItemMealItemRecipeV2Binding(component, view, cardView0, textView6, textView7, textView5, imageView1, textView4, imageView3, imageButton2);
            binding.mDirtyFlags = -1L;
            binding.cardView0.setTag(null);
            binding.textView6.setTag(null);
            binding.textView7.setTag(null);
            binding.textView5.setTag(null);
            binding.imageView1.setTag(null);
            binding.textView4.setTag(null);
            binding.imageView3.setTag(null);
            binding.imageButton2.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_item_recipe_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALNOFOUNDITEMS: {
          if("layout/item_meal_no_found_items_0".equals(tag)) {
            return new ItemMealNoFoundItemsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_no_found_items is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEDETAILITEMHEADERV2: {
          if("layout/item_meal_recipe_detail_item_header_v2_0".equals(tag)) {
            return new ItemZalveRoDetailItemHeaderV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_detail_item_header_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINGREDIENT: {
          if("layout/item_meal_recipe_ingredient_0".equals(tag)) {
            return new ItemZalveRoIngredientBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_ingredient is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEM: {
          if("layout/item_meal_recipe_instruction_item_0".equals(tag)) {
            return new ItemZalveRoInstructionItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_instruction_item is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINSTRUCTIONITEMDECORATOR: {
          if("layout/item_meal_recipe_instruction_item_decorator_0".equals(tag)) {
            return new ItemZalveRoInstructionItemDecoratorBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_instruction_item_decorator is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINTERMEDIATECATEGORIESV2: {
          if("layout/item_meal_recipe_intermediate_categories_v2_0".equals(tag)) {
            return new ItemZalveRoIntermediateCategoriesV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_intermediate_categories_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINTERMEDIATEPRODUCTITEM: {
          if("layout/item_meal_recipe_intermediate_product_item_0".equals(tag)) {
            // Ten slots are mapped using ProductItemBinding.viewIds; slots 8 and 9 are
            // AppCompatImageView and slot 2 is a CheckBox.
            Object[] bindings = BindingViews.mapBindings(component, view, 10, null, ProductItemBinding.viewIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageButton imageButton7 = (ImageButton) bindings[7];
            AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[8];
            AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[9];
            TextView textView3 = (TextView) bindings[3];
            CheckBox checkBox2 = (CheckBox) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            // Nine views follow the component and root; the two AppCompatImageViews are passed in
            // but are not among the views whose tags are cleared below.
            ProductItemBinding binding = new ProductItemBinding(component, view, imageView1, constraintLayout0, appCompatImageView8, appCompatImageView9, textView3, checkBox2, textView5, textView4, textView6);
            // ProductItemBinding uses the dirtyFlags field name, like the *Impl classes.
            binding.dirtyFlags = -1L;
            imageView1.setTag(null);
            constraintLayout0.setTag(null);
            textView3.setTag(null);
            checkBox2.setTag(null);
            textView5.setTag(null);
            textView4.setTag(null);
            textView6.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_intermediate_product_item is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPEINTERMEDIATESECTIONV2: {
          if("layout/item_meal_recipe_intermediate_section_v2_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // The section layout of case 30 is bound by TextItemBindingImpl around its one
            // TextView.
            TextItemBindingImpl binding = new TextItemBindingImpl(component, view, textView0);
            binding.dirtyFlags = -1L;
            textView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_intermediate_section_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRIBUTTON: {
          if("layout/item_meal_recipe_nutri_button_0".equals(tag)) {
            Button button0 = (Button) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // The nutrition button item binds its one Button through ButtonBindingImpl, which also
            // uses dirtyFlags.
            ButtonBindingImpl binding = new ButtonBindingImpl(component, view, button0);
            binding.dirtyFlags = -1L;
            button0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_button is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRICALORIES: {
          if("layout/item_meal_recipe_nutri_calories_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Cases 32, 34 and 36 each bind one TextView at slot 0; 34 and 36 clear its tag
            // through the binding's textView0 field, 32 through the local.
            ItemZalveRoNutriCaloriesBinding binding = new ItemZalveRoNutriCaloriesBinding(component, view, textView0);
            binding.mDirtyFlags = -1L;
            textView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_calories is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRIDETAIL: {
          if("layout/item_meal_recipe_nutri_detail_0".equals(tag)) {
            return new ItemZalveRoNutriDetailBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_detail is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRIDISCLAIMER: {
          if("layout/item_meal_recipe_nutri_disclaimer_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemZalveRoNutriDisclaimerBinding binding = new ItemZalveRoNutriDisclaimerBinding(component, view, textView0);
            binding.mDirtyFlags = -1L;
            binding.textView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_disclaimer is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRIIMAGE: {
          if("layout/item_meal_recipe_nutri_image_0".equals(tag)) {
            // Slot 0 here is cast to ImageView, the only case in this group that binds a lone
            // image.
            ImageView imageView0 = (ImageView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemZalveRoNutriImageBinding binding = new ItemZalveRoNutriImageBinding(component, view, imageView0);
            binding.mDirtyFlags = -1L;
            binding.imageView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_image is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPENUTRIINFO: {
          if("layout/item_meal_recipe_nutri_info_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemZalveRoNutriInfoBinding binding = new ItemZalveRoNutriInfoBinding(component, view, textView0);
            binding.mDirtyFlags = -1L;
            binding.textView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipe_nutri_info is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDANONYMOUSTILE: {
          if("layout/item_meal_recipes_dashboard_anonymous_tile_0".equals(tag)) {
            return new ItemMealRecipesDashboardAnonymousTileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_anonymous_tile is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDBASICV2: {
          if("layout/item_meal_recipes_dashboard_basic_v2_0".equals(tag)) {
            return new ItemMealRecipesDashboardBasicV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_basic_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDGRIDCOMPONENTV2: {
          if("layout/item_meal_recipes_dashboard_grid_component_v2_0".equals(tag)) {
            RecyclerView recyclerView0 = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // A single RecyclerView at slot 0; its tag is cleared through the local rather than a
            // binding field.
            ItemMealRecipesDashboardGridComponentV2Binding binding = new ItemMealRecipesDashboardGridComponentV2Binding(component, view, recyclerView0);
            binding.mDirtyFlags = -1L;
            recyclerView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_grid_component_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDNUTRIERORITEM: {
          if("layout/item_meal_recipes_dashboard_nutri_eror_item_0".equals(tag)) {
            return new ItemMealRecipesDashboardNutriErorItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_nutri_eror_item is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTLOADINGV2: {
          if("layout/item_meal_recipes_dashboard_spend_nutri_boost_loading_v2_0".equals(tag)) {
            CardView cardView0 = (CardView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // The class name is worded differently from the layout, as noted for case 41 above;
            // the tag string links them.
            ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding binding = new ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding(component, view, cardView0);
            binding.mDirtyFlags = -1L;
            binding.cardView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_spend_nutri_boost_loading_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESDASHBOARDSPENDNUTRIBOOSTV2: {
          if("layout/item_meal_recipes_dashboard_spend_nutri_boost_v2_0".equals(tag)) {
            // Case 42 builds RecipeCardBinding from the root view alone.
            return new RecipeCardBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_dashboard_spend_nutri_boost_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESFILTERCATEGORY: {
          if("layout/item_meal_recipes_filter_category_0".equals(tag)) {
            return new FilterCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_filter_category is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESFILTERITEM: {
          if("layout/item_meal_recipes_filter_item_0".equals(tag)) {
            // Two slots mapped using FilterValueBindingImpl.viewIds: a LinearLayout at 0 and a
            // CheckBox at 1.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, FilterValueBindingImpl.viewIds);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            CheckBox checkBox1 = (CheckBox) bindings[1];
            FilterValueBindingImpl binding = new FilterValueBindingImpl(component, view, linearLayout0, checkBox1);
            binding.dirtyFlags = -1L;
            // Only the LinearLayout's tag is cleared; the CheckBox passed to the constructor keeps
            // its tag.
            linearLayout0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_filter_item is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESFILTERSHOWMORE: {
          if("layout/item_meal_recipes_filter_show_more_0".equals(tag)) {
            return new ItemMealRecipesFilterShowMoreBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_filter_show_more is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDRECENTTEXT: {
          if("layout/item_meal_recipes_search_suggested_recent_text_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealRecipesSearchSuggestedRecentTextBinding binding = new ItemMealRecipesSearchSuggestedRecentTextBinding(component, view, textView0);
            binding.mDirtyFlags = -1L;
            // The binding's field for its TextView is named suggestedRecentText; case 47 below
            // clears the tag through the local instead.
            binding.suggestedRecentText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_search_suggested_recent_text is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESSEARCHSUGGESTEDTEXT: {
          if("layout/item_meal_recipes_search_suggested_text_0".equals(tag)) {
            TextView textView0 = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealRecipesSearchSuggestedTextBinding binding = new ItemMealRecipesSearchSuggestedTextBinding(component, view, textView0);
            binding.mDirtyFlags = -1L;
            textView0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_search_suggested_text is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALRECIPESSINGLEQUICKFILTER: {
          if("layout/item_meal_recipes_single_quick_filter_0".equals(tag)) {
            Chip chip0 = (Chip) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealRecipesSingleQuickFilterBinding binding = new ItemMealRecipesSingleQuickFilterBinding(component, view, chip0);
            binding.mDirtyFlags = -1L;
            binding.chip0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_recipes_single_quick_filter is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALSCANNINGINGREDITCHIP: {
          if("layout/item_meal_scanning_ingredit_chip_0".equals(tag)) {
            // Cases 48 and 49 both bind a single Chip and clear it through a field named chip0.
            Chip chip0 = (Chip) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealScanningIngreditChipBinding binding = new ItemMealScanningIngreditChipBinding(component, view, chip0);
            binding.mDirtyFlags = -1L;
            binding.chip0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_scanning_ingredit_chip is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMMEALSEARCHITEMPAGINATIONV2: {
          if("layout/item_meal_search_item_pagination_v2_0".equals(tag)) {
            // Last case of the first switch: one Button at slot 0, cleared through the binding's
            // button0 field.
            Button button0 = (Button) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealSearchItemPaginationV2Binding binding = new ItemMealSearchItemPaginationV2Binding(component, view, button0);
            binding.mDirtyFlags = -1L;
            binding.button0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_search_item_pagination_v2 is invalid. Received: ", tag));
        }
      }
    }
    // Reached with case numbers 0 or 51 to 55, since cases 1 to 50 above all return or throw; the
    // tag is read and checked again in the same way.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 51 to 55; any other number, including 0, leaves this switch without a match.
      switch(localizedLayoutId) {
        case LAYOUT_ITEMMEALSEARCHITEMSEARCHPARAMV2: {
          if("layout/item_meal_search_item_search_param_v2_0".equals(tag)) {
            return new ItemMealSearchItemSearchParamV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_meal_search_item_search_param_v2 is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMRECIPEFILTERSORT: {
          if("layout/item_recipe_filter_sort_0".equals(tag)) {
            return new ItemRecipeFilterSortBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_recipe_filter_sort is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMRECIPEFILTERSORTVALUE: {
          if("layout/item_recipe_filter_sort_value_0".equals(tag)) {
            // Two slots mapped using ItemRecipeFilterSortValueBinding.sViewsWithIds: a FrameLayout
            // at 0 and a RadioButton at 1.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, ItemRecipeFilterSortValueBinding.sViewsWithIds);
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            RadioButton radioButton1 = (RadioButton) bindings[1];
            ItemRecipeFilterSortValueBinding binding = new ItemRecipeFilterSortValueBinding(component, view, frameLayout0, radioButton1);
            binding.mDirtyFlags = -1L;
            // Only the FrameLayout's tag is cleared; the RadioButton keeps its tag.
            binding.frameLayout0.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_recipe_filter_sort_value is invalid. Received: ", tag));
        }
        case LAYOUT_LAYOUTSEARCHFIELDPLACEHOLDER: {
          if("layout/layout_search_field_placeholder_0".equals(tag)) {
            return new LayoutSearchFieldPlaceholderBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_search_field_placeholder is invalid. Received: ", tag));
        }
        case LAYOUT_VIEWQUICKFILTERSPANEL: {
          if("layout/view_quick_filters_panel_0".equals(tag)) {
            // The single slot is cast to ChipGroup; the binding stores it in chipGroup0, whose tag
            // is cleared below through a cast.
            ChipGroup chipGroup0 = (ChipGroup) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ViewQuickFiltersPanelBinding binding = new ViewQuickFiltersPanelBinding(component, view, chipGroup0);
            binding.mDirtyFlags = -1L;
            ((ChipGroup) binding.chipGroup0).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for view_quick_filters_panel is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, so a layout id unknown to this mapper yields null
    // without the tag being read.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. An empty array gives null. For a known
   * layout the first view's tag must be non-null or a RuntimeException is thrown; no case follows
   * the check, so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so ids unknown here give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout value through LayoutTagMap; null and unknown tags
   * both give 0. Example: "layout/item_recipe_filter_sort_0" gives the
   * R.layout.item_recipe_filter_sort value, while "layout/item_recipe_filter_sort_1" gives 0
   * because only the _0 strings are stored.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The early return gives the same 0 that a missing entry would.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check comes before unboxing; unboxing the null from a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table of the tag checks in getDataBinder: each key is the exact string one case
   * compares the root tag with, and each value is the R.layout key that leads to that case through
   * INTERNAL_LAYOUT_ID_LOOKUP. Its static block runs when the nested class is first used, such as
   * on the first getLayoutId call.
   */
  public static final class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(55);

    static {
      // Entries follow the same order as the forward lookup, sorted by file name; order does not
      // matter to a HashMap but keeps the tables easy to compare line by line.
      tagToLayoutId.put("layout/bloom_reach_component_image_0", R.layout.bloom_reach_component_image);
      tagToLayoutId.put("layout/bloom_reach_component_recipe_category_grid_0", R.layout.bloom_reach_component_recipe_category_grid);
      tagToLayoutId.put("layout/bloom_reach_component_recipe_category_list_0", R.layout.bloom_reach_component_recipe_category_list);
      tagToLayoutId.put("layout/bloom_reach_recipe_category_grid_item_0", R.layout.bloom_reach_recipe_category_grid_item);
      tagToLayoutId.put("layout/bloom_reach_recipe_category_list_item_0", R.layout.bloom_reach_recipe_category_list_item);
      tagToLayoutId.put("layout/bloom_reach_recipes_carousel_component_0", R.layout.bloom_reach_recipes_carousel_component);
      tagToLayoutId.put("layout/bloom_reach_recipes_carousel_item_0", R.layout.bloom_reach_recipes_carousel_item);
      tagToLayoutId.put("layout/fragment_meal_add_ingridients_0", R.layout.fragment_meal_add_ingridients);
      tagToLayoutId.put("layout/fragment_meal_favorite_recipes_v2_0", R.layout.fragment_meal_favorite_recipes_v2);
      tagToLayoutId.put("layout/fragment_meal_recipe_detail_v2_0", R.layout.fragment_meal_recipe_detail_v2);
      tagToLayoutId.put("layout/fragment_meal_recipe_ingredients_0", R.layout.fragment_meal_recipe_ingredients);
      tagToLayoutId.put("layout/fragment_meal_recipe_instruction_0", R.layout.fragment_meal_recipe_instruction);
      tagToLayoutId.put("layout/fragment_meal_recipes_filters_0", R.layout.fragment_meal_recipes_filters);
      tagToLayoutId.put("layout/fragment_meal_recipes_landing_v2_0", R.layout.fragment_meal_recipes_landing_v2);
      tagToLayoutId.put("layout/fragment_meal_recipes_search_v2_0", R.layout.fragment_meal_recipes_search_v2);
      tagToLayoutId.put("layout/fragment_meal_recipes_suggestion_search_0", R.layout.fragment_meal_recipes_suggestion_search);
      tagToLayoutId.put("layout/fragment_meal_scanning_result_0", R.layout.fragment_meal_scanning_result);
      // This tag string and the constant of case 18 are worded differently, matching the pairing
      // in the forward lookup.
      tagToLayoutId.put("layout/fragment_synomex_scanning_0", R.layout.fragment_synomex_scanning);
      tagToLayoutId.put("layout/item_favorite_recipe_v2_0", R.layout.item_favorite_recipe_v2);
      tagToLayoutId.put("layout/item_meal_intermediate_filter_option_0", R.layout.item_meal_intermediate_filter_option);
      tagToLayoutId.put("layout/item_meal_intermediate_filters_0", R.layout.item_meal_intermediate_filters);
      tagToLayoutId.put("layout/item_meal_item_recipe_v2_0", R.layout.item_meal_item_recipe_v2);
      tagToLayoutId.put("layout/item_meal_no_found_items_0", R.layout.item_meal_no_found_items);
      tagToLayoutId.put("layout/item_meal_recipe_detail_item_header_v2_0", R.layout.item_meal_recipe_detail_item_header_v2);
      tagToLayoutId.put("layout/item_meal_recipe_ingredient_0", R.layout.item_meal_recipe_ingredient);
      tagToLayoutId.put("layout/item_meal_recipe_instruction_item_0", R.layout.item_meal_recipe_instruction_item);
      tagToLayoutId.put("layout/item_meal_recipe_instruction_item_decorator_0", R.layout.item_meal_recipe_instruction_item_decorator);
      tagToLayoutId.put("layout/item_meal_recipe_intermediate_categories_v2_0", R.layout.item_meal_recipe_intermediate_categories_v2);
      tagToLayoutId.put("layout/item_meal_recipe_intermediate_product_item_0", R.layout.item_meal_recipe_intermediate_product_item);
      tagToLayoutId.put("layout/item_meal_recipe_intermediate_section_v2_0", R.layout.item_meal_recipe_intermediate_section_v2);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_button_0", R.layout.item_meal_recipe_nutri_button);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_calories_0", R.layout.item_meal_recipe_nutri_calories);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_detail_0", R.layout.item_meal_recipe_nutri_detail);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_disclaimer_0", R.layout.item_meal_recipe_nutri_disclaimer);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_image_0", R.layout.item_meal_recipe_nutri_image);
      tagToLayoutId.put("layout/item_meal_recipe_nutri_info_0", R.layout.item_meal_recipe_nutri_info);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_anonymous_tile_0", R.layout.item_meal_recipes_dashboard_anonymous_tile);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_basic_v2_0", R.layout.item_meal_recipes_dashboard_basic_v2);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_grid_component_v2_0", R.layout.item_meal_recipes_dashboard_grid_component_v2);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_nutri_eror_item_0", R.layout.item_meal_recipes_dashboard_nutri_eror_item);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_spend_nutri_boost_loading_v2_0", R.layout.item_meal_recipes_dashboard_spend_nutri_boost_loading_v2);
      tagToLayoutId.put("layout/item_meal_recipes_dashboard_spend_nutri_boost_v2_0", R.layout.item_meal_recipes_dashboard_spend_nutri_boost_v2);
      tagToLayoutId.put("layout/item_meal_recipes_filter_category_0", R.layout.item_meal_recipes_filter_category);
      tagToLayoutId.put("layout/item_meal_recipes_filter_item_0", R.layout.item_meal_recipes_filter_item);
      tagToLayoutId.put("layout/item_meal_recipes_filter_show_more_0", R.layout.item_meal_recipes_filter_show_more);
      tagToLayoutId.put("layout/item_meal_recipes_search_suggested_recent_text_0", R.layout.item_meal_recipes_search_suggested_recent_text);
      tagToLayoutId.put("layout/item_meal_recipes_search_suggested_text_0", R.layout.item_meal_recipes_search_suggested_text);
      tagToLayoutId.put("layout/item_meal_recipes_single_quick_filter_0", R.layout.item_meal_recipes_single_quick_filter);
      tagToLayoutId.put("layout/item_meal_scanning_ingredit_chip_0", R.layout.item_meal_scanning_ingredit_chip);
      tagToLayoutId.put("layout/item_meal_search_item_pagination_v2_0", R.layout.item_meal_search_item_pagination_v2);
      tagToLayoutId.put("layout/item_meal_search_item_search_param_v2_0", R.layout.item_meal_search_item_search_param_v2);
      tagToLayoutId.put("layout/item_recipe_filter_sort_0", R.layout.item_recipe_filter_sort);
      tagToLayoutId.put("layout/item_recipe_filter_sort_value_0", R.layout.item_recipe_filter_sort_value);
      tagToLayoutId.put("layout/layout_search_field_placeholder_0", R.layout.layout_search_field_placeholder);
      // Last of 55 entries; with the 55 puts in the forward lookup, each case number has one key
      // in each table.
      tagToLayoutId.put("layout/view_quick_filters_panel_0", R.layout.view_quick_filters_panel);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0 and negative values.
    return null;
  }
}
