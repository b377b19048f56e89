/*
 * Expo native module that floats a draggable timer bubble over other apps through the system
 * WindowManager and reports button taps to JavaScript as onOverlayAction events. The JS-facing
 * functions check the overlay permission and then post all view work to a main-looper handler, so
 * creating, updating and removing views runs on the UI thread in call order. showOverlay builds
 * the view tree once and keeps the window manager, views and layout params in fields. updateState,
 * showControls and removeOverlay read those fields and skip their work while they are null.
 * Tapping the timer toggles a column of controls, which a shared runnable collapses after four
 * seconds.
 */
package blitz.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BlitzOverlayModule : Module() {

    /**
     * These fields are set together at the end of showOverlay and cleared together in
     * removeOverlay; a non-null overlayLayout marks the overlay as shown.
     */
    private var windowManager: WindowManager? = null
    private var overlayLayout: LinearLayout? = null
    private var timerView: TextView? = null
    private var controlsLayout: LinearLayout? = null
    private var micView: TextView? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    /**
     * Bound to the main looper, so runnables posted here touch views on the thread that created
     * them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shared by scheduleAutoHide and hideControls; it collapses only the controls and leaves the
     * timer bubble on screen.
     */
    private val hideRunnable = Runnable {
        controlsLayout?.visibility = View.GONE
    }

    override fun definition() = ModuleDefinition {

        Name("BlitzOverlay")
        Events("onOverlayAction")

        Function("canDrawOverlays") {
            // Returns false when no React context is attached.
            val ctx = appContext.reactContext ?: return@Function false
            Settings.canDrawOverlays(ctx)
        }

        Function("openOverlaySettings") {
            val ctx = appContext.reactContext ?: return@Function false
            // The package: URI opens the permission screen for this app. NEW_TASK is needed
            // because the context here is not an activity.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${ctx.packageName}"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
            true
        }

        Function("showOverlay") { seconds: Int, muted: Boolean ->
            val ctx = appContext.reactContext ?: return@Function false
            // The permission is checked synchronously, so true only means the show was queued.
            if (Settings.canDrawOverlays(ctx)) {
                handler.post { showOverlay(ctx, seconds, muted) }
                true
            } else false
        }

        // There is no permission check here; if no overlay is shown, updateState finds null views
        // and changes nothing.
        Function("updateOverlay") { seconds: Int, muted: Boolean ->
            handler.post { updateState(seconds, muted) }
            true
        }

        Function("hideOverlay") {
            handler.post { removeOverlay() }
            true
        }

        // Removes the window when the module is destroyed, so the bubble does not outlive it.
        OnDestroy {
            handler.post { removeOverlay() }
        }
    }

    // ─── UI ROOT NATIVO ────────────────

    @SuppressLint("ClickableViewAccessibility")
    private fun showOverlay(context: Context, startSeconds: Int, startMuted: Boolean) {
        // A repeated show call refreshes the existing window instead of adding a second one.
        if (overlayLayout != null) {
            updateState(startSeconds, startMuted)
            return
        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = context.resources.displayMetrics

        // 1. Container principal
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // 2. Label timer (56x56 dp)
        val timer = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 12f
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(dpToPx(context, 56), dpToPx(context, 56))
        }

        // 3. Contentor botões (gap 6, padding 6)
        val controls = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // Starts collapsed; showControls reveals it.
            visibility = View.GONE
            background = createBackground("#F2222222", dpToPx(context, 28).toFloat())
            setPadding(dpToPx(context, 6), dpToPx(context, 6), dpToPx(context, 6), dpToPx(context, 6))
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(context, 6)
            }
        }

        // 4. Botões individuais (44 dp)
        val muteBtn = createButton(context, "🎤") {
            // Mute only reports the action. The icon changes when JS calls updateOverlay with the
            // new muted value, and the auto-hide countdown restarts.
            sendAction("mute")
            scheduleAutoHide()
        }
        val openBtn = createButton(context, "↩") {
            launchApp(context)
            sendAction("open")
            hideControls()
        }
        val endBtn = createButton(context, "✖") {
            sendAction("end")
            hideControls()
        }

        controls.addView(muteBtn)
        controls.addView(openBtn)
        controls.addView(endBtn)

        root.addView(timer)
        root.addView(controls)

        // TYPE_APPLICATION_OVERLAY is required from Android O; older versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_PHONE

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // Puts the 56 dp bubble 12 dp from the right edge, for example 1080 px wide at density
            // 3 gives x = 1080 - 168 - 36 = 876 and y = 420.
            x = metrics.widthPixels - dpToPx(context, 56) - dpToPx(context, 12)
            y = dpToPx(context, 140)
        }

        // Drag state lives in the listener's closure and belongs to this overlay instance only.
        var initX = 0
        var initY = 0
        var touchX = 0f
        var touchY = 0f
        var isDragging = false

        // The listener sits on the timer alone, so the buttons keep their own click handling.
        timer.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Records the window position and the raw screen point at press; moves apply
                    // offsets from these values.
                    initX = params.x
                    initY = params.y
                    touchX = event.rawX
                    touchY = event.rawY
                    isDragging = false
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchX
                    val dy = event.rawY - touchY
                    // An 8 dp threshold separates a tap from a drag, and once it is crossed the
                    // gesture stays a drag until the next DOWN.
                    if (!isDragging && (Math.abs(dx) > dpToPx(context, 8) || Math.abs(dy) > dpToPx(context, 8))) {
                        isDragging = true
                    }
                    if (isDragging) {
                        params.x = initX + dx.toInt()
                        params.y = initY + dy.toInt()
                        wm.updateViewLayout(root, params)
                    }
                    true
                }
                // A release without a drag counts as a tap.
                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        showControls(context)
                    }
                    true
                }
                else -> false
            }
        }

        // The fields are assigned only after the window is added.
        wm.addView(root, params)
        windowManager = wm
        overlayLayout = root
        timerView = timer
        controlsLayout = controls
        micView = muteBtn
        layoutParams = params
        // Applies the starting text and colour now that timerView and micView are set.
        updateState(startSeconds, startMuted)
    }

    private fun updateState(seconds: Int, muted: Boolean) {
        timerView?.text = formatTime(seconds)
        // The background is rebuilt on every update, with a different fill colour when muted.
        timerView?.background = createBackground(
            if (muted) "#E6B71C1C" else "#E6222222",
            0f,
            isCircle = true
        )
        micView?.text = if (muted) "🔇" else "🎤"
    }

    private fun showControls(context: Context) {
        val controls = controlsLayout ?: return
        // A second tap while the controls are open closes them.
        if (controls.visibility == View.VISIBLE) {
            hideControls()
            return
        }

        val metrics = context.resources.displayMetrics
        val params = layoutParams
        val wm = windowManager
        val view = overlayLayout

        // Reserves 240 dp for the expanded column. At 2400 px high and density 3, maxY is 1680, so
        // a bubble at y = 2000 moves up to 1680.
        val ctrlH = dpToPx(context, 240)
        val maxY = metrics.heightPixels - ctrlH
        
        if (params != null && wm != null && view != null) {
            if (params.y > maxY) {
                params.y = maxY
                wm.updateViewLayout(view, params)
            }
        }

        controls.visibility = View.VISIBLE
        scheduleAutoHide()
    }

    private fun hideControls() {
        // Cancels the pending auto-hide so it cannot fire after a manual close.
        handler.removeCallbacks(hideRunnable)
        controlsLayout?.visibility = View.GONE
    }

    private fun scheduleAutoHide() {
        // Removing the runnable first means each call restarts the 4 s countdown rather than
        // stacking runnables.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 4000L)
    }

    private fun removeOverlay() {
        handler.removeCallbacks(hideRunnable)
        // Any exception from removeView is swallowed and the fields are cleared anyway, so a later
        // hide call finds nulls and does nothing.
        try {
            overlayLayout?.let { windowManager?.removeView(it) }
        } catch (_: Exception) {}
        overlayLayout = null
        timerView = null
        controlsLayout = null
        micView = null
        layoutParams = null
        windowManager = null
    }

    // ─── HELPERS ───────────────────────

    private fun sendAction(action: String) {
        // The payload has one key, action, whose value here is mute, open or end.
        sendEvent("onOverlayAction", mapOf("action" to action))
    }

    private fun launchApp(context: Context) {
        val pm = context.packageManager
        // Returns without doing anything when the package has no launch intent.
        val intent = pm.getLaunchIntentForPackage(context.packageName) ?: return
        // REORDER_TO_FRONT brings an existing activity forward rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    private fun formatTime(s: Int): String {
        // For example, 3725 gives 1:02:05 and 125 gives 02:05; hours appear only when nonzero.
        val hh = s / 3600
        val mm = (s % 3600) / 60
        val ss = s % 60
        return if (hh > 0) String.format("%d:%02d:%02d", hh, mm, ss)
               else String.format("%02d:%02d", mm, ss)
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // The result is truncated, so 13 dp at density 2.625 is 34.125, which becomes 34 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun createBackground(colorHex: String, cornerRadius: Float, isCircle: Boolean = false): GradientDrawable {
        return GradientDrawable().apply {
            // The corner radius is set only for rectangles; ovals ignore the argument.
            shape = if (isCircle) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(Color.parseColor(colorHex))
            if (!isCircle) {
                this.cornerRadius = cornerRadius
            }
        }
    }

    /**
     * Builds a 44 dp round button whose icon is plain text, with 2 dp margins above and below.
     */
    private fun createButton(context: Context, icon: String, onClick: () -> Unit): TextView {
        return TextView(context).apply {
            text = icon
            textSize = 20f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(dpToPx(context, 44), dpToPx(context, 44)).apply {
                topMargin = dpToPx(context, 2)
                bottomMargin = dpToPx(context, 2)
            }
            background = createBackground("#33FFFFFF", 0f, isCircle = true)
            setOnClickListener { onClick() }
        }
    }
}
