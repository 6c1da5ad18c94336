/*
 * Resolves inflated views of this feature's four layouts to their binding classes, and maps layout
 * tag strings back to layout ids. getDataBinder turns a layoutId into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the view's tag names the same layout. It then either
 * hands the view to a binding constructor, or maps the child views itself, marks the binding fully
 * dirty, stores it on the view and invalidates it. getLayoutId runs the other way through
 * InnerLayoutIdLookup.sKeys, and collectDependencies lists the mappers of other modules to consult
 * alongside this one.
 */
package be.dralera.feature.ibiza.registration;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AccountFormBinding;
import app.databinding2.IbizaRegistrationBindingImpl;
import app.databinding2.PasswordRulesBindingImpl;
import app.databinding2.PlaceholderBinding;
import app.databinding2.RegistrationScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYIBIZACREATEACCOUNT = 1;

  private static final int LAYOUT_CONTENTCREATEACCOUNTV2 = 2;

  private static final int LAYOUT_FRAGMENTIBIZACREATEACCOUNT = 3;

  private static final int LAYOUT_IBIZAITEMVALIDATIONRULE = 4;

  /**
   * Keys are this module's layout ids and values are the local numbers above; the capacity of 4
   * matches the four entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ibiza_create_account, LAYOUT_ACTIVITYIBIZACREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_account_v2, LAYOUT_CONTENTCREATEACCOUNTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ibiza_create_account, LAYOUT_FRAGMENTIBIZACREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ibiza_item_validation_rule, LAYOUT_IBIZAITEMVALIDATIONRULE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.content_create_account_v2 yields 2 and reaches the
    // LAYOUT_CONTENTCREATEACCOUNTV2 case, while a layout id from another module yields 0, skips
    // the whole block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the string checked in the matching case below; a missing tag throws
      // here rather than returning null, unlike an unknown layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIBIZACREATEACCOUNT: {
          // Any other tag value ends in the IllegalArgumentException below, which carries the
          // received tag.
          if ("layout/activity_ibiza_create_account_0".equals(tag)) {
            // mapBindings is asked for one slot with no includes and no id table, and slot 0 is
            // cast to FrameLayout and passed to the PlaceholderBinding constructor.
            PlaceholderBinding binding = new PlaceholderBinding(component, view,
                (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // -1 marks every binding as dirty so the first rebind evaluates all of them
            binding.mDirtyFlags = -1L;
            // Clears the plain tag holding the layout string that was just matched, before the
            // binding is stored under the library's dataBinding key on the same view.
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Requests the first rebind only after the dirty flags are set and the binding is
            // attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_ibiza_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCREATEACCOUNTV2: {
          if ("layout/content_create_account_v2_0".equals(tag)) {
            // No view mapping or tag handling is done here; the IbizaRegistrationBindingImpl
            // constructor receives only the view and the component.
            return new IbizaRegistrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_create_account_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIBIZACREATEACCOUNT: {
          if ("layout/fragment_ibiza_create_account_0".equals(tag)) {
            // Three slots are filled using RegistrationScreenBinding's INCLUDES and VIEW_IDS
            // tables: a CoordinatorLayout, the included AccountFormBinding and a Toolbar.
            Object[] bindings = BindingViews.mapBindings(component, view, 3,
                RegistrationScreenBinding.INCLUDES, RegistrationScreenBinding.VIEW_IDS);
            RegistrationScreenBinding binding = new RegistrationScreenBinding(component, view,
                (CoordinatorLayout) bindings[0], (AccountFormBinding) bindings[1], (Toolbar) bindings[2]);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            // link the included layout's binding back to its container
            ViewDataBinding contained = binding.content;
            // Linking happens before the binding is attached and invalidated; when content is
            // null, the link is skipped.
            if (contained != null) {
              BindingViews.setContainedBinding(binding, contained);
            }
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ibiza_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_IBIZAITEMVALIDATIONRULE: {
          if ("layout/ibiza_item_validation_rule_0".equals(tag)) {
            return new PasswordRulesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ibiza_item_validation_rule is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller that another
    // mapper must handle it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; for every layoutId, known or not, the method returns
    // null unless that tag is missing.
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
    // Null and unknown tags both give 0; for example, "layout/fragment_ibiza_create_account_0"
    // gives R.layout.fragment_ibiza_create_account.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added; each call builds new instances in a new
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.terms.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means it is initialized on first use of
   * InnerLayoutIdLookup, such as the first getLayoutId call, not together with the outer class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string matched in getDataBinder, so this table and
     * INTERNAL_LAYOUT_ID_LOOKUP must change together when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_ibiza_create_account_0", R.layout.activity_ibiza_create_account);
      sKeys.put("layout/content_create_account_v2_0", R.layout.content_create_account_v2);
      sKeys.put("layout/fragment_ibiza_create_account_0", R.layout.fragment_ibiza_create_account);
      sKeys.put("layout/ibiza_item_validation_rule_0", R.layout.ibiza_item_validation_rule);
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
