// Stand-in for Glide's RequestBuilder under its renamed name: hands on to the real builder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class k_2 {
    public RequestBuilder<Drawable> builder;

    public k_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** centerCrop() */
    public k_2 f() {
        builder = builder.centerCrop();
        return this;
    }

    /** override(width, height) */
    public k_2 j(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** apply(options) */
    public k_2 b(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** placeholder(resourceId) */
    public k_2 k(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** into(view) */
    public void A(ImageView view) {
        builder.into(view);
    }
}
