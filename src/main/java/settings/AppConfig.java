package settings;

import app.util.LocationShareUtils;

/**
 * 应用全局配置类
 */
public final class AppConfig {
    
    public static final class AppOpenAdConfig {
        
        @sc.b_2("useAppOpenAd")
        private boolean useAppOpenAd = true;
        
        public AppOpenAdConfig() {
        }
        
        public final boolean getUseAppOpenAd() {
            return useAppOpenAd;
        }
    }
    
    @sc.b_2("sendLocationMinutes")
    private long sendLocationMinutes = 30;
    
    @sc.b_2("channelUser")
    private AppOpenAdConfig channelUser;
    
    @sc.b_2("loadingTime")
    private long loadingTime = 5000;
    
    @sc.b_2("myCodeNotifyCount")
    private int myCodeNotifyCount = 1;
    
    @sc.b_2("shareNotifyCount")
    private int shareNotifyCount = 1;
    
    @sc.b_2("refreshIntervalTime")
    private int refreshIntervalTime = 10;
    
    @sc.b_2("notifyTimePeriod")
    private String notifyTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("myCodeTimePeriod")
    private String myCodeTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("shareTimePeriod")
    private String shareTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("locationDistance")
    private int locationDistance = 500;
    
    @sc.b_2("userUnOperatedTime")
    private String userUnOperatedTime = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("notifyRegion")
    private boolean notifyRegion = true;
    
    @sc.b_2("notifyStyle")
    private int notifyStyle = 1;
    
    @sc.b_2("apiBaseUrl")
    private String apiBaseUrl = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("logBaseUrl")
    private String logBaseUrl = LocationShareUtils.decodeKeyedBase64("");
    
    @sc.b_2("notChannelUser")
    private AppOpenAdConfig notChannelUser = new AppOpenAdConfig();
    
    @sc.b_2("homeRefreshAdMinIntervalSeconds")
    private long homeRefreshAdMinIntervalSeconds = 60;
    
    static {
        LocationShareUtils.decodeKeyedBase64("");
    }
    
    public AppConfig() {
    }
    
    // Getters
    public final String getApiBaseUrl() {
        return apiBaseUrl;
    }
    
    public final AppOpenAdConfig getChannelUser() {
        return channelUser;
    }
    
    public final long getHomeRefreshAdMinIntervalSeconds() {
        return homeRefreshAdMinIntervalSeconds;
    }
    
    public final long getLoadingTime() {
        return loadingTime;
    }
    
    public final int getLocationDistance() {
        return locationDistance;
    }
    
    public final String getLogBaseUrl() {
        return logBaseUrl;
    }
    
    public final int getMyCodeNotifyCount() {
        return myCodeNotifyCount;
    }
    
    public final String getMyCodeTimePeriod() {
        return myCodeTimePeriod;
    }
    
    public final AppOpenAdConfig getNotChannelUser() {
        return notChannelUser;
    }
    
    public final int getNotifyStyle() {
        return notifyStyle;
    }
    
    public final String getNotifyTimePeriod() {
        return notifyTimePeriod;
    }
    
    public final long getSendLocationMinutes() {
        return sendLocationMinutes;
    }
    
    public final int getShareNotifyCount() {
        return shareNotifyCount;
    }
    
    public final String getShareTimePeriod() {
        return shareTimePeriod;
    }
    
    public final String getUserUnOperatedTime() {
        return userUnOperatedTime;
    }
    
    public final boolean isNotifyRegion() {
        return notifyRegion;
    }
}
