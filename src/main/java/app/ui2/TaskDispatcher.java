/*
 * Gives one object that can serve as an error listener, a database function, a dialog-action
 * receiver and a set of commons-lang3 primitive function interfaces, with the int type choosing
 * the behaviour. In onEvent, type 9 hides the shared progress dialog, type 2 and any unlisted
 * value log the error under the tag "test", and the other listed types return without logging or
 * touching a dialog. apply(Object) reads event transport contexts from a database for type 10 and,
 * for any other type, reports whether a cursor has rows. accept(DialogAction) runs the action for
 * every type.
 */
package app.ui2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import app.events.PersistedEvent;
import app.http.ErrorListener;
import app.http.RequestError;
import app.list.ContentAdapter2;
import app.priority.PriorityMapper;
import app.storage.DatabaseFunction;
import app.ui4.ActionReceiver;
import app.ui4.DialogAction;

import com.lanrino.online.SubscriptionDetails;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.UPI;
import com.lanrino.online.UddoktaPayActivity;
import com.lanrino.online.UpcomingActivity;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.bKashActivity;

import java.util.ArrayList;

import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;

/**
 * One class serves as many callback interfaces. The type fixed at construction decides what
 * onEvent, apply(Object) and accept do. The primitive conversions always give the library's
 * no-op results, whatever the type.
 */
public final class TaskDispatcher implements ErrorListener, DatabaseFunction, ActionReceiver, FailableDoubleFunction, FailableDoubleToIntFunction, FailableDoubleToLongFunction, FailableIntFunction, FailableIntToDoubleFunction, FailableIntToLongFunction, org.apache.commons.lang3.function.FailableLongFunction, org.apache.commons.lang3.function.FailableLongToDoubleFunction, org.apache.commons.lang3.function.FailableLongToIntFunction, org.apache.commons.lang3.function.FailableObjDoubleConsumer, org.apache.commons.lang3.function.FailableObjIntConsumer, org.apache.commons.lang3.function.FailableObjLongConsumer, FailableToDoubleBiFunction, org.apache.commons.lang3.function.FailableToDoubleFunction, FailableToIntBiFunction {
    // Selects which behaviour this instance carries out.
    public final int type;

    /**
     * Any int is accepted; a value no switch lists falls to that switch's default.
     */
    public TaskDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj, double d) {
        FailableObjDoubleConsumer.<Object, RuntimeException>nop().accept(obj, d);
    }

    @Override
    public final void accept(Object obj, int i) {
        FailableObjIntConsumer.<Object, RuntimeException>nop().accept(obj, i);
    }

    @Override
    public final void accept(Object obj, long j) {
        FailableObjLongConsumer.<Object, RuntimeException>nop().accept(obj, j);
    }

    @Override
    public final Object apply(double d) {
        // The library's no-op functions return null for object results and zero for numbers, so
        // for example apply(2.5) gives null and applyAsInt(2.5) gives 0.
        return FailableDoubleFunction.<Object, RuntimeException>nop().apply(d);
    }

    @Override
    public final double applyAsDouble(int i) {
        return FailableIntToDoubleFunction.<RuntimeException>nop().applyAsDouble(i);
    }

    @Override
    public final int applyAsInt(double d) {
        return FailableDoubleToIntFunction.<RuntimeException>nop().applyAsInt(d);
    }

    @Override
    public final int applyAsLong(double d) {
        return FailableDoubleToLongFunction.<RuntimeException>nop().applyAsLong(d);
    }

    @Override
    public final void onEvent(RequestError requestError) {
        switch (this.type) {
            // Types 0, 1, 3, 4, 5, 6, 7 and 8 neither log nor change any dialog.
            case 0:
                int i = SubscriptionDetails.state;
                return;
            case 1:
                int i2 = SubscriptionList.state;
                return;
            case 2:
            // Type 2 shares the default, so any value outside 0 to 9 also logs the error at debug
            // level.
            default:
                // The error's text is built before logging, so a null error here throws
                // NullPointerException.
                Log.d("test", requestError.toString());
                return;
            case 3:
                int i3 = UPI.state;
                return;
            case 4:
                int i4 = UddoktaPayActivity.state;
                return;
            case 5:
                int i5 = UpcomingActivity.state;
                return;
            case 6:
                return;
            case 7:
                int i6 = WebSeriesDetails.state;
                return;
            case 8:
                int i7 = bKashActivity.state;
                return;
            case 9:
                // This relies on the static ContentAdapter2.progressDialog being set. If it is null, this throws
                // NullPointerException.
                ContentAdapter2.progressDialog.hide();
                return;
        }
    }

    @Override
    public final Object apply(int i) {
        return FailableIntFunction.<Object, RuntimeException>nop().apply(i);
    }

    @Override
    public final double applyAsDouble(long j) {
        return FailableLongToDoubleFunction.<RuntimeException>nop().applyAsDouble(j);
    }

    @Override
    public final int applyAsInt(long j) {
        return FailableLongToIntFunction.<RuntimeException>nop().applyAsInt(j);
    }

    @Override
    public final long applyAsLong(int i) {
        return FailableIntToLongFunction.<RuntimeException>nop().applyAsLong(i);
    }

    @Override
    public final Object apply(long j) {
        return FailableLongFunction.<Object, RuntimeException>nop().apply(j);
    }

    @Override
    public final double applyAsDouble(Object obj) {
        return FailableToDoubleFunction.<Object, RuntimeException>nop().applyAsDouble(obj);
    }

    @Override
    public final int applyAsInt(Object obj, Object obj2) {
        return FailableToIntBiFunction.<Object, Object, RuntimeException>nop().applyAsInt(obj, obj2);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 10:
                // For type 10 the argument has to be an SQLiteDatabase; anything else throws
                // ClassCastException.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join keeps only contexts that have at least one event, and distinct drops
                // the repeats that come from several events sharing one context.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    // Columns are read by position, so 1, 2 and 3 must stay backend_name, priority
                    // and extras in the SELECT list; reordering it would feed the wrong values to
                    // the builder.
                    while (rawQuery.moveToNext()) {
                        androidx.work.L_2 builder = PersistedEvent.newBuilder();
                        builder.x(rawQuery.getString(1));
                        // The stored integer is turned back into a priority through
                        // PriorityMapper.
                        builder.f = PriorityMapper.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // extras is stored as Base64 text and decoded with default flags; a null
                        // column is kept as null rather than passed to Base64.decode.
                        builder.d = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.k());
                    }
                } finally {
                    rawQuery.close();
                }
                return arrayList;
            default:
                // For every other type the argument is treated as a Cursor. The result is true
                // only when it has one or more rows, so an empty result gives false. The cursor is
                // left open for the caller.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public final double applyAsDouble(Object obj, Object obj2) {
        return FailableToDoubleBiFunction.<Object, Object, RuntimeException>nop().applyAsDouble(obj, obj2);
    }

    @Override
    public final void accept(DialogAction dialogAction) {
        // Both branches invoke the action, so type 13 behaves like every other type.
        switch (this.type) {
            case 13:
                dialogAction.invoke();
                return;
            default:
                dialogAction.invoke();
                return;
        }
    }
}
