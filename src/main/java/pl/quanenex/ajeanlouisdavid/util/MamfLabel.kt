/*
 * Keeps literal text or a resource id with format arguments, and resolves them to a String only
 * when a Context is given.
 */
package pl.quanenex.ajeanlouisdavid.util

import android.content.Context
import java.io.Serializable

/**
 * Class contains text or resource of label
 */
class MamfLabel(
    private val text: String? = null,
    private val resId: Int? = null,
    private val msgArguments: Array<Any?> = arrayOf()
) : Serializable {
    /**
     * Literal text takes precedence over resId; if both are null, the result is "".
     */
    fun getLabel(context: Context): String {
        return text ?: resId?.let { id ->
            context.getString(id, *msgArguments)
        } ?: ""
    }

    /**
     * Elvis binds tighter than >, so this reads (resId ?: 0) > 0; for example, a null resId and ""
     * text give false.
     */
    fun isNotEmpty(): Boolean = resId ?: 0 > 0 || !text.isNullOrEmpty()

    /**
     * Only text and resId are compared, and hashCode matches, so msgArguments never affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MamfLabel

        if (text != other.text) return false
        if (resId != other.resId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        return result
    }
}
