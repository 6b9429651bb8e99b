package player;

import java.util.ArrayList;
import java.util.Random;

import app.dispatch3.SharedStateHolder;
import callback.ResolveCallback;
import model.StreamLink;
import net.StringListener;

/**
 * Last DoodStream step: the pass page answers with the link's base; the holder's token tail and a
 * time stamp complete it.
 */
public final class KeyResponseListener implements StringListener {
    public final SharedStateHolder holder;

    public KeyResponseListener(SharedStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(String response) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(response);
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        sb.append(com.bumptech.glide.d_2.c).append(System.currentTimeMillis());
        ArrayList<StreamLink> links = (ArrayList<StreamLink>) holder.getSecondary();
        // the page URL is the referer the host expects
        links.add(new StreamLink("Normal", "mp4", sb.toString(), (String) holder.getPrimary()));
        ((ResolveCallback) holder.getSlot()).onLinksResolved(links);
    }

    @Override
    public void onError(Exception error) {
        holder.onError();
    }
}
