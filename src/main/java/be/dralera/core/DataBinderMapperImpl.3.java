package be.dralera.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MiscHelpers;
import includes.CategoryListIncludeBinding;
import includes.ProductPanelIncludeBinding;
import includes.ProductScreenIncludeBinding;
import app.ui.binding2.AccountSettingsBindingImpl;
import app.ui.binding2.AppBarAlternativeListBinding;
import app.ui.binding2.AlternativeListBinding;
import app.ui.binding2.CartFragmentBinding;
import app.ui.binding2.CartFragmentBinding2;
import app.ui.binding2.ChangeEmailBinding;
import app.ui.binding2.ChangePasswordBinding2;
import app.ui.binding2.CheckoutDeliveryBinding;
import app.ui.binding2.JalreNoBindingImpl;
import app.ui.binding2.ContactFormBinding;
import app.ui.binding2.CookieConsentBinding;
import app.ui.binding2.CreatePersonalAccountBinding;
import app.ui.binding2.ForgetPasswordBindingImpl;
import app.ui.binding2.FacetListBinding;
import app.ui.binding2.FragmentEditAddressBinding;
import app.ui.binding2.FragmentEmailAddingBinding;
import app.ui.binding2.FragmentHealthBinding;
import app.ui.binding2.FragmentHelpAndSupportBinding;
import app.ui.binding2.FragmentMyPaymentCardsBinding;
import app.ui.binding2.FragmentNutriscoreAlternativesBinding;
import app.ui.binding2.FragmentProductsSearchBinding;
import app.ui.binding2.EmailVerificationBinding;
import app.ui.binding2.GuestCheckoutBindingImpl;
import app.ui.binding2.HistoricOrdersBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.ItemListBinding;
import app.ui.binding2.LoginFormBinding2;
import app.ui.binding2.LoginTextBindingImpl;
import app.ui.binding2.LoyaltyBindingImpl;
import app.ui.binding2.LoyaltyCardFormBinding;
import app.ui.binding2.LoyaltyCardRequestBindingImpl;
import app.ui.binding2.LoyaltyLinkCardBindingImpl;
import app.ui.binding2.ManageAddressBinding;
import app.ui.binding2.MissingProductBinding;
import app.ui.binding2.NutriScoreProfileBinding;
import app.ui.binding2.NutritionBindingImpl;
import app.ui.binding2.OrdersBindingImpl;
import app.ui.binding2.PointsRangeOfferBinding;
import app.ui.binding2.ProductDetailsBinding3;
import bindings.ProductDetailsContentBinding;
import bindings.ProductDetailsIncludeBinding;
import app.ui.binding2.ProductListBinding;
import app.ui.binding2.ProductOfferBinding;
import app.ui.binding2.ProgressListBinding;
import app.ui.binding2.RecyclerAppBarBinding;
import app.ui.binding2.RecyclerToolbarBindingImpl;
import app.ui.binding2.RelatedProductsBinding;
import app.ui.binding2.SentMailNotificationBinding;
import app.ui.binding2.ShopListingBinding;
import app.ui.binding2.WebViewBinding2;
import app.ui.binding2.WebViewBinding3;

