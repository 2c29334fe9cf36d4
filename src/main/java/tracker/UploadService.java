package tracker;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import request.Request;

/** The log server's upload calls (events, feedback), made on the log Retrofit (App.retrofit). */
public interface UploadService {
    @POST
    Call<ResponseBody> upload(@Url String url, @Body ListUploadTask.Batch batch);

    @POST("feedback")
    Call<ResponseBody> feedback(@Body Request request);
}
