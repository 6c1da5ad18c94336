/*
 * Maps six time-slot and cart layouts to their data binding classes. getLayoutId turns a root
 * view's tag string into an R.layout id, and getDataBinder turns that id through layoutIds into a
 * case number from 1 to 6, then checks the tag and builds the binding. Cases 1, 2 and 4 hand the
 * view to a binding constructor. Cases 3, 5 and 6 assemble the binding here from child views,
 * store it on the root view under the library's dataBinding key, and request a full bind.
 * collectDependencies returns eleven further mappers for layouts this table does not list.
 */
package be.dralera.feature.timeslot;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.timeslot.binding.CartItemBindingImpl;
import app.timeslot.binding.ItemBannerBindingImpl;
import app.timeslot.binding.SlotSelectionBindingImpl;
import app.timeslot.binding.TimeSlotInfoBindingImpl;
import app.timeslot.binding.TimeSlotItemBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Values run from 1 to 6 because SparseIntArray.get yields 0 for an unlisted key, and
     * getDataBinder reads 0 as a layout it does not handle. Six entries are put in, so the initial
     * capacity of 5 only grows.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.fragment_slot_selection, 1);
        layoutIds.put(R.layout.item_cart_static_component, 2);
        layoutIds.put(R.layout.item_slot_selection_missing_items_banner, 3);
        layoutIds.put(R.layout.item_time_slot, 4);
        layoutIds.put(R.layout.item_tsrj_missing_items_banner, 5);
        layoutIds.put(R.layout.item_day_calendar, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Eleven mappers are added in a fixed order, matching the list's initial capacity of 11.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
        result.add(new be.dralera.data.home.repository.DataBinderMapperImpl());
        result.add(new be.dralera.feature.cart.DataBinderMapperImpl());
        result.add(new be.dralera.feature.checkout.DataBinderMapperImpl());
        result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
        result.add(new be.dralera.feature.lists.DataBinderMapperImpl());
        result.add(new be.dralera.feature.points.DataBinderMapperImpl());
        result.add(new be.dralera.products.DataBinderMapperImpl());
        result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/fragment_slot_selection_0".equals(tag)) {
                        return new SlotSelectionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_slot_selection is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/item_cart_static_component_0".equals(tag)) {
                        return new CartItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_static_component is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/item_slot_selection_missing_items_banner_0".equals(tag)) {
                        Object[] parts;
                        // mapBindings collects 3 views from the root, guided by the binding's
                        // VIEW_IDS. This code reads index 0 as the LinearLayout, index 1 as the
                        // TextView and index 2 as the ImageView. If the layout's views do not fit
                        // those types, the casts throw ClassCastException.
                        parts = BindingViews.mapBindings(bindingComponent, view, 3, null, ItemBannerBindingImpl.VIEW_IDS);
                        LinearLayout layout = (LinearLayout) parts[0];
                        ImageView icon = (ImageView) parts[2];
                        TextView text = (TextView) parts[1];
                        // The constructor receives the LinearLayout and the TextView along with
                        // the root view.
                        ItemBannerBindingImpl binding = new ItemBannerBindingImpl(bindingComponent, view, layout, text);
                        // Setting all 64 bits marks every bound field as changed, so the first
                        // bind writes them all.
                        binding.mDirtyFlags = -1L;
                        // Clears the plain tags on the binding's root and message views. The
                        // binding itself is then stored on the inflated view under the dataBinding
                        // key, a separate slot from the plain tag.
                        binding.root.setTag(null);
                        binding.message.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        // Requests a full bind using the all-dirty mask.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_slot_selection_missing_items_banner is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/item_time_slot_0".equals(tag)) {
                        return new TimeSlotItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_time_slot is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/item_tsrj_missing_items_banner_0".equals(tag)) {
                        Object[] parts;
                        // Same steps as case 3, but the view lookup uses
                        // TimeSlotInfoBindingImpl.VIEW_IDS and builds that class.
                        parts = BindingViews.mapBindings(bindingComponent, view, 3, null, TimeSlotInfoBindingImpl.VIEW_IDS);
                        LinearLayout layout = (LinearLayout) parts[0];
                        ImageView icon = (ImageView) parts[2];
                        TextView text = (TextView) parts[1];
                        TimeSlotInfoBindingImpl binding = new TimeSlotInfoBindingImpl(bindingComponent, view, layout, text);
                        binding.mDirtyFlags = -1L;
                        binding.root.setTag(null);
                        binding.message.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_tsrj_missing_items_banner is invalid. Received: ", tag));
                }
                case 6: {
                    // The day of the time-slot calendar: its number, its name and the clickable box.
                    if ("layout/item_day_calendar_0".equals(tag)) {
                        // The three child views are found by id from the root. findViewById
                        // returns null when the layout lacks an id, and that null is passed on to
                        // the binding unchanged.
                        app.checkout.timeslot.SlotDayItemBinding binding = new app.checkout.timeslot.SlotDayItemBinding(
                                view, view.findViewById(R.id.times_container), view.findViewById(R.id.start_time_view),
                                view.findViewById(R.id.end_time_view), bindingComponent);
                        // Stores the binding on the root under the library's dataBinding key, then
                        // requests a full bind. No dirty mask is set here, unlike cases 3 and 5.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_day_calendar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Every path returns null except a listed layout whose first view has no tag, which throws.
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
        // For example, "layout/item_time_slot_0" yields R.layout.item_time_slot, which layoutIds
        // maps to case 4. A null or unknown tag yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Each key must equal the string tested in its getDataBinder case. Otherwise a tag
         * resolved here would be rejected there with IllegalArgumentException.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/fragment_slot_selection_0", R.layout.fragment_slot_selection);
            sKeys.put("layout/item_cart_static_component_0", R.layout.item_cart_static_component);
            sKeys.put("layout/item_slot_selection_missing_items_banner_0", R.layout.item_slot_selection_missing_items_banner);
            sKeys.put("layout/item_time_slot_0", R.layout.item_time_slot);
            sKeys.put("layout/item_tsrj_missing_items_banner_0", R.layout.item_tsrj_missing_items_banner);
            sKeys.put("layout/item_day_calendar_0", R.layout.item_day_calendar);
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
