package com.jalravia.locate.share.position.shares.data;

import di.g_2;

import p6.ConfigSource;

import r6.BooleanPref;
import r6.DefaultPref;
import r6.DoublePref;
import r6.IntPref;
import r6.LongPref;
import r6.StringPref;

import app.util.n_2;
import app.util.v_2;
import app.util.x_2;

public final class LocationPref extends ConfigSource {
	
	public static final g_2<Object>[] properties;
	public static final LocationPref instance;
	public static final String prefName;
	public static final BooleanPref locationEnabled;
	public static final IntPref retryDelay;
	public static final IntPref retryLimit;
	public static final IntPref serverAddress;
	public static final StringPref sessionKey;
	public static final StringPref userName;
	public static final StringPref authToken;
	public static final BooleanPref notificationsEnabled;
	public static final StringPref cachedLocation;
	public static final BooleanPref trackingActive;
	public static final BooleanPref autoStartEnabled;
	public static final StringPref deviceModel;
	public static final BooleanPref firstRun;
	public static final BooleanPref fallbackProvider;
	public static final BooleanPref debugMode;
	public static final DefaultPref accuracyThreshold;
	public static final LongPref maxRetries;
	public static final StringPref sessionId;
	public static final StringPref refreshToken;
	public static final BooleanPref wifiOnly;
	public static final BooleanPref batteryOptimized;
	public static final StringPref lastSyncTag;
	public static final StringPref providerName;
	public static final BooleanPref secureTransport;
	public static final BooleanPref verboseLogging;
	public static final BooleanPref backgroundEnabled;
	public static final StringPref regionCode;
	public static final StringPref localeTag;
	public static final StringPref clientVersion;
	public static final DoublePref geofenceRadius;
	public static final DoublePref movementThreshold;
	public static final LongPref reportInterval;
	public static final BooleanPref sharingEnabled;
	public static final BooleanPref consentGiven;
	public static final LongPref lastUploadTime;
	public static final BooleanPref crashReportingEnabled;
	public static final BooleanPref analyticsEnabled;
	public static final BooleanPref debugOverlay;
	public static final BooleanPref syncOnWifi;
	public static final BooleanPref dataSaverMode;
	public static final LongPref maxBatchSize;
	
	static {
		// property references, one per stored preference, used as delegate keys
		g_2[] refs = new g_2[42];
		n_2 firstRef = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		v_2.a.getClass();
		refs[0] = firstRef;
		refs[1] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[2] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[3] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[4] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[5] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[6] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[7] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[8] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[9] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[10] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[11] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[12] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[13] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[14] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[15] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[16] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[17] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[18] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[19] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[20] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[21] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[22] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[23] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[24] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[25] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[26] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[27] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[28] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[29] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[30] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[31] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[32] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[33] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[34] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[35] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[36] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[37] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[38] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[39] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[40] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		refs[41] = new n_2(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		properties = refs;
		instance = new LocationPref();
		prefName = instance.contextProvider.getContext().getString(com.jalravia.locate.share.position.R.string.location_pref_name);
		BooleanPref boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[0]);
		locationEnabled = boolPref;
		IntPref intPref = ConfigSource.intPref(instance);
		intPref.provideDelegate(instance, properties[1]);
		retryDelay = intPref;
		intPref = ConfigSource.intPref(instance);
		intPref.provideDelegate(instance, properties[2]);
		retryLimit = intPref;
		intPref = ConfigSource.intPref(instance);
		intPref.provideDelegate(instance, properties[3]);
		serverAddress = intPref;
		StringPref strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[4]);
		sessionKey = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[5]);
		userName = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[6]);
		authToken = strPref;
		boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[7]);
		notificationsEnabled = boolPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[8]);
		cachedLocation = strPref;
		boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[9]);
		trackingActive = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[10]);
		autoStartEnabled = boolPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[11]);
		deviceModel = strPref;
		boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[12]);
		firstRun = boolPref;
		boolPref = ConfigSource.booleanPref(instance, true, x_2.i(""), 4);
		boolPref.provideDelegate(instance, properties[13]);
		fallbackProvider = boolPref;
		boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[14]);
		debugMode = boolPref;
		DefaultPref defPref = new DefaultPref(null, 0.0F, false);
		defPref.provideDelegate(instance, properties[15]);
		accuracyThreshold = defPref;
		LongPref longPref = ConfigSource.longPref(instance, 6);
		longPref.provideDelegate(instance, properties[16]);
		maxRetries = longPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[17]);
		sessionId = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[18]);
		refreshToken = strPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 7);
		boolPref.provideDelegate(instance, properties[19]);
		wifiOnly = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 7);
		boolPref.provideDelegate(instance, properties[20]);
		batteryOptimized = boolPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[21]);
		lastSyncTag = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[22]);
		providerName = strPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 7);
		boolPref.provideDelegate(instance, properties[23]);
		secureTransport = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[24]);
		verboseLogging = boolPref;
		boolPref = ConfigSource.booleanPref(instance, true, null, 6);
		boolPref.provideDelegate(instance, properties[25]);
		backgroundEnabled = boolPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[26]);
		regionCode = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[27]);
		localeTag = strPref;
		strPref = ConfigSource.stringPref(instance);
		strPref.provideDelegate(instance, properties[28]);
		clientVersion = strPref;
		DoublePref dblPref = ConfigSource.doublePref(instance);
		dblPref.provideDelegate(instance, properties[29]);
		geofenceRadius = dblPref;
		dblPref = ConfigSource.doublePref(instance);
		dblPref.provideDelegate(instance, properties[30]);
		movementThreshold = dblPref;
		longPref = ConfigSource.longPref(instance, 6);
		longPref.provideDelegate(instance, properties[31]);
		reportInterval = longPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[32]);
		sharingEnabled = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[33]);
		consentGiven = boolPref;
		longPref = ConfigSource.longPref(instance, 6);
		longPref.provideDelegate(instance, properties[34]);
		lastUploadTime = longPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[35]);
		crashReportingEnabled = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[36]);
		analyticsEnabled = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[37]);
		debugOverlay = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[38]);
		syncOnWifi = boolPref;
		boolPref = ConfigSource.booleanPref(instance, false, null, 6);
		boolPref.provideDelegate(instance, properties[39]);
		dataSaverMode = boolPref;
		// registered with the model but not kept in a field
		ConfigSource.booleanPref(instance, false, null, 6).provideDelegate(instance, properties[40]);
		longPref = ConfigSource.longPref(instance, 7);
		longPref.provideDelegate(instance, properties[41]);
		maxBatchSize = longPref;
	}
	
	private LocationPref() {
		super(0);
	}
	
	@Override
	public final String getPrefName() {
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
