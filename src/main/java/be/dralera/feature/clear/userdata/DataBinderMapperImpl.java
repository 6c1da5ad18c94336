/*
 * Provides no bindings of its own for the clear-userdata feature and serves to list seven other
 * modules' mappers through collectDependencies. This class puts no entries into layoutIds or
 * LayoutTags. While they stay empty, every lookup falls through: getDataBinder returns null and
 * getLayoutId returns 0.
 */
package be.dralera.feature.clear.userdata;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No static block fills this array, so while it stays empty, get returns 0 for every layout id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);


  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the mappers added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
    result.add(new be.dralera.data.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.data.home.repository.DataBinderMapperImpl());
    result.add(new be.dralera.data.personal.offers.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // With layoutIds empty, localizedLayoutId is 0 here, so the view's tag is not read and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns early, and otherwise the lookup below also gives 0, so the result is
    // null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // With the map empty, even a non-null tag gives null here, so 0 is returned.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
