/*
 * Parameter annotation kept at run time with optional value and encoding strings; encoding is
 * binary when that element is omitted.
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
public @interface q_2 {
    String encoding() default "binary";

    String value() default "";
}