import be.dralera.core.view.ProductDetailsParentRecyclerView;
import be.dralera.core.view.cart.CartView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All lookups go through the static bindingForLayout, so no instance state is involved in choosing
 * a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout id and the tag of its root view to the matching binding for a run of fragment
    // layouts. Included layouts get their "p" field pointed at the binding that contains them.
    public static ViewDataBinding bindingForLayout(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Only layout ids 51 to 100 are handled. An id outside that range reaches the final return
        // null. An id inside it with a wrong tag throws instead, so null and an exception mean
        // different failures.
        switch (layoutId) {
            case 51 :{
                // The tag is compared as the receiver's equals argument, so a null tag is simply
                // unequal and ends in the exception below, not a NullPointerException. The _0
                // suffix must match exactly; any other suffix for the same layout is rejected.
                if ("layout/fragment_cart_0".equals(tag)) {
                    // This branch only constructs the binding and returns it. Nothing else is set
                    // up here, unlike the branches that map views inline.
                    return new CartFragmentBinding2(view, component);
                }
                // Any tag that does not match for a known id is an error, never a silent fallback
                // to another binding class.
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_cart is invalid. Received: ", tag));
            }
            case 52 :{
                if ("layout/fragment_category_list_0".equals(tag)) {
                    Object includes = ProgressListBinding.sIncludes;
                    // The third argument is the slot count, so views has length 3 and only indices
                    // 0 to 2 are valid. Each index must match the position the layout gives that
                    // view, or the casts below throw ClassCastException. This branch passes
                    // includes but no id table.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, ProgressListBinding.sIncludes, null);
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    FrameLayout container = (FrameLayout) views[0];
                    CategoryListIncludeBinding include = (CategoryListIncludeBinding) views[2];
                    ProgressListBinding binding = new ProgressListBinding(component, view, recyclerView, container, include);
                    // -1L has all 64 bits set, so every flag starts out set on a new binding. Keep
                    // this before t() is called; clearing bits here would leave them unset for
                    // that call.
                    binding.mDirtyFlags = -1L;
                    // mapBindings finds the bound views by their tags. Once the views are held in
                    // fields, those tags are cleared. Only views the binding keeps as fields are
                    // cleared here.
                    binding.recyclerView.setTag(null);
                    binding.container.setTag(null);
                    ViewDataBinding included = binding.categoryListInclude;
                    // Only a non-null include is linked to its parent; a null include is skipped
                    // rather than failing. The field is read back from the binding, so what gets
                    // linked is what the constructor stored.
                    if (included != null) {
                        included.p = binding;
                    }
                    // Stores the binding on its root view under the library's dataBinding id,
                    // which is where the library looks a view's binding up again. This must happen
                    // before t() and before returning.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // t() runs only after the binding is fully wired: fields assigned, tags
                    // cleared, includes linked and the binding stored on the root view. Keep it
                    // last in every branch that builds a binding inline.
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_category_list is invalid. Received: ", tag));
            }
            case 53 :{
                if ("layout/fragment_change_email_0".equals(tag)) {
                    return new ChangeEmailBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_change_email is invalid. Received: ", tag));
            }
            case 54 :{
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding2(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_change_password is invalid. Received: ", tag));
            }
            case 55 :{
                if ("layout/fragment_comm_prefs_0".equals(tag)) {
                    return new JalreNoBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_comm_prefs is invalid. Received: ", tag));
            }
            case 56 :{
                if ("layout/fragment_complete_profile_email_verification_0".equals(tag)) {
                    return new SentMailNotificationBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_complete_profile_email_verification is invalid. Received: ", tag));
            }
            case 57 :{
                if ("layout/fragment_consent_bottom_sheet_0".equals(tag)) {
                    return new CookieConsentBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_consent_bottom_sheet is invalid. Received: ", tag));
            }
            case 58 :{
                if ("layout/fragment_consent_cookie_0".equals(tag)) {
                    Object viewsWithIds = AccountSettingsBindingImpl.sViewsWithIds;
                    // Eleven slots are mapped (indices 0 to 10) using the id table of
                    // AccountSettingsBindingImpl. The index each view is read from must match the
                    // layout; reordering the casts without the layout breaks them.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, AccountSettingsBindingImpl.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CheckBox checkBox = (CheckBox) views[1];
                    TextView firstLabel = (TextView) views[8];
                    TextView secondLabel = (TextView) views[7];
                    ConstraintLayout innerLayout = (ConstraintLayout) views[5];
                    View divider = (View) views[9];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    Button button = (Button) views[10];
                    NestedScrollView scrollView = (NestedScrollView) views[4];
                    TextView thirdLabel = (TextView) views[6];
                    Toolbar toolbar = (Toolbar) views[3];
                    // Constructor arguments here put component and view first. Several other
                    // bindings in this method take view first and component last, so check each
                    // constructor's order when editing a branch.
                    AccountSettingsBindingImpl binding = new AccountSettingsBindingImpl(component, view, checkBox, rootLayout, button, toolbar);
                    // The listener is built from the finished binding, so it can only be created
                    // after the constructor returns. It is set before t() so that it is in place
                    // for that call.
                    binding.checkedListener = new AccountSettingsBindingImpl.CheckedListener(binding);
                    binding.mDirtyFlags = -1L;
                    binding.checkBox.setTag(null);
                    binding.rootLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_consent_cookie is invalid. Received: ", tag));
            }
            case 59 :{
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new CreatePersonalAccountBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_create_account is invalid. Received: ", tag));
            }
            case 60 :{
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    return new FragmentEditAddressBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_edit_address is invalid. Received: ", tag));
            }
            case 61 :{
                if ("layout/fragment_edit_baldr_address_0".equals(tag)) {
                    return new ManageAddressBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_edit_baldr_address is invalid. Received: ", tag));
            }
            case 62 :{
                if ("layout/fragment_email_adding_0".equals(tag)) {
                    return new FragmentEmailAddingBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_adding is invalid. Received: ", tag));
            }
            case 63 :{
                if ("layout/fragment_email_comm_prefs_0".equals(tag)) {
                    // A single slot is mapped and no include or id table is passed, so index 0 is
                    // the only entry and must be the WebView.
                    WebView webView = (WebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    WebViewBinding2 binding = new WebViewBinding2(component, view, webView);
                    binding.mDirtyFlags = -1L;
                    binding.webView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_comm_prefs is invalid. Received: ", tag));
            }
            case 64 :{
                if ("layout/fragment_email_verification_0".equals(tag)) {
                    Object viewsWithIds = EmailVerificationBinding.sViewsWithIds;
                    // Nine slots are mapped, indices 0 to 8. The root NestedScrollView sits at
                    // index 0 here, not a layout container.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, EmailVerificationBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[5];
                    AppCompatTextView titleView = (AppCompatTextView) views[4];
                    Button button = (Button) views[3];
                    NestedScrollView scrollView = (NestedScrollView) views[0];
                    TextView messageView = (TextView) views[2];
                    TextView footerView = (TextView) views[8];
                    Toolbar toolbar = (Toolbar) views[6];
                    ImageButton imageButton = (ImageButton) views[1];
                    TextView hintView = (TextView) views[7];
                    // Five of the mapped views are handed to the binding; only those five get
                    // their tags cleared below.
                    EmailVerificationBinding binding = new EmailVerificationBinding(component, view, titleView, button, scrollView, messageView, imageButton);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.button.setTag(null);
                    binding.scrollView.setTag(null);
                    binding.messageView.setTag(null);
                    binding.imageButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_verification is invalid. Received: ", tag));
            }
            case 65 :{
                if ("layout/fragment_env_config_0".equals(tag)) {
                    return new ContactFormBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_env_config is invalid. Received: ", tag));
            }
            case 66 :{
                if ("layout/fragment_facet_filter_0".equals(tag)) {
                    Object viewsWithIds = FacetListBinding.sViewsWithIds;
                    // Two slots, indices 0 and 1: the container at 0 and the list at 1. Only the
                    // container's tag is cleared in this branch.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FacetListBinding.sViewsWithIds);
                    FrameLayout container = (FrameLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    // The argument order is view, container, recyclerView, then component last,
                    // unlike the component-first constructors in other branches.
                    FacetListBinding binding = new FacetListBinding(view, container, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_facet_filter is invalid. Received: ", tag));
            }
            case 67 :{
                if ("layout/fragment_fast_delivery_info_0".equals(tag)) {
                    return new WebViewBinding3(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_fast_delivery_info is invalid. Received: ", tag));
            }
            case 68 :{
                if ("layout/fragment_fast_delivery_login_0".equals(tag)) {
                    return new LoginTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_fast_delivery_login is invalid. Received: ", tag));
            }
            case 69 :{
                if ("layout/fragment_find_alternatives_0".equals(tag)) {
                    Object viewsWithIds = AppBarAlternativeListBinding.sViewsWithIds;
                    // Four slots. The CoordinatorLayout is the root at index 0, and the list sits
                    // at index 3.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, AppBarAlternativeListBinding.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    AppBarLayout appBarLayout = (AppBarLayout) views[1];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    Toolbar toolbar = (Toolbar) views[2];
                    AppBarAlternativeListBinding binding = new AppBarAlternativeListBinding(view, toolbar, coordinatorLayout, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_find_alternatives is invalid. Received: ", tag));
            }
            case 70 :{
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ForgetPasswordBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_forgot_password is invalid. Received: ", tag));
            }
            case 71 :{
                if ("layout/fragment_guest_checkout_bottom_sheet_0".equals(tag)) {
                    return new GuestCheckoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_guest_checkout_bottom_sheet is invalid. Received: ", tag));
            }
            case 72 :{
                if ("layout/fragment_health_0".equals(tag)) {
                    return new FragmentHealthBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_health is invalid. Received: ", tag));
            }
            case 73 :{
                if ("layout/fragment_help_and_support_0".equals(tag)) {
                    Object viewsWithIds = FragmentHelpAndSupportBinding.sViewsWithIds;
                    // Five slots, indices 0 to 4, read with FragmentHelpAndSupportBinding's id
                    // table.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, FragmentHelpAndSupportBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    FrameLayout frameLayout = (FrameLayout) views[4];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    FragmentHelpAndSupportBinding binding = new FragmentHelpAndSupportBinding(component, view, coordinatorLayout, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_help_and_support is invalid. Received: ", tag));
            }
            case 74 :{
                if ("layout/fragment_history_order_details_0".equals(tag)) {
                    return new HistoricOrdersBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_history_order_details is invalid. Received: ", tag));
            }
            case 75 :{
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_home is invalid. Received: ", tag));
            }
            case 76 :{
                if ("layout/fragment_language_0".equals(tag)) {
                    Object viewsWithIds = RecyclerAppBarBinding.sViewsWithIds;
                    // Four slots. In this branch the toolbar's tag is cleared as well as the
                    // coordinator's.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, RecyclerAppBarBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    RecyclerAppBarBinding binding = new RecyclerAppBarBinding(view, toolbar, coordinatorLayout, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    binding.coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_language is invalid. Received: ", tag));
            }
            case 77 :{
                if ("layout/fragment_link_loyalty_0".equals(tag)) {
                    return new LoyaltyLinkCardBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_link_loyalty is invalid. Received: ", tag));
            }
            case 78 :{
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginFormBinding2(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_login is invalid. Received: ", tag));
            }
            case 79 :{
                if ("layout/fragment_loyalty_card_validation_page_0".equals(tag)) {
                    return new LoyaltyCardFormBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_loyalty_card_validation_page is invalid. Received: ", tag));
            }
            case 80 :{
                if ("layout/fragment_missing_products_0".equals(tag)) {
                    Object includes = MissingProductBinding.sIncludes;
                    // Both the include table and the id table are passed, so slots can hold nested
                    // bindings as well as plain views. Index 2 holds a ProductScreenIncludeBinding
                    // rather than a View.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 6, MissingProductBinding.sIncludes, MissingProductBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[3];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[5];
                    ProductScreenIncludeBinding screenInclude = (ProductScreenIncludeBinding) views[2];
                    Toolbar toolbar = (Toolbar) views[4];
                    MissingProductBinding binding = new MissingProductBinding(component, view, coordinatorLayout, rootLayout, recyclerView, screenInclude, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    // The include at index 2 is linked to this binding only after the root and
                    // coordinator tags are cleared. Linking sits before registration and t() in
                    // every branch that has includes.
                    ViewDataBinding included = binding.productScreenInclude;
                    if (included != null) {
                        included.p = binding;
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_missing_products is invalid. Received: ", tag));
            }
            case 81 :{
                if ("layout/fragment_more_0".equals(tag)) {
                    Object viewsWithIds = RecyclerToolbarBindingImpl.sViewsWithIds;
                    // Four slots. This constructor also takes the AppBarLayout, which the similar
                    // four-slot branches above do not.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, RecyclerToolbarBindingImpl.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    RecyclerToolbarBindingImpl binding = new RecyclerToolbarBindingImpl(view, toolbar, coordinatorLayout, recyclerView, appBarLayout, component);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_more is invalid. Received: ", tag));
            }
            case 82 :{
                if ("layout/fragment_my_account_0".equals(tag)) {
                    Object viewsWithIds = AlternativeListBinding.sViewsWithIds;
                    // Six slots, indices 0 to 5. Both text views are kept and have their tags
                    // cleared.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, AlternativeListBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[4];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    Toolbar toolbar = (Toolbar) views[5];
                    TextView secondaryText = (TextView) views[2];
                    TextView primaryText = (TextView) views[1];
                    AlternativeListBinding binding = new AlternativeListBinding(component, view, coordinatorLayout, recyclerView, toolbar, secondaryText, primaryText);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.secondaryText.setTag(null);
                    binding.primaryText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_account is invalid. Received: ", tag));
            }
            case 83 :{
                if ("layout/fragment_my_loyalty_0".equals(tag)) {
                    return new LoyaltyBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_loyalty is invalid. Received: ", tag));
            }
            case 84 :{
                if ("layout/fragment_my_nutriscore_0".equals(tag)) {
                    return new NutriScoreProfileBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_nutriscore is invalid. Received: ", tag));
            }
            case 85 :{
                if ("layout/fragment_my_payment_cards_0".equals(tag)) {
                    return new FragmentMyPaymentCardsBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_payment_cards is invalid. Received: ", tag));
            }
            case 86 :{
                if ("layout/fragment_nutriscore_alternatives_0".equals(tag)) {
                    return new FragmentNutriscoreAlternativesBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_nutriscore_alternatives is invalid. Received: ", tag));
            }
            case 87 :{
                if ("layout/fragment_nutriscore_product_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_nutriscore_product is invalid. Received: ", tag));
            }
            case 88 :{
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new CheckoutDeliveryBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_order_details is invalid. Received: ", tag));
            }
            case 89 :{
                if ("layout/fragment_order_summary_0".equals(tag)) {
                    return new CartFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_order_summary is invalid. Received: ", tag));
            }
            case 90 :{
                if ("layout/fragment_orders_0".equals(tag)) {
                    return new OrdersBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_orders is invalid. Received: ", tag));
            }
            case 91 :{
                if ("layout/fragment_other_info_0".equals(tag)) {
                    // One slot with no tables; index 0 must be the RecyclerView.
                    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    ItemListBinding binding = new ItemListBinding(component, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_other_info is invalid. Received: ", tag));
            }
            case 92 :{
                if ("layout/fragment_personal_offers_related_products_0".equals(tag)) {
                    Object includes = ProductOfferBinding.sIncludes;
                    // Nine slots with both tables. Index 3 is a ProductPanelIncludeBinding, and
                    // index 1 is a CartView, which the cast requires to be that exact type or a
                    // subclass.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 9, ProductOfferBinding.sIncludes, ProductOfferBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[4];
                    CartView cartView = (CartView) views[1];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[2];
                    ProductPanelIncludeBinding panelInclude = (ProductPanelIncludeBinding) views[3];
                    RecyclerView recyclerView = (RecyclerView) views[7];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    TextView textView = (TextView) views[8];
                    NestedScrollView scrollView = (NestedScrollView) views[6];
                    Toolbar toolbar = (Toolbar) views[5];
                    ProductOfferBinding binding = new ProductOfferBinding(component, view, cartView, contentLayout, panelInclude, recyclerView, coordinatorLayout, textView, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.cartView.setTag(null);
                    binding.contentLayout.setTag(null);
                    // The panel include is linked between the tag clearing of the content layout
                    // and of the coordinator. Any order works as long as all of it comes before
                    // registration and t().
                    ViewDataBinding included = binding.productPanelInclude;
                    if (included != null) {
                        included.p = binding;
                    }
                    binding.coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_personal_offers_related_products is invalid. Received: ", tag));
            }
            case 93 :{
                if ("layout/fragment_product_details_0".equals(tag)) {
                    Object includes = ProductDetailsBinding3.sIncludes;
                    // Eight slots with both tables. Indices 3, 4 and 5 are nested include
                    // bindings, and three separate links to this parent follow.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 8, ProductDetailsBinding3.sIncludes, ProductDetailsBinding3.sViewsWithIds);
                    ProductScreenIncludeBinding screenInclude = (ProductScreenIncludeBinding) views[5];
                    AppBarLayout appBarLayout = (AppBarLayout) views[1];
                    CartView cartView = (CartView) views[2];
                    ProductPanelIncludeBinding panelInclude = (ProductPanelIncludeBinding) views[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    // The list at index 7 must be a ProductDetailsParentRecyclerView, not just any
                    // RecyclerView, or this cast throws.
                    ProductDetailsParentRecyclerView recyclerView = (ProductDetailsParentRecyclerView) views[7];
                    ProductDetailsIncludeBinding detailsInclude = (ProductDetailsIncludeBinding) views[3];
                    Toolbar toolbar = (Toolbar) views[6];
                    ProductDetailsBinding3 binding = new ProductDetailsBinding3(component, view, screenInclude, appBarLayout, cartView, panelInclude, rootLayout, recyclerView, detailsInclude, toolbar);
                    binding.mDirtyFlags = -1L;
                    // Each of the three includes is checked and linked on its own, so a missing
                    // one does not stop the others from being linked.
                    ViewDataBinding included = binding.productScreenInclude;
                    if (included != null) {
                        included.p = binding;
                    }
                    binding.appBarLayout.setTag(null);
                    binding.cartView.setTag(null);
                    ViewDataBinding included1 = binding.productPanelInclude;
                    if (included1 != null) {
                        included1.p = binding;
                    }
                    binding.rootLayout.setTag(null);
                    // The last include is linked before registration, so all three point at this
                    // binding by the time t() runs.
                    ViewDataBinding included2 = binding.productDetailsInclude;
                    if (included2 != null) {
                        included2.p = binding;
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_details is invalid. Received: ", tag));
            }
            case 94 :{
                if ("layout/fragment_product_details_content_0".equals(tag)) {
                    // One slot with no tables; index 0 must be the RecyclerView.
                    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    ProductDetailsContentBinding binding = new ProductDetailsContentBinding(component, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_details_content is invalid. Received: ", tag));
            }
            case 95 :{
                if ("layout/fragment_product_listing_0".equals(tag)) {
                    return new ShopListingBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_listing is invalid. Received: ", tag));
            }
            case 96 :{
                if ("layout/fragment_product_nutrition_0".equals(tag)) {
                    Object viewsWithIds = NutritionBindingImpl.sViewsWithIds;
                    // Five slots with NutritionBindingImpl's id table. Both lists at indices 1 and
                    // 2 get their tags cleared, along with the root and the text view.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, NutritionBindingImpl.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) views[0];
                    RecyclerView firstList = (RecyclerView) views[1];
                    RecyclerView secondList = (RecyclerView) views[2];
                    TextView textView = (TextView) views[3];
                    NestedScrollView scrollView = (NestedScrollView) views[4];
                    NutritionBindingImpl binding = new NutritionBindingImpl(component, view, rootLayout, firstList, secondList, textView, scrollView);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.firstList.setTag(null);
                    binding.secondList.setTag(null);
                    binding.textView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_nutrition is invalid. Received: ", tag));
            }
            case 97 :{
                if ("layout/fragment_product_range_offer_0".equals(tag)) {
                    return new PointsRangeOfferBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_range_offer is invalid. Received: ", tag));
            }
            case 98 :{
                if ("layout/fragment_products_search_0".equals(tag)) {
                    // Two slots with neither an include table nor an id table. Container at 0,
                    // list at 1.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
                    FrameLayout container = (FrameLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    FragmentProductsSearchBinding binding = new FragmentProductsSearchBinding(view, container, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_products_search is invalid. Received: ", tag));
            }
            case 99 :{
                if ("layout/fragment_related_products_0".equals(tag)) {
                    Object includes = RelatedProductsBinding.sIncludes;
                    // Five slots with both tables. The panel include is at index 1 and the list at
                    // index 4.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, RelatedProductsBinding.sIncludes, RelatedProductsBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    ProductPanelIncludeBinding panelInclude = (ProductPanelIncludeBinding) views[1];
                    RecyclerView recyclerView = (RecyclerView) views[4];
                    Toolbar toolbar = (Toolbar) views[3];
                    RelatedProductsBinding binding = new RelatedProductsBinding(component, view, coordinatorLayout, panelInclude, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    // Only this include is linked; the coordinator's tag was cleared just before.
                    ViewDataBinding included = binding.productPanelInclude;
                    if (included != null) {
                        included.p = binding;
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.t();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_related_products is invalid. Received: ", tag));
            }
            case 100 :{
                if ("layout/fragment_request_loyalty_card_0".equals(tag)) {
                    return new LoyaltyCardRequestBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_request_loyalty_card is invalid. Received: ", tag));
            }
    }
    // Reached only for ids with no case above; no binding is created and no exception is raised.
    return null;
  }

}
