/*
 * Resolves five profile-menu layouts to their data-binding classes. It follows the same flow as
 * the other mapper: a resource id is turned into a local index, the root tag is checked, and a
 * binding is built. getLayoutId goes from tag string to resource id. Three of the cases build
 * their binding here: they map the layout's child views with BindingViews.mapBindings, pass
 * selected views to the binding constructor, clear the child tags, attach the binding to the root
 * and invalidate it. The other two cases hand construction to the binding's own constructor.
 */
package be.dralera.feature.ibiza.profile.menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profilemenu.FragmentProfileMenuBinding;
import profilemenu.ItemProfileMenuBinding;
import profilemenu.ItemProfileMenuHeaderBinding;
import profilemenu.ItemProfileUserInfoBinding;
import profilemenu.ItemUserInfoBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTPROFILEMENU = 1;

  private static final int LAYOUT_ITEMPROFILEMENU = 2;

  private static final int LAYOUT_ITEMPROFILEMENUHEADER = 3;

  private static final int LAYOUT_ITEMPROFILEUSERINFO = 4;

  private static final int LAYOUT_ITEMUSERINFO = 5;

  /**
   * Values run from 1 to 5 so that the 0 returned for an absent key never selects a case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_menu, LAYOUT_FRAGMENTPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_menu_header, LAYOUT_ITEMPROFILEMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_user_info, LAYOUT_ITEMPROFILEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the five put above returns 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROFILEMENU: {
          if ("layout/fragment_profile_menu_0".equals(tag)) {
            // Five views are mapped using the binding's id table. The indices used below fix which
            // slot holds which view: 0 container, 1 recyclerView, 2 content, 3 appBar and 4
            // toolbar.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, FragmentProfileMenuBinding.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[3];
            FrameLayout container = (FrameLayout) bindings[0];
            ConstraintLayout content = (ConstraintLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[4];
            // Only container, recyclerView and toolbar are passed to the constructor.
            FragmentProfileMenuBinding binding = new FragmentProfileMenuBinding(component, view, container, recyclerView, toolbar);
            binding.dirtyFlags = -1L;
            // These child tags are cleared before the binding is attached to the root and
            // invalidated.
            binding.container.setTag(null);
            binding.recyclerView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEMENU: {
          if ("layout/item_profile_menu_0".equals(tag)) {
            // Four views are mapped, and slots 1, 0 and 2 supply icon, container and title to the
            // constructor.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, ItemProfileMenuBinding.sViewsWithIds);
            ImageView trailingIcon = (ImageView) bindings[3];
            ImageView icon = (ImageView) bindings[1];
            LinearLayout container = (LinearLayout) bindings[0];
            TextView title = (TextView) bindings[2];
            ItemProfileMenuBinding binding = new ItemProfileMenuBinding(view, icon, container, title, component);
            // All dirty bits are set so that the first rebind refreshes every expression of the
            // row.
            binding.dirtyFlags = -1L;
            binding.icon.setTag(null);
            binding.container.setTag(null);
            binding.title.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEMENUHEADER: {
          if ("layout/item_profile_menu_header_0".equals(tag)) {
            // A single mapped view is expected, and slot 0 is the title TextView.
            TextView title = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ItemProfileMenuHeaderBinding binding = new ItemProfileMenuHeaderBinding(component, view, title);
            binding.dirtyFlags = -1L;
            binding.title.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_profile_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEUSERINFO: {
          if ("layout/item_profile_user_info_0".equals(tag)) {
            // Built by its own constructor from the view and component, with no flag or tag
            // handling in this method.
            return new ItemProfileUserInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new ItemUserInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Returned for resource ids this mapper does not know.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to inspect. For a non-empty array the result is null unless
    // the first view of a known layout has no tag, in which case it throws.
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
    // Example: "layout/item_profile_menu_0" gives R.layout.item_profile_menu. Null, or any
    // unlisted string, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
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
     * Keys must match the literal tags checked in getDataBinder for the same layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_profile_menu_0", R.layout.fragment_profile_menu);
      sKeys.put("layout/item_profile_menu_0", R.layout.item_profile_menu);
      sKeys.put("layout/item_profile_menu_header_0", R.layout.item_profile_menu_header);
      sKeys.put("layout/item_profile_user_info_0", R.layout.item_profile_user_info);
      sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
    }
  }
}
