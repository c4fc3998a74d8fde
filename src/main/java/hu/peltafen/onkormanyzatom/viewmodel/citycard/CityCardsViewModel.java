/*
 * Drives the city card screen, which switches between list and map modes. The constructor passes
 * itself to setListener; when onMapRedy runs, it configures a ClusterManager with a renderer, an
 * info window adapter and click listeners, then calls getCityCards. getCityCards loads cards from
 * the server and stores them in Realm, or falls back to the Realm copy. setCards filters them by
 * the selected type into selectedCards, hands them to the listener and redraws the markers through
 * drawPois. Because setCards and drawPois use mClusterManager and cityCards, setCardType depends
 * on onMapRedy and a load having run first.
 */
package hu.peltafen.onkormanyzatom.viewmodel.citycard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.model.FavouriteCards;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.network.response.CityCardResponse;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.detail.CityCardDetailActivity;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardPoiFragment;
import hu.peltafen.onkormanyzatom.viewmodel.BaseMapViewModel;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for city card list view
 */
public class CityCardsViewModel extends BaseMapViewModel implements BaseMapViewModel.OnMapRedy {

    /**
     * Mode values passed to changeLayout and forwarded to DataListener.onModeChange.
     */
    public static final int MODE_LIST = 0;
    public static final int MODE_MAP = 1;

    /**
     * Created in onMapRedy and null until then.
     */
    public ClusterManager<CityCard> mClusterManager;
    public ObservableField<String> errorMsg = new ObservableField<>("");
    public ObservableInt white = new ObservableInt(ContextCompat.getColor(context, R.color.white));
    public ObservableInt listVisiblity = new ObservableInt(View.VISIBLE);
    public ObservableInt mapVisiblity = new ObservableInt(View.VISIBLE);
    public ObservableField<String> searchFilterLabel = new ObservableField<>("");

    private Activity activity;
    /**
     * -1 matches neither mode, so the first changeLayout call always notifies the listener.
     */
    private int currentViewMode = -1;
    /**
     * Null until setCardType or setCards runs; setCards substitutes an "all" type with id -1.
     */
    private CityCardType selectedCardType;
    /**
     * Full list from the server or Realm; selectedCards is the filtered subset that is drawn and
     * passed to the listener.
     */
    private ArrayList<CityCard> cityCards;
    private ArrayList<CityCard> selectedCards;
    /**
     * Last marker tapped; CustomAdapterForItems reads it to fill the info window.
     */
    private CityCard clickedClusterItem;
    public CityCardsViewModel.DataListener listener;

    /**
     * Public constructor
     * @param activity activity to use as context
     * @param listener listener for callbacks
     */
    public CityCardsViewModel(Activity activity, CityCardsViewModel.DataListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        // Passes itself to setListener; onMapRedy is where clustering and loading begin.
        setListener(this);
    }

    /**
     * Set up components based on the selected view mode
     * @param mode selected view mode
     */
    public void changeLayout(int mode) {
        // The listener is notified only when the mode actually changes, but the filter label is
        // refreshed on every call.
        if (currentViewMode != mode) {
            currentViewMode = mode;
            listener.onModeChange(currentViewMode);
        }

        if (selectedCardType != null) {
            searchFilterLabel.set(selectedCardType.realmGet$name());
        }
    }

