package checkout2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import account.GeneralUserInfo
import discounts.DiscountInfo

/**
 * The account block of the order summary: who orders (name, e-mail, phone) and the paper
 * vouchers and empties that the account holds.
 */
class AccountContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val accountView = TextView(context)
    private val bonView = TextView(context)
    private var viewModel: OrderSummaryViewModel? = null

    private val userInfoObserver = Observer<GeneralUserInfo?> { info -> showAccount(info) }

    init {
        orientation = VERTICAL
        addView(accountView)
        addView(bonView)
        bonView.visibility = GONE
    }

    /**
     * Shows the account of [viewModel] now and whenever it changes, until this view leaves the
     * window.
     */
    fun setupAccountAndAddress(viewModel: OrderSummaryViewModel) {
        this.viewModel?.userInfoLiveData?.removeObserver(userInfoObserver)
        this.viewModel = viewModel
        viewModel.userInfoLiveData.observeForever(userInfoObserver)
    }

    /**
     * One line per section that the account may use: the vouchers with their value, then the
     * empties; hidden when neither is shown.
     */
    fun populateBonData(info: DiscountInfo) {
        val lines = listOfNotNull(
            if (info.showVouchers) "${info.vouchersQuantity} ${info.vouchersFormattedPrice.orEmpty()}".trim() else null,
            if (info.showEmpties) listOfNotNull(info.appliedEmpties, info.emptiesPriceFormatted).joinToString(" ") else null
        )
        bonView.text = lines.joinToString("\n")
        bonView.visibility = if (lines.isEmpty()) GONE else VISIBLE
    }

    private fun showAccount(info: GeneralUserInfo?) {
        accountView.text = info?.let {
            listOf(it.name, it.email, "${it.phonePrefix} ${it.phoneNumber}".trim())
                .filter { line -> line.isNotBlank() }
                .joinToString("\n")
        }.orEmpty()
    }

    override fun onDetachedFromWindow() {
        viewModel?.userInfoLiveData?.removeObserver(userInfoObserver)
        viewModel = null
        super.onDetachedFromWindow()
    }
}
