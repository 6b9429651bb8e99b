/*
 * Click listener for the LiveTv screen: type 0 starts the LiveTVSearch activity, and any other
 * type builds and shows a filter dialog whose close icon dismisses it through
 * DialogDismissListener. The LiveTv instance serves as the Context on both paths, and both read
 * LiveTv.mode first.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.dialogs.CustomDialog;

import com.lanrino.online.LiveTVSearch;
import com.lanrino.online.LiveTv;

public final class LiveTvClickListener implements View.OnClickListener {
    public final LiveTv liveTv;
    public final int type;

    public LiveTvClickListener(LiveTv liveTv, int type) {
        this.type = type;
        this.liveTv = liveTv;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.liveTv;
        switch (this.type) {
            case 0:
                int i = LiveTv.mode;
                context.startActivity(new Intent(context, LiveTVSearch.class));
                break;
            default:
                int i2 = LiveTv.mode;
                CustomDialog dialog = new CustomDialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, which the platform requires to be
                // requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(false);
                dialog.setContentView(LayoutResources.filter_dialog);
                // Color 0 is fully transparent ARGB, so only the layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(true);
                ((ImageView) dialog.findViewById(ResIds.dialogClose)).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                break;
        }
    }
}
