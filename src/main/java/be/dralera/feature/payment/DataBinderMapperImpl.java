/*
 * Translates Android layout resource ids and root-view tag strings into view-binding objects for
 * twenty-three payment and order-confirmation layouts. A lookup goes from resource id to a small
 * local index in INTERNAL_LAYOUT_ID_LOOKUP, then through a switch that checks the view's tag
 * before building the matching binding class. getLayoutId runs the reverse direction, from tag
 * string to resource id, through InnerLayoutIdLookup. For an id it does not know, getDataBinder
 * returns null, and collectDependencies lists further mappers that can handle other layouts.
 * Adding a layout means keeping its constant, both tables and its switch case in step.
 */
package be.dralera.feature.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import paymentbinding.ActivityPaymentMethodBinding;
import paymentbinding.AccessSectionBinding;
import paymentbinding.AcceptedButtonBinding;
import paymentbinding.AcceptedHeaderBinding;
import app.payment.binding.AddNewCardFormBinding;
import paymentbinding.CardSectionBinding;
import app.payment.binding.CloseHeaderBindingImpl;
import paymentbinding.ConfirmedListPointBinding;
import paymentbinding.GuestListPointBinding;
import app.payment.binding.ImageFrameBindingImpl;
import app.payment.binding.OfflinePaymentHeaderBinding;
import paymentbinding.OfflinePaymentMethodBinding;
import paymentbinding.OnlineAddedCardBinding;
import app.payment.binding.FragmentOrderConfirmedBindingImpl;
import app.payment.binding.FragmentGuestCheckoutOrderConfirmedBindingImpl;
import app.payment.binding.PaymentButtonBindingImpl;
import app.payment.binding.PaymentItemBindingImpl;
import app.payment.binding.PaymentScreenBindingImpl;
import paymentbinding.PaymentSectionCardBinding;
import paymentbinding.PaymentSectionDropinBinding;
import app.payment.binding.RecyclerBindingImpl;
import app.payment.binding.SingleButtonBindingImpl;
import app.payment.binding.TermsAndConditionsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this mapper"; each index from 1 to 23 is used once and has exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 1;

  private static final int LAYOUT_FRAGMENTADDNEWPAYMENTCARDPICKER = 2;

  private static final int LAYOUT_FRAGMENTGUESTCHECKOUTORDERCONFIRMED = 3;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMED = 4;

  private static final int LAYOUT_FRAGMENTPAYMENT = 5;

  private static final int LAYOUT_FRAGMENTPAYMENTPICKERBOTTOMSHEET = 6;

  private static final int LAYOUT_ITEMAVAILABLECARDTYPE = 7;

  private static final int LAYOUT_ITEMCARDSECTION = 8;

  private static final int LAYOUT_ITEMCONFIRMEDLISTPOINT = 9;

  private static final int LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDBUTTON = 10;

  private static final int LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDHEADER = 11;

  private static final int LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDLISTPOINT = 12;

  private static final int LAYOUT_ITEMGUESTCHECKOUTORDERCONFIRMEDACCESSSECTION = 13;

  private static final int LAYOUT_ITEMOFFLINEPAYMENTMETHOD = 14;

  private static final int LAYOUT_ITEMONLINEADDEDCARD = 15;

  private static final int LAYOUT_ITEMONLINESAVEDCARD = 16;

  private static final int LAYOUT_ITEMPAYMENTPICKERADDNEWCARD = 17;

  private static final int LAYOUT_ITEMPAYMENTPICKEREDITNEWCARD = 18;

  private static final int LAYOUT_ITEMPAYMENTPICKERHEADER = 19;

  private static final int LAYOUT_PAYMENTSECTIONCARD = 20;

  private static final int LAYOUT_PAYMENTSECTIONDROPIN = 21;

  private static final int LAYOUT_PAYMENTSECTIONOFFLINE = 22;

  private static final int LAYOUT_PLACEORDERPAYMENTSECTION = 23;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it; two resource ids sharing one index would send both layouts to the same case and
    // its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_payment_card_picker, LAYOUT_FRAGMENTADDNEWPAYMENTCARDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_checkout_order_confirmed, LAYOUT_FRAGMENTGUESTCHECKOUTORDERCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirmed, LAYOUT_FRAGMENTORDERCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_picker_bottom_sheet, LAYOUT_FRAGMENTPAYMENTPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_card_type, LAYOUT_ITEMAVAILABLECARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_section, LAYOUT_ITEMCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmed_list_point, LAYOUT_ITEMCONFIRMEDLISTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_checkout_confirmed_accepted_button, LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_checkout_confirmed_accepted_header, LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_checkout_confirmed_list_point, LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDLISTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_checkout_order_confirmed_access_section, LAYOUT_ITEMGUESTCHECKOUTORDERCONFIRMEDACCESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_payment_method, LAYOUT_ITEMOFFLINEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_added_card, LAYOUT_ITEMONLINEADDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_saved_card, LAYOUT_ITEMONLINESAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_picker_add_new_card, LAYOUT_ITEMPAYMENTPICKERADDNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_picker_edit_new_card, LAYOUT_ITEMPAYMENTPICKEREDITNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_picker_header, LAYOUT_ITEMPAYMENTPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_section_card, LAYOUT_PAYMENTSECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_section_dropin, LAYOUT_PAYMENTSECTIONDROPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_section_offline, LAYOUT_PAYMENTSECTIONOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_order_payment_section, LAYOUT_PLACEORDERPAYMENTSECTION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below, and every call builds fresh
    // instances, since nothing here caches the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
    result.add(new be.dralera.data.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.data.home.repository.DataBinderMapperImpl());
    result.add(new be.dralera.data.personal.offers.DataBinderMapperImpl());
    result.add(new be.dralera.feature.checkout.melnolio.DataBinderMapperImpl());
    result.add(new be.dralera.feature.clear.userdata.DataBinderMapperImpl());
    result.add(new be.dralera.feature.criteo.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.feature_logout.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id to a local index, for example R.layout.fragment_payment gives 5,
    // while an id from another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 skips the tag check and the switch and falls to the final return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws, instead of
      // returning null as an unknown layout would.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string built from its layout name; any other tag, such
      // as another layout's tag on this view, throws IllegalArgumentException quoting the received
      // value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWPAYMENTCARDPICKER: {
          if("layout/fragment_add_new_payment_card_picker_0".equals(tag)) {
            // Class names do not follow layout names here: fragment_add_new_payment_card_picker is
            // bound by AddNewCardFormBinding, so the class for a layout is found from its case,
            // not from its name.
            return new AddNewCardFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_payment_card_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTCHECKOUTORDERCONFIRMED: {
          if("layout/fragment_guest_checkout_order_confirmed_0".equals(tag)) {
            // The guest and regular confirmation layouts use different classes,
            // FragmentGuestCheckoutOrderConfirmedBindingImpl here and FragmentOrderConfirmedBindingImpl below. Swapping their tags
            // would bind one screen's view to the other's class.
            return new FragmentGuestCheckoutOrderConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_checkout_order_confirmed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRMED: {
          if("layout/fragment_order_confirmed_0".equals(tag)) {
            // Argument order differs between binding classes, view first here and component first
            // in the guest case, and each call has to match its own class's constructor.
            return new FragmentOrderConfirmedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirmed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if("layout/fragment_payment_0".equals(tag)) {
            return new PaymentScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPICKERBOTTOMSHEET: {
          if("layout/fragment_payment_picker_bottom_sheet_0".equals(tag)) {
            // The picker bottom sheet layout is bound by RecyclerBindingImpl, and that class is
            // returned for no other layout in this switch.
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECARDTYPE: {
          if("layout/item_available_card_type_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSECTION: {
          if("layout/item_card_section_0".equals(tag)) {
            // With index 8 and tag "layout/item_card_section_0" a CardSectionBinding is returned;
            // the same index with tag "layout/item_confirmed_list_point_0" throws instead of
            // falling through to case 9.
            return new CardSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_card_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMEDLISTPOINT: {
          if("layout/item_confirmed_list_point_0".equals(tag)) {
            return new ConfirmedListPointBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_confirmed_list_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDBUTTON: {
          if("layout/item_guest_checkout_confirmed_accepted_button_0".equals(tag)) {
            return new AcceptedButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_checkout_confirmed_accepted_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDACCEPTEDHEADER: {
          if("layout/item_guest_checkout_confirmed_accepted_header_0".equals(tag)) {
            return new AcceptedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_checkout_confirmed_accepted_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCHECKOUTCONFIRMEDLISTPOINT: {
          if("layout/item_guest_checkout_confirmed_list_point_0".equals(tag)) {
            // The guest list point layout gets GuestListPointBinding, a class separate from the
            // ConfirmedListPointBinding used by item_confirmed_list_point.
            return new GuestListPointBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_guest_checkout_confirmed_list_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTCHECKOUTORDERCONFIRMEDACCESSSECTION: {
          if("layout/item_guest_checkout_order_confirmed_access_section_0".equals(tag)) {
            return new AccessSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_checkout_order_confirmed_access_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEPAYMENTMETHOD: {
          if("layout/item_offline_payment_method_0".equals(tag)) {
            return new OfflinePaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEADDEDCARD: {
          if("layout/item_online_added_card_0".equals(tag)) {
            return new OnlineAddedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_added_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINESAVEDCARD: {
          if("layout/item_online_saved_card_0".equals(tag)) {
            // Saved cards use PaymentItemBindingImpl, while added cards in the case above use
            // OnlineAddedCardBinding, so a change to one card row does not reach the other.
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTPICKERADDNEWCARD: {
          if("layout/item_payment_picker_add_new_card_0".equals(tag)) {
            return new PaymentButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_picker_add_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTPICKEREDITNEWCARD: {
          if("layout/item_payment_picker_edit_new_card_0".equals(tag)) {
            // The edit-card row is bound by SingleButtonBindingImpl, a separate class from the
            // PaymentButtonBindingImpl returned for the add-card row above.
            return new SingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_picker_edit_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTPICKERHEADER: {
          if("layout/item_payment_picker_header_0".equals(tag)) {
            return new CloseHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_payment_picker_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSECTIONCARD: {
          if("layout/payment_section_card_0".equals(tag)) {
            return new PaymentSectionCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for payment_section_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSECTIONDROPIN: {
          if("layout/payment_section_dropin_0".equals(tag)) {
            return new PaymentSectionDropinBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for payment_section_dropin is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSECTIONOFFLINE: {
          if("layout/payment_section_offline_0".equals(tag)) {
            // The payment_section_offline layout maps to OfflinePaymentHeaderBinding, which is a
            // different class from the OfflinePaymentMethodBinding used for
            // item_offline_payment_method.
            return new OfflinePaymentHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for payment_section_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEORDERPAYMENTSECTION: {
          if("layout/place_order_payment_section_0".equals(tag)) {
            return new TermsAndConditionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for place_order_payment_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an index of 0, because each index from 1 to 23 has a case, and each of
    // those cases either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a known layout with an untagged first view
      // throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null whether or not the layout id is known, once the tag check has passed.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id, and an unknown tag gives 0 instead of a NullPointerException from
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested class, its static table is built on first use of sKeys, that is, the first
   * getLayoutId call, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character, so a
      // layout added there also needs an entry here for getLayoutId to find it.
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/fragment_add_new_payment_card_picker_0", R.layout.fragment_add_new_payment_card_picker);
      sKeys.put("layout/fragment_guest_checkout_order_confirmed_0", R.layout.fragment_guest_checkout_order_confirmed);
      sKeys.put("layout/fragment_order_confirmed_0", R.layout.fragment_order_confirmed);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_picker_bottom_sheet_0", R.layout.fragment_payment_picker_bottom_sheet);
      sKeys.put("layout/item_available_card_type_0", R.layout.item_available_card_type);
      sKeys.put("layout/item_card_section_0", R.layout.item_card_section);
      sKeys.put("layout/item_confirmed_list_point_0", R.layout.item_confirmed_list_point);
      sKeys.put("layout/item_guest_checkout_confirmed_accepted_button_0", R.layout.item_guest_checkout_confirmed_accepted_button);
      sKeys.put("layout/item_guest_checkout_confirmed_accepted_header_0", R.layout.item_guest_checkout_confirmed_accepted_header);
      sKeys.put("layout/item_guest_checkout_confirmed_list_point_0", R.layout.item_guest_checkout_confirmed_list_point);
      sKeys.put("layout/item_guest_checkout_order_confirmed_access_section_0", R.layout.item_guest_checkout_order_confirmed_access_section);
      sKeys.put("layout/item_offline_payment_method_0", R.layout.item_offline_payment_method);
      sKeys.put("layout/item_online_added_card_0", R.layout.item_online_added_card);
      sKeys.put("layout/item_online_saved_card_0", R.layout.item_online_saved_card);
      sKeys.put("layout/item_payment_picker_add_new_card_0", R.layout.item_payment_picker_add_new_card);
      sKeys.put("layout/item_payment_picker_edit_new_card_0", R.layout.item_payment_picker_edit_new_card);
      sKeys.put("layout/item_payment_picker_header_0", R.layout.item_payment_picker_header);
      sKeys.put("layout/payment_section_card_0", R.layout.payment_section_card);
      sKeys.put("layout/payment_section_dropin_0", R.layout.payment_section_dropin);
      sKeys.put("layout/payment_section_offline_0", R.layout.payment_section_offline);
      sKeys.put("layout/place_order_payment_section_0", R.layout.place_order_payment_section);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
