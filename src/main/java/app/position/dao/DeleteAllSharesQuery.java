package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import v3.f0_2;

import app.util.x_2;

public final class DeleteAllSharesQuery extends f0_2 {
    public DeleteAllSharesQuery(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String b() {
        x_2.i("");
        return x_2.i("");
    }
}
