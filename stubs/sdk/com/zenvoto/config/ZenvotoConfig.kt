// Stand-in for the marketing SDK's configuration, which no registry serves.
package com.zenvoto.config

import android.app.Application

class ZenvotoConfig private constructor(
    val application: Application,
    val applicationCode: String?,
    val merchantId: String?,
) {
    class Builder {
        private var application: Application? = null
        private var applicationCode: String? = null
        private var merchantId: String? = null

        fun application(application: Application) = apply { this.application = application }

        fun applicationCode(applicationCode: String?) = apply { this.applicationCode = applicationCode }

        fun merchantId(merchantId: String?) = apply { this.merchantId = merchantId }

        fun build() = ZenvotoConfig(requireNotNull(application) { "application is required" }, applicationCode, merchantId)
    }
}
