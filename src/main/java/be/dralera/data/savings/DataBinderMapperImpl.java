/*
 * Answers the data-binding library's layout and tag lookups for a module whose two tables receive
 * no entries, so the lookups find nothing and what it adds is the list of mappers from
 * collectDependencies. getDataBinder consults layoutIds before looking at any view tag, and
 * getLayoutId reads the tag table; with both empty, binders come back null and layout ids come
 * back 0.
 */
package be.dralera.data.savings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {}

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, matching the capacity; their lookups serve the layouts of these
    // modules, since this mapper's own tables are empty.
    ArrayList<DataBinderMapper> mappers = new ArrayList(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
    mappers.add(new be.dralera.data.comm.pref.DataBinderMapperImpl());
    mappers.add(new be.dralera.tools.donut.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so with no entries this test fails for every
    // layoutId and the call returns null without reading the tag.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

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
      Integer layoutId = LayoutTagLookup.tagToLayoutId.get(tag);
      int result;
      if (layoutId != null) {
        result = layoutId;
      } else {
        result = 0;
      }

      return result;
    }
  }

  public static final class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap(0);
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
