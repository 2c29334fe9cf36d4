/*
 * Builds the UserCodeItem request body from a user and a friend's code, for
 * LocationRepository.request to hand to a Sender.
 */
package app.data;

import app.store.UserCodeItem;

/** The body naming the user and one friend's code. */
public final class AccountBuilder implements LocationRepository.Params<UserCodeItem> {
    public final String user;
    public final String code;

    public AccountBuilder(String user, String code) {
        this.user = user;
        this.code = code;
    }

    @Override
    public UserCodeItem build() {
        // A new item on every build, so each request gets its own body.
        UserCodeItem item = new UserCodeItem();
        item.setUId(user);
        item.setCode(code);
        return item;
    }
}
