/*
 * Runs one of several small jobs as a Callable, choosing the job by the number n and casting first
 * and second to whatever that job needs. Cases 0 to 14 cover loading bitmaps, parsing JSON,
 * building validation errors, loyalty card lists, clipboard writes, nutrition tables, PDF
 * downloads and user data storage. Any other n reads a cached protobuf file under a lock on its
 * holder. A cast that does not fit the chosen n throws ClassCastException from call.
 */
package app.barcode

import android.app.DownloadManager
import android.content.ClipData
import android.net.Uri
import android.os.Environment
import app.account.UserRemoteRepository
import app.account.UserSessionRepository
import app.binding.combine.CommonUtils
import app.binding.combine.OptionalValue
import app.binding.combine.firstItemOrNull
import app.checkout2.FieldValidator
import app.checkout2.PhoneNumberValidator
import app.clipboard.ClipboardTextSource
import app.drarivio.DrariVioDependencies
import app.injection3.CacheFileHolder
import app.loyalty14.LoyaltyCached
import app.loyalty14.LoyaltyCardBoostItem
import app.offers2.ZenreTorDomainInfo
import app.publication.DownloadPdfSource
import app.smsverification.SmsVerificationViewModel
import app.sms.verification2.SmsVerificationTime
import app.user.UpdateUserUseCase2
import be.dralera.core.model.dto.productdetails.NutriCell
import be.dralera.core.model.dto.productdetails.NutritionTable
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.data.loyalty.R
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.user.model.response.FullUserData
import be.dralera.feature.user.model.response.VerificationTokenResponse
import be.dralera.products.models.response.productdetails.Nutrient
import be.dralera.products.models.response.productdetails.NutrientWrapper
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Parser
import data.Validator
import java.io.FileNotFoundException
import java.util.concurrent.Callable
import loyalty.support.LoyaltyCardFinalComparator
import loyalty.support.LoyaltyCardInitialComparator
import loyalty.support.LoyaltyCardMapper
import loyalty.support.LoyaltyCardRepository
import media.buildImageUrl
import nutrition.LoadNutritionUseCase
import okhttp3.ResponseBody
import payment.checkout.PaymentRepositoryImpl
import refdata.RefDataRepository
import storage.AddressContract
import validation.fields.InvalidField
import app.user.UpdateUserUseCase2.UpdateUserParams

