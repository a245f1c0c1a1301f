package com.dradenix.myup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.InputDevice
import android.view.MotionEvent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"). Not a test: surefire's default includes skip it, and
 * `mvn -B -o -q test -Dtest=StartApp -Dsteps=FILE` (or `./start.sh`) runs it.
 *
 * It plays the host's part: launches the manifest's application and launcher activity, reads
 * steps (one a line: `tap @id/name`, `tap "Text"`, `hold "Text"` (a long press), `type @id/name text`, `back`, `wait 500`,
 * `shot file.png`; `#` comments), and after each step prints the screen and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [HostDevice.Web::class])
class StartApp {

    private class StepError(message: String) : Exception(message)

    private companion object {
        const val SENSOR = "Touch the sensor"
        /** the longest a step waits for the app's work to end, in real milliseconds */
        const val BUSY_LIMIT = 20_000L
    }

    private val app = RuntimeEnvironment.getApplication()
    /** the task's activities, the one shown last */
    private val task = ArrayList<ActivityController<out Activity>>()
    /** activity started for a result -> (the activity that asked, its request code) */
    private val callers = HashMap<Activity, Pair<Activity, Int>>()
    private var lastToast: Toast? = null
    /** an exception that no code caught on a thread of the app (the system would end the app), and its thread */
    @Volatile private var uncaught: Pair<Thread, Throwable>? = null

