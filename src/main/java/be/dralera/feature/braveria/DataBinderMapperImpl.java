/*
 * Maps the single layout fragment_braveria to its data binding class. getLayoutId turns a root
 * view's tag string into an R.layout id. getDataBinder turns that id, through layoutIds, into a
 * local case number and builds FragmentBraveriaBinding once the tag matches. collectDependencies
 * supplies two other mappers for layouts this one does not list.
 */
package be.dralera.feature.braveria;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import braveria.FragmentBraveriaBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are local case numbers starting at 1. SparseIntArray.get
     * returns 0 for a key that is not listed, so getDataBinder's test for a value above 0 filters
     * out other modules' layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_braveria, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root view has no tag cannot be checked against the
                // expected string, so this fails fast instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal this exact string, the same one InnerLayoutIdLookup uses.
                    // Any other tag on a listed layout throws rather than falling through to null.
                    if ("layout/fragment_braveria_0".equals(tag)) {
                        return new FragmentBraveriaBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_braveria is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * This overload never builds a binding. It returns null for an empty array, for an unlisted
     * layout, and for a listed layout whose first view has a tag, and it throws only when that
     * first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
        // For example, "layout/fragment_braveria_0" yields R.layout.fragment_braveria, and any
        // unknown string yields 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/fragment_braveria_0", R.layout.fragment_braveria);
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
