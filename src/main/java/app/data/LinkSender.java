package app.data;

import app.store.ApiResponse;
import app.store.LocCodeBundle;
import retrofit2.Call;

/** Shares the user's location with the holder of a friend's code; answers the codes the user shares with. */
public final class LinkSender implements LocationRepository.Sender<LocCodeBundle> {
    public final LocationRepository repository;

    public LinkSender(LocationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Call<ApiResponse> send(LocCodeBundle body) {
        return repository.api.link(body);
    }
}
