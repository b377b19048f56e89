/*
 * Wraps an Executor as a native-thread hybrid object so callers can run tasks on it.
 */
package hybrid

import com.jalderix.nitro.camera.HybridNativeThreadSpec
import java.util.concurrent.Executor

class NativeThreadImpl(val executor: Executor) : HybridNativeThreadSpec()
