/* Stand-in for SVGAPlayer's view (not on Maven Central): a plain ImageView that keeps the animation, its loop
 * count and whether it plays; it draws no frames. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAVideoEntity videoItem;
    public int loops;
    public boolean isAnimating;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        isAnimating = videoItem != null;
    }
}