    /**
     * OnListClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onListClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeLayout(MODE_LIST);
            }
        };
    }

    /**
     * OnMapClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onMapClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeLayout(MODE_MAP);
            }
        };
    }

    @Override
    public void onMapRedy() {
        mClusterManager = new ClusterManager<>(context, mMap);
        mClusterManager.setRenderer(new CustomRenderer(context, mMap, mClusterManager));
        mClusterManager.getMarkerCollection().setOnInfoWindowAdapter(new CustomAdapterForItems());

        // The map forwards camera-idle, marker-click, info-window and info-window-click events to
        // the cluster manager, which dispatches them to the listeners set below.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());

        mMap.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<CityCard>() {
            @Override
            public boolean onClusterClick(Cluster<CityCard> cluster) {
                // Opens a cancelable dialog listing the tapped cluster's cards, but only after
                // cards are loaded and while the activity is alive.
                if(cityCards.size() > 0 && activity != null && !activity.isDestroyed()) {
                    // This local list shadows the field and holds only the cluster's items.
                    ArrayList<CityCard> cityCards = new ArrayList<>(cluster.getItems());

                    CityCardPoiFragment resultPoiFragment = new CityCardPoiFragment();
                    resultPoiFragment.setCancelable(true);
                    resultPoiFragment.cityCards = cityCards;
                    // Casts the activity, so the host must be a MainActivity.
                    FragmentTransaction ft = ((MainActivity) activity).getSupportFragmentManager().beginTransaction();
                    if (context != null && ft != null) {
                        resultPoiFragment.show(ft, "");
                    }
                }
                // Returning false does not consume the click, so the map's default marker handling
                // still runs.
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<CityCard>() {
            @Override
            public boolean onClusterItemClick(CityCard cityCard) {
                // Stored before the info window is requested, so the adapter shows this card's
                // owner and address.
                clickedClusterItem = cityCard;
                return false;
            }
        });
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<CityCard>() {
            @Override
            public void onClusterItemInfoWindowClick(CityCard cityCard) {
                // Tapping a single card's info window opens its detail activity.
                showDetailPage(cityCard);
            }
        });

        // Loading starts only here, so mClusterManager already exists when setCards draws markers.
        getCityCards();
    }

    /**
     * Public method to set cardType filter
     * @param cardType card type to filter
     */
    public void setCardType(CityCardType cardType) {
        selectedCardType = cardType;
        // cardType must not be null, because its name is read immediately.
        searchFilterLabel.set(selectedCardType.realmGet$name());

        setCards();
    }

    private void setCards() {
        selectedCards = new ArrayList<>();

        if (selectedCardType == null) {
            selectedCardType = new CityCardType(-1, context.getString(R.string.city_card_type_all));
        }

        // An id of -1 copies every card, -2 keeps cards whose ids are in the stored favourites,
        // and any other id keeps cards with that type id; for example, type 5 keeps only cards
        // whose type id is 5.
        if (selectedCardType.realmGet$id() == -1) {
            selectedCards.addAll(cityCards);
        } else if (selectedCardType.realmGet$id() == -2) {
            for (CityCard cityCard: cityCards) {
                // Favourites are re-read from Realm for each card in the loop.
                FavouriteCards favouriteCards = RealmManager.getInstance().getFavouriteCards();
                if (favouriteCards != null &&
                        favouriteCards.realmGet$cardIds() != null &&
                        favouriteCards.realmGet$cardIds().contains(cityCard.realmGet$cardId())) {
                    selectedCards.add(cityCard);
                }
            }
        } else{
            for (CityCard card : cityCards) {
                if (card.realmGet$citycardType().realmGet$id() == selectedCardType.realmGet$id()) {
                    selectedCards.add(card);
                }
            }
        }

        // The listener receives the filtered list before the markers are redrawn and before the
        // empty-list message is set.
        listener.onCardChanged(selectedCards);
        drawPois();

        if (selectedCards != null && !selectedCards.isEmpty()) {
            errorMsg.set("");
        } else {
            // An empty filter result shows the empty-list message instead of a blank screen.
            errorMsg.set(context.getString(R.string.city_cards_empty_list));
        }
    }

    public void drawPois() {
        // Clearing and re-clustering removes the previous filter's markers before the new set is
        // added.
        mClusterManager.clearItems();
        mClusterManager.cluster();

        for(CityCard card : selectedCards) {
            // Cards without a position are still in the list passed to the listener but get no
            // marker.
            if (card.getPosition() != null) {
                // Card 42 gets the marker id "m42", which the renderer uses as the marker title.
                card.realmSet$markerId("m" + card.realmGet$cardId());
                mClusterManager.addItem(card);
            }
        }
        // A second cluster pass renders the newly added items.
        mClusterManager.cluster();
    }

    /**
     * Start detail activity
     * @param cityCard selected city card
     */
    private void showDetailPage(CityCard cityCard) {
        Intent intent = new Intent(context, CityCardDetailActivity.class);
        Bundle args = new Bundle();
        // The card travels as a Serializable under the key "CARD", so CityCard must be
        // serializable.
        args.putSerializable("CARD", cityCard);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * Create bitmap for marker from stored category pictures
     * @param cityCardType category
     * @return Bitmap
     */
    private Bitmap createBitmap(CityCardType cityCardType) {
        if (cityCardType != null) {
            // For category id 7 the icon path is STORAGE_MAIN, then the last council, then
            // "/CityCardCategories/7.png".
            File image = new File(Config.STORAGE_MAIN + PrefManager.getInstance().getLastCouncil() + "/CityCardCategories/" + cityCardType.realmGet$id() + ".png");

            if (image.exists()) {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), bmOptions);
                // Icons are resized to 100 by 100 pixels without filtering, whatever their source
                // size.
                bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                return  bitmap;
            }
        }

