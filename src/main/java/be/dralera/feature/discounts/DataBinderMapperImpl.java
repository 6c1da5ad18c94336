/*
 * Resolves the binding for this module's single bottom-sheet layout and leaves every other layout
 * to three dependency mappers. The sparse lookup turns the resource id into case 1. The root's tag
 * must then equal "layout/empties_bottom_sheet_dialog_0", and only then is the binding built
 * around the RecyclerView root. getLayoutId maps that same tag back to the resource id.
 */
package be.dralera.feature.discounts;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import discountsbinding.EmptiesBottomSheetDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds one entry; any other layout id reads back as 0 and is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empties_bottom_sheet_dialog, 1);

    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added; they handle the layouts this one does
        // not own.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/empties_bottom_sheet_dialog_0".equals(tag)) {
                        EmptiesBottomSheetDialogBinding binding = new EmptiesBottomSheetDialogBinding(component, view,
                                (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0]);
                        // All dirty bits are set, the root's tag is cleared and the binding is
                        // stored on the view under the library id, so invalidateAll then rebinds
                        // everything once.
                        binding.dirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout id belongs to this module but the root carries some
                    // other tag.
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for empties_bottom_sheet_dialog is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            // An empty array returns here before views[0] is read.
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root with no tag throws only when the layout id belongs to this module; other ids
            // skip the check.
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
        // Only the exact string "layout/empties_bottom_sheet_dialog_0" gives a non-zero id; null
        // and any other tag give 0.
        Integer tmpVal = DiscountsTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class DiscountsTagMap {

        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

        static {
            layoutTags.put("layout/empties_bottom_sheet_dialog_0", R.layout.empties_bottom_sheet_dialog);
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
