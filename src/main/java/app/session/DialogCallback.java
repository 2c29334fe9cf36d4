/*
 * Answers a ChoiceDialog for a SearchFragment. The positive button logs an event and opens a
 * PlayerDialog in mode 1 whose RecordListener carries the stored CodeRecord. The negative button
 * logs an event and opens a CodeInputDialog in mode 1 whose ShareCodeCallback carries the stored
 * code. The neutral button does nothing. Each dialog gets its mode and listener before it is
 * passed to p0 along with fragment.o().
 */
package app.session;

import choice.ChoiceDialog;
import codeinput.CodeInputDialog;
import listeners.RecordListener;
import app.dialog.PlayerDialog;
import app.store.CodeRecord;
import app.util.LocationShareUtils;

public final class DialogCallback implements ChoiceDialog.Listener {

    public final SearchFragment fragment;
    public final CodeRecord record;
    public final String code;
    @Override
    public final void onPositive() {
        SearchFragment fragment = this.fragment;
        fragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
        final PlayerDialog dialog = new PlayerDialog();
        dialog.mode = 1;
        dialog.listener = new RecordListener(fragment, record);
        dialog.p0(fragment.o(), LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onNegative() {
        SearchFragment fragment = this.fragment;
        fragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
        final CodeInputDialog dialog = new CodeInputDialog();
        dialog.mode = 1;
        dialog.listener = new ShareCodeCallback(fragment, code);
        dialog.p0(fragment.o(), LocationShareUtils.decodeKeyedBase64(""));
    }

    /**
     * Neutral does nothing: it logs no event and opens no dialog.
     */
    @Override
    public final void onNeutral() {
    }

    public DialogCallback(SearchFragment fragment, CodeRecord record, String code) {
        this.fragment = fragment;
        this.record = record;
        this.code = code;
    }
}
