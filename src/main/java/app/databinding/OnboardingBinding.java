/*
 * Holds the onboarding screen's views, all passed in by the constructor. They are a pager with its
 * page indicator, an illustration with title and description texts, an action button and a close
 * image. getRoot returns the outer frame.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/** View binding of R.layout.bc: the onboarding pages. */
public final class OnboardingBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button actionButton;
    public final IndicatorView indicator;
    public final ImageView closeImage;
    public final ImageView illustration;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Nothing in this class connects the indicator to the pager; keeping the two in step is up to
     * the code that uses this binding.
     */
    public final ViewPager2 pager;

    public OnboardingBinding(FrameLayout root, Button actionButton, IndicatorView indicator, ImageView closeImage,
            ImageView illustration, TextView titleText, TextView descriptionText, ViewPager2 pager) {
        this.root = root;
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.closeImage = closeImage;
        this.illustration = illustration;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
