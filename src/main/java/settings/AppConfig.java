/*
 * Maps app-wide settings from JSON through Gson. Each field's @SerializedName gives its key, and
 * its initializer is the value kept when that key is missing. The nested AppOpenAdConfig holds one
 * flag and serves two user groups, channelUser and notChannelUser. Nothing in the class writes a
 * field after construction, so the getters return exactly what was parsed or defaulted.
 * getMinDistance and getIntervals are extra names for locationDistance and notifyTimePeriod.
 */
package settings;

import com.google.gson.annotations.SerializedName;

import app.util.LocationShareUtils;

/**
 * 应用全局配置类
 */
public final class AppConfig {
    
    /**
     * Holds one flag per user group; an object parsed without useAppOpenAd keeps true.
     */
    public static final class AppOpenAdConfig {
        
        @SerializedName("useAppOpenAd")
        private boolean useAppOpenAd = true;
        
        public AppOpenAdConfig() {
        }
        
        public final boolean getUseAppOpenAd() {
            return useAppOpenAd;
        }
    }
    
    @SerializedName("sendLocationMinutes")
    private long sendLocationMinutes = 30;
    
    /**
     * This field has no initializer, so getChannelUser returns null when the JSON lacks this key,
     * unlike notChannelUser.
     */
    @SerializedName("channelUser")
    private AppOpenAdConfig channelUser;
    
    @SerializedName("loadingTime")
    private long loadingTime = 5000;
    
    /**
     * This notification count and shareNotifyCount both default to 1.
     */
    @SerializedName("myCodeNotifyCount")
    private int myCodeNotifyCount = 1;
    
    @SerializedName("shareNotifyCount")
    private int shareNotifyCount = 1;
    
    @SerializedName("refreshIntervalTime")
    private int refreshIntervalTime = 10;
    
    /**
     * Also returned by getIntervals.
     */
    @SerializedName("notifyTimePeriod")
    private String notifyTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    @SerializedName("myCodeTimePeriod")
    private String myCodeTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    @SerializedName("shareTimePeriod")
    private String shareTimePeriod = LocationShareUtils.decodeKeyedBase64("");
    
    /**
     * Defaults to 500 and is also returned by getMinDistance.
     */
    @SerializedName("locationDistance")
    private int locationDistance = 500;
    
    @SerializedName("userUnOperatedTime")
    private String userUnOperatedTime = LocationShareUtils.decodeKeyedBase64("");
    
    @SerializedName("notifyRegion")
    private boolean notifyRegion = true;
    
    @SerializedName("notifyStyle")
    private int notifyStyle = 1;
    
    @SerializedName("apiBaseUrl")
    private String apiBaseUrl = LocationShareUtils.decodeKeyedBase64("");
    
    @SerializedName("logBaseUrl")
    private String logBaseUrl = LocationShareUtils.decodeKeyedBase64("");
    
    /**
     * Created up front so getNotChannelUser returns an object with useAppOpenAd true when the JSON
     * omits this key.
     */
    @SerializedName("notChannelUser")
    private AppOpenAdConfig notChannelUser = new AppOpenAdConfig();
    
    @SerializedName("homeRefreshAdMinIntervalSeconds")
    private long homeRefreshAdMinIntervalSeconds = 60;
    
    static {
        LocationShareUtils.decodeKeyedBase64("");
    }
    
    /**
     * Gson uses this no-argument constructor, so the field initializers above run before parsed
     * values overwrite them.
     */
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

    /** The distance in metres a friend must move for the sync worker to notify. */
    public final int getMinDistance() {
        // Delegates to getLocationDistance, so the two always agree.
        return getLocationDistance();
    }

    /** The sync worker's two intervals in minutes, "normal" then "while sharing", in one string. */
    public final String getIntervals() {
        // Delegates to getNotifyTimePeriod, so the two always agree.
        return getNotifyTimePeriod();
    }
}
