/*
 * Maps Android layout resource ids and layout tag strings to data-binding objects for thirteen
 * layouts. getDataBinder turns the resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root view carries the matching
 * "layout/<name>_0" tag, and then builds the binding for that layout. getLayoutId runs the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. The two tables and the tag
 * strings in the switch must agree: a layout missing from one of them either returns null or fails
 * the tag check. collectDependencies lists further mappers that the caller can consult for layouts
 * this table does not hold.
 */
package be.dralera.feature.ibiza.personal.info;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.address.manage.FrameBindingImpl;
import app.address.manage.PersonalInfoContainerBinding;
import app.address.manage.GroupBindingImpl;
import app.ui.binding2.ManageAddressBinding;
import app.address.manage.LoyaltyCardBindingImpl;
import app.address.manage.PhysicalCardConfirmationBindingImpl;
import app.address.manage.ChooseCardBindingImpl;
import app.address.manage.CongratulationsBindingImpl;
import app.address.manage.NewLoyaltyCardBinding;
import app.address.manage.OldLoyaltyCardBinding;
import app.address.manage.InviteMembersBindingImpl;
import app.address.manage.TransferOldCardBindingImpl;
import app.address.manage.PersonalInfoSmsVerificationBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYPERSONALINFO = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTGUESTCHECKOUT = 3;

  private static final int LAYOUT_FRAGMENTADDRESSINFO = 4;

  private static final int LAYOUT_FRAGMENTCARD = 5;

  private static final int LAYOUT_FRAGMENTCARDSENT = 6;

  private static final int LAYOUT_FRAGMENTCHOOSECARD = 7;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 8;

  private static final int LAYOUT_FRAGMENTENTERCARDMANUALLY = 9;

  private static final int LAYOUT_FRAGMENTENTEROLDCARDMANUALLY = 10;

  private static final int LAYOUT_FRAGMENTINVITEFAMILYMEMBER = 11;

  private static final int LAYOUT_FRAGMENTTRANSFEROLDCARD = 12;

  private static final int LAYOUT_FRAGMENTTRANSITIONFLOWSMSVERIFICATION = 13;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_* index as the value. It is sized for the
   * thirteen entries added in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_guest_checkout, LAYOUT_FRAGMENTACCOUNTGUESTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_info, LAYOUT_FRAGMENTADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_sent, LAYOUT_FRAGMENTCARDSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_card, LAYOUT_FRAGMENTCHOOSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_card_manually, LAYOUT_FRAGMENTENTERCARDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_old_card_manually, LAYOUT_FRAGMENTENTEROLDCARDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_family_member, LAYOUT_FRAGMENTINVITEFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_old_card, LAYOUT_FRAGMENTTRANSFEROLDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transition_flow_sms_verification, LAYOUT_FRAGMENTTRANSITIONFLOWSMSVERIFICATION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_card gives 5, which selects the LAYOUT_FRAGMENTCARD case. A
    // resource id that was never put into the table gives 0, skips the whole block and ends in the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which layout variant was inflated, so a known layout whose
      // root has no tag is rejected instead of guessed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          // equals is called on the literal, so any non-string tag simply fails the match and
          // reaches the IllegalArgumentException below.
          if ("layout/activity_personal_info_0".equals(tag)) {
            // mapBindings is asked for 1 bound view with no include or id tables, and element 0 is
            // cast to the FrameLayout that the binding wraps.
            FrameBindingImpl binding = new FrameBindingImpl(component, view, (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // Setting every bit of dirtyFlags marks every bound expression as changed, so the
            // first pass rebinds all of them rather than only some.
            binding.dirtyFlags = -1L;
            // The layout tag is cleared first so that the root view's plain tag no longer holds
            // the "layout/..._0" marker. The binding is then stored under the library's
            // dataBinding key, where it can be looked up from the view later.
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // invalidateAll is called last, after the binding is fully wired to the view, so the
            // pending refresh sees a complete object.
            binding.invalidateAll();
            return binding;
          }
          // The layout id matched but the tag did not, for example
          // "layout/activity_personal_info_1"; this is reported with the received tag rather than
          // returning a binding of the wrong shape.
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            // This branch passes the view and component straight to the constructor and returns
            // it, without setting flags or tags in this method.
            return new PersonalInfoContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTGUESTCHECKOUT: {
          if ("layout/fragment_account_guest_checkout_0".equals(tag)) {
            // Same steps as the activity_personal_info case, except that element 0 of the mapped
            // views is cast to LinearLayout.
            GroupBindingImpl binding = new GroupBindingImpl(component, view, (LinearLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_account_guest_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSINFO: {
          if ("layout/fragment_address_info_0".equals(tag)) {
            return new ManageAddressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new LoyaltyCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSENT: {
          if ("layout/fragment_card_sent_0".equals(tag)) {
            return new PhysicalCardConfirmationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_card_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECARD: {
          if ("layout/fragment_choose_card_0".equals(tag)) {
            return new ChooseCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONS: {
          if ("layout/fragment_congratulations_0".equals(tag)) {
            return new CongratulationsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERCARDMANUALLY: {
          if ("layout/fragment_enter_card_manually_0".equals(tag)) {
            return new NewLoyaltyCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_card_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROLDCARDMANUALLY: {
          if ("layout/fragment_enter_old_card_manually_0".equals(tag)) {
            return new OldLoyaltyCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_old_card_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFAMILYMEMBER: {
          if ("layout/fragment_invite_family_member_0".equals(tag)) {
            return new InviteMembersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFEROLDCARD: {
          if ("layout/fragment_transfer_old_card_0".equals(tag)) {
            return new TransferOldCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_old_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSITIONFLOWSMSVERIFICATION: {
          if ("layout/fragment_transition_flow_sms_verification_0".equals(tag)) {
            return new PersonalInfoSmsVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_transition_flow_sms_verification is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read, so it returns null before any
    // lookup.
    if(views.length == 0) {
      return null;
    }
    // Even for a known layout this overload only checks that the first view has a tag; it returns
    // null in every case that does not throw.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_card_0" gives R.layout.fragment_card, which getDataBinder then
    // turns into index 5. Any string not listed gives null here, and the ternary turns that into
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, as "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.feature.places.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the single id-to-name entry that convertBrIdToString can resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP. Each key must be exactly the string that the
     * matching getDataBinder case compares against, or getLayoutId and getDataBinder will disagree
     * about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_guest_checkout_0", R.layout.fragment_account_guest_checkout);
      sKeys.put("layout/fragment_address_info_0", R.layout.fragment_address_info);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_card_sent_0", R.layout.fragment_card_sent);
      sKeys.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
      sKeys.put("layout/fragment_congratulations_0", R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_enter_card_manually_0", R.layout.fragment_enter_card_manually);
      sKeys.put("layout/fragment_enter_old_card_manually_0", R.layout.fragment_enter_old_card_manually);
      sKeys.put("layout/fragment_invite_family_member_0", R.layout.fragment_invite_family_member);
      sKeys.put("layout/fragment_transfer_old_card_0", R.layout.fragment_transfer_old_card);
      sKeys.put("layout/fragment_transition_flow_sms_verification_0", R.layout.fragment_transition_flow_sms_verification);
    }
  }
}
