// Stands in for Material's SnackbarManager handler callback: a timeout (what 0) dismisses its record.
package handlers;

import android.os.Handler;
import android.os.Message;

import app.dispatch3.SharedStateHolder;
import notice.NoticeRecord;

public final class HandlerCallback implements Handler.Callback {
    public final SharedStateHolder holder;
    public final int kind;

    public HandlerCallback(SharedStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        NoticeRecord record = (NoticeRecord) msg.obj;
        synchronized (holder.getPrimary()) {
            if (holder.getLock() == record || holder.getSlot() == record) {
                holder.cancelRecord(record, 2);
            }
        }
        return true;
    }
}
