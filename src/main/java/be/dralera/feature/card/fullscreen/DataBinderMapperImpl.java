/*
 * Resolves Android data-binding classes for the card fullscreen feature's layouts. A layout
 * resource id is first turned into a small local number through layoutIds. The root view's tag
 * string then picks which binding class to build, because one layout can have more than one tagged
 * variant. getLayoutId runs the reverse path, from tag to resource id, through LayoutTags, and
 * collectDependencies names the other mappers used alongside this one. Both tables are filled in
 * static initializers.
 */
package be.dralera.feature.card.fullscreen;

import app.adapter.MiscHelpers;

import a9.StaticHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cardbindings.FragmentCardFullscreenBinding;
import cardbindings.FragmentCardFullscreenLargeBinding;
import cardbindings.CardFullscreenActivityBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCARDFULLSCREEN = 1;

  private static final int LAYOUT_FRAGMENTCARDFULLSCREEN = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(be.dralera.feature.card.fullscreen.R.layout.activity_card_fullscreen, LAYOUT_ACTIVITYCARDFULLSCREEN);
    layoutIds.put(be.dralera.feature.card.fullscreen.R.layout.fragment_card_fullscreen, LAYOUT_FRAGMENTCARDFULLSCREEN);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fresh mapper instances, and the capacity of 2 matches
    // the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get yields 0, the check below fails and null is
    // returned without reading any tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDFULLSCREEN: {
          if ("layout/activity_card_fullscreen_0".equals(tag)) {
            // mapBindings is asked for one view, and element 0 is cast to FrameLayout, so if that
            // view is of another type the cast throws ClassCastException before any binding
            // exists.
            CardFullscreenActivityBinding binding = new CardFullscreenActivityBinding(component, view, (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // Mark everything dirty, attach the binding to its root view and schedule the first bind
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The binding is stored under the library's dataBinding id, which is a separate slot
            // from the plain tag matched above.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Reached when a tag is present but matches no known variant, and the message carries
          // the tag that was received.
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_card_fullscreen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCARDFULLSCREEN: {
          if ("layout/fragment_card_fullscreen_0".equals(tag)) {
            return new FragmentCardFullscreenBinding(view, component);
          }
          // The same layout has a second variant: a view tagged
          // "layout-large/fragment_card_fullscreen_0" gets the large binding class instead of the
          // default one.
          if ("layout-large/fragment_card_fullscreen_0".equals(tag)) {
            return new FragmentCardFullscreenLargeBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_card_fullscreen is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // LayoutTags is a nested class, so its map is filled the first time this line touches it, and
    // a tag it lacks gives null, which becomes 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/activity_card_fullscreen_0", be.dralera.feature.card.fullscreen.R.layout.activity_card_fullscreen);
      // The helper is given the fragment layout id twice, together with the default tag and the
      // large tag, which are the two variants getDataBinder accepts for that layout.
      StaticHelpers.INSTANCE.putTwoEntries(be.dralera.feature.card.fullscreen.R.layout.fragment_card_fullscreen, tagToLayoutId, "layout/fragment_card_fullscreen_0",be.dralera.feature.card.fullscreen.R.layout.fragment_card_fullscreen, "layout-large/fragment_card_fullscreen_0");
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
