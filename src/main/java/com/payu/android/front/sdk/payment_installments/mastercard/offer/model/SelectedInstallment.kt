/*
 * Parcelable record of a chosen installment: writeToParcel writes the id, the type and the
 * proposal id in that order, and CREATOR reads them back in the same order.
 */
package com.payu.android.front.sdk.payment_installments.mastercard.offer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @suppress
 */
class SelectedInstallment(val id: String,
                          val installmentType: String,
                          val proposalId: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * This write order must match the reads in createFromParcel, or the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(installmentType)
        parcel.writeString(proposalId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SelectedInstallment> = object : Parcelable.Creator<SelectedInstallment> {
            // The first two reads are cast to String, so a null there throws, while proposalId may
            // stay null.
            override fun createFromParcel(parcel: Parcel) = SelectedInstallment(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<SelectedInstallment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
