/*
 * Parameter annotation kept at run time; value must always be given, while the encoded flag is
 * false unless it is set.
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
public @interface t_2 {
    boolean encoded() default false;

    String value();
}
