/*
 * Routes a numeric task code to one of several unrelated jobs so that one Callable type can carry
 * them: reading cached config, storing earn-points settings, expanding vouchers, checking checkout
 * addresses, building profile-menu, loyalty-card and sort-and-filter rows, or reporting an error.
 * The constructor captures the code and two untyped inputs. call() casts those inputs per branch,
 * reaches its dependencies through them, and returns the branch's value as Any?. The caller must
 * pair each code with inputs of the right types and cast the result back itself.
 */
package app.callables2

import app.address3.AddressShortInfo
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import be.dralera.core.model.dto.earnpoints.RawEarnPointsActionConfig
import be.dralera.core.model.dto.loyalty.ValidateLoyalty
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.offers.overview.data.model.request.GetVoucherDetailsListQuery
import be.dralera.feature.ibiza.profile.menu.R.bool
import be.dralera.feature.ibiza.profile.menu.R.drawable
import be.dralera.feature.ibiza.profile.menu.R.string
import be.dralera.my.R
import cart.Cart
import app.cart.data.CartRepositoryImpl
import app.categories2.CategoryLocalDataSourceImpl
import address4.StringResourceFlowUseCase
import app.drarivio.ProductAnalyticsUseCase
import app.drarivio.events.DrariVioErrorScreen
import app.earnpoints.data.EarnPointsRepositoryImpl
import app.address.error.AppException
import app.misc.orFalse
import app.misc.MiscUtils.Companion.resolveBaseUrl
import app.facets.UpdatedSortAndFilterData
import java.util.concurrent.Callable
import loyalty.support.LoyaltyCardActiveComparator
import loyalty.support.LoyaltyCardIssueDateComparator
import loyalty.support.LoyaltyCardMapper
import loyalty.support.LoyaltyCardRepository
import app.loyalty14.LoyaltyCached
import app.loyalty14.LoyaltyCardBoostItem
import app.loyalty7.ValidateLoyaltyUseCase
import app.di.ports.ReplacementMapper
import profile.ProfileMenuConfig
import profile.ProfileMenuHeader
import profile.ProfileMenuItem
import profile.UserInfo
import utils.StringUtils.orDefault
import profilemenu.ProfileMenuBuilder
import app.promo2.ApplyPromoUseCase
import app.alternatives.ReplacementSlotUseCase
import rows.ItemStringHeader
import app.di4.SearchResultStringMapper
import app.sms.verification2.SmsVerificationTime
import app.smsverification.SmsVerificationViewModel
import model.sortfilter.SortAndFilterData
import model.sortfilter.SortOptions
import offers.voucher.burn.GetVoucherDetailsListUseCase

/**
 * Runs one of several background tasks, selected by [taskType], on [payload] and [argument].
 */
