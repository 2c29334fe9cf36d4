package app.store;

import com.jalravia.locate.share.position.R;

import app.data.LocationRepository;

/** The empty body that asks the server for a new code; the code badge's background by tone (0..5) and its letter. */
public final class NewCodeParams implements LocationRepository.Params<UserIdSetter> {
    private static final int[] BADGES = {R.drawable.badge_0, R.drawable.badge_1, R.drawable.badge_2,
            R.drawable.badge_3, R.drawable.badge_4, R.drawable.badge_5};

    public static int badgeBackground(int tone) {
        return BADGES[tone];
    }

    public static String badgeLetter(String code) {
        return code.substring(0, 1).toUpperCase();
    }

    @Override
    public UserIdSetter build() {
        return new UserIdSetter();
    }
}
