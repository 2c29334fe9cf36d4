package app.position.dao;

import v3.f0_2;
import v3.y_2;

import app.util.x_2;

public final class DeletePositionQuery extends f0_2 {
    public DeletePositionQuery(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        x_2.i("");
        return x_2.i("");
    }
}
