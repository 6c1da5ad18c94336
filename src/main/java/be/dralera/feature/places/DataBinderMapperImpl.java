/*
 * Maps the places module's five layout resources to their data binding classes. getDataBinder
 * turns a layout resource id into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view's tag to equal "layout/<name>_0". It then builds the matching binding.
 * For three layouts it pulls child views out by index, hands them to the binding, clears their
 * tags, stores the binding on the root and invalidates it. getLayoutId runs the other way, from
 * tag string to layout id, through InnerLayoutIdLookup, so both tables must list the same five
 * layouts for a tag to round-trip.
 */
package be.dralera.feature.places;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import places.binding.FrameLayoutBindingImpl;
import places.binding.AutoCompleteItemBindingImpl;
import places.binding.CurrentLocationEntryPointBindingImpl;
import places.binding.MapLocationEntryPointBindingImpl;
import places.binding.SearchViewBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_ACTIVITYPLACESCONTAINER = 1;

  private static final int LAYOUT_FRAGMENTSEARCHPLACES = 2;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 3;

  private static final int LAYOUT_ITEMCURRENTLOCATIONENTRYPOINT = 4;

  private static final int LAYOUT_ITEMMAPLOCATIONENTRYPOINT = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_places_container, LAYOUT_ACTIVITYPLACESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_places, LAYOUT_FRAGMENTSEARCHPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_location_entry_point, LAYOUT_ITEMCURRENTLOCATIONENTRYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_location_entry_point, LAYOUT_ITEMMAPLOCATIONENTRYPOINT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_auto_complete gives 3. A layout id from any other module gives 0,
    // skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLACESCONTAINER: {
          if ("layout/activity_places_container_0".equals(tag)) {
            // Only index 0 is read, matching the count of 1 passed, and the FrameLayout found
            // there becomes the binding's container.
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            FrameLayoutBindingImpl binding = new FrameLayoutBindingImpl(component, view, container);
            // Start with every flag dirty
            binding.mDirtyFlags = -1L;
            // The container's plain tag is cleared once the binding holds it. The keyed
            // dataBinding tag set next is stored separately, so clearing one does not touch the
            // other.
            container.setTag(null);
            // Tag the root so the binding can be found from the view
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Invalidation runs only after the binding is stored on the root view, so the view
            // already leads back to its binding when it runs.
            binding.invalidateAll();
            return binding;
          }
          // A registered layout whose root tag names anything other than the _0 variant is
          // rejected rather than bound with this class.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_places_container is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHPLACES: {
          if ("layout/fragment_search_places_0".equals(tag)) {
            // The binding is built from the root view and component alone, and none of the tag
            // clearing or invalidation done in the other branches happens here.
            return new SearchViewBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_search_places is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAUTOCOMPLETE: {
          if ("layout/item_auto_complete_0".equals(tag)) {
            // Indices 0 to 2 are read, matching the count of 3. Index 0 is the item LinearLayout,
            // 1 the primary text and 2 the secondary text, and the constructor takes them in a
            // different order from the array.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, null);
            TextView primaryText = (TextView) bindings[1];
            LinearLayout itemLayout = (LinearLayout) bindings[0];
            TextView secondaryText = (TextView) bindings[2];
            AutoCompleteItemBindingImpl binding = new AutoCompleteItemBindingImpl(view, itemLayout, primaryText, secondaryText, component);
            // -1L has all 64 bits set, so every flag the binding tracks begins dirty.
            binding.mDirtyFlags = -1L;
            itemLayout.setTag(null);
            primaryText.setTag(null);
            secondaryText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_auto_complete is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCURRENTLOCATIONENTRYPOINT: {
          if ("layout/item_current_location_entry_point_0".equals(tag)) {
            // Index 0 is the entry LinearLayout and index 1 the label TextView, within the count
            // of 2.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            LinearLayout entryLayout = (LinearLayout) bindings[0];
            TextView labelText = (TextView) bindings[1];
            CurrentLocationEntryPointBindingImpl binding = new CurrentLocationEntryPointBindingImpl(component, view, entryLayout, labelText);
            binding.mDirtyFlags = -1L;
            entryLayout.setTag(null);
            labelText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_current_location_entry_point is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMAPLOCATIONENTRYPOINT: {
          if ("layout/item_map_location_entry_point_0".equals(tag)) {
            // Same shape as the current-location branch above, but the views go into
            // MapLocationEntryPointBindingImpl.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            LinearLayout entryLayout = (LinearLayout) bindings[0];
            TextView labelText = (TextView) bindings[1];
            MapLocationEntryPointBindingImpl binding = new MapLocationEntryPointBindingImpl(component, view, entryLayout, labelText);
            binding.mDirtyFlags = -1L;
            entryLayout.setTag(null);
            labelText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_map_location_entry_point is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, so a caller holding
    // several mappers can try another one.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every input that does not throw, this overload returns null. Only the first view's tag
    // is checked.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_search_places_0" gives R.layout.fragment_search_places. An unknown
    // tag gives 0, the same result as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the mappers of five other modules. The capacity of
    // 5 matches the five adds.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
    result.add(new be.dralera.data.comm.pref.DataBinderMapperImpl());
    result.add(new be.dralera.feature.map.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource id, the reverse of the tag check in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_places_container_0", R.layout.activity_places_container);
      sKeys.put("layout/fragment_search_places_0", R.layout.fragment_search_places);
      sKeys.put("layout/item_auto_complete_0", R.layout.item_auto_complete);
      sKeys.put("layout/item_current_location_entry_point_0", R.layout.item_current_location_entry_point);
      sKeys.put("layout/item_map_location_entry_point_0", R.layout.item_map_location_entry_point);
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
