/*
 * Resolves campaign and digital-savings layouts to their binding objects. A layout resource id is
 * first mapped to a local index 1 to 20 through layoutIds, the root view's tag must then equal
 * that layout's single expected string, and the switch either calls a binding constructor that
 * takes the root view directly or, for five layouts, gathers the child views itself, builds the
 * binding from them, clears their tags, attaches the binding to the root view and invalidates it.
 * getLayoutId runs the opposite way, from tag string to resource id, through
 * CampaignLayoutTagLookup, so both tables and the switch must describe the same twenty layouts.
 */
package be.dralera.feature.campaign.details;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import campaign.binding.VelsaRioCardCollectedBinding;
import campaign.binding.VelsaRioFooterBinding;
import campaign.binding.VelsaRioOptinBinding;
import campaign.binding.VelsaRioSectionBindingImpl;
import campaign.binding.VelsaRioShareBinding;
import campaign.binding.FragmentCampaignGiftStickersEmailBindingImpl;
import campaign.binding.FragmentCampaignDetailsBinding;
import campaign.binding.FragmentCampaignOfferActivationDialogBinding;
import campaign.binding.FragmentShareYourStickersDialogBinding;
import campaign.binding.FrameLayoutBindingImpl;
import campaign.binding.GiftStaticComponentBinding;
import campaign.binding.GiftedStickersBannerBinding;
import campaign.binding.ItemCampaignDisclaimerBinding;
import campaign.binding.ItemCampaignOfferBinding;
import campaign.binding.ItemCampaignSingleOfferBinding;
import campaign.binding.ItemVelsaRioStickerBinding;
import campaign.binding.LayoutCampaignGiftStickersAmountComponentBinding;
import campaign.binding.LayoutHeaderCampaignBinding;
import campaign.binding.ShareConfirmationBinding;
import campaign.binding.ShareDisclaimerBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices used by getDataBinder, whose switch compares against the literal numbers rather
   * than these names, so renumbering a constant means editing its case label as well. Numbering
   * starts at 1 because 0 is what SparseIntArray.get returns for an unregistered resource id.
   */
  private static final int LAYOUT_ACTIVITYCAMPAIGNGIFTSTICKERS = 1;
  private static final int LAYOUT_FRAGMENTCAMPAIGNDETAILS = 2;
  private static final int LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSCARD = 3;
  private static final int LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSEMAIL = 4;
  private static final int LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSSUCCESS = 5;
  private static final int LAYOUT_FRAGMENTCAMPAIGNOFFERACTIVATIONDIALOG = 6;
  private static final int LAYOUT_FRAGMENTSHAREYOURSTICKERSDIALOG = 7;
  private static final int LAYOUT_GIFTSTATICCOMPONENT = 8;
  private static final int LAYOUT_ITEMCAMPAIGNDISCLAIMER = 9;
  private static final int LAYOUT_ITEMCAMPAIGNOFFER = 10;
  private static final int LAYOUT_ITEMCAMPAIGNSINGLEOFFER = 11;
  private static final int LAYOUT_ITEMDIGITALSAVINGSSTICKER = 12;
  private static final int LAYOUT_LAYOUTCAMPAIGNGIFTSTICKERSAMOUNTCOMPONENT = 13;
  private static final int LAYOUT_LAYOUTCAMPAIGNGIFTSTICKERSBOTTOMCOMPONENT = 14;
  private static final int LAYOUT_LAYOUTDIGITALSAVINGDETAILS = 15;
  private static final int LAYOUT_LAYOUTDIGITALSAVINGHEADEROPTINCOMPONENT = 16;
  private static final int LAYOUT_LAYOUTDIGITALSAVINGSTOPFOOTER = 17;
  private static final int LAYOUT_LAYOUTDIGITALSAVINGSCARDCOLLECTEDHEADER = 18;
  private static final int LAYOUT_LAYOUTDIGITALSAVINGSGIFTEDSTICKERSBANNER = 19;
  private static final int LAYOUT_LAYOUTHEADERCAMPAIGN = 20;
  /**
   * Filled once in the static block below with one entry per constant; an id that was never put
   * here reads as 0, so getDataBinder returns null for it without inspecting the view.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // For example, R.layout.item_campaign_offer is stored with value 10, which getDataBinder
    // routes to case 10 and so to ItemCampaignOfferBinding.
    layoutIds.put(R.layout.activity_campaign_gift_stickers, LAYOUT_ACTIVITYCAMPAIGNGIFTSTICKERS);
    layoutIds.put(R.layout.fragment_campaign_details, LAYOUT_FRAGMENTCAMPAIGNDETAILS);
    layoutIds.put(R.layout.fragment_campaign_gift_stickers_card, LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSCARD);
    layoutIds.put(R.layout.fragment_campaign_gift_stickers_email, LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSEMAIL);
    layoutIds.put(R.layout.fragment_campaign_gift_stickers_success, LAYOUT_FRAGMENTCAMPAIGNGIFTSTICKERSSUCCESS);
    layoutIds.put(R.layout.fragment_campaign_offer_activation_dialog, LAYOUT_FRAGMENTCAMPAIGNOFFERACTIVATIONDIALOG);
    layoutIds.put(R.layout.fragment_share_your_stickers_dialog, LAYOUT_FRAGMENTSHAREYOURSTICKERSDIALOG);
    layoutIds.put(R.layout.gift_static_component, LAYOUT_GIFTSTATICCOMPONENT);
    layoutIds.put(R.layout.item_campaign_disclaimer, LAYOUT_ITEMCAMPAIGNDISCLAIMER);
    layoutIds.put(R.layout.item_campaign_offer, LAYOUT_ITEMCAMPAIGNOFFER);
    layoutIds.put(R.layout.item_campaign_single_offer, LAYOUT_ITEMCAMPAIGNSINGLEOFFER);
    layoutIds.put(R.layout.item_digital_savings_sticker, LAYOUT_ITEMDIGITALSAVINGSSTICKER);
    layoutIds.put(R.layout.layout_campaign_gift_stickers_amount_component, LAYOUT_LAYOUTCAMPAIGNGIFTSTICKERSAMOUNTCOMPONENT);
    layoutIds.put(R.layout.layout_campaign_gift_stickers_bottom_component, LAYOUT_LAYOUTCAMPAIGNGIFTSTICKERSBOTTOMCOMPONENT);
    layoutIds.put(R.layout.layout_digital_saving_details, LAYOUT_LAYOUTDIGITALSAVINGDETAILS);
    layoutIds.put(R.layout.layout_digital_saving_header_optin_component, LAYOUT_LAYOUTDIGITALSAVINGHEADEROPTINCOMPONENT);
    layoutIds.put(R.layout.layout_digital_saving_stop_footer, LAYOUT_LAYOUTDIGITALSAVINGSTOPFOOTER);
    layoutIds.put(R.layout.layout_digital_savings_card_collected_header, LAYOUT_LAYOUTDIGITALSAVINGSCARDCOLLECTEDHEADER);
    layoutIds.put(R.layout.layout_digital_savings_gifted_stickers_banner, LAYOUT_LAYOUTDIGITALSAVINGSGIFTEDSTICKERSBANNER);
    layoutIds.put(R.layout.layout_header_campaign, LAYOUT_LAYOUTHEADERCAMPAIGN);
  }

  public DataBinderMapperImpl() {}

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, matching the initial capacity; returning them lets layouts from
    // those modules be resolved through the same lookup as this module's own.
    ArrayList<DataBinderMapper> mappers = new ArrayList(9);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    mappers.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    mappers.add(new be.dralera.products.DataBinderMapperImpl());
    mappers.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // From here on layoutId holds the local index of the layout, not its resource id
    layoutId = layoutIds.get(layoutId);
    // Zero means the resource id is not one of this module's twenty layouts; that case returns
    // null without touching the view, leaving the layout to other mappers.
    if (layoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error and ends in the
      // RuntimeException after the switch, never in a null result.
      if (tag != null) {
        // Each case accepts exactly one tag, built as layout/ plus the layout's name plus _0, and
        // any other tag value throws IllegalArgumentException that quotes the received tag; for
        // example index 20 accepts only "layout/layout_header_campaign_0".
        switch (layoutId) {
          case 20:
            if (!"layout/layout_header_campaign_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_header_campaign is invalid. Received: ", tag));
            }

            return new LayoutHeaderCampaignBinding(view, component);
          // Resource names and binding classes pair by case, not by name: this layout is bound by
          // GiftedStickersBannerBinding, the card_collected_header layout by
          // VelsaRioCardCollectedBinding, and so on down the switch.
          case 19:
            if ("layout/layout_digital_savings_gifted_stickers_banner_0".equals(tag)) {
              Object viewsWithIds = GiftedStickersBannerBinding.VIEW_IDS;
              // Collects the root's subtree into an array of five slots, with VIEW_IDS as the
              // extra id table; the casts below expect slot 0 to be a ConstraintLayout, slots 1 to
              // 3 TextViews and slot 4 an ImageView, and a layout edit that changes one of those
              // view types fails here with ClassCastException.
              Object[] bindings = BindingViews.mapBindings(component, view, 5, null, GiftedStickersBannerBinding.VIEW_IDS);
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
              TextView textView2 = (TextView) bindings[2];
              ImageView imageView4 = (ImageView) bindings[4];
              // The constructor receives the three text views in the order textView3, textView1,
              // textView2 and then the container; all three share a type, so a swapped argument
              // compiles but binds the wrong view.
              GiftedStickersBannerBinding bannerBinding = new GiftedStickersBannerBinding(view, textView3, textView1, textView2, layout0, component);
              // -1L sets all 64 bits of mDirtyFlags, so every flag starts set ahead of the
              // invalidateAll call below.
              bannerBinding.mDirtyFlags = -1L;
              // Clears the plain tags of the views taken from the array, now that the binding
              // holds them as fields; the tag comparison on the root has already run by this
              // point.
              textView3.setTag(null);
              textView1.setTag(null);
              textView2.setTag(null);
              bannerBinding.rootLayout.setTag(null);
              // Registers the binding as the root view's binding
              view.setTag(androidx.databinding.library.R.id.dataBinding, bannerBinding);
              // Called only after the binding is stored on the root, so the refresh it requests
              // runs with every view field and the keyed tag already in place.
              bannerBinding.invalidateAll();
              return bannerBinding;
            }

            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_digital_savings_gifted_stickers_banner is invalid. Received: ", tag));
          case 18:
            if (!"layout/layout_digital_savings_card_collected_header_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_digital_savings_card_collected_header is invalid. Received: ", tag));
            }

            return new VelsaRioCardCollectedBinding(view, component);
          case 17:
            if (!"layout/layout_digital_saving_stop_footer_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_digital_saving_stop_footer is invalid. Received: ", tag));
            }

            return new VelsaRioFooterBinding(view, component);
          case 16:
            if ("layout/layout_digital_saving_header_optin_component_0".equals(tag)) {
              Object viewsWithIds = VelsaRioOptinBinding.viewIdIndex;
              // Twelve slots, 0 to 11, are mapped with viewIdIndex, and each cast below must match
              // the view type at its slot or a ClassCastException is thrown.
              Object[] bindings = BindingViews.mapBindings(component, view, 12, null, VelsaRioOptinBinding.viewIdIndex);
              Barrier barrier = (Barrier) bindings[10];
              View view9 = (View) bindings[9];
              CardView cardView0 = (CardView) bindings[0];
              ImageView imageView8 = (ImageView) bindings[8];
              Button button6 = (Button) bindings[6];
              TextView textView3 = (TextView) bindings[3];
              Group group7 = (Group) bindings[7];
              ImageView imageView11 = (ImageView) bindings[11];
              TextView textView4 = (TextView) bindings[4];
              TextView textView5 = (TextView) bindings[5];
              ImageView imageView1 = (ImageView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              // Unlike the banner case, this constructor takes the component first and the root
              // view second; the remaining arguments come from slots 0, 6, 3, 7, 4, 5, 1 and 2,
              // where slots 3, 4, 5 and 2 are all TextViews, so their order is not checked by the
              // compiler.
              VelsaRioOptinBinding optinBinding = new VelsaRioOptinBinding(component, view, cardView0, button6, textView3, group7, textView4, textView5, imageView1, textView2);
              optinBinding.dirtyFlags = -1L;
              // Tags are cleared on the eight views handed to the binding, three through its named
              // fields card, ctaButton and freeStampsGroup and five through the local casts.
              optinBinding.card.setTag(null);
              optinBinding.ctaButton.setTag(null);
              textView3.setTag(null);
              optinBinding.freeStampsGroup.setTag(null);
              textView4.setTag(null);
              textView5.setTag(null);
              imageView1.setTag(null);
              textView2.setTag(null);
              // The keyed tag under the library's dataBinding id is what lets a later lookup on
              // this root view find this same binding instead of building another.
              view.setTag(androidx.databinding.library.R.id.dataBinding, optinBinding);
              optinBinding.invalidateAll();
              return optinBinding;
            }

            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_digital_saving_header_optin_component is invalid. Received: ", tag));
          case 15:
            if (!"layout/layout_digital_saving_details_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_digital_saving_details is invalid. Received: ", tag));
            }

            return new VelsaRioSectionBindingImpl(view, component);
          case 14:
            if (!"layout/layout_campaign_gift_stickers_bottom_component_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_campaign_gift_stickers_bottom_component is invalid. Received: ", tag));
            }

            return new ShareDisclaimerBindingImpl(view, component);
          case 13:
            if (!"layout/layout_campaign_gift_stickers_amount_component_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for layout_campaign_gift_stickers_amount_component is invalid. Received: ", tag));
            }

            return new LayoutCampaignGiftStickersAmountComponentBinding(view, component);
          case 12:
            if ("layout/item_digital_savings_sticker_0".equals(tag)) {
              // No id table is passed and three slots are read: 1 as ImageView, 2 as TextView and
              // 0 as ConstraintLayout, which is also the order the constructor takes them after
              // the root view.
              Object[] bindings = BindingViews.mapBindings(component, view, 3, null, null);
              ImageView imageView1 = (ImageView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
              ItemVelsaRioStickerBinding stickerBinding = new ItemVelsaRioStickerBinding(view, imageView1, textView2, layout0, component);
              // Same start-up sequence as the banner case: all flag bits set, tags of the held
              // views cleared, binding stored on the root, then invalidateAll.
              stickerBinding.dirtyFlags = -1L;
              stickerBinding.imageView.setTag(null);
              stickerBinding.textView.setTag(null);
              stickerBinding.constraintLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, stickerBinding);
              stickerBinding.invalidateAll();
              return stickerBinding;
            }

            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_digital_savings_sticker is invalid. Received: ", tag));
          case 11:
            if (!"layout/item_campaign_single_offer_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_campaign_single_offer is invalid. Received: ", tag));
            }

            return new ItemCampaignSingleOfferBinding(view, component);
          case 10:
            if (!"layout/item_campaign_offer_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_campaign_offer is invalid. Received: ", tag));
            }

            return new ItemCampaignOfferBinding(view, component);
          case 9:
            if (!"layout/item_campaign_disclaimer_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_campaign_disclaimer is invalid. Received: ", tag));
            }

            return new ItemCampaignDisclaimerBinding(view, component);
          case 8:
            if ("layout/gift_static_component_0".equals(tag)) {
              Object viewsWithIds = GiftStaticComponentBinding.viewsWithIds;
              // Seven slots are mapped with viewsWithIds; the constructor receives slots 2, 1 and
              // 0 as ImageView, TextView and ConstraintLayout, and each cast still throws
              // ClassCastException if the view type at its slot changes.
              Object[] bindings = BindingViews.mapBindings(component, view, 7, null, GiftStaticComponentBinding.viewsWithIds);
              Barrier barrier = (Barrier) bindings[5];
              AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
              ImageView imageView4 = (ImageView) bindings[4];
              ImageView imageView2 = (ImageView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              TextView textView6 = (TextView) bindings[6];
              ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
              GiftStaticComponentBinding giftBinding = new GiftStaticComponentBinding(view, imageView2, textView1, layout0, component);
              giftBinding.dirtyFlags = -1L;
              giftBinding.imageView.setTag(null);
              giftBinding.textView.setTag(null);
              giftBinding.constraintLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, giftBinding);
              giftBinding.invalidateAll();
              return giftBinding;
            }

            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for gift_static_component is invalid. Received: ", tag));
          case 7:
            if (!"layout/fragment_share_your_stickers_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_share_your_stickers_dialog is invalid. Received: ", tag));
            }

            return new FragmentShareYourStickersDialogBinding(view, component);
          case 6:
            if (!"layout/fragment_campaign_offer_activation_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_campaign_offer_activation_dialog is invalid. Received: ", tag));
            }

            return new FragmentCampaignOfferActivationDialogBinding(view, component);
          case 5:
            if (!"layout/fragment_campaign_gift_stickers_success_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_campaign_gift_stickers_success is invalid. Received: ", tag));
            }

            return new ShareConfirmationBinding(view, component);
          case 4:
            if (!"layout/fragment_campaign_gift_stickers_email_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_campaign_gift_stickers_email is invalid. Received: ", tag));
            }

            return new FragmentCampaignGiftStickersEmailBindingImpl(view, component);
          // Layout fragment_campaign_gift_stickers_card is bound by VelsaRioShareBinding, and the
          // success layout in case 5 by ShareConfirmationBinding; the class for each layout is
          // fixed by its case alone.
          case 3:
            if (!"layout/fragment_campaign_gift_stickers_card_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_campaign_gift_stickers_card is invalid. Received: ", tag));
            }

            return new VelsaRioShareBinding(view, component);
          case 2:
            if (!"layout/fragment_campaign_details_0".equals(tag)) {
              throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_campaign_details is invalid. Received: ", tag));
            }

            return new FragmentCampaignDetailsBinding(view, component);
          case 1:
            if ("layout/activity_campaign_gift_stickers_0".equals(tag)) {
              // The activity layout maps a single slot, which must be a FrameLayout; the binding
              // keeps it as its container field.
              FrameLayout frameLayout0 = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
              // The component comes first here, as in the opt-in case, so the argument order
              // differs between the bindings built inline in this switch.
              FrameLayoutBindingImpl giftStickersBinding = new FrameLayoutBindingImpl(component, view, frameLayout0);
              giftStickersBinding.mDirtyFlags = -1L;
              giftStickersBinding.container.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, giftStickersBinding);
              giftStickersBinding.invalidateAll();
              return giftStickersBinding;
            }

            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_campaign_gift_stickers is invalid. Received: ", tag));
          default:
            break;
        }

        // Reached only for a positive index with no case, which the entries put into layoutIds by
        // the static block never produce.
        return null;
      }

      // Only a registered layout gets here, and only when its root view's tag is null.
      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  /**
   * No campaign layout is bound from several root views: an empty array or an unregistered id
   * gives null, a registered id whose first view has a null tag throws, and a registered id with a
   * tagged first view also gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    } else if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted; "layout/item_campaign_offer_0" returns
    // R.layout.item_campaign_offer, and any string not in the table returns 0.
    if (tag == null) {
      return 0;
    } else {
      Integer layoutId = CampaignLayoutTagLookup.tagToLayoutId.get(tag);
      int result;
      if (layoutId != null) {
        result = layoutId;
      } else {
        result = 0;
      }

      return result;
    }
  }

  /**
   * The inverse of layoutIds keyed by tag string; each key must equal the string compared in the
   * matching switch case, or a tag that getLayoutId resolves would still be rejected by
   * getDataBinder.
   */
  public static final class CampaignLayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap(20);

    static {
      tagToLayoutId.put("layout/activity_campaign_gift_stickers_0", R.layout.activity_campaign_gift_stickers);
      tagToLayoutId.put("layout/fragment_campaign_details_0", R.layout.fragment_campaign_details);
      tagToLayoutId.put("layout/fragment_campaign_gift_stickers_card_0", R.layout.fragment_campaign_gift_stickers_card);
      tagToLayoutId.put("layout/fragment_campaign_gift_stickers_email_0", R.layout.fragment_campaign_gift_stickers_email);
      tagToLayoutId.put("layout/fragment_campaign_gift_stickers_success_0", R.layout.fragment_campaign_gift_stickers_success);
      tagToLayoutId.put("layout/fragment_campaign_offer_activation_dialog_0", R.layout.fragment_campaign_offer_activation_dialog);
      tagToLayoutId.put("layout/fragment_share_your_stickers_dialog_0", R.layout.fragment_share_your_stickers_dialog);
      tagToLayoutId.put("layout/gift_static_component_0", R.layout.gift_static_component);
      tagToLayoutId.put("layout/item_campaign_disclaimer_0", R.layout.item_campaign_disclaimer);
      tagToLayoutId.put("layout/item_campaign_offer_0", R.layout.item_campaign_offer);
      tagToLayoutId.put("layout/item_campaign_single_offer_0", R.layout.item_campaign_single_offer);
      tagToLayoutId.put("layout/item_digital_savings_sticker_0", R.layout.item_digital_savings_sticker);
      tagToLayoutId.put("layout/layout_campaign_gift_stickers_amount_component_0", R.layout.layout_campaign_gift_stickers_amount_component);
      tagToLayoutId.put("layout/layout_campaign_gift_stickers_bottom_component_0", R.layout.layout_campaign_gift_stickers_bottom_component);
      tagToLayoutId.put("layout/layout_digital_saving_details_0", R.layout.layout_digital_saving_details);
      tagToLayoutId.put("layout/layout_digital_saving_header_optin_component_0", R.layout.layout_digital_saving_header_optin_component);
      tagToLayoutId.put("layout/layout_digital_saving_stop_footer_0", R.layout.layout_digital_saving_stop_footer);
      tagToLayoutId.put("layout/layout_digital_savings_card_collected_header_0", R.layout.layout_digital_savings_card_collected_header);
      tagToLayoutId.put("layout/layout_digital_savings_gifted_stickers_banner_0", R.layout.layout_digital_savings_gifted_stickers_banner);
      tagToLayoutId.put("layout/layout_header_campaign_0", R.layout.layout_header_campaign);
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
