/*
 * Resolves the three login layouts of this module to their ViewDataBinding classes. getDataBinder
 * turns the resource id into a local id through layoutIds, demands the exact "layout/<name>_0" tag
 * on the root view, and then builds the binding inline or through its constructor. For
 * fragment_login_v2 it also links the included layout's binding to the outer one. getLayoutId
 * inverts the same tag strings through InnerLayoutIdLookup, and collectDependencies lists the
 * other modules' mappers.
 */
package be.dralera.feature.ibiza.login;

import app.adapter.MiscHelpers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import loginbinding.ActivityLoginV2Binding;
import loginbinding.ContentLoginV2Binding;
import loginbinding.FragmentLoginV2Binding;
import loginbinding.LoginCoordinatorViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because a missing key in layoutIds reads as 0.
   */
  private static final int LAYOUT_ACTIVITYLOGINV2 = 1;

  private static final int LAYOUT_CONTENTLOGINV2 = 2;

  private static final int LAYOUT_FRAGMENTLOGINV2 = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    layoutIds.put(R.layout.content_login_v2, LAYOUT_CONTENTLOGINV2);
    layoutIds.put(R.layout.fragment_login_v2, LAYOUT_FRAGMENTLOGINV2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not in layoutIds map to 0 and fall through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A wrong tag for a known layout throws with the received tag, rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINV2: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            // mapBindings with size 1 and no include or id tables returns just the root
            // FrameLayout in slot 0.
            ActivityLoginV2Binding binding = new ActivityLoginV2Binding(component, view,
                (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // All dirty bits set so the first rebind evaluates every expression; then the mapping
            // tag is cleared and the binding is stored on the root under the dataBinding id before
            // invalidateAll.
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_login_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTLOGINV2: {
          if ("layout/content_login_v2_0".equals(tag)) {
            return new ContentLoginV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for content_login_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINV2: {
          if ("layout/fragment_login_v2_0".equals(tag)) {
            // sIncludes makes mapBindings place the included layout's holder in slot 1, with the
            // CoordinatorLayout root in slot 0.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, FragmentLoginV2Binding.sIncludes, null);
            FragmentLoginV2Binding binding = new FragmentLoginV2Binding(component, view,
                (CoordinatorLayout) bindings[0], (LoginCoordinatorViewHolder) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            // Link the included layout's binding back to its containing binding
            ViewDataBinding includedBinding = binding.include;
            // If the include field is null, no containment link is made and the outer binding is
            // returned without one.
            if (includedBinding != null) {
              BindingViews.setContainedBinding(binding, includedBinding);
            }
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_login_v2 is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null; otherwise an untagged first root throws for an owned layout, and
    // the result is null because none of these layouts has a multi-root case.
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
    // Null or an unrecognised tag gives 0; a known tag such as "layout/content_login_v2_0" gives
    // R.layout.content_login_v2.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 ("_all") is known; other ids return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fresh instances on each call; capacity 8 matches the eight mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.gambit.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.forgotpassword.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.terms.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag literals tested in getDataBinder, or getLayoutId and getDataBinder
     * disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_v2_0", R.layout.activity_login_v2);
      sKeys.put("layout/content_login_v2_0", R.layout.content_login_v2);
      sKeys.put("layout/fragment_login_v2_0", R.layout.fragment_login_v2);
    }
  }
}
