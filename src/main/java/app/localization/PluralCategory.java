/*
 * Six plural category constants, Zero through Other, in declaration order.
 */
package app.localization;

public enum PluralCategory {
    Zero, One, Two, Few, Many, Other;
}
