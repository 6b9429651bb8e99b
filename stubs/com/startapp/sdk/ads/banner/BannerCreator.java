// Stand-in for Start.io's BannerCreator (never handed out here: banners get no fill).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public interface BannerCreator {
    View create(Context context, Object listener);
}
