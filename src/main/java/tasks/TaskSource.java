/*
 * Completes its own Task once; both setters return false when the task was already completed.
 */
package tasks;

public class TaskSource {
    public final Task task = new Task();

    public boolean setResult(Object result) {
        return task.complete(result, null);
    }

    public boolean setException(Exception error) {
        return task.complete(null, error);
    }
}
