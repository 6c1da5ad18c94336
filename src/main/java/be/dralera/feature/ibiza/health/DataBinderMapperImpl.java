/*
 * Resolves androidx data binding objects for the 24 nutriscore layouts of this module. layoutIds
 * turns a resource id into a local index from 1 to 24, and getDataBinder checks the root view's
 * tag before building the binding for that index. LayoutTagLookup maps tags back to resource ids
 * for getLayoutId. Eighteen layouts hand the view and component straight to a binding constructor.
 * Six (indexes 3, 12, 13, 17, 20 and 21) first map their child views and then finish the setup
 * here: they set the dirty flags, clear the view tags, store the binding on the root and
 * invalidate it.
 */
package be.dralera.feature.ibiza.health;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.health.ui.view.CircularSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nutriscore.binding.NutriscoreMoneyBoxSectionBinding;
import nutriscore.binding.ItemNutriscoreAnonymousStatusBinding;
import nutriscore.binding.NutriscoreMoneyBoxSectionV2Binding;
import nutriscore.binding.ItemNutriscoreAnonymousStatusV2Binding;
import nutriscore.binding.NutriscoreProductsHeaderBinding;
import nutriscore.binding.ItemNutriscoreDisclaimerBinding;
import nutriscore.binding.NutriscoreSpendProgressSectionBinding;
import nutriscore.binding.ItemNutriscoreEnjoyAlternativeBinding;
import nutriscore.binding.NutriscoreStatusBannerBinding;
import nutriscore.binding.NutriscoreStatusBannerV2Binding;
import nutriscore.binding.ProductItemBinding;
import nutriscore.binding.NutriProfileBinding;
import nutriscore.binding.NutriScoreBinding;
import nutriscore.binding.NutriscoreStatusHmcEndCarrotSectionBinding;
import nutriscore.binding.NutriscoreStatusHmcEndCarrotSectionV2Binding;
import nutriscore.binding.ItemNutriscoreStatusBinding;
import nutriscore.binding.ItemNutriscoreStatusV2Binding;
import nutriscore.binding.NutriscoreStatusSpendInfoBinding;
import nutriscore.binding.NutriscoreStatusSpendInfoV2Binding;
import nutriscore.binding.ItemNutriscoreWrongProfileStatusBinding;
import nutriscore.binding.NutriscoreStatusSpendInfoWrongProfileBinding;
import nutriscore.binding.ItemNutriscoreWrongProfileStatusV2Binding;
import nutriscore.binding.NutriscoreHmcCompanySectionBinding;
import nutriscore.binding.NutriscoreHmcCompanySectionV2Binding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its index in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Indexes run from 1 to 24 in the order of the switch cases. 0 stays free because
    // SparseIntArray.get returns 0 for a missing key. A new layout needs an entry here, a case in
    // getDataBinder and a tag in LayoutTagLookup.
    layoutIds.put(R.layout.item_nutriscore_anonymous_status, 1);
    layoutIds.put(R.layout.item_nutriscore_anonymous_status_v2, 2);
    layoutIds.put(R.layout.item_nutriscore_disclaimer, 3);
    layoutIds.put(R.layout.item_nutriscore_enjoy_alternative, 4);
    // The binding class need not follow the layout name. Index 5, item_nutriscore_product, gives a
    // ProductItemBinding, while 6 and 7 give NutriProfileBinding and NutriScoreBinding.
    layoutIds.put(R.layout.item_nutriscore_product, 5);
    layoutIds.put(R.layout.item_nutriscore_profile, 6);
    layoutIds.put(R.layout.item_nutriscore_profile_summary, 7);
    layoutIds.put(R.layout.item_nutriscore_status, 8);
    layoutIds.put(R.layout.item_nutriscore_status_v2, 9);
    layoutIds.put(R.layout.item_nutriscore_wrong_profile_status, 10);
    layoutIds.put(R.layout.item_nutriscore_wrong_profile_status_v2, 11);
    layoutIds.put(R.layout.nutriscore_hmc_company_section, 12);
    layoutIds.put(R.layout.nutriscore_hmc_company_section_v2, 13);
    layoutIds.put(R.layout.nutriscore_money_box_section, 14);
    layoutIds.put(R.layout.nutriscore_money_box_section_v2, 15);
    layoutIds.put(R.layout.nutriscore_products_header, 16);
    layoutIds.put(R.layout.nutriscore_spend_progress_section, 17);
    layoutIds.put(R.layout.nutriscore_status_banner, 18);
    layoutIds.put(R.layout.nutriscore_status_banner_v2, 19);
    layoutIds.put(R.layout.nutriscore_status_hmc_end_carrot_section, 20);
    layoutIds.put(R.layout.nutriscore_status_hmc_end_carrot_section_v2, 21);
    layoutIds.put(R.layout.nutriscore_status_spend_info, 22);
    layoutIds.put(R.layout.nutriscore_status_spend_info_v2, 23);
    layoutIds.put(R.layout.nutriscore_status_spend_info_wrong_profile, 24);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers, and each one is newly created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.nutriscore_products_header reads as 16 and runs case 16. A resource id
    // missing from layoutIds reads as 0, and the method returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before any case is chosen, so no binding is built for an untagged
      // view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Tags have the form layout/<name>_0 and must match exactly. A view with any other tag
          // throws here instead of returning null, so a mismatch between inflated layout and
          // requested id is loud.
          if("layout/item_nutriscore_anonymous_status_0".equals(tag)) {
            return new ItemNutriscoreAnonymousStatusBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_anonymous_status is invalid. Received: ", tag));
        }
        case 2: {
          if("layout/item_nutriscore_anonymous_status_v2_0".equals(tag)) {
            return new ItemNutriscoreAnonymousStatusV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_anonymous_status_v2 is invalid. Received: ", tag));
        }
        case 3: {
          if(!"layout/item_nutriscore_disclaimer_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_disclaimer is invalid. Received: ", tag));
          }
          // One view is mapped, and element 0 is cast to TextView before it goes to the
          // constructor.
          TextView textView = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
          ItemNutriscoreDisclaimerBinding binding = new ItemNutriscoreDisclaimerBinding(component, view, textView);
          // -1L sets all 64 flag bits, so invalidateAll below finds everything dirty.
          binding.dirtyFlags = -1L;
          // Tags are cleared only after mapBindings has read them and the binding holds the view.
          binding.disclaimerText.setTag(null);
          // Keyed by the library's dataBinding id, so the binding can be read back from this view.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 4: {
          if("layout/item_nutriscore_enjoy_alternative_0".equals(tag)) {
            return new ItemNutriscoreEnjoyAlternativeBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_enjoy_alternative is invalid. Received: ", tag));
        }
        case 5: {
          if("layout/item_nutriscore_product_0".equals(tag)) {
            // Setup for this layout is left entirely to the ProductItemBinding constructor, as in
            // every case that returns right after its tag test.
            return new ProductItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_product is invalid. Received: ", tag));
        }
        case 6: {
          if("layout/item_nutriscore_profile_0".equals(tag)) {
            return new NutriProfileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_profile is invalid. Received: ", tag));
        }
        case 7: {
          if("layout/item_nutriscore_profile_summary_0".equals(tag)) {
            return new NutriScoreBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_profile_summary is invalid. Received: ", tag));
        }
        case 8: {
          if("layout/item_nutriscore_status_0".equals(tag)) {
            return new ItemNutriscoreStatusBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_status is invalid. Received: ", tag));
        }
        case 9: {
          if("layout/item_nutriscore_status_v2_0".equals(tag)) {
            return new ItemNutriscoreStatusV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_status_v2 is invalid. Received: ", tag));
        }
        case 10: {
          if("layout/item_nutriscore_wrong_profile_status_0".equals(tag)) {
            return new ItemNutriscoreWrongProfileStatusBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_wrong_profile_status is invalid. Received: ", tag));
        }
        case 11: {
          if("layout/item_nutriscore_wrong_profile_status_v2_0".equals(tag)) {
            return new ItemNutriscoreWrongProfileStatusV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_nutriscore_wrong_profile_status_v2 is invalid. Received: ", tag));
        }
        case 12: {
          if(!"layout/nutriscore_hmc_company_section_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_hmc_company_section is invalid. Received: ", tag));
          }
          // Four views are mapped: 0 is the root ConstraintLayout, 1 an ImageView, and 2 and 3
          // TextViews. The casts throw ClassCastException if the layout's bound views change type
          // or order.
          Object[] boundViews = BindingViews.mapBindings(component, view, 4, null, null);
          ImageView imageView = (ImageView) boundViews[1];
          TextView textView = (TextView) boundViews[2];
          TextView secondTextView = (TextView) boundViews[3];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          // This constructor takes the view first and the component last, unlike the disclaimer
          // case. Each binding class has its own argument order, and the order here must follow
          // it.
          NutriscoreHmcCompanySectionBinding binding = new NutriscoreHmcCompanySectionBinding(view, imageView, textView, secondTextView, rootLayout, component);
          binding.dirtyFlags = -1L;
          // All four mapped views have their tags cleared through the binding's fields before the
          // binding is stored on the root.
          binding.imageView.setTag(null);
          binding.disclaimerText.setTag(null);
          binding.secondTextView.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 13: {
          if(!"layout/nutriscore_hmc_company_section_v2_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_hmc_company_section_v2 is invalid. Received: ", tag));
          }
          // Same mapping and setup as index 12, with the v2 binding class and the v2 tag.
          Object[] boundViews = BindingViews.mapBindings(component, view, 4, null, null);
          ImageView imageView = (ImageView) boundViews[1];
          TextView textView = (TextView) boundViews[2];
          TextView secondTextView = (TextView) boundViews[3];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          NutriscoreHmcCompanySectionV2Binding binding = new NutriscoreHmcCompanySectionV2Binding(view, imageView, textView, secondTextView, rootLayout, component);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.disclaimerText.setTag(null);
          binding.secondTextView.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 14: {
          if("layout/nutriscore_money_box_section_0".equals(tag)) {
            return new NutriscoreMoneyBoxSectionBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_money_box_section is invalid. Received: ", tag));
        }
        case 15: {
          if("layout/nutriscore_money_box_section_v2_0".equals(tag)) {
            return new NutriscoreMoneyBoxSectionV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_money_box_section_v2 is invalid. Received: ", tag));
        }
        case 16: {
          if("layout/nutriscore_products_header_0".equals(tag)) {
            return new NutriscoreProductsHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_products_header is invalid. Received: ", tag));
        }
        case 17: {
          if(!"layout/nutriscore_spend_progress_section_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_spend_progress_section is invalid. Received: ", tag));
          }
          // Three views are mapped: 0 is the root, 1 the CircularSeekBar and 2 a TextView. The
          // constructor takes them as root, text, seek bar, which is not index order.
          Object[] boundViews = BindingViews.mapBindings(component, view, 3, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView textView = (TextView) boundViews[2];
          CircularSeekBar seekBar = (CircularSeekBar) boundViews[1];
          NutriscoreSpendProgressSectionBinding binding = new NutriscoreSpendProgressSectionBinding(component, view, rootLayout, textView, seekBar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.disclaimerText.setTag(null);
          ((CircularSeekBar) binding.seekBar).setTag(null);
          // Only after all three child tags are cleared is the binding attached to the root view.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 18: {
          if("layout/nutriscore_status_banner_0".equals(tag)) {
            return new NutriscoreStatusBannerBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_banner is invalid. Received: ", tag));
        }
        case 19: {
          if("layout/nutriscore_status_banner_v2_0".equals(tag)) {
            return new NutriscoreStatusBannerV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_banner_v2 is invalid. Received: ", tag));
        }
        case 20: {
          if(!"layout/nutriscore_status_hmc_end_carrot_section_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_hmc_end_carrot_section is invalid. Received: ", tag));
          }
          Object viewIds = NutriscoreStatusHmcEndCarrotSectionBinding.viewsWithIds;
          // Six views are mapped, with viewsWithIds passed as the id table and no include table.
          // Indexes 0 to 4 feed the constructor.
          Object[] boundViews = BindingViews.mapBindings(component, view, 6, null, NutriscoreStatusHmcEndCarrotSectionBinding.viewsWithIds);
          ImageView firstImageView = (ImageView) boundViews[1];
          View lastView = (View) boundViews[5];
          ImageView secondImageView = (ImageView) boundViews[2];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView textView = (TextView) boundViews[4];
          TextView secondTextView = (TextView) boundViews[3];
          // Argument order here is component, view, the two images, root, and then the two texts.
          NutriscoreStatusHmcEndCarrotSectionBinding binding = new NutriscoreStatusHmcEndCarrotSectionBinding(component, view, firstImageView, secondImageView, rootLayout, textView, secondTextView);
          binding.dirtyFlags = -1L;
          binding.firstImageView.setTag(null);
          binding.secondImageView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.disclaimerText.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 21: {
          if(!"layout/nutriscore_status_hmc_end_carrot_section_v2_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_hmc_end_carrot_section_v2 is invalid. Received: ", tag));
          }
          Object viewIds = NutriscoreStatusHmcEndCarrotSectionV2Binding.viewsWithIds;
          // The v2 layout maps five views, not six. Its constructor also takes the view first and
          // the component last, so case 20 cannot be copied over as is.
          Object[] boundViews = BindingViews.mapBindings(component, view, 5, null, NutriscoreStatusHmcEndCarrotSectionV2Binding.viewsWithIds);
          ImageView firstImageView = (ImageView) boundViews[1];
          ImageView secondImageView = (ImageView) boundViews[2];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView textView = (TextView) boundViews[4];
          TextView secondTextView = (TextView) boundViews[3];
          NutriscoreStatusHmcEndCarrotSectionV2Binding binding = new NutriscoreStatusHmcEndCarrotSectionV2Binding(view, firstImageView, secondImageView, textView, secondTextView, rootLayout, component);
          binding.dirtyFlags = -1L;
          binding.firstImageView.setTag(null);
          binding.secondImageView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.disclaimerText.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 22: {
          if("layout/nutriscore_status_spend_info_0".equals(tag)) {
            // Setup for this layout is left to the NutriscoreStatusSpendInfoBinding constructor.
            return new NutriscoreStatusSpendInfoBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_spend_info is invalid. Received: ", tag));
        }
        case 23: {
          if("layout/nutriscore_status_spend_info_v2_0".equals(tag)) {
            return new NutriscoreStatusSpendInfoV2Binding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_spend_info_v2 is invalid. Received: ", tag));
        }
        case 24: {
          if("layout/nutriscore_status_spend_info_wrong_profile_0".equals(tag)) {
            return new NutriscoreStatusSpendInfoWrongProfileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for nutriscore_status_spend_info_wrong_profile is invalid. Received: ", tag));
        }
        // Not reached for ids taken from layoutIds, which holds only 1 to 24; it falls through to
        // return null.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Multi-root layouts: when the layout is known, only a tag on the first view is checked, and
   * every path returns null or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // For example, "layout/nutriscore_status_banner_v2_0" yields
    // R.layout.nutriscore_status_banner_v2, while "layout/nutriscore_status_banner_v2_1" is not a
    // key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds 24 entries, one per layoutIds entry. Each key must equal the tag tested in the matching
   * getDataBinder case.
   */
  public static final class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(24);

    static {
      layoutTags.put("layout/item_nutriscore_anonymous_status_0", R.layout.item_nutriscore_anonymous_status);
      layoutTags.put("layout/item_nutriscore_anonymous_status_v2_0", R.layout.item_nutriscore_anonymous_status_v2);
      layoutTags.put("layout/item_nutriscore_disclaimer_0", R.layout.item_nutriscore_disclaimer);
      layoutTags.put("layout/item_nutriscore_enjoy_alternative_0", R.layout.item_nutriscore_enjoy_alternative);
      layoutTags.put("layout/item_nutriscore_product_0", R.layout.item_nutriscore_product);
      layoutTags.put("layout/item_nutriscore_profile_0", R.layout.item_nutriscore_profile);
      layoutTags.put("layout/item_nutriscore_profile_summary_0", R.layout.item_nutriscore_profile_summary);
      layoutTags.put("layout/item_nutriscore_status_0", R.layout.item_nutriscore_status);
      layoutTags.put("layout/item_nutriscore_status_v2_0", R.layout.item_nutriscore_status_v2);
      layoutTags.put("layout/item_nutriscore_wrong_profile_status_0", R.layout.item_nutriscore_wrong_profile_status);
      layoutTags.put("layout/item_nutriscore_wrong_profile_status_v2_0", R.layout.item_nutriscore_wrong_profile_status_v2);
      layoutTags.put("layout/nutriscore_hmc_company_section_0", R.layout.nutriscore_hmc_company_section);
      layoutTags.put("layout/nutriscore_hmc_company_section_v2_0", R.layout.nutriscore_hmc_company_section_v2);
      layoutTags.put("layout/nutriscore_money_box_section_0", R.layout.nutriscore_money_box_section);
      layoutTags.put("layout/nutriscore_money_box_section_v2_0", R.layout.nutriscore_money_box_section_v2);
      layoutTags.put("layout/nutriscore_products_header_0", R.layout.nutriscore_products_header);
      layoutTags.put("layout/nutriscore_spend_progress_section_0", R.layout.nutriscore_spend_progress_section);
      layoutTags.put("layout/nutriscore_status_banner_0", R.layout.nutriscore_status_banner);
      layoutTags.put("layout/nutriscore_status_banner_v2_0", R.layout.nutriscore_status_banner_v2);
      layoutTags.put("layout/nutriscore_status_hmc_end_carrot_section_0", R.layout.nutriscore_status_hmc_end_carrot_section);
      layoutTags.put("layout/nutriscore_status_hmc_end_carrot_section_v2_0", R.layout.nutriscore_status_hmc_end_carrot_section_v2);
      layoutTags.put("layout/nutriscore_status_spend_info_0", R.layout.nutriscore_status_spend_info);
      layoutTags.put("layout/nutriscore_status_spend_info_v2_0", R.layout.nutriscore_status_spend_info_v2);
      layoutTags.put("layout/nutriscore_status_spend_info_wrong_profile_0", R.layout.nutriscore_status_spend_info_wrong_profile);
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
