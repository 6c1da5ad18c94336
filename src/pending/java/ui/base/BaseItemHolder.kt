package ui.base

import android.view.View
import app.listener3.PaymentListener
import ui.state.DelegateAdapter

/**
 * Adds no members; it only bounds IMAGE to PaymentListener types.
 */
class BaseItemHolder<IMAGE : PaymentListener>(itemView: View) : DelegateAdapter<IMAGE>(itemView)
