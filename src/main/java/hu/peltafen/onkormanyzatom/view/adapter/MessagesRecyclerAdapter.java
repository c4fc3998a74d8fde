/*
 * Shows messages in one row layout and removes a message's row when its view model reports the
 * message deleted. Each bind also registers the row's container with the hosting MainActivity
 * through addIgnoredView. The bind then slides the row up if its position is further down than any
 * animated before.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemMessageBinding;
import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MessageItemViewModel.DataListener {
    /**
     * Copied by setMessages and the list constructor, so removals in onItemDeleted change only the
     * adapter's own list.
     */
    private List<Message> messages;
    /**
     * Must be a MainActivity, since every bind casts it to register the row container.
     */
    private Context context;
    private int lastPosition = -1;


    public MessagesRecyclerAdapter(List<Message> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public MessagesRecyclerAdapter(Context context) {
        this.context = context;
        this.messages = Collections.emptyList();
    }

    public void setMessages(List<Message> messages) {
        this.messages = new ArrayList<>(messages);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemMessageBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_message,
                        parent,
                        false);

        return new MessagesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding, then registering the container with MainActivity, then animating runs on every
        // bind, including when a holder is rebound.
        final Message msg = messages.get(position);
        ((MessagesViewHolder)holder).bind(msg);

        ((MainActivity)context).addIgnoredView(((MessagesViewHolder)holder).binding.containerLayout);

        setAnimation(((MessagesViewHolder)holder).binding.itemMain, position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only for the same position.
        return position;
    }

    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        private final ListItemMessageBinding binding;

        private MessagesViewHolder(ListItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is created once with the adapter as its DataListener, which is how
         * deletions reach onItemDeleted; later binds only swap the message.
         */
        void bind(Message message) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new MessageItemViewModel(message, MessagesRecyclerAdapter.this));
            } else {
                binding.getViewModel().setMessage(message);
            }
        }
    }

    @Override
    public void onMessageClicked() {

    }

    @Override
    public void onItemDeleted(int messageId) {
        // Scans by id, removes the matching entry and tells the RecyclerView which index was
        // removed, so only that row animates out instead of the whole list rebinding.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).realmGet$id() == messageId) {
                messages.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Plays the slide-up only for positions beyond lastPosition; removals in onItemDeleted leave
     * lastPosition unchanged.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
