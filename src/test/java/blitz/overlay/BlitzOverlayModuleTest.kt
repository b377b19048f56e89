/*
 * Drives the floating-timer overlay through its sync functions under Robolectric and reads the
 * bubble straight from the shadow window manager. The bubble is a LinearLayout with the timer text
 * at child 0 and a row of controls at child 1. setUp gives each test's module an event list and
 * grants overlay permission, and window changes only appear after the main looper is idled. The
 * tests cover the permission check, showing and updating, tap toggling with an auto-hide, drag
 * thresholds and clamping, and the events the buttons send.
 */
package blitz.overlay

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import modules.AppContext
import modules.DefinitionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlitzOverlayModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Events are kept in order as name-to-body pairs, so the last test can compare the whole
     * sequence.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val module = BlitzOverlayModule()
    private lateinit var definition: DefinitionData

    @Before
    fun setUp() {
        // JUnit makes a new instance for each test, so every test starts with a fresh module,
        // event list and definition.
        module.appContext = AppContext(app) { name, body -> events += name to body }
        definition = module.definition()
        // Permission is granted by default, and tests that need it refused turn it off themselves.
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun call(name: String, vararg args: Any?) = definition.syncFunctions.getValue(name).call(*args)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * single() fails when zero windows or more than one are open, so it also checks that
     * showOverlay never stacks bubbles.
     */
    private fun bubble(): LinearLayout = windows().single() as LinearLayout

    private fun timer() = bubble().getChildAt(0) as TextView

    private fun controls() = bubble().getChildAt(1) as LinearLayout

    private fun button(index: Int) = controls().getChildAt(index) as TextView

    /**
     * Touches go to the timer view, which handles both taps and drags.
     */
    private fun touch(action: Int, x: Float, y: Float) =
        timer().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun params() = bubble().layoutParams as WindowManager.LayoutParams

    @Test
    fun overlayPermissionFollowsTheSettingAndOpensItsSettingsPage() {
        // A module whose appContext was never set reports false even though the setting is
        // granted.
        assertEquals(false, BlitzOverlayModule().definition().syncFunctions.getValue("canDrawOverlays").call())
        assertEquals(true, call("canDrawOverlays"))
        ShadowSettings.setCanDrawOverlays(false)
        assertEquals(false, call("canDrawOverlays"))

        assertEquals(true, call("openOverlaySettings"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)
        assertEquals("package:${app.packageName}", started.dataString)
    }

    @Test
    fun showUpdateAndHideTheFloatingTimer() {
        assertEquals(true, call("showOverlay", 125, false))
        idle()
        // 125 s is shown as 02:05, with minutes and seconds padded to two digits and no hour part.
        assertEquals("02:05", timer().text.toString())
        assertEquals(View.GONE, controls().visibility)

        // A second showOverlay while one is showing returns true without adding a window, and 3725
        // s = 1 h 2 min 5 s then shows as 1:02:05.
        assertEquals(true, call("showOverlay", 130, false))
        assertEquals(true, call("updateOverlay", 3725, true))
        idle()
        assertEquals("1:02:05", timer().text.toString())
        assertEquals("🔇", button(0).text.toString())
        val first = bubble()

        assertEquals(true, call("hideOverlay"))
        idle()
        assertTrue(windows().isEmpty())

        call("showOverlay", 5, false)
        idle()
        // After a hide, showOverlay builds a new bubble, and the first button's label follows the
        // newly passed false.
        assertNotSame(first, bubble())
        assertEquals("🎤", button(0).text.toString())
        // onDestroy also removes a bubble that is still showing.
        definition.onDestroy!!.invoke()
        idle()
        assertTrue(windows().isEmpty())
    }

    @Test
    fun withoutOverlayPermissionNothingIsShown() {
        ShadowSettings.setCanDrawOverlays(false)
        // Without permission showOverlay returns false and adds no window.
        assertEquals(false, call("showOverlay", 125, false))
        idle()
        assertTrue(windows().isEmpty())
    }

    @Test
    fun tapTogglesTheControlsAndTheyHideAfterFourSeconds() {
        call("showOverlay", 60, false)
        idle()
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)
        assertEquals(View.VISIBLE, controls().visibility)
        // The controls are still visible at 3900 ms and gone at 4100 ms, so the auto-hide fires
        // between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertEquals(View.VISIBLE, controls().visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, controls().visibility)

        // The first tap opens the controls and the second closes them again.
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)
        assertEquals(View.GONE, controls().visibility)
    }

    @Test
    fun dragMovesTheWindowOnlyPastEightDpAndControlsStayOnScreen() {
        call("showOverlay", 60, false)
        idle()
        // The thresholds are in dp, so pixel moves are scaled by the density.
        val density = app.resources.displayMetrics.density
        val startX = params().x
        val startY = params().y

        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        // A 7 dp move stays under the 8 dp threshold and counts as a tap: the window does not move
        // and the controls open.
        touch(MotionEvent.ACTION_MOVE, 100f + 7 * density, 100f)
        touch(MotionEvent.ACTION_UP, 100f + 7 * density, 100f)
        assertEquals(startX, params().x)
        assertEquals(View.VISIBLE, controls().visibility)
        // This tap closes the controls again before the real drag.
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)

        val screenHeight = app.resources.displayMetrics.heightPixels
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        // A move of -20 px across and one screen height down shifts params by exactly that delta,
        // and a drag never opens the controls.
        touch(MotionEvent.ACTION_MOVE, 80f, 100f + screenHeight)
        touch(MotionEvent.ACTION_UP, 80f, 100f + screenHeight)
        assertEquals(startX - 20, params().x)
        assertEquals(startY + screenHeight, params().y)
        assertEquals(View.GONE, controls().visibility)

        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)
        // A tap while the window is pushed below the screen opens the controls and pulls y back to
        // the screen height minus 240 dp, so the bubble and its controls fit on screen.
        assertEquals(screenHeight - (240 * density).toInt(), params().y)
    }

    @Test
    fun controlButtonsSendActionsAndOpenBringsTheAppForward() {
        // The open action needs a launcher activity, so a MAIN/LAUNCHER filter is registered for
        // one in this package.
        val launcher = ComponentName(app.packageName, "${app.packageName}.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        call("showOverlay", 60, false)
        idle()
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_UP, 100f, 100f)

        // Mute leaves the controls open, button 2 (end) closes them, and button 1 (open) starts
        // the launcher.
        button(0).performClick()
        assertEquals(View.VISIBLE, controls().visibility)
        button(2).performClick()
        assertEquals(View.GONE, controls().visibility)
        button(1).performClick()

        // Each button sends onOverlayAction with a single action key, and the events arrive in
        // click order.
        assertEquals(listOf("mute", "end", "open").map { "onOverlayAction" to mapOf("action" to it) }, events)
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
        // Only the launcher was started; no second activity is queued.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
