// Stands in for Fast Android Networking's ANImageView (not served).
package com.androidnetworking.widget;

import android.content.Context;
import android.widget.ImageView;

public class ANImageView extends ImageView {
    // error image resource id
    public int h;

    public ANImageView(Context context) {
        super(context);
    }
}
