/*
 * Runs the app's start-up under JUnit from a plain main. StartApp runs StartAppRun, prints any
 * failures and exits with 0 or 1. StartAppRun pauses the Choreographer, builds the splash activity
 * and advances time in 50 ms steps until the splash starts another activity. It then builds
 * HomeActivity from that intent and screenshots both screens. Each step idles the paused main
 * looper for 50 ms and also sleeps 50 ms, so background threads advance too.
 */
package pl.melrinex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.splash.SplashActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest

/**
 * Starts the app under Robolectric (its Android host here) with the replacement server running:
 * the launcher activity SplashActivity, then the screen it opens (Home), as a device would, and
 * writes a screenshot of each to target/screenshots. Run it with the README's start command.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Turns off Robolectric's preinstrumented Android jars, so the framework classes are
        // instrumented at run time instead.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(StartAppRun::class.java)
        result.failures.forEach { println(it.trace) }
        println(if (result.wasSuccessful()) "start: done, screenshots in target/screenshots" else "start: FAILED")
        // The exit code lets a calling script tell success from failure.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartAppRun : ServerTest() {
    @Test
    fun run() {
        // Frames come only as the clock moves, as on a device: the splash screen cancels draws
        // until it leaves, which an immediate vsync would repeat without end.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        run(Duration.ofMillis(200))
        screenshot(splash.get(), "1-splash")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Polls until the splash has started an activity, for at most 600 rounds of 50 ms, about
        // 30 seconds.
        val next = waitFor { app.nextStartedActivity }
        println("start: the splash opens ${next.component?.className}")
        // The splash is torn down before Home is built, so only one activity is live at a time.
        splash.pause().stop().destroy()
        // Home is built from the intent the splash actually started, so any extras it carries
        // arrive as they would on a device.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        run(Duration.ofSeconds(5))
        screenshot(home.get(), "2-home")
    }

    /** Lets the main looper and the app's background work run until [value] gives non-null. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(600) {
            value()?.let { return it }
            run(Duration.ofMillis(50))
        }
        // Reached only after all 600 polls return null; the thrown error fails the test.
        error("start: timed out")
    }

    private fun run(time: Duration) {
        // Only whole 50 ms steps run: 200 ms gives 4 steps, and any time under 50 ms runs none.
        repeat((time.toMillis() / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives threads outside the main looper the same time the looper's
            // clock moved.
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The qualifiers describe a 360 by 760 dp screen, which is 720 by 1520 pixels at xhdpi;
        // the bitmap takes the decor view's own size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${out.path}")
    }
}
