package app.form.binder

import androidx.databinding.ViewDataBinding

/**
 * Base interface for classes which have [BindingHolder]
 */
interface BindingHolderType<FH: BindingHolder<*>, B: ViewDataBinding>
