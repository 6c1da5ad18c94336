package app.perf.log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout for this parent without attaching it; the caller adds the root. */
fun ViewGroup.inflateBinding(layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

@JvmName("inflateTypedBinding")
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int): T = inflateBinding(layoutId) as T
