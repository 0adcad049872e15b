/*
 * Immutable value that holds a task's active flag, priority, count and owner, each set once in the
 * constructor.
 */
package app.task;

public final class TaskState {
    public final boolean active;
    public final int priority;
    public final int count;
    public final TaskOwner owner;

    public TaskState(boolean active, int priority, int count, TaskOwner owner) {
        this.active = active;
        this.priority = priority;
        this.count = count;
        this.owner = owner;
    }
}
