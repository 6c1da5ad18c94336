/*
 * Immutable holder of three int values, each fixed by the constructor.
 */
package app.metrics2;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
