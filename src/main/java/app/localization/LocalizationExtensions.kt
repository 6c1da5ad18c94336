package app.localization

import android.content.res.Resources

// Call forms of the façade's lookups that some screens use: on a string resource id, with the
// owner (Resources, Context, View or Fragment) as the argument, or on Resources.

fun Int.string(owner: Any?): String = SydalioViews.getString(this, owner)

fun Int.getString(owner: Any?): String = SydalioViews.getString(this, owner)

fun Resources.getFormattedString(args: Array<out Any?>, id: Int): String = SydalioViews.getFormattedString(this, args, id)
