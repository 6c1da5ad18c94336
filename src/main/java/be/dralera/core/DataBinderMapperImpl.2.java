package be.dralera.core;

import app.adapter.MiscHelpers;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import bindings.AccountCheckboxSectionBinding;
import bindings.AccountDetailsAddressBinding;
import app.ui.binding2.AccountDetailsBinding;
import app.ui.binding2.AccountDetailsContactBinding;
import bindings.AccountDetailsProfileBinding;
import app.ui.binding2.ActivityAdditionalDetailsBinding;
import app.ui.binding2.ActivityForgotPasswordBinding;
import app.ui.binding2.ActivityProductNutritionBinding;
import app.ui.binding2.ActivityCalnoRoBinding;
import app.ui.binding2.AddCardFormBinding;
import app.ui.binding2.AdditionalDetailsBinding;
import app.ui.binding2.AddressCountryBinding;
import app.ui.binding2.AddressListBinding;
import app.ui.binding2.AlternativeProductBinding;
import app.ui.binding2.AlternativeProductBinding2;
import app.ui.binding2.AlternativeProductsBinding;
import app.ui.binding2.AppBarContentBinding;
import app.ui.binding2.AppBarToolbarBinding;
import app.ui.binding2.AreaSelectionBinding;
import app.ui.binding2.BottomNavigationBinding;
import app.ui.binding2.CartSearchFragmentBinding;
import app.ui.binding2.CityFieldBinding;
import app.ui.binding2.CompleteMyProfileBannerBinding;
import app.ui.binding2.CoordinatorToolbarBinding4;
import app.ui.binding2.DeliveryOptionsBinding;
import app.ui.binding2.DetailsToolbarBinding;
import app.ui.binding2.CyvaViaBindingImpl;
import app.ui.binding2.EmptyContainerBinding;
import app.ui.binding2.FragmentAllergensBinding;
import app.ui.binding2.FragmentContainerBinding;
import app.ui.binding2.FrameBinding3;
import app.ui.binding2.FrameBinding5;
import app.ui.binding2.FrameContainerBinding;
import app.ui.binding2.FrameContainerBinding2;
import app.ui.binding2.FreeGiftPopupBinding;
import app.ui.binding2.GroupBinding;
import app.ui.binding2.InputFieldBinding;
import app.ui.binding2.ManageAddressBinding2;
import app.ui.binding2.ManageAddressBinding3;
import app.ui.binding2.PostcodeBinding;
import app.ui.binding2.ScannerToolbarBinding;
import app.ui.binding2.ShimmerFrameBinding;
import app.ui.binding2.SimpleFrameBinding;
import app.ui.binding2.SimpleFrameBindingImpl;
import app.ui.binding2.SortAndFilterBinding;
import app.ui.binding2.SplashScreenBinding2;
import app.ui.binding2.SwitchFormBinding;
import app.ui.binding2.TabsBinding;
import app.ui.binding2.ToolbarAddressBinding;
import app.ui.binding2.ToolbarContainerBinding;
import app.ui.binding2.ToolbarContainerBinding2;
import app.ui.binding2.ToolbarCoordinatorBinding;
import app.ui.binding2.ToolbarFrameBinding;
import app.ui.binding2.ToolbarLoginBinding;

