/*
 * Resolves the single layout activity_google_address_map to its binding class for the data binding
 * library. A layout resource id passes through layoutIds to a local index, and the root view's tag
 * is checked against the one expected string. A matching tag yields a new
 * ActivityGoogleAddressMapBinding, while LayoutTags serves the reverse lookup from tag to resource
 * id. collectDependencies returns three other mappers, and every lookup table is static and filled
 * once at class load.
 */
package be.dralera.feature.map;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mapbinding.ActivityGoogleAddressMapBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGOOGLEADDRESSMAP = 1;

  /**
   * Maps a layout resource id to the local index used by the switch. SparseIntArray.get yields 0
   * for an absent key, so 0 must stay unused and local indices start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_google_address_map, LAYOUT_ACTIVITYGOOGLEADDRESSMAP);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An id this table does not hold maps to 0 and falls through to the null return instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the tag is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOOGLEADDRESSMAP: {
          if ("layout/activity_google_address_map_0".equals(tag)) {
            // The wired views of an older layout version do not match this layout; the binding maps
            // its own views.
            return new ActivityGoogleAddressMapBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_google_address_map is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form never builds a binding: an empty array gives null, a known layout whose first
    // view has no tag throws, and all other input gives null.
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
    Integer layoutId;
    if (tag == null) {
      return 0;
    }
    layoutId = LayoutTags.tagToLayoutId.get(tag);
    // Only the one registered tag string gives a layout id; null and every other string give 0.
    return layoutId == null ? 0 : layoutId;
  }

  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/activity_google_address_map_0", R.layout.activity_google_address_map);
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
