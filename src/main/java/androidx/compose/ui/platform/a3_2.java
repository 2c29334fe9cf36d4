package androidx.compose.ui.platform;

import com.jalravia.locate.share.position.R;

import app.data.LocationRepository;
import app.store.UserIdSetter;

/**
 * The app's own class under a library name: the empty body that asks the server for a new code; the code
 * badge's background by tone (0..5) and its letter.
 */
public final class a3_2 implements LocationRepository.Params<UserIdSetter> {
    private static final int[] BADGES = {R.drawable.badge_0, R.drawable.badge_1, R.drawable.badge_2,
            R.drawable.badge_3, R.drawable.badge_4, R.drawable.badge_5};

    public static int k(int tone) {
        return BADGES[tone];
    }

    public static String l(String code) {
        return code.substring(0, 1).toUpperCase();
    }

    @Override
    public UserIdSetter build() {
        return new UserIdSetter();
    }
}
