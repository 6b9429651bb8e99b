/*
 * Packs several unrelated roles into one class, chosen by kind: data holds the wrapped object and
 * bits holds a number whose meaning depends on the role. As a stream cursor and extractor output,
 * it forwards to a StreamInput or ListenAlertWrapper. It subtracts the start offset in bits from
 * reported positions and wraps seek maps in OffsetSeekMap, which adds it back. As a segment index
 * it reads a ChunkTable. As a bit array (kind 6, the kind ensureChild creates), each node stores
 * 64 bits and chains through data to a child holding the next 64. Other roles throttle a fetch
 * Task, hold back repeated failures, start worker threads and report failures to listeners.
 */
package media.extract;

import android.os.SystemClock;
import android.text.format.DateUtils;

import app.dispatch3.CombinedContinuation;
import app.dispatch3.FetchContinuation;

import buckets.Bucket;

import callbacks.RequestListener;

import extras.CodecSession;

import com.adcolony.sdk.c0_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import edge.EdgeWrapper;

import errors.FetchThrottledException;

import extractor.ChunkTable;
import extractor.DecodeCursor;
import extractor.DecodeState;
import extractor.ListenAlertWrapper;
import extractor.StreamInput;
import extractor.TrackOutput;

import fetch.FetchMetadata;
import fetch.FetchResponse;
import fetch.Lock2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import listeners.ListenerHost;

import provider.EdgeTreatment;

import range.ShapeDrawable;

import segment.SegmentIndex;

import server.StringDecoder;

import strings.UrlBuilder;

import util.AppLog;
import util.Util;

public final class BitSetNode implements DecodeCursor, ListenAlertWrapper, OnFailureListener, SegmentIndex, Continuation {
    
    /**
     * Fixed at construction and set by each constructor to match what data holds; toString uses it
     * to choose the bit-array format (6) over the default.
     */
    public final int kind;
    /**
     * Its type depends on the role: a StreamInput, ListenAlertWrapper, ChunkTable, child
     * BitSetNode, worker List, Lock2, pending Exception, CodecSession or EdgeWrapper. Every method
     * casts it unchecked, so a method used on the wrong role throws ClassCastException, or
     * NullPointerException when data is null.
     */
    public Object data;
    /**
     * Depending on the role, this is a stream or time start offset, the low 64 bits of a bit-array
     * node, a started-thread counter, a fetch interval in seconds, a failure deadline in
     * elapsed-realtime milliseconds, or the id passed to failure listeners.
     */
    public long bits;

