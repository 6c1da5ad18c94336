/*
 * Resolves bindings for seven layouts of this module and lists eight mappers to which unknown
 * layouts are left. The sparse lookup turns a layout resource id into a case from 1 to 7. The root
 * view's tag must then match that layout's one expected string, and a binding class is built from
 * the view and the component. getLayoutId reverses the tag to the resource id through the nested
 * map. Adding a layout means an entry in both tables and a case in the switch, with matching
 * numbers and strings.
 */
package be.dralera.feature.earn.extra.points;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import earnpointsbinding.FragmentCouponsBinding;
import earnpointsbinding.FragmentSolnoTorBinding;
import earnpointsbinding.FragmentGamesBinding;
import earnpointsbinding.FragmentPartnersBinding;
import earnpointsbinding.ItemEmptyBinding;
import earnpointsbinding.ItemPosterBinding;
import earnpointsbinding.ItemTabsViewPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers follow the order of the puts. A missing key reads back as 0, which no case
     * uses.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_extra_points, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, 4);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, 5);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster, 6);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tabs_view_pager, 7);

    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added; they handle layouts this mapper
        // returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        result.add(new be.dralera.data.personal.offers.DataBinderMapperImpl());
        result.add(new be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
        result.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
        result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
        result.add(new be.dralera.feature.selvivik.DataBinderMapperImpl());
        result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_poster gives 6. Case 6 then needs the tag "layout/item_poster_0"
        // and returns an ItemPosterBinding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and compared by string equality in each case, so a tag that is
            // not an equal String matches no case and reaches that case's throw.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/fragment_coupons_0".equals(tag)) {
                        return new FragmentCouponsBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_coupons is invalid. Received: ", tag));
                }
                case  2: {
                    // The layout fragment_earn_extra_points is bound by FragmentSolnoTorBinding.
                    // Because the names differ, a rename must be carried through this case, the
                    // lookup and the tag map together.
                    if("layout/fragment_earn_extra_points_0".equals(tag)) {
                        return new FragmentSolnoTorBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_earn_extra_points is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/fragment_games_0".equals(tag)) {
                        return new FragmentGamesBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_games is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/fragment_partners_0".equals(tag)) {
                        return new FragmentPartnersBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_partners is invalid. Received: ", tag));
                }
                case  5: {
                    if("layout/item_empty_0".equals(tag)) {
                        return new ItemEmptyBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty is invalid. Received: ", tag));
                }
                case  6: {
                    if("layout/item_poster_0".equals(tag)) {
                        return new ItemPosterBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_poster is invalid. Received: ", tag));
                }
                case  7: {
                    if("layout/item_tabs_view_pager_0".equals(tag)) {
                        return new ItemTabsViewPagerBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_tabs_view_pager is invalid. Received: ", tag));
                }
            }
        }
        // Reached for layout ids outside this module, so the dependency mappers can handle them.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard keeps views[0] from being read on an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check applies only to layouts this module owns; other ids return null
            // without reading the tag.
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
        // Example: "layout/fragment_games_0" gives R.layout.fragment_games, and a tag from another
        // module gives 0.
        Integer tmpVal = EarnPointsTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class EarnPointsTagMap {

        /**
         * Keys must equal the strings compared in getDataBinder; otherwise a tag this map knows
         * would still fail the check there.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

        static {
            layoutTags.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
            layoutTags.put("layout/fragment_earn_extra_points_0", R.layout.fragment_earn_extra_points);
            layoutTags.put("layout/fragment_games_0", R.layout.fragment_games);
            layoutTags.put("layout/fragment_partners_0", R.layout.fragment_partners);
            layoutTags.put("layout/item_empty_0", R.layout.item_empty);
            layoutTags.put("layout/item_poster_0", R.layout.item_poster);
            layoutTags.put("layout/item_tabs_view_pager_0", R.layout.item_tabs_view_pager);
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
