package app.data;

import app.store.ApiResponse;
import app.store.UserIdSetter;
import retrofit2.Call;

/** Asks the server for a new code of the user's own. */
public final class CreateSender implements LocationRepository.Sender<UserIdSetter> {
    public final LocationRepository repository;

    public CreateSender(LocationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Call<ApiResponse> send(UserIdSetter body) {
        return repository.api.create(body);
    }
}
