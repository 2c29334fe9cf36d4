package androidx.compose.ui.platform;

import app.data.LocationRepository;
import app.store.UserIdSetter;

/** The app's own class under a library name: the empty body that asks the server for a new code. */
public final class a3_2 implements LocationRepository.Params<UserIdSetter> {
    @Override
    public UserIdSetter build() {
        return new UserIdSetter();
    }
}
