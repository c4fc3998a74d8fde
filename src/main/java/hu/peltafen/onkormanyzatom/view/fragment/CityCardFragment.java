/*
 * Runs the city card screen: a map and a searchable list of cards, with CityCardsViewModel
 * switching between them. getInstance hands out one shared fragment, and onCreateView inflates
 * only while binding is null, so the layout and view model are reused when the view is recreated;
 * clearBinding forces the next call to rebuild. The map is requested after a short delay.
 * onMapReady then styles the map, hands it to the view model and reveals the map and list
 * containers. The view model reports new cards through onCardChanged and mode switches through
 * onModeChange, and category choices from MainViewModel arrive in onCardTypeSelected.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentCitycardBinding;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.adapter.CityCardRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardsViewModel;

import java.util.ArrayList;

/**
 * Main fragment for city card stuff (list of POIs and map)
 */
public class CityCardFragment extends Fragment implements OnMapReadyCallback, CityCardsViewModel.DataListener, MainViewModel.CardTypeSelected {

    private FragmentCitycardBinding binding;
    /**
     * Instance shared by every getInstance caller, created on the first call.
     */
    private static CityCardFragment cityCardFragment;
    /**
     * CityCardsViewModel.MODE_MAP or MODE_LIST, following onModeChange.
     */
    private int currentMode = CityCardsViewModel.MODE_MAP;
    /**
     * Null until onMapReady. onResume and the reuse path in onCreateView check it before resuming
     * the map view.
     */
    private GoogleMap map;
    private CityCardsViewModel cityCardsViewModel;

    /**
     * How far right the map container slides in list mode. The default of 1600 applies only until
     * the first inflate replaces it with the display width in pixels.
     */
    private int screenWidth = 1600;

    public static CityCardFragment getInstance() {
        if (cityCardFragment == null) {
            cityCardFragment = new CityCardFragment();
        }
        return cityCardFragment;
    }

    /**
     * After this the next onCreateView inflates a new layout and creates a new view model. The
     * delayed tasks on the reuse path check for a null binding and stop.
     */
    public void clearBinding() {
        this.binding = null;
    }

    // ========== FRAGMENT LIFECYCLE ================
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Map not initialized

