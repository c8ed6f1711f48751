/*
 * Annotation kept at runtime, carrying a required array of names readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringArrayMarker {
   String[] names();
}
