package app.task;

import static org.junit.Assert.*;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.common.collect.J_2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import concurrent.SettableTask;
import data.DatabaseHelper;
import graphics.Payload;
import graphics.ShapeDrawable;
import media.ProgressiveLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rtsp.MessageChannel;
import rtsp.RtspClient;
import rtsp.RtspRequest;
import support.DataHolder;
import support.OptionsResult;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    static class Listener extends DatabaseHelper {
        ShapeDrawable play;
        String failure;

        Listener(RtspClient client) {
            super(client);
        }

        @Override public void onDescribeResponse(Payload response) {}
        @Override public void onOptionsResponse(OptionsResult response) {}
        @Override public void onPauseResponse() {}
        @Override public void onPlayResponse(ShapeDrawable response) { play = response; }
        @Override public void onSetupResponse(DataHolder response) {}
    }

    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    private String lastFailure;

    private RtspClient client(String uri) {
        MessageChannel channel = new MessageChannel(wire, null);
        channel.executor = Runnable::run;
        return new RtspClient(Uri.parse(uri), "test", (message, cause) -> lastFailure = message, channel);
    }

    private static void receive(Listener listener, String... lines) {
        new TaskRunner(15, listener, J_2.k(Arrays.asList(lines))).run();
    }

    private String sent() {
        return new String(wire.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void digestChallengeResendsTheRequestWithCredentialsOnce() {
        RtspClient client = client("rtsp://user:pw@127.0.0.1:8554/live");
        Listener listener = new Listener(client);
        RtspClient.sender(client).send(new RtspRequest(client.uri, 2, new DataHolder(22).toHeaders(), ""));
        assertFalse(sent().contains("Authorization"));
        wire.reset();

        receive(listener, "RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n1\"", "");
        assertTrue(client.authRequested);
        assertTrue(sent().startsWith("DESCRIBE rtsp://127.0.0.1:8554/live RTSP/1.0\r\nCSeq: 1\r\n"));
        assertTrue(sent().contains("Authorization: Digest username=\"user\", realm=\"r\", nonce=\"n1\""));

        // a second 401 is a failure, not another retry
        receive(listener, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n2\"", "");
        assertEquals("DESCRIBE 401", lastFailure);
    }

    @Test
    public void playResponseCarriesRangeAndTrackTimings() {
        RtspClient client = client("rtsp://127.0.0.1:8554/live");
        Listener listener = new Listener(client);
        RtspClient.sender(client).send(new RtspRequest(client.uri, 6, new DataHolder(22).toHeaders(), ""));
        receive(listener, "RTSP/1.0 200 OK", "CSeq: 0", "Range: npt=10.5-20", "RTP-Info: url=trackID=1;seq=4;rtptime=9000", "");
        assertEquals(10500, listener.play.timing.startTimeMs);
        assertEquals(9500, listener.play.timing.getDurationMs());
        assertEquals(1, listener.play.trackTimings.size());
        rtsp.TrackTiming track = (rtsp.TrackTiming) listener.play.trackTimings.get(0);
        assertEquals("rtsp://127.0.0.1:8554/live/trackID=1", track.uri.toString());
        assertEquals(4, track.sequenceNumber);
    }

    @Test
    public void serverRequestIsAnswered405AndRaisesTheNextCSeq() {
        RtspClient client = client("rtsp://127.0.0.1:8554/live");
        Listener listener = new Listener(client);
        client.requestSender.index = 3;
        receive(listener, "GET_PARAMETER rtsp://127.0.0.1:8554/live RTSP/1.0", "CSeq: 7", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: test\r\n\r\n\r\n", sent());
        assertEquals(8, client.requestSender.index);
    }

    @Test
    public void callableResultOrExceptionEndsInTheTask() {
        TaskSource source = new TaskSource();
        new TaskRunner(4, (java.util.concurrent.Callable<Object>) () -> "done", source).run();
        assertEquals("done", source.task.getTask().getResult());
        TaskSource failing = new TaskSource();
        new TaskRunner(4, (java.util.concurrent.Callable<Object>) () -> { throw new IllegalStateException("x"); }, failing).run();
        Task<Object> task = ((SettableTask) failing.task).getTask();
        assertTrue(task.getException() instanceof IllegalStateException);
    }

    @Test
    public void icyStreamGetsAnUnseekableMapButKeepsTheDuration() {
        long[] heard = new long[1];
        ProgressiveLoader loader = new ProgressiveLoader((durationUs, seekable, live) -> heard[0] = durationUs);
        loader.icyHeaders = new Object();
        loader.lengthKnown = true;
        extractor.SeekIndex seekMap = new FixedSeekMap(5_000_000L);
        new TaskRunner(12, loader, seekMap).run();
        assertFalse(loader.seekMap.isSeekable());
        assertEquals(5_000_000L, loader.durationUs);
        assertEquals(5_000_000L, heard[0]);
        assertFalse(loader.live);
        assertTrue(loader.prepared);
    }

    static class FixedSeekMap implements extractor.SeekIndex {
        final long durationUs;
        FixedSeekMap(long durationUs) { this.durationUs = durationUs; }
        @Override public boolean isSeekable() { return true; }
        @Override public long getDurationUs() { return durationUs; }
        @Override public SeekPoints getSeekPoints(long timeUs) {
            return new SeekPoints(com.google.android.exoplayer2.extractor.SeekPoint.START);
        }
    }
}
