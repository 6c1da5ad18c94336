/*
 * Qualifier annotation for parameters, methods and fields that marks one of several same-typed
 * injections.
 */
package app.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface SecondQualifier {
}
