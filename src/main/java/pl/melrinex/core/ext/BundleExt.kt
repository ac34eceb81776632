/*
 * Flattens a Bundle into strings; a null value becomes "null".
 */
package pl.melrinex.core.ext

import android.os.Bundle

fun Bundle.toStringMap(): Map<String, String> {
    return this.keySet().associateWith { this[it].toString() }
}
