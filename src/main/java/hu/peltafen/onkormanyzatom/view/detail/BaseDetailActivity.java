/*
 * Gives the news and publication detail activities shared helpers that their onCreate calls after
 * binding the layout: toolbar setup, image pager, YouTube player, share and AR store links. The
 * only state held is the YouTube player handed back by the fragment's initialization callback,
 * which onDestroy releases, so subclasses that override onDestroy must still call super.
 * setUpToolbar and setUpImagePager take views from the subclass's binding, so they can only run
 * after setContentView. The status bar and toolbar colours both come from the council colour set
 * read through GovernmentManager.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.viewpagerindicator.CirclePageIndicator;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.viewmodel.SlidingImagesViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.util.List;

/**
 * Common part of the news and publication detail screens: share, the AR app's store page, the
 * collapsing toolbar, the image pager and the YouTube player.
 */
public class BaseDetailActivity extends AppCompatActivity {

    /**
     * Package of the augmented-reality companion app opened from the AR buttons.
     */
    public static final String AR_APP_PACKAGE = "hu.peltafen.onkormanyzatom.ar";

    /**
     * Set only when the player fragment initializes successfully. It stays null if no video was
     * set up or initialization failed, which is why onDestroy checks it.
     */
    private YouTubePlayer youTubePlayer;

    /**
     * Share the link with any app that takes plain text.
     */
    public void startShareIntent(String title, String link) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        // The chooser shows the app picker every time instead of letting a default app take the
        // share silently. Its title is the share_with string.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
    }

    /**
     * Opens the AR app in the store app, or on the web store page when no store app is installed.
     */
    public void startGooglePlayForArApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AR_APP_PACKAGE)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AR_APP_PACKAGE)));
        }
    }

    /**
     * Asks first, because opening the store may use mobile data.
     */
    protected View.OnClickListener onArClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is opened only from the OK callback. Cancel does nothing, so the
                // dialog simply closes.
                DialogHelper.createActionDialog(BaseDetailActivity.this, getString(R.string.warning),
                        getString(R.string.data_traffic), new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                startGooglePlayForArApp();
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            }
        };
    }

    protected void setStatusBarColor() {
        // Window status bar colouring exists only from Lollipop, so older devices keep the theme
        // colour. The colour string must be in a form Color.parseColor accepts, such as #RRGGBB,
        // or parsing throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }
    }

    /**
     * Back arrow, council colours, and the title shown only while the bar is collapsed.
     */
    protected void setUpToolbar(Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout,
                                final ObservableField<String> titleField, final String title, boolean hasImage) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending a full down/up pair of BACK key events routes the arrow through the same
                // back handling as the hardware key, including any onBackPressed override in the
                // subclass.
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        });
        int color = Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor());
        // The same colour is used for the background and the scrim, so the bar looks the same
        // whether expanded or collapsed.
        collapsingToolbarLayout.setBackgroundColor(color);
        collapsingToolbarLayout.setContentScrimColor(color);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Read lazily on the first callback, when the layout has been measured. The value -1
            // marks that it has not been read yet.
            private int scrollRange = -1;
            // Remembers whether the title is showing, so the field is written back only on the
            // change to expanded, not on every scroll step.
            private boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 (fully expanded) down to -scrollRange (fully
                // collapsed). For example, with a range of 300, an offset of -300 sums to 0 and
                // shows the title. A later offset of -120 then sets the title to a single space.
                if (scrollRange + verticalOffset == 0) {
                    titleField.set(title);
                    isShow = true;
                } else if (isShow) {
                    titleField.set(" ");
                    isShow = false;
                }
            }
        });

        if (!hasImage) {
            // Without a headline image the app bar is collapsed right away.
            appBarLayout.setExpanded(false);
        }
    }

    protected void setUpImagePager(ViewPager pager, CirclePageIndicator indicator, final List<String> images) {
        // A null or empty list leaves the pager without an adapter and the indicator unattached.
        if (images == null || images.isEmpty()) {
            return;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // ViewPager creates pages on demand and removes them in destroyItem, so only the
                // pages near the current one hold an ImageView.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                SlidingImagesViewModel.loadImage(imageView, images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Attached after setAdapter, because the indicator reads the page count from the pager's
        // adapter and refuses a pager without one.
        indicator.setViewPager(pager);
    }

    /**
     * Puts a YouTube player fragment into the container and cues the linked video.
     */
    protected void setUpYoutubePlayer(int containerId, String link) {
        // A null link yields null, and an unparsable link can yield an empty id. In either case no
        // fragment is added.
        final String videoId = getYoutubeVideoId(link);
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        YouTubePlayerSupportFragment playerFragment = YouTubePlayerSupportFragment.newInstance();
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Kept so that onDestroy can release it.
                youTubePlayer = player;
                // On a restore the player keeps its own state, so the video is cued only on a
                // fresh start. cueVideo loads the video without starting playback.
                if (!wasRestored) {
                    player.cueVideo(videoId);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
        // replace drops any fragment already in the container, so a repeated call swaps the player
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(containerId, playerFragment).commit();
    }

    /**
     * Accepts watch?v=ID, youtu.be/ID and embed/ID links, or a bare video id.
     */
    static String getYoutubeVideoId(String link) {
        if (link == null) {
            return null;
        }
        // For example, watch?v=abc&t=10 becomes abc&t=10 after v= and then abc after cutting at &.
        // youtu.be/abc?t=5 becomes abc. A bare abc passes through unchanged.
        String id = link.trim();
        // Only the first marker found in this order is cut at. The offsets 2, 9 and 6 are the
        // lengths of the markers.
        if (id.contains("v=")) {
            id = id.substring(id.indexOf("v=") + 2);
        } else if (id.contains("youtu.be/")) {
            id = id.substring(id.indexOf("youtu.be/") + 9);
        } else if (id.contains("embed/")) {
            id = id.substring(id.indexOf("embed/") + 6);
        }
        // Each cut keeps only the prefix, so the id ends at the earliest of these characters,
        // whatever order they appear in. A string containing none of them stays whole.
        for (String separator : new String[]{"&", "?", "#", "/"}) {
            if (id.contains(separator)) {
                id = id.substring(0, id.indexOf(separator));
            }
        }
        return id;
    }

    @Override
    protected void onDestroy() {
        // Clearing the field after release means a second onDestroy pass cannot release the player
        // twice.
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
        super.onDestroy();
    }
}
