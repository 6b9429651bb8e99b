package player;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.F_2;
import com.onesignal.j1_2;

import commands.Command;

import java.util.ArrayDeque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shimmer.Shimmer;

@RunWith(RobolectricTestRunner.class)
public class BasePlayerTest {

    /** A player at 3 s into 10 s of media that records where it is sent. */
    static class Player extends F_2 {
        long seekedTo = -1;

        @Override
        public long K() {
            return 3000L;
        }

        @Override
        public long P() {
            return 10000L;
        }

        @Override
        public void seekTo(long position, int windowIndex, boolean repeatCurrent) {
            seekedTo = position;
        }
    }

    static BasePlayer base(int kind) {
        return new BasePlayer(kind) {
            @Override
            public BasePlayer copyState() {
                return this;
            }

            @Override
            public void seekTo(long position, int windowIndex, boolean repeatCurrent) {
            }

            @Override
            public void handleJson(JSONObject json, j1_2 result) {
            }
        };
    }

    @Test
    public void seekBackAndForwardStayWithinTheMedia() {
        Player player = new Player();
        player.seekBack();
        assertEquals(0L, player.seekedTo);
        player.seekForward();
        assertEquals(10000L, player.seekedTo);
    }

    @Test
    public void shimmerStopsCentreOnTheMiddleAndCommandsStopAtTwenty() {
        BasePlayer holder = base(3);
        Shimmer shimmer = (Shimmer) holder.getState();
        shimmer.intensity = 0.2f;
        shimmer.dropoff = 0.5f;
        holder.applyShimmerGradient();
        assertArrayEquals(new float[] {0.15f, 0.3995f, 0.6005f, 0.85f}, shimmer.positions, 1e-6f);

        BasePlayer queue = base(6);
        for (int i = 0; i < 25; i++) {
            queue.enqueueCommand(new Command() { });
        }
        assertEquals(20, ((ArrayDeque<?>) queue.getState()).size());
    }
}
