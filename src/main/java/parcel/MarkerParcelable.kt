/*
 * A sealed parcelable type, so its implementations must be declared in this same package and
 * module.
 */
package parcel

import android.os.Parcelable

sealed interface MarkerParcelable : Parcelable
