/*
 * Maps each LocationViewModel UiState onto MapFragment views and dialogs. Failure and Message
 * states save their code in lastStateCode before branching, and later steps read that code back.
 * Message codes 10 to 12 show a result sheet, optionally followed by an interstitial ad. Other
 * message codes either start a refresh job for the selected code or settle the list and map. After
 * every state except Idle, and except Failure code 5, the tip banner is shown when it hasn't been
 * dismissed and there are no items.
 */
package app.location3;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.log.EventReporter;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;

import app.databinding.MainBinding;

import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import app.dialog.PlayerDialog;

public final class LocationStateObserver implements Observer {
    public final MapFragment fragment;

    public LocationStateObserver(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationViewModel.UiState state = (LocationViewModel.UiState) obj;
        MapFragment fragment = this.fragment;
        if (state instanceof LocationViewModel.UiState.Failure) {
            ((MainBinding) fragment.binding).loadingIcon.clearAnimation();
            int code = ((LocationViewModel.UiState.Failure) state).code;
            fragment.lastStateCode = code;
            // Code 5 returns early, so the banner check at the end is skipped for it.
            if (code == 5) {
                Toast.makeText(fragment.context, R.string.he, Toast.LENGTH_SHORT).show();
                return;
            } else if (code == 1) {
                Toast.makeText(fragment.context, R.string.h0, Toast.LENGTH_SHORT).show();
                // Code 1 rebuilds the list and closes the info sheet. Other failure codes only
                // stop the animation and save the code.
                fragment.setupList();
                fragment.dismissInfoSheet();
            }
        } else if (state instanceof LocationViewModel.UiState.Message) {
            int code = ((LocationViewModel.UiState.Message) state).code;
            fragment.lastStateCode = code;
            EventReporter logger = fragment.logger;
            // Codes 10, 11 and 12 go to the result-sheet branch below; every other code is handled
            // here.
            if (code != 12 && code != 11 && code != 10) {
                String address = fragment.viewModel.selectedCode;
                // text is null only when no code is selected; otherwise the selected code is
                // formatted into string hi.
                String text = address != null ? fragment.getString(R.string.hi, address) : null;
                // This equals code, because lastStateCode was just set to it.
                int stateCode = fragment.lastStateCode;
                if (text != null) {
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    fragment.showInfoSheet(0, null, false);
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    // The interstitial is cleared so the refresh path shows no ad.
                    fragment.interstitial = null;
                    androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then no refresh
                    // job starts.
                    if (host != null) {
                        BoundCallback callback = new BoundCallback(fragment, text);
                        // The job runs in the fragment's lifecycle scope, so it is cancelled when
                        // that lifecycle is destroyed.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationRefreshJob(callback, host, null));
                    }
                } else {
                    ((MainBinding) fragment.binding).loadingIcon.clearAnimation();
                    if (fragment.items.size() == 0) {
                        ((MainBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                    }
                    // Code 6 redraws the markers and code 7 rebuilds the list; other codes only
                    // update the empty view.
                    if (stateCode == 6) {
                        fragment.refreshMarkers();
                    } else if (stateCode == 7) {
                        fragment.setupList();
                    }
                }
            } else {
                int messageId;
                int sheetMode;
                logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                // The message string follows the code: 10 gives h2, 11 gives h1, and 12 gives h3.
                // Each also reports its own tagged event.
                if (code == 10) {
                    messageId = R.string.h2;
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
                } else if (code == 11) {
                    messageId = R.string.h1;
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
                } else {
                    messageId = R.string.h3;
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
                }
                String message = fragment.getString(messageId);
                // Since lastStateCode equals code, 10 selects sheet mode 4 and 11 or 12 selects
                // mode 13.
                if (fragment.lastStateCode == 10) {
                    sheetMode = 4;
                } else {
                    sheetMode = 13;
                }
                LocationViewModel locationViewModel = fragment.viewModel;
                // refreshAd may be null, and that decides below whether an interstitial follows
                // the sheet.
                fragment.interstitial = locationViewModel.refreshAd;
                ItemListHolder itemListHolder = locationViewModel.pendingShares;
                // Pending shares are filled once and then cleared, so a later state doesn't fill
                // them again.
                if (itemListHolder != null) {
                    locationViewModel.fillAddresses(itemListHolder);
                    fragment.viewModel.pendingShares = null;
                }
                // With an ad, the sheet opens with false and the interstitial follows 2000 ms
                // later on LocationShareUtils.handler. Without one, the sheet opens with true and
                // its closing flag is set.
                if (fragment.interstitial != null) {
                    fragment.showInfoSheet(sheetMode, message, false);
                    Runnable task = () -> fragment.showInterstitial(true);
                    LocationShareUtils.handler.postDelayed(task, 2000L);
                } else {
                    fragment.showInfoSheet(sheetMode, message, true);
                    PlayerDialog playerDialog = fragment.infoSheet;
                    if (playerDialog != null) {
                        playerDialog.closing = true;
                    }
                }
            }
        }
        // This runs for every Message, for Failure codes other than 5, and for any other non-Idle
        // state type.
        if (!(state instanceof LocationViewModel.UiState.Idle)) {
            List items = fragment.items;
            LocationPref instance = LocationPref.instance;
            // This reads the same flag that DismissBannerClickListener sets.
            boolean tipDismissed = LocationPref.tipBannerDismissed.getValue(instance, LocationPref.properties[39]);
            // For example, with the flag false and an empty or null list, the banner becomes
            // visible and an event is reported.
            if (!tipDismissed && (items == null || items.isEmpty())) {
                ((MainBinding) fragment.binding).bannerView.setVisibility(View.VISIBLE);
                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            }
        }
    }
}
