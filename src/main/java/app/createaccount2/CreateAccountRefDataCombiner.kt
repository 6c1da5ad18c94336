/*
 * Combiner functions for RxJava zip-style operators: one pairs two strings, the other merges four
 * reference-data results into a single CreateAccountRefData.
 */
package app.createaccount2

import be.dralera.core.model.dto.SubscriptionItem
import be.dralera.core.model.reference.CreateAccountRefData
import be.dralera.core.model.reference.PasswordRule
import be.dralera.core.model.reference.RefDataItems
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class CreateAccountRefDataCombiner :
    Function4<RefDataItems, List<PasswordRule>, List<SubscriptionItem>, Map<String, String>, CreateAccountRefData>,
    BiFunction<String, String, Pair<String, String>> {

    /**
     * Keeps argument order: first becomes Pair.first.
     */
    override fun apply(first: String, second: String): Pair<String, String> =
        Pair(first, second)

    /**
     * Only titles and prefixes are taken from the RefDataItems; the password rules, subscriptions
     * and map pass through as given.
     */
    override fun apply(
        first: RefDataItems,
        second: List<PasswordRule>,
        third: List<SubscriptionItem>,
        fourth: Map<String, String>
    ): CreateAccountRefData =
        CreateAccountRefData(
            first.titles,
            first.prefixes,
            second,
            third,
            fourth
        )
}
