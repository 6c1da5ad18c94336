package app.misc

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.PermissionChecker
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.platform.EnvironmentConfig
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import app.receipts2.DigitalReceipt
import app.receipts2.DigitalReceiptHeader
import app.settings.SettingsAndPrivacyInfo
import app.settings.SettingsAndPrivacyMenuItem
import app.platform.StringProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import validation.fields.InvalidField
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import io.reactivex.functions.BiFunction

class MiscUtils :
    BiFunction<Any, Any, Any>,
    Lifecycle {

    companion object {
        @JvmStatic
        fun buildProductKey(
            product: TrackedProduct,
            listName: String? = null,
            pageName: String? = null,
            extraFields: Array<String> = arrayOf()
        ): String {
            val hasPics = if (product.hasImages) "Pics" else "NoPics"
            val discount = product.promotions ?: "noDiscount"

            return buildAnalyticsProductString(
                product.productId,
                product.quantity,
                listName,
                pageName,
                "eVar24=$discount",
                "eVar25=$hasPics",
                *extraFields,
            )
        }

        @JvmStatic
        fun joinValues(wrappedValues: List<String?>, prefix: String? = null, postfix: String? = null): String =
            wrappedValues.joinToString(",", "", "") { "${prefix.orEmpty()}$it${postfix.orEmpty()}" }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        @JvmStatic
        fun getLoginState(anaPlusTrackedData: BaseAnalyticsDataEventWrapper): String {
            val anaPlusUserData = anaPlusTrackedData.baseData
            val loginState = if (isTrue(anaPlusUserData.isGuest)) {
                "guest"
            } else if (anaPlusUserData.isLoggedIn) {
                "logged in"
            } else {
                "logged out"
            }
            return loginState
        }

        @JvmStatic
        fun isPhoneNumberField(invalidField: InvalidField): Boolean {
            val format = invalidField.fieldType
            return format == "mobileNumber" || format == "phoneNumber" || format == "mobileTelephone"
        }

        @JvmStatic
        fun isTrue(bool: Boolean?): Boolean {
            return bool ?: false
        }

        @JvmStatic
        fun isTrueOrNull(bool: Boolean?): Boolean {
            return bool ?: true
        }

        @JvmStatic
        fun getCategoryPath(tree: TrackedCategoryTree): ArrayList<TrackedCategory> {
            val path = ArrayList<TrackedCategory>(tree.tree.size)
            var currentCategory = tree.tree[tree.lowestLevelCode]
            while (currentCategory != null) {
                path.add(0, currentCategory)
                currentCategory = tree.tree[currentCategory.parentCode]
            }
            return path
        }

        @JvmStatic
        fun boldSubstring(source: CharSequence, substring: String): CharSequence {
            val index = source.indexOf(substring)
            val end = index + substring.length
            if (index == -1) {
                return source
            }
            val str = SpannableString(source)

            val boldSpan = StyleSpan(Typeface.BOLD)
            str.setSpan(boldSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return str
        }

        @JvmStatic
        fun groupByHeader(list: List<DigitalReceipt>?): ArrayList<Any> {
            val digitalReceiptListWithHeaderItems = ArrayList<Any>()
            var currentHeaderDate = list?.firstOrNull()?.headerFormattedDate.orEmpty()

            if (currentHeaderDate.isNotEmpty()) {
                digitalReceiptListWithHeaderItems.add(DigitalReceiptHeader(currentHeaderDate))
                list?.forEach { receipt ->
                    if (currentHeaderDate == receipt.headerFormattedDate) {
                        digitalReceiptListWithHeaderItems.add(receipt)
                    } else {
                        currentHeaderDate = receipt.headerFormattedDate.orEmpty()
                        digitalReceiptListWithHeaderItems.add(DigitalReceiptHeader(currentHeaderDate))
                        digitalReceiptListWithHeaderItems.add(receipt)
                    }
                }
            }

            return digitalReceiptListWithHeaderItems
        }

        @JvmStatic
        fun EnvironmentConfig.resolveBaseUrl(relativePath: String?): String? {
            return relativePath?.takeIf { it.isNotEmpty() }?.let { URI.create(baseUrl).resolve(it).toString() }
        }

        /** Same as the extension above, for callers that pass the configuration as an argument. */
        @JvmStatic
        @JvmName("resolveBaseUrlFor")
        fun resolveBaseUrl(envConfig: EnvironmentConfig, relativePath: String?): String? =
            envConfig.resolveBaseUrl(relativePath)

        @JvmStatic
        fun EnvironmentConfig.resolveImageUrl(relativePath: String?): String? {
            return relativePath?.takeIf { it.isNotEmpty() }?.let { imageHostingUrl.plus(it) }
        }

        /** Same as the extension above, for callers that pass the configuration as an argument. */
        @JvmStatic
        @JvmName("resolveImageUrlFor")
        fun resolveImageUrl(envConfig: EnvironmentConfig, relativePath: String?): String? =
            app.misc.resolveImageUrl(envConfig, relativePath)

        @JvmStatic
        fun SpannableString.boldText(subText: String?) {
            val text = subText.orEmpty()
            val index = this.indexOf(text)
            val end = index + text.length
            if (index != -1) {
                val boldSpan = StyleSpan(Typeface.BOLD)
                this.setSpan(boldSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        /** Same as the extension above, for callers that pass the text as an argument. */
        @JvmStatic
        @JvmName("boldTextIn")
        fun boldText(text: SpannableString, subText: String?) = text.boldText(subText)

        @JvmStatic
        fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
            if (obj == null) {
                builder.append("null")
            } else {
                var simpleName = obj.javaClass.simpleName
                if (simpleName.isEmpty()) {
                    simpleName = obj.javaClass.name
                    val i = simpleName.lastIndexOf('.')
                    if (i > 0) {
                        simpleName = simpleName.substring(i + 1)
                    }
                }
                builder.append(simpleName).append('{')
                builder.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun callUndeliveredHandler(undeliveredErrorinvoke: (Any?) -> Unit, `element`: Any?, cause: NoWhenBranchMatchedException?): NoWhenBranchMatchedException? {
            try {
                undeliveredErrorinvoke.invoke(`element`)
            } catch (ex: Throwable) {
                if (cause == null || cause.cause === ex) {
                    return NoWhenBranchMatchedException("Exception in undelivered element handler for $`element`", ex)
                }
                cause.addSuppressed(ex)
            }
            return cause
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            require(expression) { message }
        }

        @JvmStatic
        fun checkNonNegative(index: Int) {
            if (index < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
        @JvmStatic
        fun checkPermissionOp(context: Context, permission: String): Int {
            return PermissionChecker.checkSelfPermission(context, permission)
        }

        @JvmStatic
        fun buildAnalyticsProductString(
            productCode: String,
            integer: Int?,
            listName: String?,
            pageName: String?,
            vararg keys: String,
        ): String {
            return StringBuilder().apply {
                append(";$productCode;;;")
                append(
                    if (listName != null && integer != null) {
                        "$listName=$integer;"
                    } else {
                        ""
                    },
                )
                append(keys.joinToString("|"))
                append(if (pageName != null) "|eVar85=$pageName" else "")
            }.toString()
        }

        @JvmStatic
        fun buildCategoryKey(category: TrackedCategory, pageName: String, prefix: String): String =
            "$prefix${category.name}:$pageName"

        @JvmStatic
        fun buildListKey(
            pageName: String,
            prefix: String,
            categories: List<TrackedCategory>,
        ): String? {
            return categories.takeIf { it.isNotEmpty() }?.joinToString(":", prefix, ":$pageName") { it.name.orEmpty() }
        }

        @JvmStatic
        fun joinWithTransform(wrappedValues: List<TrackedCategory>?, transform: (TrackedCategory) -> CharSequence): String {
            return wrappedValues?.joinToString(",", "", "", transform = transform) ?: ""
        }
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun apply(first: Any, second: Any): Any {
        val flag = second as Boolean
        val list = first as List<SettingsAndPrivacyMenuItem>

        return SettingsAndPrivacyInfo(list, flag)
    }

    @Throws(IOException::class)
    fun download(urlString: String): String {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpsURLConnection
        try {
            val buffer = ByteArrayOutputStream()
            val input = connection.inputStream
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val read = ByteArray(1024)
                while (true) {
                    val bytes = input.read(read)
                    if (bytes <= 0) {
                        break
                    }
                    buffer.write(read, 0, bytes)
                }
                buffer.close()
                return String(buffer.toByteArray())
            } else {
                throw IOException(connection.responseMessage + ": with" + urlString)
            }
        } finally {
            connection.disconnect()
        }
    }
}
