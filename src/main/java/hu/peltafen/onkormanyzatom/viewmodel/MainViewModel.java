/*
 * Drives the main screen: builds the side menu from the council's module flags, swaps module
 * fragments into container_layout and keeps the toolbar title and buttons in observable fields
 * that the layout binds. The constructor builds the menu, which records the first enabled module,
 * then listens for back stack changes and opens that module. Module rows call changeModule, which
 * clears pushed fragments and replaces the container. The add methods push detail fragments named
 * after their toolbar title, and the back stack listener restores that title or the module toolbar
 * when entries are popped.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.Moduls;
import hu.peltafen.onkormanyzatom.common.menu.ResideMenu;
import hu.peltafen.onkormanyzatom.common.menu.ResideMenuHelper;
import hu.peltafen.onkormanyzatom.common.menu.ResideMenuItem;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.model.government.GovernmentData;
import hu.peltafen.onkormanyzatom.model.government.Modules;
import hu.peltafen.onkormanyzatom.view.InfoActivity;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardFragment;
import hu.peltafen.onkormanyzatom.view.fragment.EulaDetailFragment;
import hu.peltafen.onkormanyzatom.view.fragment.EventsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.GalleryFragment;
import hu.peltafen.onkormanyzatom.view.fragment.GallerySelectorFragment;
import hu.peltafen.onkormanyzatom.view.fragment.InformationsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.MessagesFragment;
import hu.peltafen.onkormanyzatom.view.fragment.NewsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.ProblemsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.ProfileDataFragment;
import hu.peltafen.onkormanyzatom.view.fragment.ProfileFragment;
import hu.peltafen.onkormanyzatom.view.fragment.PublicationsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.QuestionnaireFragment;
import hu.peltafen.onkormanyzatom.view.fragment.SettingsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.VideoStreamFragment;
import hu.peltafen.onkormanyzatom.view.fragment.WebViewFragment;
import hu.peltafen.onkormanyzatom.view.fragment.YoutubeChannelFragment;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel;

import java.util.ArrayList;

/**
 * Main screen: the side menu built from the council's modules, the module fragment in
 * container_layout, and the toolbar state (title and buttons).
 */
public class MainViewModel extends BaseColorViewModel {
    // The multimedia module (local TV) has no key in Moduls.
    private static final String MODUL_LOCAL_TV = "MODUL_LOCAL_TV";
    /**
     * Page opened in a WebViewFragment by the lunch payment row.
     */
    private static final String LUNCH_PAYMENT_URL = "https://lakoma.mexxa.hu/lakoma/indexmobil.html";

    /**
     * Observable fields read by the layout's data binding; setting one updates the toolbar at
     * once.
     */
    public ObservableField<String> toolbarTitle = new ObservableField<>("");
    public ObservableInt hamburgerVisiblity = new ObservableInt(View.VISIBLE);
    /**
     * INVISIBLE rather than GONE, so the hidden back button keeps its space in the toolbar.
     */
    public ObservableInt toolbarBackVisiblity = new ObservableInt(View.INVISIBLE);
    public ObservableInt sendProblemVisiblity = new ObservableInt(View.GONE);
    public ObservableInt cityCardFilterVisiblity = new ObservableInt(View.GONE);
    public ObservableInt infoPageVisiblity = new ObservableInt(View.GONE);
    public ResideMenu resideMenu;

    private MainActivity activity;
    private ResideMenuHelper menuHelper;
    private ResideMenuItem moreItem;
    /**
     * Module last opened by changeModule; while it is null the back stack listener restores no
     * toolbar.
     */
    private String currentModule;
    /**
     * Key of the first enabled menu row, set by addMenuItem; never null after createMenu, because
     * the settings row is always added.
     */
    private String firstModule;

