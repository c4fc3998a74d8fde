/*
 * A splash screen that lists councils or voting districts depending on Config.APP_ID, and holds
 * startup until the runtime permissions in the permissions array are granted. onCreate binds the
 * SplashViewModel and picks the adapter and permission set. Each onResume runs initGovernments,
 * which starts location updates, loads the stored council, searches or checks for an update. The
 * view model reports results through onCouncilChanged or onDistrictChanged, which refill the
 * adapter. In the location path, each fix goes to the view model, and onPause stops updates so
 * none arrive while the screen is in the background.
 */
package hu.peltafen.onkormanyzatom.view;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.databinding.ActivitySplashBinding;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.VotingDistrict;
import hu.peltafen.onkormanyzatom.model.government.Council;
import hu.peltafen.onkormanyzatom.view.adapter.CouncilSelectorRecyclerAdapter;
import hu.peltafen.onkormanyzatom.view.adapter.DistrictSelectorRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.splash.SplashViewModel;

import java.util.List;

public class SplashActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SplashViewModel.DataListener {

    private ActivitySplashBinding binding;
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private Location mCurrentLocation;
    private SettingsClient mSettingsClient;
    private SplashViewModel splashViewModel;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    /**
     * Set true only after the settings check succeeds, so stopLocationUpdates calls
     * removeLocationUpdates only once a request has actually been made.
     */
    private boolean mRequestingLocationUpdates;
    /**
     * Chosen once in onCreate; checkPermissions tests this set and requests exactly this set.
     */
    private String[] permissions;
    /**
     * Keeps repeated onResume calls from stacking permission dialogs; only the OK button clears
     * it, so after Cancel no further dialog appears while this instance lives.
     */
    private boolean isDialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.splashViewModel = new SplashViewModel(this, this);
        this.binding.setViewModel(this.splashViewModel);
        splashViewModel.sendStat();
        // The window is laid out behind the status bar, so the main view is pushed down by 25 dp
        // converted to whole pixels: density 2.0 gives 50 px, and density 2.625 gives 65.625,
        // rounded up to 66.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int statusBarHeight = (int) Math.ceil(getResources().getDisplayMetrics().density * 25.0);
        this.binding.mainView.setPadding(0, statusBarHeight, 0, 0);
        setupRecyclerView(this.binding.governmentRecyclerView);
        this.binding.governmentsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.blur_bg));
        this.binding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.this.hideKeyboard(view);
            }
        });
        // In both selector modes, the last stored council id becomes the current sgid, which
        // initLocationService later reads to pick the request priority.
        if (Config.APP_ID == -999 || Config.APP_ID == -666) {
            Config.setSgid(PrefManager.getInstance().getLastCouncil());
        }
        // Only this mode gets the search view and asks for fine location; every other mode needs
        // storage permission alone.
        if (Config.APP_ID == -999) {
            setUpSearchView(this.binding.searchView);
            this.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
            return;
        }
        this.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * The manager is null-checked; passing the view's window token closes the keyboard for
     * whichever window that view belongs to.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Does nothing until every permission in the set is granted, so it simply runs again on the
     * next resume.
     */
    private void initGovernments() {
        if (checkPermissions()) {
            if (Config.APP_ID == -999) {
                // A stored council of 0 means none was chosen yet, so the council is found from
                // location; otherwise its data is loaded directly.
                if (PrefManager.getInstance().getLastCouncil() == 0) {
                    // The location service is built only once, so later resumes reuse the same
                    // callback and request that stopLocationUpdates removes.
                    if (this.mSettingsClient == null) {
                        initLocationService();
                    }
                    startLocationUpdates();
                    return;
                }
                this.splashViewModel.getSelfGovernmentData(PrefManager.getInstance().getLastCouncil());
            } else if (Config.APP_ID == -666) {
                this.splashViewModel.search();
            } else {
                this.splashViewModel.checkUpdate();
            }
        }
    }

    /**
     * Loads data for the chosen id through the same view model call used for the stored council.
     */
    public void itemSelected(int sgid) {
        this.splashViewModel.getSelfGovernmentData(sgid);
    }

    private void setUpSearchView(final SearchView searchView) {
        // Expanding on setup keeps the field open instead of collapsed to an icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so focusing the field hides the keyboard
                // as well.
                SplashActivity.this.hideKeyboard(v);
            }
        });
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) SplashActivity.this.findViewById(R.id.search_src_text)).setText("");
                searchView.setQuery("", false);
                SplashActivity.this.binding.governmentsContainer.requestFocus();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (Config.APP_ID == -999) {
                    ((CouncilSelectorRecyclerAdapter) SplashActivity.this.binding.governmentRecyclerView.getAdapter()).filter(query);
                } else {
                    ((DistrictSelectorRecyclerAdapter) SplashActivity.this.binding.governmentRecyclerView.getAdapter()).filter(query);
                }
                // Returning false leaves the SearchView's default submit handling in place after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, so the list narrows while the user types, not only
                // on submit.
                if (Config.APP_ID == -999) {
                    ((CouncilSelectorRecyclerAdapter) SplashActivity.this.binding.governmentRecyclerView.getAdapter()).filter(newText);
                } else {
                    ((DistrictSelectorRecyclerAdapter) SplashActivity.this.binding.governmentRecyclerView.getAdapter()).filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * Any APP_ID other than these two gets no adapter, so the adapter casts in the data callbacks
     * rely on the mode matching.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        if (Config.APP_ID == -999) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new CouncilSelectorRecyclerAdapter(this));
            return;
        }
        if (Config.APP_ID == -666) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new DistrictSelectorRecyclerAdapter(this));
        }
    }

    @Override
    public void onCouncilChanged(List<Council> councils) {
        // The cast assumes the council adapter that setupRecyclerView installs for APP_ID -999;
        // the whole list is redrawn.
        CouncilSelectorRecyclerAdapter adapter = (CouncilSelectorRecyclerAdapter) this.binding.governmentRecyclerView.getAdapter();
        adapter.setCouncils(councils);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDistrictChanged(List<VotingDistrict> districts) {
        // The cast assumes the district adapter installed for APP_ID -666.
        DistrictSelectorRecyclerAdapter adapter = (DistrictSelectorRecyclerAdapter) this.binding.governmentRecyclerView.getAdapter();
        adapter.setDistricts(districts);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initGovernments();
    }

    @Override
    protected void onPause() {
        // Updates are stopped before the superclass pause, so no fix is delivered to a paused
        // screen.
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Returns true at once when all permissions are held; otherwise shows at most one explanation
     * dialog and returns false, and OK triggers the system request with request code 1.
     */
    private boolean checkPermissions() {
        if (hasPermissions(this, this.permissions)) {
            return true;
        }
        if (!this.isDialogShowing) {
            this.isDialogShowing = true;
            DialogHelper.createDialog(this, getString(R.string.warning), getString(R.string.accept_permission), new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    ActivityCompat.requestPermissions(SplashActivity.this, SplashActivity.this.permissions, 1);
                    SplashActivity.this.isDialogShowing = false;
                }

                @Override
                public void onCancelClicked() {
                }
            });
        }
        return false;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or array, this returns true, since permissions
        // are then granted at install; an empty array also passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // Any permission not granted fails the whole set.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initLocationService() {
        // Starts as not requesting; only the settings-check success in startLocationUpdates sets
        // this.
        this.mRequestingLocationUpdates = false;
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.mSettingsClient = LocationServices.getSettingsClient(this);
        this.mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The newest fix is stored here and also handed to the view model before any
                // lookup is decided.
                SplashActivity.this.mCurrentLocation = locationResult.getLastLocation();
                SplashActivity.this.splashViewModel.setCurrentLocation(SplashActivity.this.mCurrentLocation);
                // Updates only reach the view model while the selector is hidden and no dialog is
                // open, so a fix arriving while the user picks from the list does
                // not reload governments.
                if (SplashActivity.this.splashViewModel.isCouncilSelectorVisible.get() == View.GONE && !SplashActivity.this.splashViewModel.isDialogOpened) {
                    Log.d("splash activity call:", "getSelfGovernments");
                    SplashActivity.this.splashViewModel.getSelfGovernments();
                }
            }
        };
        this.mLocationRequest = new LocationRequest();
        // Updates are asked for every 10000 ms, but may come as often as every 5000 ms when other
        // apps request location.
        this.mLocationRequest.setInterval(10000);
        this.mLocationRequest.setFastestInterval(5000);
        // The priority depends on the sgid restored in onCreate: sgid 2 gets priority 100, and any
        // other value gets 102.
        if (Config.getSgid() == 2) {
            this.mLocationRequest.setPriority(100);
        } else {
            this.mLocationRequest.setPriority(102);
        }
        // The settings request wraps this same location request, so the device check tests exactly
        // what the updates will ask for.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(this.mLocationRequest);
        this.mLocationSettingsRequest = builder.build();
    }

    /**
     * Without fine location permission nothing happens and the flag stays false; otherwise the
     * device settings are checked before subscribing.
     */
    protected void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mSettingsClient.checkLocationSettings(this.mLocationSettingsRequest).addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    SplashActivity.this.mRequestingLocationUpdates = true;
                    if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // The cached last location fills mCurrentLocation only; it is not
                        // forwarded to the view model, and the result may be null when the device
                        // has no cached fix.
                        SplashActivity.this.mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                SplashActivity.this.mCurrentLocation = task.getResult();
                            }
                        });
                        // Looper.myLooper() delivers callbacks on the calling thread's looper,
                        // which is the main thread when reached from onResume.
                        SplashActivity.this.mFusedLocationClient.requestLocationUpdates(SplashActivity.this.mLocationRequest, SplashActivity.this.mLocationCallback, Looper.myLooper());
                    }
                }
            }).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The failure is cast to ApiException without a check; RESOLUTION_REQUIRED means
                    // the user can fix the settings through a system dialog.
                    switch (((ApiException) e).getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(SplashActivity.this, 0);
                                return;
                            } catch (IntentSender.SendIntentException sie) {
                                Log.d("IntentSender:", e.getLocalizedMessage());
                                return;
                            }
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Toast.makeText(SplashActivity.this, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
                            // The settings cannot be fixed from here, so the flag is cleared and
                            // stopLocationUpdates will not try to remove a request that never
                            // started.
                            SplashActivity.this.mRequestingLocationUpdates = false;
                            return;
                        default:
                            Log.d("onLicationFail:", "case default");
                            return;
                    }
                }
            });
        }
    }

    protected void stopLocationUpdates() {
        if (this.mRequestingLocationUpdates) {
            // The flag is cleared only when removal completes, so a second call before then issues
            // another removal.
            this.mFusedLocationClient.removeLocationUpdates(this.mLocationCallback).addOnCompleteListener(this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    SplashActivity.this.mRequestingLocationUpdates = false;
                }
            });
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Acts only while no location is known: it tries the client's last location, then starts
        // fused updates as well.
        if (this.mCurrentLocation == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(this.mGoogleApiClient);
            }
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects the same client right away after a suspension.
        this.mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location current) {
        // Stores the location only; unlike the fused callback, it neither reaches the view model
        // nor triggers a lookup.
        this.mCurrentLocation = current;
    }
}