        if (binding == null) {
            // First or rebuilt view: the view model gets this fragment as its data listener.
            // mapView.onCreate is called before any other lifecycle call is forwarded to the
            // MapView.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_citycard, container, false);
            this.cityCardsViewModel = new CityCardsViewModel(getActivity(), this);
            binding.setViewModel(this.cityCardsViewModel);
            binding.mapView.onCreate(savedInstanceState);

            setupRecyclerView(binding.cityCardRecyclerView);
            setUpSearchView(binding.cityCardSearchView);
            // Applies the remembered mode, so a rebuilt view opens in whichever mode was last
            // chosen.
            this.cityCardsViewModel.changeLayout(currentMode);

            this.cityCardsViewModel.sendStat();

            this.screenWidth = getResources().getDisplayMetrics().widthPixels;

            // The map is requested 350 ms later, and onMapReady arrives after that on the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.mapView.getMapAsync(CityCardFragment.this);
                }
            }, 350);
        } else {
            // Reused view with a ready map: after 350 ms the map view is hidden, registered with
            // MainActivity as an ignored view and resumed. 100 ms later the map and list are shown
            // again. Each step first rechecks the binding, because clearBinding may have run in
            // between.
            if (binding.mapView != null && this.map != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null || getActivity() == null) {
                            return;
                        }
                        binding.mapView.setVisibility(View.GONE);

                        ((MainActivity) getActivity()).addIgnoredView(binding.mapView);
                        binding.mapView.onResume();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                binding.mapView.setVisibility(View.VISIBLE);
                                binding.listContainer.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                    }
                }, 350);
            }
        }

        // Analytics
        if (getActivity() != null) {
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Okostérkép főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return binding.getRoot();
    }

    /**
     * Setup recycler
     *
     * @param cityCardRecyclerView RecyclerView
     */
    private void setupRecyclerView(RecyclerView cityCardRecyclerView) {
        // Cards reach this adapter later through onCardChanged, and filters through the search
        // view and onCardTypeSelected.
        CityCardRecyclerAdapter adapter = new CityCardRecyclerAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cityCardRecyclerView.setLayoutManager(layoutManager);
        cityCardRecyclerView.setAdapter(adapter);
    }

    /**
     * Search view listeners
     *
     * @param cityCardSearchView SearchView
     */
    private void setUpSearchView(SearchView cityCardSearchView) {
        // Both submitting and each text change filter the list. Returning false leaves the
        // SearchView's default handling in place.
        cityCardSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                CityCardRecyclerAdapter adapter = (CityCardRecyclerAdapter) binding.cityCardRecyclerView.getAdapter();
                adapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                CityCardRecyclerAdapter adapter = (CityCardRecyclerAdapter) binding.cityCardRecyclerView.getAdapter();
                adapter.filter(newText);
                return false;
            }
        });
    }

    /*
     * ==== MapView listeners ====
     */

    @Override
    public void onResume() {
        super.onResume();

        // Requires binding to be set whenever the fragment resumes. mapView.onResume is posted to
        // the view's queue instead of being called inline.
        if (binding.mapView != null && map != null) {
            binding.mapView.post(new Runnable() {
                @Override
                public void run() {
                    binding.mapView.onResume();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView needs these lifecycle events forwarded from its host.
        binding.mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Ready to use GoogleMap API
     *
     * @param googleMap GoogleMap object
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map tells later resume paths that it is ready. The style is applied only
        // while an activity is attached, because loading it needs a context.
        this.map = googleMap;
        if(this.getActivity() != null) {
            this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getActivity(), R.raw.map_style));
        }
        this.cityCardsViewModel.setUpMap(googleMap);
        // The map container appears at once and the list container 400 ms later.
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapView.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.listContainer.setVisibility(View.VISIBLE);
            }
        }, 400);
    }

    /**
     * Data source has arrived
     *
     * @param cards list of CityCard
     */
    @Override
    public void onCardChanged(ArrayList<CityCard> cards) {
        // A null or empty result is ignored, so the current cards stay on screen.
        if (cards != null && cards.size() > 0) {
            CityCardRecyclerAdapter adapter = (CityCardRecyclerAdapter) binding.cityCardRecyclerView.getAdapter();
            adapter.setCityCards(cards);
            // The whole data set is reported as changed, since earlier items may have been
            // replaced.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Change mode buttons (the current mode's button is colored), animate map
     *
     * @param currentMode CityCardsViewModel.MODE_MAP or MODE_LIST
     */
    @Override
    public void onModeChange(int currentMode) {
        setModeButtons(currentMode);

        // Map mode moves the container back to translationX 0 and registers the map view with
        // MainActivity. List mode slides it right by screenWidth (for example 1080 px on a 1080 px
        // wide display) and unregisters it. Both casts require the host to be a MainActivity.
        if (currentMode == CityCardsViewModel.MODE_MAP) {
            binding.mapContainer.animate().translationX(0);
            ((MainActivity) getActivity()).addIgnoredView(binding.mapView);
        } else {
            binding.mapContainer.animate().translationX(this.screenWidth);
            ((MainActivity) getActivity()).removeIgnoredView(binding.mapView);
        }
    }

    private void setModeButtons(int currentMode) {

        // Storing the mode lets a rebuilt view restore it in onCreateView. The chosen button gets
        // a navigation-bar-colored fill with a white icon and text; the other button gets the
        // inverse.
        this.currentMode = currentMode;
        if (currentMode == CityCardsViewModel.MODE_LIST) {
            setRoundedBackground(binding.listBtn, BaseColorViewModel.getNavigationBarColor().get());
            binding.iconList.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            binding.listTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            setRoundedBackground(binding.mapBtn, ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            binding.iconMap.setColorFilter(BaseColorViewModel.getNavigationBarColor().get());
            binding.mapTextView.setTextColor(BaseColorViewModel.getNavigationBarColor().get());

        } else {
            setRoundedBackground(binding.mapBtn, BaseColorViewModel.getNavigationBarColor().get());
            binding.iconMap.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            binding.mapTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            setRoundedBackground(binding.listBtn, ContextCompat.getColor(getActivity(), R.color.mdtp_white));
            binding.iconList.setColorFilter(BaseColorViewModel.getNavigationBarColor().get());
            binding.listTextView.setTextColor(BaseColorViewModel.getNavigationBarColor().get());

        }
    }

    private void setRoundedBackground(View view, int color) {

        // The view's background must be a LayerDrawable with a GradientDrawable layer whose id is
        // gradientDrawble, or these casts fail.
        GradientDrawable sd = (GradientDrawable) ((LayerDrawable) view.getBackground()).findDrawableByLayerId(R.id.gradientDrawble);
        sd.setColor(color);
    }

    /**
     * Category type selected
     *
     * @param cityCardType CityCardType
     */
    @Override
    public void onCardTypeSelected(CityCardType cityCardType) {
        // Ignored until the first onCreateView has created the view model. Otherwise the type goes
        // to the view model, and the list is filtered by the type's id.
        if (this.cityCardsViewModel != null) {
            this.cityCardsViewModel.setCardType(cityCardType);

            CityCardRecyclerAdapter adapter = (CityCardRecyclerAdapter) binding.cityCardRecyclerView.getAdapter();
            adapter.filterByType(cityCardType.realmGet$id());
        }
    }
}
