/*
 * Builds throwaway login values for UAT forms.
 */
package pl.melrinex.uat_data

import kotlin.random.Random

/**
 * Sample login data for the UAT autofill buttons. Phone numbers and e-mails are new on each call,
 * so a sample registration never collides with an earlier one; the password is always the same,
 * so both password fields match.
 */
object UatSample {

    /**
     * The millisecond timestamp makes addresses from calls at different moments distinct; two
     * calls within one millisecond give the same address.
     */
    fun createLoginEmail(): String = "uat${System.currentTimeMillis()}@example.com"

    /**
     * A Polish mobile number in the "+48" + national number form that the phone fields split.
     */
    fun createLoginPhoneNumber(): String = "+4850" + (1..7).joinToString("") { Random.nextInt(10).toString() }

    fun createLoginPassword(): String = "Uat12345!"
}
