package app.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanrino.online.LiveTv;

/**
 * Click of a list cell; variant 15 (the live TV row's "show all") opens the live TV screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public ActionClickListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 15) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, LiveTv.class));
        }
    }
}
