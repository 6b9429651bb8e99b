/*
 * Receives a status and pending intent through zzb. It passes both, together with the
 * TaskCompletionSource captured at construction, to ParcelHelper.setTaskResult, which decides how
 * the task completes.
 */
package fido;

import app.core.ParcelHelper;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoResultCallback extends zzq {
  public final TaskCompletionSource taskSource;

  public FidoResultCallback(TaskCompletionSource source) {
    super();
    taskSource = source;
  }

  @Override
  public final void zzb(Status status, PendingIntent pendingIntent) {
    ParcelHelper.setTaskResult(status, pendingIntent, taskSource);
  }
}
