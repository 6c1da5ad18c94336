/*
 * Resolves the nineteen layouts of this module to their binding classes for the data binding
 * library. getDataBinder turns a layout resource id into a local index through layoutIds, checks
 * the root view's tag against the one string expected for that layout, and either builds the
 * binding or throws. getLayoutId runs the reverse lookup through LayoutTags. Four layouts are
 * wired here by mapping their views, setting flags and attaching the binding to the root, while
 * the rest pass the root view and component to a binding constructor. All tables are static,
 * filled once at class load, and a layout added to only one table is found in only one direction.
 */
package be.dralera.feature.synomex.shopping;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.DisableNestedClickLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.items.ItemMealSelvaTroProductBinding;
import app.databinding.items.ItemMealShoppingListEmptyBinding;
import app.databinding.items.BottomSheetSelvaTroMenuBinding;
import app.databinding.items.ItemMealShoppingListItemBinding;
import app.databinding.items.FragmentMealDorbeRixBinding;
import app.databinding.items.ItemMealShoppingListOfflineItemBinding;
import app.databinding.items.FragmentMealProductSearchBinding;
import app.databinding.items.LayoutProductsSearchPlaceholderBinding;
import app.databinding.items.FragmentMealShoppingListBinding;
import app.databinding.items.ViewShoppingListProductsTileBinding;
import app.databinding.items.FragmentMealShoppingListDetaileBinding;
import app.databinding.items.ItemHeaderCategoryListBinding;
import app.databinding.items.ItemMealDorbeRixItemBinding;
import app.databinding.items.ItemMealCreateListBinding;
import app.databinding.items.ItemMealSearchFreeTextItemBinding;
import app.databinding.items.ItemMealSearchProductItemBinding;
import app.databinding.items.PromoBannerBinding;
import app.databinding.items.ShoppingListItemBinding;
import app.databinding.items.OfflineShoppingListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 19 in the order of the layout names. 0 is never used because
   * layoutIds reports 0 for a missing key, and each value must match exactly one case label in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYOFFLINESHOPPINGLIST = 1;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGLISTDETAILMENU = 2;

  private static final int LAYOUT_FRAGMENTMEALADDTOSHOPPINGLIST = 3;

  private static final int LAYOUT_FRAGMENTMEALPRODUCTSEARCH = 4;

  private static final int LAYOUT_FRAGMENTMEALSHOPPINGLIST = 5;

  private static final int LAYOUT_FRAGMENTMEALSHOPPINGLISTDETAILE = 6;

  private static final int LAYOUT_ITEMHEADERCATEGORYLIST = 7;

  private static final int LAYOUT_ITEMMEALADDTOSHOPPINGLISTITEM = 8;

  private static final int LAYOUT_ITEMMEALCREATELIST = 9;

  private static final int LAYOUT_ITEMMEALSEARCHFREETEXTITEM = 10;

  private static final int LAYOUT_ITEMMEALSEARCHPRODUCTITEM = 11;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTDETAILEMPTY = 12;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTDETAILFREETEXT = 13;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTDETAILPRODUCT = 14;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTEMPTY = 15;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTITEM = 16;

  private static final int LAYOUT_ITEMMEALSHOPPINGLISTOFFLINEITEM = 17;

  private static final int LAYOUT_LAYOUTPRODUCTSSEARCHPLACEHOLDER = 18;

  private static final int LAYOUT_VIEWSHOPPINGLISTPRODUCTSTILE = 19;

  /**
   * Keyed by this module's R.layout ids. The initial capacity of 19 matches the nineteen entries
   * put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each put pairs an R.layout id with its local index. A layout left out here makes
    // getDataBinder return null for it without checking its tag.
    layoutIds.put(R.layout.activity_offline_shopping_list, LAYOUT_ACTIVITYOFFLINESHOPPINGLIST);
    layoutIds.put(R.layout.bottom_sheet_shopping_list_detail_menu, LAYOUT_BOTTOMSHEETSHOPPINGLISTDETAILMENU);
    layoutIds.put(R.layout.fragment_meal_add_to_shopping_list, LAYOUT_FRAGMENTMEALADDTOSHOPPINGLIST);
    layoutIds.put(R.layout.fragment_meal_product_search, LAYOUT_FRAGMENTMEALPRODUCTSEARCH);
    layoutIds.put(R.layout.fragment_meal_shopping_list, LAYOUT_FRAGMENTMEALSHOPPINGLIST);
    layoutIds.put(R.layout.fragment_meal_shopping_list_detaile, LAYOUT_FRAGMENTMEALSHOPPINGLISTDETAILE);
    layoutIds.put(R.layout.item_header_category_list, LAYOUT_ITEMHEADERCATEGORYLIST);
    layoutIds.put(R.layout.item_meal_add_to_shopping_list_item, LAYOUT_ITEMMEALADDTOSHOPPINGLISTITEM);
    layoutIds.put(R.layout.item_meal_create_list, LAYOUT_ITEMMEALCREATELIST);
    layoutIds.put(R.layout.item_meal_search_free_text_item, LAYOUT_ITEMMEALSEARCHFREETEXTITEM);
    layoutIds.put(R.layout.item_meal_search_product_item, LAYOUT_ITEMMEALSEARCHPRODUCTITEM);
    layoutIds.put(R.layout.item_meal_shopping_list_detail_empty, LAYOUT_ITEMMEALSHOPPINGLISTDETAILEMPTY);
    layoutIds.put(R.layout.item_meal_shopping_list_detail_free_text, LAYOUT_ITEMMEALSHOPPINGLISTDETAILFREETEXT);
    layoutIds.put(R.layout.item_meal_shopping_list_detail_product, LAYOUT_ITEMMEALSHOPPINGLISTDETAILPRODUCT);
    layoutIds.put(R.layout.item_meal_shopping_list_empty, LAYOUT_ITEMMEALSHOPPINGLISTEMPTY);
    layoutIds.put(R.layout.item_meal_shopping_list_item, LAYOUT_ITEMMEALSHOPPINGLISTITEM);
    layoutIds.put(R.layout.item_meal_shopping_list_offline_item, LAYOUT_ITEMMEALSHOPPINGLISTOFFLINEITEM);
    layoutIds.put(R.layout.layout_products_search_placeholder, LAYOUT_LAYOUTPRODUCTSSEARCHPLACEHOLDER);
    layoutIds.put(R.layout.view_shopping_list_products_tile, LAYOUT_VIEWSHOPPINGLISTPRODUCTSTILE);
  }

  /**
   * Returns new instances of four other mappers so that layouts outside this module can be
   * resolved as well. The list is rebuilt on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_meal_create_list gives 9, which selects LAYOUT_ITEMMEALCREATELIST. A
    // layout id not in the table gives 0, and the method returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any case runs, so no binding is
      // built from an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local indices 1 through 19 each have a case, and every case either returns a binding or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOFFLINESHOPPINGLIST: {
          // Each case accepts only the tag ending in _0 for its layout. Any other non-null tag,
          // including one for a different layout, reaches the throw.
          if ("layout/activity_offline_shopping_list_0".equals(tag)) {
            // Asks for a slot count of 1 with no include or id tables. Only slot 0, the root, is
            // read, and it is cast to FrameLayout, so a root of another type throws
            // ClassCastException.
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            OfflineShoppingListBinding binding = new OfflineShoppingListBinding(component, view, container);
            // -1L sets all 64 bits of mDirtyFlags, so every flag the binding tracks starts marked
            // dirty.
            binding.mDirtyFlags = -1L;
            // Clears the plain tag on the container, the view taken from slot 0. The keyed tag set
            // next is stored separately and is not affected.
            binding.container.setTag(null);
            // Stores the binding on the root under the library's dataBinding key so it can be
            // found again from the view. This happens before invalidateAll.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // With every flag dirty, invalidateAll requests a full rebind of the new binding
            // before it is returned.
            binding.invalidateAll();
            return binding;
          }
          // Thrown for a non-null tag that differs from the expected string; MiscHelpers.concat
          // receives the message prefix and the received tag.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_offline_shopping_list is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSHOPPINGLISTDETAILMENU: {
          if ("layout/bottom_sheet_shopping_list_detail_menu_0".equals(tag)) {
            // Here and in the other one-line cases, the mapper validates the tag and passes the
            // root view and component to the binding constructor without mapping any views itself.
            return new BottomSheetSelvaTroMenuBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for bottom_sheet_shopping_list_detail_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEALADDTOSHOPPINGLIST: {
          if ("layout/fragment_meal_add_to_shopping_list_0".equals(tag)) {
            return new FragmentMealDorbeRixBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_meal_add_to_shopping_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEALPRODUCTSEARCH: {
          if ("layout/fragment_meal_product_search_0".equals(tag)) {
            return new FragmentMealProductSearchBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_meal_product_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEALSHOPPINGLIST: {
          if ("layout/fragment_meal_shopping_list_0".equals(tag)) {
            return new FragmentMealShoppingListBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_meal_shopping_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEALSHOPPINGLISTDETAILE: {
          if ("layout/fragment_meal_shopping_list_detaile_0".equals(tag)) {
            // The wired views of an older layout version do not match this layout; the binding maps
            // its own views.
            return new FragmentMealShoppingListDetaileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_meal_shopping_list_detaile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHEADERCATEGORYLIST: {
          if ("layout/item_header_category_list_0".equals(tag)) {
            return new ItemHeaderCategoryListBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_header_category_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALADDTOSHOPPINGLISTITEM: {
          if ("layout/item_meal_add_to_shopping_list_item_0".equals(tag)) {
            return new ItemMealDorbeRixItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_add_to_shopping_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALCREATELIST: {
          if ("layout/item_meal_create_list_0".equals(tag)) {
            // Follows the same pattern as the offline list: one slot, read as the root and cast to
            // Button, so a root of another type throws ClassCastException.
            Button createListButton = (Button) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemMealCreateListBinding binding = new ItemMealCreateListBinding(component, view, createListButton);
            // As in the offline list case, all flag bits are set before the tag is cleared and the
            // binding is attached.
            binding.mDirtyFlags = -1L;
            binding.createListButton.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // invalidateAll runs last, after the binding can be reached from the root through the
            // dataBinding key.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_create_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSEARCHFREETEXTITEM: {
          if ("layout/item_meal_search_free_text_item_0".equals(tag)) {
            return new ItemMealSearchFreeTextItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_search_free_text_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSEARCHPRODUCTITEM: {
          if ("layout/item_meal_search_product_item_0".equals(tag)) {
            return new ItemMealSearchProductItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_search_product_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTDETAILEMPTY: {
          if ("layout/item_meal_shopping_list_detail_empty_0".equals(tag)) {
            return new PromoBannerBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_detail_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTDETAILFREETEXT: {
          if ("layout/item_meal_shopping_list_detail_free_text_0".equals(tag)) {
            return new ShoppingListItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_detail_free_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTDETAILPRODUCT: {
          if ("layout/item_meal_shopping_list_detail_product_0".equals(tag)) {
            return new ItemMealSelvaTroProductBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_detail_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTEMPTY: {
          if ("layout/item_meal_shopping_list_empty_0".equals(tag)) {
            return new ItemMealShoppingListEmptyBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTITEM: {
          if ("layout/item_meal_shopping_list_item_0".equals(tag)) {
            return new ItemMealShoppingListItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALSHOPPINGLISTOFFLINEITEM: {
          if ("layout/item_meal_shopping_list_offline_item_0".equals(tag)) {
            return new ItemMealShoppingListOfflineItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_meal_shopping_list_offline_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRODUCTSSEARCHPLACEHOLDER: {
          if ("layout/layout_products_search_placeholder_0".equals(tag)) {
            Object viewsWithIds = LayoutProductsSearchPlaceholderBinding.sViewsWithIds;
            // Asks for three slots and passes the binding class's sViewsWithIds table. The result
            // is read by slot index: 0 is the LinearLayout root, 1 the EditText and 2 the
            // ImageView.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, LayoutProductsSearchPlaceholderBinding.sViewsWithIds);
            ImageView searchIcon = (ImageView) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            EditText searchInput = (EditText) bindings[1];
            // The constructor argument order is icon, root, input, which differs from slot order,
            // so slot indices and argument positions must be changed together.
            LayoutProductsSearchPlaceholderBinding binding = new LayoutProductsSearchPlaceholderBinding(component, view, searchIcon, rootLayout, searchInput);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // The binding is returned only after invalidateAll, so callers receive it with every
            // flag already dirty.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_products_search_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSHOPPINGLISTPRODUCTSTILE: {
          if ("layout/view_shopping_list_products_tile_0".equals(tag)) {
            Object viewsWithIds = ViewShoppingListProductsTileBinding.sViewsWithIds;
            // Five slots: 0 is the ConstraintLayout root, 1 the products image, 2 the title text,
            // 3 the subtitle text and 4 the chevron icon. Each is cast as it is read, so a layout
            // change that moves a view to another slot or type throws ClassCastException here.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, ViewShoppingListProductsTileBinding.sViewsWithIds);
            ImageView chevronIcon = (ImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ImageView productsImage = (ImageView) bindings[1];
            TextView subtitleText = (TextView) bindings[3];
            TextView titleText = (TextView) bindings[2];
            ViewShoppingListProductsTileBinding binding = new ViewShoppingListProductsTileBinding(view, rootLayout, component);
            binding.mDirtyFlags = -1L;
            // The plain tag cleared is the one on the binding's container field. The binding is
            // then stored on the root and invalidated as in the other wired cases.
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_shopping_list_products_tile is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for a layout id absent from layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form never builds a binding: an empty array gives null, a known layout whose first
    // view has no tag throws, and every other input gives null.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form: an id outside this module's table gives 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    Integer layoutId;
    if (tag == null) {
      return 0;
    }
    // Reverse lookup: "layout/item_meal_create_list_0" gives R.layout.item_meal_create_list. Null,
    // or any string outside the nineteen keys, gives 0.
    layoutId = LayoutTags.tagToLayoutId.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  public static final class LayoutTags {
    /**
     * HashMap(19) rounds its table up to 32 buckets, with a resize threshold of 24 at the default
     * load factor, so the nineteen puts below never resize it.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(19);

    static {
      // The keys are exactly the tag strings the switch cases compare against. Changing a key here
      // alone breaks the reverse lookup, while getDataBinder still accepts the old tag.
      tagToLayoutId.put("layout/activity_offline_shopping_list_0", R.layout.activity_offline_shopping_list);
      tagToLayoutId.put("layout/bottom_sheet_shopping_list_detail_menu_0", R.layout.bottom_sheet_shopping_list_detail_menu);
      tagToLayoutId.put("layout/fragment_meal_add_to_shopping_list_0", R.layout.fragment_meal_add_to_shopping_list);
      tagToLayoutId.put("layout/fragment_meal_product_search_0", R.layout.fragment_meal_product_search);
      tagToLayoutId.put("layout/fragment_meal_shopping_list_0", R.layout.fragment_meal_shopping_list);
      tagToLayoutId.put("layout/fragment_meal_shopping_list_detaile_0", R.layout.fragment_meal_shopping_list_detaile);
      tagToLayoutId.put("layout/item_header_category_list_0", R.layout.item_header_category_list);
      tagToLayoutId.put("layout/item_meal_add_to_shopping_list_item_0", R.layout.item_meal_add_to_shopping_list_item);
      tagToLayoutId.put("layout/item_meal_create_list_0", R.layout.item_meal_create_list);
      tagToLayoutId.put("layout/item_meal_search_free_text_item_0", R.layout.item_meal_search_free_text_item);
      tagToLayoutId.put("layout/item_meal_search_product_item_0", R.layout.item_meal_search_product_item);
      tagToLayoutId.put("layout/item_meal_shopping_list_detail_empty_0", R.layout.item_meal_shopping_list_detail_empty);
      tagToLayoutId.put("layout/item_meal_shopping_list_detail_free_text_0", R.layout.item_meal_shopping_list_detail_free_text);
      tagToLayoutId.put("layout/item_meal_shopping_list_detail_product_0", R.layout.item_meal_shopping_list_detail_product);
      tagToLayoutId.put("layout/item_meal_shopping_list_empty_0", R.layout.item_meal_shopping_list_empty);
      tagToLayoutId.put("layout/item_meal_shopping_list_item_0", R.layout.item_meal_shopping_list_item);
      tagToLayoutId.put("layout/item_meal_shopping_list_offline_item_0", R.layout.item_meal_shopping_list_offline_item);
      tagToLayoutId.put("layout/layout_products_search_placeholder_0", R.layout.layout_products_search_placeholder);
      tagToLayoutId.put("layout/view_shopping_list_products_tile_0", R.layout.view_shopping_list_products_tile);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
