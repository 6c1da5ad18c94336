/*
 * Builds binding objects for this module's two welcome layouts, choosing the binding class by the
 * layout's local constant. The root view's tag must match the expected tag string exactly. The
 * activity layout maps its views here before constructing its binding, while the fragment binding
 * receives only the root view and component. getLayoutId maps a tag back to a resource id, and
 * collectDependencies names three further mappers, among them the legal page module's.
 */
package be.dralera.feature.ibiza.welcome;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import welcomebindings.ActivityIbizaWelcomeBinding;
import welcomebindings.FragmentIbizaWelcomeBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 so the 0 that SparseIntArray.get returns for unknown ids never matches a case.
   */
  private static final int LAYOUT_ACTIVITYIBIZAWELCOME = 1;

  private static final int LAYOUT_FRAGMENTIBIZAWELCOME = 2;

  /**
   * Resource id to local constant. Written only in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_ibiza_welcome, LAYOUT_ACTIVITYIBIZAWELCOME);
    layoutIds.put(R.layout.fragment_ibiza_welcome, LAYOUT_FRAGMENTIBIZAWELCOME);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and fresh instances are created each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the layout belongs to some other module, and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIBIZAWELCOME: {
          if ("layout/activity_ibiza_welcome_0".equals(tag)) {
            // mapBindings is asked for a single slot with no includes or id table. Slot 0 must be
            // a FrameLayout, or the cast throws ClassCastException.
            ActivityIbizaWelcomeBinding binding = new ActivityIbizaWelcomeBinding(component, view, (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // Mark everything dirty and attach the binding to its root view
            binding.mDirtyFlags = -1L;
            // Clears the container's own tag once the binding holds a reference to it.
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_ibiza_welcome is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIBIZAWELCOME: {
          if ("layout/fragment_ibiza_welcome_0".equals(tag)) {
            // Only the root view and component are passed; the constructor is handed no pre-mapped
            // views.
            return new FragmentIbizaWelcomeBinding(view, component);
          }
          // Reached when the layout id is known but the tag differs, including a tag that is not a
          // String.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_ibiza_welcome is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case. Besides the empty check, a known layout only has its first
    // view's tag checked for null.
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
    // Null and unregistered tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Tag string to resource id, the reverse of layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_ibiza_welcome_0", R.layout.activity_ibiza_welcome);
      sKeys.put("layout/fragment_ibiza_welcome_0", R.layout.fragment_ibiza_welcome);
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
