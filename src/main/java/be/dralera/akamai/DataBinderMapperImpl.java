/*
 * Maps layouts and variable names for data binding but creates no bindings itself: both
 * getDataBinder overloads end in null. They throw only when a layout id has a positive entry in
 * sLayoutIds and its view has no tag. getLayoutId resolves names through mIdLookup.brIdsByName,
 * and collectDependencies lists two further mappers for the library to use.
 */
package be.dralera.akamai;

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
     * A positive value for a layout id marks a layout whose root view must carry a tag.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(0);

    public static final class mIdLookup {

        public static final HashMap<String, Integer> brIdsByName = new HashMap<String, Integer>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the array reads as 0, which skips the tag check.
        if((sLayoutIds.get(layoutId) > 0)) {
            if((view.getTag() == null)) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // An empty array returns before views[0] is read, so no index error occurs.
        if((views.length == 0)) {
            return null;
        }
        if((sLayoutIds.get(layoutId) > 0)) {
            if((views[0].getTag() == null)) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String name) {
        // Null, and any name absent from brIdsByName, both yield 0.
        if((name == null)) {
            return 0;
        }
        Integer id = DataBinderMapperImpl.mIdLookup.brIdsByName.get(name);
        if((id != null)) {
            return id;
        }
        return 0;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        return result;
    }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
