/*
 * Registers a module named "BlitzCameraPro" that exposes one synchronous function,
 * getCapabilities, returning a list of maps with one entry for each camera ID the CameraManager
 * reports, covering sensor, lens and zoom properties. definition() builds everything inside a
 * trace section. It resolves the cached return type for Any and wraps a lambda into a
 * SyncFunction. The lambda reads the React context on each call and returns an empty list when
 * there is none. Unreported characteristics become null, -1 or a fixed default, and keys that need
 * a newer Android level are null or empty below it.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Trace
import functions.SyncFunction
import modules.DefinitionBuilder
import modules.DefinitionData
import modules.ModuleBase
import types.ArgType
import types.ConverterLookup
import types.ReturnType
import types.TypeCache

class CameraCapabilitiesModule : ModuleBase() {
    override fun definition(): DefinitionData {
        // The string form of javaClass, such as "class app.camera.CameraCapabilitiesModule", names
        // the trace section.
        val section = "${javaClass}.ModuleDefinition"
        // This is paired with endSection() in the finally block, so the section closes even if
        // building the definition throws.
        Trace.beginSection("[ExpoModulesCore] $section")
        try {
            val builder = DefinitionBuilder(this)
            builder.setName("BlitzCameraPro")
            // An empty argument list means getCapabilities takes no parameters.
            val argTypes = arrayOf<ArgType>()
            // The return type for Any is looked up once and then cached.
            var returnType = TypeCache.types()[Any::class.java] as ReturnType?
            if (returnType == null) {
                returnType = ReturnType(
                    ConverterLookup.find(Any::class.java) ?: ConverterLookup.create(Any::class.java, null)
                )
                TypeCache.types()[Any::class.java] = returnType
            }
            // The body ignores its arguments and runs at call time, not when the definition is
            // built, so the context and camera list are read fresh on every call.
            val body: (Array<out Any?>) -> Any = body@{ _ ->
                val ctx = appContext.reactContext ?: return@body emptyList<Any?>()
                val cm = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                cm.cameraIdList.map { id ->
                    val cc: CameraCharacteristics = cm.getCameraCharacteristics(id)
                    // This local helper shortens cc.get. It returns null for any key the device
                    // does not report.
                    fun <T> c(key: CameraCharacteristics.Key<T>): T? = cc.get(key)
                    val caps = c(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) ?: intArrayOf()
                    val isoR = c(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
                    val expR = c(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
                    val facing = c(CameraCharacteristics.LENS_FACING)
                    val hw = c(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                    // A missing minimum focus distance is reported as 0 diopters.
                    val minFD = c(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f
                    // physicalCameraIds needs API 28, so older devices get an empty list.
                    val physicalIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cc.physicalCameraIds.toList() else emptyList()
                    val physicalFocals = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cc.physicalCameraIds.map { pid ->
                            val f = runCatching {
                                cm.getCameraCharacteristics(pid)
                                    .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.firstOrNull()
                            }.getOrNull()
                            "$pid:" + (f?.toString() ?: "?")
                        }
                    } else emptyList()
                    val focalLengths = c(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.map { it.toDouble() } ?: emptyList()
                    // Defaults to 1, meaning no digital zoom, when the key is absent.
                    val maxZoom = c(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
                    // CONTROL_ZOOM_RATIO_RANGE needs API 30, so zoomMin and zoomMax are null below
                    // that.
                    val zoomRatioMin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) c(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)?.lower?.toDouble() else null
                    val zoomRatioMax = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) c(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)?.upper?.toDouble() else null

                    // facing and hardwareLevel use -1 when unreported. The two booleans check
                    // whether the capability list contains the matching constant.
                    mapOf(
                        "id" to id,
                        "facing" to (facing ?: -1),
                        "hardwareLevel" to (hw ?: -1),
                        "manualSensor" to caps.any { it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR },
                        "isoMin" to isoR?.lower?.toDouble(),
                        "isoMax" to isoR?.upper?.toDouble(),
                        "expMinNs" to expR?.lower?.toDouble(),
                        "expMaxNs" to expR?.upper?.toDouble(),
                        "minFocusDiopters" to minFD.toDouble(),
                        "logicalMulti" to caps.any { it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA },
                        "physicalIds" to physicalIds,
                        "physicalFocal" to physicalFocals,
                        "focalLengths" to focalLengths,
                        "maxDigitalZoom" to maxZoom.toDouble(),
                        "zoomMin" to zoomRatioMin,
                        "zoomMax" to zoomRatioMax
                    )
                }
            }
            // The function is registered under "getCapabilities", the name callers use.
            builder.syncFunctions()["getCapabilities"] = SyncFunction("getCapabilities", argTypes, returnType, body)
            return builder.build()
        } finally {
            Trace.endSection()
        }
    }
}
