/*
 * Implements LanguageListAdapter.SelectionListener and keeps the LanguageFragment and Context it
 * was built with in final fields.
 */
package app.onboarding;

import android.content.Context;

import com.jalravia.locate.share.position.ui.welcome.LanguageFragment;
import app.language.LanguageListAdapter;

public final class WelcomeArgs implements LanguageListAdapter.SelectionListener {
    public final LanguageFragment fragment;
    public final Context context;

    public WelcomeArgs(LanguageFragment languageFragment, Context context) {
        this.fragment = languageFragment;
        this.context = context;
    }
}
