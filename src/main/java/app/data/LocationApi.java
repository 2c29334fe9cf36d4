package app.data;

import app.store.ApiResponse;
import app.store.LocCodeBundle;
import app.store.UserCodeItem;
import app.store.UserIdSetter;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app server's calls, relative to AppConfig's API base URL; each answers an ApiResponse. */
public interface LocationApi {
    @POST("user/create")
    Call<ApiResponse> create(@Body UserIdSetter body);

    @POST("share/link")
    Call<ApiResponse> link(@Body LocCodeBundle body);

    @POST("share/list")
    Call<ApiResponse> list(@Body UserIdSetter body);

    @POST("share/delete")
    Call<ApiResponse> delete(@Body UserCodeItem body);
}
