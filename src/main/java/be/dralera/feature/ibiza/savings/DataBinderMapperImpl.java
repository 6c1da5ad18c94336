/*
 * Maps the savings feature's two layouts to their binding classes, and maps its layout tag strings
 * back to layout ids. getDataBinder converts a layoutId to a local number via
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the view's tag to name the same layout. It then hands the
 * view to the matching binding constructor, which takes only the view and the component.
 * getLayoutId reads InnerLayoutIdLookup.sKeys, and collectDependencies names nine mappers of other
 * modules to use next to this one.
 */
package be.dralera.feature.ibiza.savings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SavingsItemBindingImpl;
import app.binding.SavingsOverviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get gives 0 for absent keys, so 0 stays free to mean "not
   * this module".
   */
  private static final int LAYOUT_FRAGMENTSAVINGS = 1;

  private static final int LAYOUT_ITEMSAVINGS = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings, LAYOUT_FRAGMENTSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savings, LAYOUT_ITEMSAVINGS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // item_savings maps to 2 and fragment_savings to 1; any other id gives 0, and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag throws, whereas an unknown layout never reaches the tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSAVINGS: {
          // A mismatched tag, such as "layout/item_savings_0" arriving with the fragment_savings
          // id, falls through to the exception below.
          if ("layout/fragment_savings_0".equals(tag)) {
            return new SavingsOverviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVINGS: {
          if ("layout/item_savings_0".equals(tag)) {
            return new SavingsItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_savings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for an empty array, and for any other array as well, unless views[0] of a known
    // layout has no tag, in which case it throws.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null returns 0 without a map lookup; 0 is also the result for any tag not in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the nine mappers added; a new list and new instances are built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.comm.pref.DataBinderMapperImpl());
    result.add(new be.dralera.data.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.data.personal.offers.DataBinderMapperImpl());
    result.add(new be.dralera.data.savings.DataBinderMapperImpl());
    result.add(new be.dralera.feature.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.feature.selvivik.DataBinderMapperImpl());
    result.add(new be.dralera.tools.donut.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder exactly, including the _0 suffix, or
     * getLayoutId returns 0 for a layout this mapper does serve.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_savings_0", R.layout.fragment_savings);
      sKeys.put("layout/item_savings_0", R.layout.item_savings);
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
