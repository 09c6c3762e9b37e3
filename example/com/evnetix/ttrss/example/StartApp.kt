/*
 * Runs the app under Robolectric as a single test and prints what a user would see. start()
 * installs the keystore stub, then replaces WorkManager with a test instance built from the app's
 * own configuration but with a synchronous executor, and only then builds the activity, so any
 * work enqueued during setup lands in the test instance. runQueuedWork uses the test driver to
 * release each queued work once and polls until nothing is left to run. texts then walks the
 * window's view tree, reading Compose semantics wherever a Compose root is found.
 */
package com.evnetix.ttrss.example

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.evnetix.ttrss.Application
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.UUID

/**
 * Plays the host's part: starts the Application and an activity (-Dactivity=class name, default the
 * launcher), runs the work that WorkManager has queued, and prints the texts the screen shows.
 * Run: mvn -B -o test -Dtest=StartApp [-Dactivity=com.evnetix.ttrss.settings.SettingsActivity]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Installed before the application context is fetched, so keystore use during start-up
        // finds the stub.
        AndroidKeyStoreStub.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The builder copies the rest of the app's configuration, and SynchronousExecutor runs
        // each worker on the calling thread, so work finishes inside the driver calls.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build())
        // An unset or blank property both become null, which selects the launcher activity.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        // The !! throws when the package declares no launcher activity.
        val intent = if (name == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
        // The class name comes from the intent's component, which Intent.setClassName always
        // fills, so a mistyped name fails in Class.forName rather than here.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        runQueuedWork(app)
        // Runs the main-thread messages posted by the activity or the workers, so the screen
        // reflects them before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activityClass.name}")
        // Blank strings are dropped, such as the "" that texts returns for an empty TextView with
        // no hint.
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println(it) }
        // Only the next started activity is reported: its class name, or its action when the
        // intent has no component.
        shadowOf(activity).nextStartedActivity?.let { println("== started ${it.component?.className ?: it.action}") }
    }

    /** Meets the constraints and delays of each queued work once, until nothing is left to run. */
    private fun runQueuedWork(app: Application) {
        val workManager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Ids of work already released; each work is released at most once, so periodic work that
        // returns to ENQUEUED under the same id does not keep the loop alive.
        val started = mutableSetOf<UUID>()
        // Gives up after 60 seconds even if work is still running or blocked.
        val deadline = System.currentTimeMillis() + 60_000
        var infos = emptyList<WorkInfo>()
        while (System.currentTimeMillis() < deadline) {
            // Passing every state makes the query return all work, finished work included.
            infos = workManager.getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
            // The loop ends once no work is running or blocked and no enqueued work is still
            // unreleased.
            if (infos.none { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.BLOCKED ||
                    it.state == WorkInfo.State.ENQUEUED && it.id !in started }) break
            // Set.add returns false for an id that is already present, so this picks only work not
            // yet released.
            infos.filter { it.state == WorkInfo.State.ENQUEUED && started.add(it.id) }.forEach {
                driver.setAllConstraintsMet(it.id)
                driver.setInitialDelayMet(it.id)
            }
            // Lets callbacks that workers posted to the main thread run before the next poll.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Prints the last snapshot; after the deadline it may still show RUNNING or BLOCKED work.
        infos.forEach {
            // Uses the first tag ending in "Worker", else the work's id.
            val name = it.tags.firstOrNull { tag -> tag.endsWith("Worker") } ?: it.id
            println("== work $name${if (it.periodicityInfo != null) " (periodic)" else ""}: ${it.state}")
        }
    }

    /**
     * Collects texts depth first, in child order.
     */
    private fun texts(view: View): List<String> = when {
        // For a Compose root, each unmerged semantics node gives its Text entries, its
        // EditableText and its content descriptions. The root's view children are then walked too,
        // through the cast to ViewGroup.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        } + (view as ViewGroup).let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        // An empty text falls back to the hint, and to "" when there is no hint either.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
