// Stand-in for the PayU SDK's installment type, which no registry serves.
package com.payu.android.front.sdk.payment_library_core.external.model

enum class InstallmentType { INSTALLMENT }
