/*
 * Drives the startup screen: it checks the app version, loads the chosen self-government's data,
 * refreshes its image archive and city boundary, then opens the main or login screen. Each step
 * continues from an asynchronous callback: result starts getSelfGovernmentData, whose response or
 * archive-download callback calls getPolys, which always ends in splash. setWsRunning keeps the
 * isWsRuning flag and the bound isOnLoad flag in step. Failures open a retry dialog, whose WS_
 * code selects the request to repeat. getSelfGovernments and search fill a manual council or
 * district picker through DataListener.
 */
package hu.peltafen.onkormanyzatom.viewmodel.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hu.peltafen.onkormanyzatom.async.ForceUpdateAsync;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.common.NetworkStateHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.connector.OsmService;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.ContentManager;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Coord;
import hu.peltafen.onkormanyzatom.model.VotingDistrict;
import hu.peltafen.onkormanyzatom.model.government.Council;
import hu.peltafen.onkormanyzatom.model.government.GovernmentData;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.network.response.GovernmentDataResponse;
import hu.peltafen.onkormanyzatom.network.response.GovernmentsResponse;
import hu.peltafen.onkormanyzatom.network.result.VotingDistrictResult;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashViewModel implements ForceUpdateAsync.Listener {

    /**
     * Delay in milliseconds between splash() and starting the next activity.
     */
    private static final int SPLASH_TIME_OUT = 1500;

    /**
     * Starts true so the loading state shows before the first request is sent.
     */
    public ObservableField<Boolean> isOnLoad = new ObservableField<>(true);
    /**
     * Holds a View visibility constant for the manual council/district picker.
     */
    public ObservableField<Integer> isCouncilSelectorVisible = new ObservableField<>(View.GONE);

    /**
     * Makes splash() schedule navigation only once, even when several callbacks reach it.
     */
    private boolean isSplashEnded = false;
    /**
     * While true, getSelfGovernmentData returns at once and getSelfGovernments opens the retry
     * dialog instead of sending.
     */
    private boolean isWsRuning = false;

    /**
     * Keeps a second council dialog from opening while one is shown; either dialog button resets
     * it.
     */
    public boolean isDialogOpened = false;


    /**
     * Codes passed to noConnectionDialog to choose which request its OK button repeats.
     */
    private static final int WS_GOVERNMENT_DATA = 1;
    private static final int WS_SELF_GOVERNMENTS = 2;
    private static final int WS_SEARCH = 3;

    private Activity activity;
    /**
     * Must be set before getSelfGovernments runs, which reads its latitude and longitude directly.
     */
    private Location currentLocation;

    public DataListener councilDataListener;


    public SplashViewModel(Activity activity, DataListener listener) {
        this.activity = activity;
        this.councilDataListener = listener;

    }

    public void setCurrentLocation(Location location) {

        this.currentLocation = location;

    }

    /**
     * Clears the busy flag and, once per instance, posts a delayed task on the current thread's
     * Looper. After SPLASH_TIME_OUT the task starts MainActivity when a token is stored and
     * LoginActivity otherwise, finishing this activity in both cases.
     */
    private void splash() {
        Log.d("splash:", "splash");
        isWsRuning = false;
        if (!isSplashEnded) {
            isSplashEnded = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // A stored non-empty token counts as being logged in.
                    if (!PrefManager.getInstance().getToken().equals("") && PrefManager.getInstance().getToken() != null) {
                        Intent i = new Intent(activity, MainActivity.class);
                        activity.startActivity(i);
                        activity.finish();
                    } else {
                        Intent i = new Intent(activity, LoginActivity.class);
                        activity.startActivity(i);
                        activity.finish();
                    }
                }
            }, SPLASH_TIME_OUT);
        }
    }


    /**
     * Shows the no-connection dialog. OK repeats the request named by wsId, and sgid is used only
     * for WS_GOVERNMENT_DATA. Any other code falls back to the last stored council. Cancel does
     * nothing.
     */
    private void noConnectionDialog(final int wsId, final int sgid) {
        Log.d("splash:", "noConnectionDialog");


        DialogHelper.createSplashNoConnectionDialog(activity, new DialogViewModel.DialogListener() {
            @Override
            public void onOkClicked() {
                if (wsId == WS_GOVERNMENT_DATA) {
                    // The busy flag is cleared first because getSelfGovernmentData ignores calls
                    // while it is set.
                    setWsRunning(false);
                    getSelfGovernmentData(sgid);
                } else if (wsId == WS_SELF_GOVERNMENTS) {
                    Log.d("splash activity call:", "noConnectionDialog");
                    getSelfGovernments();
                } else if (wsId == WS_SEARCH) {
                    search();
                } else {
                    // A stored value of zero is treated as no council, so only a toast is shown.
                    if (PrefManager.getInstance().getLastCouncil() != 0)
                        getSelfGovernmentData(PrefManager.getInstance().getLastCouncil());
                    else {
                        Toast.makeText(activity, "Hiba történt..", Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onCancelClicked() {
            }
        });

    }

    private void setWsRunning(boolean isWsRuning) {
        this.isWsRuning = isWsRuning;
        isOnLoad.set(isWsRuning);
    }

    /**
     * Returns at once for a null or empty archive name. Otherwise ContentManager downloads the
     * archive. On completion the flow goes to getPolys when government data is loaded, or to the
     * retry dialog for the current sgid.
     */
    public void downloadZip(String appContent) {
        if (appContent != null && !appContent.isEmpty()) {
            ContentManager cm = ContentManager.getInstance(activity, new ContentManager.OnDownloadListener() {
                @Override
                public void onDownloadComplete() {


                    if (GovernmentManager.getInstance().getGovernmentData() != null) {
                        getPolys();
                    } else {
                        noConnectionDialog(WS_GOVERNMENT_DATA, Config.getSgid());
                    }

                }
            });
            cm.downloadFile(appContent);
        }
    }

    /**
     * Fetches the data for sgid, saves it as the current council, and moves on to getPolys, either
     * directly or after an image archive download. It does nothing while another request is
     * running. Before sending, it hides the picker and marks itself busy.
     */
    public void getSelfGovernmentData(final int sgid) {
        Log.d("splash:", "getSelfGovernmentData");
        if (!isWsRuning) {
            isCouncilSelectorVisible.set(View.GONE);
            setWsRunning(true);
            Gson gson = new Gson();
            Object object = new Object();
            String txtToHash = gson.toJson(object);

            MigzObj migzObj = MigzHelper.getMighzObj(txtToHash);

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().getSelfGovernmentData(2, sgid, migzObj.migzHash, new RpcObject("2.0", "getSelfGovernmentData", migzObj.timeStamp, null)).enqueue(new Callback<GovernmentDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GovernmentDataResponse> call, @NonNull Response<GovernmentDataResponse> response) {

                        // Stays false for a null body or result, so the check below still reaches
                        // getPolys or the retry dialog.
                        boolean isDownloadRunnung = false;


                        if (response.body() != null) {
                            if (response.body().result != null) {

                                // Read before setLastCouncil below, so it holds the stored data of
                                // the previously selected council for the hash comparison.
                                GovernmentData old = GovernmentManager.getInstance().getGovernmentData(PrefManager.getInstance().getLastCouncil());


                                // The id returned by the server, not the requested sgid, becomes
                                // both the session sgid and the saved last council.
                                Config.setSgid(response.body().result.id);
                                PrefManager.getInstance().setLastCouncil(response.body().result.id);


                                // Any missing or different hash counts as changed content; when
                                // an archive is named, its download callback then continues the
                                // flow, so the normal path below is skipped.
                                if (old == null || old.hash == null || old.hash.isEmpty() || !old.hash.equals(response.body().result.hash)) {
                                    // Example: a changed hash with a non-empty imagesZip gives
                                    // true, so only the download callback continues. With a null
                                    // or empty imagesZip it stays false, downloadZip returns at
                                    // once, and getPolys runs below.
                                    isDownloadRunnung = response.body().result.imagesZip != null && !response.body().result.imagesZip.isEmpty();
                                    RealmManager.getInstance().addGovernmentData(response.body().result);

                                    downloadZip(response.body().result.imagesZip);

                                } else {

                                    // With an unchanged hash, the archive is fetched again only
                                    // when the stored login logo file is missing.
                                    File image = ImageManager.getInstance().getImageFile("loginLogo");
                                    if(image == null || !image.exists())
                                        downloadZip(response.body().result.imagesZip);


                                }

                                // Set before the flow continues so getPolys and the download
                                // callback read the new data from GovernmentManager.
                                GovernmentManager.getInstance().setGovernmentData(response.body().result);

                                // City card types are stored only when the response lists them.
                                if (response.body().result.citycardTypes != null)
                                    RealmManager.getInstance().addCityCardTypes(new ArrayList<>(response.body().result.citycardTypes));

                            }

                        } else {
                            // A null body offers a retry of getSelfGovernments; the data check
                            // below still runs afterwards.
                            noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
                        }

                        if (!isDownloadRunnung) {
                            if (GovernmentManager.getInstance().getGovernmentData() != null) {
                                getPolys();
                            } else {
                                noConnectionDialog(WS_GOVERNMENT_DATA, sgid);
                            }
                        }
                        setWsRunning(false);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GovernmentDataResponse> call, @NonNull Throwable t) {
                        // Already loaded government data lets the flow continue to getPolys
                        // despite the failure.
                        if (GovernmentManager.getInstance().getGovernmentData() != null) {
                            getPolys();
                        } else {
                            noConnectionDialog(WS_GOVERNMENT_DATA, sgid);
                            setWsRunning(false);
                        }
                    }
                });
            }
        }
    }


    /**
     * Asks the server for councils near currentLocation. A closest match is offered in a
     * confirmation dialog: OK loads its data, and Cancel shows the picker filled with the other
     * councils. Without a closest match the picker is shown directly.
     */
    public void getSelfGovernments() {
        // A missing network and a request already running both lead to the retry dialog for this
        // same call.
        if (NetworkStateHelper.isNetworkAvailable() && !isWsRuning) {
            setWsRunning(true);
            // The same Coord is both hashed and sent as the RPC params.
            final Coord param = new Coord(currentLocation.getLatitude(), currentLocation.getLongitude());
            Gson gson = new Gson();
            String txtToHash = gson.toJson(param);

            MigzObj migzObj = MigzHelper.getMighzObj(txtToHash);

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().getSelfGovernments(2, PrefManager.getInstance().getLastCouncil(), migzObj.migzHash, new RpcObject("2.0", "getSelfGovernments", migzObj.timeStamp, param)).enqueue(new Callback<GovernmentsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GovernmentsResponse> call, @NonNull final Response<GovernmentsResponse> response) {
                        if (response.body() != null) {
                            if (response.body().result != null) {

                                if (response.body().result.closest != null) {

                                    // A response that arrives while the dialog is open is ignored,
                                    // but the busy flag is still cleared below.
                                    if (!isDialogOpened) {
                                        isDialogOpened = true;
                                        DialogHelper.createCouncilDialog(activity, response.body().result.closest, new DialogCouncilViewModel.DialogListener() {
                                            @Override
                                            public void onOkClicked() {
                                                isCouncilSelectorVisible.set(View.GONE);
                                                isDialogOpened = false;
                                                // response is final so this later click can still
                                                // read the closest council's id.
                                                getSelfGovernmentData(response.body().result.closest.id);
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                isDialogOpened = false;
                                                isCouncilSelectorVisible.set(View.VISIBLE);
                                                List<Council> govs = response.body().result.other;
                                                // A null or empty list leaves the picker visible
                                                // without calling the listener.
                                                if (govs != null && govs.size() > 0) {
                                                    councilDataListener.onCouncilChanged(govs);
                                                }
                                            }
                                        });
                                    }


                                } else {
                                    isCouncilSelectorVisible.set(View.VISIBLE);
                                    List<Council> govs = response.body().result.other;
                                    if (govs != null && govs.size() > 0) {
                                        councilDataListener.onCouncilChanged(govs);
                                    }
                                }
                            }
                        } else {
                            noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
                        }
                        // Cleared right after the dialog is shown, before the user answers, so OK
                        // can start getSelfGovernmentData.
                        setWsRunning(false);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GovernmentsResponse> call, @NonNull Throwable t) {
                        setWsRunning(false);
                        noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
                    }
                });
            }
        } else {
            noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
        }
    }


    /**
     * Fetches the voting districts for the last council and fills the picker through
     * onDistrictChanged. A missing network and a failed call both offer a retry of
     * getSelfGovernments.
     */
    public void search() {
        if (NetworkStateHelper.isNetworkAvailable()) {
            setWsRunning(true);
            Gson gson = new Gson();
            Object object = new Object();
            String txtToHash = gson.toJson(object);

            MigzObj migzObj = MigzHelper.getMighzObj(txtToHash);

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().search(2, PrefManager.getInstance().getLastCouncil(), migzObj.migzHash, new RpcObject("2.0", "search", migzObj.timeStamp, null)).enqueue(new Callback<VotingDistrictResult>() {
                    @Override
                    public void onResponse(@NonNull Call<VotingDistrictResult> call, @NonNull Response<VotingDistrictResult> response) {
                        if (response.body() != null) {
                            // The picker is shown for any non-null body, even when no districts
                            // arrive.
                            isCouncilSelectorVisible.set(View.VISIBLE);
                            List<VotingDistrict> districts = response.body().result;
                            if (districts != null && districts.size() > 0) {
                                councilDataListener.onDistrictChanged(districts);
                            }
                        }
                        setWsRunning(false);
                    }

                    @Override
                    public void onFailure(@NonNull Call<VotingDistrictResult> call, @NonNull Throwable t) {
                        setWsRunning(false);
                        noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
                    }
                });
            }
        } else {
            noConnectionDialog(WS_SELF_GOVERNMENTS, PrefManager.getInstance().getLastCouncil());
        }
    }


    /**
     * Loads the city boundary for the current government's OpenStreetMap id, if it has one, and
     * stores it in Realm. Every path, including failure, ends in splash(). GovernmentManager must
     * hold data, and each caller checks this first.
     */
    public void getPolys() {

        if (GovernmentManager.getInstance().getGovernmentData().openstreetmapId != null && !GovernmentManager.getInstance().getGovernmentData().openstreetmapId.isEmpty()) {
            OsmService.Factory.getInstance().getPolygons(GovernmentManager.getInstance().getGovernmentData().openstreetmapId, 2).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.body() != null) {

                        // The body is stored as its raw JSON text.
                        String geojsonStr = (response.body()).toString();

                        RealmManager.getInstance().addCityBounds(geojsonStr);
                    }
                    splash();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    splash();
                }

            });
        } else {
            splash();
        }
    }


    /**
     * Reports an app-open event for the logged-in user. It is skipped when no token is stored, and
     * both the reply and any failure are ignored.
     */
    public void sendStat() {


        if (PrefManager.getInstance().getToken() != null && !PrefManager.getInstance().getToken().isEmpty()) {

            final StatsParam param = new StatsParam("appOpen", null, PrefManager.getInstance().getUserId());

            Gson gson = new Gson();

            String txtToHash = gson.toJson(param);

            MigzObj migzObj = MigzHelper.getMighzObj(txtToHash);

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().stat(2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "stat", migzObj.timeStamp, param)).enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                    }

                    @Override
                    public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                    }
                });
            }
        }
    }


    /**
     * Runs ForceUpdateAsync for this package; it reports back through result, which starts the
     * government data load.
     */
    public void checkUpdate() {
        new ForceUpdateAsync(activity.getPackageName(), this).execute();

    }


    /**
     * Compares the published version with the installed version name, or "1.0" if that cannot be
     * read. Any other value opens the update dialog,
     * and a null or empty version skips the check.
     */
    @Override
    public void result(String version) {
        String currentVersion = "1.0";
        try {
            String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            if (installed != null)
                currentVersion = installed;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("splash:", "version name not found");
        }
        if (version != null && !version.isEmpty()) {

            // Example: installed "1.0" and published "1.0" load the data at once, while published
            // "1.1" shows the update dialog.
            if (currentVersion.equals(version)) {
                getSelfGovernmentData(Config.getSgid());
            } else {
                // Nothing is shown for a finishing activity, and the data load does not start
                // either.
                if (!activity.isFinishing()) {
                    DialogHelper.createUpdateDialog(activity, new DialogViewModel.DialogListener() {
                        @Override
                        public void onOkClicked() {

                            String appPackageName = activity.getPackageName();
                            try {
                                // Tries the store app's market scheme first and falls back to the
                                // web store page when no app handles it; this path does not start
                                // the data load.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }

                        @Override
                        public void onCancelClicked() {
                            getSelfGovernmentData(Config.getSgid());
                        }
                    });
                }
            }
        } else {
            getSelfGovernmentData(Config.getSgid());
        }
    }


    /**
     * Receives the lists for the manual picker; both methods are called only with non-empty lists.
     */
    public interface DataListener {

        void onDistrictChanged(List<VotingDistrict> votingDistricts);

        void onCouncilChanged(List<Council> stickies);

    }


}
