/*
 * Turns a layout resource id and its root view into the binding object for one of this module's
 * two layouts. layoutIds first narrows the resource id to a local constant, and a nonzero result
 * means the layout belongs here. The root view's tag must then equal that layout's exact tag
 * string before a binding is built. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup.
 */
package be.dralera.feature.ibiza.webview;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import webviewbindings.ActivityIbizaWebViewBinding;
import webviewbindings.FragmentIbizaWebViewBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYIBIZAWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTIBIZAWEBVIEW = 2;

  /**
   * Filled once in the static block below and only read afterwards, by both getDataBinder
   * overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_ibiza_web_view, LAYOUT_ACTIVITYIBIZAWEBVIEW);
    layoutIds.put(R.layout.fragment_ibiza_web_view, LAYOUT_FRAGMENTIBIZAWEBVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIBIZAWEBVIEW: {
          if ("layout/activity_ibiza_web_view_0".equals(tag)) {
            // The wired views of an older layout version do not match this layout; the binding maps
            // its own views.
            return new ActivityIbizaWebViewBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_ibiza_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIBIZAWEBVIEW: {
          if ("layout/fragment_ibiza_web_view_0".equals(tag)) {
            // One binding slot is mapped, with no includes or id table, and slot 0 is cast to the
            // WebView passed to the constructor.
            WebView webView = (WebView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            FragmentIbizaWebViewBinding binding = new FragmentIbizaWebViewBinding(component, view, webView);
            // -1L sets all 64 dirty bits so the first binding pass evaluates everything. Clearing
            // the child's tag, storing the binding on the root under the library's dataBinding id,
            // and then invalidating keeps that order.
            binding.mDirtyFlags = -1L;
            binding.webView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_ibiza_web_view is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null. An empty array ends early, and for a known layout only the first
    // view's tag is checked for null.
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
    // A null or unknown tag yields 0, the same value getDataBinder treats as "not mine".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_ibiza_web_view_0", R.layout.activity_ibiza_web_view);
      sKeys.put("layout/fragment_ibiza_web_view_0", R.layout.fragment_ibiza_web_view);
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
