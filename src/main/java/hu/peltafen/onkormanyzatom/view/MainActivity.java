/*
 * Hosts the main screen: it binds activity_main to a MainViewModel that owns the side menu, the
 * toolbar icons and module and fragment switching, and this activity forwards fragment requests
 * and back presses to it. A grid of city card types is built once in onCreate from Realm data plus
 * two added entries. toggleCityCardTypes slides it in and out, and isCardTypesOpened tracks its
 * state for the adapter callback. An intent whose "notification" extra is true, at launch or
 * later, switches the view model to the messages module. Back presses pop ProfileDataFragment
 * first, then a fragment added by an add method, and otherwise open the menu. The activity exits
 * only on a second press within five seconds while the menu is open.
 */
package hu.peltafen.onkormanyzatom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.AnimUtil;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.EqualSpaceItemDecoration;
import hu.peltafen.onkormanyzatom.common.menu.ResideMenu;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.model.GalleryItem;
import hu.peltafen.onkormanyzatom.view.adapter.CityCardTypeRecyclerAdapter;
import hu.peltafen.onkormanyzatom.view.fragment.ProfileDataFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements CityCardTypeRecyclerAdapter.OnCityCardTypeListener {

    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;

    /**
     * Set by every add method and cleared by the next back press that pops a fragment;
     * onBackPressed uses it to choose between popping and menu handling.
     */
    private boolean isBackEnabled;
    /**
     * Arms the double-press exit; the first back press on an open menu sets it and a runnable
     * clears it 5 seconds later.
     */
    private boolean isBackPressed;

    /**
     * Whether the card type grid is shown; onCityCardTypeSelected reads it to flip the grid, and
     * toggleCityCardTypes reads it to skip the close animation when the grid is already closed.
     */
    public boolean isCardTypesOpened;
    /**
     * Height in pixels given to the card type recycler; it equals the screen width.
     */
    private int mCityCardTypeHeight;

    private CityCardTypeRecyclerAdapter cityCardTypeRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws IllegalArgumentException if the stored color string cannot
            // be parsed.
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The view model must exist before createCityCardTypes runs, because that method calls
        // onCityCardTypeSelected on it.
        mainViewModel = new MainViewModel(this);
        binding.setViewModel(mainViewModel);

        Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor());
        binding.toolbarLayout.setBackgroundColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        mCityCardTypeHeight = displaymetrics.widthPixels;
        createCityCardTypes();

        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar, which is why the top
        // padding below is added.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Approximate status bar height (25dp) so content is not drawn under it
        double density = getResources().getDisplayMetrics().density;
        int height = (int) Math.ceil(density * 25.0);
        binding.activityMainView.setPadding(0, height, 0, 0);

        ApplicationObject application = (ApplicationObject) getApplication();
        // Reports a "Main" screen view to the analytics tracker each time the activity is created.
        Tracker t = application.getDefaultTracker();
        t.setScreenName("Main");
        t.send(new HitBuilders.ScreenViewBuilder().build());

        if(this.getIntent().getExtras() != null) {
            // Restores the sgid from the last council saved in PrefManager when it still equals
            // -999.
            if(Config.getSgid() == -999)
                Config.setSgid(PrefManager.getInstance().getLastCouncil());
            Boolean notification = getIntent().getExtras().getBoolean("notification", false);
            Log.d("notification", notification.toString());
            if(notification) {
                // Here the switch to messages waits one second on the main thread, while
                // onNewIntent switches at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainViewModel.changeModule("MODUL_MESSAGES");
                    }
                }, 1000);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);

        if(Config.getSgid() == -999)
            Config.setSgid(PrefManager.getInstance().getLastCouncil());
        // Reads the intent passed in; getIntent() is not updated here because setIntent is never
        // called.
        boolean notification=intent.getBooleanExtra("notification", false);
        if (notification) {
            mainViewModel.changeModule("MODUL_MESSAGES");
        }
    }

    @Override
    public void onBackPressed() {
        // ProfileDataFragment is popped without checking isBackEnabled and without resetting the
        // toolbar icons.
        if (getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof ProfileDataFragment) {
            getSupportFragmentManager().popBackStack();
            return;
        }

        // isBackEnabled is set by the add*Fragment methods; after one back press the toolbar
        // returns to the hamburger state. A module switch (a notification) may have emptied the
        // back stack since, and then back opens the menu as on any module.
        if (isBackEnabled && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            isBackEnabled = false;
            mainViewModel.hamburgerVisiblity.set(View.VISIBLE);
            mainViewModel.toolbarBackVisiblity.set(View.INVISIBLE);

            super.onBackPressed();
        } else {
            if (mainViewModel.resideMenu.isOpened()) {
                if (!isBackPressed) {
                    isBackPressed = true;
                    // Example: a press at 0 s shows the toast, a press at 3 s finishes the
                    // activity, and a press at 6 s only shows the toast again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isBackPressed = false;
                        }
                    }, 5000);
                    Toast.makeText(MainActivity.this, getString(R.string.exit_toast), Toast.LENGTH_LONG).show();
                } else {
                    this.finish();
                }
            } else {
                mainViewModel.resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        }
    }

    /**
     * Adding goes through the view model, but removing calls resideMenu directly.
     */
    public void addIgnoredView(View v) {
        mainViewModel.addIgnoredView(v);
    }

    public void removeIgnoredView(View v) {
        mainViewModel.resideMenu.removeIgnoredView(v);
    }


    public void addProfileFragment(){
        isBackEnabled = true;
        mainViewModel.addProfileFragment();
    }

    public void addProfileDataFragment(){
        isBackEnabled = true;
        mainViewModel.addProfileDataFragment();
    }

    public void addEulaDetailFragment(String witch) {
        isBackEnabled = true;
        mainViewModel.addEulaDetailFragment(witch);
    }

    public void addGalleryFragment(int galleryId) {
        isBackEnabled = true;
        mainViewModel.addGalleryFragment(galleryId);
    }

    public void addGalleryDetailFragment(GalleryItem item, int pos) {
        isBackEnabled = true;
        mainViewModel.addProfileDataFragment();
    }

    /**
     * Example: with 4 types from Realm, adding favourite (-2) and all (-1) gives 6 entries, and
     * lastCardIndex 5 preselects "all". Padding then raises the list to 9. With 11 types, the list
     * grows to 13 and is padded to 15, so the 3-column grid always ends on a full row.
     */
    public void createCityCardTypes() {
        ArrayList<CityCardType> cityCardTypes = RealmManager.getInstance().getCityCardTypes();

        CityCardType cityCardTypeAll = new CityCardType(-1, getResources().getString(R.string.city_card_type_all));
        CityCardType cityCardTypeFavourite = new CityCardType(-2, getResources().getString(R.string.city_card_type_favourite));
        cityCardTypes.add(cityCardTypeFavourite);
        cityCardTypes.add(cityCardTypeAll);
        // Taken before padding, so it points at the "all" entry; the adapter also receives it.
        final int lastCardIndex = cityCardTypes.size() - 1;

        mainViewModel.onCityCardTypeSelected(cityCardTypes.get(lastCardIndex));

        // Pad with empty placeholders to fill at least a 3x3 grid and complete the last row
        if (cityCardTypes.size() < 9) {
            for (int i = cityCardTypes.size(); i < 9; i++) {
                cityCardTypes.add(new CityCardType(-999, ""));
            }
        }

        while(cityCardTypes.size() % 3 != 0) {
            cityCardTypes.add(new CityCardType(-999, ""));
        }

        ViewGroup.LayoutParams params = binding.cityCardTypeRecycler.getLayoutParams();
        params.height = mCityCardTypeHeight;
        binding.cityCardTypeRecycler.setLayoutParams(params);
        binding.cityCardTypeRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));

        cityCardTypeRecyclerAdapter = new CityCardTypeRecyclerAdapter(MainActivity.this, cityCardTypes, MainActivity.this, lastCardIndex);
        binding.cityCardTypeRecycler.setAdapter(cityCardTypeRecyclerAdapter);
        binding.cityCardTypeRecycler.addItemDecoration(new EqualSpaceItemDecoration(3, 10, false));
        // A pool size of 0 for view type 0 means holders of that type are discarded instead of
        // being reused.
        binding.cityCardTypeRecycler.getRecycledViewPool().setMaxRecycledViews(0, 0);

        // Places the grid above the visible area so that it starts closed.
        binding.cityCardTypeRecycler.setY(-1500);

        // The touch catcher stays hidden while the grid is closed; toggleCityCardTypes shows it on
        // open.
        binding.cityCardTypeTouchCatcher.setVisibility(View.GONE);
    }

    public void toggleCityCardTypes(boolean open) {
        if (open) {
            // Clears any listener left by a close; otherwise it would stay on the animator and
            // hide the touch catcher when this open finishes.
            binding.cityCardTypeRecycler
                    .animate()
                    .translationY(0)
                    .setListener(null);

            binding.cityCardTypeTouchCatcher.setVisibility(View.VISIBLE);
        }
        else {
            // Closing an already closed grid skips the animation, but the state and the arrow are
            // still updated below.
            if (isCardTypesOpened) {
                binding.cityCardTypeRecycler
                        .animate()
                        .translationY(-1500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                binding.cityCardTypeTouchCatcher.setVisibility(View.GONE);
                            }
                        });
            }
        }

        isCardTypesOpened = open;
        AnimUtil.rotateView(binding.cityCardFilterArrow, 180, 150, open);
    }

    @Override
    public void onCityCardTypeSelected(CityCardType type) {
        mainViewModel.onCityCardTypeSelected(type);
        // Picking a type closes the grid if it is open, and opens it if it is closed.
        toggleCityCardTypes(!isCardTypesOpened);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass, which passes results on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
