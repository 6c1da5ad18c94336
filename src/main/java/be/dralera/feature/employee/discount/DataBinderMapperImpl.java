/*
 * Resolves bindings for the four employee-discount layouts and leaves other layouts to four
 * dependency mappers. The sparse lookup turns a layout resource id into a case from 1 to 4, and
 * the root's tag is checked against that layout's expected string. The activity layout is the one
 * case that maps its child views here and wires them into its binding before the first rebind. The
 * other cases hand the view to their binding's constructor. getLayoutId maps the tag strings back
 * through the nested map.
 */
package be.dralera.feature.employee.discount;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import employeebinding.ActivityEmployeeDiscountBinding;
import employeebinding.FragmentEmployeeDiscountBinding;
import employeebinding.ItemEmployeeDiscountBinding;
import employeebinding.ItemNoDiscountsBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a case from 1 to 4; unknown ids read back as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_discount, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_discount, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_discount, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_discounts, 4);

    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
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
                    if("layout/activity_employee_discount_0".equals(tag)) {
                        Object viewIds = ActivityEmployeeDiscountBinding.viewsWithIds;
                        // Three views are mapped, and the binding's viewsWithIds is passed so that
                        // children are placed in the array along with the root.
                        Object[] bindings = BindingViews.mapBindings(component, view, 3, null, ActivityEmployeeDiscountBinding.viewsWithIds);
                        // mapped views: 0 = root, 1 = toolbar, 2 = frame
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                        FrameLayout contentFrame = (FrameLayout) bindings[2];
                        Toolbar toolbar = (Toolbar) bindings[1];
                        // The constructor takes the root as the coordinator layout and the toolbar
                        // from index 1.
                        ActivityEmployeeDiscountBinding binding = new ActivityEmployeeDiscountBinding(component, view, coordinatorLayout, toolbar);
                        // Marks every flag dirty, clears the root's layout tag and stores the
                        // binding on the view under the library's id before invalidateAll requests
                        // the first full rebind.
                        binding.dirtyFlags = -1L;
                        binding.coordinatorLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message names the expected layout and the tag that was received.
                    String message = MiscHelpers.concat("The tag for activity_employee_discount is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                case  2: {
                    if("layout/fragment_employee_discount_0".equals(tag)) {
                        return new FragmentEmployeeDiscountBinding(view, component);
                    }
                    String message = MiscHelpers.concat("The tag for fragment_employee_discount is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                case  3: {
                    if("layout/item_employee_discount_0".equals(tag)) {
                        return new ItemEmployeeDiscountBinding(view, component);
                    }
                    String message = MiscHelpers.concat("The tag for item_employee_discount is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                case  4: {
                    if("layout/item_no_discounts_0".equals(tag)) {
                        return new ItemNoDiscountsBinding(view, component);
                    }
                    String message = MiscHelpers.concat("The tag for item_no_discounts is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // A null result lets the dependency mappers handle the layout.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns here before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only for this module's layouts, and a missing one throws.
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
        // Example: "layout/item_no_discounts_0" gives R.layout.item_no_discounts. A null tag
        // returns 0 before the map is read.
        Integer tmpVal = CalmeVoTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class CalmeVoTagMap {

        /**
         * Keys must be the same strings that getDataBinder compares, one for each layout in the
         * sparse lookup.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

        static {
            layoutTags.put("layout/activity_employee_discount_0", R.layout.activity_employee_discount);
            layoutTags.put("layout/fragment_employee_discount_0", R.layout.fragment_employee_discount);
            layoutTags.put("layout/item_employee_discount_0", R.layout.item_employee_discount);
            layoutTags.put("layout/item_no_discounts_0", R.layout.item_no_discounts);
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
