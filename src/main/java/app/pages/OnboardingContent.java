/*
 * Immutable holder for one onboarding variant: five int values for its art and colours, a title,
 * and the ordered list of pages the pager shows.
 */
package app.pages;

import java.util.List;

import settings.IntStringPair;

/** What one onboarding mode shows: its art and colours, its title, and its pages (picture, text). */
public final class OnboardingContent {
    public final int imageRes;
    public final int closeIconRes;
    public final int descriptionColorRes;
    public final int buttonBackgroundRes;
    public final int indicatorColorRes;
    public final String title;
    /**
     * Each page pairs an int with a String; OnboardingPageAdapter passes the pair's int to
     * setImageResource, so it must be a drawable id. The list is kept as given, not copied, so
     * later changes to it are seen here.
     */
    public final List<IntStringPair> pages;

    public OnboardingContent(int imageRes, int closeIconRes, int descriptionColorRes, int buttonBackgroundRes,
            int indicatorColorRes, String title, List<IntStringPair> pages) {
        this.imageRes = imageRes;
        this.closeIconRes = closeIconRes;
        this.descriptionColorRes = descriptionColorRes;
        this.buttonBackgroundRes = buttonBackgroundRes;
        this.indicatorColorRes = indicatorColorRes;
        this.title = title;
        this.pages = pages;
    }
}
