/*
 * Shows problem reports on a map and in a list, and keeps them tied to the device location. One
 * shared instance keeps its binding, view model and map between views, so returning to the module
 * reuses them until clearBinding drops the binding and map. onCreateView builds the view model and
 * asks for the map after a delay, and onMapReady hands the map to the view model. onResume starts
 * fused location updates whose fixes go to the view model, which sends lists back through
 * onProblemsChange. onPause stops the updates, and MapView lifecycle calls are forwarded only
 * while a binding exists.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBinding;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.adapter.ProblemsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel;

import java.util.List;

/**
 * Problem reports on a map and in a list (submitted / resolved). The list is loaded for the
 * device location, so the fragment feeds location updates to the view model.
 */
public class ProblemsFragment extends Fragment implements OnMapReadyCallback, ProblemsViewModel.DataListener {

    /**
     * Request code for the location permission dialog; onRequestPermissionsResult acts only on
     * this value.
     */
    private static final int REQUEST_LOCATION = 31;

    /**
     * The one instance handed out by getInstance; MainViewModel also reads its view model through
     * it when a new report is started.
     */
    private static ProblemsFragment problemsFragment;
    private FragmentProblemsBinding binding;
    private ProblemsViewModel problemsViewModel;
    private GoogleMap map;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * True from requestLocationUpdates until stopLocationUpdates, so a second start while updates
     * run is ignored and a stop only removes a callback that was registered.
     */
    private boolean isRequestingLocation;
    /**
     * Set before the permission dialog is shown, so this instance asks at most once; after a
     * refusal startLocationUpdates just returns.
     */
    private boolean isPermissionAsked;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ProblemsFragment getInstance() {
        if (problemsFragment == null) {
            problemsFragment = new ProblemsFragment();
        }
        return problemsFragment;
    }

    /**
     * After this the next onCreateView inflates a new layout, builds a new view model and asks for
     * the map again; delayed tasks that check binding for null do nothing.
     */
    public void clearBinding() {
        this.binding = null;
        this.map = null;
    }

    /**
     * The view model of the current binding (the toolbar's "send problem" button needs its
     * location and city bounds); null before the first onCreateView.
     */
    public ProblemsViewModel getViewModel() {
        return problemsViewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first view, or the first after clearBinding, is inflated here; later calls
        // return the kept root, so list, map and view model survive switching modules.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_problems, container, false);
            problemsViewModel = new ProblemsViewModel(getActivity(), this);
            binding.setViewModel(problemsViewModel);
            // MapView needs its host's lifecycle forwarded: onCreate here, and onResume, onPause
            // and onLowMemory further down.
            binding.mapView.onCreate(savedInstanceState);

            ProblemsRecyclerAdapter adapter = new ProblemsRecyclerAdapter(getActivity());
            binding.problemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With nested scrolling off, the list moves with the outer scroll view instead of
            // scrolling on its own.
            binding.problemsRecyclerView.setNestedScrollingEnabled(false);
            binding.problemsRecyclerView.setAdapter(adapter);

            // The transparent view over the map keeps the scroll view from taking the map's drags.
            binding.transparentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // DOWN and MOVE stop the scroll view from intercepting; UP and CANCEL pass
                    // false and let it intercept again. Returning false leaves the event
                    // unconsumed, so the map underneath still gets it.
                    int action = event.getAction();
                    binding.scrollView.requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
                    return false;
                }
            });

            // The map is requested 350 ms later, and only if the binding was not cleared in the
            // meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.mapView.getMapAsync(ProblemsFragment.this);
                    }
                }
            }, 350);
        } else if (map != null) {
            // A kept view whose map is ready is registered with the activity again and its MapView
            // resumed after the same delay; if the map is still loading, the first getMapAsync
            // finishes the set-up instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && getActivity() != null) {
                        ((MainActivity) getActivity()).addIgnoredView(binding.mapView);
                        binding.mapView.onResume();
                    }
                }
            }, 350);
        }

        // A screen view is sent on every onCreateView, also when the kept view is reused.
        if (getActivity() != null) {
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Hibabejelentés főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so onResume and the reuse path in onCreateView can tell that the map is
        // ready.
        this.map = googleMap;
        if (getActivity() != null) {
            this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));
            ((MainActivity) getActivity()).addIgnoredView(binding.mapView);
        }
        problemsViewModel.setUpMap(googleMap);
        // Resuming the MapView here starts drawing even when the fragment's onResume ran earlier,
        // because onResume skips the MapView while map is null.
        binding.mapView.onResume();
    }

    @Override
    public void onProblemsChange(List<Problem> problems) {
        // Results that arrive after clearBinding are dropped; otherwise the adapter gets the whole
        // list and redraws every row.
        if (binding != null) {
            ProblemsRecyclerAdapter adapter = (ProblemsRecyclerAdapter) binding.problemsRecyclerView.getAdapter();
            adapter.setProblems(problems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the map exists, since onMapReady resumes the MapView itself; the call is
        // posted to the view's queue and runs only if the binding still exists then.
        if (binding != null && map != null) {
            binding.mapView.post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.mapView.onResume();
                    }
                }
            });
        }
        // Runs on every resume, so updates stopped in onPause start again when the screen comes
        // back.
        startLocationUpdates();
        // A report sent or joined on the detail screen reloads the list.
        if (problemsViewModel != null && PrefManager.getInstance().getIsProblemChanged()) {
            problemsViewModel.getAllProblems();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop before the MapView pauses, the reverse of onResume.
        stopLocationUpdates();
        if (binding != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) {
            binding.mapView.onLowMemory();
        }
    }

    private boolean hasLocationPermission() {
        // Either the fine or the coarse permission is enough to start updates.
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the location permission once; the last known location and every update go to the
     * view model, whose first location starts the download.
     */
    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        // Without an activity there is no context for the permission check or the location client.
        if (getActivity() == null || isRequestingLocation) {
            return;
        }
        if (!hasLocationPermission()) {
            if (!isPermissionAsked) {
                isPermissionAsked = true;
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
            return;
        }
        // Client and callback are built once and reused, so stopLocationUpdates removes the same
        // callback that was registered.
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Empty results, and fixes that arrive while no view model exists, are
                    // ignored.
                    if (locationResult != null && locationResult.getLastLocation() != null && problemsViewModel != null) {
                        problemsViewModel.setCurrentLocation(locationResult.getLastLocation());
                    }
                }
            };
        }
        isRequestingLocation = true;
        // The last known location gives the view model a position before the first update; a null
        // result is skipped and the updates supply the location later.
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null && problemsViewModel != null) {
                    problemsViewModel.setCurrentLocation(location);
                }
            }
        });
        LocationRequest locationRequest = new LocationRequest();
        // Updates are asked for every 10 s (10000 ms) but taken as often as every 5 s when other
        // requests produce fixes sooner.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        // 102: balanced power accuracy
        locationRequest.setPriority(102);
        // Callbacks arrive on the calling thread's looper; the callers here are onResume and
        // onRequestPermissionsResult, which run on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    private void stopLocationUpdates() {
        if (isRequestingLocation) {
            isRequestingLocation = false;
            // The flag is set only after the client is created, so fusedLocationClient is never
            // null here.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retried only while resumed, because onResume starts updates anyway. Example: the user
        // refuses, startLocationUpdates finds no permission and isPermissionAsked already true, so
        // it returns without asking again.
        if (requestCode == REQUEST_LOCATION && isResumed()) {
            startLocationUpdates();
        }
    }
}
