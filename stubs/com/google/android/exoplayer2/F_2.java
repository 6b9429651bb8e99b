// Stand-in for ExoPlayer's ExoPlayerImpl (renamed): tracks, state, play-when-ready and playback info.
package com.google.android.exoplayer2;

import android.util.SparseBooleanArray;

import com.onesignal.j1_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import player.BasePlayer;

public class F_2 extends BasePlayer implements B0_2 {
    public PlaybackInfo j0 = new PlaybackInfo();
    // available commands P, repeat mode H, shuffle mode I, seek back/forward increments x/y
    public Commands P = new Commands();
    public int H;
    public boolean I;
    public long x = C.DEFAULT_SEEK_BACK_INCREMENT_MS;
    public long y = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    // the media source factory
    public SourceFactory t = new SourceFactory();
    // the sources last set (d0)
    public final List<Object> sources = new ArrayList<>();
    private boolean playWhenReady;

    /** The parts of ExoPlayer's PlaybackInfo read here: playback error f, suppression reason m. */
    public static class PlaybackInfo {
        public PlaybackException f;
        public int m;
    }

    /** Player.Commands: its flag set b. */
    public static class Commands {
        public Flags b = new Flags();
    }

    /** FlagSet: its flags a. */
    public static class Flags {
        public final SparseBooleanArray a = new SparseBooleanArray();
    }

    /** MediaSource.Factory: the stand-in keeps the item as its source. */
    public static class SourceFactory {
        public Object a(f0_2 item) {
            return item;
        }
    }

    public F_2() {
        // kind 7: the base holds the window that timeline lookups fill
        super(7);
    }

    public R0_2 N() {
        return new R0_2();
    }

    // getCurrentTimeline: no media here
    public P0_2 M() {
        return new P0_2(Timeline.EMPTY);
    }

    // getCurrentMediaItemIndex
    public int I() {
        return 0;
    }

    // getCurrentPosition
    public long K() {
        return 0L;
    }

    // getDuration
    public long P() {
        return C.TIME_UNSET;
    }

    // isPlayingAd
    public boolean U() {
        return false;
    }

    public int R() {
        return 1;
    }

    public boolean Q() {
        return playWhenReady;
    }

    // setPlayWhenReady
    public void f0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    // setMediaSources
    public void d0(List<?> mediaSources) {
        sources.clear();
        sources.addAll(mediaSources);
    }

    public void t0() {
    }

    @Override
    public void seekTo(long position, int windowIndex, boolean repeatCurrent) {
    }

    @Override
    public BasePlayer copyState() {
        return this;
    }

    @Override
    public void handleJson(JSONObject json, j1_2 result) {
    }
}
