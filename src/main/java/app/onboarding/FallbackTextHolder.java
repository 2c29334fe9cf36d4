/*
 * Holds one string constant, computed once by yh.x_2.i when the class initializes.
 */
package app.onboarding;

public final class FallbackTextHolder {
    public static final String TEXT = yh.x_2.i("");
}
