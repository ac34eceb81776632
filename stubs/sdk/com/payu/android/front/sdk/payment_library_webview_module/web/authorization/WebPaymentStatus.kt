// Stand-in for the PayU SDK's web payment status, which no registry serves.
package com.payu.android.front.sdk.payment_library_webview_module.web.authorization

enum class WebPaymentStatus { SUCCESS, PAYMENT_ERROR }
