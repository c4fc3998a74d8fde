/*
 * Builds the publication detail from the "PUBLICATION" extra in the same order as the news screen.
 * It binds the layout, sets the view model, then hands the toolbar, image list and YouTube link to
 * BaseDetailActivity's helpers. This screen has no stream WebView, so the base onDestroy, which
 * releases the YouTube player, is its only cleanup.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityPublicationDetailBinding;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationDetailViewModel;

/**
 * Detail screen for one publication passed in the "PUBLICATION" extra: image pager, YouTube
 * video, PDF and AR buttons (the last two are handled by the view model).
 */
public class PublicationDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();

        Publications publications = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            publications = (Publications) bundle.getSerializable("PUBLICATION");
        }

        ActivityPublicationDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_publication_detail);
        PublicationDetailViewModel viewModel = new PublicationDetailViewModel(this, publications);
        binding.setViewModel(viewModel);

        // The toolbar starts expanded only with a headline image. The collapsing listener writes
        // the publication title into viewModel.title.
        setUpToolbar(binding.toolbarDetail, binding.toolbarLayout, binding.appBar, viewModel.title, publications.title,
                publications.headline_image != null && !publications.headline_image.isEmpty());

        setUpImagePager(binding.pager, binding.indicator, publications.images);
        // The player is added only for a non-empty link. The base method still skips any link it
        // cannot parse into an id.
        if (publications.youtube_link != null && !publications.youtube_link.isEmpty()) {
            setUpYoutubePlayer(R.id.publicationsYoutubeContainer, publications.youtube_link);
        }
    }
}
