package app.data;

import app.store.LocCodeBundle;

/** The body naming the user, a friend's code and the user's location ("lat,lng"). */
public final class LinkBuilder implements LocationRepository.Params<LocCodeBundle> {
    public final String user;
    public final String code;
    public final String loc;

    public LinkBuilder(String user, String code, String loc) {
        this.user = user;
        this.code = code;
        this.loc = loc;
    }

    @Override
    public LocCodeBundle build() {
        LocCodeBundle bundle = new LocCodeBundle();
        bundle.setUId(user);
        bundle.setCode(code);
        bundle.setLoc(loc);
        return bundle;
    }
}
