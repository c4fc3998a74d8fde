/*
 * Shows a pull-to-refresh list of messages from one shared fragment instance. The first
 * onCreateView inflates the layout and builds a view model with this fragment as its DataListener,
 * then keeps the binding for later view creations. Each resume asks the view model for messages
 * after a short delay, passing true. A swipe asks with false. onMessagesChanged puts the returned
 * list into the adapter and stops the refresh spinner.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentMessagesBinding;
import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.view.adapter.MessagesRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel;

import java.util.List;

public class MessagesFragment extends Fragment implements MessagesViewModel.DataListener {

    private FragmentMessagesBinding binding;
    private MessagesViewModel messagesViewModel;
    /**
     * Holds the instance that getInstance returns, so every caller gets the same fragment and its
     * cached binding and view model.
     */
    private static MessagesFragment fragment;

    public static MessagesFragment getInstance() {
        if (MessagesFragment.fragment == null) {
            MessagesFragment.fragment = new MessagesFragment();
        }

        return MessagesFragment.fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // Inflation and wiring run only while no binding is cached. Later calls return the same
        // root view, so the view model, adapter and refresh listener are each set up once.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false);

            // Passing this makes the fragment the listener whose onMessagesChanged receives the
            // loaded messages.
            messagesViewModel = new MessagesViewModel(getActivity(), this);
            binding.setViewModel(messagesViewModel);

            setupRecyclerView(binding.messagesRecyclerView);

            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A manual swipe passes false, while the load on resume passes true; what the
                    // flag changes is decided inside the view model.
                    messagesViewModel.getMessages(false);
                }
            });
        }

        // getActivity is null while the fragment is detached, so the screen-view hit is skipped
        // then. The cast needs the application class to be ApplicationObject.
        if(getActivity() != null) {
            ApplicationObject application =  (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Értesítések főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on the main thread, so this Handler posts back to it. The load starts 350
        // ms after each resume.
        Handler handler = new Handler();
        // Load the messages after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                messagesViewModel.getMessages(true);
            }
        }, 350);
    }

    private void setupRecyclerView(final RecyclerView recyclerView) {
        final MessagesRecyclerAdapter adapter = new MessagesRecyclerAdapter(getActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMessagesChanged(final List<Message> messages) {
        // A null or empty result keeps the current rows, but the spinner is still stopped below,
        // so a refresh that returns nothing does not keep spinning.
        if(messages != null && messages.size() > 0) {
            final MessagesRecyclerAdapter adapter = (MessagesRecyclerAdapter) binding.messagesRecyclerView.getAdapter();
            final int lastPos = adapter.getItemCount();
            // The adapter's list is replaced as a whole, so every row is redrawn rather than a
            // range.
            adapter.setMessages(messages);
            adapter.notifyDataSetChanged();
        }

        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
