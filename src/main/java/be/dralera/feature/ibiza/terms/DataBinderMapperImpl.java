/*
 * Serves the terms feature's single layout, fragment_update_terms. getDataBinder accepts only that
 * layoutId together with the matching tag, and builds a FragmentUpdateTermsBinding from the view
 * and the component. getLayoutId maps the tag back to the id, and collectDependencies lists four
 * mappers of other modules.
 */
package be.dralera.feature.ibiza.terms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import termsbinding.FragmentUpdateTermsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTUPDATETERMS = 1;

  /**
   * Holds one entry, so the capacity is 1; the local number 1 keeps 0 free as SparseIntArray's
   * not-found value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_terms, LAYOUT_FRAGMENTUPDATETERMS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUPDATETERMS: {
          // For the fragment_update_terms id, any tag other than this string reaches the
          // IllegalArgumentException below.
          if ("layout/fragment_update_terms_0".equals(tag)) {
            return new FragmentUpdateTermsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_update_terms is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this layoutId belongs to another mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null in every case that does not throw; it throws only when views is
    // non-empty, the layout is known and views[0] has no tag.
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
    // Null or unknown tags give 0, while "layout/fragment_update_terms_0" gives
    // R.layout.fragment_update_terms.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, matching the initial capacity; each call returns a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The key must equal the tag string tested in getDataBinder, character for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_update_terms_0", R.layout.fragment_update_terms);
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
