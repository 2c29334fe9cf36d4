package app.data;

import android.content.Context;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.position.dao.ItemInfoDao;
import app.position.dao.CodeRecordDao;
import app.store.ApiResponse;
import app.store.ItemListHolder;
import app.store.UserIdSetter;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** The app's server calls (LocationApi) and its local tables: the friends' shares and the codes the user added. */
public final class LocationRepository {
    public final Context context;
    public final Gson gson;
    public final LocationApi api;
    public final ItemInfoDao dao;
    public final ItemInfoDao shareDao;
    public final CodeRecordDao codeRecordDao;

    /** Builds the request body of one call. */
    public interface Params<B> {
        B build();
    }

    /** Sends a request body with one of the API's calls. */
    public interface Sender<B> {
        Call<ApiResponse> send(B body);
    }

    /** The answer of a call whose success carries no data. */
    public static final class EmptyResponse {
    }

    public LocationRepository(Context context, Retrofit retrofit, Gson gson, AppDatabase database) {
        this.context = context;
        this.gson = gson;
        this.api = retrofit.create(LocationApi.class);
        this.dao = database.getShareDao();
        this.shareDao = this.dao;
        this.codeRecordDao = database.getCodeRecordDao();
    }

    /** Sends the body that params builds with sender; the answer's data as type, or fallback when the call fails. */
    public final <T, B> T request(Class<T> type, Params<B> params, Sender<B> sender, T fallback) {
        try {
            Response<ApiResponse> response = sender.send(params.build()).execute();
            ApiResponse body = response.body();
            if (body == null || !body.isSuccess()) {
                return fallback;
            }
            return gson.fromJson(body.getData(), type);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /** The friends' shares with the user, each with its last location. */
    public final ItemListHolder fetchList(String user) {
        UserIdSetter body = new UserIdSetter();
        body.setUId(user);
        return request(ItemListHolder.class, () -> body, api::list, null);
    }

    public final ItemListHolder loadItems(String user) {
        return fetchList(user);
    }
}
