/*
 * Backs the detail screen of a single city card. The constructor stores the context, the card and
 * the favourite container, then setUpLayout sets the quarter and opening-hours visibility and the
 * favourite state. Each click listener hands off to a private helper that starts an Android intent
 * through the stored context: share, map navigation, browser or dialer. The favourite listener
 * writes to RealmManager and then re-reads the favourites, so isFavourite and the button colour
 * follow the database. sendStat posts a "placeDetailOpen" event for logged-in users.
 */
package hu.peltafen.onkormanyzatom.viewmodel.citycard;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.FavouriteCards;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for single city card detail view
 */
public class CityCardDetailViewModel extends BaseColorViewModel {

    /**
     * Every visibility flag, intent and stat reads this card, and setUpLayout dereferences it from
     * the constructor, so it must not be null.
     */
    public CityCard cityCard;
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Starts as GONE and no method here changes it.
     */
    public ObservableInt servicesVisiblity = new ObservableInt(View.GONE);
    public ObservableInt quarterVisiblity = new ObservableInt(View.GONE);
    public ObservableInt openingVisiblity = new ObservableInt(View.GONE);
    /**
     * Set only by setFavouriteBtnState, from whether this card's id is in the stored favourites.
     */
    public ObservableBoolean isFavourite = new ObservableBoolean(false);

    private Context context;
    /**
     * Its background must be a GradientDrawable, because setFavouriteBtnState casts it to recolour
     * it.
     */
    private RelativeLayout favouriteContainer;

    /**
     * Public constructor
     * @param cityCard city card to use
     */
    public CityCardDetailViewModel(Context context, CityCard cityCard, RelativeLayout favouriteContainer) {
        this.context = context;
        this.cityCard = cityCard;
        this.favouriteContainer = favouriteContainer;

        // Runs after all three fields are assigned, because setFavouriteBtnState needs both
        // cityCard and favouriteContainer.
        setUpLayout();
    }

    /**
     * Set title text
     * @param title title
     */
    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Set up components based on their content
     */
    public void setUpLayout() {
        // A null or empty quarter hides the row; for example "" gives GONE and any non-empty text
        // gives VISIBLE.
        if (cityCard.realmGet$cityQuarter() != null && !cityCard.realmGet$cityQuarter().isEmpty()) {
            quarterVisiblity.set(View.VISIBLE);
        } else {
            quarterVisiblity.set(View.GONE);
        }

        // Same rule as the quarter: the opening-hours section shows only for non-null, non-empty
        // HTML.
        if (cityCard.realmGet$openingHoursHtml() != null && !cityCard.realmGet$openingHoursHtml().isEmpty()) {
            openingVisiblity.set(View.VISIBLE);
        } else {
            openingVisiblity.set(View.GONE);
        }

        setFavouriteBtnState();
    }

    /**
     * Share url with any possible app
     */
    private void startShareIntent(String title, String link){
        // Sends plain text with the title as subject and the link as body; the chooser lets the
        // user pick the receiving app on each share.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share_with)));
    }

    /**
     * Start Google Maps navigation to the card's location
     */
    private void startNavigation() {
        // Navigation starts only when lat is set; the destination in the directions query is the
        // card's "lat,lng" pair.
        if (cityCard.realmGet$lat() != null) {
            String url = "http://maps.google.com/maps?f=d&daddr=" + cityCard.realmGet$lat() + "," + cityCard.realmGet$lng() + "&dirflg=d";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            // Pins the intent to the Google Maps activity by class name, instead of letting the
            // system choose a handler.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

            context.startActivity(intent);
        }
    }

    /**
     * Start webpage link
     */
    private void startWebIntent() {
        String url = cityCard.realmGet$webPage();
        if (url != null && !url.isEmpty()) {
            // Prepends a scheme to bare host names; any value that already begins with "http",
            // including "https", is left unchanged.
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            context.startActivity(browserIntent);
        }
    }

    /**
     * Start call intent with phone number
     */
    private void startCallIntent() {
        if(cityCard.realmGet$phoneNumber() != null && !cityCard.realmGet$phoneNumber().isEmpty()) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // a null or empty number starts nothing.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + cityCard.realmGet$phoneNumber()));
            context.startActivity(intent);
        }
    }

    /**
     * Set favourite button color
     */
    private void setFavouriteBtnState() {
        // Favourites are read from RealmManager on every call, so the state reflects the database
        // rather than the isFavourite flag.
        FavouriteCards favouriteCards = RealmManager.getInstance().getFavouriteCards();
        // A missing favourites record or a null id list counts as not favourite.
        if (favouriteCards != null && favouriteCards.realmGet$cardIds() != null && favouriteCards.realmGet$cardIds().contains(cityCard.realmGet$cardId())) {
            isFavourite.set(true);

            GradientDrawable bgShape = (GradientDrawable) favouriteContainer.getBackground();
            // Favourite cards get the selected-state colour from BaseColorViewModel.
            bgShape.setColor(getSelectedStateColor().get());
        } else {
            isFavourite.set(false);
            GradientDrawable bgShape = (GradientDrawable) favouriteContainer.getBackground();
            // Non-favourite cards get the navigation bar colour, so toggling swaps between the two
            // colours.
            bgShape.setColor(getNavigationBarColor().get());
        }
    }

    /**
     * OnFavouriteClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onFavouriteClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After RealmManager records the change for this card id, the state is re-read, so
                // the flag and colour show whatever was stored.
                RealmManager.getInstance().setFavouriteCard(cityCard.realmGet$cardId());
                setFavouriteBtnState();
            }
        };
    }

    /**
     * OnShareClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onShareClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the main title as subject and the web page address as the text.
                startShareIntent(cityCard.realmGet$mainTitle(), cityCard.realmGet$webPage());
            }
        };
    }

    /**
     * OnNaviClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onNaviClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation();
            }
        };
    }

    /**
     * OnWebPageClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onWebPageClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWebIntent();
            }
        };
    }

    /**
     * OnPhoneClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onPhoneClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCallIntent();
            }
        };
    }

    /**
     * Send stat to server
     */
    public void sendStat() {
        // Only logged-in users send the stat; otherwise the method does nothing.
        if (PrefManager.getInstance().isLoggedIn()) {
            // The card id is widened to long for the StatsParam.
            StatsParam param = new StatsParam("placeDetailOpen", (long) cityCard.realmGet$cardId(), PrefManager.getInstance().getUserId());
            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));

            // When no MigzObj can be built from the parameter JSON, no request is sent.
            if (null != migzObj) {
                // The call is asynchronous, and both callbacks are empty, so the outcome is
                // ignored.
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
     * Returns a new Client on each call.
     */
    public WebViewClient getWebViewClient() {
        return new Client();
    }

    /**
     * WebViewClient class
     */
    private class Client extends WebViewClient {
        /**
         * Both overrides only delegate to the default WebViewClient behaviour.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
