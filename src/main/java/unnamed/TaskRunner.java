/*
 * Schedules tasks held in WorkQueues onto a shared executor, with one active task per queue.
 * Queues with waiting tasks sit in readyQueues and move to busyQueues while their active task
 * runs; nextTask takes a due task, runTask runs it on the calling thread, and finishTask
 * reschedules it and returns the queue to readyQueues. nextTask and scheduleQueue use wait and
 * notify on this object, so callers must hold its monitor, as runTask does around finishTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

import okhttp3.internal.Util;

public final class TaskRunner {
    public static final Logger logger;
    public static final TaskRunner instance;
    /**
     * Time the waiting thread plans to wake, compared in nextTask to decide whether an earlier
     * task justifies notify().
     */
    public long nextExecuteNanos;
    public final RunnerBackend backend;
    /**
     * Queues whose active task is currently running.
     */
    public final ArrayList busyQueues;
    /**
     * Queues with pending tasks and no active task, scanned in order by nextTask.
     */
    public final ArrayList readyQueues;
    public final DispatchRunnable executeRunnable;
    /**
     * Source of queue names; starting at 10000 makes the first queue Q10000.
     */
    public int nextQueueId;
    /**
     * True while one thread sleeps in nextTask; others then notify it instead of starting another
     * executor run.
     */
    public boolean waiting;

    public TaskRunner(RunnerBackend backend) {
        this.backend = backend;
        this.nextQueueId = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.executeRunnable = new DispatchRunnable(13, this);
    }

    /**
     * Renames the thread to the task's name for the run and restores it afterwards; a task that
     * throws is finished with -1, so it is not rescheduled, and the error is rethrown.
     */
    public static final void runTask(TaskRunner taskRunner, QueuedTask task) {
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(task.name);
        long delayNanos;
        try {
            delayNanos = task.runOnce();
        } catch (Throwable e) {
            synchronized (taskRunner) {
                taskRunner.finishTask(task, -1L);
            }
            currentThread.setName(name);
            throw e;
        }
        synchronized (taskRunner) {
            taskRunner.finishTask(task, delayNanos);
        }
        currentThread.setName(name);
    }

    public final QueuedTask nextTask() {
        boolean multipleMaintenanceTasks;
        QueuedTask readyTask;
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            // Scans the head task of each ready queue: the first due one is chosen, and a second
            // due one stops the scan and requests another executor run.
            long nanoTime = System.nanoTime();
            Iterator it = readyQueues.iterator();
            long minDelayNanos = Long.MAX_VALUE;
            readyTask = null;
            multipleMaintenanceTasks = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                QueuedTask candidate = (QueuedTask) ((WorkQueue) it.next()).futureTasks.get(0);
                // Remaining delay clamped at zero, so a task whose time has passed counts as due.
                long max = Math.max(0L, candidate.nextExecuteNanos - nanoTime);
                if (max > 0) {
                    minDelayNanos = Math.min(max, minDelayNanos);
                } else if (readyTask != null) {
                    multipleMaintenanceTasks = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }
            ArrayList busyQueues = this.busyQueues;
            if (readyTask != null) {
                // -1 marks the task as taken; its queue leaves readyQueues and joins busyQueues
                // with this as the active task.
                readyTask.nextExecuteNanos = -1L;
                WorkQueue queue = readyTask.queue;
                queue.getClass();
                queue.futureTasks.remove(readyTask);
                readyQueues.remove(queue);
                queue.activeTask = readyTask;
                busyQueues.add(queue);
                // Starts another run when more due work exists, or when ready queues remain and no
                // thread is already waiting on them.
                if (multipleMaintenanceTasks || (!this.waiting && !readyQueues.isEmpty())) {
                    DispatchRunnable runnable = this.executeRunnable;
                    runnable.getClass();
                    this.backend.executor.execute(runnable);
                }
                return readyTask;
            } else {
                // Only one thread waits; another caller wakes it early only if its own shortest
                // delay ends before the waiter's planned wake time, then returns null.
                if (this.waiting) {
                    if (minDelayNanos < this.nextExecuteNanos - nanoTime) {
                        notify();
                    }
                    return null;
                }
                this.waiting = true;
                // Example: minDelayNanos 2,500,000 gives millis 2 and nanos 500,000 for wait(2,
                // 500000); wait releases the monitor so others can schedule meanwhile.
                this.nextExecuteNanos = nanoTime + minDelayNanos;
                try {
                    long millis = minDelayNanos / 1000000;
                    long nanos = minDelayNanos - (1000000 * millis);
                    if (millis > 0 || minDelayNanos > 0) {
                        wait(millis, (int) nanos);
                    }
                } catch (InterruptedException interrupted) {
                    // On interrupt, cancels every busy and ready queue, drops ready queues left
                    // with no future tasks, and the outer loop then scans again.
                    int size = busyQueues.size() - 1;
                    if (size >= 0) {
                        while (true) {
                            ((WorkQueue) busyQueues.get(size)).cancelAll();
                            if (size == 0) {
                                break;
                            }
                            size--;
                        }
                    }
                    int readyIndex = readyQueues.size() - 1;
                    if (readyIndex >= 0) {
                        while (true) {
                            WorkQueue readyQueue = (WorkQueue) readyQueues.get(readyIndex);
                            readyQueue.cancelAll();
                            if (readyQueue.futureTasks.isEmpty()) {
                                readyQueues.remove(readyIndex);
                            }
                            if (readyIndex == 0) {
                                break;
                            }
                            readyIndex--;
                        }
                    }
                } finally {
                    // Reset even on interrupt, so a later caller can become the waiter.
                    this.waiting = false;
                }
            }
        }
    }

    public final void scheduleQueue(WorkQueue queue) {
        queue.getClass();
        // A queue with an active task stays out of readyQueues; finishTask adds it back once that
        // task ends.
        if (queue.activeTask == null) {
            boolean isEmpty = queue.futureTasks.isEmpty();
            ArrayList readyQueues = this.readyQueues;
            if (!isEmpty) {
                readyQueues.getClass();
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                readyQueues.remove(queue);
            }
        }
        // Wakes the waiting thread to rescan, or else starts an executor run.
        if (this.waiting) {
            notify();
            return;
        }
        DispatchRunnable runnable = this.executeRunnable;
        runnable.getClass();
        this.backend.executor.execute(runnable);
    }

    public final WorkQueue newQueue() {
        int i;
        // Only the id counter is locked; the WorkQueue is built outside the lock.
        synchronized (this) {
            i = this.nextQueueId;
            this.nextQueueId = i + 1;
        }
        return new WorkQueue(this, "Q" + i);
    }

	public final void finishTask(QueuedTask task, long delayNanos) {
        WorkQueue queue = task.queue;
        queue.getClass();
        // The task must be its queue's active one; otherwise fail is called and no state changes.
        if (queue.activeTask != task) {
            CoroutineGuard.fail("Check failed.");
            return;
        }
        boolean cancelActiveTask = queue.cancelActiveTask;
        queue.cancelActiveTask = false;
        queue.activeTask = null;
        this.busyQueues.remove(queue);
        // Reschedules after delayNanos unless it is -1, the task was cancelled while running, or
        // the queue is shut down.
        if (delayNanos != -1 && !cancelActiveTask && !queue.shutdown) {
            queue.scheduleAndDecide(task, delayNanos, true);
        }
        if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
        }
    }

    static {
        // Builds the single shared instance on a RunnerBackend given a thread factory named
        // okHttpName plus " TaskRunner".
        String name = Util.okHttpName + " TaskRunner";
        ThreadFactory threadFactory = Util.threadFactory(name, true);
        RunnerBackend backend = new RunnerBackend(threadFactory);
        TaskRunner taskRunner = new TaskRunner(backend);
        instance = taskRunner;
        Logger log = Logger.getLogger(TaskRunner.class.getName());
        log.getClass();
        logger = log;
    }
}
