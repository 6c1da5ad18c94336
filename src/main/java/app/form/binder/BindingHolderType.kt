package app.form.binder

import androidx.databinding.ViewDataBinding

/**
 * Base interface for classes which have [BindingHolder]
 */
interface bindingHolderType<FH: BindingHolder<*>, B: ViewDataBinding>
