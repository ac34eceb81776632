package pl.melrinex.product_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent the product label
 *
 * @param color the label color
 * @param name the label
 * @param type the type of label
 */
@Parcelize
data class ProductLabel(
	val color: String,
	val name: String,
	val type: String
) : Parcelable
