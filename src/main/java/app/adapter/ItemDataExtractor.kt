/*
 * Maps each list item to its TitleItem2 value; other classes throw.
 */
package app.adapter

import parcel.title.TitleItem2

object ItemDataExtractor : Function1<Any, Any?> {
        override fun invoke(item: Any): Any? {
            return (item as TitleItem2).value
        }
    }
