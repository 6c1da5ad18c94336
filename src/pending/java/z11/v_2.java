/*
 * Documented parameter annotation kept at run time whose sole element, encoded, is false unless it
 * is written out.
 */
package z11;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface v_2 {
    boolean encoded() default false;
}
