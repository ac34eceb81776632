// Stand-in for the marketing SDK's message action models, which no registry serves.
package com.zenvoto.mobileengage.api.action

import java.net.URL

sealed class ActionModel {
    abstract val title: String
}

data class AppEventActionModel(override val title: String, val name: String, val payload: Map<String, Any>?) : ActionModel()

data class CustomEventActionModel(override val title: String, val payload: Map<String, Any>?) : ActionModel()

data class OpenExternalUrlActionModel(override val title: String, val url: URL) : ActionModel()
