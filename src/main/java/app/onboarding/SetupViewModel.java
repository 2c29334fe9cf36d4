package app.onboarding;

import androidx.lifecycle.ViewModel;

import core.App;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import app.data.LocationRepository;
import settings.ShareSummary;

import java.util.ArrayList;

public final class SetupViewModel extends ViewModel {
    public final ArrayList items = ae.b_2.m(new ShareSummary[]{new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""),
                    ae.b_2.l(new String[]{yh.x_2.i(""), yh.x_2.i(""), yh.x_2.i("")})),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), ae.b_2.k(yh.x_2.i("")))});
    public final androidx.lifecycle.a0_2<String> errorMessage = new androidx.lifecycle.a0_2<>();
    public ShareSummary selectedItem;
    public final LocationRepository repository = App.getInstance().syncRepository;
    public final LocationPref preferences = LocationPref.INSTANCE;
}
