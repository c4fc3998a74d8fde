/*
 * Holds the context and a listener for a video stream screen, plus a bindable error message that
 * starts empty; the listener has one callback, which reports play clicks.
 */
package hu.peltafen.onkormanyzatom.viewmodel.videostream;

import android.content.Context;
import android.databinding.ObservableField;

import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class VideoStreamViewModel extends BaseColorViewModel {
    private Context context;
    public DataListener dataListener;

    public ObservableField<String> errorMsg = new ObservableField<>("");

    public interface DataListener{
        void onPlayClick();
    }
    public VideoStreamViewModel(Context context, DataListener dataListener) {
        this.context=context;
        this.dataListener = dataListener;
    }
}