        // A null category or a missing icon file yields null, and the renderer then draws the
        // orange default marker.
        return null;
    }

    /**
     * Get data from server or from database
     */
    public void getCityCards() {
        // Every path that reaches the callbacks hides this dialog; if no hash object is built, no
        // request is sent and the dialog is hidden again.
        DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_city_cards));
        Gson gson = new Gson();
        // The request parameters are an empty JSON object; the MigzObj is built from that JSON.
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(new Object()));
        if (null != migzObj) {
            ConnectorService.Factory.getInstance().
                    getCityCards(2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getCityCards", migzObj.timeStamp, new Object())).
                    enqueue(new Callback<CityCardResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CityCardResponse> call, @NonNull Response<CityCardResponse> response) {
                            DialogHelper.hideProgressDialog();

                            // A non-empty result is saved to Realm and then filtered; an empty
                            // result or a null body falls back to the cards stored in Realm.
                            if (response.body() != null && response.body().result != null) {
                                cityCards = response.body().result;

                                if (cityCards.size() > 0) {
                                    RealmManager.getInstance().addCityCards(cityCards);
                                    setCards();
                                } else {
                                    cityCards = RealmManager.getInstance().getCityCards();
                                    setCards();
                                }
                            } else if (response.body() == null) {
                                cityCards = RealmManager.getInstance().getCityCards();
                                setCards();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<CityCardResponse> call, @NonNull Throwable t) {
                            DialogHelper.hideProgressDialog();

                            // On network failure, the cards previously stored in Realm are shown.
                            cityCards = RealmManager.getInstance().getCityCards();
                            setCards();
                        }
                    });
        } else {
            DialogHelper.hideProgressDialog();
        }
    }

    /**
     * Interface for callbacks
     */
    public interface DataListener {
        /**
         * Called with MODE_LIST or MODE_MAP when the mode changes.
         */
        void onModeChange(int mode);
        /**
         * Receives the filtered cards every time setCards runs.
         */
        void onCardChanged(ArrayList<CityCard> cityCards);


    }

    /**
     * Method to send stat on map open
     */
    public void sendStat() {
        if (PrefManager.getInstance().isLoggedIn()) {
            // The map-open stat carries no card id, only the user id.
            StatsParam param = new StatsParam("mapOpen", null, PrefManager.getInstance().getUserId());
            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));

            // As with the detail stat, no request is sent without a MigzObj, and the response is
            // ignored.
            if (null != migzObj) {
                ConnectorService.Factory.getInstance().
                        stat(2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "stat", migzObj.timeStamp, param)).
                        enqueue(new Callback<BasicResponse>() {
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
     * Custom cluster renderer class
     */
    private class CustomRenderer extends DefaultClusterRenderer<CityCard> {

        public CustomRenderer(Context context, GoogleMap map, ClusterManager<CityCard> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<CityCard> cluster) {
            // A single card is drawn as its own marker; two or more nearby cards are grouped into
            // a cluster.
            return cluster.getSize() > 1;
        }

        @Override
        protected void onBeforeClusterItemRendered(CityCard mapObject, MarkerOptions markerOptions) {
            // Uses the category icon when its file exists, otherwise the orange default; either
            // way the marker title is the card's markerId.
            if (createBitmap(mapObject.realmGet$citycardType()) != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(mapObject.realmGet$citycardType()))).title(mapObject.realmGet$markerId());
            } else {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)).title(mapObject.realmGet$markerId());
            }
        }
    }

    /**
     * Set custom info window adapter
     */
    public class CustomAdapterForItems implements GoogleMap.InfoWindowAdapter {
        /**
         * One inflated view is reused for every info window; only its two texts change.
         */
        private final View mContentsView;

        public CustomAdapterForItems() {
            mContentsView = LayoutInflater.from(context).inflate(R.layout.problem_info_window, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Before any card is tapped, the view is returned with whatever text it already holds.
            if (clickedClusterItem != null) {
                TextView title = ((TextView) mContentsView.findViewById(R.id.map_info_title));
                TextView address = ((TextView) mContentsView.findViewById(R.id.map_info_address));

                title.setText(clickedClusterItem.realmGet$cardOwnerName());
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
