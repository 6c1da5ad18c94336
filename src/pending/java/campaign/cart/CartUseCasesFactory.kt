/*
 * Creates, on each get call, either the campaign use case bundle or the product-in-cart manager,
 * depending on which public constructor built the factory. Both public constructors forward to one
 * private constructor with eighteen provider slots that carry campaign-based names. The second
 * constructor fills those slots with different providers, so in that variant a slot's name says
 * nothing about what it holds. sourceModule holds the fetch cart factory in variant 0 and the
 * module in variant 1, and get reads it only in variant 0. Each get asks the providers for values
 * and casts each value to the type the target constructor expects at that position.
 */
package campaign.cart

import javax.inject.Provider
import atp.GetAtpCheckOptionUseCase
import atp.GetAtpCheckRequiredUseCase
import atp.GetAtpCheckRequiredUseCaseFactory
import cart.UserCartManager
import cartitems.AddProductIdToListForGettingDataUseCase
import cartitems.KeepProductTemporaryInCartUseCase
import cartitems.ObserveProductsPackageInCartUseCase
import cart2.ProductInCartManager
import cartitems.RemoveTemporaryFromCartUseCase
import cartitems.UndoKeepProductUseCase
import cartitems.UndoRemovingProductUseCase
import config.AtpCheckOptionFactory
import address.manage.CartItemsModule
import fetch.ObserveFetchCartFactory
import language.GetLanguageUseCase
import domain.auth.GuestStatusUseCase
import app.session.CheckSessionExpiredUseCase
import session.ExpirationSessionHelper
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import shopping.FetchCartUseCase
import shopping.ProcessAvailableProductQuantityDiffUseCase
import shopping.ProcessProductQuantityDiffUseCase
import app.checkout2.CurrencyUseCase
import app.cartedit.EditModeMapper

/**
 * Factory shared by two bindings: [variant] 0 builds [CartCampaignUseCases], any other value builds
 * [ProductInCartManager], which reuses the provider slots in its own order.
 */
