/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

/** A native ad's assets. */
public interface IATThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    String getAdFrom();

    String getIconImageUrl();

    String getMainImageUrl();

    String getCallToActionText();

    String getAdChoiceIconUrl();

    View getAdIconView();

    View getAdMediaView(Object... args);

    int getMainImageWidth();

    int getMainImageHeight();

    Bitmap getAdLogo();
}
