package app.perf.log

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg

import buffer.BufferFactory

import cache.Encoder
import cache.EncoderOptions

import cardview.CardBackground
import cardview.CardDelegate
import cardview.CardShadow

import files.ByteBufferFiles

import io.reactivex.functions.BiFunction
import functions.TriFunction

import host.HostContext

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

import scan.ScanComponent

import screen.ScreenKey

import services.ServiceProvider

import sink.ByteSink

import stream.BoundedStream

import symbol.EncodingState
import symbol.MessageEncoder

import utils.StringUtils

import app.kotlin.pair.Pair2
import app.kotlin.pair.Triple

import work.WorkUnit

class SharedUtils : Encoder, BufferFactory, zzeg, MessageEncoder, BiFunction, TriFunction, WorkUnit {

    companion object {
        @JvmField
        var instance: SharedUtils? = null

        @Volatile
        @JvmField
        var smallIconResourceId: Int = -1

        @Volatile
        @JvmField
        var cachedResourceId: Int = -1

        @JvmStatic
        fun activateHost(context: Context) {
            val host: HostContext? = if (context is HostContext) context else null
            host?.activate()
        }

        @JvmStatic
        fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
            // Not attached here; the caller adds the root to the parent.
            return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false, null)
        }

        @JvmStatic
        fun getCardBackground(delegate: CardDelegate): CardBackground {
            return (delegate as CardView.a).a as CardBackground
        }

        @JvmStatic
        fun getSmallIconResourceId(): Int {
            // -1 means not yet loaded; if the collection is missing it stays -1 and the store is
            // read again on the next call.
            if (smallIconResourceId == -1) {
                val provider = ServiceProvider.Holder.instance
                val collection = provider.dataStore.getCollection("ADOBE_MOBILE_APP_STATE")
                if (collection != null) {
                    smallIconResourceId = collection.preferences.getInt("SMALL_ICON_RESOURCE_ID", -1)
                }
            }
            return smallIconResourceId
        }

        @JvmStatic
        fun activityKey(o: Any): ScreenKey {
            val activity = o as Activity
            val componentName: ComponentName = activity.componentName
            // The identity hash tells apart two live instances of the same activity class.
            return ScreenKey(componentName.className, System.identityHashCode(activity))
        }

        @JvmStatic
        fun deactivateHost(context: Context?) {
            // Null or non-HostContext contexts are ignored.
            val host: HostContext? = if (context is HostContext) context else null
            host?.deactivate()
        }
    }

    override fun createBuffer(size: Int): BoundedStream {
        // Clamps the size to 4096..1048576, so 100 becomes 4096 and 2000000 becomes 1048576.
        val min = Math.min(1048576, Math.max(4096, size))
        return BoundedStream(ByteSink(), min)
    }

    override fun writeByteBuffer(data: Any, file: File, options: EncoderOptions): Boolean {
        val buffer = data as ByteBuffer
        try {
            ByteBufferFiles.write(buffer, file)
            return true
        } catch (e: IOException) {
            // A failed write is reported only through the false result; the debug log appears only
            // when that tag is loggable at level 3.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    override fun encodeMessage(state: EncodingState) {
        val sb = StringBuilder()
        sb.append('\u0000')
        while (state.hasMore()) {
            sb.append(state.current())
            val position = ++state.position
            // Stops taking characters once the look-ahead at the new position no longer yields 5,
            // handing control back to mode 0.
            if (StringUtils.lookAhead(state.message, position, 5) != 5) {
                state.nextMode = 0
                break
            }
        }
        // Counts payload characters only, excluding the reserved slot 0.
        val n2 = sb.length - 1
        val codewords = state.codewords
        val required = codewords.length + n2 + 1
        state.updateSymbol(required)
        // The length prefix is written only when more input follows or the symbol still has spare
        // room; otherwise slot 0 keeps its zero placeholder.
        val hasRoom = state.symbol.dataCapacity - required > 0
        if (state.hasMore() || hasRoom) {
            if (n2 <= 249) {
                sb.setCharAt(0, n2.toChar())
            } else if (n2 <= 1555) {
                // Lengths over 249 take two codewords, for example 300 becomes 250 then 50.
                sb.setCharAt(0, (n2 / 250 + 249).toChar())
                sb.insert(1, (n2 % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: " + n2)
            }
        }
        // Each written codeword is scrambled by its position in the output
        var i2 = 0
        val length = sb.length
        while (i2 < length) {
            // With no prior codewords this adds 150, so character 200 gives 350, wrapped to 94.
            var sum: Int = (codewords.length + 1) * 149 % 255 + 1 + sb[i2].code
            if (sum > 255) {
                sum -= 256
            }
            state.write(sum.toChar())
            ++i2
        }
    }

    override fun combineTwo(first: Any, second: Any): Any {
        val pair = second as Pair2
        val s = first as String
        return Triple(s, pair.first, pair.second)
    }

    override fun combineThree(first: Any, second: Any, third: Any): Any {
        val booleanValue = third as Boolean
        val booleanValue1 = second as Boolean
        val booleanValue2 = first as Boolean
        // True only when third and second are true and first is false.
        return booleanValue && !booleanValue2 && booleanValue1
    }

    fun updateCardRadius(delegate: CardDelegate, padding: Float) {
        val background = getCardBackground(delegate)
        val cardDelegate = delegate as CardView.a
        val useCompatPadding = cardDelegate.`this$0`.getUseCompatPadding()
        val preventCornerOverlap = cardDelegate.`this$0`.getPreventCornerOverlap()
        // Rebuilding bounds and redrawing happen only when a setting changed, but the padding
        // below is always recomputed.
        if (padding != background.padding || background.compatPadding != useCompatPadding || background.preventOverlap != preventCornerOverlap) {
            background.padding = padding
            background.compatPadding = useCompatPadding
            background.preventOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updateCardPadding(delegate)
    }

    fun updateCardPadding(delegate: CardDelegate) {
        val cardDelegate = delegate as CardView.a
        if (!cardDelegate.`this$0`.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val padding = getCardBackground(delegate).padding
        val radius = getCardBackground(delegate).radius
        val view: CardView = cardDelegate.`this$0`
        // Rounds up so a fractional shadow size is not cut short.
        val ceil = Math.ceil(CardShadow.horizontalPadding(padding, radius, view.getPreventCornerOverlap()).toDouble()).toInt()
        val ceil2 = Math.ceil(CardShadow.verticalPadding(padding, radius, view.getPreventCornerOverlap()).toDouble()).toInt()
        delegate.setShadowPadding(ceil, ceil2, ceil, ceil2)
    }

    override fun zza_4(): Any {
        return ScanComponent()
    }
}
