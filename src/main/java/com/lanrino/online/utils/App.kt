package com.lanrino.online.utils

import android.app.Application
import android.app.Notification

import app.ui3.SettingsFragment

import decoder.StringDecoder

import download.DownloadListener

import preferences.Settings

class App : Application() {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  @JvmField
  val downloadListener = DownloadListener(this, 1)

  // The app's one app-open ad, shown by Home when Google ads are switched on
  @JvmField
  val appOpenAdManager = AppOpenAdManagerActivity()

  @JvmField
  var notificationBuilder: Notification.Builder? = null
  @JvmField
  var settings: Settings? = null

  override fun onCreate() {
    super.onCreate()
    // Runs first in onCreate, so every step below comes after this call.
    StringDecoder.initialize(this)
    val context = applicationContext

    val defaultNetworkType = f8.a_2.b
    val logger = f8.a_2.j
    val defaultClient = f8.a_2.i
    val tempDir = a.a_2.s(context)
    val storageResolver = R1.d_2(context, tempDir)
    val defaultCallback = f8.a_2.f
    val downloaderType = g8.c_2.SEQUENTIAL
    val downloader = i8.a_2()

    // Use the namespace as log tag instead of the default one
    if (logger.b == "fetch2") {
      logger.b = "DownloadList"
    }

    // "DownloadList" matches the log tag set above.
    val configuration = a8.d_2(
      context,
      "DownloadList",
      5,
      downloader,
      defaultNetworkType,
      logger,
      defaultClient,
      storageResolver,
      defaultCallback
    )
    // The configuration is stored under this lock before a8.c_2.a() is called below, so that call
    // runs after it is set.
    synchronized(a8.c_2.a) {
      a8.c_2.b = configuration
    }

    a8.c_2.a().a(downloadListener)

    // The language kept in the settings' language dialog
    SettingsFragment.applyLanguage(this)
  }

}
