package com.jalravia.locate.share.position.shares.data;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.FloatPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.util.x_2;

public final class LocationPref extends KotprefModel {
	
	public static final KProperty<Object>[] properties;
	public static final LocationPref instance;
	public static final String prefName;
	public static final AbstractPref<Boolean> locationEnabled;
	public static final AbstractPref<String> retryDelay;
	public static final AbstractPref<String> retryLimit;
	public static final AbstractPref<String> serverAddress;
	public static final AbstractPref<String> sessionKey;
	public static final AbstractPref<String> userName;
	public static final AbstractPref<String> authToken;
	public static final AbstractPref<Boolean> notificationsEnabled;
	public static final AbstractPref<String> cachedLocation;
	public static final AbstractPref<Boolean> trackingActive;
	public static final AbstractPref<Boolean> autoStartEnabled;
	public static final AbstractPref<String> deviceModel;
	public static final AbstractPref<Boolean> firstRun;
	public static final AbstractPref<Boolean> fallbackProvider;
	public static final AbstractPref<Boolean> debugMode;
	public static final AbstractPref<Float> accuracyThreshold;
	public static final AbstractPref<Long> maxRetries;
	public static final AbstractPref<String> sessionId;
	public static final AbstractPref<String> refreshToken;
	public static final AbstractPref<Boolean> wifiOnly;
	public static final AbstractPref<Boolean> batteryOptimized;
	public static final AbstractPref<String> lastSyncTag;
	public static final AbstractPref<String> providerName;
	public static final AbstractPref<Boolean> secureTransport;
	public static final AbstractPref<Boolean> verboseLogging;
	public static final AbstractPref<Boolean> backgroundEnabled;
	public static final AbstractPref<String> regionCode;
	public static final AbstractPref<String> localeTag;
	public static final AbstractPref<String> clientVersion;
	public static final AbstractPref<String> geofenceRadius;
	public static final AbstractPref<String> movementThreshold;
	public static final AbstractPref<Long> reportInterval;
	public static final AbstractPref<Boolean> sharingEnabled;
	public static final AbstractPref<Boolean> consentGiven;
	public static final AbstractPref<Long> lastUploadTime;
	public static final AbstractPref<Boolean> crashReportingEnabled;
	public static final AbstractPref<Boolean> analyticsEnabled;
	public static final AbstractPref<Boolean> debugOverlay;
	public static final AbstractPref<Boolean> syncOnWifi;
	public static final AbstractPref<Boolean> dataSaverMode;
	public static final AbstractPref<Long> maxBatchSize;
	
