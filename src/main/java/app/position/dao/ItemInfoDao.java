/*
 * Declares the data access for ItemInfo rows: lookup and delete by key, bulk insert, varargs
 * update, two list loads, and a LiveData of all rows.
 */
package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import app.store.ItemInfo;

import androidx.lifecycle.LiveData;

public interface ItemInfoDao {
    public abstract void deleteByKey(String key);

    public abstract ArrayList loadAll();
    public abstract ArrayList loadAllSnapshot();

    public abstract ItemInfo findByKey(String key);

    public abstract void insertAll(List<ItemInfo> list);

    public abstract void update(ItemInfo... items);

    public abstract LiveData getAll();
}
