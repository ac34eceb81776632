/*
 * Marker annotation for fields, kept at runtime so code can find it through reflection.
 */
package pl.quanenex.ajeanlouisdavid.util.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exclude {
}