    @Test
    fun start() {
        println("start: application ${app.javaClass.name}")
        startBackend()
        HostDevice.setUp(app)
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (uncaught == null) uncaught = thread to e }
        // as the system does when the app's process starts: androidx.startup's content provider in
        // the manifest is created and starts WorkManager (Robolectric makes providers only when asked)
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { it.name == androidx.startup.InitializationProvider::class.java.name }
            .forEach { Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, it.authority) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: return fail("start: the manifest names no launcher activity (action MAIN, category LAUNCHER)")
        crashes("launching ${launch.component?.className}") { open(launch); settle() }
        report()
        // surefire keeps its standard input for itself: steps come from a file (start.sh makes it a pipe)
        val steps = System.getProperty("steps")?.takeIf { it.isNotEmpty() }?.let { File(it).bufferedReader() }
            ?: "".reader().buffered()
        var failed = 0
        steps.useLines { lines ->
            for ((n, raw) in lines.withIndex()) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                if (task.isEmpty()) return@useLines println("start: the app has closed; steps from here are not run")
                try {
                    crashes("step ${n + 1}") { step(line); settle() }
                } catch (e: StepError) {
                    println("step ${n + 1}: ${e.message}")
                    failed++
                    continue
                }
                report()
            }
        }
        if (failed > 0) fail("start: $failed step(s) failed")
    }

    /**
     * Runs the app's code: what it throws, or leaves uncaught on a thread of its own, is a crash,
     * told here before the run fails with it.
     */
    private fun crashes(at: String, block: () -> Unit) = try {
        block()
    } catch (e: Throwable) {
        if (e !is StepError && e !is AssertionError) {
            println("start: the app crashed at $at" + (uncaught?.takeIf { it.second === e }?.let { " (thread \"${it.first.name}\")" } ?: "") + ":")
            e.printStackTrace(System.out)
        }
        throw e
    }

    private fun step(line: String) {
        val (verb, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> if (!fingerprint.tap(rest) && !outside.tap(rest) && !picker.tap(rest) && !browser.tap(rest))
                tap(find(rest, forTap = true), Regex("\"(.*)\"(?: \\d+)?").matchEntire(rest)?.groupValues?.get(1))
            "scroll" -> {   // `scroll`, `scroll up`, `scroll left`, `scroll @id/list`, `scroll "Text" up`
                fingerprint.covers()
                val way = Regex("(?:^|\\s)(up|down|left|right)$").find(rest)
                val word = way?.groupValues?.get(1) ?: "down"
                val (forward, sideways) = (word == "down" || word == "right") to (word == "left" || word == "right")
                val name = (if (way != null) rest.substring(0, way.range.first) else rest).trim()
                val view = scrollable(forward, if (name.isEmpty()) null else find(name), sideways)
                if (view == null || !swipe(view, forward, sideways)) throw StepError("nothing there scrolls $word further")
            }
            "hold" -> generateSequence(find(rest, forTap = true)) { it.parent as? View }.firstOrNull { it.isLongClickable }
                ?.performLongClick() ?: throw StepError("neither the view nor a view around it takes a long press")
            "type" -> {
                val target = if (rest.startsWith("\"")) rest.substring(0, rest.indexOf('"', 1) + 1) else rest.substringBefore(' ')
                // the text as it is, or in quotes (`""`: the field emptied)
                val text = rest.substring(target.length).trimStart().let { if (it.length >= 2 && it.startsWith('"') && it.endsWith('"')) it.substring(1, it.length - 1) else it }
                // `type "IBAN" 2 "NL91..."`: the second such field, the text in quotes
                val nth = Regex("(\\d+) \"(.*)\"").matchEntire(text)?.groupValues
                fingerprint.covers()
                if (!browser.type(target, text)) type(find(if (nth != null) "$target ${nth[1]}" else target), nth?.get(2) ?: text)
            }
            "back" -> if (!fingerprint.back() && !outside.back() && !picker.back()) (windows().lastOrNull() ?: throw StepError("no window shows")).let { window ->   // the back key, to the window on top
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> settle(rest.toLongOrNull() ?: throw StepError("wait takes milliseconds: wait 500"), real = true)
            "shot" -> shot(File(rest.ifEmpty { throw StepError("shot takes a file name: shot screen.png") }))
            "restart" -> restart()
            "push" -> push.deliver(rest)
            "notification" -> push.tap(rest)
            else -> throw StepError("unknown step '$verb' (tap, hold, type, scroll, back, wait, shot, restart, push, notification)")
        }
    }

    // -- the host: activities ---------------------------------------------------------------

    /**
     * The user swipes the app away and starts it again from the launcher: its activities close,
     * what it stored stays (and the process, as Android often keeps it).
     */
    private fun restart() {
        while (task.isNotEmpty()) close(task.removeAt(task.size - 1))
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun top(): Activity = task.last().get()

    /** Closes an activity from the state it is in (an activity under the top one is stopped already). */
    private fun close(activity: ActivityController<out Activity>) = activity.apply {
        val state = (get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
        if (state == null || state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) pause()
        if (state == null || state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) stop()
        destroy()
    }

    /**
     * Starts the activity an intent names, as the system would for this app's own task: its flags
     * (CLEAR_TASK, CLEAR_TOP, SINGLE_TOP) and the manifest's launch mode (singleTop, singleTask)
     * say whether an instance in the task takes it as a new intent, or a new one opens.
     */
    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null && intent.component?.packageName == app.packageName) {
            return println("start: the app started ${intent.component?.className}, which the manifest doesn't name (not followed)")
        } else if (info == null || info.packageName != app.packageName) {
            if (outside.opens(intent)) return
            return println("start: the app opened $intent outside itself (not followed)")
        }
        val type = try {
            Class.forName(info.name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return fail("start: the manifest's activity ${info.name} is not built (no such class)")
        }
        val single = info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (task.isNotEmpty()) close(task.removeAt(task.size - 1))
        } else if (clearTop && task.any { it.get().javaClass == type }) {
            while (task.last().get().javaClass != type) close(task.removeAt(task.size - 1))
            if (!single) close(task.removeAt(task.size - 1))   // a standard one is finished and made anew
        }
        if (single && task.lastOrNull()?.get()?.javaClass == type) return task.last().let {   // the instance on top takes the intent
            val state = (it.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) it.pause()
            it.newIntent(intent)
            if (state == androidx.lifecycle.Lifecycle.State.CREATED) it.restart()   // stopped under the ones closed
            it.resume().topActivityResumed(true)
        }
        val below = task.lastOrNull()?.pause()
        task.add(Robolectric.buildActivity(type, intent).setup())
        below?.let { if (it.get().isFinishing) { it.stop().destroy(); task.remove(it) } else it.stop() }
    }

    /** Follows what the app asked of the system: activities started and finished. */
    private fun follow(): Boolean {
        val host = shadowOf(app)
        val forResult = generateSequence { host.nextStartedActivityForResult }.toList()
        val started = generateSequence { host.nextStartedActivity }.toList().asReversed()
        for (intent in started) {
            val caller = task.lastOrNull()?.get()
            if (picker.opens(intent, caller, forResult.firstOrNull { it.intent.filterEquals(intent) }?.requestCode)) continue
            open(intent)
            val request = forResult.firstOrNull { it.intent.filterEquals(intent) }?.requestCode?.takeIf { it >= 0 }
            val opened = task.lastOrNull()?.get()
            if (caller != null && opened != null && opened !== caller && request != null) callers[opened] = caller to request
        }
        var finished = false
        // an activity the app started meanwhile (its work runs while one opens or closes) is opened first, next round
        while (task.isNotEmpty() && top().isFinishing && host.peekNextStartedActivity() == null) {
            val done = close(task.removeAt(task.size - 1)).get()
            finished = true
            val below = task.lastOrNull() ?: break
            below.restart()
            callers.remove(done)?.takeIf { it.first === below.get() }?.let { (caller, request) ->
                Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java,
                    Int::class.java, Intent::class.java, String::class.java).apply { isAccessible = true }
                    .invoke(caller, null, request, shadowOf(done).resultCode, shadowOf(done).resultIntent, "ACTIVITY_RESULT")
            }
            below.resume().topActivityResumed(true)
        }
        return started.isNotEmpty() || finished
    }

    /**
     * Lets the app's time pass: one second after each step, or `wait`'s milliseconds, then until
     * the app's work is done (nothing due on the main thread, no thread of the app, its requests or
     * the stand-in at work), at most [BUSY_LIMIT] ms, the app's clock going with the real one.
     */
    private fun settle(ms: Long = 1000, real: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        do {
            looper.idle()
            for (t in 0 until ms step 100) {
                Thread.sleep(if (real) 100 else 20)   // background threads run in real time
                looper.idleFor(Duration.ofMillis(100))
                downloads.run()
            }
            uncaught?.let { throw it.second }
            val until = System.currentTimeMillis() + BUSY_LIMIT
            var quiet = 0   // checks in a row that found nothing at work (a request can be in transit)
            while (quiet < 5) {
                val busy = busy()
                quiet = if (busy.isEmpty() && looper.isIdle) quiet + 1 else 0
                if (System.currentTimeMillis() > until) {
                    println("start: the app is still at work after ${BUSY_LIMIT / 1000} s: " + busy.entries.joinToString { "${it.key.name} at ${it.value.firstOrNull()}" })
                    break
                }
                Thread.sleep(10)
                looper.idleFor(Duration.ofMillis(10))
                downloads.run()
                uncaught?.let { throw it.second }
            }
        } while (follow() && task.isNotEmpty())
    }

    /**
     * The threads at work: running or blocked, but not waiting for a peer's bytes (a socket's
     * read or accept, a selector, a file's read such as standard input's) and not the JVM's own.
     */
    private fun busy(): Map<Thread, Array<StackTraceElement>> = Thread.getAllStackTraces().filter { (thread, stack) ->
        val top = stack.firstOrNull()
        thread !== Thread.currentThread() && (thread.state == Thread.State.RUNNABLE || thread.state == Thread.State.BLOCKED) &&
            top != null && thread.threadGroup?.name != "system" && !thread.name.startsWith("surefire") &&
            !(top.isNativeMethod && listOf("sun.nio.ch.", "java.net.", "java.io.").any { top.className.startsWith(it) })
    }

    // -- the user: views --------------------------------------------------------------------

    /** The top activity's windows (its own, then dialogs and popups), the one on top last. */
    private fun windows(): List<View> {
        val activity = task.lastOrNull()?.get() ?: return emptyList()
        return WindowManagerGlobal.getInstance().windowViews
            .filter { (it === activity.window.decorView || activityOf(it.context) === activity) && it.isShown }
    }

    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /**
     * `@id/name`, `@android:id/name` or `"Text"` (a text, hint or content description); [forTap]
     * prefers a view that takes taps, itself or around it (a dialog's button over its same title),
     * and takes a text whose link (a clickable span) shows the words. A view out of sight is
     * scrolled to, as a user does: the screen is swiped down, then back up, until it shows.
     */
    private fun find(step: String, forTap: Boolean = false): View {
        // "@id/name 2" or "\"Text\" 2": the second such view on the screen (e.g. the second row's button)
        val nth = Regex(".*[^ ] (\\d+)").matchEntire(step)?.groupValues?.get(1)?.toInt()
        val target = if (nth != null) step.substringBeforeLast(' ') else step
        val words = Regex("\"(.+)\"").matchEntire(target)?.groupValues?.get(1)
        val match: (View) -> Boolean = if (target.startsWith("@")) {
            val (pkg, name) = Regex("@(?:(\\w+):)?\\+?id/(\\w+)").matchEntire(target)?.destructured
                ?: throw StepError("a view is named @id/name or \"Text\", not $target")
            val id = app.resources.getIdentifier(name, "id", pkg.ifEmpty { app.packageName })
            if (id == 0) throw StepError("the app has no id $target")
            ({ it.id == id })
        } else if (target.length > 1 && target.startsWith("\"") && target.endsWith("\"")) {
            val text = target.substring(1, target.length - 1)
            ({ v -> listOf((v as? TextView)?.text, (v as? TextView)?.hint, (v as? TextInputLayout)?.hint, v.contentDescription).any { it?.toString() == text } })
        } else throw StepError("a view is named @id/name or \"Text\", not '$target'")
        val shown = { m: (View) -> Boolean -> windows().asReversed().flatMap { views(it).filter { v -> v.isShown && m(v) } } }
        val tappable = { v: View -> generateSequence(v) { it.parent as? View }.any { it.isClickable || it.hasOnClickListeners() } }
        val inSight = {
            val candidates = shown(match)
            if (nth != null) candidates.filter(::onScreen).getOrNull(nth - 1)
            else (if (forTap) candidates.firstOrNull { onScreen(it) && tappable(it) } else null) ?: candidates.firstOrNull(::onScreen)
                ?: if (forTap && words != null) shown { linkOf(it, words) != null }.firstOrNull(::onScreen) else null
        }
        return inSight() ?: scrollUntil(inSight) ?: (if (nth == null) shown(match).firstOrNull() else null)
            ?: throw StepError("no view $step on the screen")
    }

    /** The link (a clickable span) of [v]'s text that shows [words]. */
    private fun linkOf(v: View, words: String): ClickableSpan? {
        val text = (v as? TextView)?.text as? Spanned ?: return null
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == words }
    }

    /** A finger's touch on the screen at [xs], [ys] of [view]'s window: down, (moves,) up. */
    private fun touch(view: View, xs: List<Float>, ys: List<Float>) {
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        for ((i, y) in ys.withIndex()) {
            val x = xs[i]
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; ys.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            if (i > 0) looper.idleFor(Duration.ofMillis(if (i == ys.size - 1 && ys.size > 2) 200 else 16))   // at the end the finger rests: no fling
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply {
                source = InputDevice.SOURCE_TOUCHSCREEN
                view.rootView.dispatchTouchEvent(this)
                recycle()
            }
        }
    }

    /**
     * The view that a swipe [forward] (down, or right when [sideways]) or back scrolls: around [at],
     * or the top window's largest one.
     */
    private fun scrollable(forward: Boolean, at: View? = null, sideways: Boolean = false): View? {
        val way = if (forward) 1 else -1
        val scrolls = { v: View -> if (sideways) v.canScrollHorizontally(way) else v.canScrollVertically(way) }
        if (at != null) return generateSequence(at) { it.parent as? View }.firstOrNull(scrolls)
        val top = windows().lastOrNull() ?: return null
        return views(top).filter { onScreen(it) && scrolls(it) }.maxByOrNull { it.width.toLong() * it.height }
    }

    /**
     * A finger's swipe on [view], most of its shown height (or width, [sideways]: a pager's page
     * to the next one); whether its content moved.
     */
    private fun swipe(view: View, forward: Boolean, sideways: Boolean = false): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val axis = if (sideways) 0 else 1
        val start = maxOf(at[axis], 0)
        val end = minOf(at[axis] + (if (sideways) view.width else view.height), if (sideways) view.rootView.width else view.rootView.height)
        val (from, to) = (start + (end - start) * 0.85f) to (start + (end - start) * 0.15f)
        val (a0, a1) = if (forward) from to to else to to from
        val along = (0..10).map { a0 + (a1 - a0) * it / 10 } + a1
        val across = along.map { if (sideways) at[1] + view.height / 2f else at[0] + view.width / 2f }
        val where = { views(view).drop(1).take(40).map { it to IntArray(2).also { a -> it.getLocationInWindow(a) }.toList() }.toList() }
        val before = where()
        if (sideways) touch(view, along, across) else touch(view, across, along)
        // the frames after the finger lifts, in which the views draw: a pager settles on its page (computeScroll)
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); views(view).forEach(View::computeScroll) }
        settle(0)
        return where() != before
    }

    /** Swipes the screen down a screenful at a time, then back up, until [found] gives a view. */
    private fun scrollUntil(found: () -> View?): View? {
        for (down in listOf(true, false)) {
            for (i in 0 until 100) {
                found()?.let { return it }
                if (!swipe(scrollable(down) ?: break, down)) break
            }
        }
        return found()
    }

    private fun tap(view: View, words: String? = null) {
        // a link inside a text: the finger lands on its words, and the text's movement method follows it
        val link = words?.let { linkOf(view, it) }
        if (link != null) {
            val text = view as TextView
            val spanned = text.text as Spanned
            val layout = text.layout ?: throw StepError("the text is not laid out")
            val start = spanned.getSpanStart(link)
            val line = layout.getLineForOffset(start)
            val mid = (start + minOf(spanned.getSpanEnd(link), layout.getLineEnd(line)) - 1) / 2
            val at = IntArray(2).also { text.getLocationInWindow(it) }
            val x = at[0] + text.totalPaddingLeft - text.scrollX + layout.getPrimaryHorizontal(mid) + 1
            val y = at[1] + text.totalPaddingTop - text.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
            return touch(text, listOf(x, x), listOf(y, y))
        }
        var v: View? = view
        while (v != null) {
            val parent = v.parent
            if (v.isClickable || v.hasOnClickListeners()) {
                if (!v.isEnabled) throw StepError("the view is disabled")
                v.performClick()
                return
            }
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent as? View
        }
        throw StepError("neither the view nor a view around it takes taps")
    }

    private fun type(view: View, text: String) {
        val field = view as? EditText ?: (view as? ViewGroup)?.let { views(it).filterIsInstance<EditText>().firstOrNull() }
            // a field's label: the one field of the nearest box around both
            ?: generateSequence(view.parent as? ViewGroup) { it.parent as? ViewGroup }
                .map { views(it).filterIsInstance<EditText>().toList() }.firstOrNull { it.isNotEmpty() }?.singleOrNull()
            ?: throw StepError("not a text field")
        field.requestFocus()
        field.setText(text)
        field.setSelection(field.length())
    }

    // -- what the screen shows --------------------------------------------------------------

    private fun report() {
        if (task.isEmpty()) return println("screen: none (the app has closed)")
        val activity = top()
        val fragments = (activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager) }.orEmpty()
        println("screen: ${activity.javaClass.name}" + if (fragments.isEmpty()) "" else "  fragment: " + fragments.joinToString(", "))
        for ((i, root) in windows().withIndex()) {
            if (i > 0) println("  over it, a window:")
            for (v in views(root)) if (onScreen(v)) describe(v)?.let { println("  $it") }
            browser.report(root)
        }
        picker.report()
        push.report()
        downloads.report()
        outside.report()
        fingerprint.report()
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("  toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        }
    }

    /** the visible fragments, innermost ones as "Outer > Inner" */
    private fun fragments(manager: FragmentManager): List<String> = manager.fragments.filter { it.isVisible }.flatMap { f ->
        fragments(f.childFragmentManager).map { "${f.javaClass.simpleName} > $it" }.ifEmpty { listOf(f.javaClass.simpleName) }
    }

    private fun describe(v: View): String? {
        // a field without an id of its own goes by its box's (TextInputLayout: field > frame > box)
        val named = if (v is EditText && idName(v) == null) (v.parent?.parent as? View) ?: v else v
        val id = idName(named)?.let { "  $it" }.orEmpty()
        fun quote(s: CharSequence) = "\"" + s.toString().replace("\n", "\\n") + "\""
        return when {
            v is EditText -> "[field] " + quote(v.text) + (if (v.text.isEmpty() && !v.hint.isNullOrEmpty()) " hint " + quote(v.hint) else "") + id
            v is CompoundButton || v is TextView && v.text.isNotEmpty() ->   // a checkbox without text too
                (if (v is CompoundButton) (if (v.isChecked) "[x] " else "[ ] ") else "") + quote(v.text) + id
            v.isClickable && v !is TextView && (id.isNotEmpty() || !v.contentDescription.isNullOrEmpty()) ->
                "[" + v.javaClass.simpleName + (v.contentDescription?.let { " " + quote(it) } ?: "") + "]" + id
            else -> null
        }
    }

    private fun idName(v: View): String? = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else try {
        val pkg = app.resources.getResourcePackageName(v.id)
        (if (pkg == "android") "@android:id/" else "@id/") + app.resources.getResourceEntryName(v.id)
    } catch (e: Exception) {
        null
    }

    private fun shot(file: File) {
        val roots = windows()
        val decor = top().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (root !== decor && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()   // where the window manager would put a dialog or popup
            if (params != null && root !== decor) {
                Gravity.apply(params.gravity.takeIf { it != 0 } ?: Gravity.CENTER, root.width, root.height,
                    Rect(0, 0, decor.width, decor.height), params.x, params.y, at)
            }
            root.jumpDrawablesToCurrentState()   // as after their animations (no frames are drawn here)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    // -- the host: the web view's engine ----------------------------------------------------

    private val browser = Browser()

    /**
     * Robolectric's WebView loads no pages, so the host plays its engine for the page a WebView on
     * screen was last asked to load: it fetches the page, shows its texts, fields and buttons, lets
     * `type "Hint" text` fill a field and `tap "Button"` send the form, and hands each address the
     * page is sent to (a redirect) to the WebView's client first, as a WebView does.
     */
    private inner class Browser {
        private val http = OkHttpClient.Builder().followRedirects(false).build()
        private var view: WebView? = null
        private var asked: String? = null
        private var url = ""
        private var html = ""
        /** [html] is what the app gave loadData: shown line by line */
        private var data = false
        private val fields = LinkedHashMap<String, String>()

        /** The WebView on screen, with its page fetched if it was asked for another one. */
        private fun page(): WebView? {
            val web = windows().asReversed().flatMap { views(it).filterIsInstance<WebView>().filter { web -> web.isShown }.toList() }
                .firstOrNull() ?: return null
            val last = shadowOf(web).lastLoadedUrl
            // a page the app hands over itself (loadDataWithBaseURL: the terms) shows as it is, and so
            // does what it hands over with loadData (the XML viewer's file), as it was given
            val given = shadowOf(web).lastLoadDataWithBaseURL?.takeIf { last == null || last == it.baseUrl }
                ?.let { Triple(it.baseUrl ?: "(the app's page)", it.data, false) }
                ?: shadowOf(web).lastLoadData?.takeIf { last == null }?.let { Triple("(the app's data, ${it.mimeType})", it.data, true) }
            if (given != null) {
                if (web !== view || html != given.second) {
                    view = web
                    asked = last
                    url = given.first
                    html = given.second
                    data = given.third
                    fields.clear()
                }
                return web
            }
            data = false
            if (web !== view || last != asked) {
                view = web
                asked = last
                html = ""
                if (last != null) go(web, Request.Builder().url(last).build())
            }
            return web
        }

        private fun go(web: WebView, first: Request) {
            var request = first
            while (true) {
                val response = http.newCall(request).execute()
                val location = response.header("Location")
                if (!response.isRedirect || location == null) {
                    url = response.request.url.toString()
                    html = response.body?.string() ?: ""
                    fields.clear()
                    inputs().forEach { input -> input["name"]?.let { fields[it] = input["value"] ?: "" } }
                    return
                }
                response.close()
                val target = response.request.url.resolve(location)?.toString() ?: location
                @Suppress("DEPRECATION")
                if (shadowOf(web).webViewClient?.shouldOverrideUrlLoading(web, target) == true) {
                    html = ""
                    return println("  the page went to $target (the app took it)")
                }
                if (!target.startsWith("http")) return println("  the page went to $target (not followed)")
                request = Request.Builder().url(target).build()
            }
        }

        private fun attributes(tag: String) = Regex("([\\w-]+)=\"([^\"]*)\"").findAll(tag)
            .associate { it.groupValues[1] to unescape(it.groupValues[2]) }

        private fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&")

        private fun inputs() = Regex("<input\\b([^>]*)>").findAll(html).map { attributes(it.groupValues[1]) }.toList()

        private fun buttons() = Regex("<button\\b[^>]*>(.*?)</button>", RegexOption.DOT_MATCHES_ALL).findAll(html)
            .map { unescape(it.groupValues[1].replace(Regex("<[^>]*>"), "").trim()) }.toList()

        private fun texts() = Regex("<(h[1-6]|p|label|a|span|div|li)\\b[^>]*>([^<]+)<").findAll(html)
            .map { unescape(it.groupValues[2].trim()) }.filter { it.isNotEmpty() }.toList()

        /** `type "Hint" text` into a field of the page (by its placeholder or name) */
        fun type(target: String, text: String): Boolean {
            page() ?: return false
            val name = target.removeSurrounding("\"")
            val input = inputs().firstOrNull { it["type"] != "hidden" && (it["placeholder"] == name || it["name"] == name) } ?: return false
            fields[input["name"] ?: return false] = text
            return true
        }

        /** `tap "Button"` of the page: sends its form */
        fun tap(target: String): Boolean {
            val web = page() ?: return false
            if (target.removeSurrounding("\"") !in buttons()) return false
            val form = attributes(Regex("<form\\b([^>]*)>").find(html)?.groupValues?.get(1) ?: "")
            val action = form["action"]?.let { url.toHttpUrl().resolve(it) }?.toString() ?: url
            val request = if (form["method"].equals("post", ignoreCase = true)) {
                Request.Builder().url(action).post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build())
            } else {
                Request.Builder().url(action.toHttpUrl().newBuilder()
                    .apply { fields.forEach { (k, v) -> addQueryParameter(k, v) } }.build())
            }
            go(web, request.build())
            return true
        }

        /** The page in a WebView of this window: its texts, fields and buttons. */
        fun report(root: View) {
            val web = page() ?: return
            if (views(root).none { it === web } || html.isEmpty()) return
            println("  [web page] $url")
            if (data) return html.lines().filter { it.isNotBlank() }.forEach { println("  $it") }
            texts().forEach { println("  \"$it\"") }
            inputs().filter { it["type"] != "hidden" }.forEach {
                val value = fields[it["name"]].orEmpty().let { v -> if (it["type"] == "password") "•".repeat(v.length) else v }
                println("  [web field] \"$value\"" + (if (value.isEmpty()) " hint \"${it["placeholder"] ?: it["name"]}\"" else ""))
            }
            buttons().forEach { println("  [web button] \"$it\"") }
        }
    }

    // -- the host: the device's web browser -------------------------------------------------

    private val outside = OutsideBrowser()

    /**
     * The device's web browser, which opens the web pages the app shows outside itself (ACTION_VIEW
     * of an http address: the bank's consent and payment pages of the stand-in's payment host). It
     * shows over the app: its page's texts and links; `tap "Link"` follows a link, `back` closes
     * it. A page that sends the browser to an address of an app (a redirect to the app's deep link)
     * closes it and opens that address as the system would: the app's activity that takes it.
     */
    private inner class OutsideBrowser {
        private val http = OkHttpClient.Builder().followRedirects(false).build()
        private var url: String? = null
        private var html = ""

        fun opens(intent: Intent): Boolean {
            val address = intent.data?.toString() ?: return false
            if (intent.action != Intent.ACTION_VIEW || !address.startsWith("http")) return false
            go(address)
            return true
        }

        private fun go(address: String) {
            var at = address
            while (true) {
                // an address nothing answers shows the browser's own page, as a device's browser does
                val response = try { http.newCall(Request.Builder().url(at).build()).execute() } catch (e: java.io.IOException) {
                    url = at
                    html = "<p>This site can't be reached</p>"
                    return
                }
                val location = response.header("Location")
                if (!response.isRedirect || location == null) {
                    url = at
                    html = response.use { it.body?.string() ?: "" }
                    return
                }
                response.close()
                at = at.toHttpUrl().resolve(location)?.toString() ?: location
                if (!at.startsWith("http")) {
                    url = null
                    println("  the browser went to $at")
                    val deepLink = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(at)).addCategory(Intent.CATEGORY_BROWSABLE)
                    if (app.packageManager.resolveActivity(deepLink, 0) == null) return println("  no app takes $at")
                    return open(deepLink)
                }
            }
        }

        private fun links() = Regex("<a\\b[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL).findAll(html)
            .map { it.groupValues[2].replace(Regex("<[^>]*>"), "").trim() to it.groupValues[1].replace("&amp;", "&") }.toList()

        fun tap(target: String): Boolean {
            val at = url ?: return false
            val href = links().firstOrNull { it.first == target.removeSurrounding("\"") }?.second ?: return false
            go(at.toHttpUrl().resolve(href)?.toString() ?: href)
            return true
        }

        fun back(): Boolean = (url != null).also { url = null }

        fun report() {
            val at = url ?: return
            println("  over it, the browser: $at")
            Regex("<(h[1-6]|p|label|span|div|li)\\b[^>]*>([^<]+)<").findAll(html).map { it.groupValues[2].trim() }
                .filter { it.isNotEmpty() }.forEach { println("  \"$it\"") }
            links().forEach { println("  [link] \"${it.first}\"") }
        }
    }

    // -- the host: the system's fingerprint prompt -----------------------------------------

    private val fingerprint = Fingerprint()

    /**
     * The system's prompt for a fingerprint (android.hardware.biometrics.BiometricPrompt, which
     * androidx.biometric asks for), over the app while the app waits for it: it shows its title,
     * description and button; `tap "Touch the sensor"` lays the enrolled finger on the device's
     * sensor (HostDevice), `tap` its button or `back` cancels it, as the user can. The app's
     * views under it take no taps.
     */
    private inner class Fingerprint {
        private fun prompt() = ShadowBiometricPrompt.getCurrentPrompt()

        fun covers() {
            if (prompt() != null) throw StepError("the fingerprint prompt covers the app: tap \"$SENSOR\", its button or back")
        }

        fun tap(target: String): Boolean {
            val prompt = prompt() ?: return false
            when (target.removeSurrounding("\"")) {
                SENSOR -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                prompt.negativeButtonText?.toString() -> {
                    // the system runs the app's listener of the button and closes the prompt
                    val button = BiometricPrompt::class.java.getDeclaredField("mNegativeButtonInfo").apply { isAccessible = true }.get(prompt)
                    val field = { name: String -> button.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(button) }
                    ShadowBiometricPrompt.reset()
                    (field("executor") as java.util.concurrent.Executor).execute {
                        (field("listener") as android.content.DialogInterface.OnClickListener).onClick(null, android.content.DialogInterface.BUTTON_NEGATIVE)
                    }
                }
                else -> covers()
            }
            return true
        }

        fun back(): Boolean = (prompt() != null).also {
            if (it) ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Fingerprint operation cancelled by user.")
        }

        fun report() {
            val prompt = prompt() ?: return
            println("  over it, the system's fingerprint prompt:")
            listOfNotNull(prompt.title, prompt.subtitle, prompt.description).forEach { println("  \"$it\"") }
            println("  [fingerprint sensor] \"$SENSOR\"")
            prompt.negativeButtonText?.let { println("  [Button \"$it\"]") }
        }
    }

    // -- the host: the system's file picker ------------------------------------------------

    private val picker = Picker()

    /**
     * The system's document picker, which the app opens for a result (ACTION_GET_CONTENT or
     * ACTION_OPEN_DOCUMENT): it shows the files of the device's Download folder (HostDevice.files);
     * `tap "name"` checks a file (or, when one file is asked for, picks it), `tap "Select"` hands the
     * checked files back to the app as their paths, `back` cancels.
     */
    private inner class Picker {
        private var caller: Activity? = null
        private var request = 0
        private var multiple = false
        private var type = "*/*"
        private val checked = LinkedHashSet<File>()

        fun opens(intent: Intent, from: Activity?, requestCode: Int?): Boolean {
            if (intent.action != Intent.ACTION_GET_CONTENT && intent.action != Intent.ACTION_OPEN_DOCUMENT) return false
            if (from == null || requestCode == null || requestCode < 0) return false
            caller = from
            request = requestCode
            multiple = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            type = intent.type ?: "*/*"
            checked.clear()
            return true
        }

        /** The Download files of the asked MIME type (for an image: the pictures), as the system's picker lists them. */
        private fun files() = HostDevice.files(app).listFiles().orEmpty().sortedBy { it.name }.filter {
            val mime = java.net.URLConnection.guessContentTypeFromName(it.name).orEmpty()
            type == "*/*" || mime == type || (type.endsWith("/*") && mime.startsWith(type.removeSuffix("*")))
        }

        fun tap(target: String): Boolean {
            caller ?: return false
            val name = target.removeSurrounding("\"")
            if (name == "Select" && multiple) return true.also { answer(Activity.RESULT_OK, checked.toList()) }
            val file = files().firstOrNull { it.name == name } ?: throw StepError("the file picker shows no file $target")
            if (!multiple) answer(Activity.RESULT_OK, listOf(file))
            else if (!checked.remove(file)) checked.add(file)
            return true
        }

        fun back(): Boolean = (caller != null).also { if (it) answer(Activity.RESULT_CANCELED, emptyList()) }

        private fun answer(code: Int, picked: List<File>) {
            val to = caller!!
            caller = null
            val data = if (code != Activity.RESULT_OK || picked.isEmpty()) null else Intent().apply {
                val uris = picked.map { android.net.Uri.parse(it.absolutePath) }
                data = uris.first()
                if (multiple) clipData = android.content.ClipData.newRawUri(null, uris.first()).apply {
                    uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) }
                }
            }
            Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java,
                Int::class.java, Intent::class.java, String::class.java).apply { isAccessible = true }
                .invoke(to, null, request, code, data, "ACTIVITY_RESULT")
        }

        fun report() {
            caller ?: return
            println("  over it, the system's file picker (Download)" + if (multiple) ", several files:" else ":")
            for (file in files()) println("  " + (if (multiple) (if (file in checked) "[x] " else "[ ] ") else "") + "\"${file.name}\"")
            if (multiple) println("  [Button \"Select\"]")
        }
    }

    // -- the host: push messages and the notifications -------------------------------------

    private val push = Push()

    /**
     * Firebase Messaging and the system's notifications. `push key=value ...` delivers a data
     * message, as Firebase does when one comes for the app: the system starts the app's messaging
     * service (the manifest's service for com.google.firebase.MESSAGING_EVENT) and the SDK hands it
     * the message's intent (com.google.android.c2dm.intent.RECEIVE with the data as extras) on a
     * thread of its own. The screen tells each notification the app posts (`notification: "title"
     * "text"`); `notification "Text"` taps the posted one with that title or text (without a text:
     * the latest): the system sends its content intent and, for an auto-cancel one, removes it.
     */
    private inner class Push {
        private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        private val told = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<android.app.Notification, Boolean>())
        private var sent = 0

        fun deliver(data: String) {
            val service = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                ?.serviceInfo ?: throw StepError("the manifest names no service for com.google.firebase.MESSAGING_EVENT")
            val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
                .putExtra("from", app.getString(app.resources.getIdentifier("gcm_defaultSenderId", "string", app.packageName)))
                .putExtra("google.message_id", "0:${System.currentTimeMillis()}%${++sent}")
            val pairs = Regex("(\\w[\\w.-]*)=(?:\"([^\"]*)\"|(\\S*))").findAll(data).toList()
            if (pairs.isEmpty()) throw StepError("push takes the message's data: push title=\"...\" message=\"...\" key=value")
            pairs.forEach { message.putExtra(it.groupValues[1], it.groupValues[2].ifEmpty { it.groupValues[3] }) }
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildService(Class.forName(service.name) as Class<android.app.Service>, message).create()
            val handler = controller.get() as com.google.firebase.messaging.FirebaseMessagingService
            val main = android.os.Handler(Looper.getMainLooper())
            Thread({
                try {
                    handler.handleIntent(message)
                } catch (e: Throwable) {
                    main.post { throw e }   // a crash of the app, told as one
                }
                main.post { controller.destroy() }   // the service stops when its intent is handled
            }, "Firebase-Messaging-Intent-Handle").start()
        }

        fun tap(target: String) {
            val words = target.trim().removeSurrounding("\"")
            val posted = manager.activeNotifications.toList().asReversed().firstOrNull { words.isEmpty() ||
                listOf(android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT).any { k -> it.notification.extras.getCharSequence(k)?.toString() == words }
            } ?: throw StepError("no notification ${target.trim()} is posted")
            if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
            (posted.notification.contentIntent ?: throw StepError("the notification has no content intent")).send()
        }

        fun report() {
            for (posted in manager.activeNotifications) {
                val n = posted.notification
                if (!told.add(n)) continue
                val (title, text) = listOf(android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT)
                    .map { n.extras.getCharSequence(it)?.toString().orEmpty().replace("\n", "\\n") }
                println("  notification: \"$title\" \"$text\"")
            }
        }
    }

    // -- the host: the system's download manager -------------------------------------------

    private val downloads = Downloads()

    /**
     * The system's download manager: a request the app queues is fetched (its address with its
     * headers) into its destination, the device's Download folder, and its completion broadcast;
     * the screen tells `download: <file> (<n> bytes)`, or that it failed.
     */
    private inner class Downloads {
        private val manager get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
        private val done = HashSet<Long>()
        private val told = ArrayList<String>()

        fun run() {
            for (id in 0L..(done.size + manager.requestCount + 1L)) {
                val request = manager.getRequest(id)?.let { shadowOf(it) } ?: continue
                if (!done.add(id)) continue
                val destination = File(request.destination.path!!)
                val ok = runCatching {
                    val call = Request.Builder().url(request.uri.toString())
                    request.requestHeaders.forEach { call.header(it.first, it.second) }
                    OkHttpClient().newCall(call.build()).execute().use { response ->
                        check(response.isSuccessful) { "HTTP ${response.code}" }
                        destination.parentFile!!.mkdirs()
                        destination.writeBytes(response.body!!.bytes())
                    }
                }
                told += if (ok.isSuccess) "${destination.parentFile!!.name}/${destination.name} (${destination.length()} bytes)"
                    else "${destination.name} failed: ${ok.exceptionOrNull()?.message}"
                request.status = if (ok.isSuccess) android.app.DownloadManager.STATUS_SUCCESSFUL else android.app.DownloadManager.STATUS_FAILED
                app.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
            }
        }

        fun report() {
            told.forEach { println("  download: $it") }
            told.clear()
        }
    }

    /**
     * Unless the backend setting (unnamed.BackendOverride) already names a backend, starts the
     * backend stand-in (stubs/backend) on this machine and points the app at it.
     */
    private fun startBackend() {
        if (System.getProperty(unnamed.BackendOverride.MAIN) != null) return
        val server = backend.BackendServer.start()
        System.setProperty(unnamed.BackendOverride.MAIN, server.url)
        System.setProperty(unnamed.BackendOverride.PAYMENT, server.paymentUrl)
        System.setProperty(unnamed.BackendOverride.ONLINE_COLLECT, server.onlineCollectUrl)
        System.setProperty(unnamed.BackendOverride.WEBSOCKET, backend.LiveSocket.of(server.store).url)
        println("start: backend stand-in at ${server.url} (demo login ${backend.BackendStore.DEMO_EMAIL} / ${backend.BackendStore.DEMO_PASSWORD})")
    }
}