    public MainViewModel(MainActivity activity) {
        this.activity = activity;
        // The menu must be built first, because it sets firstModule, which the changeModule call
        // below opens.
        createMenu();

        // Pushed fragments carry their title as the back stack entry name; with the stack empty
        // the module's toolbar comes back.
        activity.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager fm = MainViewModel.this.activity.getSupportFragmentManager();
                int count = fm.getBackStackEntryCount();
                if (count > 0) {
                    // Example: pushing profile and then profile data gives a count of 2 and the
                    // profile data title; one back gives a count of 1 and the profile title again.
                    // The button visibilities stay as pushFragment set them.
                    toolbarTitle.set(fm.getBackStackEntryAt(count - 1).getName());
                } else if (currentModule != null) {
                    // Stack emptied: title and module buttons are rebuilt from currentModule, and
                    // the hamburger replaces the back button.
                    setModuleToolbar(currentModule);
                    hamburgerVisiblity.set(View.VISIBLE);
                    toolbarBackVisiblity.set(View.INVISIBLE);
                }
            }
        });

        changeModule(firstModule);
    }

    // ========== side menu ================

    private void createMenu() {
        resideMenu = new ResideMenu(activity);
        resideMenu.setMenuBackground(GovernmentManager.getGradientDrawable());
        resideMenu.attachToActivity(activity);
        // The helper gets the row height so it can judge how many rows fit.
        menuHelper = new ResideMenuHelper(activity, resideMenu.rowsHeight());

        GovernmentData governmentData = GovernmentManager.getInstance().getGovernmentData();
        // With no council data or no module flags, only the two fixed rows appear.
        Modules modules = governmentData != null ? governmentData.realmGet$modules() : null;
        if (modules != null) {
            // The rows appear in the order of these calls, and the first enabled one becomes the
            // start module.
            addMenuItem(modules.realmGet$articles(), Moduls.MODUL_NEWS);
            addMenuItem(modules.realmGet$notifications(), Moduls.MODUL_MESSAGES);
            addMenuItem(modules.realmGet$events(), Moduls.MODUL_EVENTS);
            addMenuItem(modules.realmGet$citycards(), Moduls.MODUL_CITY_CARDS);
            addMenuItem(modules.realmGet$problems(), Moduls.MODUL_PROBLEMS);
            addMenuItem(modules.realmGet$publications(), Moduls.MODUL_PUBLICATIONS);
            addMenuItem(modules.realmGet$infoPage(), Moduls.MODUL_INFORMATIONS);
            addMenuItem(modules.realmGet$gallery(), Moduls.MODUL_GALLERY);
            addMenuItem(modules.realmGet$youtubeChannel(), Moduls.MODUL_YOUTUBE);
            addMenuItem(modules.realmGet$multimedia(), MODUL_LOCAL_TV);
            addMenuItem(modules.realmGet$questionnaires(), Moduls.MODUL_QUESTIONNAIRES);
        }
        // No module flag exists for these two: the lunch payment page (its WebViewFragment hook
        // tracks it) and the settings are always on.
        addMenuItem(true, Moduls.MODUL_LAUNCH_DEPO);
        addMenuItem(true, Moduls.MODUL_SETTINGS);

        // Built once and appended by showMenuItems whenever some rows are hidden.
        moreItem = new ResideMenuItem(activity, android.R.drawable.ic_menu_more, activity.getString(R.string.menu_more));
        moreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuHelper.enableShowAll();
                showMenuItems();
            }
        });
        showMenuItems();
    }

    private void addMenuItem(boolean isOn, final String key) {
        if (!isOn) {
            return;
        }
        // Only the first enabled key is kept, so the order of calls in createMenu decides the
        // start module.
        if (firstModule == null) {
            firstModule = key;
        }
        // Title and icon come from key switches that match the fragment switch, so a module key
        // needs a case in all three.
        ResideMenuItem item = new ResideMenuItem(activity, getModuleIcon(key), activity.getString(getModuleTitle(key)));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeModule(key);
            }
        });
        menuHelper.addMenuItem(item);
    }

    /**
     * Shows the rows that fit the screen and a "more" row, or every row once "more" was tapped.
     */
    private void showMenuItems() {
        ArrayList<ResideMenuItem> all = menuHelper.resideMenuItems();
        // Advances the helper's counter while rows remain and the helper allows another. The
        // counter is not reset here, so after "more" the loop continues from where it stopped.
        while (menuHelper.menuItemIterator() < all.size() && menuHelper.shouldShowMenuItem()) {
            menuHelper.iterate();
        }
        // Example: with 13 rows and the helper stopping at 8, rows 0 to 7 are shown plus "more";
        // once all 13 pass, no "more" row is added. Math.max keeps a negative counter from
        // breaking subList.
        ArrayList<ResideMenuItem> shown = new ArrayList<>(all.subList(0, Math.max(0, menuHelper.menuItemIterator())));
        if (shown.size() < all.size()) {
            shown.add(moreItem);
        }
        resideMenu.setMenuItems(shown);
    }

    public void addIgnoredView(View v) {
        resideMenu.addIgnoredView(v);
    }

    // ========== modules ================

    /**
     * Shows the module's fragment in container_layout with its toolbar, and closes the menu.
     */
    public void changeModule(String key) {
        Fragment fragment = getModuleFragment(key);
        // Unknown keys change nothing, not even currentModule.
        if (fragment == null) {
            return;
        }
        currentModule = key;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Pushed fragments are cleared first; popping after the state is saved would throw
        // IllegalStateException, so the pop is skipped then.
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // commitAllowingStateLoss lets the swap happen even after onSaveInstanceState. Several
        // modules return a shared instance, so a module opened again gets the same fragment back.
        fm.beginTransaction().replace(R.id.container_layout, fragment).commitAllowingStateLoss();

        setModuleToolbar(key);
        hamburgerVisiblity.set(View.VISIBLE);
        toolbarBackVisiblity.set(View.INVISIBLE);
        // The city card type panel is closed when the new module is not city cards, and left as it
        // is otherwise.
        if (!Moduls.MODUL_CITY_CARDS.equals(key) && activity.isCardTypesOpened) {
            activity.toggleCityCardTypes(false);
        }
        resideMenu.closeMenu();
    }

    private void setModuleToolbar(String key) {
        toolbarTitle.set(activity.getString(getModuleTitle(key)));
        sendProblemVisiblity.set(Moduls.MODUL_PROBLEMS.equals(key) ? View.VISIBLE : View.GONE);
        cityCardFilterVisiblity.set(Moduls.MODUL_CITY_CARDS.equals(key) ? View.VISIBLE : View.GONE);
        // The info button shows only when the council data has a non-empty info link.
        infoPageVisiblity.set(TextUtils.isEmpty(getInfoLink()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns null for unknown keys; a null key throws NullPointerException in the string switch.
     */
    private Fragment getModuleFragment(String key) {
        switch (key) {
            case Moduls.MODUL_NEWS: return NewsFragment.getInstance();
            case Moduls.MODUL_MESSAGES: return MessagesFragment.getInstance();
            case Moduls.MODUL_EVENTS: return EventsFragment.getInstance();
            case Moduls.MODUL_CITY_CARDS: return CityCardFragment.getInstance();
            case Moduls.MODUL_PROBLEMS: return ProblemsFragment.getInstance();
            case Moduls.MODUL_PUBLICATIONS: return PublicationsFragment.getInstance();
            case Moduls.MODUL_INFORMATIONS: return InformationsFragment.getInstance();
            case Moduls.MODUL_GALLERY: return GallerySelectorFragment.getInstance();
            case Moduls.MODUL_YOUTUBE: return YoutubeChannelFragment.getInstance();
            case MODUL_LOCAL_TV: return VideoStreamFragment.getInstance();
            case Moduls.MODUL_QUESTIONNAIRES: return QuestionnaireFragment.getInstance();
            case Moduls.MODUL_LAUNCH_DEPO: return WebViewFragment.getInstance(LUNCH_PAYMENT_URL);
            case Moduls.MODUL_SETTINGS: return SettingsFragment.getInstance();
            default: return null;
        }
    }

    /**
     * Any key not listed, settings included, gets the settings title.
     */
    private int getModuleTitle(String key) {
        switch (key) {
            case Moduls.MODUL_NEWS: return R.string.menu_news;
            case Moduls.MODUL_MESSAGES: return R.string.menu_messages;
            case Moduls.MODUL_EVENTS: return R.string.menu_events;
            case Moduls.MODUL_CITY_CARDS: return R.string.menu_city_cards;
            case Moduls.MODUL_PROBLEMS: return R.string.menu_problems;
            case Moduls.MODUL_PUBLICATIONS: return R.string.menu_publications;
            case Moduls.MODUL_INFORMATIONS: return R.string.menu_informations;
            case Moduls.MODUL_GALLERY: return R.string.menu_gallery;
            case Moduls.MODUL_YOUTUBE: return R.string.menu_youtube;
            case MODUL_LOCAL_TV: return R.string.menu_local_tv;
            case Moduls.MODUL_QUESTIONNAIRES: return R.string.menu_questionnaires;
            case Moduls.MODUL_LAUNCH_DEPO: return R.string.menu_lunch_payment;
            default: return R.string.menu_settings;
        }
    }

    /**
     * Any key not listed, settings included, gets the settings icon.
     */
    private int getModuleIcon(String key) {
        switch (key) {
            case Moduls.MODUL_NEWS: return android.R.drawable.ic_menu_agenda;
            case Moduls.MODUL_MESSAGES: return android.R.drawable.ic_dialog_email;
            case Moduls.MODUL_EVENTS: return android.R.drawable.ic_menu_my_calendar;
            case Moduls.MODUL_CITY_CARDS: return android.R.drawable.ic_menu_mapmode;
            case Moduls.MODUL_PROBLEMS: return android.R.drawable.ic_menu_camera;
            case Moduls.MODUL_PUBLICATIONS: return android.R.drawable.ic_menu_edit;
            case Moduls.MODUL_INFORMATIONS: return android.R.drawable.ic_menu_info_details;
            case Moduls.MODUL_GALLERY: return android.R.drawable.ic_menu_gallery;
            case Moduls.MODUL_YOUTUBE: return android.R.drawable.ic_media_play;
            case MODUL_LOCAL_TV: return android.R.drawable.ic_menu_slideshow;
            case Moduls.MODUL_QUESTIONNAIRES: return android.R.drawable.ic_menu_help;
            case Moduls.MODUL_LAUNCH_DEPO: return android.R.drawable.ic_menu_today;
            default: return android.R.drawable.ic_menu_preferences;
        }
    }

    /**
     * Null when no council data is loaded, which hides the info button and sends a null URL extra.
     */
    private String getInfoLink() {
        GovernmentData governmentData = GovernmentManager.getInstance().getGovernmentData();
        return governmentData != null ? governmentData.realmGet$infolink() : null;
    }

    // ========== pushed fragments (back enabled; MainActivity sets isBackEnabled) ================

    private void pushFragment(Fragment fragment, String title) {
        // Hides every module button and shows back in place of the hamburger; the title is also
        // the back stack name the listener reads later.
        toolbarTitle.set(title);
        hamburgerVisiblity.set(View.INVISIBLE);
        toolbarBackVisiblity.set(View.VISIBLE);
        sendProblemVisiblity.set(View.GONE);
        cityCardFilterVisiblity.set(View.GONE);
        infoPageVisiblity.set(View.GONE);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_layout, fragment)
                .addToBackStack(title)
                .commitAllowingStateLoss();
    }

    public void addProfileFragment() {
        pushFragment(ProfileFragment.getInstance(), activity.getString(R.string.settings_profile));
    }

    public void addProfileDataFragment() {
        pushFragment(ProfileDataFragment.getInstance(), activity.getString(R.string.profile_change_data_label));
    }

    public void addEulaDetailFragment(String witch) {
        // "privacy" selects the privacy title and any other value the EULA title; the value itself
        // goes on to the fragment.
        String title = activity.getString("privacy".equals(witch) ? R.string.policity_title : R.string.eula_title);
        pushFragment(EulaDetailFragment.getInstance(witch, false), title);
    }

    public void addGalleryFragment(int galleryId) {
        pushFragment(GalleryFragment.getInstance(galleryId), activity.getString(R.string.title_gallery));
    }

    // ========== city card types ================

    public void onCityCardTypeSelected(CityCardType cityCardType) {
        // Forwarded to the shared CityCardFragment returned by its getInstance.
        CityCardFragment.getInstance().onCardTypeSelected(cityCardType);
    }

    public interface CardTypeSelected {
        void onCardTypeSelected(CityCardType cityCardType);
    }

    // ========== toolbar clicks ================

    public View.OnClickListener onHamburgerClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        };
    }

    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as the system back key.
                activity.onBackPressed();
            }
        };
    }

    public View.OnClickListener onInfoClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, InfoActivity.class);
                // The "URL" extra carries the info link, which is null when no council data is
                // loaded.
                intent.putExtra("URL", getInfoLink());
                activity.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onOpenCityCardTypesClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the panel based on the activity's current isCardTypesOpened flag.
                activity.toggleCityCardTypes(!activity.isCardTypesOpened);
            }
        };
    }

    public View.OnClickListener onCloseCardTypes() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.toggleCityCardTypes(false);
            }
        };
    }

    /**
     * A new report needs the device inside the council (ProblemsViewModel.isInside); it starts at
     * the last known location (the map centre when there is none, e.g. in developer mode).
     */
    public View.OnClickListener onSendProblemClick() {
        return new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                final ProblemsViewModel problemsViewModel = ProblemsFragment.getInstance().getViewModel();
                // A null view model means the problems module was never shown; that case gets the
                // same outside-the-city warning.
                if (problemsViewModel == null || !problemsViewModel.isInside()) {
                    DialogHelper.createDialog(activity, activity.getString(R.string.warning2),
                            activity.getString(R.string.problem_outside_city));
                    return;
                }
                // Success may still deliver a null location; both that and a failure fall back to
                // the map centre in startNewProblem.
                LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                startNewProblem(problemsViewModel, location);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                startNewProblem(problemsViewModel, null);
                            }
                        });
            }
        };
    }

    private void startNewProblem(ProblemsViewModel problemsViewModel, Location location) {
        Problem problem = new Problem();
        GovernmentData governmentData = GovernmentManager.getInstance().getGovernmentData();
        // A device location wins over the council's map centre even when both exist.
        if (location != null) {
            problem.lat = location.getLatitude();
            problem.lng = location.getLongitude();
        } else if (governmentData != null) {
            problem.lat = governmentData.realmGet$problem_map_center_lat();
            problem.lng = governmentData.realmGet$problem_map_center_lng();
        }
        // The coordinates are compared with null, so when neither source gives both values, no
        // detail page opens and no message is shown.
        if (problem.lat == null || problem.lng == null) {
            return;
        }
        problemsViewModel.showDetailPage(problem);
    }
}
