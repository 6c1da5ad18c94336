/*
 * Maps fourteen household and card layouts to binding classes, and maps their tag strings back to
 * layout ids. getDataBinder converts a layoutId into a local number with INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the view's tag to equal that layout's string. Most cases then pass the view to a
 * binding constructor. activity_congratulations, activity_scanner, fragment_scan_card and
 * item_manage_loyaty_card instead map child views with BindingViews.mapBindings, build the binding
 * from the cast results, set its dirty flags to -1, clear view tags, attach it to the view and
 * call invalidateAll. getLayoutId reads InnerLayoutIdLookup.sKeys, and collectDependencies names
 * five other mappers.
 */
package be.dralera.feature.ibiza.viewhousehold;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.householdview.ActivityCongratulationsBinding;
import ui.householdview.ActivityScanCardBinding;
import ui.householdview.ActivityScannerBinding;
import ui.householdview.FragmentInviteMemberBinding;
import ui.householdview.FragmentPrilaDorBinding;
import ui.householdview.FragmentBelvaNiaBinding;
import ui.householdview.FragmentLinkNewCardBinding;
import householdbinding.FragmentRenmeNoBinding;
import ui.householdview.RequestNewCardBinding;
import ui.householdview.ScanCardBinding;
import ui.householdview.MemberItemBinding;
import ui.householdview.LabelBinding;
import ui.householdview.ItemHeaderBinding;
import ui.householdview.ViewFenvoRixBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 14, each used once, so a 0 from SparseIntArray.get can only mean
   * an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCONGRATULATIONS = 1;

  private static final int LAYOUT_ACTIVITYSCANCARD = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_FRAGMENTINVITEMEMBER = 4;

  private static final int LAYOUT_FRAGMENTLEAVEHOUSEHOLD = 5;

  private static final int LAYOUT_FRAGMENTLINKCONGRATULATIONS = 6;

  private static final int LAYOUT_FRAGMENTLINKNEWCARD = 7;

  private static final int LAYOUT_FRAGMENTMYHOUSEHOLD = 8;

  private static final int LAYOUT_FRAGMENTREQUESTNEWCARD = 9;

  private static final int LAYOUT_FRAGMENTSCANCARD = 10;

  private static final int LAYOUT_ITEMHOUSEHOLDMEMBER = 11;

  private static final int LAYOUT_ITEMLEAVEHOUSEHOLDCONTENT = 12;

  private static final int LAYOUT_ITEMMANAGELOYATYCARD = 13;

  private static final int LAYOUT_VIEWMYPLUSCARD = 14;

  /**
   * The capacity of 14 matches the fourteen puts below; keys are layout ids and values are the
   * local numbers.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulations, LAYOUT_ACTIVITYCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_card, LAYOUT_ACTIVITYSCANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_member, LAYOUT_FRAGMENTINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_household, LAYOUT_FRAGMENTLEAVEHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_congratulations, LAYOUT_FRAGMENTLINKCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_new_card, LAYOUT_FRAGMENTLINKNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_household, LAYOUT_FRAGMENTMYHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_new_card, LAYOUT_FRAGMENTREQUESTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_card, LAYOUT_FRAGMENTSCANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_household_member, LAYOUT_ITEMHOUSEHOLDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_household_content, LAYOUT_ITEMLEAVEHOUSEHOLDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_loyaty_card, LAYOUT_ITEMMANAGELOYATYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_plus_card, LAYOUT_VIEWMYPLUSCARD);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_scan_card id gives 10 and reaches LAYOUT_FRAGMENTSCANCARD, while
    // an id from another module gives 0 and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error instead of being passed on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against a fixed string; a known layoutId whose tag names
      // another layout throws IllegalArgumentException instead of falling back to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONGRATULATIONS: {
          if ("layout/activity_congratulations_0".equals(tag)) {
            // Three slots are found with ActivityCongratulationsBinding.sViewsWithIds and no
            // includes: slot 0 is cast to FrameLayout, slot 1 to Toolbar and slot 2 to
            // FrameLayout.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
                ActivityCongratulationsBinding.sViewsWithIds);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            FrameLayout contentLayout = (FrameLayout) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            // The constructor takes the component, the inflated view, the slot-0 FrameLayout and
            // the Toolbar.
            ActivityCongratulationsBinding binding = new ActivityCongratulationsBinding(component, view, rootLayout, toolbar);
            // -1 marks every binding as dirty so the first rebind evaluates all of them
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the slot-0 FrameLayout before the binding is stored under
            // the dataBinding key on view.
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Called last, once the flags are set and the binding is attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCARD: {
          if ("layout/activity_scan_card_0".equals(tag)) {
            // The wired views of an older layout version do not match this layout; the binding maps
            // its own views.
            return new ActivityScanCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_scan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            // Uses the same three-slot mapping with ActivityScannerBinding.sViewsWithIds; slot 0
            // is cast to LinearLayout and is the only slot the constructor receives.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
                ActivityScannerBinding.sViewsWithIds);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            ActivityScannerBinding binding = new ActivityScannerBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMEMBER: {
          if ("layout/fragment_invite_member_0".equals(tag)) {
            // The cases from here through fragment_request_new_card leave view mapping to the
            // binding's constructor, which receives only the view and the component.
            return new FragmentInviteMemberBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEHOUSEHOLD: {
          if ("layout/fragment_leave_household_0".equals(tag)) {
            // fragment_leave_household is served by FragmentPrilaDorBinding; binding class names
            // in this switch do not follow the layout names, so trace a layout to its binding
            // through this switch.
            return new FragmentPrilaDorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_household is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKCONGRATULATIONS: {
          if ("layout/fragment_link_congratulations_0".equals(tag)) {
            return new FragmentBelvaNiaBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_link_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKNEWCARD: {
          if ("layout/fragment_link_new_card_0".equals(tag)) {
            return new FragmentLinkNewCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_link_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHOUSEHOLD: {
          if ("layout/fragment_my_household_0".equals(tag)) {
            // FragmentRenmeNoBinding comes from the householdbinding package, unlike the other
            // household bindings imported here.
            return new FragmentRenmeNoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my_household is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTNEWCARD: {
          if ("layout/fragment_request_new_card_0".equals(tag)) {
            return new RequestNewCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_request_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANCARD: {
          if ("layout/fragment_scan_card_0".equals(tag)) {
            // Two slots are found through ScanCardBinding.viewIds: slot 0 is cast to
            // CoordinatorLayout and slot 1 to Button.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null,
                ScanCardBinding.viewIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            Button button = (Button) bindings[1];
            ScanCardBinding binding = new ScanCardBinding(component, view, rootLayout, button);
            // ScanCardBinding and ItemHeaderBinding use mDirtyFlags, while the two activity
            // bindings above use dirtyFlags, so any new inline case must set the field of its own
            // binding class.
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            // Stores the binding under the library's dataBinding key so it can be read back from
            // the view; this keyed tag is separate from the plain tag cleared above.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_scan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEHOLDMEMBER: {
          if ("layout/item_household_member_0".equals(tag)) {
            return new MemberItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_household_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEHOUSEHOLDCONTENT: {
          if ("layout/item_leave_household_content_0".equals(tag)) {
            return new LabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_leave_household_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGELOYATYCARD: {
          if ("layout/item_manage_loyaty_card_0".equals(tag)) {
            // Three slots are found through ItemHeaderBinding.viewIds: slot 0 is cast to
            // ConstraintLayout, slot 1 to TextView and slot 2 to ImageView.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
                ItemHeaderBinding.viewIds);
            ImageView imageView = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            // The argument order differs from the other inline cases, with the view first and the
            // component last.
            ItemHeaderBinding binding = new ItemHeaderBinding(view, textView, rootLayout, component);
            binding.mDirtyFlags = -1L;
            // Plain tags are cleared on the two views passed to the constructor, slot 0 and slot
            // 1.
            rootLayout.setTag(null);
            textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_manage_loyaty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYPLUSCARD: {
          if ("layout/view_my_plus_card_0".equals(tag)) {
            return new ViewFenvoRixBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_my_plus_card is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layoutId this mapper does not hold, leaving it to another mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for an empty array; otherwise it throws only when the layout is known and
    // views[0] has no tag, and returns null in every other case.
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
    // A null tag gives 0 without a lookup, and an unknown tag such as "layout/item_savings_0" also
    // gives 0, while "layout/view_my_plus_card_0" gives R.layout.view_my_plus_card.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Five mappers are added, matching the capacity; each call builds new instances in a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is initialized on first use of InnerLayoutIdLookup, such as the
   * first getLayoutId call, not together with the outer class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Lists the same fourteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings
     * tested in getDataBinder; a layout added to one table needs an entry in the other and a case
     * in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_congratulations_0", R.layout.activity_congratulations);
      sKeys.put("layout/activity_scan_card_0", R.layout.activity_scan_card);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/fragment_invite_member_0", R.layout.fragment_invite_member);
      sKeys.put("layout/fragment_leave_household_0", R.layout.fragment_leave_household);
      sKeys.put("layout/fragment_link_congratulations_0", R.layout.fragment_link_congratulations);
      sKeys.put("layout/fragment_link_new_card_0", R.layout.fragment_link_new_card);
      sKeys.put("layout/fragment_my_household_0", R.layout.fragment_my_household);
      sKeys.put("layout/fragment_request_new_card_0", R.layout.fragment_request_new_card);
      sKeys.put("layout/fragment_scan_card_0", R.layout.fragment_scan_card);
      sKeys.put("layout/item_household_member_0", R.layout.item_household_member);
      sKeys.put("layout/item_leave_household_content_0", R.layout.item_leave_household_content);
      sKeys.put("layout/item_manage_loyaty_card_0", R.layout.item_manage_loyaty_card);
      sKeys.put("layout/view_my_plus_card_0", R.layout.view_my_plus_card);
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
