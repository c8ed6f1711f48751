// Stand-ins for kotlin-stdlib, OkHttp and Okio internals (and a few unidentified names) that the library copies use.
package unnamed

import android.app.Activity
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Small copies of Kotlin and OkHttp helpers: string builders, argument checks, an address pattern,
 * and OkHttp's task queue with its runner loop and thread pool.
 */
abstract class StringHelpersBase

object TextConcat {
    @JvmStatic
    fun startMessage(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun message(value: Int, prefix: String, suffix: String) = "$prefix$value$suffix"
}

object ArgChecks {
    @JvmStatic
    fun fail(message: String): Unit = throw IllegalArgumentException(message)
}

class PatternHolder(@JvmField val pattern: Pattern)

object AddressPatterns {
    @JvmField val ipAddress = PatternHolder(Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)"))
}

class HeadersBuilder {
    @JvmField val namesAndValues = ArrayList<String>(20)
}

class TextDirectionHeuristicInternal(@JvmField val algorithm: ArrangementHorizontal?, @JvmField val defaultIsRtl: Boolean)

enum class EntryKind { FIRST, SECOND, THIRD }

interface PlatformAdapter

interface AdapterSource

object PlatformAdapters {
    @JvmField val DEFAULT: Any = Any()
}

open class StubBase

interface ChangeObserver

object ActivityHelper {
    @JvmStatic
    fun invokeDefault(activity: Activity) = activity.finishAfterTransition()
}

object CoroutineGuard {
    @JvmStatic
    fun fail(message: String): Unit = throw IllegalStateException(message)
}

class RunnerBackend(threadFactory: ThreadFactory) {
    @JvmField val executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
}

class DispatchRunnable(kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        val runner = target as TaskRunner
        while (true) {
            val task = synchronized(runner) { runner.nextTask() } ?: return
            TaskRunner.runTask(runner, task)
        }
    }
}

abstract class QueuedTask(@JvmField val name: String, @JvmField val cancelable: Boolean) {
    @JvmField var queue: WorkQueue? = null
    @JvmField var nextExecuteNanos = -1L

    abstract fun runOnce(): Long
}

class WorkQueue(@JvmField val taskRunner: TaskRunner, @JvmField val name: String) {
    @JvmField val futureTasks = ArrayList<QueuedTask>()
    @JvmField var activeTask: QueuedTask? = null
    @JvmField var cancelActiveTask = false
    @JvmField var shutdown = false

    fun cancelAll(): Boolean {
        if (activeTask?.cancelable == true) cancelActiveTask = true
        return futureTasks.removeAll { it.cancelable }
    }

    fun scheduleAndDecide(task: QueuedTask, delayNanos: Long, recurrence: Boolean): Boolean {
        // The task's queue is set here with no check; in OkHttp, scheduling a task that already
        // belongs to another queue throws IllegalStateException.
        task.queue = this
        val now = System.nanoTime()
        val executeNanos = now + delayNanos
        val existing = futureTasks.indexOf(task)
        if (existing != -1) {
            if (task.nextExecuteNanos <= executeNanos) return false
            futureTasks.removeAt(existing)
        }
        task.nextExecuteNanos = executeNanos
        val index = futureTasks.indexOfFirst { it.nextExecuteNanos - now > delayNanos }.let { if (it == -1) futureTasks.size else it }
        futureTasks.add(index, task)
        return index == 0
    }
}
