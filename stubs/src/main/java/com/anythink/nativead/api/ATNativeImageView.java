/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/** An image view given an image's URL: the stand-in has no network, it keeps the URL only. */
public final class ATNativeImageView extends ImageView {
    public String url;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.url = url;
    }
}
