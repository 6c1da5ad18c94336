/*
 * Maps this module's one loyalty-card layout to its binding class for the data binding library,
 * and lists the mappers of the modules it depends on. A layout resource id is first turned into a
 * local index through LAYOUT_IDS. The root view's tag string must then match the expected tag
 * before LinkLoyaltyCardBinding is built. LayoutTagMapper handles the reverse lookup, from a tag
 * string back to a layout id.
 */
package be.dralera.feature.link.old.loyalty.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import linkcardbinding.LinkLoyaltyCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local index 1 marks the only known layout. SparseIntArray.get returns 0 for any other key,
     * so an index of 0 means the layout does not belong to this module.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.fragment_link_old_loyalty_card, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, and its capacity of 6 matches the six mappers added
        // below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module gives 0 here, skips the tag checks and reaches the final
        // return null, which leaves the layout for another mapper to answer.
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                if (id == 1) {
                    if ("layout/fragment_link_old_loyalty_card_0".equals(tag)) {
                        return new LinkLoyaltyCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_old_loyalty_card is invalid. Received: " + tag);
                }
            }

        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. Any other input also ends in null,
        // unless the first view has no tag, which throws.
        if (views.length == 0) {
            return null;
        }
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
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
        // A null tag and an unknown tag both give 0, the same value that marks "no layout" in
        // getDataBinder's lookup.
        Integer layout = LayoutTagMapper.LAYOUT_TAGS.get(tag);
        return layout != null ? layout : 0;

    }

    public static final class LayoutTagMapper {
        public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(1);

        static {
            LAYOUT_TAGS.put("layout/fragment_link_old_loyalty_card_0", R.layout.fragment_link_old_loyalty_card);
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