	static {
		// property references, one per stored preference, used as delegate keys
		KProperty[] refs = new KProperty[42];
		MutablePropertyReference1Impl firstRef = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[0] = firstRef;
		refs[1] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[2] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[3] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[4] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[5] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[6] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[7] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[8] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[9] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[10] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[11] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[12] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[13] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[14] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[15] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[16] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[17] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[18] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[19] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[20] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[21] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[22] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[23] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[24] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[25] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[26] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[27] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[28] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[29] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[30] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[31] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[32] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[33] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[34] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[35] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[36] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[37] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[38] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[39] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[40] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[41] = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		properties = refs;
		instance = new LocationPref();
		prefName = instance.getContext().getString(com.jalravia.locate.share.position.R.string.location_pref_name);
		AbstractPref<Boolean> boolPref = instance.booleanPref(true, "locationEnabled", false);
		boolPref.provideDelegate(instance, properties[0]);
		locationEnabled = boolPref;
		AbstractPref<String> strPref = instance.stringPref("", "retryDelay", false);
		strPref.provideDelegate(instance, properties[1]);
		retryDelay = strPref;
		strPref = instance.stringPref("", "retryLimit", false);
		strPref.provideDelegate(instance, properties[2]);
		retryLimit = strPref;
		strPref = instance.stringPref("", "serverAddress", false);
		strPref.provideDelegate(instance, properties[3]);
		serverAddress = strPref;
		strPref = instance.stringPref("", "sessionKey", false);
		strPref.provideDelegate(instance, properties[4]);
		sessionKey = strPref;
		strPref = instance.stringPref("", "userName", false);
		strPref.provideDelegate(instance, properties[5]);
		userName = strPref;
		strPref = instance.stringPref("", "authToken", false);
		strPref.provideDelegate(instance, properties[6]);
		authToken = strPref;
		boolPref = instance.booleanPref(true, "notificationsEnabled", false);
		boolPref.provideDelegate(instance, properties[7]);
		notificationsEnabled = boolPref;
		strPref = instance.stringPref("", "cachedLocation", false);
		strPref.provideDelegate(instance, properties[8]);
		cachedLocation = strPref;
		boolPref = instance.booleanPref(true, "trackingActive", false);
		boolPref.provideDelegate(instance, properties[9]);
		trackingActive = boolPref;
		boolPref = instance.booleanPref(false, "autoStartEnabled", false);
		boolPref.provideDelegate(instance, properties[10]);
		autoStartEnabled = boolPref;
		strPref = instance.stringPref("", "deviceModel", false);
		strPref.provideDelegate(instance, properties[11]);
		deviceModel = strPref;
		boolPref = instance.booleanPref(true, "firstRun", false);
		boolPref.provideDelegate(instance, properties[12]);
		firstRun = boolPref;
		boolPref = instance.booleanPref(true, x_2.i(""), false);
		boolPref.provideDelegate(instance, properties[13]);
		fallbackProvider = boolPref;
		boolPref = instance.booleanPref(true, "debugMode", false);
		boolPref.provideDelegate(instance, properties[14]);
		debugMode = boolPref;
		AbstractPref<Float> defPref = new FloatPref(0.0F, "accuracyThreshold", false);
		defPref.provideDelegate(instance, properties[15]);
		accuracyThreshold = defPref;
		AbstractPref<Long> longPref = instance.longPref(0L, "maxRetries", false);
		longPref.provideDelegate(instance, properties[16]);
		maxRetries = longPref;
		strPref = instance.stringPref("", "sessionId", false);
		strPref.provideDelegate(instance, properties[17]);
		sessionId = strPref;
		strPref = instance.stringPref("", "refreshToken", false);
		strPref.provideDelegate(instance, properties[18]);
		refreshToken = strPref;
		boolPref = instance.booleanPref(false, "wifiOnly", false);
		boolPref.provideDelegate(instance, properties[19]);
		wifiOnly = boolPref;
		boolPref = instance.booleanPref(false, "batteryOptimized", false);
		boolPref.provideDelegate(instance, properties[20]);
		batteryOptimized = boolPref;
		strPref = instance.stringPref("", "lastSyncTag", false);
		strPref.provideDelegate(instance, properties[21]);
		lastSyncTag = strPref;
		strPref = instance.stringPref("", "providerName", false);
		strPref.provideDelegate(instance, properties[22]);
		providerName = strPref;
		boolPref = instance.booleanPref(false, "secureTransport", false);
		boolPref.provideDelegate(instance, properties[23]);
		secureTransport = boolPref;
		boolPref = instance.booleanPref(false, "verboseLogging", false);
		boolPref.provideDelegate(instance, properties[24]);
		verboseLogging = boolPref;
		boolPref = instance.booleanPref(true, "backgroundEnabled", false);
		boolPref.provideDelegate(instance, properties[25]);
		backgroundEnabled = boolPref;
		strPref = instance.stringPref("", "regionCode", false);
		strPref.provideDelegate(instance, properties[26]);
		regionCode = strPref;
		strPref = instance.stringPref("", "localeTag", false);
		strPref.provideDelegate(instance, properties[27]);
		localeTag = strPref;
		strPref = instance.stringPref("", "clientVersion", false);
		strPref.provideDelegate(instance, properties[28]);
		clientVersion = strPref;
		AbstractPref<String> dblPref = instance.nullableStringPref((String) null, "geofenceRadius", false);
		dblPref.provideDelegate(instance, properties[29]);
		geofenceRadius = dblPref;
		dblPref = instance.nullableStringPref((String) null, "movementThreshold", false);
		dblPref.provideDelegate(instance, properties[30]);
		movementThreshold = dblPref;
		longPref = instance.longPref(0L, "reportInterval", false);
		longPref.provideDelegate(instance, properties[31]);
		reportInterval = longPref;
		boolPref = instance.booleanPref(false, "sharingEnabled", false);
		boolPref.provideDelegate(instance, properties[32]);
		sharingEnabled = boolPref;
		boolPref = instance.booleanPref(false, "consentGiven", false);
		boolPref.provideDelegate(instance, properties[33]);
		consentGiven = boolPref;
		longPref = instance.longPref(0L, "lastUploadTime", false);
		longPref.provideDelegate(instance, properties[34]);
		lastUploadTime = longPref;
		boolPref = instance.booleanPref(false, "crashReportingEnabled", false);
		boolPref.provideDelegate(instance, properties[35]);
		crashReportingEnabled = boolPref;
		boolPref = instance.booleanPref(false, "analyticsEnabled", false);
		boolPref.provideDelegate(instance, properties[36]);
		analyticsEnabled = boolPref;
		boolPref = instance.booleanPref(false, "debugOverlay", false);
		boolPref.provideDelegate(instance, properties[37]);
		debugOverlay = boolPref;
		boolPref = instance.booleanPref(false, "syncOnWifi", false);
		boolPref.provideDelegate(instance, properties[38]);
		syncOnWifi = boolPref;
		boolPref = instance.booleanPref(false, "dataSaverMode", false);
		boolPref.provideDelegate(instance, properties[39]);
		dataSaverMode = boolPref;
		// registered with the model but not kept in a field
		instance.booleanPref(false, "property40", false).provideDelegate(instance, properties[40]);
		longPref = instance.longPref(0L, "maxBatchSize", false);
		longPref.provideDelegate(instance, properties[41]);
		maxBatchSize = longPref;
	}
	
