/*
 * A click listener switches an in-app update screen between two states fixed when the listener is
 * built. State 0 shows the cancel button and hides the start button and progress widgets, then
 * passes the updater's stored download listener to its fetch object. Any other state shows those
 * widgets, builds a new fetch instance, clears an old update folder, queues an APK request and
 * stores a new listener. State 0 depends on the other branch having run first, because it reads
 * the fetch and downloadListener that branch writes onto the updater.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.Button
import app.ui4.AppUtils
import com.lanrino.online.InAppUpdate
import java.io.File
import java.io.IOException

/**
 * updater and startButton are nullable but are unwrapped with !! in both branches, so a null for
 * either throws NullPointerException on click.
 */
class UpdateClickListener(val updater: InAppUpdate?, val cancelButton: Button, val startButton: Button?, val state: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (state) {
            0 -> {
                cancelButton.visibility = View.VISIBLE
                updater!!.downloadProgressBar!!.visibility = View.GONE
                startButton!!.visibility = View.GONE
                updater!!.downloadProgressText!!.visibility = View.GONE
                updater!!.downloadStatusText!!.visibility = View.GONE
                // downloadListener is only set at the end of the other branch, so if no download
                // was started here, this !! throws.
                updater!!.fetch.d(updater!!.downloadListener!!)
                updater!!.fetch.b()
            }
            else -> {
                val mContext: Context? = updater!!.context
                AppUtils.prepareDownload(mContext!!)
                cancelButton.visibility = View.GONE
                updater!!.downloadProgressBar!!.visibility = View.VISIBLE
                startButton!!.visibility = View.VISIBLE
                updater!!.downloadProgressText!!.visibility = View.VISIBLE
                updater!!.downloadStatusText!!.visibility = View.VISIBLE
                val downloadUrl = updater!!.downloadUrl
                val downloadUri = Uri.parse(updater!!.downloadUrl)
                // Build a dedicated Fetch instance for the update download
                val appContext = updater!!.applicationContext
                val httpDownloader = f8.a_2.h
                val networkType = f8.a_2.b
                val logger = f8.a_2.j
                val fileServerDownloader = f8.a_2.i
                val tempDir = a.a_2.s(appContext)
                val storageResolver = R1.d_2(appContext, tempDir)
                val prioritySort = f8.a_2.f
                // The logger's default tag is replaced by the namespace
                if (logger!!.b == "fetch2") {
                    logger.b = "LibGlobalFetchLib"
                }
                // Each component is read from a field of the returned object by an unchecked cast,
                // so a type mismatch throws ClassCastException.
                val modules = com.tonyodev.fetch2.fetch.x_2.a(
                    a8.d_2(
                        appContext, "LibGlobalFetchLib", 3,
                        httpDownloader, networkType, logger, fileServerDownloader, storageResolver, prioritySort
                    )
                )
                val configuration = modules.a as a8.d_2
                val namespace = configuration.b
                val handlerWrapper = modules.b as g8.k_2
                val uiHandler = modules.d as Handler
                val listenerCoordinator = modules.e as C.f_2
                val databaseManager = modules.c as com.tonyodev.fetch2.database.k_2
                val fetchHandler = modules.g as com.tonyodev.fetch2.fetch.b_2
                val configurationLogger = configuration.f
                // This replaces the updater's shared fetch, so later state-0 clicks act on this
                // new instance rather than any earlier one.
                updater!!.fetch = com.tonyodev.fetch2.fetch.v_2(
                    namespace, configuration, handlerWrapper, uiHandler,
                    fetchHandler, configurationLogger, listenerCoordinator, databaseManager
                )
                // If this returns null, File(null, child) resolves the child path on its own.
                val file: File? = updater!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val file1 = File(
                    file,
                    "/" + updater!!.resources.getString(StringResources.app_name) + "/Update"
                )
                // Remove any previously downloaded update
                if (file1.exists()) {
                    // The delete runs rm -r in a child process and waits for it; an IOException is
                    // ignored, so the download still goes ahead.
                    var deleteCmd = "rm -r " + file1.path
                    val runtime = Runtime.getRuntime()
                    try {
                        runtime.exec(deleteCmd).waitFor()
                    } catch (ignored: IOException) {
                    } catch (ignored: InterruptedException) {
                        // Restores the interrupt flag that waitFor cleared when it threw.
                        Thread.currentThread().interrupt()
                    }
                }
                // With app_name "Foo" and an app label "Foo", this gives "/Foo/Update/Foo.apk"
                // under the downloads directory.
                val destinationPath =
                    "/" + updater!!.resources.getString(StringResources.app_name) + "/Update/" + mContext.applicationInfo.loadLabel(
                        mContext.packageManager
                    )
                        .toString() + ".apk"
                val filePath = File(file, destinationPath).toString()
                val requestWithNotification = a8.m_2(downloadUrl, filePath)
                requestWithNotification.t(a8.i_2.HIGH)
                requestWithNotification.s(a8.h_2.ALL)
                // The two lambdas after the request are empty, so whatever they receive is
                // ignored.
                updater!!.fetch.c(
                    requestWithNotification,
                    { },
                    { }
                )
                // The listener is kept on the updater so a later state-0 click can pass it back to
                // fetch.
                updater!!.downloadListener =
                    TreatmentFactory(updater, cancelButton, startButton, downloadUri)
                updater!!.fetch.a(updater!!.downloadListener!!)
            }
        }
    }

}
