/*
 * Parameter annotation kept at run time with just an encoding string, binary unless given, so it
 * can be used bare.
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
public @interface r_2 {
    String encoding() default "binary";
}
