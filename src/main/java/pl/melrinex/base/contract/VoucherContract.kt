/*
 * Marker type for vouchers; implementers only need to be Parcelable.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface VoucherContract : Parcelable