class DispatchCallable(val taskType: Int, val payload: Any?, val argument: Any?) : Callable<Any?> {
    /**
     * Each branch casts payload and argument to the types it expects. A mismatched pair throws
     * ClassCastException. Any other taskType yields null.
     */
    override fun call(): Any? {
        // Kinds kept: 0-11, 15 and 16; the others used classes this app does not have.
        return when (taskType) {
            // Reads one stored value by key from the configuration cache's storage and returns it
            // unchanged; the result for an unknown key depends on that storage, not on this
            // branch.
            0 -> {
                val contract = payload as ConfigurationCacheImpl
                val key = argument as String
                contract.storage.getValue(key)
            }
            // Converts raw earn-points configs to the stored form and writes the whole list as one
            // JSON string under a single key on each run, rather than one entry per action.
            1 -> {
                // The list cast is unchecked, so a list of another element type fails only when
                // map reads its first element.
                val configs = payload as List<RawEarnPointsActionConfig>
                val repository = argument as EarnPointsRepositoryImpl
                val json = repository.jsonReader.toJson3(configs.map {
                    // A null code is stored as an empty string and points are copied as they are;
                    // an empty configs list still reaches putAll with that key.
                    EarnPointsActionConfig(it.isActive.orFalse(), it.code ?: "", it.points)
                })
                val map = mapOf("be.dralera.my.earn.points.data" to json)
                repository.storage.putAll(map)
                // Unit is returned so the task's result does not depend on what putAll returns.
                Unit
            }
            2 -> {
                val dataSource = payload as CategoryLocalDataSourceImpl
                val categoryCode = argument as String
                // Returns the DAO's product details for the category code without further mapping.
                dataSource.categoryDao.getProductDetails(categoryCode)
            }
            3 -> {
                val repository = payload as CartRepositoryImpl
                val cart = argument as Cart
                // Stores the cart's id as the previous order code through the cart DAO, and the
                // DAO call's return value becomes the task result.
                repository.cartDao.setPreviousOrderCode(cart.id)
            }
            4 -> {
                val params = payload as GetVoucherDetailsListQuery
                val useCase = argument as GetVoucherDetailsListUseCase
                // The voucher or its points value may be null, and that null is handed to
                // orDefault along with 0.
                val pointsValue = params.voucher?.pointsToBurnValue?.toInt()
                val numberOfPointsPerVoucher = orDefault(0, pointsValue)
                val pointsBalance = params.pointsBalance.toInt()

                buildList<Any?> {
                    val voucherDetailsMapper = useCase.voucherDetailsMapper
                    // One mapped copy is produced when the voucher costs 0 points or the balance
                    // cannot pay for one; testing 0 first also keeps the division below from
                    // dividing by zero. Example: cost 0 with balance 500 gives a single entry, as
                    // does cost 200 with balance 150.
                    if (numberOfPointsPerVoucher == 0 || pointsBalance < numberOfPointsPerVoucher) {
                        add(voucherDetailsMapper.map(params.voucher))
                    } else {
                        val numberFrom = 1
                        // Integer division counts the whole vouchers the balance can pay for.
                        // Example: balance 130 and cost 40 gives 3 copies; balance 2000 and cost
                        // 50 gives 40, which the cap below cuts to 25.
                        var numberTo = pointsBalance / numberOfPointsPerVoucher
                        // never more than 25 copies
                        if (numberTo > 25) numberTo = 25
                        // The mapper is called once per copy with the same voucher, so a range of
                        // 1..3 makes three calls and three list entries.
                        for (i in numberFrom..numberTo) {
                            add(voucherDetailsMapper.map(params.voucher))
                        }
                    }
                }
            }
            5 -> {
                // The first element of the pair must be an iterable of addresses and the second a
                // number that only selects alert texts; the generic cast is unchecked, so wrong
                // element types fail only when find reads an element.
                val params = payload as Pair<*, *>
                val useCase = argument as StringResourceFlowUseCase
                // find returns the first match for each flag, and one address carrying both flags
                // satisfies both lookups.
                val billingAddress = (params.first as Iterable<AddressShortInfo>).find { it.isBilling }
                val shippingAddress = (params.first as Iterable<AddressShortInfo>).find { it.isDelivery }

                val addressType = params.second
                val stringRepository = useCase.stringRepository
                // Both-missing is tested first so its alert names both addresses. Each case throws
                // a CheckoutException with body and title from the string repository: addressType
                // 2 picks the can't-proceed texts, any other number the select-address texts.
                // Example: no billing address, a delivery address present, addressType 1 throws
                // the select-billing body and title.
                if (billingAddress == null && shippingAddress == null) {
                    throw AppException.CheckoutException(
                        stringRepository.getString(
                            if ((addressType as Number).toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_billing_shipping_body
                            else R.string.order_details_alert_select_shipping_billing_address_body
                        ),
                        stringRepository.getString(
                            if (addressType.toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_title
                            else R.string.order_details_alert_select_shipping_billing_address_title
                        ),
                        5,
                    )
                } else if (billingAddress == null) {
                    throw AppException.CheckoutException(
                        stringRepository.getString(
                            if ((addressType as Number).toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_billing_body
                            else R.string.order_details_alert_select_billing_address_body
                        ),
                        stringRepository.getString(
                            if (addressType.toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_title
                            else R.string.order_details_alert_select_billing_address_title
                        ),
                        5,
                    )
                } else if (shippingAddress == null) {
                    throw AppException.CheckoutException(
                        stringRepository.getString(
                            if ((addressType as Number).toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_shipping_body
                            else R.string.order_details_alert_select_shipping_address_body
                        ),
                        stringRepository.getString(
                            if (addressType.toInt() == 2) R.string.order_details_alert_cant_proceed_checkout_title
                            else R.string.order_details_alert_select_shipping_address_title
                        ),
                        5,
                    )
                }
                // Reached only when both addresses were found. addressType is never read on this
                // path, so its type is checked only when an alert is built. The delivery address
                // is the result; the billing one is only required to exist.
                shippingAddress
            }
            6 -> {
                val useCase = payload as ReplacementSlotUseCase
                val params = argument as ReplacementSlotUseCase.Param
                // Copies the slot and replacements into the mapper's parameter type and returns
                // the mapped time-slot entry as the task result.
                val replacementParams = ReplacementMapper.ReplacementParams(
                    slot = params.slot,
                    replacements = params.replacements,
                )
                useCase.productToTimeSlotEntryMapper.map(replacementParams)
            }
            7 -> {
                val useCase = payload as ApplyPromoUseCase
                val params = argument as ManagePromoRequest
                // Returns whatever the validator gives for the promo code; this branch neither
                // catches its failures nor applies the promo.
                useCase.validator.validate(params.promoCode)
            }
            8 -> {
                val useCase = payload as ProductAnalyticsUseCase
                val error = argument as Throwable
                // The error is wrapped in an error-screen event and tracked with null as the
                // second argument; Unit hides the tracker's return value.
                val screen = DrariVioErrorScreen(error)
                useCase.analyticsTracker.track(screen, null)
                Unit
            }
            9 -> {
                val builder = payload as ProfileMenuBuilder
                val config = argument as ProfileMenuConfig
                // A signed-in user gets a user-info row, the shopping and personal-info sections,
                // the shared items and the optional environment block. Anyone else gets only the
                // register section, the shared items and the same environment block. Rows keep
                // insertion order, which does not follow their rowId values.
                if (config.isLoggedIn) {
                    buildList {
                        add(
                            UserInfo(
                                formattedName = config.formattedName,
                                email = config.email,
                            )
                        )
                        // The shopping section is built as a nested list and appended whole, so
                        // its conditional rows land between the fixed ones.
                        addAll(buildList {
                            add(
                                ProfileMenuHeader(
                                    titleRes = string.profile_menu_shopping_section_title,
                                    rowId = "0",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_reservations,
                                    textRes = string.profile_menu_my_reservations_item_title,
                                    rowId = "1",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_lists,
                                    textRes = string.profile_menu_my_lists_item_title,
                                    rowId = "2",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_receipts,
                                    textRes = string.profile_menu_my_receipts_item_title,
                                    rowId = "3",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_savings,
                                    textRes = string.profile_menu_my_savings_item_title,
                                    rowId = "5",
                                )
                            )

                            // The employee discount row appears only for employees and sits
                            // between savings and wallet, although its rowId is "27".
                            if (config.isEmployee) {
                                add(
                                    ProfileMenuItem(
                                        icon = drawable.ic_employee_menu_icon,
                                        textRes = string.profile_menu_my_employee_discount_title,
                                        rowId = "27",
                                    )
                                )
                            }

                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_wallet,
                                    textRes = string.profile_menu_my_digital_wallet_item_title,
                                    rowId = "6",
                                )
                            )

                            // Deals appear only when the benefit is available; drariVioEnabled
                            // then picks between two rows, so the same slot carries rowId "30" or
                            // "7" with different text.
                            if (config.isSelviVikBenefitAvailable) {
                                val item = if (config.drariVioEnabled) {
                                    ProfileMenuItem(
                                        icon = drawable.ic_profile_edeals,
                                        textRes = string.drarivio_profile_menu_my_deals_item_title,
                                        rowId = "30",
                                    )
                                } else {
                                    ProfileMenuItem(
                                        icon = drawable.ic_profile_edeals,
                                        textRes = string.profile_menu_my_e_deals_item_title,
                                        rowId = "7",
                                    )
                                }
                                add(item)
                            }
                        })
                        addAll(
                            mutableListOf(
                                ProfileMenuHeader(
                                    titleRes = string.profile_menu_personal_info_section_title,
                                    rowId = "8",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_card,
                                    textRes = string.profile_menu_my_card_item_title,
                                    rowId = "9",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_personal_info,
                                    textRes = string.profile_menu_my_personal_info_item_title,
                                    rowId = "10",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_email,
                                    textRes = string.profile_menu_change_email_item_title,
                                    rowId = "11",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_password,
                                    textRes = string.profile_menu_change_password_item_title,
                                    rowId = "12",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_address_book,
                                    textRes = string.profile_menu_address_book_item_title,
                                    rowId = "13",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_my_payment_method,
                                    textRes = string.profile_menu_my_payment_methods_title,
                                    rowId = "14",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_advantages,
                                    textRes = string.profile_menu_my_advantages_item_title,
                                    rowId = "15",
                                ),
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_preferences,
                                    textRes = string.profile_menu_comm_pref_item_title,
                                    rowId = "16",
                                )
                            ).also {
                                // resourceProvider is consulted only for signed-in users. The
                                // delivery settings row needs both the user's subscription and
                                // this boolean resource, and is appended after rowId "16" at the
                                // end of the personal-info section.
                                val draleraPlusEnabled = builder.resourceProvider.getBoolean(bool.is_subscription_enabled)
                                if (config.isUserSubscribed && draleraPlusEnabled) {
                                    it.add(
                                        ProfileMenuItem(
                                            icon = drawable.ic_profile_delivery_settings,
                                            textRes = string.profile_menu_delivery_plus_settings,
                                            rowId = "28",
                                        )
                                    )
                                }
                            })
                        // Shared rows come from the companion builder with the same config, so
                        // both menus place them directly before the environment block.
                        addAll(ProfileMenuBuilder.buildCommonItems(config))
                        // The environment block is written out the same way in both branches, so a
                        // change to its rows has to be made in both places to keep the two menus
                        // matching.
                        if (config.isEnvironmentPageEnabled) {
                            add(
                                ProfileMenuHeader(
                                    titleRes = string.profile_menu_other_section_title,
                                    rowId = "25",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_build_black,
                                    textRes = string.profile_menu_environment_config_item_title,
                                    rowId = "24",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_lists,
                                    textRes = string.profile_menu_welcome_item_title,
                                    rowId = "26",
                                )
                            )
                            // The wifi row is nested inside the environment check, so
                            // wifiFeatureEnabled alone adds nothing.
                            if (config.wifiFeatureEnabled) {
                                add(
                                    ProfileMenuItem(
                                        icon = drawable.ic_build_black,
                                        textRes = string.profile_menu_check_wifi_profile,
                                        rowId = "29",
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Signed-out users get no user-info row, so the list starts with the register
                    // header.
                    buildList {
                        addAll(mutableListOf(
                            ProfileMenuHeader(
                                titleRes = string.profile_menu_register_section_title,
                                rowId = "22",
                            ),
                            ProfileMenuItem(
                                icon = drawable.ic_profile_dralera,
                                textRes = string.profile_menu_register_item_title,
                                rowId = "23",
                            )
                        ))
                        addAll(ProfileMenuBuilder.buildCommonItems(config))

                        if (config.isEnvironmentPageEnabled) {
                            add(
                                ProfileMenuHeader(
                                    titleRes = string.profile_menu_other_section_title,
                                    rowId = "25",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_build_black,
                                    textRes = string.profile_menu_environment_config_item_title,
                                    rowId = "24",
                                )
                            )
                            add(
                                ProfileMenuItem(
                                    icon = drawable.ic_profile_lists,
                                    textRes = string.profile_menu_welcome_item_title,
                                    rowId = "26",
                                )
                            )
                            if (config.wifiFeatureEnabled) {
                                add(
                                    ProfileMenuItem(
                                        icon = drawable.ic_build_black,
                                        textRes = string.profile_menu_check_wifi_profile,
                                        rowId = "29",
                                    )
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                (payload as Pair<Loyalty?, LoyaltyCached?>?).let { param ->
                    val mapper = argument as LoyaltyCardRepository
                    // The payload may itself be null: a null Pair, like a Pair with a null first
                    // element, falls through to the cached-card branch.
                    if (param?.first != null) {
                        // Both sorts are stable, so the later active-status order decides the
                        // final order and the issue-date order only breaks its ties. Swapping the two
                        // calls changes which ordering wins. A null card list yields null, not an
                        // empty list.
                        param.first?.cards?.asSequence()
                            ?.map(LoyaltyCardMapper(mapper))
                            ?.sortedWith(LoyaltyCardIssueDateComparator())
                            ?.sortedWith(LoyaltyCardActiveComparator())
                            ?.toList()
                    } else {
                        // no live loyalty data: build a single item from the cached card
                        val cached = param?.second
                        // Without cached data cardId becomes an empty string and is still
                        // formatted and used to load a barcode, so this branch returns one item
                        // even with no card at all.
                        val cardId = cached?.cardId ?: ""
                        val cardNumber = mapper.formatCardNumber(cardId)
                        val barcodeUrlTemplate = cached?.barcodeUrl
                        // The cached barcode URL template may be null and is passed to
                        // resolveBaseUrl as it is.
                        val barcodeUrl = mapper.envConfig.resolveBaseUrl(barcodeUrlTemplate)
                        val barcode = mapper.barcodeRepository.loadBitmap(cardId)
                        // The cached card is always marked active, with the tooltip text as its
                        // info message and an empty last-purchase text.
                        val isInfoButtonEnabled = true
                        val tooltipText = mapper.stringRepository.getString(R.string.my_loyalty_info_tooltip_text)
                        val actionType = ""

                        listOf(
                            LoyaltyCardBoostItem(
                                cardNumber = cardNumber,
                                barCodeUrl = barcodeUrl,
                                barCodeImage = barcode,
                                isCardActive = isInfoButtonEnabled,
                                infoMessage = tooltipText,
                                lastPurchaseInfo = actionType,

                            )
                        )
                    }
                }
            }
            11 -> {
                val useCase = payload as ValidateLoyaltyUseCase
                val params = argument as ValidateLoyalty
                // Returns the mapper's result for the validation request with no checks of its
                // own.
                useCase.mapper.map(params)
            }
            15 -> {
                val params = payload as SortAndFilterData
                val mapper = argument as SearchResultStringMapper
                buildList {
                    // The sort header and SortOptions rows are always added, so even data with no
                    // sorts yields at least two rows.
                    val sortHeaderText = mapper.stringRepository.getString(R.string.product_list_sort_and_filter_sort_by)
                    add(ItemStringHeader("sort_header", sortHeaderText))
                    add(SortOptions(params.sorts))
                    // The filter header appears if either list is non-empty, and quick filters are
                    // then listed before regular filters. Example: no filters and two quick
                    // filters give sort header, sort options, filter header and the two quick
                    // filters.
                    if (params.filters.isNotEmpty() || params.productQuickFilters.isNotEmpty()) {
                        val filterHeaderText = mapper.stringRepository.getString(R.string.product_list_sort_and_filter_filter_label)
                        add(ItemStringHeader("filter_header", filterHeaderText))
                    }
                    addAll(params.productQuickFilters)
                    // A null query is passed on as an empty string, and count becomes
                    // totalResults.
                    addAll(params.filters)
                }.let { listItems ->
                    UpdatedSortAndFilterData(
                        newSortAndFilterData = listItems,
                        query = params.query ?: "",
                        isBoost = params.isBoost,
                        totalResults = params.count,

                    )
                }
            }
            16 -> {
                val viewModel = payload as SmsVerificationViewModel
                val smsTime = argument as SmsVerificationTime
                // A null duration is published as 0 minutes; Unit hides what the view model call
                // returns.
                viewModel.publishRemainingTime(smsTime.durationInMins ?: 0)
                Unit
            }
            else -> null
        }
    }
}
