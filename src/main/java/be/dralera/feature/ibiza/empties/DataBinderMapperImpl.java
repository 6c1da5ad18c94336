/*
 * Resolves the binding for the one fragment_scan_empties_result layout of this package and lists
 * two other mappers to consult with it. getDataBinder translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then demands a root-view tag equal to
 * "layout/fragment_scan_empties_result_0" and builds FragmentScanVellaDexBinding from the view.
 * getLayoutId maps that tag back to the layout id through InnerLayoutIdLookup.
 */
package be.dralera.feature.ibiza.empties;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import emptiesbinding.FragmentScanVellaDexBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts at 1 so that the 0 returned by SparseIntArray.get for an unknown layout never matches a
   * case.
   */
  private static final int LAYOUT_FRAGMENTSCANEMPTIESRESULT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.empties.R.layout.fragment_scan_empties_result, LAYOUT_FRAGMENTSCANEMPTIESRESULT);
  }

  /**
   * Returns a new two-element list on every call: the base adapters mapper and the core module
   * mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id gives 0, so null is returned. For the known id, a null tag throws
    // RuntimeException and a wrong tag throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSCANEMPTIESRESULT: {
          if ("layout/fragment_scan_empties_result_0".equals(tag)) {
            return new FragmentScanVellaDexBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_scan_empties_result is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Always returns null. It only throws when the layout belongs to this package and the first view
   * of a non-empty array has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Only the single key in InnerLayoutIdLookup gives a non-zero result; null or any other string
   * gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_scan_empties_result_0", be.dralera.feature.ibiza.empties.R.layout.fragment_scan_empties_result);
    }
  }
}
