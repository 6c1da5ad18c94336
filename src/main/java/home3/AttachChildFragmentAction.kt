/*
 * Stateless callable that adds an attach of the given child fragment to a transaction; the caller
 * must still commit it.
 */
package home3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

object AttachChildFragmentAction : Function2<FragmentTransaction, Fragment, Unit> {
    override operator fun invoke(transaction: FragmentTransaction, childFragment: Fragment) { transaction.attach(childFragment) }
}
