package tracker;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The log server's upload call, made on the log Retrofit (App.retrofit). */
public interface UploadService {
    @POST
    Call<ResponseBody> upload(@Url String url, @Body ListUploadTask.Batch batch);
}
