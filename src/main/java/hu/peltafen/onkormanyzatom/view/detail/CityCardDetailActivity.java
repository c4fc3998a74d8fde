/*
 * Shows the detail screen for one CityCard passed in the launching intent under the "CARD" key.
 * onCreate tints the status bar and the favourite and share button backgrounds with the
 * government's navigation bar color, binds a CityCardDetailViewModel to the layout, loads a static
 * map image centred on the card's coordinates, then sets up the collapsing toolbar and sends a
 * statistic through the view model. The toolbar's navigation click is routed through
 * backButtonPressed, and an app bar offset listener switches the title the view model exposes.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardDetailViewModel;

public class CityCardDetailActivity extends AppCompatActivity {

    private CityCard cityCard;

    private ActivityCityCardDetailBinding binding;

    private CityCardDetailViewModel cityCardDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar coloring needs API 21, so older devices keep the theme default; the color
        // string from GovernmentManager must be in a form Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop+ Android
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The card arrives as the Serializable extra under "CARD"; later steps read its
            // fields, so the activity expects to be started with it.
            cityCard = (CityCard) bundle.getSerializable("CARD");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_card_detail);
        // The favourite container goes to the view model and is also tinted below.
        cityCardDetailViewModel = new CityCardDetailViewModel(this, cityCard, binding.cityCardFavouriteContainer);

        binding.setViewModel(cityCardDetailViewModel);
        binding.cityCardTitleTextView.requestFocus();

        // A transparent background lets the layout behind the opening-hours web view show through.
        binding.openingHoursWv.setBackgroundColor(Color.TRANSPARENT);

        //set software layer type
        binding.openingHoursWv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // Both button backgrounds must be GradientDrawables or the cast throws ClassCastException;
        // their fill comes from the navigation bar color value held by BaseColorViewModel.
        GradientDrawable bgShape = (GradientDrawable)binding.cityCardFavouriteContainer.getBackground();
        bgShape.setColor(BaseColorViewModel.getNavigationBarColor().get());
        bgShape = (GradientDrawable)binding.cityCardShareContainer.getBackground();
        bgShape.setColor(BaseColorViewModel.getNavigationBarColor().get());

        // Builds a Static Maps request centred on the card's latitude and longitude with a blue
        // marker at the same point; %7C is the URL-encoded pipe that separates the marker style
        // from its location, and the key is read from a string resource.
        String location =  "https://maps.googleapis.com/maps/api/staticmap?center=" + cityCard.realmGet$lat() + "," + cityCard.realmGet$lng() + "&markers=color:blue%7C" + cityCard.realmGet$lat() + "," +cityCard.realmGet$lng() + "&zoom=11&size=1800x525&key="+getResources().getString(R.string.googlemaps_api_key);

        // Picasso loads the image asynchronously and crops it to the same 1800x525 size the URL
        // requests.
        Picasso.with(this)
                .load(location)
                .centerCrop()
                .resize(1800,525)
                .into(binding.staticMapImage);


        setUpToolbar();

        cityCardDetailViewModel.sendStat();

    }



    /**
     * Sends a full down and up pair of back key events so the press goes through normal key
     * dispatch, the same path as the hardware back button, whose handling acts on the key-up.
     */
    protected void backButtonPressed() {
        //dispatch backButton event
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Sets up and configures the Toolbar
     */
    private void setUpToolbar() {
        Toolbar toolbar = binding.toolbarNews;
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backButtonPressed();
            }
        });
        CollapsingToolbarLayout collapsingToolbarLayout = binding.toolbarLayout;
        // The same color is used for the background and the collapsed scrim, so the toolbar
        // matches the status bar in both states.
        collapsingToolbarLayout.setBackgroundColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        collapsingToolbarLayout.setContentScrimColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));

        final AppBarLayout appBarLayout = binding.appBar;
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange is read on the first callback and then cached; isShow records whether
            // the owner's name is currently the title.
            private int scrollRange = -1;
            private boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range: with
                // scrollRange 300, an offset of -300 sums to 0 and the owner's name is shown,
                // while a later offset of -250 sums to 50, so the title is reset to a single space
                // only once.
                if (scrollRange + verticalOffset == 0) {
                    cityCardDetailViewModel.setTitle(cityCard.realmGet$cardOwnerName());
                    isShow = true;
                } else if (isShow) {
                    cityCardDetailViewModel.setTitle(" ");
                    isShow = false;
                }
            }
        });

        // A null or empty image leaves nothing for the expanded header, so the app bar starts
        // collapsed.
        if (cityCard.realmGet$image() == null || cityCard.realmGet$image().isEmpty()) {
            appBarLayout.setExpanded(false);
        }

    }

}
