/*
 * Loads reported problems from a web service and shows them as clustered markers on a Google Map,
 * with a shaded mask outside the city boundary. A fetch starts when the map becomes ready or when
 * the first location arrives, but only once a location is known and no request is already running.
 * Each response replaces the shared problems field, and setProblems filters it by the current mode
 * (submitted or resolved) into selectedProblems. It then redraws the markers, notifies the
 * DataListener and updates the observable empty-state flag. onMapRedy must run before markers can
 * appear, because drawPois does nothing until the ClusterManager exists.
 */
package hu.peltafen.onkormanyzatom.viewmodel.problem;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.common.ProblemType;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Coord;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.model.Problems;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.ProblemResponse;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.detail.ProblemDetailActivity;
import hu.peltafen.onkormanyzatom.view.fragment.ProblemPoiFragment;
import hu.peltafen.onkormanyzatom.viewmodel.BaseMapViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the map-ready callback, so setup that needs the map lives in onMapRedy rather than in
 * the constructor.
 */
public class ProblemsViewModel extends BaseMapViewModel implements BaseMapViewModel.OnMapRedy {

    public ClusterManager<Problem> mClusterManager;
    /**
     * The initial colors mark the submitted button as selected, matching the default currentMode.
     */
    public ObservableField<Integer> submitButtonColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
    public ObservableField<Integer> resolvedButtonColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
    /**
     * Stays GONE until setProblems decides whether there is anything to show.
     */
    public ObservableField<Integer> errorVisiblity = new ObservableField<>(View.GONE);
    /**
     * Guards against overlapping fetches; every exit path of getAllProblems (success, HTTP error,
     * failure, no request built) clears it again.
     */
    private boolean isWsRun;
    private Location mCurrentLocation;
    private int MODE_SUBMITTED = 1;
    private int MODE_RESOLVED = 2;
    private int currentMode = MODE_SUBMITTED;
    private Problems problems;
    /**
     * The last marker item tapped; the info window adapter reads its title and address.
     */
    private Problem clickedClusterItem;
    /**
     * In resolved mode this is the same list object as problems.solved, not a copy.
     */
    private List<Problem> selectedProblems;
    private DataListener dataListener;
    /**
     * City boundary points in the reverse of their stored order, since drawBounds inserts each one
     * at index 0.
     */
    private ArrayList<LatLng> mBounds;
    /**
     * Filled by drawBounds and used by isInside to test the current location.
     */
    private LatLngBounds bounds;

    public ProblemsViewModel(Context context, DataListener dataListener) {
        super(context);
        this.dataListener = dataListener;
        // Passes this object to the base class as the map-ready listener, which is how onMapRedy
        // gets invoked.
        setListener(this);
    }

