// Stand-in for the marketing SDK's cart item, which no registry serves.
package com.zenvoto.predict.api.model

data class PredictCartItem(val itemId: String, val price: Double, val quantity: Double)
