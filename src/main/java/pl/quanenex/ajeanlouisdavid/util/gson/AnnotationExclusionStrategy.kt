/*
 * Tells Gson which fields to leave out, checking each field for the Exclude annotation.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out the fields marked with [Exclude].
 */
class AnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null

    /**
     * No class is ever skipped as a whole; exclusion works per field only.
     */
    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
