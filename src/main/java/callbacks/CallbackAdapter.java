package callbacks;

import app.dispatch3.SharedStateHolder;
import net.StringListener;

/**
 * Hands a fetched page back to the holder that asked for it; kind 17 is the "LONG" DoodStream
 * link's iframe site.
 */
public final class CallbackAdapter implements StringListener {
    public final SharedStateHolder holder;
    public final int kind;

    public CallbackAdapter(SharedStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        // the iframe's site page is a regular player page
        com.bumptech.glide.d_2.d = false;
        holder.parseScript(response);
    }

    @Override
    public void onError(Exception error) {
        holder.onError();
    }
}
