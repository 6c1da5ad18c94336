/*
 * Builds the cart's time-slot banner from CartDetails. map picks the service part by dispatch
 * type, and createBanner adds the slot part shared by all three known types. Fast delivery and
 * home delivery show the formatted address, and click-and-collect shows the collection point name;
 * each falls back to a localized default message when that value is empty. The slot part shows a
 * no-slot message when no slot code is set, otherwise the slot date and time range. An empty
 * dispatch type and any unknown type both throw, with different exceptions.
 */
package timeslot2

import be.dralera.feature.timeslot.R
import cart.CartDetails
import app.scope.DateFormatting
import errors.EmptyDispatchTypeException
import mapping.Mapper
import app.platform.StringProvider
import timeslot.EasyTsrjSelection
import timeslot.EasyTsrjServiceData
import timeslot.EasyTsrjTimeSlotData
import javax.inject.Inject

/**
 * This class is responsible for create the right banner info based on {@link dispatchType}
 * The {@link showEditSlotIfSlotExistButton} controls whether the edit slot button is shown.
 * */
class TimeSlotBannerMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting,
) : Mapper<TimeSlotBannerMapper.Params, EasyTsrjSelection> {
    
    /**
     * Creates a {@link EasyTsrjTimeSlotData} based on {@link CartDetails}
     */
    private fun createBanner(
        cartDetails: CartDetails,
        showEditSlotIfSlotExistButton: Boolean
    ): EasyTsrjTimeSlotData {
        // An empty slot code means no slot is chosen. The edit button stays hidden, but the flag
        // still decides whether the selection screen can be opened.
        return if (cartDetails.timeSlotCode.isEmpty()) {
            EasyTsrjTimeSlotData(
                drawableTimeSlotId = R.drawable.ic_time_slot,
                backgroundRes = R.drawable.cart_easy_access_tsrj_no_time_slot_background,
                messageTimeSlot = stringRepository.getString(R.string.cart_easy_tsrj_banner_no_timeslot_message),
                isEditButtonTimeSlotVisible = false,
                canOpenSlotSelectionScreen = showEditSlotIfSlotExistButton
            )
        } else {
            
            // The resource format string receives two values: the date, read as dd/MM/yyyy and
            // rewritten in the banner date pattern, then the slot time range.
            val messageTimeSlot: String = stringRepository.getString(R.string.cart_easy_tsrj_banner_time_slot_title_format_android).format(
                timeFormatter.convertDate(
                    0,
                    0,
                    currentDate = cartDetails.dateFmt,
                    currentFormat = TimeSlotBannerMapper.FORMAT_dd_MM_yyyy,
                    toPattern = stringRepository.getString(R.string.cart_easy_tsrj_banner_time_slot_date_format)
                ),
                cartDetails.slotTimeRangeFmt
            )
            // With a slot set, the same flag drives both the edit button and opening the selection
            // screen.
            EasyTsrjTimeSlotData(
                drawableTimeSlotId = R.drawable.ic_time_slot,
                backgroundRes = R.drawable.cart_static_component_background,
                messageTimeSlot = messageTimeSlot,
                isEditButtonTimeSlotVisible = showEditSlotIfSlotExistButton,
                canOpenSlotSelectionScreen = showEditSlotIfSlotExistButton
            )
        }
    }
    
    override fun map(param: TimeSlotBannerMapper.Params): EasyTsrjSelection {
        val cartDetails = param.cartDetails
        val showEditSlotIfSlotExistButton = param.showEditSlotIfSlotExistButton
        
        // The match is on exact strings, so any other spelling or case falls through to the error
        // branch.
        return when (cartDetails.dispatchType) {
            "FAST_DELIVERY" -> {
                val address = cartDetails.formattedAddress
                // takeIf yields null for an empty address, which selects the fast-delivery
                // fallback text.
                val message = address.takeIf { it.isNotEmpty() }
                    ?: stringRepository.getString(R.string.cart_easy_tsrj_banner_service_fast_delivery_message)
                
                val serviceData = EasyTsrjServiceData(
                    drawableServiceId = R.drawable.ic_m_fast_delivery_orderdetails,
                    messageService = message
                )
                
                // fastDelivery, clickAndCollect and deliveryHome are the only navigation types map
                // produces; every other input throws.
                EasyTsrjSelection(
                    navigationType = "fastDelivery",
                    easyTsrjServiceData = serviceData,
                    easyTsrjTimeSlotData = createBanner(
                        cartDetails = cartDetails,
                        showEditSlotIfSlotExistButton = showEditSlotIfSlotExistButton
                    )
                )
            }
            "CLICK_AND_COLLECT" -> {
                val storeName = cartDetails.collectionPointName
                val message = storeName.takeIf { it.isNotEmpty() }
                    ?: stringRepository.getString(R.string.cart_easy_tsrj_banner_service_collect_message)
                
                // storeId receives the collection point name, the same value shown as the message
                // when it is not empty.
                val serviceData = EasyTsrjServiceData(
                    drawableServiceId = R.drawable.ic_service_click_and_collect,
                    messageService = message,
                    storeId = cartDetails.collectionPointName
                )
                
                EasyTsrjSelection(
                    navigationType = "clickAndCollect",
                    easyTsrjServiceData = serviceData,
                    easyTsrjTimeSlotData = createBanner(
                        cartDetails = cartDetails,
                        showEditSlotIfSlotExistButton = showEditSlotIfSlotExistButton
                    )
                )
            }
            "HOME_DELIVERY" -> {
                val address = cartDetails.formattedAddress
                val message = address.takeIf { it.isNotEmpty() }
                    ?: stringRepository.getString(R.string.cart_easy_tsrj_banner_service_delivery_message)
                
                // deliveryPostCode gets the formatted address as is, so it stays empty when the
                // fallback message is shown.
                val serviceData = EasyTsrjServiceData(
                    drawableServiceId = R.drawable.ic_service_delivery,
                    messageService = message,
                    deliveryPostCode = address
                )
                EasyTsrjSelection(
                    navigationType = "deliveryHome",
                    easyTsrjServiceData = serviceData,
                    easyTsrjTimeSlotData = createBanner(
                        cartDetails = cartDetails,
                        showEditSlotIfSlotExistButton = showEditSlotIfSlotExistButton
                    )
                )
            }
            // An empty dispatch type is reported with its own exception.
            "" -> throw EmptyDispatchTypeException("Empty dispatch type")
            else -> {
                // error throws an IllegalStateException naming the unknown type, unlike the
                // dedicated exception used for an empty type.
                error("Invalid service ${cartDetails.dispatchType}")
            }
        }
    }
    
    companion object {
        /**
         * The layout that convertDate is told dateFmt uses.
         */
        private const val FORMAT_dd_MM_yyyy = "dd/MM/yyyy"
    }
    
    /**
     * Input for map: the cart details plus the flag that createBanner turns into the edit-button
     * and selection-screen settings.
     */
    data class Params(
        val cartDetails: CartDetails,
        val showEditSlotIfSlotExistButton: Boolean,
    )
}
