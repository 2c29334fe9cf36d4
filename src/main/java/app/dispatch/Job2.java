/*
 * Declares a cancellable handle: cancel with a cause, and its parent Job.
 */
package app.dispatch;

public interface Job2
    extends ChildHandle {
    public boolean cancel(Throwable cause);

	public Job getParent();

}
