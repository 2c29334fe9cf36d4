/*
 * Holds the app's persisted settings as one Kotpref preference model. Its static block runs once
 * when the class loads: it creates the single instance and binds each typed preference (boolean,
 * string, nullable string, long or float) to a Kotlin property reference. Each preference has a
 * fixed default and storage key. Reads and writes go through getValue or setValue with the same
 * reference the preference was bound to, so the field, its array index and its accessor must stay
 * in step. The preference file name comes from a string resource read through the instance's
 * context, so that context must exist before the class is first used.
 */
package com.jalravia.locate.share.position.shares.data;

import kotlin.reflect.KProperty;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.FloatPref;
import com.chibatching.kotpref.pref.StringNullablePref;
import com.chibatching.kotpref.pref.StringPref;
import com.chibatching.kotpref.pref.LongPref;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.util.x_2;

/**
 * Final with a private constructor, so the instance built in the static block is the only one; the
 * values themselves live in the SharedPreferences file named by getKotprefName.
 */
public final class LocationPref extends KotprefModel {
	
	/**
	 * Forty-two property references. Each accessor passes the reference at the index its
	 * preference was bound to, for example index 17 for sessionId. Reordering this array without
	 * updating every accessor would pair preferences with the wrong references.
	 */
	public static final KProperty<Object>[] properties;
	/**
	 * Created in the static block only after properties is filled; every preference below is made
	 * through it, and the accessors use it as this.
	 */
	public static final LocationPref instance;
	/**
	 * Set after instance exists, so getKotprefName returns null until the static block has reached
	 * that assignment.
	 */
	public static final String prefName;
	/**
	 * Defaults to true and is stored under the key "locationEnabled"; in this class only
	 * finishFirstRun writes it, always to false.
	 */
	public static final BooleanPref firstRunPending;
	public static final StringPref language;
	public static final StringPref country;
	public static final StringPref nickname;
	public static final StringPref sessionKey;
	/**
	 * Nullable string preferences default to null rather than the empty string used by the
	 * StringPref fields, so getUserName and getMyPosition return null before anything is saved.
	 */
	public static final StringNullablePref userName;
	public static final StringNullablePref myPosition;
	public static final BooleanPref notificationsEnabled;
	public static final StringPref cachedLocation;
	public static final BooleanPref trackingActive;
	public static final BooleanPref autoStartEnabled;
	public static final StringPref deviceModel;
	public static final BooleanPref firstRun;
	public static final BooleanPref fallbackProvider;
	public static final BooleanPref debugMode;
	/**
	 * The only float preference, and the only one built with its own constructor rather than a
	 * factory method on the model; it is still bound with provideDelegate like the rest.
	 */
	public static final FloatPref revenueSum;
	/**
	 * Stored under the key "maxRetries" and defaults to 0.
	 */
	public static final LongPref lastEventUploadTime;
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
	public static final StringNullablePref geofenceRadius;
	public static final StringNullablePref movementThreshold;
	public static final LongPref reportInterval;
	public static final BooleanPref sharingEnabled;
	public static final BooleanPref consentGiven;
	public static final LongPref lastUploadTime;
	public static final BooleanPref crashReportingEnabled;
	public static final BooleanPref shareTutorialShown;
	public static final BooleanPref searchTutorialShown;
	public static final BooleanPref shareNoticeShown;
	public static final BooleanPref tipBannerDismissed;
	public static final LongPref lastAdTime;
	
