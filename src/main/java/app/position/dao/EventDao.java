/*
 * Declares blocking access to EventRecord rows: insert one, read a list, delete a batch, and
 * count.
 */
package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import model.EventRecord;

public interface EventDao {
    void insert(EventRecord event);

    ArrayList getAll();

    void deleteAll(List<? extends EventRecord> list);

    int count();
}
