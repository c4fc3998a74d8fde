/*
 * Backs one video row: it keeps the item and a play/pause state, and swaps the button drawable
 * through an observable int that the layout binds. A click flips the state, reports the item and
 * the new state to the listener, and then updates the icon. Setting a new item resets the row to
 * the play state, so a reused row never shows an old pause icon.
 */
package hu.peltafen.onkormanyzatom.viewmodel.youtube_channel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.ImageView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.YoutubeItem;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class YoutubeItemViewModel extends BaseColorViewModel {
    private Context context;
    public YoutubeItem youtubeItem;
    public OnItemClickd clickListener;

    /**
     * True between a click that starts the video and the next click that stops it; setDefaultView
     * resets it to false.
     */
    public boolean isVideoRunning;
    public ObservableInt playBtnImageRes = new ObservableInt(R.drawable.youtube_play_btn);

    public interface OnItemClickd{
        void onItemClick(YoutubeItem youtubeItem, boolean isVideoRunning);
    }

    public YoutubeItemViewModel(Context context, YoutubeItem youtubeItem, final OnItemClickd clickListener) {
        this.context=context;
        this.youtubeItem = youtubeItem;
        this.clickListener = clickListener;
        isVideoRunning = false;
        setDefaultView();
    }

    public YoutubeItem getYoutubeItem() {
        return youtubeItem;
    }

    public void setYoutubeItem(YoutubeItem youtubeItem) {
        this.youtubeItem = youtubeItem;
        setDefaultView();
    }

    public void setDefaultView() {
        playBtnImageRes.set(R.drawable.youtube_play_btn);
        isVideoRunning = false;
    }

    /**
     * The state toggles only while clickListener is set. For example, with isVideoRunning false, a
     * click makes it true, the listener gets true, and the icon becomes the pause drawable; a
     * second click reverses all three.
     */
    public View.OnClickListener onYoutubePlayClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    isVideoRunning = !isVideoRunning;
                    clickListener.onItemClick(youtubeItem, isVideoRunning);
                    if (isVideoRunning) {
                        playBtnImageRes.set(R.drawable.youtube_pause_btn);
                    } else {
                        playBtnImageRes.set(R.drawable.youtube_play_btn);
                    }
                }
            }
        };
    }

    /**
     * A static binding adapter applies wherever a layout binds an int to android:src, so the bound
     * playBtnImageRes is loaded as a drawable resource id.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
