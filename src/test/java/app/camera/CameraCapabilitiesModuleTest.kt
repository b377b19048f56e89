/*
 * Checks getCapabilities against two shadow cameras: one with every key the module reads, and one
 * with only its capabilities. The full camera's values come back widened to Double, while the bare
 * camera gets defaults: -1 for facing and hardware level, false flags, null range ends, 0.0 focus
 * distance, 1.0 digital zoom and empty lists. A module whose appContext was never set returns an
 * empty list.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import modules.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraCapabilitiesModuleTest {
    /**
     * Looks the function up by name, where getValue throws if it is absent, and casts the result
     * to a List of per-camera maps.
     */
    private fun capabilities(module: CameraCapabilitiesModule) =
        module.definition().syncFunctions.getValue("getCapabilities").call() as List<*>

    @Test
    fun reportsEachCameraWithDefaultsForMissingKeys() {
        val app = RuntimeEnvironment.getApplication()
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR))
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(100, 3200))
            set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(1_000L, 500_000_000L))
            set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.25f))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(0.5f, 8f))
        }
        val cameraManager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameraManager).addCamera("0", back)
        // Every camera reports its capabilities (Android needs them for the physical ids); the rest is left out.
        val bare = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(bare).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadowOf(cameraManager).addCamera("1", bare)
        val module = CameraCapabilitiesModule().apply { appContext = AppContext(app) }

        // The asserts below require the maps in the order the cameras were added: id "0" first,
        // then id "1".
        val (first, second) = capabilities(module).map { it as Map<*, *> }

        assertEquals("0", first["id"])
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, first["facing"])
        assertEquals(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, first["hardwareLevel"])
        assertEquals(true, first["manualSensor"])
        assertEquals(false, first["logicalMulti"])
        // The Int ISO range and the Long exposure range both arrive as Doubles, so Range(100,
        // 3200) becomes 100.0 and 3200.0.
        assertEquals(listOf(100.0, 3200.0, 1_000.0, 500_000_000.0), listOf("isoMin", "isoMax", "expMinNs", "expMaxNs").map(first::get))
        assertEquals(10.0, first["minFocusDiopters"])
        assertEquals(listOf(4.25), first["focalLengths"])
        // maxDigitalZoom comes from SCALER_AVAILABLE_MAX_DIGITAL_ZOOM (8f), and the zoom bounds
        // come from CONTROL_ZOOM_RATIO_RANGE (0.5f to 8f).
        assertEquals(listOf(8.0, 0.5, 8.0), listOf("maxDigitalZoom", "zoomMin", "zoomMax").map(first::get))

        assertEquals("1", second["id"])
        assertEquals(listOf(-1, -1, false, false), listOf("facing", "hardwareLevel", "manualSensor", "logicalMulti").map(second::get))
        // When a range key is missing, both of its ends are null rather than a default number.
        assertEquals(listOf(null, null, null, null, null, null), listOf("isoMin", "isoMax", "expMinNs", "expMaxNs", "zoomMin", "zoomMax").map(second::get))
        assertEquals(0.0, second["minFocusDiopters"])
        assertEquals(1.0, second["maxDigitalZoom"])
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()), listOf("physicalIds", "physicalFocal", "focalLengths").map(second::get))

        // A module with no appContext reports no cameras and does not throw.
        assertEquals(emptyList<Any>(), capabilities(CameraCapabilitiesModule()))
    }
}
