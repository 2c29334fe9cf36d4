package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import model.ShareRecord;

public interface ShareDao {
    void insert(ShareRecord share);

    ArrayList getAll();

    void deleteAll(List<? extends ShareRecord> list);

    int count();
}
