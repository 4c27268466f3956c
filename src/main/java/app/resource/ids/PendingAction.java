package app.resource.ids;

/**
 * Work kept back until storage access is granted.
 */
public interface PendingAction {
    void run();
}
