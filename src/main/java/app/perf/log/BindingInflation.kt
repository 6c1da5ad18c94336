package app.perf.log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout for this parent without attaching it; the caller adds the root.
 * The binding type comes from the call site (a type argument, the declared type or a cast).
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int): T =
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, this, false) as T
