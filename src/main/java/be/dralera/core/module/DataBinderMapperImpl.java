/*
 * Turns an inflated layout root into its generated data-binding object for 22 layouts, and turns a
 * layout tag string back into its layout resource id. A static SparseIntArray maps each R.layout
 * id to a small local code. getDataBinder switches on that code and checks the root view's tag
 * string to pick the exact resource variant. It then either builds the binding or throws.
 * getLayoutId runs the reverse path through LayoutTagMap. Both tables are filled once in static
 * initializers and only read afterwards, and collectDependencies lists two further mappers
 * alongside this one.
 */
package be.dralera.core.module;

import app.adapter.MiscHelpers;

import a9.StaticHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.IncludeFormErrorBinding;
import app.binding2.ToolbarBindingImpl;
import app.binding2.TextBindingImpl;
import app.binding2.ProgressBindingImpl;
import app.binding2.ProgressContainerBindingImpl;
import app.binding2.DialogProgressBindingImpl;
import app.binding2.ItemTextBinding;
import app.binding2.SlotsListBinding;
import app.binding2.PasswordRuleBinding;
import app.binding2.FrameOnlyBinding;
import app.binding2.ErrorLoyaltyCardBindingImpl;
import app.binding2.ErrorLoyaltyBinding;
import app.binding2.RuleItemBinding;
import app.binding2.ErrorItemToolbarBindingImpl;
import app.binding2.ErrorItemToolbarButtonBindingImpl;
import app.binding2.MaintenanceCartBindingImpl;
import app.binding2.MaintenanceCartAltBindingImpl;
import app.binding2.TextPairItemBinding;
import app.binding2.LoyaltyCardBindingImpl;
import app.binding2.BarcodeCardBindingImpl;
import app.binding2.TextStateBindingImpl;
import app.binding2.LabelBindingImpl;
import app.binding2.EmptyStateBindingImpl;
import app.binding2.ProgressBarBindingImpl;
import app.binding2.LottieBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 22 with no gaps. Starting at 1 matters: SparseIntArray.get returns 0
   * for a missing key, so 0 can only mean that a layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYTIMESLOTRESERVATION = 1;

  private static final int LAYOUT_DIALOGCUSTOMPROGRESS = 2;

  private static final int LAYOUT_DIALOGPROGRESS = 3;

  private static final int LAYOUT_FRAGMENTDAYTIMESLOTS = 4;

  private static final int LAYOUT_FRAGMENTTABCONTAINER = 5;

  private static final int LAYOUT_INCLUDEFORMERROR = 6;

  private static final int LAYOUT_INCLUDEFORMERRORTOOLBAR = 7;

  private static final int LAYOUT_INCLUDEFORMMAINTENANCE = 8;

  private static final int LAYOUT_ITEMCOMMLANGUAGEDROPDOWN = 9;

  private static final int LAYOUT_ITEMCOUNTRYDROPDOWN = 10;

  private static final int LAYOUT_ITEMEMPTYOPTS = 11;

  private static final int LAYOUT_ITEMERROR = 12;

  private static final int LAYOUT_ITEMPREFIXDROPDOWN = 13;

  private static final int LAYOUT_ITEMPROGRESSBARSECTION = 14;

  private static final int LAYOUT_ITEMTITLEDROPDOWN = 15;

  private static final int LAYOUT_ITEMVALIDATIONGUESTRULE = 16;

  private static final int LAYOUT_ITEMVALIDATIONRULE = 17;

  private static final int LAYOUT_LAYOUTTOPSNACKBAR = 18;

  private static final int LAYOUT_VIEWLOYALTYCARD = 19;

  private static final int LAYOUT_VIEWLOYALTYCARDV2 = 20;

  private static final int LAYOUT_VIEWPROGRESS = 21;

  private static final int LAYOUT_VIEWPROGRESSANIMATION = 22;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* codes above. The capacity of 22
   * equals the number of puts in the static block.
   */
  public static final SparseIntArray sparseLayoutIds=new SparseIntArray(22);

  static {
    // Each layout is registered exactly once, so a lookup never meets a duplicate key; for
    // example, R.layout.dialog_progress maps to 3 (LAYOUT_DIALOGPROGRESS).
    sparseLayoutIds.put(R.layout.activity_time_slot_reservation, LAYOUT_ACTIVITYTIMESLOTRESERVATION);
    sparseLayoutIds.put(R.layout.dialog_custom_progress, LAYOUT_DIALOGCUSTOMPROGRESS);
    sparseLayoutIds.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    sparseLayoutIds.put(R.layout.fragment_day_time_slots, LAYOUT_FRAGMENTDAYTIMESLOTS);
    sparseLayoutIds.put(R.layout.fragment_tab_container, LAYOUT_FRAGMENTTABCONTAINER);
    sparseLayoutIds.put(R.layout.include_form_error, LAYOUT_INCLUDEFORMERROR);
    sparseLayoutIds.put(R.layout.include_form_error_toolbar, LAYOUT_INCLUDEFORMERRORTOOLBAR);
    sparseLayoutIds.put(R.layout.include_form_maintenance, LAYOUT_INCLUDEFORMMAINTENANCE);
    sparseLayoutIds.put(R.layout.item_comm_language_dropdown, LAYOUT_ITEMCOMMLANGUAGEDROPDOWN);
    sparseLayoutIds.put(R.layout.item_country_dropdown, LAYOUT_ITEMCOUNTRYDROPDOWN);
    sparseLayoutIds.put(R.layout.item_empty_opts, LAYOUT_ITEMEMPTYOPTS);
    sparseLayoutIds.put(R.layout.item_error, LAYOUT_ITEMERROR);
    sparseLayoutIds.put(R.layout.item_prefix_dropdown, LAYOUT_ITEMPREFIXDROPDOWN);
    sparseLayoutIds.put(R.layout.item_progress_bar_section, LAYOUT_ITEMPROGRESSBARSECTION);
    sparseLayoutIds.put(R.layout.item_title_dropdown, LAYOUT_ITEMTITLEDROPDOWN);
    sparseLayoutIds.put(R.layout.item_validation_guest_rule, LAYOUT_ITEMVALIDATIONGUESTRULE);
    sparseLayoutIds.put(R.layout.item_validation_rule, LAYOUT_ITEMVALIDATIONRULE);
    sparseLayoutIds.put(R.layout.layout_top_snackbar, LAYOUT_LAYOUTTOPSNACKBAR);
    sparseLayoutIds.put(R.layout.view_loyalty_card, LAYOUT_VIEWLOYALTYCARD);
    sparseLayoutIds.put(R.layout.view_loyalty_card_v2, LAYOUT_VIEWLOYALTYCARDV2);
    sparseLayoutIds.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    sparseLayoutIds.put(R.layout.view_progress_animation, LAYOUT_VIEWPROGRESSANIMATION);
  }

  /**
   * Builds a fresh two-element list on every call: the library's base-adapters mapper and the
   * be.dralera.tools.binding mapper. The initial capacity of 2 matches those two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId to a local code first and only then reads the view's tag. The tag must equal
   * the string written for that layout, such as "layout/dialog_progress_0", or its
   * "layout-sw600dp/" variant where one exists. An unknown layoutId returns null without touching
   * the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    // A result of 0 comes from a layoutId missing from sparseLayoutIds, and control drops straight
    // to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails before the switch with a plain RuntimeException. A tag that is present
      // but unexpected fails later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one or
      // reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTIMESLOTRESERVATION: {
          if ("layout/activity_time_slot_reservation_0".equals(tag)) {
            Object viewIds = ToolbarBindingImpl.idToViewMap;
            // mapBindings fills an array of 4 slots, and the casts below depend on its index
            // order: 0 is the CoordinatorLayout root, 1 the AppBarLayout, 2 the Toolbar and 3 the
            // FrameLayout. The count passed must cover the highest index read.
            Object[] boundViews = BindingViews.mapBindings(component, view, 4, null, ToolbarBindingImpl.idToViewMap);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
            AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
            FrameLayout frameLayout = (FrameLayout) boundViews[3];
            Toolbar toolbar = (Toolbar) boundViews[2];
            ToolbarBindingImpl binding = new ToolbarBindingImpl(view, toolbar, coordinatorLayout, appBarLayout, component);
            // A value of -1L sets all 64 bits of the flag word before invalidateAll runs.
            binding.dirtyFlags = -1L;
            // The plain tag held the layout marker string only for the check above. It is cleared
            // here, and the binding is then stored under the separate keyed tag R.id.dataBinding,
            // which this step leaves untouched.
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // MiscHelpers.concat gets the fixed prefix and the tag that was actually received, so a
          // wrong layout variant can be seen in the message.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_time_slot_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCUSTOMPROGRESS: {
          if ("layout/dialog_custom_progress_0".equals(tag)) {
            // Several layouts hand the whole view to the binding's own constructor. Constructor
            // argument order differs between binding classes, (view, component) here versus
            // (component, view, ...) in the mapped cases, so check each class before editing a
            // case.
            return new ProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for dialog_custom_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for dialog_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDAYTIMESLOTS: {
          if ("layout/fragment_day_time_slots_0".equals(tag)) {
            Object viewIds = SlotsListBinding.viewIdMap;
            // The two slots are 0 for the CoordinatorLayout root and 1 for the RecyclerView.
            Object[] boundViews = BindingViews.mapBindings(component, view, 2, null, SlotsListBinding.viewIdMap);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
            RecyclerView recyclerView = (RecyclerView) boundViews[1];
            SlotsListBinding binding = new SlotsListBinding(component, view, coordinatorLayout, recyclerView);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_day_time_slots is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABCONTAINER: {
          if ("layout/fragment_tab_container_0".equals(tag)) {
            // With a count of 1 and no id map, only slot 0 is read and cast to FrameLayout.
            FrameLayout frameLayout = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            FrameOnlyBinding binding = new FrameOnlyBinding(component, view, frameLayout);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_tab_container is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEFORMERROR: {
          // This layout has two resource variants, told apart only by the tag prefix.
          // "layout-sw600dp/" selects the smallest-width-600dp resource folder and
          // ErrorLoyaltyCardBindingImpl, while the plain "layout/" tag selects
          // ErrorLoyaltyBinding.
          if ("layout-sw600dp/include_form_error_0".equals(tag)) {
            return new ErrorLoyaltyCardBindingImpl(view, component);
          }
          if ("layout/include_form_error_0".equals(tag)) {
            return new ErrorLoyaltyBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for include_form_error is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEFORMERRORTOOLBAR: {
          // The sw600dp tag yields ErrorItemToolbarBindingImpl and the default tag yields
          // ErrorItemToolbarButtonBindingImpl; any other tag throws.
          if ("layout-sw600dp/include_form_error_toolbar_0".equals(tag)) {
            return new ErrorItemToolbarBindingImpl(view, component);
          }
          if ("layout/include_form_error_toolbar_0".equals(tag)) {
            return new ErrorItemToolbarButtonBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for include_form_error_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDEFORMMAINTENANCE: {
          // Here the default tag is tested before the sw600dp one, unlike the two cases above.
          // Both are exact string matches on distinct strings, so the order of the checks does not
          // change the result.
          if ("layout/include_form_maintenance_0".equals(tag)) {
            return new MaintenanceCartBindingImpl(view, component);
          }
          if ("layout-sw600dp/include_form_maintenance_0".equals(tag)) {
            return new MaintenanceCartAltBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for include_form_maintenance is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMMLANGUAGEDROPDOWN: {
          if ("layout/item_comm_language_dropdown_0".equals(tag)) {
            // A single slot holds the TextView at index 0.
            TextView textView = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            TextStateBindingImpl binding = new TextStateBindingImpl(component, view, textView);
            // This binding class names its flag field mDirtyFlags, whereas the earlier cases use
            // dirtyFlags. The field name follows each binding class.
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_comm_language_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUNTRYDROPDOWN: {
          if ("layout/item_country_dropdown_0".equals(tag)) {
            return new LabelBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_country_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYOPTS: {
          if ("layout/item_empty_opts_0".equals(tag)) {
            Object viewIds = EmptyStateBindingImpl.sViewsWithIds;
            // The three slots are 0 for the ConstraintLayout root, 1 for the ImageView and 2 for
            // the TextView; the casts must keep this index order.
            Object[] boundViews = BindingViews.mapBindings(component, view, 3, null, EmptyStateBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[1];
            TextView textView = (TextView) boundViews[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            EmptyStateBindingImpl binding = new EmptyStateBindingImpl(view, constraintLayout, component);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty_opts is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMERROR: {
          if ("layout/item_error_0".equals(tag)) {
            return new IncludeFormErrorBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_error is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPREFIXDROPDOWN: {
          if ("layout/item_prefix_dropdown_0".equals(tag)) {
            return new TextBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_prefix_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROGRESSBARSECTION: {
          if ("layout/item_progress_bar_section_0".equals(tag)) {
            return new ProgressContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_progress_bar_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTITLEDROPDOWN: {
          if ("layout/item_title_dropdown_0".equals(tag)) {
            return new ItemTextBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_title_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALIDATIONGUESTRULE: {
          if ("layout/item_validation_guest_rule_0".equals(tag)) {
            return new PasswordRuleBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_validation_guest_rule is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALIDATIONRULE: {
          if ("layout/item_validation_rule_0".equals(tag)) {
            return new RuleItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_validation_rule is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOPSNACKBAR: {
          if ("layout/layout_top_snackbar_0".equals(tag)) {
            // No id map is passed here. Slot 0 is the ConstraintLayout root, and slots 1 and 2 are
            // TextViews.
            Object[] boundViews = BindingViews.mapBindings(component, view, 3, null, null);
            TextView secondTextView = (TextView) boundViews[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
            TextView firstTextView = (TextView) boundViews[1];
            // The constructor takes the view from index 2 before the one from index 1, so swapping
            // these arguments would swap the two text views.
            TextPairItemBinding binding = new TextPairItemBinding(view, secondTextView, firstTextView, constraintLayout, component);
            binding.dirtyFlags = -1L;
            // Unlike the other cases, this one also clears the plain tags of the two TextViews at
            // indices 1 and 2, in addition to the root's tag.
            view.setTag(null);
            ((View) boundViews[1]).setTag(null);
            ((View) boundViews[2]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_top_snackbar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOYALTYCARD: {
          if ("layout/view_loyalty_card_0".equals(tag)) {
            return new LoyaltyCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_loyalty_card is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOYALTYCARDV2: {
          if ("layout/view_loyalty_card_v2_0".equals(tag)) {
            return new BarcodeCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_loyalty_card_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ProgressBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPROGRESSANIMATION: {
          if ("layout/view_progress_animation_0".equals(tag)) {
            // The single slot 0 is cast to LottieAnimationView before it is passed to
            // LottieBindingImpl.
            LottieAnimationView animationView = (LottieAnimationView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            LottieBindingImpl binding = new LottieBindingImpl(component, view, animationView);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_progress_animation is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is missing from sparseLayoutIds, because every known code returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Handles a layout that is split across several root views. An empty array returns null at once.
   * For a known layout, only views[0] is checked for a tag, and a null tag throws. Every call that
   * doesn't throw returns null, so none of the 22 layouts gets a binding through this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int id = sparseLayoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id, returning 0 for a null tag or an unknown tag.
   * For example, "layout/view_progress_0" returns R.layout.view_progress.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and the ternary maps that null to 0 instead of
    // unboxing it.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in its own nested class, so the table is filled when LayoutTagMap is first
   * used, normally through getLayoutId, not when the outer class loads.
   */
  public static final class LayoutTagMap {

    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. 25 tag strings appear below: 19 direct puts plus two in each of the three putTwoEntries
     * calls.
     */
    public static final HashMap<String, Integer> layoutTagIds=new HashMap<String, Integer>(25);

    static {
      layoutTagIds.put("layout/activity_time_slot_reservation_0", R.layout.activity_time_slot_reservation);
      layoutTagIds.put("layout/dialog_custom_progress_0", R.layout.dialog_custom_progress);
      layoutTagIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
      layoutTagIds.put("layout/fragment_day_time_slots_0", R.layout.fragment_day_time_slots);
      layoutTagIds.put("layout/fragment_tab_container_0", R.layout.fragment_tab_container);
      // The resource id is read once and passed in twice, paired with the sw600dp tag and then the
      // default tag. Both variant tags of include_form_error therefore lead to the same layout id.
      int includeFormError = R.layout.include_form_error;
      StaticHelpers.INSTANCE.putTwoEntries(includeFormError, layoutTagIds, "layout-sw600dp/include_form_error_0", includeFormError,
          "layout/include_form_error_0");
      int includeFormErrorToolbar = R.layout.include_form_error_toolbar;
      // Same pattern for include_form_error_toolbar: both the sw600dp tag and the default tag are
      // given the same resource id.
      StaticHelpers.INSTANCE.putTwoEntries(includeFormErrorToolbar, layoutTagIds, "layout-sw600dp/include_form_error_toolbar_0",
          includeFormErrorToolbar, "layout/include_form_error_toolbar_0");
      int includeFormMaintenance = R.layout.include_form_maintenance;
      // The tag order here is default first, then sw600dp, which mirrors the check order in the
      // LAYOUT_INCLUDEFORMMAINTENANCE case. Both strings still name the same resource id.
      StaticHelpers.INSTANCE.putTwoEntries(includeFormMaintenance, layoutTagIds, "layout/include_form_maintenance_0", includeFormMaintenance,
          "layout-sw600dp/include_form_maintenance_0");
      layoutTagIds.put("layout/item_comm_language_dropdown_0", R.layout.item_comm_language_dropdown);
      layoutTagIds.put("layout/item_country_dropdown_0", R.layout.item_country_dropdown);
      layoutTagIds.put("layout/item_empty_opts_0", R.layout.item_empty_opts);
      layoutTagIds.put("layout/item_error_0", R.layout.item_error);
      layoutTagIds.put("layout/item_prefix_dropdown_0", R.layout.item_prefix_dropdown);
      layoutTagIds.put("layout/item_progress_bar_section_0", R.layout.item_progress_bar_section);
      layoutTagIds.put("layout/item_title_dropdown_0", R.layout.item_title_dropdown);
      layoutTagIds.put("layout/item_validation_guest_rule_0", R.layout.item_validation_guest_rule);
      layoutTagIds.put("layout/item_validation_rule_0", R.layout.item_validation_rule);
      layoutTagIds.put("layout/layout_top_snackbar_0", R.layout.layout_top_snackbar);
      layoutTagIds.put("layout/view_loyalty_card_0", R.layout.view_loyalty_card);
      layoutTagIds.put("layout/view_loyalty_card_v2_0", R.layout.view_loyalty_card_v2);
      layoutTagIds.put("layout/view_progress_0", R.layout.view_progress);
      // This is the last entry. Each single-variant layout has one plain "layout/<name>_0" tag,
      // and it matches the string tested in its getDataBinder case.
      layoutTagIds.put("layout/view_progress_animation_0", R.layout.view_progress_animation);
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
