/*
 * Maps the ten loyalty onboarding layouts to their binding classes and lists the mappers of the
 * modules this one depends on. getDataBinder turns a layout resource id into a local index from 1
 * to 10 through LAYOUT_IDS. It requires a tag on the root view and picks the binding by that tag
 * string. fragment_loyalty_onboarding has a "layout-small" variant, so one index can lead to two
 * binding classes depending on the tag. The activity layout's binding is built from its mapped
 * root view, marked dirty, stored on the view and invalidated. LayoutTagMapper maps each tag, both
 * variants included, back to its layout id.
 */
package be.dralera.feature.loyalty.onboarding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loyalty.onboarding2.ActivityLoyaltyOnboardingBinding;
import app.loyalty.onboarding2.FragmentLoyaltyOnboardingBinding;
import app.loyalty.onboarding2.FragmentLoyaltyOnboardingSmallBinding;
import app.loyalty.onboarding2.LoyaltyMemberOnboardingGetRewardedBinding;
import app.loyalty.onboarding2.LoyaltyMemberOnboardingInitialStepBinding;
import app.loyalty.onboarding2.LoyaltyMemberOnboardingMembershipBinding;
import app.loyalty.onboarding2.LoyaltyOnboardingAccessBenefitsBinding;
import app.loyalty.onboarding2.LoyaltyOnboardingFingertipsBinding;
import app.loyalty.onboarding2.LoyaltyOnboardingGetRewardedBinding;
import app.loyalty.onboarding2.LoyaltyOnboardingInitialStepBinding;
import app.loyalty.onboarding2.OnboardingStepBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Values run from 1 to 10 so that the 0 returned by SparseIntArray.get for a missing key means
     * "not this module's layout".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

    static {
        LAYOUT_IDS.put(R.layout.activity_loyalty_onboarding, 1);
        LAYOUT_IDS.put(R.layout.fragment_loyalty_onboarding, 2);
        LAYOUT_IDS.put(R.layout.fragment_loyalty_onboarding_step, 3);
        LAYOUT_IDS.put(R.layout.loyalty_member_onboarding_initial_step, 4);
        LAYOUT_IDS.put(R.layout.loyalty_member_onboarding_step_get_rewarded, 5);
        LAYOUT_IDS.put(R.layout.loyalty_member_onboarding_step_membership, 6);
        LAYOUT_IDS.put(R.layout.loyalty_onboarding_initial_step, 7);
        LAYOUT_IDS.put(R.layout.loyalty_onboarding_step_access_benefits, 8);
        LAYOUT_IDS.put(R.layout.loyalty_onboarding_step_fingertips, 9);
        LAYOUT_IDS.put(R.layout.loyalty_onboarding_step_get_rewarded, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below. The list is built anew on each call.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.terms.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.membership.details.DataBinderMapperImpl());
        mappers.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.loyalty_onboarding_step_fingertips gives 9. A root tagged
        // "layout/loyalty_onboarding_step_fingertips_0" then yields a
        // LoyaltyOnboardingFingertipsBinding. An unrelated layout id gives 0 and the method
        // returns null.
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1: {
                        if ("layout/activity_loyalty_onboarding_0".equals(tag)) {
                            // mapBindings is asked for 1 view with no id table, so index 0 is the
                            // root. The cast requires that root to be a FrameLayout, or it throws
                            // ClassCastException.
                            ActivityLoyaltyOnboardingBinding binding = new ActivityLoyaltyOnboardingBinding(bindingComponent, view,
                                    (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0]);
                            // mark every binding as dirty
                            binding.dirtyFlags = -1L;
                            // Clears the plain tag on the binding's rootLayout. When that is the
                            // root matched above, a second call on the same view finds no tag and
                            // throws "view must have a tag".
                            binding.rootLayout.setTag(null);
                            // Uses the keyed dataBinding slot, not the plain tag just cleared, so
                            // the binding stays retrievable from the view.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // Comes after the dirty flags are set and the binding is attached, so
                            // the first rebind works on a complete binding.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for activity_loyalty_onboarding is invalid. Received: " + tag);
                    }
                    case 2: {
                        // The same layout id arrives for both variants, and only the root's tag
                        // tells them apart. A "layout-small" tag gives the small binding, and the
                        // default tag gives the regular one.
                        if ("layout-small/fragment_loyalty_onboarding_0".equals(tag)) {
                            return new FragmentLoyaltyOnboardingSmallBinding(view, bindingComponent);
                        }
                        if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
                            return new FragmentLoyaltyOnboardingBinding(view, bindingComponent);
                        }
                        // Reached only when the tag matches neither variant, for example a tag
                        // from another layout on a root inflated with this id.
                        throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/fragment_loyalty_onboarding_step_0".equals(tag)) {
                            return new OnboardingStepBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding_step is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/loyalty_member_onboarding_initial_step_0".equals(tag)) {
                            return new LoyaltyMemberOnboardingInitialStepBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_member_onboarding_initial_step is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/loyalty_member_onboarding_step_get_rewarded_0".equals(tag)) {
                            return new LoyaltyMemberOnboardingGetRewardedBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_member_onboarding_step_get_rewarded is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/loyalty_member_onboarding_step_membership_0".equals(tag)) {
                            return new LoyaltyMemberOnboardingMembershipBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_member_onboarding_step_membership is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/loyalty_onboarding_initial_step_0".equals(tag)) {
                            return new LoyaltyOnboardingInitialStepBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_onboarding_initial_step is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/loyalty_onboarding_step_access_benefits_0".equals(tag)) {
                            return new LoyaltyOnboardingAccessBenefitsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_onboarding_step_access_benefits is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/loyalty_onboarding_step_fingertips_0".equals(tag)) {
                            return new LoyaltyOnboardingFingertipsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_onboarding_step_fingertips is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/loyalty_onboarding_step_get_rewarded_0".equals(tag)) {
                            return new LoyaltyOnboardingGetRewardedBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for loyalty_onboarding_step_get_rewarded is invalid. Received: " + tag);
                    }
                }
            }

        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards views[0] below against an empty array.
        if (views.length == 0) {
            return null;
        }
        // Every path returns null. The only other outcome is the RuntimeException when a known
        // layout's first view has no tag.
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
        // Both fragment_loyalty_onboarding tags give the same layout id here. A null or unknown
        // tag gives 0.
        Integer layout = LayoutTagMapper.LAYOUT_TAGS.get(tag);
        return layout != null ? layout : 0;

    }

    public static final class LayoutTagMapper {
        /**
         * Eleven entries for ten layouts, because the small and default
         * fragment_loyalty_onboarding variants each have their own tag.
         */
        public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(11);

        static {
            LAYOUT_TAGS.put("layout/activity_loyalty_onboarding_0", R.layout.activity_loyalty_onboarding);
            // Maps to the same resource id as the next entry, so this lookup cannot recover which
            // variant a tag came from. getDataBinder makes that distinction from the tag itself.
            LAYOUT_TAGS.put("layout-small/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
            LAYOUT_TAGS.put("layout/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
            LAYOUT_TAGS.put("layout/fragment_loyalty_onboarding_step_0", R.layout.fragment_loyalty_onboarding_step);
            LAYOUT_TAGS.put("layout/loyalty_member_onboarding_initial_step_0", R.layout.loyalty_member_onboarding_initial_step);
            LAYOUT_TAGS.put("layout/loyalty_member_onboarding_step_get_rewarded_0", R.layout.loyalty_member_onboarding_step_get_rewarded);
            LAYOUT_TAGS.put("layout/loyalty_member_onboarding_step_membership_0", R.layout.loyalty_member_onboarding_step_membership);
            LAYOUT_TAGS.put("layout/loyalty_onboarding_initial_step_0", R.layout.loyalty_onboarding_initial_step);
            LAYOUT_TAGS.put("layout/loyalty_onboarding_step_access_benefits_0", R.layout.loyalty_onboarding_step_access_benefits);
            LAYOUT_TAGS.put("layout/loyalty_onboarding_step_fingertips_0", R.layout.loyalty_onboarding_step_fingertips);
            LAYOUT_TAGS.put("layout/loyalty_onboarding_step_get_rewarded_0", R.layout.loyalty_onboarding_step_get_rewarded);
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
