package app.data;

import app.store.ApiResponse;
import app.store.UserCodeItem;
import retrofit2.Call;

/** Drops a friend's share with the user on the server. */
public final class DeleteSender implements LocationRepository.Sender<UserCodeItem> {
    public final LocationRepository repository;

    public DeleteSender(LocationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Call<ApiResponse> send(UserCodeItem body) {
        return repository.api.delete(body);
    }
}