    /**
     * Kind 6 starts an empty bit-array node with no child, kind 8 a synchronized list for
     * startWorker, and kind 11 leaves both slots empty. Any other kind fills data with six fresh
     * Bucket(1) slots.
     */
    public BitSetNode(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                this.bits = 0L;
                return;
            }
            case 8: {
                this.data = Collections.synchronizedList(new ArrayList<>());
                return;
            }
            case 11: {
                return;
            }
            default: {
                this.data = new Bucket[6];
                for (int i = 0; i < ((Bucket[])this.data).length; ++i) {
                    Bucket[] slots = (Bucket[])this.data;
                    slots[i] = new Bucket(1);
                }
            }
        }
    }

    /**
     * Output role: track, endTracks and seekMap forward to output, and bits is the offset that
     * OffsetSeekMap later adds to seek positions.
     */
    public BitSetNode(long bits, ListenAlertWrapper output) {
        this.kind = 1;
        this.bits = bits;
        this.data = output;
    }

    /**
     * Cursor role: the offset must not exceed input.position, as checked here, so getPosition
     * starts at zero or above.
     */
    public BitSetNode(StreamInput input, long offset) {
        this.kind = 0;
        this.data = input;
        AppLog.checkArgument(input.position >= offset);
        this.bits = offset;
    }

    /**
     * Reads the seconds value while holding settings.a's monitor, then stores settings.i("column")
     * as data.
     */
    public BitSetNode(c0_2 settings) {
        this.kind = 7;
        long seconds;
        synchronized (settings.a) {
            seconds = settings.a.getLong("seconds");
        }
        this.bits = seconds;
        this.data = settings.i("column");
    }

    @Override
    public TrackOutput track(int id, int type) {
        return ((ListenAlertWrapper)this.data).track(id, type);
    }

    /**
     * The chunk table is fixed, so the index always reports complete and starts at chunk 0.
     */
    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public long firstIndex() {
        return 0L;
    }

    /**
     * Both chunkCount and availableCount ignore their time arguments and return the table's full
     * count.
     */
    @Override
    public long chunkCount(long duration, long now) {
        return ((ChunkTable)this.data).count;
    }

    /**
     * StreamInput takes the buffer first, so offset and length are reordered here, with allowEnd
     * fixed at false.
     */
    @Override
    public void peek(int offset, int length, byte[] buffer) throws IOException {
        ((StreamInput)this.data).peek(buffer, offset, length, false);
    }

    /**
     * Moves a stored start into this index's timeline by subtracting bits; chunkIndexAt does the
     * inverse. Example: starts[2] = 5000 with bits 1000 gives 4000.
     */
    @Override
    public long chunkStart(long index) {
        return ((ChunkTable)this.data).starts[(int)index] - this.bits;
    }

    @Override
    public long chunkDuration(long index, long duration) {
        ChunkTable table = (ChunkTable)this.data;
        return table.durations[(int)index];
    }

    /**
     * Positions are reported relative to the start offset: an input at 1500 with bits 1000 reports
     * 500. peekPosition and length use the same shift.
     */
    @Override
    public long getPosition() {
        return ((StreamInput)this.data).position - this.bits;
    }

    @Override
    public boolean peek(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
        return ((StreamInput)this.data).peek(buffer, offset, length, allowEnd);
    }

    @Override
    public long firstAvailableIndex(long duration, long now) {
        return 0L;
    }

    @Override
    public long nextAvailableTime(long duration, long now) {
        return -9223372036854775807L;
    }

    /**
     * Builds the range from the chunk's byte offset and size with a null first argument; unlike
     * start times, offsets are not shifted by bits.
     */
    @Override
    public ShapeDrawable chunkRange(long index) {
        int position = (int)index;
        ChunkTable table = (ChunkTable)this.data;
        return new ShapeDrawable(null, table.offsets[position], table.sizes[position]);
    }

    /**
     * Wraps the delegate so bits is added back to seek positions before they reach the output; the
     * wrapper reads bits at query time, not now.
     */
    @Override
    public void seekMap(DecodeState decodeState) {
        OffsetSeekMap offsetSeekMap = new OffsetSeekMap(this, decodeState);
        ((ListenAlertWrapper)this.data).seekMap(offsetSeekMap);
    }

    /**
     * Shifts the query time into the table's timeline before searching starts; for example, time
     * 1200 with bits 500 searches for 1700.
     */
    @Override
    public long chunkIndexAt(long time, long duration) {
        long offset = this.bits;
        ChunkTable table = (ChunkTable)this.data;
        return Util.floorSearch(table.starts, time + offset, true);
    }

    /**
     * Only the peek offset is reset, written directly on the input; the read position is
     * untouched.
     */
    @Override
    public void resetPeek() {
        ((StreamInput)this.data).peekOffset = 0;
    }

    @Override
    public boolean readBytes(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
        return ((StreamInput)this.data).readBytes(buffer, offset, length, allowEnd);
    }

    @Override
    public long peekPosition() {
        return ((StreamInput)this.data).peekPosition() - this.bits;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return ((StreamInput)this.data).read(buffer, offset, length);
    }

    /**
     * Fixes allowEnd at false and drops the boolean result that readBytes returns.
     */
    @Override
    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        ((StreamInput)this.data).readBytes(buffer, offset, length, false);
    }

    @Override
    public long availableCount(long now) {
        return ((ChunkTable)this.data).count;
    }

    /**
     * Only kind 6 leaves the switch for the bit-array format. The child's text, holding the higher
     * indexes, comes first, then "xx", then this word in binary without leading zeros. Example:
     * bits 5 with no child gives "101".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 6: 
        }
        if (this.data == null) {
            return Long.toBinaryString(this.bits);
        }
        BitSetNode child = (BitSetNode)this.data;
        return child.toString() + "xx" + Long.toBinaryString(this.bits);
    }

    @Override
    public void skipBytes(int length) throws IOException {
        ((StreamInput)this.data).skipBytes(length, false);
    }

    @Override
    public long length() {
        return ((StreamInput)this.data).length - this.bits;
    }

    @Override
    public void advancePeek(int length) throws IOException {
        ((StreamInput)this.data).advancePeek(length);
    }

    @Override
    public void endTracks() {
        ((ListenAlertWrapper)this.data).endTracks();
    }

    /** Counts the set bits below the given index. */
    public int rank(int index) {
        // Index 64 or more counts this whole word and recurses into the child with index - 64;
        // with no child, the remaining bits count as zero. Example: bits 0b1011, rank(3) masks to
        // 0b011 and returns 2; rank(0) masks everything off and returns 0.
        long word = this.bits;
        if (this.data == null) {
            if (index >= 64) return Long.bitCount(word);
            return Long.bitCount(word & ((1L << index) - 1L));
        }
        if (index < 64) {
            return Long.bitCount(word & ((1L << index) - 1L));
        }
        int childCount = ((BitSetNode)this.data).rank(index - 64);
        return Long.bitCount(word) + childCount;
    }
    
    /**
     * Appends a zero-filled node on demand. getBit, setBit, insertBit and removeBit call this for
     * indexes at or past 64, so even reads can grow the chain.
     */
    public void ensureChild() {
        if (this.data == null) {
            this.data = new BitSetNode(6);
        }
    }

    /**
     * Counts started workers in bits and names the thread with the new count, so the first is #1.
     * The worker joins the kind-8 list before start, so it is already listed when it runs, and as
     * a daemon thread it does not keep the process alive.
     */
    public void startWorker(StringDecoder worker) {
        this.bits++;
        Thread thread = new Thread(worker);
        thread.setDaemon(true);
        thread.setName("NanoHttpd Request Processor (#" + this.bits + ")");
        ((List)this.data).add(worker);
        thread.start();
    }
    
    /**
     * Indexes of 64 or more go to the child, created if absent, so reading past the end returns
     * false but allocates a node.
     */
    public boolean getBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            return ((BitSetNode)this.data).getBit(index - 64);
        }
        long word = this.bits;
        return (word & 1L << index) != 0L;
    }
    
    /** Inserts a bit at the index, shifting higher bits up and carrying the top bit into the child. */
    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            this.ensureChild();
            ((BitSetNode)this.data).insertBit(index - 64, value);
            return;
        }
        long word = this.bits;
        // The outgoing top bit is saved before the shift so it can be carried into the child's
        // index 0.
        boolean carry = (word & Long.MIN_VALUE) != 0L;
        long lowerMask = (1L << index) - 1L;
        // Bits at and above index move up one, with bit 63 falling off, and lower bits stay.
        // Example: word 0b101 at index 1 becomes 0b1001 before the new bit is written at index 1.
        this.bits = ((word & ((lowerMask ^ 0xFFFFFFFFFFFFFFFFL) & word)) << 1 | word & lowerMask);
        if (value) {
            this.setBit(index);
        } else {
            this.clearBit(index);
        }
        if (carry) {
            this.ensureChild();
            ((BitSetNode)this.data).insertBit(0, carry);
            return;
        }
        // Without a carry, an existing child still shifts up by inserting a clear bit at 0,
        // keeping its bits aligned with the now longer sequence; with no child there is nothing to
        // shift.
        if (this.data == null) return;
        this.ensureChild();
        ((BitSetNode)this.data).insertBit(0, carry);
    }
    
    /** Removes the bit at the index, shifting higher bits down and pulling the child's first bit in. */
    public boolean removeBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            return ((BitSetNode)this.data).removeBit(index - 64);
        }
        long mask = 1L << index;
        boolean wasSet = (this.bits & mask) != 0L;
        // Clearing the removed bit first means that, when index is 0, it wraps round to bit 63 as
        // a zero in the rotation below.
        this.bits &= ~mask;
        // Bits below index stay, bits above move down one, and bit 63 ends up clear. Example:
        // 0b1101 with index 1 gives 0b111.
        this.bits = this.bits & (mask - 1L) | Long.rotateRight(this.bits & ~(mask - 1L), 1);
        if (this.data == null) return wasSet;
        // The child's first bit is pulled into bit 63 before the child shifts down by removing its
        // own index 0.
        if (((BitSetNode)this.data).getBit(0)) {
            this.setBit(63);
        }
        ((BitSetNode)this.data).removeBit(0);
        return wasSet;
    }
    
    /**
     * Zeroes every node in the chain but keeps the nodes allocated.
     */
    public void clearAll() {
        this.bits = 0L;
        if (this.data == null) {
            return;
        }
        ((BitSetNode)this.data).clearAll();
    }
    
    public void setBit(int index) {
        if (index >= 64) {
            this.ensureChild();
            ((BitSetNode)this.data).setBit(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }
    
    /**
     * Unlike setBit, this never creates a child: clearing past the end does nothing, since missing
     * bits already read as clear.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            if (this.data == null) {
                return;
            }
            ((BitSetNode)this.data).clearBit(index - 64);
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * Sets all three slots directly with no checks; the then method uses this form with a Lock2 in
     * data and an interval in seconds in bits.
     */
    public BitSetNode(Object data, long bits, int kind) {
        this.kind = kind;
        this.data = data;
        this.bits = bits;
    }

    /**
     * Runs after task. If it succeeded and the last fetch lies within bits seconds, it returns a
     * FetchResponse with status 2 at once. Otherwise it fails with FetchThrottledException while
     * the throttle end is still ahead, or waits for both source tasks, and chains a
     * FetchContinuation on either path.
     */
    @Override
    public Object then(Task task) {
        int[] codes = Lock2.codes;
        Lock2 lock2 = (Lock2)this.data;
        long nowMillis = System.currentTimeMillis();
        Date now = new Date(nowMillis);
        boolean successful = task.isSuccessful();
        FetchMetadata metadata = lock2.metadata;
        Date throttledUntil = null;
        if (successful) {
            long lastFetchMillis = metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
            Date lastFetch = new Date(lastFetchMillis);
            // Comparing against FetchMetadata.LAST_FETCH_UNSET detects that no fetch time has been
            // stored.
            boolean fetchedBefore = !lastFetch.equals(FetchMetadata.LAST_FETCH_UNSET);
            if (fetchedBefore) {
                long lastFetchTime = lastFetch.getTime();
                // Example: bits 3600 gives 3,600,000 ms, so with a last fetch at T, a call at T +
                // 30 min returns the response at once, and one at T + 60 min goes on to fetch.
                long intervalMillis = TimeUnit.SECONDS.toMillis(this.bits);
                boolean stillFresh = now.before(new Date(lastFetchTime + intervalMillis));
                if (stillFresh) {
                    return Tasks.forResult(new FetchResponse(2, null, null));
                }
            }
        }
        // Reached when task failed, no fetch was recorded, or the interval has passed.
        Date throttleEnd = (Date)metadata.throttleState().throttleEnd;
        if (now.before(throttleEnd)) {
            throttledUntil = throttleEnd;
        }
        Executor executor = lock2.executor;
        Task fetchTask;
        if (throttledUntil != null) {
            // The wait is rounded down to whole seconds for the message, so 90,500 ms shows as
            // 01:30, while the exception also carries the exact end time.
            long waitMillis = throttledUntil.getTime() - now.getTime();
            String message = UrlBuilder.concat("Fetch is throttled. Please wait before calling fetch again: ", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(waitMillis)));
            fetchTask = Tasks.forException(new FetchThrottledException(message, throttledUntil.getTime()));
        } else {
            EdgeTreatment source = (EdgeTreatment)lock2.source;
            Task primaryTask = source.primaryTask();
            Task secondaryTask = source.secondaryTask();
            // whenAllComplete finishes once both tasks finish, even if either fails, so
            // CombinedContinuation sees each task's own outcome.
            fetchTask = ((Task) Tasks.whenAllComplete(new Task[]{primaryTask, secondaryTask})).continueWithTask(executor, new CombinedContinuation(lock2, primaryTask, secondaryTask, now, 11));
        }
        // Both branches, the throttled failure included, pass through the same FetchContinuation
        // on executor with the original call time.
        return fetchTask.continueWithTask(executor, new FetchContinuation(lock2, now, false));
    }

    /** Keeps the first failure and throws it once 100 ms have passed since it was recorded. */
    public void recordFailure(Exception exception) {
        long now = SystemClock.elapsedRealtime();
        // Only the first exception is kept, and later ones arriving before the deadline are
        // dropped. The 100 ms window uses elapsed realtime, which does not jump with wall-clock
        // changes.
        if ((Exception)this.data == null) {
            this.data = exception;
            this.bits = 100L + now;
        }
        // The first call never throws, because its deadline is 100 ms ahead. Example: a failure at
        // 1000 sets 1100, one at 1050 is dropped, and one at 1120 throws the first with the newest
        // suppressed.
        if (now >= this.bits) {
            Exception first = (Exception)this.data;
            if (first != exception) {
                first.addSuppressed(exception);
            }
            // Clearing data before throwing opens a new window for the next failure.
            this.data = null;
            throw sneakyThrow(first);
        }
    }

    public BitSetNode(EdgeWrapper edgeWrapper) {
        this.kind = 9;
        // A null EdgeWrapper makes Preconditions.checkNotNull throw before anything is stored.
        Preconditions.checkNotNull(edgeWrapper);
        this.data = edgeWrapper;
    }

    @Override
    public void onFailure(Exception exception) {
        // Reports to every listener registered on the session host's registry, passing bits as the
        // first argument and the ApiException status code, or 13 for any other exception.
        int statusCode = exception instanceof ApiException ? ((ApiException)exception).getStatusCode() : 13;
        for (RequestListener listener : (List<RequestListener>)((ListenerHost)((CodecSession)this.data).host).registry.listeners) {
            listener.onResult(this.bits, statusCode, null);
        }
    }

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged without a
        // throws clause. The method never returns; callers write throw in front of it only for
        // flow analysis.
        throw (T) thrown;
    }
}