	static {
		// property references, one per stored preference, used as delegate keys
		KProperty[] refs = new KProperty[42];
		// Each reference takes the class as owner, a name and a signature returned by x_2.i, and
		// flags 0.
		MutablePropertyReference1Impl firstRef = new MutablePropertyReference1Impl(LocationPref.class, x_2.i(""), x_2.i(""), 0);
		// Only this first reference is passed through Reflection.mutableProperty1; the other
		// forty-one are stored as constructed.
		Reflection.mutableProperty1(firstRef);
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
		// Published before instance is created so that every provideDelegate call below can index
		// into it.
		properties = refs;
		instance = new LocationPref();
		// If the library has no context yet, this throws during class initialization. From then on
		// every use of LocationPref in the process fails, not just this line.
		prefName = instance.getContext().getString(com.jalravia.locate.share.position.R.string.location_pref_name);
		// Each factory call takes a default, a storage key and a final false for
		// commit-by-default, so writes are applied asynchronously instead of committed.
		// provideDelegate registers the preference against its reference before the field is
		// assigned.
		BooleanPref boolPref = (BooleanPref) instance.booleanPref(true, "locationEnabled", false);
		boolPref.provideDelegate(instance, properties[0]);
		firstRunPending = boolPref;
		// String preferences default to the empty string; this one is stored under "retryDelay"
		// and kept in the language field.
		StringPref stringPref = (StringPref) instance.stringPref("", "retryDelay", false);
		stringPref.provideDelegate(instance, properties[1]);
		language = stringPref;
		stringPref = (StringPref) instance.stringPref("", "retryLimit", false);
		stringPref.provideDelegate(instance, properties[2]);
		country = stringPref;
		stringPref = (StringPref) instance.stringPref("", "serverAddress", false);
		stringPref.provideDelegate(instance, properties[3]);
		nickname = stringPref;
		StringPref strPref = (StringPref) instance.stringPref("", "sessionKey", false);
		strPref.provideDelegate(instance, properties[4]);
		sessionKey = strPref;
		// Reuses no earlier variable because its type differs; the default null is what
		// getUserName returns until a name is saved.
		StringNullablePref namePref = (StringNullablePref) instance.nullableStringPref(null, "userName", false);
		namePref.provideDelegate(instance, properties[5]);
		userName = namePref;
		// Stored under "authToken" and exposed through the myPosition field and getMyPosition.
		StringNullablePref tokenPref = (StringNullablePref) instance.nullableStringPref(null, "authToken", false);
		tokenPref.provideDelegate(instance, properties[6]);
		myPosition = tokenPref;
		boolPref = (BooleanPref) instance.booleanPref(true, "notificationsEnabled", false);
		boolPref.provideDelegate(instance, properties[7]);
		notificationsEnabled = boolPref;
		strPref = (StringPref) instance.stringPref("", "cachedLocation", false);
		strPref.provideDelegate(instance, properties[8]);
		cachedLocation = strPref;
		boolPref = (BooleanPref) instance.booleanPref(true, "trackingActive", false);
		boolPref.provideDelegate(instance, properties[9]);
		trackingActive = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "autoStartEnabled", false);
		boolPref.provideDelegate(instance, properties[10]);
		autoStartEnabled = boolPref;
		strPref = (StringPref) instance.stringPref("", "deviceModel", false);
		strPref.provideDelegate(instance, properties[11]);
		deviceModel = strPref;
		boolPref = (BooleanPref) instance.booleanPref(true, "firstRun", false);
		boolPref.provideDelegate(instance, properties[12]);
		firstRun = boolPref;
		// The only storage key here that is computed by x_2.i instead of written as a literal.
		boolPref = (BooleanPref) instance.booleanPref(true, x_2.i(""), false);
		boolPref.provideDelegate(instance, properties[13]);
		fallbackProvider = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(true, "debugMode", false);
		boolPref.provideDelegate(instance, properties[14]);
		debugMode = boolPref;
		// Starts at 0.0F, so a sum read before any write is zero rather than absent.
		FloatPref floatPref = new FloatPref(0.0F, "revenueSum", false);
		floatPref.provideDelegate(instance, properties[15]);
		revenueSum = floatPref;
		// Long preferences default to 0L; callers cannot tell an unset value from one that was
		// stored as 0.
		LongPref longPref = (LongPref) instance.longPref(0L, "maxRetries", false);
		longPref.provideDelegate(instance, properties[16]);
		lastEventUploadTime = longPref;
		strPref = (StringPref) instance.stringPref("", "sessionId", false);
		strPref.provideDelegate(instance, properties[17]);
		sessionId = strPref;
		strPref = (StringPref) instance.stringPref("", "refreshToken", false);
		strPref.provideDelegate(instance, properties[18]);
		refreshToken = strPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "wifiOnly", false);
		boolPref.provideDelegate(instance, properties[19]);
		wifiOnly = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "batteryOptimized", false);
		boolPref.provideDelegate(instance, properties[20]);
		batteryOptimized = boolPref;
		strPref = (StringPref) instance.stringPref("", "lastSyncTag", false);
		strPref.provideDelegate(instance, properties[21]);
		lastSyncTag = strPref;
		strPref = (StringPref) instance.stringPref("", "providerName", false);
		strPref.provideDelegate(instance, properties[22]);
		providerName = strPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "secureTransport", false);
		boolPref.provideDelegate(instance, properties[23]);
		secureTransport = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "verboseLogging", false);
		boolPref.provideDelegate(instance, properties[24]);
		verboseLogging = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(true, "backgroundEnabled", false);
		boolPref.provideDelegate(instance, properties[25]);
		backgroundEnabled = boolPref;
		strPref = (StringPref) instance.stringPref("", "regionCode", false);
		strPref.provideDelegate(instance, properties[26]);
		regionCode = strPref;
		strPref = (StringPref) instance.stringPref("", "localeTag", false);
		strPref.provideDelegate(instance, properties[27]);
		localeTag = strPref;
		strPref = (StringPref) instance.stringPref("", "clientVersion", false);
		strPref.provideDelegate(instance, properties[28]);
		clientVersion = strPref;
		// Both geofence-related values are kept as nullable strings, not numbers, so any parsing
		// happens outside this class and must cope with null.
		StringNullablePref nullablePref = (StringNullablePref) instance.nullableStringPref(null, "geofenceRadius", false);
		nullablePref.provideDelegate(instance, properties[29]);
		geofenceRadius = nullablePref;
		nullablePref = (StringNullablePref) instance.nullableStringPref(null, "movementThreshold", false);
		nullablePref.provideDelegate(instance, properties[30]);
		movementThreshold = nullablePref;
		longPref = (LongPref) instance.longPref(0L, "reportInterval", false);
		longPref.provideDelegate(instance, properties[31]);
		reportInterval = longPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "sharingEnabled", false);
		boolPref.provideDelegate(instance, properties[32]);
		sharingEnabled = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "consentGiven", false);
		boolPref.provideDelegate(instance, properties[33]);
		consentGiven = boolPref;
		longPref = (LongPref) instance.longPref(0L, "lastUploadTime", false);
		longPref.provideDelegate(instance, properties[34]);
		lastUploadTime = longPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "crashReportingEnabled", false);
		boolPref.provideDelegate(instance, properties[35]);
		crashReportingEnabled = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "analyticsEnabled", false);
		boolPref.provideDelegate(instance, properties[36]);
		shareTutorialShown = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "debugOverlay", false);
		boolPref.provideDelegate(instance, properties[37]);
		searchTutorialShown = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "syncOnWifi", false);
		boolPref.provideDelegate(instance, properties[38]);
		shareNoticeShown = boolPref;
		boolPref = (BooleanPref) instance.booleanPref(false, "dataSaverMode", false);
		boolPref.provideDelegate(instance, properties[39]);
		tipBannerDismissed = boolPref;
		// registered with the model but not kept in a field
		instance.booleanPref(false, "property40", false).provideDelegate(instance, properties[40]);
		// Binds index 41, the last slot, so all 42 references are used exactly once; the
		// preference is stored under "maxBatchSize" and kept in lastAdTime.
		longPref = (LongPref) instance.longPref(0L, "maxBatchSize", false);
		longPref.provideDelegate(instance, properties[41]);
		lastAdTime = longPref;
	}
	
	/**
	 * Private so nothing outside the static block can create a second model over the same file.
	 */
	private LocationPref() {
		super();
	}
	
	/**
	 * The library calls this to pick the SharedPreferences file; it returns the resource-derived
	 * name captured in the static block.
	 */
	@Override
	public final String getKotprefName() {
		return prefName;
	}
	
	/**
	 * Returns the stored session id, or the empty-string default when nothing has been saved.
	 */
	public final String getSessionId() {
		return sessionId.getValue(this, properties[17]);
	}
	
	/**
	 * True until finishFirstRun runs, because the default is true. For example, a fresh install
	 * reads true; after one call to finishFirstRun every later start reads false.
	 */
	public final boolean isFirstRunPending() {
		return firstRunPending.getValue(this, properties[0]);
	}
	
	public final String getUserName() {
		return userName.getValue(this, properties[5]);
	}
	
	/**
	 * Reads the nullable value stored under "authToken"; null when it has never been set.
	 */
	public final String getMyPosition() {
		return myPosition.getValue(this, properties[6]);
	}
	
	/**
	 * Returns 0 when no interval was saved, so any scheduling built on it has to handle zero.
	 */
	public final long getReportInterval() {
		return reportInterval.getValue(this, properties[31]);
	}
	
	/**
	 * Defaults to false, so sharing reads as off until setSharingEnabled(true) is called.
	 */
	public final boolean isSharingEnabled() {
		return sharingEnabled.getValue(this, properties[32]);
	}
	
	/**
	 * Returns 0 before the first setLastUploadTime call, which makes any elapsed-time check
	 * against it look maximally overdue.
	 */
	public final long getLastUploadTime() {
		return lastUploadTime.getValue(this, properties[34]);
	}
	
	/**
	 * Returns the empty-string default when no refresh token was stored, never null.
	 */
	public final String getRefreshToken() {
		return refreshToken.getValue(this, properties[18]);
	}
	
	/**
	 * Defaults to true, so background work reads as enabled until disableBackground is called.
	 */
	public final boolean isBackgroundEnabled() {
		return backgroundEnabled.getValue(this, properties[25]);
	}
	
	/**
	 * Reads the value stored under "serverAddress", which the nickname field holds.
	 */
	public final String getNickname() {
		return nickname.getValue(this, properties[3]);
	}
	
	/**
	 * Flips the first-run flag permanently; nothing in this class sets it back to true.
	 */
	public final void finishFirstRun() {
		firstRunPending.setValue(this, properties[0], Boolean.FALSE);
	}
	
	/**
	 * Uses the same reference, index 32, as isSharingEnabled, so the pair reads and writes one
	 * stored value.
	 */
	public final void setSharingEnabled(boolean value) {
		sharingEnabled.setValue(this, properties[32], value);
	}
	
	/**
	 * Writes through the reference at index 34, shared with getLastUploadTime.
	 */
	public final void setLastUploadTime(long value) {
		lastUploadTime.setValue(this, properties[34], value);
	}
	
	/**
	 * Only ever sets autoStartEnabled to true; this class has no method that turns it off.
	 */
	public final void enableAutoStart() {
		autoStartEnabled.setValue(this, properties[10], Boolean.TRUE);
	}
	
	/**
	 * Only ever sets backgroundEnabled to false, the opposite of its default of true.
	 */
	public final void disableBackground() {
		backgroundEnabled.setValue(this, properties[25], Boolean.FALSE);
	}
	
	/**
	 * Writes under the "serverAddress" key; because commit-by-default is false, the write is
	 * applied asynchronously.
	 */
	public final void setNickname(final String value) {
		nickname.setValue(this, properties[3], value);
	}
}
