/*
 * Checks a nickname typed during onboarding and saves it to LocationPref if it passes. inputText
 * starts as the stored nickname, and callers may replace it before calling validate.
 */
package app.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.regex.Pattern;

public final class InputValidatorViewModel extends ViewModel {
    public final String defaultName;
    public CharSequence inputText;

    public InputValidatorViewModel() {
        this.inputText = LocationPref.instance.getNickname();
        this.defaultName = yh.x_2.i("");
    }

    public final boolean validate() {
        var prefs = LocationPref.instance;
        // Empty or null input is accepted. defaultName is stored only when no nickname is saved
        // yet, so an existing nickname is kept.
        if (TextUtils.isEmpty(inputText)) {
            if (prefs.getNickname().isEmpty()) {
                prefs.setNickname(defaultName);
            }
            return true;
        } else if (Pattern.compile(yh.x_2.i(""), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(inputText).find()) {
            return false;
        }
        // Otherwise the whole text must match the second pattern, and only then is it saved; both
        // patterns are compiled again on each call.
        var result = Pattern.compile(yh.x_2.i("")).matcher(inputText).matches();
        if (result) {
            prefs.setNickname(inputText.toString());
        }
        return result;
    }
}
