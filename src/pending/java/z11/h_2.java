/*
 * Method annotation kept at run time that needs a method string, with an optional path and a
 * hasBody flag that is off by default.
 */
package z11;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h_2 {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