	private LocationPref() {
		super();
	}
	
	@Override
	public final String getKotprefName() {
		return prefName;
	}
	
	public final String getSessionId() {
		return (String) sessionId.getValue(this, properties[17]);
	}
	
	public final boolean isLocationEnabled() {
		return (Boolean) locationEnabled.getValue(this, properties[0]);
	}
	
	public final String getUserName() {
		return (String) userName.getValue(this, properties[5]);
	}
	
	public final String getAuthToken() {
		return (String) authToken.getValue(this, properties[6]);
	}
	
	public final long getReportInterval() {
		return ((Number) reportInterval.getValue(this, properties[31])).longValue();
	}
	
	public final boolean isSharingEnabled() {
		return (Boolean) sharingEnabled.getValue(this, properties[32]);
	}
	
	public final long getLastUploadTime() {
		return ((Number) lastUploadTime.getValue(this, properties[34])).longValue();
	}
	
	public final String getRefreshToken() {
		return (String) refreshToken.getValue(this, properties[18]);
	}
	
	public final boolean isBackgroundEnabled() {
		return (Boolean) backgroundEnabled.getValue(this, properties[25]);
	}
	
	public final String getServerAddress() {
		return (String) serverAddress.getValue(this, properties[3]);
	}
	
	public final void disableLocation() {
		locationEnabled.setValue(this, properties[0], Boolean.FALSE);
	}
	
	public final void setSharingEnabled(boolean value) {
		sharingEnabled.setValue(this, properties[32], value);
	}
	
	public final void setLastUploadTime(long value) {
		lastUploadTime.setValue(this, properties[34], value);
	}
	
	public final void enableAutoStart() {
		autoStartEnabled.setValue(this, properties[10], Boolean.TRUE);
	}
	
	public final void disableBackground() {
		backgroundEnabled.setValue(this, properties[25], Boolean.FALSE);
	}
	
	public final void setServerAddress(final String value) {
		serverAddress.setValue(this, properties[3], value);
	}
}
