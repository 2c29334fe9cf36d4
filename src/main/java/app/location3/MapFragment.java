/*
 * Shows a map with the user's own marker and one rendered marker per non-favorite item, beside a
 * bottom-sheet list of the same items, a banner ad and an info sheet. onViewReady wires the
 * screen. It loads the banner, sizes the bottom sheet, requests the map asynchronously, creates
 * the view models and subscribes observers to their live data. When the map arrives, onMapReady
 * moves the camera to the stored own position and draws markers. setupList reorders the shared
 * items list in place, rebuilds the adapter and redraws the markers from that same list, so marker
 * tags follow list positions. showInterstitial, showInfoSheet and dismissInfoSheet chain together
 * so the info sheet is handled whether or not an interstitial is shown.
 */
package app.location3;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.markers.MarkerLabel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import standin.location.LocationServices;
import standin.maps.CameraUpdate;
import standin.maps.GoogleMap;
import standin.maps.OnMapReadyCallback;
import standin.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import standin.maps.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import standin.maps.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.SharedViewModel;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.view.RadioButtons;

import java.util.ArrayList;
import java.util.List;

import app.actions.RefreshListener;
import app.flow.FlowHolder;
import app.ads.AdShowListener;
import ads.loader.AdLoader;
import ads.loader.BannerShowStrategy;
import androidx.viewbinding.ViewBinding;
import app.data.CameraUpdates;
import app.databinding.MainBinding;
import overlay.AbstractViewPresenter;
import overlay.AbstractFragmentPresenter;
import display.DisplayUtils;
import app.items.ItemListener;
import app.listeners.ItemClickAction;
import dialogs.MapTypeDialog;
import app.log.EventReporter;
import app.markers.InfoWindowAdapter;
import app.markers.FriendListAdapter;
import app.observers.ItemsObserver;
import app.observers.ValueObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Single;
import app.dialog.PlayerDialog;
import app.store.ItemInfo;
import app.toggles.SwitchListener;
import app.ui.base.BaseBindingFragment;
import app.ui2.ClickHandler;
import app.util.LocationShareUtils;
import androidx.viewbinding.ViewBindings;
import ads.adapter.ResultObserver;
import ads.banner.ViewState;

/**
 * Implements OnMapReadyCallback so the child map fragment found in onViewReady can hand the map
 * back through onMapReady.
 */