/**
 * Maps a layout id to the binding for that layout. Each case first checks that the root view's tag
 * names the expected layout, then builds the binding from the views found under that root. Ids run
 * from 1 to 50, and any other id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The tag must equal "layout/<name>_0" exactly. A null or mismatched tag throws
   * IllegalArgumentException, with the received tag in the message, before any view is cast. This
   * keeps a view inflated from another layout away from the casts below, where it would fail with
   * ClassCastException or pick up the wrong views.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Case ids follow the alphabetical order of the layout names, from
    // account_details_checkbox_layout at 1 to fragment_browse_categories at 50. Each case's id,
    // tag string and binding class must stay in step.
    switch(layoutId) {
    case 1:
      {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/account_details_checkbox_layout_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for account_details_checkbox_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This binding takes an array of root views. Here the array only ever holds the one view
        // passed in.
        View[] views = {view};
        return new SwitchFormBinding(bindingComponent, views);
      }
    case 2:
      {
        if (!"layout/activity_account_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_account_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DetailsToolbarBinding.sViewsWithIds;
        // The count is the number of tracked views, root included: 5 here gives slots 0 to 4, with
        // the root always at slot 0. There are no included layouts, so the includes argument is
        // null.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, DetailsToolbarBinding.sViewsWithIds);
        // Each slot index is fixed by the layout, so every cast must match the view type at its
        // index or it throws ClassCastException. Slots are not read in index order here: the
        // toolbar is at 1 and the title at 2.
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[4];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ImageButton imageButton = (ImageButton) boundViews[3];
        TextView titleView = (TextView) boundViews[2];
        DetailsToolbarBinding binding = new DetailsToolbarBinding(bindingComponent, view, rootLayout, toolbar, imageButton, titleView);
        // -1L sets all 64 bits, so every flag starts dirty and the first rebind evaluates every
        // expression.
        binding.dirtyFlags = -1L;
        // Clears the plain tag on the root, which held the "layout/..._0" marker checked above.
        // The keyed tag set next lives in a separate slot, so clearing this one leaves it intact.
        binding.rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding key lets it be fetched back from the
        // root view later. It is stored only after the binding is fully built.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        // Runs last, once fields, flags and tags are in place, so the scheduled rebind sees a
        // complete binding.
        binding.invalidateAll();
        return binding;
      }
    case 3:
      {
        if (!"layout/activity_add_payment_card_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_add_payment_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarFrameBinding.sViewsWithIds;
        // Three slots: root at 0, toolbar at 1, container at 2. The same layout of slots recurs in
        // the other toolbar cases below.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarFrameBinding.sViewsWithIds);
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarFrameBinding binding = new ToolbarFrameBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 4:
      {
        if (!"layout/activity_additional_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_additional_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAdditionalDetailsBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityAdditionalDetailsBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityAdditionalDetailsBinding binding = new ActivityAdditionalDetailsBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 5:
      {
        if (!"layout/activity_address_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_address is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarAddressBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarAddressBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarAddressBinding binding = new ToolbarAddressBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 6:
      {
        if (!"layout/activity_address_container_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_address_container is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarContainerBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ToolbarContainerBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[4];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ImageButton imageButton = (ImageButton) boundViews[3];
        TextView titleView = (TextView) boundViews[2];
        ToolbarContainerBinding binding = new ToolbarContainerBinding(bindingComponent, view, rootLayout, toolbar, imageButton, titleView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 7:
      {
        if (!"layout/activity_allergens_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_allergens is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarCoordinatorBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarCoordinatorBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarCoordinatorBinding binding = new ToolbarCoordinatorBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 8:
      if (!"layout/activity_alternative_products_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_alternative_products is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // Only the tag is checked here. Everything else is left to this binding's constructor, which
      // takes the view first and the component second, the reverse of the component-first
      // constructors in the other cases.
      return new AlternativeProductBinding2(view, bindingComponent);
    case 9:
      {
        if (!"layout/activity_cart_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_cart is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A count of 1, with no include table and no id table, tracks only the root, so the result
        // has a single slot at index 0.
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameBinding3 binding = new FrameBinding3(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 10:
      {
        if (!"layout/activity_change_email_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_change_email is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CoordinatorToolbarBinding4.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CoordinatorToolbarBinding4.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        // Unlike the other toolbar bindings, this constructor also receives the container from
        // slot 2.
        CoordinatorToolbarBinding4 binding = new CoordinatorToolbarBinding4(bindingComponent, view, rootLayout, container, toolbar);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) binding.rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 11:
      {
        if (!"layout/activity_consent_cookie_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_consent_cookie is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        ShimmerFrameBinding binding = new ShimmerFrameBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 12:
      {
        if (!"layout/activity_create_account_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_create_account is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TabsBinding.sViewsWithIds;
        // Four slots: root at 0, tab layout at 1, view pager at 2, toolbar at 3. The constructor
        // takes them as root, tabs, toolbar, pager, which is not index order.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, TabsBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        TabLayout tabLayout = (TabLayout) boundViews[1];
        Toolbar toolbar = (Toolbar) boundViews[3];
        ViewPager viewPager = (ViewPager) boundViews[2];
        TabsBinding binding = new TabsBinding(bindingComponent, view, rootLayout, tabLayout, toolbar, viewPager);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // The tab layout and view pager have their plain tags cleared too, not just the root.
        binding.tabLayout.setTag(null);
        binding.viewPager.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 13:
      {
        if (!"layout/activity_email_comm_prefs_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_email_comm_prefs is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CyvaViaBindingImpl.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, CyvaViaBindingImpl.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // The arguments go in the order view, toolbar, root, component, unlike the component-first
        // constructors elsewhere.
        CyvaViaBindingImpl binding = new CyvaViaBindingImpl(view, toolbar, rootLayout, bindingComponent);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 14:
      {
        if (!"layout/activity_email_verification_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_email_verification is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameContainerBinding binding = new FrameContainerBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 15:
      {
        if (!"layout/activity_fast_delivery_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_fast_delivery_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AppBarToolbarBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, AppBarToolbarBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // Same argument order as the email preferences binding: view, toolbar, root, component.
        AppBarToolbarBinding binding = new AppBarToolbarBinding(view, toolbar, rootLayout, bindingComponent);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 16:
      {
        if (!"layout/activity_find_alternatives_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_find_alternatives is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        SimpleFrameBinding binding = new SimpleFrameBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 17:
      {
        if (!"layout/activity_force_password_change_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_force_password_change is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentContainerBinding.sViewsWithIds;
        // Two slots: root at 0, container at 1. Only the root reaches the constructor.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, FragmentContainerBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[1];
        FragmentContainerBinding binding = new FragmentContainerBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 18:
      {
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_forgot_password is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityForgotPasswordBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ActivityForgotPasswordBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[1];
        ActivityForgotPasswordBinding binding = new ActivityForgotPasswordBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 19:
      {
        if (!"layout/activity_freegift_choice_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_freegift_choice is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AppBarContentBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, AppBarContentBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        AppBarContentBinding binding = new AppBarContentBinding(view, toolbar, rootLayout, bindingComponent);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 20:
      {
        if (!"layout/activity_home_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_home is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BottomNavigationBinding.sViewsWithIds;
        // Three slots: a LinearLayout root at 0, the bottom navigation at 1 and a
        // CoordinatorLayout at 2. Tags are cleared only on the root and the bottom navigation.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, BottomNavigationBinding.sViewsWithIds);
        LinearLayout rootLayout = (LinearLayout) boundViews[0];
        BottomNavigationView bottomNavigation = (BottomNavigationView) boundViews[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[2];
        BottomNavigationBinding binding = new BottomNavigationBinding(bindingComponent, view, rootLayout, bottomNavigation, coordinatorLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.bottomNavigation.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 21:
      {
        if (!"layout/activity_login_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_login is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarLoginBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarLoginBinding.sViewsWithIds);
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarLoginBinding binding = new ToolbarLoginBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 22:
      {
        if (!"layout/activity_my_loyalty_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_my_loyalty is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        GroupBinding binding = new GroupBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        ((FrameLayout) binding.rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 23:
      {
        if (!"layout/activity_other_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_other_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarContainerBinding2.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarContainerBinding2.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarContainerBinding2 binding = new ToolbarContainerBinding2(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 24:
      {
        if (!"layout/activity_product_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_product_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameBinding5 binding = new FrameBinding5(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 25:
      {
        if (!"layout/activity_product_nutrition_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_product_nutrition is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityProductNutritionBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityProductNutritionBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityProductNutritionBinding binding = new ActivityProductNutritionBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 26:
      {
        if (!"layout/activity_related_products_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_related_products is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        SimpleFrameBindingImpl binding = new SimpleFrameBindingImpl(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 27:
      {
        if (!"layout/activity_scanner_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_scanner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ScannerToolbarBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ScannerToolbarBinding.sViewsWithIds);
        LinearLayout rootLayout = (LinearLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ScannerToolbarBinding binding = new ScannerToolbarBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 28:
      if (!"layout/activity_sort_and_filter_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_sort_and_filter is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // Like the activity_alternative_products case, only the tag is checked before the
      // constructor runs, with the view first and the component second.
      return new SortAndFilterBinding(view, bindingComponent);
    case 29:
      if (!"layout/activity_splash_screen_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_splash_screen is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new SplashScreenBinding2(view, bindingComponent);
    case 30:
      {
        if (!"layout/activity_usp_screen_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_usp_screen is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DeliveryOptionsBinding.sViewsWithIds;
        // 21 slots, indices 0 to 20: root at 0, app bar at 1, toolbar at 2. Three groups then
        // repeat the pattern card, image, title, barrier, list, end image, starting at 3, 9 and
        // 15. For example, the second card is at 9 and its list at 13.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 21, null, DeliveryOptionsBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        Barrier thirdBarrier = (Barrier) boundViews[18];
        Barrier secondBarrier = (Barrier) boundViews[12];
        Barrier firstBarrier = (Barrier) boundViews[6];
        MaterialCardView thirdCard = (MaterialCardView) boundViews[15];
        ImageView thirdImage = (ImageView) boundViews[16];
        RecyclerView thirdList = (RecyclerView) boundViews[19];
        ImageView thirdEndImage = (ImageView) boundViews[20];
        TextView thirdTitle = (TextView) boundViews[17];
        ImageView firstImage = (ImageView) boundViews[4];
        TextView firstTitle = (TextView) boundViews[5];
        MaterialCardView firstCard = (MaterialCardView) boundViews[3];
        RecyclerView firstList = (RecyclerView) boundViews[7];
        MaterialCardView secondCard = (MaterialCardView) boundViews[9];
        ImageView secondImage = (ImageView) boundViews[10];
        RecyclerView secondList = (RecyclerView) boundViews[13];
        ImageView secondEndImage = (ImageView) boundViews[14];
        TextView secondTitle = (TextView) boundViews[11];
        ImageView firstEndImage = (ImageView) boundViews[8];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // Only the root, the three cards, their lists and the toolbar reach the binding. The order
        // is third, first, then second group.
        DeliveryOptionsBinding binding = new DeliveryOptionsBinding(bindingComponent, view, rootLayout, thirdCard, thirdList, firstCard, firstList, secondCard, secondList, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 31:
      {
        if (!"layout/activity_utilisation_advice_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_utilisation_advice is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityCalnoRoBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityCalnoRoBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityCalnoRoBinding binding = new ActivityCalnoRoBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 32:
      {
        if (!"layout/activity_zoom_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_zoom is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameContainerBinding2 binding = new FrameContainerBinding2(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 33:
      if (!"layout/address_form_add_or_edit_flow_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_add_or_edit_flow is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // From here the address form cases only check the tag, and each binding's constructor does
      // the rest, again with the view first and the component second.
      return new PostcodeBinding(view, bindingComponent);
    case 34:
      if (!"layout/address_form_request_loyalty_card_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_request_loyalty_card is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CityFieldBinding(view, bindingComponent);
    case 35:
      if (!"layout/address_form_tsrj_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_tsrj is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new InputFieldBinding(view, bindingComponent);
    case 36:
      {
        if (!"layout/areas_additional_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for areas_additional_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        EmptyContainerBinding binding = new EmptyContainerBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 37:
      if (!"layout/baldr_address_form_add_or_edit_flow_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for baldr_address_form_add_or_edit_flow is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AreaSelectionBinding(view, bindingComponent);
    case 38:
      if (!"layout/complete_my_profile_banner_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for complete_my_profile_banner is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CompleteMyProfileBannerBinding(view, bindingComponent);
    case 39:
      if (!"layout/country_dropdown_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for country_dropdown is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddressCountryBinding(view, bindingComponent);
    case 40:
      {
        if (!"layout/dialog_free_gift_popup_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for dialog_free_gift_popup is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeGiftPopupBinding.sViewsWithIds;
        // Seven slots, 0 to 6: title at 1, message at 2, card at 3, button at 4, content at 5,
        // image at 6. The title and message have their tags cleared along with the root.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, FreeGiftPopupBinding.sViewsWithIds);
        ConstraintLayout contentLayout = (ConstraintLayout) boundViews[5];
        AppCompatImageView imageView = (AppCompatImageView) boundViews[6];
        Button button = (Button) boundViews[4];
        CardView cardView = (CardView) boundViews[3];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        TextView messageText = (TextView) boundViews[2];
        TextView titleText = (TextView) boundViews[1];
        FreeGiftPopupBinding binding = new FreeGiftPopupBinding(bindingComponent, view, contentLayout, button, rootLayout, messageText, titleText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.messageText.setTag(null);
        binding.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 41:
      {
        if (!"layout/fragment_account_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for fragment_account_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = AccountDetailsBinding.sIncludes;
        // Ten slots, 0 to 9, with a non-null include table. Slots 3 to 6 hold the bindings of
        // included layouts rather than views, and slot 0 is a NestedScrollView rather than a frame
        // or coordinator.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 10, AccountDetailsBinding.sIncludes, AccountDetailsBinding.sViewsWithIds);
        AccountCheckboxSectionBinding checkboxSection = (AccountCheckboxSectionBinding) boundViews[6];
        AccountDetailsContactBinding contactSection = (AccountDetailsContactBinding) boundViews[4];
        AccountDetailsProfileBinding profileSection = (AccountDetailsProfileBinding) boundViews[3];
        TextView infoText = (TextView) boundViews[9];
        TextView headerText = (TextView) boundViews[2];
        ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
        TextView labelText = (TextView) boundViews[8];
        AccountDetailsAddressBinding addressSection = (AccountDetailsAddressBinding) boundViews[5];
        TextView noteText = (TextView) boundViews[7];
        NestedScrollView scrollView = (NestedScrollView) boundViews[0];
        AccountDetailsBinding binding = new AccountDetailsBinding(bindingComponent, view, checkboxSection, contactSection, profileSection, headerText, contentLayout, addressSection, scrollView);
        binding.dirtyFlags = -1L;
        // Included layouts point back to the binding that contains them
        ViewDataBinding checkboxBinding = binding.checkboxSection;
        // An included binding may be null, so each one is checked before it is linked. The same
        // check repeats for the contact, profile and address sections.
        if (checkboxBinding != null) {
          checkboxBinding.mContainingBinding = binding;
        }
        ViewDataBinding contactBinding = binding.contactSection;
        if (contactBinding != null) {
          contactBinding.mContainingBinding = binding;
        }
        ViewDataBinding profileBinding = binding.profileSection;
        if (profileBinding != null) {
          profileBinding.mContainingBinding = binding;
        }
        // Tags are cleared on the header, the content layout and the scroll view. Included
        // sections are handled by linking instead.
        binding.headerText.setTag(null);
        binding.contentLayout.setTag(null);
        ViewDataBinding addressBinding = binding.addressSection;
        if (addressBinding != null) {
          addressBinding.mContainingBinding = binding;
        }
        binding.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 42:
      if (!"layout/fragment_add_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new ManageAddressBinding2(view, bindingComponent);
    case 43:
      if (!"layout/fragment_add_baldr_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_baldr_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new ManageAddressBinding3(view, bindingComponent);
    case 44:
      if (!"layout/fragment_add_payment_card_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_payment_card is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddCardFormBinding(view, bindingComponent);
    case 45:
      if (!"layout/fragment_additional_details_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_additional_details is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AdditionalDetailsBinding(view, bindingComponent);
    case 46:
      if (!"layout/fragment_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddressListBinding(view, bindingComponent);
    case 47:
      {
        if (!"layout/fragment_allergens_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for fragment_allergens is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAllergensBinding.sViewsWithIds;
        // Two slots: root at 0, RecyclerView at 1. The constructor takes them as view, root, list,
        // component.
        Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, FragmentAllergensBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[1];
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FragmentAllergensBinding binding = new FragmentAllergensBinding(view, rootLayout, recyclerView, bindingComponent);
        binding.dirtyFlags = -1L;
        // This binding exposes its root as boundView rather than rootLayout, so boundView is the
        // tag cleared here.
        binding.boundView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 48:
      if (!"layout/fragment_alternative_container_bottom_sheet_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_alternative_container_bottom_sheet is invalid. Received: ",
            tag);
        throw new IllegalArgumentException(message);
      }
      return new AlternativeProductBinding(view, bindingComponent);
    case 49:
      if (!"layout/fragment_alternative_products_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_alternative_products is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AlternativeProductsBinding(view, bindingComponent);
    case 50:
      if (!"layout/fragment_browse_categories_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_browse_categories is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CartSearchFragmentBinding(view, bindingComponent);
    }
    // Any id outside 1 to 50 falls through to null rather than throwing, so callers must handle a
    // null binding.
    return null;
  }
}
