/*
 * Builds the news detail from the "NEWS" extra. After binding the layout, it hands the toolbar,
 * image list and AR button to BaseDetailActivity's helpers. It adds a YouTube player only when a
 * link is set, and loads the live stream into a WebView only when a stream URL is set. The binding
 * is kept in a field so the lifecycle methods can pause, resume and destroy that WebView along
 * with the activity.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityNewsDetailBinding;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel;

/**
 * Detail screen for one News passed in the "NEWS" extra: image pager, YouTube video, live stream
 * and the AR app button.
 */
public class NewsDetailActivity extends BaseDetailActivity {

    private ActivityNewsDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();

        News news = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            news = (News) bundle.getSerializable("NEWS");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        NewsDetailViewModel viewModel = new NewsDetailViewModel(this, news);
        binding.setViewModel(viewModel);

        // The toolbar starts expanded only when a headline image exists. viewModel.title is the
        // field the collapsing listener writes the title into.
        setUpToolbar(binding.toolbarNews, binding.toolbarLayout, binding.appBar, viewModel.title, news.title,
                news.headline_image != null && !news.headline_image.isEmpty());
        binding.newsStartArAppBtn.setOnClickListener(onArClick());

        setUpImagePager(binding.pager, binding.indicator, news.images);
        if (news.youtube_link != null && !news.youtube_link.isEmpty()) {
            setUpYoutubePlayer(R.id.newsYoutubeContainer, news.youtube_link);
        }
        if (news.stream_url != null && !news.stream_url.isEmpty()) {
            // JavaScript and DOM storage are turned on only when there is a stream to load. A
            // default WebViewClient keeps page loads inside the view instead of handing them to a
            // browser.
            binding.videoWebView.getSettings().setJavaScriptEnabled(true);
            binding.videoWebView.getSettings().setDomStorageEnabled(true);
            binding.videoWebView.setWebChromeClient(new WebChromeClient());
            binding.videoWebView.setWebViewClient(new WebViewClient());
            binding.videoWebView.loadUrl(news.stream_url);
        }

        viewModel.sendStat();
    }

    @Override
    protected void onPause() {
        // Pausing the WebView stops stream playback while the activity is hidden. It runs even
        // when no stream was loaded.
        binding.videoWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super, and super then releases the YouTube player in
        // BaseDetailActivity.
        binding.videoWebView.destroy();
        super.onDestroy();
    }
}
