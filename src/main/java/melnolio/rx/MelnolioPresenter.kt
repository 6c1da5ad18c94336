/*
 * Drives card 3-D Secure authentication for a checkout screen, in both the redirect-based version
 * 1 flow and the Adyen 3DS2 SDK flow. For version 1, the presenter posts a form body to the issuer
 * through the shared state, and the bank's answer comes back through onChallengeResult as MD and
 * PaRes. For version 2, setupChallengeComponent builds the SDK component and stores it on the
 * holder. startFingerprint then fingerprints the shopper and authorizes, moving on to a challenge
 * when authorization demands one. Each authorization outcome ends either in a "paymentSuccess"
 * result or in handleError, which turns SDK cancellation into "paymentCancelled".
 */
package melnolio.rx

import android.net.Uri
import androidx.core.content.ContextCompat
import be.dralera.feature.checkout.melnolio.R
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import app.auth.result.AuthResult
import app.auth.result.WebAction
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.payment.error.Required3dsVerificationException
import app.melnolio.Adyen3dsComponentHolder
import app.melnolio.Authorize3dsFlowBuilder
import app.lorletra.MelnoLioFullCallback
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.adyen3ds2.exception.Cancelled3DS2Exception
import com.adyen.checkout.core.api.Environment
import com.adyen.threeds2.customization.UiCustomization
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import melnolio.navigation.MelnolioResultSender
import javax.inject.Inject

class MelnolioPresenter @Inject constructor(
        val interactor: Authorize3dsFlowBuilder,
        val melnolioV2Helper: Adyen3dsComponentHolder,
        melnolioNavigator: MelnolioResultSender,
        val alertMessageNavigator: ErrorDialogPresenter,
        log: LogSink
) : BaseMelnolioViewModel(melnolioNavigator, log), MelnoLioFullCallback {

    override fun onChallengeResult(md: String, pares: String) {
        val authResult = AuthResult.V1(pares, md)
        // Authorization runs on the io scheduler. Loading is shown on subscribe and hidden on
        // completion or error alike, because doOnEvent fires for both.
        disposables.add(interactor.buildAuthorizeFlow(authResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe({ melnolioNavigator.sendResult("paymentSuccess") }, this::handleError))
    }

    override fun onChallengeCompleted() {
        // Only shows an informational dialog; no result is sent to the navigator here.
        alertMessageNavigator.showCustomDialog(
                R.string.olp_no_redirect_app_notification_title,
                R.string.olp_no_redirect_app_notification_message,
                R.string.olp_no_redirect_app_notification_ok_button
        )
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is Cancelled3DS2Exception) {
            melnolioNavigator.sendResult("paymentCancelled")
        } else {
            super.handleError(throwable)
        }
    }

    fun publishPaRequest(authData: MelnolioAuthData) {
        // Each value is URL-encoded so that characters such as & or = in the bank data cannot
        // split the form body built below; the issuer URL is not encoded and falls back to empty
        // when absent.
        val paReq = Uri.encode(authData.bankRequestData)
        val md = Uri.encode(authData.paymentSessionId)
        val termUrl = Uri.encode(authData.termUrl)
        val issuerUrl = authData.issuerUrl ?: ""
        state.postValue(WebAction.Post(issuerUrl, String.format("PaReq=%s&MD=%s&TermUrl=%s", paReq, md, termUrl)))
    }

    fun startFingerprint(authData: MelnolioAuthData) {
        val fingerprintToken = authData.fingerprintToken
        // Of the two subscribeOn calls, the one nearest the source wins, so the SDK fingerprint
        // call is made on the main thread; observeOn then moves mapping and authorization onto io.
        disposables.add(Single.create<String> { emitter -> melnolioV2Helper.identifyShopper(fingerprintToken, emitter) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map<AuthResult> { AuthResult.FingerprintV2(it) }
            .flatMapCompletable(interactor::buildAuthorizeFlow)
            .onErrorResumeNext { throwable ->
                // A required 3DS verification continues with the challenge flow.
                if (throwable is Required3dsVerificationException) {
                    // The challenge token comes from the auth data carried by the exception, not
                    // from the original argument.
                    val challengeToken = throwable.melnolioAuthData.challengeToken
                    Single.create<String> { emitter -> melnolioV2Helper.challengeShopper(challengeToken, emitter) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map<AuthResult> { AuthResult.ChallengeV2(it) }
                        .flatMapCompletable(interactor::buildAuthorizeFlow)
                } else {
                    // Any other error passes through unchanged and reaches handleError.
                    Completable.error(throwable)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe({ melnolioNavigator.sendResult("paymentSuccess") }, this::handleError))
    }

    fun setupChallengeComponent(clientKey: String, prod: Boolean) {
        // prod selects the EUROPE environment; false selects TEST.
        val environment = if (prod) Environment.EUROPE else Environment.TEST
        val config = Adyen3DS2Configuration.Builder(melnolioV2Helper.activity, clientKey)
                .setEnvironment(environment)
                .build()
        val component = Adyen3DS2Component.PROVIDER.get(melnolioV2Helper.activity, melnolioV2Helper.activity.application, config) as Adyen3DS2Component
        val uiCustomization = UiCustomization().apply {
            // Integer.toHexString of an ARGB colour puts alpha first, so dropping two characters
            // keeps RGB: 0xFF112233 becomes ff112233, then #112233.
            toolbarCustomization.setBackgroundColor(
                    "#${Integer.toHexString(ContextCompat.getColor(melnolioV2Helper.activity, R.color.white))
                            .substring(2)}")
        }
        with(component) { setUiCustomization(uiCustomization) }
        melnolioV2Helper.component = component
    }
}
