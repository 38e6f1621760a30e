package scheduler;

/**
 * Runs a task off the calling thread.
 */
public final class TaskScheduler {
    public static void execute(Runnable task) {
        Thread thread = new Thread(task);
        // Daemon, so an unfinished task never keeps the process from exiting.
        thread.setDaemon(true);
        thread.start();
    }
}
