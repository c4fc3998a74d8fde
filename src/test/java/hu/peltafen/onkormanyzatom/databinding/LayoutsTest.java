/*
 * Inflates every layout the app's data-binding mapper knows and binds sample view models to check
 * the generated bindings. setUp loads a council from the local backend and builds a themed
 * activity. inflateGroup then inflates each mapped layout of a group, checks the name of its
 * *BindingImpl class and its viewModel variable, and each test binds a few real view models and
 * reads the resulting texts and visibilities. The three groups must add up to all mapped layouts,
 * so a new layout needs one of the counts changed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.DataBinderMapperImpl;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DateFormatter;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.model.government.Council;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.GovernmentDataResponse;
import hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.ProgressDialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel;

/** Every layout with a binding inflates through DataBindingUtil into its *BindingImpl and binds a view model. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * A plain AppCompatActivity that is only a context for inflation; no app screen is started.
     */
    private AppCompatActivity activity;
    /**
     * Parent used only for layout params; bindings are inflated with attachToParent false, so it
     * stays empty.
     */
    private FrameLayout parent;

    /** The app themes its views from the council's colours (BaseColorViewModel), so a council is loaded first, as the splash does. */
    @Before
    public void setUp() throws Exception {
        Host.resetApp();
        Host.startBackend();
        // Fetches council 12 as the splash would, then makes it current in Config and
        // GovernmentManager before any colour-using view is bound.
        MigzObj migz = MigzHelper.getMighzObj(new Gson().toJson(new Object()));
        GovernmentDataResponse council = ConnectorService.Factory.getInstance().getSelfGovernmentData(2, 12, migz.migzHash,
                new RpcObject("2.0", "getSelfGovernmentData", migz.timeStamp, null)).execute().body();
        Config.setSgid(12);
        GovernmentManager.getInstance().setGovernmentData(council.result);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so views inflated later pick up the app's
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        parent = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T bind(int layout, Object viewModel) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false);
        // setVariable returns true only when the layout declares a viewModel variable, so this
        // assert catches layouts without one.
        assertTrue(binding.setVariable(BR.viewModel, viewModel));
        // Bindings are applied in a later frame by default; this applies them now so the views can
        // be read straight away.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Sets only the title, headline, one image and the creation time, so the other fields keep
     * their defaults.
     */
    private static News news() {
        News news = new News();
        news.title = "Útfelújítás";
        news.headline = "Lezárás a Fő utcán";
        news.images = new ArrayList<>(Arrays.asList("http://localhost/files/a.png"));
        news.created = new Date();
        return news;
    }

    /** The layouts the app's mapper binds, by name: a layout is bound when its root tag maps back to its id. */
    private static TreeMap<String, Integer> boundLayouts() throws IllegalAccessException {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        TreeMap<String, Integer> layouts = new TreeMap<>();
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // The mapper is queried with the root tag "layout/<name>_0". A layout it does not map
            // gives an id other than its own and is left out. The TreeMap orders the names
            // alphabetically.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == id) {
                layouts.put(field.getName(), id);
            }
        }
        return layouts;
    }

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Camel-cases the layout name, e.g. "list_item_news" becomes "ListItemNewsBindingImpl".
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + "BindingImpl";
    }

    /** Inflates each layout of the group, checks its class and its view-model variable; returns the names. */
    private List<String> inflateGroup(Predicate<String> group) throws Exception {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : boundLayouts().entrySet()) {
            if (!group.test(layout.getKey())) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getValue(), parent, false);
            // The layout name is the assert message, so a failure shows which layout broke.
            assertEquals(layout.getKey(), bindingName(layout.getKey()), binding.getClass().getSimpleName());
            // A null view model is accepted, so each layout's bindings are applied to empty data
            // without a crash.
            assertTrue(layout.getKey(), binding.setVariable(BR.viewModel, null));
            names.add(layout.getKey());
        }
        return names;
    }

    /** Three groups that together take all 73 mapped layouts: screens 35, list items 23, dialogs and question pages 15. */
    private static boolean isScreen(String name) {
        // Screens are the layouts named activity_ or fragment_.
        return name.startsWith("activity_") || name.startsWith("fragment_");
    }

    private static boolean isListItem(String name) {
        // sliding_images has no item prefix but is counted with the list items.
        return name.startsWith("list_item_") || name.startsWith("item_") || name.equals("sliding_images");
    }

    @Test
    public void screens() throws Exception {
        // 35 screens; the news detail then gets a real view model.
        assertEquals(35, inflateGroup(LayoutsTest::isScreen).size());
        News news = news();
        ActivityNewsDetailBinding detail = bind(R.layout.activity_news_detail, new NewsDetailViewModel(activity, news));
        assertEquals("Útfelújítás", detail.newsTitleTextView.getText().toString());
        assertEquals("Lezárás a Fő utcán", detail.newsHeadlineTextView.getText().toString());
        // With no other news fields set, the page view is shown and the YouTube container and the
        // AR button are hidden.
        assertEquals(View.VISIBLE, detail.newsPageViewContainer.getVisibility());
        assertEquals(View.GONE, detail.newsYoutubeContainerLayout.getVisibility());
        assertEquals(View.GONE, detail.newsStartArAppBtn.getVisibility());
        // The settings screen is bound only to check that binding does not throw.
        bind(R.layout.fragment_settings, new SettingsViewModel(activity));
    }

    @Test
    public void listItems() throws Exception {
        assertEquals(23, inflateGroup(LayoutsTest::isListItem).size());
        Council council = new Council();
        council.name = "Dunavölgy";
        ListItemCouncilBinding row = bind(R.layout.list_item_council, new CouncilItemViewModel(council, null));
        assertEquals("Dunavölgy", row.itemName.getText().toString());
        News news = news();
        ListItemNewsLeftDetailBinding item = bind(R.layout.list_item_news_left_detail, new NewsItemViewModel(news));
        assertEquals("Útfelújítás", item.newsMainText.getText().toString());
        assertEquals("Lezárás a Fő utcán", item.newsSecondaryText.getText().toString());
        // The date text must match DateFormatter's output for the creation time.
        assertEquals(DateFormatter.getInstance().getDate(news.created), item.newsDateText.getText().toString());
        assertEquals(View.VISIBLE, item.newsItemPlaceholderRight.getVisibility());
        // These items are bound with empty models, to check that default fields do not break
        // binding.
        bind(R.layout.list_item_event, new EventItemViewModel(new Event(), 0, true, null));
        bind(R.layout.list_item_message, new MessageItemViewModel(new Message(), null));
        bind(R.layout.list_item_problem, new ProblemItemViewModel(new Problem(), null));
        bind(R.layout.list_item_publications, new PublicationsItemViewModel(new Publications()));
    }

    @Test
    public void dialogsAndQuestionPages() throws Exception {
        // The rest of the 73 layouts, 73 − 35 − 23 = 15, are those in neither group.
        assertEquals(15, inflateGroup(name -> !isScreen(name) && !isListItem(name)).size());
        DialogLayoutBinding dialog = bind(R.layout.dialog_layout, new DialogViewModel(activity, null, "Figyelem", "Nincs kapcsolat"));
        assertEquals("Figyelem", dialog.tvDialogTitle.getText().toString());
        assertEquals("Nincs kapcsolat", dialog.tvDialogDetail.getText().toString());
        ProgressDialogViewModel progress = new ProgressDialogViewModel(activity, "Betöltés");
        DialogProgressLayoutBinding spinner = bind(R.layout.dialog_progress_layout, progress);
        assertEquals("Betöltés", spinner.progressTitle.getText().toString());
        // The title is observable, and the new value reaches the TextView after the next
        // executePendingBindings.
        progress.title.set("Mentés");
        spinner.executePendingBindings();
        assertEquals("Mentés", spinner.progressTitle.getText().toString());
        bind(R.layout.dialog_council_layout, new DialogCouncilViewModel(new Council(), null));
        // The cast picks the DialogViewModel constructor that takes a ChangePassDialogListener.
        bind(R.layout.change_pass_dialog_layout, new DialogViewModel(activity, (DialogViewModel.ChangePassDialogListener) null));
    }
}