class CartUseCasesFactory private constructor(
    private val variant: Int,
    private val sourceModule: Any,
    private val userCartHelperProvider: Provider<*>,
    private val getCampaignUseCaseProvider: Provider<*>,
    private val languageUseCaseProvider: Provider<*>,
    private val optInCampaignUseCaseProvider: Provider<*>,
    private val optOutCampaignUseCaseProvider: Provider<*>,
    private val checkLoginStateUseCaseProvider: Provider<*>,
    private val activateCampaignOfferUseCaseProvider: Provider<*>,
    private val deactivateCampaignOfferUseCaseProvider: Provider<*>,
    private val observeProductsQuantityUseCaseProvider: Provider<*>,
    private val vibrationUseCaseProvider: Provider<*>,
    private val updateProductQuantityUseCaseProvider: Provider<*>,
    private val checkIsSessionExpiredUseCaseProvider: Provider<*>,
    private val fetchCartUseCaseProvider: Provider<*>,
    private val startSessionUseCaseProvider: Provider<*>,
    private val saveLocallyAddedProductUseCaseProvider: Provider<*>,
    private val getTransferredStampsUseCaseProvider: Provider<*>,
    private val markTransferredStampsNotificationReadUseCaseProvider: Provider<*>,
    private val getCurrentCurrencyUseCaseProvider: Provider<*>,
) : nv0.c_2<Any> {

    /**
     * Variant 0: each of the eighteen providers goes to the slot of the same name, in the same
     * order. The fetch cart factory takes the sourceModule slot, where get later casts it to
     * Provider and reads the FetchCartFlow from it. Variant 0 never uses the module.
     */
    constructor(
        userCartHelperProvider: nv0.g_2<*>,
        getCampaignUseCaseProvider: nv0.g_2<*>,
        languageUseCaseProvider: nv0.g_2<*>,
        optInCampaignUseCaseProvider: nv0.g_2<*>,
        optOutCampaignUseCaseProvider: nv0.g_2<*>,
        checkLoginStateUseCaseProvider: nv0.g_2<*>,
        activateCampaignOfferUseCaseProvider: nv0.g_2<*>,
        deactivateCampaignOfferUseCaseProvider: nv0.g_2<*>,
        observeProductsQuantityUseCaseProvider: nv0.g_2<*>,
        vibrationUseCaseProvider: nv0.g_2<*>,
        updateProductQuantityUseCaseProvider: nv0.g_2<*>,
        checkIsSessionExpiredUseCaseProvider: nv0.g_2<*>,
        fetchCartUseCaseProvider: nv0.g_2<*>,
        startSessionUseCaseProvider: nv0.g_2<*>,
        saveLocallyAddedProductUseCaseProvider: nv0.g_2<*>,
        getTransferredStampsUseCaseProvider: nv0.g_2<*>,
        markTransferredStampsNotificationReadUseCaseProvider: nv0.g_2<*>,
        getCurrentCurrencyUseCaseProvider: nv0.g_2<*>,
        observeFetchCartProvider: ObserveFetchCartFactory
    ) : this(
        0,
        observeFetchCartProvider,
        userCartHelperProvider,
        getCampaignUseCaseProvider,
        languageUseCaseProvider,
        optInCampaignUseCaseProvider,
        optOutCampaignUseCaseProvider,
        checkLoginStateUseCaseProvider,
        activateCampaignOfferUseCaseProvider,
        deactivateCampaignOfferUseCaseProvider,
        observeProductsQuantityUseCaseProvider,
        vibrationUseCaseProvider,
        updateProductQuantityUseCaseProvider,
        checkIsSessionExpiredUseCaseProvider,
        fetchCartUseCaseProvider,
        startSessionUseCaseProvider,
        saveLocallyAddedProductUseCaseProvider,
        getTransferredStampsUseCaseProvider,
        markTransferredStampsNotificationReadUseCaseProvider,
        getCurrentCurrencyUseCaseProvider
    )

    /**
     * Variant 1: the providers fill the slots by position, not by name. For example,
     * updateProductQuantityInCartUseCaseProvider lands in userCartHelperProvider,
     * userCartHelperProvider lands in getCampaignUseCaseProvider, and
     * getAtpCheckOptionUseCaseProvider lands in
     * markTransferredStampsNotificationReadUseCaseProvider. Callers pass seventeen providers after
     * the module, and the eighteenth slot, getCurrentCurrencyUseCaseProvider, always receives the
     * shared GetAtpCheckRequiredUseCaseFactory instance. A change to the slot order here must
     * match the order of the casts in the else branch of get.
     */
    constructor(
        module: CartItemsModule,
        updateProductQuantityInCartUseCaseProvider: nv0.g_2<*>,
        userCartHelperProvider: nv0.g_2<*>,
        saveLocallyAddedProductUseCaseProvider: nv0.g_2<*>,
        fetchCartUseCaseProvider: nv0.g_2<*>,
        observeProductsQuantityInCartUseCaseProvider: nv0.g_2<*>,
        expirationSessionHelperProvider: nv0.g_2<*>,
        observeProductsPackageInCartUseCaseProvider: nv0.g_2<*>,
        addProductIdToListForGettingDataUseCaseProvider: nv0.g_2<*>,
        removeTemporaryFromCartUseCaseProvider: nv0.g_2<*>,
        undoRemovingProductUseCaseProvider: nv0.g_2<*>,
        getCurrentCurrencyUseCaseProvider: nv0.g_2<*>,
        vibrationUseCaseProvider: nv0.g_2<*>,
        processProductQuantityDiffUseCaseProvider: nv0.g_2<*>,
        processAvailableProductQuantityDiffUseCaseProvider: nv0.g_2<*>,
        keepProductTemporaryInCartUseCaseProvider: nv0.g_2<*>,
        undoKeepProductUseCaseProvider: nv0.g_2<*>,
        getAtpCheckOptionUseCaseProvider: AtpCheckOptionFactory
    ) : this(
        1,
        module,
        updateProductQuantityInCartUseCaseProvider,
        userCartHelperProvider,
        saveLocallyAddedProductUseCaseProvider,
        fetchCartUseCaseProvider,
        observeProductsQuantityInCartUseCaseProvider,
        expirationSessionHelperProvider,
        observeProductsPackageInCartUseCaseProvider,
        addProductIdToListForGettingDataUseCaseProvider,
        removeTemporaryFromCartUseCaseProvider,
        undoRemovingProductUseCaseProvider,
        getCurrentCurrencyUseCaseProvider,
        vibrationUseCaseProvider,
        processProductQuantityDiffUseCaseProvider,
        processAvailableProductQuantityDiffUseCaseProvider,
        keepProductTemporaryInCartUseCaseProvider,
        undoKeepProductUseCaseProvider,
        getAtpCheckOptionUseCaseProvider,
        GetAtpCheckRequiredUseCaseFactory.InstanceHolder.INSTANCE
    )

    /**
     * The return type is Any because the two variants build unrelated types, so the caller has to
     * cast the result to the type of its own binding. A provider whose value does not match the
     * cast at its position throws ClassCastException here, at get time, not when the factory is
     * built.
     */
    override fun get(): Any {
        // Only the two public constructors set variant, to 0 or 1, and any value other than 0
        // builds the manager. In that branch, the argument false sits between the undo-keep value
        // and the ATP option value and does not come from any slot.
        return when (variant) {
            // Arguments follow the constructor's parameter order. The last one is read through
            // sourceModule, which holds the fetch cart factory only in this variant.
            0 -> CartCampaignUseCases(
                userCartHelperProvider.get() as UserCartManager,
                getCampaignUseCaseProvider.get() as CampaignDataUseCase,
                languageUseCaseProvider.get() as GetLanguageUseCase,
                optInCampaignUseCaseProvider.get() as ProductDetailsActions,
                optOutCampaignUseCaseProvider.get() as MaxItemQuantityUseCase,
                checkLoginStateUseCaseProvider.get() as GuestStatusUseCase,
                activateCampaignOfferUseCaseProvider.get() as ObserveCartUseCase,
                deactivateCampaignOfferUseCaseProvider.get() as CampaignOfferActionUseCase,
                observeProductsQuantityUseCaseProvider.get() as CartClearMapper,
                vibrationUseCaseProvider.get() as EditModeMapper,
                updateProductQuantityUseCaseProvider.get() as AddToCartUseCase,
                checkIsSessionExpiredUseCaseProvider.get() as CheckSessionExpiredUseCase,
                fetchCartUseCaseProvider.get() as FetchCartUseCase,
                startSessionUseCaseProvider.get() as StartSessionUseCase,
                saveLocallyAddedProductUseCaseProvider.get() as StringToSessionMapper,
                getTransferredStampsUseCaseProvider.get() as ViewDataBindingBase,
                markTransferredStampsNotificationReadUseCaseProvider.get() as LaunchInteractor,
                getCurrentCurrencyUseCaseProvider.get() as CurrencyUseCase,
                (sourceModule as Provider<*>).get() as FetchCartFlow
            )
            else -> ProductInCartManager(
                userCartHelperProvider.get() as AddToCartUseCase,
                getCampaignUseCaseProvider.get() as UserCartManager,
                languageUseCaseProvider.get() as StringToSessionMapper,
                optInCampaignUseCaseProvider.get() as FetchCartUseCase,
                optOutCampaignUseCaseProvider.get() as CartClearMapper,
                checkLoginStateUseCaseProvider.get() as ExpirationSessionHelper,
                activateCampaignOfferUseCaseProvider.get() as ObserveProductsPackageInCartUseCase,
                deactivateCampaignOfferUseCaseProvider.get() as AddProductIdToListForGettingDataUseCase,
                observeProductsQuantityUseCaseProvider.get() as RemoveTemporaryFromCartUseCase,
                vibrationUseCaseProvider.get() as UndoRemovingProductUseCase,
                updateProductQuantityUseCaseProvider.get() as CurrencyUseCase,
                checkIsSessionExpiredUseCaseProvider.get() as EditModeMapper,
                fetchCartUseCaseProvider.get() as ProcessProductQuantityDiffUseCase,
                startSessionUseCaseProvider.get() as ProcessAvailableProductQuantityDiffUseCase,
                saveLocallyAddedProductUseCaseProvider.get() as KeepProductTemporaryInCartUseCase,
                getTransferredStampsUseCaseProvider.get() as UndoKeepProductUseCase,
                false,
                markTransferredStampsNotificationReadUseCaseProvider.get() as GetAtpCheckOptionUseCase,
                getCurrentCurrencyUseCaseProvider.get() as GetAtpCheckRequiredUseCase
            )
        }
    }
}
