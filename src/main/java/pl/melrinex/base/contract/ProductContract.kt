/*
 * Marker type for products; implementers only need to be Parcelable.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface ProductContract : Parcelable
