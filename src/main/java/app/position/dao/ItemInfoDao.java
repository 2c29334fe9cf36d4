package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import app.store.ItemInfo;

import androidx.lifecycle.LiveData;

public interface ItemInfoDao {
    public abstract void deleteByKey(String str);

    public abstract ArrayList loadAll();
    public abstract ArrayList loadAllSnapshot();

    public abstract ItemInfo findByKey(String str);

    public abstract void insertAll(List<ItemInfo> list);

    public abstract void update(ItemInfo... itemInfoArr);

    public abstract LiveData getAll();
}
