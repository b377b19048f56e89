/*
 * Exercises the camera bridge's generated Kotlin classes from plain JUnit. It covers the native
 * thread factory, the Kotlin-side callable wrappers, the `_cxx` entry points of the spec classes
 * (reached by reflection), the `create` factories of the union types and the content equality of
 * the structs. `Session` and `FrameOutput` subclass the specs and append every listener they
 * receive to `received`, so a test can compare the last entry with what it passed in. `Frame` and
 * `Depth` only fill union slots with fixed values. Each test builds its own objects, so no state
 * is shared between tests.
 */
package com.jalderix.nitro.camera

import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.NullType
import com.jalderix.nitro.core.Promise
import hybrid.NativeThreadImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class CameraPackageTest {
    @Test
    fun eachNativeThreadRunsItsTasksOnOneThreadOfTheGivenName() {
        val factory = HybridNativeThreadFactory()
        val first = factory.createNativeThread("cam") as NativeThreadImpl
        val second = factory.createNativeThread("cam") as NativeThreadImpl
        // Two threads created with the same name must still get separate executors, so tasks sent
        // to one never queue behind the other's.
        assertNotSame(first.executor, second.executor)

        // Each of the two tasks completes its own future with the thread it ran on; `get` waits at
        // most five seconds, so a task that never runs fails with a timeout instead of hanging the
        // test.
        val threads = List(2) { CompletableFuture<Thread>() }
        threads.forEach { future -> first.executor.execute { future.complete(Thread.currentThread()) } }
        val (a, b) = threads.map { it.get(5, TimeUnit.SECONDS) }
        assertEquals("cam", a.name)
        // Both tasks must report the same `Thread` object, so this executor has one worker; a pool
        // that ran the second task elsewhere would give a different thread here.
        assertSame(a, b)
    }

    @Test
    fun kotlinCallablesPassArgumentsAndResultsThrough() {
        val frames = arrayOf(Variant_HybridFrameSpec_HybridDepthSpec.create(Frame()))
        var seen: Any? = null
        // The wrapper holds the Kotlin lambda and is invoked with call syntax; for the one-element
        // `frames` array the lambda returns `1 == 1`, so the call yields true.
        val onFrames = Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java {
            seen = it
            it.size == 1
        }
        assertTrue(onFrames(frames))
        // Identity, not equality, shows the array reaches the lambda as the same object.
        assertSame(frames, seen)

        val dropped = mutableListOf<Any>()
        // The lambda appends both arguments in the order received, so comparing with `[DEPTH,
        // UNKNOWN]` checks that the type comes first and the reason second.
        Func_void_MediaType_FrameDroppedReason_java { type, reason -> dropped.addAll(listOf(type, reason)) }(MediaType.DEPTH, FrameDroppedReason.UNKNOWN)
        assertEquals(listOf(MediaType.DEPTH, FrameDroppedReason.UNKNOWN), dropped)
    }

    /**
     * `getDeclaredMethod` searches only `owner` itself, so it must be the spec class that declares
     * the `_cxx` method, not the test subclass, or the lookup throws `NoSuchMethodException`;
     * `isAccessible = true` lets `invoke` reach the method even if it is not public.
     */
    private fun callCxx(target: Any, owner: Class<*>, name: String, type: Class<*>, argument: Any?): Any? =
        owner.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(target, argument)

    @Test
    fun nativeListenersReachTheImplementationUnchanged() {
        val session = Session()
        // Each triple holds the `_cxx` method name, the declared parameter type used for the
        // lookup, and the `_java` callable actually passed, which must be an instance of that type
        // for `invoke` to accept it.
        val listeners = listOf(
            Triple("addOnErrorListener_cxx", Func_void_std__exception_ptr::class.java, Func_void_std__exception_ptr_java {}),
            Triple("addOnInterruptionStartedListener_cxx", Func_void_InterruptionReason::class.java, Func_void_InterruptionReason_java {}),
            Triple("addOnInterruptionEndedListener_cxx", Func_void::class.java, Func_void_java {}),
            Triple("addOnStartedListener_cxx", Func_void::class.java, Func_void_java {}),
            Triple("addOnStoppedListener_cxx", Func_void::class.java, Func_void_java {})
        )
        for ((name, type, listener) in listeners) {
            // The `_cxx` method must return whatever the Kotlin override returns, here the one
            // shared `subscription`, and must hand the override the very callable object it was
            // given.
            assertSame(session.subscription, callCxx(session, HybridCameraSessionSpec::class.java, name, type, listener))
            assertSame(listener, session.received.last())
        }

        val output = FrameOutput()
        val onFrame = Func_bool_std__shared_ptr_HybridFrameSpec__java { true }
        callCxx(output, HybridCameraFrameOutputSpec::class.java, "setOnFrameCallback_cxx", Func_bool_std__shared_ptr_HybridFrameSpec_::class.java, onFrame)
        assertSame(onFrame, output.received.last())
        // Passing null clears the callback; the `_cxx` method must pass the null on rather than
        // substitute an empty callable, so null becomes the last recorded entry.
        callCxx(output, HybridCameraFrameOutputSpec::class.java, "setOnFrameCallback_cxx", Func_bool_std__shared_ptr_HybridFrameSpec_::class.java, null)
        assertNull(output.received.last())
        val onDropped = Func_void_FrameDroppedReason_java {}
        callCxx(output, HybridCameraFrameOutputSpec::class.java, "setOnFrameDroppedCallback_cxx", Func_void_FrameDroppedReason::class.java, onDropped)
        assertSame(onDropped, output.received.last())
    }

    @Test
    fun unionsPickTheCaseFromTheArgumentType() {
        // `create` picks the case from the argument's class: `FPSConstraint` gives `First`,
        // `ResolutionBiasConstraint` gives `Fourth` and `BinnedConstraint` gives `Eigth`; the
        // comparisons hold because the cases compare by content.
        assertEquals(Constraint.First(FPSConstraint(30.0)), Constraint.create(FPSConstraint(30.0)))
        assertEquals(Constraint.Fourth(ResolutionBiasConstraint(Size(1920.0, 1080.0))), Constraint.create(ResolutionBiasConstraint(Size(1920.0, 1080.0))))
        assertEquals(Constraint.Eigth(BinnedConstraint(true)), Constraint.create(BinnedConstraint(true)))
        val frame = Frame()
        val depth = Depth()
        // The `as` cast throws `ClassCastException` if `create` picked the other case, which fails
        // the test before `assertSame` checks that the wrapped object is kept, not copied.
        assertSame(frame, (Variant_HybridFrameSpec_HybridDepthSpec.create(frame) as Variant_HybridFrameSpec_HybridDepthSpec.First).value)
        assertSame(depth, (Variant_HybridFrameSpec_HybridDepthSpec.create(depth) as Variant_HybridFrameSpec_HybridDepthSpec.Second).value)
        // The `NullType` object and a `Double` select different cases, so a JavaScript null and a
        // number stay distinguishable.
        assertEquals(Variant_NullType_Double.First(NullType), Variant_NullType_Double.create(NullType))
        assertEquals(Variant_NullType_Double.Second(2.5), Variant_NullType_Double.create(2.5))
    }

    @Test
    fun structsCompareAndHashByContent() {
        val options = DepthFrameOutputOptions(true, Size(640.0, 480.0), false, true, false)
        val same = DepthFrameOutputOptions(true, Size(640.0, 480.0), false, true, false)
        assertEquals(options, same)
        assertEquals(options.hashCode(), same.hashCode())
        // Each `copy` changes exactly one field, so these inequalities show that both
        // `targetResolution` and `allowDeferredStart` take part in `equals`.
        assertNotEquals(options, same.copy(targetResolution = Size(640.0, 360.0)))
        assertNotEquals(options, same.copy(allowDeferredStart = true))

        val range = TargetDynamicRange(TargetDynamicRangeBitDepth.HDR_10_BIT, TargetColorSpace.HLG_BT2020, TargetColorRange.FULL)
        val sameRange = TargetDynamicRange(TargetDynamicRangeBitDepth.HDR_10_BIT, TargetColorSpace.HLG_BT2020, TargetColorRange.FULL)
        assertEquals(range, sameRange)
        assertEquals(range.hashCode(), sameRange.hashCode())
        assertNotEquals(range, sameRange.copy(colorRange = TargetColorRange.VIDEO))
    }

    private class Session : HybridCameraSessionSpec() {
        val subscription = ListenerSubscription()
        val received = mutableListOf<Any?>()
        /**
         * Every listener gets back the same subscription, so a test can check the returned value
         * by identity while `received` keeps the order in which the listeners arrived.
         */
        private fun record(listener: Any) = subscription.also { received += listener }
        override val isRunning get() = false
        /**
         * The promises are never completed; no test calls these methods, which exist only to
         * satisfy the abstract spec.
         */
        override fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration) = Promise<Array<HybridCameraControllerSpec>>()
        override fun start() = Promise<Unit>()
        override fun stop() = Promise<Unit>()
        override fun addOnErrorListener(onError: (Throwable) -> Unit) = record(onError)
        override fun addOnInterruptionStartedListener(onInterruptionStarted: (InterruptionReason) -> Unit) = record(onInterruptionStarted)
        override fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit) = record(onInterruptionEnded)
        override fun addOnStartedListener(onStarted: () -> Unit) = record(onStarted)
        override fun addOnStoppedListener(onStopped: () -> Unit) = record(onStopped)
    }

    private class FrameOutput : HybridCameraFrameOutputSpec() {
        val received = mutableListOf<Any?>()
        override val thread: HybridNativeThreadSpec? get() = null
        override val mediaType get() = MediaType.VIDEO
        override var outputOrientation = CameraOrientation.UP
        override val currentResolution get() = Size(0.0, 0.0)
        /**
         * Appends even null, so a cleared callback shows up as a null last entry.
         */
        override fun setOnFrameCallback(onFrame: ((HybridFrameSpec) -> Boolean)?) { received += onFrame }
        override fun setOnFrameDroppedCallback(onFrameDropped: ((FrameDroppedReason) -> Unit)?) { received += onFrameDropped }
    }

    // Frames and depth data come from the camera runtime; these only stand for one in a union.
    private class Frame : HybridFrameSpec() {
        override val timestamp get() = 0.0
        override val planes get() = emptyArray<HybridFramePlaneSpec>()
        override val cameraIntrinsicMatrix: DoubleArray? get() = null
        override val pixelBuffer get() = ArrayBuffer()
        override val nativeBuffer: NativeBuffer? get() = null
        override val width get() = 0.0
        override val height get() = 0.0
        override val bytesPerRow get() = 0.0
        override val pixelFormat get() = PixelFormat.UNKNOWN
        override val orientation get() = CameraOrientation.UP
        override val isMirrored get() = false
        override val isPlanar get() = false
        override val isValid get() = false
        override val hasPixelBuffer get() = false
        override val hasNativeBuffer get() = false
        override fun convertFramePointToCameraPoint(framePoint: Point) = framePoint
        override fun convertCameraPointToFramePoint(cameraPoint: Point) = cameraPoint
    }

    /**
     * Like `Frame`, this only fills a union slot: conversions return `this` and the async forms
     * return promises that never complete.
     */
    private class Depth : HybridDepthSpec() {
        override val depthData get() = ArrayBuffer()
        override val cameraCalibrationData: HybridCameraCalibrationDataSpec? get() = null
        override val nativeBuffer: NativeBuffer? get() = null
        override val width get() = 0.0
        override val height get() = 0.0
        override val bytesPerRow get() = 0.0
        override val pixelFormat get() = DepthPixelFormat.UNKNOWN
        override val availableDepthPixelFormats get() = emptyArray<DepthPixelFormat>()
        override val orientation get() = CameraOrientation.UP
        override val isMirrored get() = false
        override val timestamp get() = 0.0
        override val isDepthDataFiltered get() = false
        override val depthDataAccuracy get() = DepthDataAccuracy.UNKNOWN
        override val depthDataQuality get() = DepthDataQuality.UNKNOWN
        override val isValid get() = false
        override fun convert(pixelFormat: DepthPixelFormat) = this
        override fun rotate(orientation: CameraOrientation, isMirrored: Boolean) = this
        override fun convertCameraPointToDepthPoint(cameraPoint: Point) = cameraPoint
        override fun convertDepthPointToCameraPoint(depthPoint: Point) = depthPoint
        override fun toFrame(): HybridFrameSpec = Frame()
        override fun convertAsync(pixelFormat: DepthPixelFormat) = Promise<HybridDepthSpec>()
        override fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean) = Promise<HybridDepthSpec>()
        override fun toFrameAsync() = Promise<HybridFrameSpec>()
    }
}
