// The host's part, run under Robolectric: what Expo and the JavaScript side do with the modules, and
// what the camera runtime does with the native thread factory. An example, not a test.
package example

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Range
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.Value
import app.camera.CameraCapabilitiesModule
import app.datastore.PreferencesSerializer
import app.region.Region
import blitz.overlay.BlitzOverlayModule
import com.jalderix.nitro.camera.HybridNativeThreadFactory
import filters.RegionFilter
import hybrid.NativeThreadImpl
import modules.AppContext
import modules.DefinitionData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The Robolectric runner supplies an Application, the system-service shadows and a main looper
 * whose posted work runs only when idle() is called.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Looks up a sync function by name (getValue throws if it is missing), calls it with the
     * spread arguments, prints the call and returns the result unchanged. A List result is printed
     * one element per line between brackets.
     */
    private fun call(definition: DefinitionData, name: String, vararg args: Any?) =
        definition.syncFunctions.getValue(name).call(*args).also { result ->
            val shown = if (result is List<*>) result.joinToString("\n  ", "[\n  ", "\n]") else result
            println("${definition.name}.$name(${args.joinToString()}) = $shown")
        }

    /**
     * Each overlay call below is followed by idle() before windows() is read, since the window
     * changes only show up after the looper runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The shadow window manager's views are how the floating bubble is found and inspected.
     */
    private fun windows() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    @Test
    fun run() {
        // Permission, the launcher and the cameras must exist before the modules read them.
        prepareDevice()
        // Prints each event a module emits, with its name and body map.
        val onEvent = { name: String, body: Map<String, Any?>? -> println("event $name $body") }

        // appContext is set before definition(); without it canDrawOverlays returns false, as
        // BlitzOverlayModuleTest shows.
        val overlay = BlitzOverlayModule().apply { appContext = AppContext(app, onEvent) }.definition()
        call(overlay, "canDrawOverlays")
        call(overlay, "openOverlaySettings")
        // openOverlaySettings starts the manage-overlay-permission screen with data
        // package:<name>, and nextStartedActivity takes that intent off the queue.
        shadowOf(app).nextStartedActivity.let { println("started ${it.action} for ${it.dataString}") }
        // 125 s is shown as 02:05; the false argument sets the first control's label, as the true
        // passed to updateOverlay below does.
        call(overlay, "showOverlay", 125, false)
        idle()
        // The bubble is the only window: a LinearLayout with the timer text at child 0 and the
        // controls row at child 1.
        val bubble = windows().single() as LinearLayout
        val timer = bubble.getChildAt(0) as TextView
        val controls = bubble.getChildAt(1) as LinearLayout
        println("bubble shows ${timer.text}")
        // 3725 s is 1 h 2 min 5 s, so it is shown as 1:02:05 with an hour part that 125 s did not
        // have.
        call(overlay, "updateOverlay", 3725, true)
        idle()
        println("bubble shows ${timer.text}, mic ${(controls.getChildAt(0) as TextView).text}")
        // Buttons 0, 2 and 1 send mute, end and open, in that order.
        for (button in listOf(0, 2, 1)) {
            // The controls start hidden and end hides them again, so a down/up tap on the timer
            // reopens them before the next click.
            if (controls.visibility != View.VISIBLE) {
                timer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                timer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
            }
            controls.getChildAt(button).performClick()
        }
        // Button 1 started the launcher activity registered in prepareDevice.
        println("started ${shadowOf(app).nextStartedActivity.component}")
        call(overlay, "hideOverlay")
        idle()
        // hideOverlay removed the bubble, so no windows remain once the looper is idle.
        println("windows left: ${windows().size}")
        // onDestroy is nullable in DefinitionData, hence the safe call.
        overlay.onDestroy?.invoke()

        // getCapabilities returns one map per camera registered in prepareDevice: back camera "0",
        // then front camera "1".
        val camera = CameraCapabilitiesModule().apply { appContext = AppContext(app, onEvent) }.definition()
        call(camera, "getCapabilities")

        // The factory result is cast to NativeThreadImpl to reach its executor; the task records
        // the name of the thread it ran on, and get waits at most 5 s for it.
        val thread = HybridNativeThreadFactory().createNativeThread("camera-worker") as NativeThreadImpl
        val ranOn = CompletableFuture<String>()
        thread.executor.execute { ranOn.complete(Thread.currentThread().name) }
        println("native thread task ran on ${ranOn.get(5, TimeUnit.SECONDS)}")

        // The boxes 0..10 and 5..15 share 5 × 5 = 25 of the smaller box's 100, so overlapWith
        // gives 0.25.
        val first = region(0, 0, 10, 10)
        val second = region(5, 5, 15, 15)
        println("regions overlap ${first.overlapWith(second)}, the first covers ${first.coverageOfBounds()} of its bounds")

        // The map is written with the protobuf writer, so PreferencesSerializer.parse reads the
        // same bytes DataStore would store.
        val file = File.createTempFile("settings", ".preferences_pb").apply { deleteOnExit() }
        file.outputStream().use {
            PreferenceMap.newBuilder()
                .putPreferences("rounds", Value.newBuilder().setInteger(3).build())
                .putPreferences("muted", Value.newBuilder().setBoolean(true).build())
                .build().writeTo(it)
        }
        val read = file.inputStream().use { PreferencesSerializer.parse(it) }
        // Each value here holds either an integer or a boolean, so hasInteger decides which one to
        // print.
        read.preferencesMap.forEach { (key, value) -> println("preference $key = ${if (value.hasInteger()) value.integer else value.boolean}") }
    }

    // A device as the app would find it: overlay permission granted, two cameras, the host app's launcher.
    private fun prepareDevice() {
        // With the permission granted, canDrawOverlays returns true and showOverlay adds the
        // bubble.
        ShadowSettings.setCanDrawOverlays(true)
        // This launcher activity is what the overlay's open button starts.
        val launcher = ComponentName(app.packageName, "${app.packageName}.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        val cameras = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        // The back camera offers manual sensor control, ISO 50 to 6400 and one 5.4 focal length;
        // the front camera is only backward compatible.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR))
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(50, 6400))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(5.4f))
        }
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        }
        cameras.addCamera("0", back)
        cameras.addCamera("1", front)
    }

    private fun region(minX: Int, minY: Int, maxX: Int, maxY: Int): Region {
        // x goes into the high 32 bits and y into the low 32 bits; the mask stops a negative y
        // from sign-extending over x, for example xy(5, -1) keeps 5 in the high half.
        fun xy(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        // 0L packs (0f, 0f), as in RegionTest's anchor default; the weights are null and the
        // filter is NONE.
        return Region.create(xy(minX, minY), xy(maxX, maxY), 0L, 0L, xy(100, 100), null, RegionFilter.NONE)
    }
}
