package share.ui;

import androidx.lifecycle.ViewModel;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import core.App;
import app.data.LocationRepository;
import app.util.j_2;

public final class ShareViewModel extends ViewModel {
    
    /**
     * 仓库
     */
    public final LocationRepository repository = App.getInstance().syncRepository;
    
    /**
     * 位置偏好
     */
    public final LocationPref pref = LocationPref.instance;
    
    /**
     * 位置偏好数据
     */
    public final q6.a_2 liveData;
    
    /**
     * 构造方法
     */
    public ShareViewModel() {
        LocationPref pref = this.pref;
        LocationPrefLiveData userNameGetter = new LocationPrefLiveData(this.pref);
        j_2.f(pref, "$this$asLiveData");
        q6.a_2 liveData = new q6.a_2(pref, userNameGetter);
        this.liveData = liveData;
    }
}