class SwitchCallable(val n: Int, val first: Any?, val second: Any?) : Callable<Any?> {
    /**
     * Swaps the order: SwitchCallable("x", 6, source) yields first = source and second = "x".
     */
    constructor(s:String,n:Int,s2:Any?):this(n,s2,s)
    override fun call(): Any? {
        when (n) {
            0 -> return (first as DrariVioViewModel).loadBitmap(second as String)
            // Keeps only keys whose stored value is non-null; keys ["a","b"] with store a→"1",
            // b→null give {a=1}.
            1 -> return (first as List<String>).mapNotNull { k -> (second as AddressContract).store.getValue(k)?.let { v -> k to v } }.toMap()
            2 -> return (first as RefDataRepository).jsonReader.fromJson(second as String, RefDataResponse::class.java)
            3 -> {
                return (first as FieldValidator<*>).let {
                    InvalidField(it.fieldType, (second as Validator<*>).errorMessage, 1)
                }
            }
            4 -> {
                return (first as PhoneNumberValidator<*>).let {
                    InvalidField(it.fieldType, (second as Validator<*>).errorMessage, 1)
                }
            }
            5 -> {
                val repository = second as LoyaltyCardRepository
                // The pair may be null, in which case the cached branch runs with no card id,
                // giving "" as the id.
                return (first as Pair<*, *>?).let {
                    val loyalty = it?.first as Loyalty?
                    if (loyalty != null) {
                        // sortedWith is stable, so the final comparator sets the order and the
                        // initial comparator only decides ties; null cards give a null result.
                        loyalty.cards?.asSequence()?.map(LoyaltyCardMapper(repository))
                            ?.sortedWith(LoyaltyCardInitialComparator())
                            ?.sortedWith(LoyaltyCardFinalComparator())
                            ?.toList()
                    } else {
                        val cachedCard = it?.second as LoyaltyCached?
                        val cardId = cachedCard?.cardId ?: ""

                        listOf(
                            LoyaltyCardBoostItem(
                                primaryText = repository.formatCardNumber(cardId),
                                imgUrl = buildImageUrl(repository.config, cachedCard?.barcodeUrl),
                                barcode = repository.imageSource.loadBitmap(cardId),
                                showBarcode = true,
                                metadata = repository.stringRepository.getString(R.string.my_loyalty_info_tooltip_text),
                                link = "",
                            )
                        )
                    }
                }
            }
            6 -> {
                // The same text serves as both the clip label and its content.
                return (first as ClipboardTextSource).clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        second as String,
                        second
                    )
                )
            }
            7 -> {
                val domainInfo = second as ZenreTorDomainInfo
                // The copy sets isActivated to true before mapping and leaves the passed domain
                // info unchanged.
                return (first as DrariVioDependencies).zenreTorDomainToUiMapper.map(
                    domainInfo.copy(isActivated = true)
                )
            }
            8 -> return (first as PaymentRepositoryImpl).storage.putInt(
                second as Int,
                "be.dralera.my.last_order_version_code"
            )
            9 -> {
                val useCase = first as LoadNutritionUseCase
                val wrapper = (second as List<*>).firstOrNull() as NutrientWrapper?
                val nutrients = wrapper?.nutrients ?: emptyList()
                // Each nutrient's id becomes a header cell, and only the first header is marked as
                // a title.
                val titles = nutrients.mapIndexed { index, nutrient ->
                    NutriCell(
                        content = nutrient?.id?.let { id -> useCase.htmlConverter.toPlainText(id) } ?: "",
                        isTitle = index == 0
                    )
                }

                // The row count comes from the value list of the item that firstItemOrNull picks,
                // and is zero when that yields null.
                val rows = (firstItemOrNull(nutrients) as Nutrient?)?.valueList?.size ?: 0
                val cells = (titles.size * rows).let {
                    // Cells are row-major: with 3 columns and 2 rows there are 6 cells, and index
                    // 4 is col 1, row 1; with no nutrients the size is 0, so the lambda never
                    // divides by zero.
                    MutableList(it) {
                        val col = it % titles.size
                        val row = it / titles.size
                        NutriCell(
                            content = nutrients[col]?.valueList?.getOrNull(row)?.value
                                ?.let { value -> useCase.htmlConverter.toPlainText(value) }
                                ?: "",
                            isTitle = col == 0
                        )
                    }
                }

                return NutritionTable(
                    headers = titles,
                    rows = cells,
                    columnSize = titles.size,
                    footnote = wrapper?.footnote?.replace("<br />", "")
                        ?: "",
                )
            }
            10 -> {
                val request = DownloadManager.Request(Uri.parse((second as String)))
                    .setMimeType("application/pdf")
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                // This call returns no Request, so it cannot sit inside the builder chain.
                request.allowScanningByMediaScanner()
                // The file is saved in public Downloads under the current time in milliseconds,
                // and the enqueue id is returned.
                return request
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle("Braveria PDF")
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        System.currentTimeMillis().toString()
                    ).let { (first as DownloadPdfSource).downloadManager.enqueue(it) }
            }
            11 -> {
                (first as SmsVerificationViewModel).publishRemainingTime((second as SmsVerificationTime).durationInMins ?: 0)
                return Unit
            }
            12 -> return (first as UpdateUserUseCase2).updateUserToRequestMapper.map((second as UpdateUserParams).let {
                Pair(
                    it.updateUser,
                    it.fullUserInfo
                )
            })
            13 -> {
                val repository = first as UserSessionRepository
                val data = second as FullUserData
                // The data is saved as JSON before it is emitted, so subscribers are notified only
                // after it is stored.
                repository.storage.putString(
                    "be.dralera.core.module.full_user_data",
                    repository.jsonReader.toJson(data)
                )
                repository.userDataSubject.emit(OptionalValue(data))
                return Unit
            }
            14 -> {
                return (first as UserRemoteRepository).jsonReader.fromStream(
                    (second as ResponseBody).byteStream(),
                    VerificationTokenResponse::class.java
                )
            }
        }
        // Every n outside 0 to 14 reaches this cache read.
        val holder = first as CacheFileHolder
        val parser = second as Parser<*>
        // Locking the holder makes this read wait for, and block, any other code that locks the
        // same holder.
        synchronized(holder) {
            try {
                holder.context.openFileInput(holder.fileName)
                    .use { inputStream -> return parser.parseFrom(inputStream) }
            } catch (e: InvalidProtocolBufferException) {
                // A corrupt cache and a missing file are both logged and give null; any other
                // exception propagates.
                CommonUtils.logWarning("Recoverable exception while reading cache: " + e.message)
            } catch (e: FileNotFoundException) {
                CommonUtils.logWarning("Recoverable exception while reading cache: " + e.message)
            }
            return null
        }
    }
}
