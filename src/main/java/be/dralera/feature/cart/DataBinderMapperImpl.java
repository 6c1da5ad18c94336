/*
 * Maps the cart feature's single bound layout to its binding class and back. getDataBinder turns
 * the layout resource id into a local number through layoutIds, then checks the root view's tag
 * before it builds CartItemBindingImpl. getLayoutId looks tags up in LayoutTags, and
 * collectDependencies lists four further mappers.
 */
package be.dralera.feature.cart;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.CartItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0 because SparseIntArray.get answers 0 for ids this module does not own.
   */
  private static final int LAYOUT_ITEMCARTMISSINGPRODUCT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(be.dralera.feature.cart.R.layout.item_cart_missing_product, LAYOUT_ITEMCARTMISSINGPRODUCT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The dependency mappers are listed in this order, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCARTMISSINGPRODUCT: {
          // Only this exact tag is accepted, and any other non-null tag throws
          // IllegalArgumentException naming what was received.
          if ("layout/item_cart_missing_product_0".equals(tag)) {
            return new CartItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_missing_product is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for a known layout, this overload only checks that the first view has a tag, and it
      // returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_cart_missing_product_0" yields the item_cart_missing_product
    // resource id, while any other string yields 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/item_cart_missing_product_0", be.dralera.feature.cart.R.layout.item_cart_missing_product);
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