    // button listeners
    public View.OnClickListener onSubmittedProblemsClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already active button does nothing, so no redundant redraw or
                // refetch happens.
                if (currentMode != MODE_SUBMITTED) {
                    setMode(MODE_SUBMITTED);
                }
            }
        };
    }

    public View.OnClickListener onResolvedProblemsClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentMode != MODE_RESOLVED) {
                    setMode(MODE_RESOLVED);
                }
            }
        };
    }

    // setters
    public void setCurrentLocation(Location mCurrentLocation) {
        // Only the very first location, arriving while no data is loaded, triggers a fetch. Later
        // updates just replace the stored location, which isInside and later fetches use.
        boolean firstLocation = this.mCurrentLocation == null && problems == null;
        this.mCurrentLocation = mCurrentLocation;
        if (firstLocation) {
            getAllProblems();
        }
    }

    // private methods
    public void showDetailPage(Problem problem) {
        Intent intent = new Intent(context, ProblemDetailActivity.class);
        Bundle args = new Bundle();
        // The whole Problem travels to the detail screen as a Serializable extra under the key
        // "PROBLEM".
        args.putSerializable("PROBLEM", problem);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    private void setMode(int mode) {
        currentMode = mode;
        // Shows any cached data for the new mode first. A refetch happens only if that leaves
        // nothing to show, and getAllProblems still skips it without a location or while a request
        // is running.
        setProblems();
        if (selectedProblems == null || selectedProblems.size() < 1) {
            getAllProblems();
        }

        // button color
        if (currentMode == MODE_SUBMITTED) {
            // The selected and not-selected government colors are swapped between the two buttons
            // to reflect the mode.
            submitButtonColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
            resolvedButtonColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
        } else {
            submitButtonColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
            resolvedButtonColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
        }
    }

    public void setProblems() {
        if (problems != null) {
            if (currentMode == MODE_SUBMITTED) {
                // problems submitted by the user
                selectedProblems = new ArrayList<>();
                if (problems.userAll != null) {
                    selectedProblems.addAll(problems.userAll);
                }
                // unsolved problems, except those the user sent or joined
                if (problems.notSolved != null) {
                    for (Problem problem : problems.notSolved) {
                        // These two send types are skipped because such problems already come from
                        // userAll. For example, if notSolved holds one USER_SENT item and one
                        // other item, only the other one is added.
                        if (problem.realmGet$sendType() != ProblemType.CONNECTED && problem.realmGet$sendType() != ProblemType.USER_SENT) {
                            selectedProblems.add(problem);
                        }
                    }
                }
            } else if (currentMode == MODE_RESOLVED) {
                if (problems.solved != null) {
                    // solved problems
                    selectedProblems = problems.solved;
                }
            }

            if (selectedProblems != null) {
                drawPois();
                if (dataListener != null) {
                    dataListener.onProblemsChange(selectedProblems);
                }
            }

            // The empty-state view shows when the filtered list is null or has no items.
            if (selectedProblems != null && selectedProblems.size() >= 1) {
                errorVisiblity.set(View.GONE);
            } else {
                errorVisiblity.set(View.VISIBLE);
            }
        } else {
            // No response has arrived yet, so the empty state is shown.
            errorVisiblity.set(View.VISIBLE);
        }
    }

    public void drawPois() {
        if (mClusterManager != null) {
            // clear the cluster
            mClusterManager.clearItems();
            mClusterManager.cluster();

            for (Problem prob : selectedProblems) {
                // Builds an id such as "m42" for problem 42; the renderer sets it as the marker
                // title.
                prob.realmSet$markerId("m" + prob.realmGet$problemId());
                mClusterManager.addItem(prob);
            }

            // Reclusters once after all items are added, so the map renders the new set.
            mClusterManager.cluster();
        }
    }

    private void drawBounds() {
        JSONArray coords = RealmManager.getInstance().getCityBounds();
        if (coords != null) {
            mBounds = new ArrayList<>();
            for (int i = 0; i < coords.length(); i++) {
                try {
                    JSONArray coord = coords.getJSONArray(i);
                    // Each stored pair is read as longitude at index 0 and latitude at index 1.
                    // Unreadable entries are logged and skipped instead of aborting the loop.
                    mBounds.add(0, new LatLng(coord.getDouble(1), coord.getDouble(0)));
                } catch (JSONException e) {
                    Log.d("JSONException", e.getLocalizedMessage());
                }
            }
        }

        // Nothing is drawn unless the map exists and at least one boundary point was parsed.
        if (mMap != null && mBounds != null && mBounds.size() > 0) {
            // A fixed rectangle forms the outer polygon, and the city boundary becomes its hole.
            // Only the area outside the city is shaded, in translucent black.
            ArrayList<LatLng> outsideBounds = new ArrayList<>();
            outsideBounds.add(new LatLng(49.147983, 24.000000));
            outsideBounds.add(new LatLng(49.147983, 15.425442));
            outsideBounds.add(new LatLng(45.482311, 15.425442));
            outsideBounds.add(new LatLng(45.482311, 24.000000));

            PolygonOptions po = new PolygonOptions()
                    .addAll(outsideBounds)
                    .addHole(mBounds)
                    .strokeColor(Color.parseColor("#35000000"))
                    .fillColor(Color.parseColor("#25000000"))
                    .strokeWidth(5)
                    .visible(true);
            mMap.addPolygon(po);

            // set the points to bounds
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : mBounds) {
                builder.include(latLng);
            }
            bounds = builder.build();

            // limit the camera target to the city bounds
            Double lat = mBounds.get(0).latitude, lng = mBounds.get(0).longitude;
            for (LatLng latLng : mBounds) {
                if (latLng.latitude < lat) {
                    lat = latLng.latitude;
                }
                if (latLng.longitude < lng) {
                    lng = latLng.longitude;
                }
            }
            LatLng southwest = new LatLng(lat, lng);
            for (LatLng latLng : mBounds) {
                if (latLng.latitude > lat) {
                    lat = latLng.latitude;
                }
                if (latLng.longitude > lng) {
                    lng = latLng.longitude;
                }
            }
            LatLng northEast = new LatLng(lat, lng);
            LatLngBounds bounds = new LatLngBounds(southwest, northEast);
            // Stops the camera center from leaving the city's rectangle; the view can still show
            // area beyond it.
            mMap.setLatLngBoundsForCameraTarget(bounds);
        }
    }

    public boolean isInside() {
        // The developer flag treats every location as inside.
        if (Config.IS_DEVELOPER) {
            return true;
        }
        // Returns false until both the boundary has been drawn and a location is known.
        if (bounds != null && mCurrentLocation != null) {
            LatLng latlng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            return (bounds.contains(latlng));
        }

        return false;
    }

    // ws methods
    public void getAllProblems() {
        // Without a location, or while a request is running, the call returns silently and no
        // dialog is shown.
        if (mCurrentLocation != null && !isWsRun) {
            isWsRun = true;

            DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_problems));
            Coord par = new Coord(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            Gson gson = new Gson();
            // The JSON form of the coordinate is passed to MigzHelper. The returned object
            // supplies the hash and timestamp that the request carries.
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(par));
            // If getMighzObj returns null, no request is sent. The progress dialog is hidden and
            // isWsRun is cleared, so a later call can fetch again.
            if (migzObj != null) {
                ConnectorService.Factory.getInstance().getProblems(
                        2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getProblems", migzObj.timeStamp, par))
                        .enqueue(new Callback<ProblemResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<ProblemResponse> call, @NonNull Response<ProblemResponse> response) {
                                // The flags are reset before the success check, so an HTTP error
                                // status still releases the guard and hides the dialog.
                                PrefManager.getInstance().setIsProgmemChanged(false);
                                isWsRun = false;
                                DialogHelper.hideProgressDialog();
                                // On an unsuccessful status the previously loaded problems stay in
                                // place.
                                if (!response.isSuccessful()) return;

                                problems = response.body().result;
                                // Filters the new data by whichever mode is active when the
                                // response arrives.
                                setProblems();
                            }

                            @Override
                            public void onFailure(@NonNull Call<ProblemResponse> call, @NonNull Throwable t) {
                                // On network failure the previously loaded problems and markers
                                // are kept.
                                isWsRun = false;
                                DialogHelper.hideProgressDialog();
                            }
                        });
            } else {
                isWsRun = false;
                DialogHelper.hideProgressDialog();
            }
        }
    }

    // map methods
    @Override
    public void onMapRedy() {
        // Routes camera-idle, marker-click and info-window events to the ClusterManager, so it can
        // regroup markers and dispatch clicks to the listeners below.
        mClusterManager = new ClusterManager<>(context, mMap);
        mClusterManager.setRenderer(new CustomRenderer(context, mMap, mClusterManager));
        mClusterManager.getMarkerCollection().setOnInfoWindowAdapter(new CustomAdapterForItems());
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // Sets a zoom floor: if the user zooms out to 9.8, for example, the camera snaps
                // back to 10.5.
                if (mMap.getCameraPosition().zoom < 10.5) {
                    mMap.moveCamera(CameraUpdateFactory.zoomTo(10.5f));
                }
            }
        });

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<Problem>() {
            @Override
            public boolean onClusterClick(Cluster<Problem> cluster) {
                // Copies the cluster's items into a list for the popup fragment. The cast requires
                // the context to be a MainActivity.
                ArrayList<Problem> problems = new ArrayList<>();
                problems.addAll(cluster.getItems());
                ProblemPoiFragment resultPoiFragment = new ProblemPoiFragment();
                resultPoiFragment.setCancelable(true);
                resultPoiFragment.problems = problems;
                resultPoiFragment.show(((MainActivity) context).getFragmentManager(), "");

                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<Problem>() {
            @Override
            public boolean onClusterItemClick(Problem item) {
                // The item is remembered so getInfoWindow can fill in its text. Returning false
                // leaves the click unconsumed, so the default marker handling continues.
                clickedClusterItem = item;
                return false;
            }
        });
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<Problem>() {
            @Override
            public void onClusterItemInfoWindowClick(Problem item) {
                // Tapping an item's info window opens its detail page.
                showDetailPage(item);
            }
        });


        // If no location is known yet, this fetch does nothing and the first setCurrentLocation
        // triggers it instead.
        getAllProblems();
        drawBounds();
    }

    /**
     * Receives each newly filtered list whenever setProblems produces one.
     */
    public interface DataListener {
        void onProblemsChange(List<Problem> problems);
    }

    private class CustomRenderer extends DefaultClusterRenderer<Problem> {

        public CustomRenderer(Context context, GoogleMap map, ClusterManager<Problem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<Problem> cluster) {
            // A single item is drawn as its own marker; two or more become a cluster icon.
            return cluster.getSize() > 1;
        }

        @Override
        protected void onBeforeClusterItemRendered(Problem mapObject, MarkerOptions markerOptions) {
            // Solved problems get hue 240 and unsolved ones red. An unsolved
            // NOT_SENT_NOT_CONNECTED problem is then overridden to orange.
            if (mapObject.realmGet$solved()) {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240)).title(mapObject.realmGet$markerId());
            } else {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)).title(mapObject.realmGet$markerId());
            }

            if (!mapObject.realmGet$solved() && mapObject.realmGet$sendType() == ProblemType.NOT_SENT_NOT_CONNECTED) {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)).title(mapObject.realmGet$markerId());
            }
        }
    }

    public class CustomAdapterForItems implements GoogleMap.InfoWindowAdapter {

        private final View mContentsView;

        public CustomAdapterForItems() {
            // Inflated once and reused for every marker, so each info window overwrites the same
            // two text views.
            mContentsView = LayoutInflater.from(context).inflate(R.layout.problem_info_window, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // If no item has been tapped yet, the layout is returned with whatever text it already
            // holds.
            if (clickedClusterItem != null) {
                TextView title = ((TextView) mContentsView.findViewById(R.id.map_info_title));
                TextView address = ((TextView) mContentsView.findViewById(R.id.map_info_address));

                title.setText(clickedClusterItem.realmGet$title());
                address.setText(clickedClusterItem.realmGet$address());
            }

            return mContentsView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            if (marker != null) {
                marker.showInfoWindow();
            }

            return null;
        }
    }
}
