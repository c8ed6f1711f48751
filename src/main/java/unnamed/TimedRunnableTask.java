/*
 * Scheduled task that wraps a Runnable together with its submission time and task context. It runs
 * that Runnable and prints itself as the Runnable's class name, identity hex, time and context.
 */
package unnamed;

public final class TimedRunnableTask extends ScheduledTask {
   public final Runnable task;

   public TimedRunnableTask(Runnable task, long timeNanos, TaskContext taskContext) {
      super(timeNanos, taskContext);
      this.task = task;
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } finally {
         // This runs even when the task throws. getClass() only forces a null check on
         // taskContext, so a null context raises NullPointerException, which replaces any
         // exception the task threw.
         this.taskContext.getClass();
      }

   }

   @Override
   public final String toString() {
      Runnable task = this.task;
      StringBuilder builder = new StringBuilder("Task[");
      builder.append(task.getClass().getSimpleName());
      builder.append('@');
      builder.append(GraphicsAndCoroutineHelpers.hexAddress(task));
      builder.append(", ");
      builder.append(this.submissionTime);
      builder.append(", ");
      builder.append(this.taskContext);
      builder.append(']');
      return builder.toString();
   }
}
