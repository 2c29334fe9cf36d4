/*
 * View model for the share screen. It holds the app's sync repository, the LocationPref singleton
 * and a LiveData view of the stored user name, which ShareLinkFragment observes.
 */
package share.ui;

import androidx.lifecycle.ViewModel;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import core.App;
import app.data.LocationRepository;
import com.chibatching.kotpref.livedata.PrefLiveData;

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
    public final PrefLiveData<String> liveData;
    
    /**
     * 构造方法
     */
    public ShareViewModel() {
        // Built from the same pref instance held above, so it tracks those preferences.
        this.liveData = new PrefLiveData<>(this.pref, new UserNameProperty(this.pref));
    }
}
