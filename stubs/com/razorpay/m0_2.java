// Stands in for an R8-merged app lambda (com.razorpay.m0_2): the player's next-episode countdown.
package com.razorpay;

import android.os.CountDownTimer;

import app.ui2.PlayerStateListener;

public final class m0_2 extends CountDownTimer {
    public final PlayerStateListener listener;

    public m0_2(PlayerStateListener listener) {
        super(10000, 1000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.player.statusText.setText("Next episode in " + (millisUntilFinished / 1000));
    }

    // plays the next episode unless the player has gone meanwhile
    @Override
    public void onFinish() {
        if (!listener.player.isFinishing()) {
            listener.player.nextEpisodeView.performClick();
        }
    }
}
