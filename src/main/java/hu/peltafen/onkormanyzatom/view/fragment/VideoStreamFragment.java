/*
 * Shows the local video stream screen, whose layout is bound to a VideoStreamViewModel that
 * receives this fragment as its DataListener. getInstance reuses one static fragment. The binding
 * and view model are built only while binding is null, so a returning fragment reuses its inflated
 * view until clearBinding is called. Each onCreateView call sends a screen view to the analytics
 * tracker while the fragment is attached to an activity.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentVideoStreamBinding;
import hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel;

public class VideoStreamFragment extends Fragment implements VideoStreamViewModel.DataListener{
    private static VideoStreamFragment videoStreamFragment;
    private FragmentVideoStreamBinding binding;
    private VideoStreamViewModel viewModel;

    public static VideoStreamFragment getInstance() {
        if (videoStreamFragment == null) {
            videoStreamFragment = new VideoStreamFragment();
        }
        return videoStreamFragment;
    }
    /**
     * After this call, the next onCreateView inflates a new layout and creates a new
     * VideoStreamViewModel bound to it.
     */
    public void clearBinding(){
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_stream, container, false);
            viewModel=new VideoStreamViewModel(getActivity(),this);
            binding.setViewModel(viewModel);
        }
        // The screen view is sent even when the cached binding is reused, so each return to this
        // screen is counted.
        if(getActivity()!=null){
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Helyi televízió főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        return binding.getRoot();
    }

    @Override
    public void onPlayClick() {

    }
}
