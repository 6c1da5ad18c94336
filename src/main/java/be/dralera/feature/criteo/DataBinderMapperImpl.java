/*
 * Resolves data-binding objects for this package's two item layouts. A layout resource id is
 * mapped to local id 1 or 2, the root view's tag is checked against the expected string, and the
 * matching binding class is built. InnerLayoutIdLookup.sKeys runs the other way, from tag string
 * to resource id, and collectDependencies lists six other mappers.
 */
package be.dralera.feature.criteo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import criteobinding.CriteoBannerItemBinding;
import criteobinding.CriteoSectionItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a miss in SparseIntArray.get yields 0, which getDataBinder reads
   * as a layout from elsewhere.
   */
  private static final int LAYOUT_ITEMCRITEOBANNER = 1;

  private static final int LAYOUT_ITEMCRITEOSECTION = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteo_banner, LAYOUT_ITEMCRITEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteo_section, LAYOUT_ITEMCRITEOSECTION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the two ids put above pass. For those, a missing tag throws RuntimeException and a tag
    // other than the expected string throws IllegalArgumentException rather than returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCRITEOBANNER: {
          if("layout/item_criteo_banner_0".equals(tag)) {
            return new CriteoBannerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_criteo_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRITEOSECTION: {
          if("layout/item_criteo_section_0".equals(tag)) {
            return new CriteoSectionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_criteo_section is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout, checks only that the first view's tag is non-null and otherwise returns
   * null; an empty array returns null before any lookup.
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

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A miss returns null from the HashMap and is turned into 0, the same value given for a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.domain.products.DataBinderMapperImpl());
    result.add(new be.dralera.feature.points.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the tag map is filled when getLayoutId first uses it, rather than when the mapper
   * class loads.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_criteo_banner_0", R.layout.item_criteo_banner);
      sKeys.put("layout/item_criteo_section_0", R.layout.item_criteo_section);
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
