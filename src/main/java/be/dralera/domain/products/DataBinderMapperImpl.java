/*
 * Turns an inflated product layout into its binding object. A layout resource id is translated to
 * a local index 1 to 5 through layoutIds, the root view's tag is checked against the one expected
 * string for that layout, and the matching binding class is constructed from the view. getLayoutId
 * goes the other way, from a tag string to a resource id through ProductsLayoutTagLookup, so the
 * two static tables must list the same five layouts. collectDependencies names the other module
 * mappers used for layouts not listed here.
 */
package be.dralera.domain.products;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import productbinding.ItemProductGridBinding;
import productbinding.ItemProductPurchaseBinding;
import productbinding.ItemProductRangeGridBinding;
import app.product.databinding2.ProductDetailsBinding;
import app.product.databinding2.ItemProductCarouselBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPRODUCT = 1;
  private static final int LAYOUT_ITEMPRODUCTCAROUSEL = 2;
  private static final int LAYOUT_ITEMPRODUCTGRID = 3;
  private static final int LAYOUT_ITEMPRODUCTPURCHASE = 4;
  private static final int LAYOUT_ITEMPRODUCTRANGEGRID = 5;
  /**
   * Keyed by layout resource id, with the local index as value; indices start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and the lookups treat 0 as a layout this
   * mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    layoutIds.put(R.layout.item_product_carousel, LAYOUT_ITEMPRODUCTCAROUSEL);
    layoutIds.put(R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    layoutIds.put(R.layout.item_product_purchase, LAYOUT_ITEMPRODUCTPURCHASE);
    layoutIds.put(R.layout.item_product_range_grid, LAYOUT_ITEMPRODUCTRANGEGRID);
  }

  public DataBinderMapperImpl() {}

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    mappers.add(new be.dralera.products.DataBinderMapperImpl());
    mappers.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_product_grid maps to 3, which selects the ItemProductGridBinding
    // branch below; an unknown resource id gives 0 and falls through to the null return.
    int layoutIndex = layoutIds.get(layoutId);
    if (layoutIndex > 0) {
      Object tag = view.getTag();
      // A known layout whose root has a null tag ends in the RuntimeException below rather than in
      // a null result.
      if (tag != null) {
        if (layoutIndex == LAYOUT_ITEMPRODUCT) {
          // Each layout accepts only its own _0 tag string; any other tag for that layout throws
          // IllegalArgumentException carrying the received value.
          if ("layout/item_product_0".equals(tag)) {
            return new ProductDetailsBinding(view, component);
          }

          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_product is invalid. Received: ", tag));
        }

        if (layoutIndex == LAYOUT_ITEMPRODUCTCAROUSEL) {
          if ("layout/item_product_carousel_0".equals(tag)) {
            return new ItemProductCarouselBindingImpl(view, component);
          }

          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_product_carousel is invalid. Received: ", tag));
        }

        if (layoutIndex == LAYOUT_ITEMPRODUCTGRID) {
          if ("layout/item_product_grid_0".equals(tag)) {
            return new ItemProductGridBinding(view, component);
          }

          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_product_grid is invalid. Received: ", tag));
        }

        if (layoutIndex == LAYOUT_ITEMPRODUCTPURCHASE) {
          if ("layout/item_product_purchase_0".equals(tag)) {
            return new ItemProductPurchaseBinding(view, component);
          }

          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_product_purchase is invalid. Received: ", tag));
        }

        if (layoutIndex == LAYOUT_ITEMPRODUCTRANGEGRID) {
          if ("layout/item_product_range_grid_0".equals(tag)) {
            return new ItemProductRangeGridBinding(view, component);
          }

          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_product_range_grid is invalid. Received: ", tag));
        }

        // Not reached for indices 1 to 5, since each of them returns or throws above; only some
        // other positive index would end up here.
        return null;
      }

      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  /**
   * No product layout gets a binding from this overload: an empty array or an unregistered id
   * gives null, a registered id whose first view has a null tag throws, and a registered id with a
   * tagged first view also gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    } else if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // For example, "layout/item_product_0" returns R.layout.item_product; a tag absent from the
      // table yields 0, as does the null tag handled above.
      Integer layoutId = ProductsLayoutTagLookup.tagToLayoutId.get(tag);
      int result;
      if (layoutId != null) {
        result = layoutId;
      } else {
        result = 0;
      }

      return result;
    }
  }

  /**
   * Holds the inverse of layoutIds in string form; each key must equal the tag string compared in
   * getDataBinder for the same layout, or getLayoutId would resolve tags that getDataBinder then
   * rejects.
   */
  public static final class ProductsLayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap(5);

    static {
      tagToLayoutId.put("layout/item_product_0", R.layout.item_product);
      tagToLayoutId.put("layout/item_product_carousel_0", R.layout.item_product_carousel);
      tagToLayoutId.put("layout/item_product_grid_0", R.layout.item_product_grid);
      tagToLayoutId.put("layout/item_product_purchase_0", R.layout.item_product_purchase);
      tagToLayoutId.put("layout/item_product_range_grid_0", R.layout.item_product_range_grid);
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
