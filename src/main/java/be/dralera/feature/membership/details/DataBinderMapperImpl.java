/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected tag string for that layout before the matching binding class is built, and
 * ids the table lacks give null. getLayoutId runs the opposite way, from tag string to resource id
 * through InnerLayoutIdLookup. collectDependencies names the mappers of the other modules this one
 * relies on, and both tables are filled in static initializers.
 */
package be.dralera.feature.membership.details;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.membership.databinding.AdvantagesBasicBinding;
import app.membership.databinding.AdvantagesPremiumBinding;
import app.membership.databinding.BasicDetailsBindingImpl;
import app.membership.databinding.BasicHeaderBindingImpl;
import app.membership.databinding.ChooseMembershipBasicAdvantagesBinding;
import app.membership.databinding.ChooseMembershipBasicBinding;
import app.membership.databinding.ChooseMembershipBasicCardBinding;
import app.membership.databinding.ChooseMembershipFreeBinding;
import app.membership.databinding.ChooseMembershipBasicIconBinding;
import app.membership.databinding.ChooseMembershipBindingImpl;
import app.membership.databinding.ChooseMembershipPersonalAdvantagesBinding;
import app.membership.databinding.ChooseMembershipPersonalBinding;
import app.membership.databinding.LayoutChooseMembershipPersonalBindingImpl;
import app.membership.databinding.ChooseMembershipPremiumBinding;
import app.membership.databinding.LayoutAdvantagesPremiumBindingImpl;
import app.membership.databinding.FrameContentBindingImpl;
import app.membership.databinding.MembershipDetailsBinding;
import app.membership.databinding.LayoutMembershipDetailsBodyBasicBindingImpl;
import app.membership.databinding.MembershipDetailsPersonalBinding;
import app.membership.databinding.MembershipDetailsPremiumBinding;
import app.membership.databinding.PersonalBodyBindingImpl;
import app.membership.databinding.PremiumBodyBindingImpl;
import app.membership.databinding.PremiumMembershipDetailsBinding;
import androidx.databinding.BindingViews;

