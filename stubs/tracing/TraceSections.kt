// Stand-in for Expo's trace helper: hands on to Android's Trace.
package tracing

import android.os.Trace

object TraceSections {
    fun begin(name: String) = Trace.beginSection(name)

    fun end() = Trace.endSection()
}
