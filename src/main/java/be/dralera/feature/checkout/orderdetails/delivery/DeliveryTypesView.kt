/*
 * Renders a radio-button picker for one, two or three delivery types described by a
 * DeliveryTypeParam. setupView copies the param into fields and rebuilds the radio-id to type map.
 * It then replaces all children with a layout matching the type count, binds views and click
 * listeners, and fills icons and labels. Finally it restores the selected type and calls
 * onCompleteInvalidate. Checked changes in the group go to DeliveryTypeSelectionListener for two
 * types or DeliveryTypeVisibilityListener for three, each given this view. Each setupView call
 * starts from scratch by clearing the map and the child views.
 */
package be.dralera.feature.checkout.orderdetails.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import app.campaign.details.ViewClickListener
import app.localization.SydalioViews
import app.ui.base.ActionClickListener
import app.ui.binding2.setCompoundDrawableRes
import be.dralera.my.R
import checkout.delivery.DeliveryTypeParam
import checkout.delivery.DeliveryTypeSelectionListener
import checkout.delivery.DeliveryTypeVisibilityListener

// Delivery types: 0 = fast delivery, 1 = delivery, 2 = collection
class DeliveryTypesView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var serviceRadioGroup: RadioGroup? = null
    /**
     * Mirrors the number of types, with 0 meaning no picker layout is inflated.
     */
    private var serviceCount = 0
    private var deliveryTypes = listOf<Int>()
    /**
     * Keyed by the names "Fast Delivery", "Delivery" and "Collection", whereas labels is keyed by
     * the type number.
     */
    private var icons: Map<String, Int> = HashMap()
    private var firstServiceRadioButton: RadioButton? = null
    private var secondServiceRadioButton: RadioButton? = null
    private var singleServiceRadioButton: RadioButton? = null
    internal var deliveryServiceRadioButton: RadioButton? = null
    internal var collectServiceRadioButton: RadioButton? = null
    private var fastDeliveryServiceRadioButton: RadioButton? = null
    private var mainMessageText: TextView? = null
    /**
     * Its value is read once per setupView call, with no observer in this class, so later changes
     * to it are not shown until setupView runs again.
     */
    var mainText: MutableLiveData<Int>? = null
    private var labels: Map<Int, String> = HashMap()
    /**
     * Set from the param's selectedType in setupView and restored as the checked button; null
     * means no button is checked by this class.
     */
    internal var checkedDeliveryType: Int? = null
    internal var dividerView: View? = null

    /**
     * The owner assigns these callbacks; the defaults do nothing.
     */
    var onCheckedServiceChanged: (Int?) -> Unit = {}
    var uspScreenNavigate: (Int?) -> Unit = {}
    var onCompleteInvalidate: (Int?) -> Unit = {}

    // Maps each radio button id to the delivery type it selects
    internal val deliveryTypesByRadioId = HashMap<Int, Int>()

    fun setupView(deliveryParam: DeliveryTypeParam) {
        deliveryTypes = deliveryParam.deliveryTypes
        icons = deliveryParam.icons
        checkedDeliveryType = deliveryParam.selectedType
        labels = deliveryParam.deliveryNames
        // Sizes outside 1 to 3, e.g. an empty list, give 0: nothing is inflated or bound, and only
        // onCompleteInvalidate fires.
        serviceCount = when (deliveryTypes.size) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
        // Cleared so that ids mapped by an earlier call with a different count do not linger and
        // get matched by findRadioIdForType.
        deliveryTypesByRadioId.clear()
        when (deliveryTypes.size) {
            // With two types, the first button takes the lower type number. [0,1] maps first to 0
            // and second to 1, [1,2] maps 1 then 2, and any pair without 1 is treated as 0 then 2.
            2 -> {
                if (deliveryTypes.contains(1)) {
                    if (deliveryTypes.contains(0)) {
                        deliveryTypesByRadioId[R.id.order_details_first_service_radio_button] = 0

                        deliveryTypesByRadioId[R.id.order_details_second_service_radio_button] = 1
                    } else {
                        deliveryTypesByRadioId[R.id.order_details_first_service_radio_button] = 1

                        deliveryTypesByRadioId[R.id.order_details_second_service_radio_button] = 2
                    }
                } else {
                    deliveryTypesByRadioId[R.id.order_details_first_service_radio_button] = 0

                    deliveryTypesByRadioId[R.id.order_details_second_service_radio_button] = 2
                }
            }
            // The three-type layout has one button id per type instead of first and second
            // positions.
            3 -> {
                deliveryTypesByRadioId[R.id.order_details_delivery_service_radio_button] = 1

                deliveryTypesByRadioId[R.id.order_details_collect_service_radio_button] = 2

                deliveryTypesByRadioId[R.id.order_details_fast_delivery_service_radio_button] = 0
            }
        }
        // View.inflate with this as the root attaches the chosen layout as this view's only
        // children.
        removeAllViews()
        val layoutId = when (serviceCount) {
            1 -> R.layout.item_order_details_one_delivery_type
            2 -> R.layout.item_order_details_two_delivery_types
            3 -> R.layout.item_order_details_three_delivery_types
            else -> null
        }
        layoutId?.let { View.inflate(context, it, this) }
        // findViewById returns null when the inflated layout lacks the id, or when nothing was
        // inflated, and the safe calls then skip the step.
        findViewById<Group>(R.id.usp_link)?.visibility = if (deliveryParam.isUpsEnabled) {
            View.VISIBLE
        } else View.GONE
        findViewById<TextView>(R.id.order_details_usp_navigation)?.setOnClickListener(
            ActionClickListener(this, 10)
        )
        findViewById<ImageView>(R.id.image_arrow)?.setOnClickListener(
            ViewClickListener(this, 4)
        )
        when (serviceCount) {
            2 -> {
                firstServiceRadioButton =
                    findViewById(R.id.order_details_first_service_radio_button)
                secondServiceRadioButton =
                    findViewById(R.id.order_details_second_service_radio_button)
                mainMessageText = findViewById(R.id.order_details_main_message_text)
                serviceRadioGroup =
                    findViewById(R.id.order_details_select_service_radio_group)
                serviceRadioGroup?.setOnCheckedChangeListener(
                    DeliveryTypeSelectionListener(this)
                )
                dividerView = findViewById(R.id.divider)
            }
            3 -> {
                deliveryServiceRadioButton =
                    findViewById(R.id.order_details_delivery_service_radio_button)
                collectServiceRadioButton =
                    findViewById(R.id.order_details_collect_service_radio_button)
                fastDeliveryServiceRadioButton =
                    findViewById(R.id.order_details_fast_delivery_service_radio_button)
                mainMessageText =
                    findViewById(R.id.order_details_three_services_main_message_text)
                serviceRadioGroup =
                    findViewById(R.id.order_details_select_three_services_radio_group)
                serviceRadioGroup?.setOnCheckedChangeListener(
                    DeliveryTypeVisibilityListener(this)
                )
            }
            1 -> {
                singleServiceRadioButton =
                    findViewById(R.id.order_details_service_radio_button)
            }
        }
        when (serviceCount) {
            2 -> {
                // Icons and labels follow the same branch order as the map at 158. If an icon
                // entry is missing, that button gets neither icon nor label.
                if (deliveryTypes.contains(1)) {
                    if (deliveryTypes.contains(0)) {
                        icons["Fast Delivery"]?.let { icon ->
                            firstServiceRadioButton?.setCompoundDrawableRes(icon)
                            firstServiceRadioButton?.text = labels[0]
                        }
                        icons["Delivery"]?.let { icon ->
                            secondServiceRadioButton?.setCompoundDrawableRes(icon)
                            secondServiceRadioButton?.text = labels[1]
                        }
                    } else {
                        icons["Delivery"]?.let { icon ->
                            firstServiceRadioButton?.setCompoundDrawableRes(icon)
                            firstServiceRadioButton?.text = labels[1]
                        }
                        icons["Collection"]?.let { icon ->
                            secondServiceRadioButton?.setCompoundDrawableRes(icon)
                            secondServiceRadioButton?.text = labels[2]
                        }
                    }
                } else {
                    icons["Collection"]?.let { icon ->
                        secondServiceRadioButton?.setCompoundDrawableRes(icon)
                        secondServiceRadioButton?.text = labels[2]
                    }
                    icons["Fast Delivery"]?.let { icon ->
                        firstServiceRadioButton?.setCompoundDrawableRes(icon)
                        firstServiceRadioButton?.text = labels[0]
                    }
                }
                // Only set when mainText and its value are both non-null; otherwise the message
                // view keeps its inflated text.
                val mainLiveText = mainText?.value
                mainLiveText?.let {
                    mainMessageText?.let { textView -> SydalioViews.setText(it, textView) }
                }
                // RadioGroup.check notifies the checked-change listener set above when the checked
                // id changes, so restoring the selection also reaches
                // DeliveryTypeSelectionListener.
                checkedDeliveryType?.let {
                    val id = findRadioIdForType(it)
                    serviceRadioGroup?.check(id)
                }
            }
            3 -> {
                icons["Fast Delivery"]?.let { icon ->
                    fastDeliveryServiceRadioButton?.setCompoundDrawableRes(icon)
                    fastDeliveryServiceRadioButton?.text = labels[0]
                }
                icons["Delivery"]?.let { icon ->
                    deliveryServiceRadioButton?.setCompoundDrawableRes(icon)
                    deliveryServiceRadioButton?.text = labels[1]
                }
                icons["Collection"]?.let { icon ->
                    collectServiceRadioButton?.setCompoundDrawableRes(icon)
                    collectServiceRadioButton?.text = labels[2]
                }
                val mainLiveText = mainText?.value
                mainLiveText?.let {
                    mainMessageText?.let { textView -> SydalioViews.setText(it, textView) }
                }
                // Same as the two-type case, but the check goes through
                // DeliveryTypeVisibilityListener.
                checkedDeliveryType?.let {
                    val id = findRadioIdForType(it)
                    serviceRadioGroup?.check(id)
                }
            }
            1 -> {
                // The single button's icon and label come from checkedDeliveryType, not from
                // deliveryTypes. For example, a selectedType of 2 gives the Collection icon and
                // labels[2], while null or an unknown type leaves the button as inflated.
                singleServiceRadioButton?.apply {
                    val serviceIconAndText = when (checkedDeliveryType) {
                        0 -> {
                            icons["Fast Delivery"] to labels[0]
                        }
                        1 -> {
                            icons["Delivery"] to labels[1]
                        }
                        2 -> {
                            icons["Collection"] to labels[2]
                        }
                        else -> null
                    }
                    serviceIconAndText?.let {
                        val serviceIconResId = it.first
                        val serviceLabel = it.second
                        serviceIconResId?.let { setCompoundDrawableRes(it) }
                        // The label is set even when the icon is missing, and may be null if
                        // labels has no entry for the type.
                        this.text = serviceLabel
                    }
                }
                val mainLiveText = mainText?.value
                mainLiveText?.let {
                    mainMessageText?.let { textView -> SydalioViews.setText(it, textView) }
                }
                // No radio group listener is attached in the single case, so the owner is told the
                // selection directly here.
                onCheckedServiceChanged.invoke(checkedDeliveryType)
            }
        }

        // Runs for every count, including 0, after any listener calls triggered by check above.
        onCompleteInvalidate.invoke(checkedDeliveryType)
    }

    private fun findRadioIdForType(type: Int) =
        deliveryTypesByRadioId.filterValues { it == type }.keys.first()

    fun setOnCheckDeliveryTypeListener(deliveryType: Int) {
        // Only stores the value without checking any button. The next setupView overwrites it with
        // the param's selectedType.
        checkedDeliveryType = deliveryType
    }
}