/**
 * Holds no state apart from the two static tables; each lookup method reads them and builds a new
 * binding or list per call, so the same view passed twice gets two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 18 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 1;

  private static final int LAYOUT_FRAGMENTCHOOSEMEMBERSHIP = 2;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAILSBASIC = 3;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAILSPERSONAL = 4;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAILSPREMIUM = 5;

  private static final int LAYOUT_FRAGMENTMYADVANTAGES = 6;

  private static final int LAYOUT_LAYOUTADVANTAGESBASIC = 7;

  private static final int LAYOUT_LAYOUTADVANTAGESPERSONAL = 8;

  private static final int LAYOUT_LAYOUTADVANTAGESPREMIUM = 9;

  private static final int LAYOUT_LAYOUTCHOOSEMEMBERSHIPBASIC = 10;

  private static final int LAYOUT_LAYOUTCHOOSEMEMBERSHIPPERSONAL = 11;

  private static final int LAYOUT_LAYOUTCHOOSEMEMBERSHIPPREMIUM = 12;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYBASIC = 13;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPERSONAL = 14;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPREMIUM = 15;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERBASIC = 16;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPERSONAL = 17;

  private static final int LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPREMIUM = 18;

  /**
   * Maps each R.layout id of this module to one of the local numbers above, sized for the 18
   * entries put in the static block; it drives the switch statements in both getDataBinder
   * overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each of the 18 layout ids is registered once; a layout missing from this block would never
    // reach its case below, since its lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership, LAYOUT_ACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_membership, LAYOUT_FRAGMENTCHOOSEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_details_basic, LAYOUT_FRAGMENTMEMBERSHIPDETAILSBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_details_personal, LAYOUT_FRAGMENTMEMBERSHIPDETAILSPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_details_premium, LAYOUT_FRAGMENTMEMBERSHIPDETAILSPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_advantages, LAYOUT_FRAGMENTMYADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advantages_basic, LAYOUT_LAYOUTADVANTAGESBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advantages_personal, LAYOUT_LAYOUTADVANTAGESPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advantages_premium, LAYOUT_LAYOUTADVANTAGESPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_membership_basic, LAYOUT_LAYOUTCHOOSEMEMBERSHIPBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_membership_personal, LAYOUT_LAYOUTCHOOSEMEMBERSHIPPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_membership_premium, LAYOUT_LAYOUTCHOOSEMEMBERSHIPPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_body_basic, LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_body_personal, LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_body_premium, LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_header_basic, LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_header_personal, LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_details_header_premium, LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPREMIUM);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, the tag confirms the
   * view was inflated from that layout, and the matching binding type is constructed around the
   * view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table yields 0, skips the whole block and the method returns
    // null, so the tag is never read for layouts outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to its binding, so this fails
      // before the switch rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEMBERSHIP: {
          // The tag must equal this exact string; any other value, for example one naming another
          // layout, ends in the IllegalArgumentException below, whose message is built with the
          // received tag.
          if ("layout/activity_membership_0".equals(tag)) {
            // Binding setup done in place: map the views, mark everything dirty and attach the binding to its root.
            FrameLayout frameContent = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // The binding is constructed with the root view and the single FrameLayout taken from
            // slot 0 of the one-slot mapped array.
            FrameContentBindingImpl binding = new FrameContentBindingImpl(component, view, frameContent);
            // -1L sets all 64 bits, so every tracked field counts as changed and the first pass
            // binds everything, not only values set later.
            binding.dirtyFlags = -1L;
            // The child's tag was only needed while mapBindings located the view, so it is cleared
            // once the view has been read from the array.
            frameContent.setTag(null);
            // Storing the binding under the library's dataBinding key lets it be fetched back from
            // the root view later.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Requests a full rebind with all flags already set, then hands the binding to the
            // caller.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when a tag is present but differs, since a null tag already threw above.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_membership is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSEMEMBERSHIP: {
          if ("layout/fragment_choose_membership_0".equals(tag)) {
            // Binding setup done in place: map the views, link the included bindings and attach the binding to its root.
            Object includes = ChooseMembershipBindingImpl.includedLayouts;
            // mapBindings fills a 13-slot array indexed by position; each cast below relies on its
            // slot holding that exact view or included binding type, so a change to the layout
            // means updating these indexes together.
            Object[] boundViews = BindingViews.mapBindings(component, view, 13, ChooseMembershipBindingImpl.includedLayouts, ChooseMembershipBindingImpl.viewIdMap);
            ChooseMembershipFreeBinding basicBinding = (ChooseMembershipFreeBinding) boundViews[4];
            TextView labelView = (TextView) boundViews[9];
            ChooseMembershipBasicBinding personalBinding = (ChooseMembershipBasicBinding) boundViews[3];
            ChooseMembershipBasicCardBinding premiumBinding = (ChooseMembershipBasicCardBinding) boundViews[2];
            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
            ScrollView scrollView = (ScrollView) boundViews[0];
            ConstraintLayout innerLayout = (ConstraintLayout) boundViews[5];
            PersonalInfoStepperView stepperView = (PersonalInfoStepperView) boundViews[12];
            TextView titleView = (TextView) boundViews[7];
            Toolbar toolbar = (Toolbar) boundViews[8];
            FrameLayout frameLayout = (FrameLayout) boundViews[6];
            Guideline guideline = (Guideline) boundViews[11];
            Guideline secondGuideline = (Guideline) boundViews[10];
            // Only ten of the mapped entries reach the constructor; the argument order must match
            // its parameter list, with the included bindings placed before the plain views.
            ChooseMembershipBindingImpl binding = new ChooseMembershipBindingImpl(component, view, basicBinding, premiumBinding, personalBinding, contentLayout, scrollView, stepperView, titleView, toolbar);
            // Marks every field dirty, as in the activity case, before the included bindings are
            // linked.
            binding.dirtyFlags = -1L;
            // Each included layout's binding is registered as contained in the parent; a null
            // entry, for an include not found in the view, is skipped rather than passed on.
            ViewDataBinding basicIncluded = binding.basicBinding;
            if (basicIncluded != null) {
              BindingViews.setContainedBinding(binding, basicIncluded);
            }
            ViewDataBinding personalIncluded = binding.personalBinding;
            if (personalIncluded != null) {
              BindingViews.setContainedBinding(binding, personalIncluded);
            }
            ViewDataBinding premiumIncluded = binding.premiumBinding;
            if (premiumIncluded != null) {
              BindingViews.setContainedBinding(binding, premiumIncluded);
            }
            // Only the two container views have their tags cleared, and this happens after every
            // bound view was already read from the array.
            binding.contentLayout.setTag(null);
            binding.scrollView.setTag(null);
            // Attached to the root and invalidated in the same order as the activity case.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_choose_membership is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAILSBASIC: {
          if ("layout/fragment_membership_details_basic_0".equals(tag)) {
            // From here on each case hands the whole setup to the binding constructor, which takes
            // the view before the component, unlike the header cases that pass the component first
            // and an array of views.
            return new BasicDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_membership_details_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAILSPERSONAL: {
          if ("layout/fragment_membership_details_personal_0".equals(tag)) {
            return new MembershipDetailsPersonalBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_membership_details_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAILSPREMIUM: {
          if ("layout/fragment_membership_details_premium_0".equals(tag)) {
            return new MembershipDetailsPremiumBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_membership_details_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYADVANTAGES: {
          if ("layout/fragment_my_advantages_0".equals(tag)) {
            return new MembershipDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_my_advantages is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADVANTAGESBASIC: {
          if ("layout/layout_advantages_basic_0".equals(tag)) {
            return new ChooseMembershipBasicAdvantagesBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_advantages_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADVANTAGESPERSONAL: {
          if ("layout/layout_advantages_personal_0".equals(tag)) {
            return new ChooseMembershipPersonalAdvantagesBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_advantages_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADVANTAGESPREMIUM: {
          if ("layout/layout_advantages_premium_0".equals(tag)) {
            return new LayoutAdvantagesPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_advantages_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCHOOSEMEMBERSHIPBASIC: {
          if ("layout/layout_choose_membership_basic_0".equals(tag)) {
            return new ChooseMembershipBasicIconBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_choose_membership_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCHOOSEMEMBERSHIPPERSONAL: {
          if ("layout/layout_choose_membership_personal_0".equals(tag)) {
            return new LayoutChooseMembershipPersonalBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_choose_membership_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCHOOSEMEMBERSHIPPREMIUM: {
          if ("layout/layout_choose_membership_premium_0".equals(tag)) {
            return new PremiumMembershipDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_choose_membership_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYBASIC: {
          if ("layout/layout_membership_details_body_basic_0".equals(tag)) {
            return new LayoutMembershipDetailsBodyBasicBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_body_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPERSONAL: {
          if ("layout/layout_membership_details_body_personal_0".equals(tag)) {
            return new PersonalBodyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_body_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSBODYPREMIUM: {
          if ("layout/layout_membership_details_body_premium_0".equals(tag)) {
            return new PremiumBodyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_body_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERBASIC: {
          if ("layout/layout_membership_details_header_basic_0".equals(tag)) {
            // A single root is wrapped in a one-element array because the header bindings take
            // View[]; these three header layouts are the only ones the array overload below also
            // accepts.
            return new BasicHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPERSONAL: {
          if ("layout/layout_membership_details_header_personal_0".equals(tag)) {
            return new AdvantagesPremiumBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPREMIUM: {
          if ("layout/layout_membership_details_header_premium_0".equals(tag)) {
            return new AdvantagesBasicBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_premium is invalid. Received: ", tag));
        }
      }
    }
    // Reached both for ids missing from the table and for a local number with no case; null tells
    // the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views; only the three header layouts are
   * handled, and the tag is checked on the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Example: R.layout.activity_membership maps to 1, which has no case in this switch, so the
    // call falls through to null even with a correctly tagged view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERBASIC: {
          if ("layout/layout_membership_details_header_basic_0".equals(tag)) {
            // The whole array is passed on unchanged, so the binding receives every root view in
            // the order given.
            return new BasicHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPERSONAL: {
          if ("layout/layout_membership_details_header_personal_0".equals(tag)) {
            return new AdvantagesPremiumBinding(component, views);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_personal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMEMBERSHIPDETAILSHEADERPREMIUM: {
          if ("layout/layout_membership_details_header_premium_0".equals(tag)) {
            return new AdvantagesBasicBinding(component, views);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_membership_details_header_premium is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its resource id, the reverse direction of the tables used by
   * getDataBinder.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_my_advantages_0" gives R.layout.fragment_my_advantages, while the
    // same name ending in _1 is absent and gives 0; the ternary keeps a null Integer from being
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the other modules this module depends on; a new list is built on every
   * call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the library's own base adapters mapper; the other three come from other
    // packages of this app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag-to-id map in a nested class means the map and its 18 entries are built only
   * when sKeys is first accessed, for example by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the same tag strings getDataBinder compares against; a key and its case string
      // must stay identical or getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_membership_0", R.layout.activity_membership);
      sKeys.put("layout/fragment_choose_membership_0", R.layout.fragment_choose_membership);
      sKeys.put("layout/fragment_membership_details_basic_0", R.layout.fragment_membership_details_basic);
      sKeys.put("layout/fragment_membership_details_personal_0", R.layout.fragment_membership_details_personal);
      sKeys.put("layout/fragment_membership_details_premium_0", R.layout.fragment_membership_details_premium);
      sKeys.put("layout/fragment_my_advantages_0", R.layout.fragment_my_advantages);
      sKeys.put("layout/layout_advantages_basic_0", R.layout.layout_advantages_basic);
      sKeys.put("layout/layout_advantages_personal_0", R.layout.layout_advantages_personal);
      sKeys.put("layout/layout_advantages_premium_0", R.layout.layout_advantages_premium);
      sKeys.put("layout/layout_choose_membership_basic_0", R.layout.layout_choose_membership_basic);
      sKeys.put("layout/layout_choose_membership_personal_0", R.layout.layout_choose_membership_personal);
      sKeys.put("layout/layout_choose_membership_premium_0", R.layout.layout_choose_membership_premium);
      sKeys.put("layout/layout_membership_details_body_basic_0", R.layout.layout_membership_details_body_basic);
      sKeys.put("layout/layout_membership_details_body_personal_0", R.layout.layout_membership_details_body_personal);
      sKeys.put("layout/layout_membership_details_body_premium_0", R.layout.layout_membership_details_body_premium);
      sKeys.put("layout/layout_membership_details_header_basic_0", R.layout.layout_membership_details_header_basic);
      sKeys.put("layout/layout_membership_details_header_personal_0", R.layout.layout_membership_details_header_personal);
      sKeys.put("layout/layout_membership_details_header_premium_0", R.layout.layout_membership_details_header_premium);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id, known or not, gives null, so callers get no name back from this mapper.
    return null;
  }
}