public class MapFragment extends BaseBindingFragment
        implements OnMapReadyCallback {

    /**
     * viewModel is scoped to this fragment. sharedViewModel is scoped to the host activity, so it
     * outlives this fragment and is the same instance for anything else asking the activity's
     * provider.
     */
    public LocationViewModel viewModel;
    public SharedViewModel sharedViewModel;

    public BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Null until onMapReady runs. refreshMarkers returns early while it is null, so no markers can
     * be drawn before the map exists.
     */
    public GoogleMap googleMap;
    /**
     * The own-position marker, tagged 0 and replaced on every refreshMarkers. Item markers get
     * tags starting at 1.
     */
    public Marker myMarker;

    public final EventReporter logger = EventReporter.getInstance();
    public boolean isFirstLoad = true;

    public FriendListAdapter listAdapter;
    /**
     * The same list object is reordered in place by setupList and read by index in refreshMarkers.
     * Marker tags therefore line up with positions after the latest reorder.
     */
    public List<ItemInfo> items = new ArrayList<>();

    /**
     * showInterstitial uses this only when it is non-null; when it is absent the flow goes
     * straight to dismissInfoSheet.
     */
    public AbstractFragmentPresenter interstitial;
    public MapTypeDialog mapTypeDialog;
    public PlayerDialog infoSheet;

    public AbstractViewPresenter bannerPresenter;
    public int lastStateCode;

    /**
     * Location updates are stopped and the banner is released here. The null checks cover a
     * fragment destroyed before onViewReady assigned these fields.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null)
            viewModel.stopLocationUpdates();

        if (bannerPresenter != null) {
            bannerPresenter.destroy();
            bannerPresenter = null;
        }
    }

    /**
     * Clears any animation left on the loading icon when the screen returns to the foreground;
     * setupList also clears it once the list is built.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainBinding) binding).loadingIcon.clearAnimation();
    }

    /**
     * Called later by getMapAsync from onViewReady. Location is requested at once, but the camera
     * move and marker drawing happen only when a stored own position exists. Otherwise the map
     * keeps its default camera until setupList calls refreshMarkers.
     */
    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        viewModel.requestLocation(requireActivity());

        String myPosition = LocationPref.instance.getMyPosition();
        if (myPosition != null) {
            LatLng loc = LocationShareUtils.parseLatLng(myPosition);

            CameraUpdate update = CameraUpdates.toCameraUpdate(loc);
            this.googleMap.moveCamera(update);
            refreshMarkers();
        }
    }

    @Override
    public final void onViewReady() {
        // Both dialogs are created up front because showInfoSheet and dismissInfoSheet read
        // infoSheet and expect it to exist.
        mapTypeDialog = new MapTypeDialog();
        infoSheet = new PlayerDialog();

        logger.reportWithTags(
                LocationShareUtils.decodeKeyedBase64(""),
                new String[]{});

        bannerPresenter = null;

        FragmentActivity mainActivity = getActivity();
        // The banner loads only while an activity is attached. On error the ad container is set to
        // GONE, so it takes no space in the layout.
        if (mainActivity != null) {
            FlowHolder adFlow = FlowHolder.SingletonHolder.instance;
            String placement = LocationShareUtils.decodeKeyedBase64("");
            FrameLayout adContainer = ((MainBinding) binding).adContainer;
            AdLoader bannerLoader = adFlow.loader;
            Single task = bannerLoader.loadAd(placement, new BannerShowStrategy(mainActivity, adContainer));
            ResultConsumer onLoaded = new ResultConsumer(this, 0);
            Consumer<Throwable> onError = error -> ((MainBinding) binding).adContainer.setVisibility(View.GONE);
            task.subscribe(onLoaded, onError);
        }

        // The converted peek height is passed to a runnable posted on the bottom sheet. That
        // runnable runs later on the UI thread, not during this method.
        int peekHeight = DisplayUtils.dpToPx(context, 62.0F);
        ViewGroup.LayoutParams layoutParams = ((MainBinding) binding).bottomSheet.getLayoutParams();

        // The bottom sheet must be a direct child of a CoordinatorLayout with a
        // BottomSheetBehavior. Any other layout fails fast with IllegalArgumentException instead
        // of leaving bottomSheetBehavior null.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            CoordinatorLayout.Behavior behavior = params.getBehavior();

            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior<View>) behavior;

                ((MainBinding) binding).bottomSheet.post(new ScheduledRunnable(this, peekHeight));
            } else {
                throw new IllegalArgumentException(
                        "The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout");
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The sheet height is half the screen height in pixels: a 2400 px tall display gives 1200
        // px, and integer division drops the odd pixel of an odd height.
        int height = displayMetrics.heightPixels;
        ViewGroup.LayoutParams bottomParams = ((MainBinding) binding).bottomSheet.getLayoutParams();
        bottomParams.height = height / 2;

        ((MainBinding) binding).bottomSheet.setLayoutParams(bottomParams);

        // getMapAsync returns at once and onMapReady runs later. onMapReady calls viewModel, which
        // is only assigned further down in this method.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.j1);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        viewModel.locationClient = LocationServices.getFusedLocationProviderClient(context);

        ((MainBinding) binding).primaryRadioButtons.setOnClickListener(new RefreshListener(1, this));
        ((MainBinding) binding).secondaryRadioButtons.setOnClickListener(new AdClickListener(this, 0));
        ((MainBinding) binding).loadingIcon.setOnClickListener(new ClickHandler(1, this));

        // Each observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed. It is not stacked again if the view is recreated on the same fragment
        // instance.
        viewModel.uiState.observe(
                getViewLifecycleOwner(),
                new LocationStateObserver(this));

        viewModel.repository.dao.getAll().observe(
                getViewLifecycleOwner(),
                new ItemsObserver(this));

        viewModel.latLngLive.observe(
                getViewLifecycleOwner(),
                new ValueObserver(1, this));

        sharedViewModel.mode.observe(
                getViewLifecycleOwner(),
                new ResultObserver(this));

        ((MainBinding) binding).actionIcon.setOnClickListener(
                new ActionClickListener(
                        0,
                        this));

        ((MainBinding) binding).secondaryLabel.setOnClickListener(
                new SwitchListener(1, this));

        ((MainBinding) binding).primaryLabel.setOnClickListener(
                new DismissBannerClickListener(this));
    }

    /**
     * Before each lookup, i is set to the id being searched. When a view is missing, i still holds
     * that id, and its resource name is appended to the NullPointerException message. Some views
     * are looked up only to check that they exist and are not passed to MainBinding. The inflated
     * root must be a CoordinatorLayout, or the cast throws ClassCastException.
     */
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bf, container, false);
        int i = R.id.h2;

        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.io;

            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = R.id.ip;

                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.ir;

                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = R.id.is;

                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout3 != null) {
                            i = R.id.it;

                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.iu;

                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.iv;

                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.iw;

                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.ix;

                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.iy;

                                                RadioButtons radioButtons = (RadioButtons) ViewBindings.findChildViewById(view, i);
                                                if (radioButtons != null) {
                                                    i = R.id.iz;

                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView3 != null) {
                                                        i = R.id.j0;

                                                        RadioButtons radioButtons2 = (RadioButtons) ViewBindings.findChildViewById(view, i);
                                                        if (radioButtons2 != null) {
                                                            i = R.id.l0;

                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.uk;

                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    i = R.id.ul;

                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        return new MainBinding(
                                                                                (CoordinatorLayout) view,
                                                                                frameLayout,
                                                                                frameLayout2,
                                                                                frameLayout3,
                                                                                linearLayout,
                                                                                imageView,
                                                                                recyclerView,
                                                                                radioButtons,
                                                                                imageView3,
                                                                                radioButtons2,
                                                                                linearLayout2,
                                                                                textView2,
                                                                                textView3
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resId = view.getResources().getResourceName(i);

        throw new NullPointerException(
                LocationShareUtils.decodeKeyedBase64("").concat(
                        resId));
    }

    /**
     * Works as a toggle: an attached sheet is dismissed, and a detached one is shown in mode 4
     * with no message and extras on. Nothing happens before onViewReady has created the sheet.
     */
    public final void dismissInfoSheet() {
        PlayerDialog sheet = infoSheet;

        if (sheet != null) {
            if (sheet.isAdded()) {
                infoSheet.dismiss();
                infoSheet.dismiss();
            } else {
                showInfoSheet(4, null, true);
            }
        }
    }

    /**
     * Rebuilds every marker from scratch. clear() drops the old markers, then the own marker is
     * added with the default icon, then one rendered marker is added per non-favorite item. If the
     * map returns null for the own marker, no item markers are drawn.
     */
    public final void refreshMarkers() {
        if (googleMap == null) {
            return;
        }

        // The own position is read again from preferences on each call, so it reflects the last
        // stored value rather than the camera.
        LatLng location = LocationShareUtils.parseLatLng(
                LocationPref.instance.getMyPosition());

        Marker marker;
        googleMap.clear();

        MarkerOptions markerOptions = new MarkerOptions();
        InfoWindowAdapter adapter = new InfoWindowAdapter(context);
        googleMap.setInfoWindowAdapter(adapter);

        markerOptions.position(location);

        BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();
        markerOptions.icon(icon);

        marker = googleMap.addMarker(markerOptions);
        myMarker = marker;
        if (marker == null) {
            return;
        }

        // The own marker is hidden only in HIDDEN mode; a null mode value leaves it visible.
        SharedViewModel.Mode mode = sharedViewModel.mode.getValue();
        myMarker.setVisible(mode != SharedViewModel.Mode.HIDDEN);
        marker.setTag(0);

        if (items != null) {
            // One inflated view renders every item's icon. It is moved into a fresh container on
            // each pass, which is why it is detached from its parent at the end of each iteration.
            View customView = View.inflate(getActivity(), R.layout.c4, null);

            int i = 0;

            while (i < items.size()) {
                // Favorites are skipped, but i still advances for them, so every tag stays equal
                // to the item's list index plus 1.
                if (!items.get(i).favorite) {
                    // Put the item's data into the shared ViewState holder
                    if (ViewState.instance == null) {
                        ViewState.instance = new ViewState();
                    }
                    ViewState holder = ViewState.instance;
                    String title = MarkerLabel.of(items.get(i).note);
                    int typeId = items.get(i).count;

                    int iconResId = 0;
                    // count values 0 to 5 each select a marker background, so count 3 picks hw.
                    // Any other value keeps 0, and setBackgroundResource(0) leaves the image
                    // without a background.
                    switch (typeId) {
                        case 0: {
                            iconResId = R.drawable.hv;
                            break;
                        }
                        case 1: {
                            iconResId = R.drawable.hz;
                            break;
                        }
                        case 2: {
                            iconResId = R.drawable.hu;
                            break;
                        }
                        case 3: {
                            iconResId = R.drawable.hw;
                            break;
                        }
                        case 4: {
                            iconResId = R.drawable.i0;
                            break;
                        }
                        case 5: {
                            iconResId = R.drawable.hy;
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    holder.backgroundRes = iconResId;
                    holder.text = title;
                    holder.view = customView;
                    Bitmap markerBitmap = null;

                    // The icon is rendered off screen. Measuring with UNSPECIFIED lets the view
                    // take its natural size, and layout places it at the origin with that size.
                    // getDrawingCache needs a laid-out view of non-zero size and can otherwise
                    // return null.
                    FrameLayout container = new FrameLayout(context);
                    container.addView(customView);
                    container.setDrawingCacheEnabled(true);

                    try {
                        ViewState.disableHorizontalScroll(container);

                        container.destroyDrawingCache();

                        String markerText = holder.text;
                        TextView markerTextView = container.findViewById(R.id.j3);
                        markerTextView.setText(markerText);

                        int markerBackgroundResId = holder.backgroundRes;
                        ImageView markerImageView = container.findViewById(R.id.j2);
                        markerImageView.setBackgroundResource(markerBackgroundResId);

                        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                        int measuredWidth = container.getMeasuredWidth();
                        int measuredHeight = container.getMeasuredHeight();
                        container.layout(0, 0, measuredWidth, measuredHeight);

                        Bitmap cachedBitmap = container.getDrawingCache();

                        // The cache belongs to the container, so its pixels are copied into a
                        // separate immutable ARGB_8888 bitmap.
                        markerBitmap = cachedBitmap != null
                                ? cachedBitmap.copy(Bitmap.Config.ARGB_8888, false)
                                : null;
                    } catch (Throwable t) {
                        LocationShareUtils.decodeKeyedBase64("");
                        LocationShareUtils.decodeKeyedBase64("");
                        markerBitmap = null;
                    }

                    // The descriptor is built from the copy before the copy is recycled just
                    // below.
                    BitmapDescriptor customIcon = markerBitmap != null ? BitmapDescriptorFactory.fromBitmap(markerBitmap) : null;

                    if (markerBitmap != null) {
                        markerBitmap.recycle();
                    }

                    // Customize the marker options
                    LatLng markerPosition = LocationShareUtils.parseLatLng(
                            items.get(i).getLoc());

                    // The markerOptions object used for the own marker is reused here, so
                    // position, title and icon are overwritten for each item. Markers already
                    // added keep their own values.
                    markerOptions.position(
                            markerPosition);

                    String markerTitle = items.get(i).note;
                    markerOptions.title(markerTitle);

                    markerOptions.icon(customIcon);

                    Marker customMarker = googleMap.addMarker(markerOptions);
                    // Example: the item at index 2 gets tag 3, while tag 0 belongs to the own
                    // marker.
                    int tagValue = i + 1;
                    customMarker.setTag(tagValue);

                    // state.view is the shared customView stored in the holder above. Detaching it
                    // lets the next iteration add it to a new container, because addView throws
                    // IllegalStateException for a view that still has a parent.
                    if (ViewState.instance == null) {
                        ViewState.instance = new ViewState();
                    }
                    ViewState state = ViewState.instance;

                    // Remove the marker view from its parent
                    if (state.view.getParent() != null) {
                        ((ViewGroup) state.view.getParent()).removeView(state.view);
                    }
                }

                i++;
            }
        }
    }

    /**
     * Moves items whose visible flag is set to the front, keeping their relative order. It then
     * builds a new adapter over the reordered list and redraws markers so their tags match the new
     * positions.
     */
    public final void setupList() {
        // list aliases the items field, so the reordering below changes the field itself.
        List<ItemInfo> list = items;

        // Move pinned items to the front of the list
        ArrayList<ItemInfo> pinnedItems = new ArrayList<>();
        for (ItemInfo item : list) {
            if (item.visible) {
                pinnedItems.add(item);
            }
        }
        // Each pinned item is removed and reinserted at its index among the pinned items. Example:
        // [A, B*, C, D*] gives pinned [B, D]. B moves to 0, giving [B, A, C, D], and D then moves
        // to 1, giving [B, D, A, C].
        if (!pinnedItems.isEmpty()) {
            for (ItemInfo item : pinnedItems) {
                list.remove(item);
                list.add(pinnedItems.indexOf(item), item);
            }
        }

        listAdapter = new FriendListAdapter(context, list);
        // Markers are redrawn right after the reorder, while the adapter is built over the same
        // list.
        refreshMarkers();

        ((MainBinding) binding).loadingIcon.clearAnimation();
        listAdapter.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context);

        // Click handlers receive this fragment and are set before the adapter is attached to the
        // RecyclerView.
        listAdapter.onItemClick = new ItemClickAction(1, this);
        listAdapter.onItemLongClick = new ItemListener(this);

        ((MainBinding) binding).itemList.setAdapter(listAdapter);
        ((MainBinding) binding).itemList.setLayoutManager(layoutManager);
    }

    /**
     * afterRefresh decides which event is logged and whether the ad time is stored. The ad is
     * shown only when one is set and the lifecycle is at least STARTED, so no dialog is attached
     * to a stopped screen. Otherwise dismissInfoSheet runs directly.
     */
    public final void showInterstitial(boolean afterRefresh) {
        if (!afterRefresh) {
            logger.reportWithTags(
                    LocationShareUtils.decodeKeyedBase64(""),
                    new String[]{});
        }

        boolean shouldShowDialog = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        AbstractFragmentPresenter dialog = interstitial;

        if (dialog != null && shouldShowDialog) {
            dialog.show(requireActivity(), new AdShowListener() {
                @Override
                public final void onLoaded() {
                    if (afterRefresh) {
                        // For a refresh-triggered show, the current time in milliseconds is stored
                        // as the last ad time in preferences through LocationPref.lastAdTime.
                        LocationPref pref = LocationPref.instance;
                        long value = System.currentTimeMillis();
                        LocationPref.lastAdTime.setValue(pref, LocationPref.properties[41], value);

                        logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    } else {
                        logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    }
                }

                // Closing the ad leads into dismissInfoSheet, so the info sheet is handled on both
                // the shown and the skipped paths.
                @Override
                public final void onDismiss() {
                    dismissInfoSheet();
                }

                @Override
                public final void onError(String message) {
                }
            });
        } else {
            dismissInfoSheet();
        }
    }

    /**
     * The fields are set on the same PlayerDialog before show, so they are in place when the
     * dialog is added. infoSheet must already exist from onViewReady, or this throws
     * NullPointerException. Showing it through the child fragment manager ties it to this
     * fragment.
     */
    public final void showInfoSheet(int mode, String message, boolean showExtras) {
        PlayerDialog sheet = infoSheet;

        sheet.mode = mode;
        sheet.message = message;
        sheet.showExtras = showExtras;

        infoSheet.show(getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
    }
}
