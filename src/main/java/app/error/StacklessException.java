/*
 * A base class for checked exceptions that never capture a stack: fillInStackTrace is final and
 * records nothing, so subclasses stay cheap to create.
 */
package app.error;

public abstract class StacklessException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * True when the surefire.test.class.path system property is set, which Maven Surefire does
     * when it runs tests.
     */
    public static final boolean TESTING = System.getProperty("surefire.test.class.path") != null;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
