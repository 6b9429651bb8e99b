/*
 * Full-screen landscape activity that plays a trailer in an embedded YouTube player view, using a
 * video id cut from the launching intent's URL. onCreate sets up the window, shows a progress
 * dialog held in a companion field, passes the id, wrapped in b_2, to the player, and starts a
 * connection monitor bound to the activity lifecycle. onDestroy releases the player and then
 * dismisses and clears the dialog. The VPN check runs in onCreate and again in every onResume.
 */
package com.lanrino.online

import support.ContextHelper

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.b_2

import display.CutoutHelper

import app.ui2.AppConfig
import app.ui2.Colors
import core.ConnectionCallbacks
import app.ui2.DrawableResources
import app.ui2.LayoutResources
import app.ui2.ViewIds

import app.ui4.AppUtils

import connectivity.ConnectionDialogConfig
import connectivity.ConnectionMonitor
import connectivityres.StringRes

class TrailerPlayer : AppCompatActivity() {

    @JvmField
    var playerView: YouTubePlayerView? = null
    @JvmField
    var backPressed = false

    fun checkVpn() {
        // The alert is shown only when the config forbids VPNs and one is active.
        if (!AppConfig.allowVpn && AppUtils.isVpnActive()) {
            AppUtils.showAlert(
                this,
                "VPN!",
                "You are Not Allowed To Use VPN Here!",
                DrawableResources.network_activity_icon
            )
        }
    }

    companion object {
        @JvmField
        var progressDialog: ProgressDialog? = null
    }

    override fun onBackPressed() {
        backPressed = true
        super.onBackPressed()
        // finish() closes the activity even when a registered back callback consumes the press.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= 28){
            // Display cutout settings exist only from API 28, so older devices skip this.
            CutoutHelper.applyCutoutMode(window.attributes)
        }
        if (AppConfig.flagSecure) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar colour takes effect only because translucent status was cleared and
            // system bar background drawing was enabled just above.
            statusBarColor = ContextHelper.getColor(this@TrailerPlayer, Colors.black)
        }
        setContentView(LayoutResources.activity_trailer_player)

        checkVpn()

        // Keep only the last path segment of the trailer URL (the video id)
        val url = intent.extras!!.getString("Trailer_URL")!!.replace(".*/".toRegex(), "")

        playerView = findViewById(ViewIds.youtube_player_view)
        // Registering the view as a lifecycle observer lets the player follow the activity's
        // lifecycle events.
        lifecycle.addObserver(playerView!!)
        // Only onDestroy dismisses this dialog here.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading trailer...")
        progressDialog!!.show()

        playerView!!.getYouTubePlayerWhenReady(b_2(url, 2))

        // No-internet dialog settings
        val config = ConnectionDialogConfig()
        // Most fields below are assigned two or three times and only the last assignment counts,
        // so the monitor gets the English literals from title = "No Internet" onward, plus the
        // callback and hideStatusBar set just before them.
        config.title = ""
        config.message = ""
        config.showOnIpChange = false
        config.turnOnMessage = ""
        config.wifiLabel = ""
        config.mobileDataLabel = ""
        config.airplaneModeTitle = ""
        config.airplaneModeMessage = ""
        config.turnOffMessage = ""
        config.airplaneModeLabel = ""
        config.showTurnOffButtons = false
        config.hideStatusBar = false
        config.connectionCallback = null
        config.title = getString(StringRes.default_title)
        config.message = getString(StringRes.default_message)
        config.showOnIpChange = true
        config.turnOnMessage = getString(StringRes.please_turn_on)
        config.wifiLabel = getString(StringRes.wifi)
        config.mobileDataLabel = getString(StringRes.mobile_data)
        config.airplaneModeTitle = getString(StringRes.default_title)
        config.airplaneModeMessage = getString(StringRes.default_airplane_mode_message)
        config.turnOffMessage = getString(StringRes.please_turn_off)
        getString(StringRes.airplane_mode)
        config.connectionCallback = ConnectionCallbacks(2)
        config.hideStatusBar = true
        config.title = "No Internet"
        config.message = "Check your Internet connection and try again"
        config.showOnIpChange = true
        config.turnOnMessage = "Please turn on"
        config.wifiLabel = "Wifi"
        config.mobileDataLabel = "Mobile data"
        config.airplaneModeTitle = "No Internet"
        config.airplaneModeMessage = "You have turned on the airplane mode."
        config.turnOffMessage = "Please turn off"
        config.airplaneModeLabel = "Airplane mode"
        config.showTurnOffButtons = true
        // The monitor receives the activity lifecycle, and no reference to it is kept here.
        ConnectionMonitor(this, lifecycle, config)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers an onCreate that failed before the view was assigned.
        playerView?.release()
        progressDialog?.dismiss()
        // Clearing the shared reference keeps the dialog, and the activity context it holds, from
        // being retained after destroy.
        progressDialog = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so at launch the check runs twice and the alert can
        // appear twice.
        checkVpn()
    }
}
