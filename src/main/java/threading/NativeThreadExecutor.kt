/*
 * Wraps a single-thread executor whose thread is a daemon, so pending tasks never keep the JVM
 * from exiting.
 */
package threading

import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Runs every task, in order, on one thread of its own named `name`.
class NativeThreadExecutor(name: String) : Executor {
    private val executor = Executors.newSingleThreadExecutor { task -> Thread(task, name).apply { isDaemon = true } }

    override fun execute(command: Runnable) = executor.execute(command)
}
