/*
 * Maps the eleven layouts of this package to their binding classes and lists five mappers from
 * other packages to consult with it. getDataBinder turns the framework layout id into a local case
 * from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It builds
 * the binding only when that tag equals the string for the same layout: a wrong tag throws, and an
 * unknown id yields null. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, so both tables must list the same layouts.
 */
package be.dralera.feature.ibiza.comm.pref;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import commprefbinding.FragmentIbizaJalreNoBinding;
import commprefbinding.ItemIbizaJalreNoContinueBtnBinding;
import commprefbinding.ItemIbizaJalreNoDynamicOptBinding;
import commprefbinding.ItemIbizaJalreNoDynamicTitleBinding;
import commprefbinding.ItemIbizaJalreNoErrorBinding;
import commprefbinding.ItemIbizaJalreNoErrorBackofficeTileBinding;
import commprefbinding.ItemIbizaJalreNoErrorTileBinding;
import commprefbinding.ItemIbizaJalreNoHeaderBasicBinding;
import commprefbinding.ItemIbizaJalreNoHeaderNoOptInsBinding;
import commprefbinding.ItemIbizaJalreNoHeaderPlusBinding;
import commprefbinding.ItemIbizaJalreNoHeaderSuperPlusBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 11 with no gaps. 0 is left free because SparseIntArray.get returns
   * 0 for a missing key, which the dispatcher reads as a layout from another package.
   */
  private static final int LAYOUT_FRAGMENTIBIZACOMMPREF = 1;

  private static final int LAYOUT_ITEMIBIZACOMMPREFCONTINUEBTN = 2;

  private static final int LAYOUT_ITEMIBIZACOMMPREFDYNAMICOPT = 3;

  private static final int LAYOUT_ITEMIBIZACOMMPREFDYNAMICTITLE = 4;

  private static final int LAYOUT_ITEMIBIZACOMMPREFERROR = 5;

  private static final int LAYOUT_ITEMIBIZACOMMPREFERRORBACKOFFICETILE = 6;

  private static final int LAYOUT_ITEMIBIZACOMMPREFERRORTILE = 7;

  private static final int LAYOUT_ITEMIBIZACOMMPREFHEADERBASIC = 8;

  private static final int LAYOUT_ITEMIBIZACOMMPREFHEADERNOOPTINS = 9;

  private static final int LAYOUT_ITEMIBIZACOMMPREFHEADERPLUS = 10;

  private static final int LAYOUT_ITEMIBIZACOMMPREFHEADERSUPERPLUS = 11;

  /**
   * Sized for the eleven entries put below. Adding a layout takes a new constant, an entry here, a
   * switch case and a key in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.fragment_ibiza_comm_pref, LAYOUT_FRAGMENTIBIZACOMMPREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_continue_btn, LAYOUT_ITEMIBIZACOMMPREFCONTINUEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_dynamic_opt, LAYOUT_ITEMIBIZACOMMPREFDYNAMICOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_dynamic_title, LAYOUT_ITEMIBIZACOMMPREFDYNAMICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error, LAYOUT_ITEMIBIZACOMMPREFERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error_backoffice_tile, LAYOUT_ITEMIBIZACOMMPREFERRORBACKOFFICETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error_tile, LAYOUT_ITEMIBIZACOMMPREFERRORTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_basic, LAYOUT_ITEMIBIZACOMMPREFHEADERBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_no_opt_ins, LAYOUT_ITEMIBIZACOMMPREFHEADERNOOPTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_plus, LAYOUT_ITEMIBIZACOMMPREFHEADERPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_super_plus, LAYOUT_ITEMIBIZACOMMPREFHEADERSUPERPLUS);
  }

  /**
   * Returns a new list of five mappers on every call, with the capacity equal to that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.comm.pref.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another package gives 0 here, so the if is skipped and the
    // method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and a null tag fails for every layout of this package
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with the literal for that layout,
        // build the binding when they are equal, and otherwise throw IllegalArgumentException
        // naming the layout and the tag received.
        case  LAYOUT_FRAGMENTIBIZACOMMPREF: {
          if ("layout/fragment_ibiza_comm_pref_0".equals(tag)) {
            // Most cases pass (view, component) to the binding's own constructor. The dynamic
            // title case instead builds its binding in place from (component, view, child).
            return new FragmentIbizaJalreNoBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_ibiza_comm_pref is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFCONTINUEBTN: {
          if ("layout/item_ibiza_comm_pref_continue_btn_0".equals(tag)) {
            return new ItemIbizaJalreNoContinueBtnBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_continue_btn is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFDYNAMICOPT: {
          if ("layout/item_ibiza_comm_pref_dynamic_opt_0".equals(tag)) {
            return new ItemIbizaJalreNoDynamicOptBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_dynamic_opt is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFDYNAMICTITLE: {
          // Only one child view is mapped, with no includes and no id table, so the array's
          // element 0 is the child that gets cast to TextView.
          if ("layout/item_ibiza_comm_pref_dynamic_title_0".equals(tag)) {
            // Binding constructor inlined: map the child views, mark all bindings dirty and attach to the root view
            ItemIbizaJalreNoDynamicTitleBinding binding = new ItemIbizaJalreNoDynamicTitleBinding(component, view,
                (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // -1L marks every dirty bit, so all expressions count as changed before invalidateAll
            // runs.
            binding.mDirtyFlags = -1L;
            binding.titleText.setTag(null);
            // Stores the binding on the root view under the dataBinding id so it can be read back
            // from that view. invalidateAll then requests the first rebind.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is non-null but differs from
          // "layout/item_ibiza_comm_pref_dynamic_title_0"; no other case is tried.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_dynamic_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFERROR: {
          if ("layout/item_ibiza_comm_pref_error_0".equals(tag)) {
            return new ItemIbizaJalreNoErrorBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_error is invalid. Received: ", tag));
        }
        // The backoffice tile and the plain error tile are separate layouts with separate tags. A
        // view tagged for one fails the equals check of the other.
        case  LAYOUT_ITEMIBIZACOMMPREFERRORBACKOFFICETILE: {
          if ("layout/item_ibiza_comm_pref_error_backoffice_tile_0".equals(tag)) {
            return new ItemIbizaJalreNoErrorBackofficeTileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_error_backoffice_tile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFERRORTILE: {
          if ("layout/item_ibiza_comm_pref_error_tile_0".equals(tag)) {
            return new ItemIbizaJalreNoErrorTileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_error_tile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFHEADERBASIC: {
          if ("layout/item_ibiza_comm_pref_header_basic_0".equals(tag)) {
            return new ItemIbizaJalreNoHeaderBasicBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_header_basic is invalid. Received: ", tag));
        }
        // The four header cases, 8 to 11, differ only in layout id, tag literal and binding class.
        case  LAYOUT_ITEMIBIZACOMMPREFHEADERNOOPTINS: {
          if ("layout/item_ibiza_comm_pref_header_no_opt_ins_0".equals(tag)) {
            return new ItemIbizaJalreNoHeaderNoOptInsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_header_no_opt_ins is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFHEADERPLUS: {
          if ("layout/item_ibiza_comm_pref_header_plus_0".equals(tag)) {
            return new ItemIbizaJalreNoHeaderPlusBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_header_plus is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIBIZACOMMPREFHEADERSUPERPLUS: {
          if ("layout/item_ibiza_comm_pref_header_super_plus_0".equals(tag)) {
            return new ItemIbizaJalreNoHeaderSuperPlusBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_ibiza_comm_pref_header_super_plus is invalid. Received: ", tag));
        }
      }
    }
    // Also reached when the local id is positive but matches no case, which does not occur while
    // the lookup holds only the eleven constants above.
    return null;
  }

  /**
   * For an empty array this returns null. For a layout of this package, the first view must have a
   * tag or a RuntimeException is thrown. Every other path returns null without building a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * For example, "layout/item_ibiza_comm_pref_error_tile_0" yields the
   * item_ibiza_comm_pref_error_tile id, while null or an unknown string yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Each key is the same literal that the matching getDataBinder case accepts, and the map is
   * sized for its eleven entries.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_ibiza_comm_pref_0", be.dralera.feature.ibiza.comm.pref.R.layout.fragment_ibiza_comm_pref);
      sKeys.put("layout/item_ibiza_comm_pref_continue_btn_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_continue_btn);
      sKeys.put("layout/item_ibiza_comm_pref_dynamic_opt_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_dynamic_opt);
      sKeys.put("layout/item_ibiza_comm_pref_dynamic_title_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_dynamic_title);
      sKeys.put("layout/item_ibiza_comm_pref_error_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error);
      sKeys.put("layout/item_ibiza_comm_pref_error_backoffice_tile_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error_backoffice_tile);
      sKeys.put("layout/item_ibiza_comm_pref_error_tile_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error_tile);
      sKeys.put("layout/item_ibiza_comm_pref_header_basic_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_basic);
      sKeys.put("layout/item_ibiza_comm_pref_header_no_opt_ins_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_no_opt_ins);
      sKeys.put("layout/item_ibiza_comm_pref_header_plus_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_plus);
      sKeys.put("layout/item_ibiza_comm_pref_header_super_plus_0", be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_super_plus);
    }
  }
}
