/*
 * Static one-line wrappers around Android platform calls. They register app-only broadcast
 * receivers, read or create a notification channel under one fixed id, disable a channel's badge,
 * fetch a job engine's binder, forward a render-process-gone event and supply a 30-minute
 * duration. Each method only forwards its arguments, so the platform call's results and exceptions
 * pass through unchanged.
 */
package com.auth0.jwt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.onesignal.JobIntentService$JobServiceEngineImpl;

import java.time.Duration;

public abstract class a_2 {
  public static void t() {}

  public static Intent g(Context context, IntentFilter intentFilter) {
    // With a null receiver nothing is registered; the call returns the current sticky intent
    // matching the filter, or null when there is none.
    return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static IBinder h(JobIntentService$JobServiceEngineImpl engine) {
    return engine.getBinder();
  }

  public static void u(NotificationChannel channel) {
    channel.setShowBadge(false);
  }

  public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static NotificationChannel e(NotificationManager notificationManager) {
    // Uses the same id that d builds channels with; the result is null until such a channel exists
    // in the manager.
    return notificationManager.getNotificationChannel("offline_notification_channel");
  }

  public static NotificationChannel d(int importance) {
    return new NotificationChannel(
      "offline_notification_channel",
      "AdMob Offline Notifications",
      importance
    );
  }

  public static Duration n() {
    return Duration.ofMinutes(30L);
  }

  public static void y(
    WebViewClient client,
    WebView view,
    RenderProcessGoneDetail detail
  ) {
    client.onRenderProcessGone(view, detail);
  }
}
