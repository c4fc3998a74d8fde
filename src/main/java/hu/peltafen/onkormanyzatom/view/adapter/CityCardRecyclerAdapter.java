/*
 * Shows city cards in a RecyclerView, either as regular cards or as POI rows, and opens a card's
 * detail screen when one is tapped. The adapter keeps two lists: a full copy and a visible list
 * that the text and type filters rebuild from that copy before redrawing. Each row's
 * CityCardItemViewModel gets the adapter as its listener, so a tap comes back through
 * onCardSelected. Regular rows slide in the first time a position is bound, and the last row gets
 * extra bottom space.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardPoiBinding;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.FavouriteCards;
import hu.peltafen.onkormanyzatom.view.detail.CityCardDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityCardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CityCardItemViewModel.DataListener {

    private Context context;
    /**
     * The visible list, which every filter clears and refills; cityCardsCopy holds the full set,
     * so each filter starts from all cards and never narrows an earlier result.
     */
    private List<CityCard> cityCards;
    private List<CityCard> cityCardsCopy;
    /**
     * Picks the row layout for every position: false gives the regular card, true gives the POI
     * card; only the constructors set it.
     */
    private boolean isPoi;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public CityCardRecyclerAdapter(Context context) {
        this.context = context;
        // Both lists stay empty until setCityCards supplies data.
        this.cityCards = Collections.emptyList();
        this.cityCardsCopy = Collections.emptyList();
        this.isPoi = false;
    }

    public CityCardRecyclerAdapter(Context context, List<CityCard> cityCards) {
        this.context = context;
        // Both lists are separate copies, so filtering never changes the caller's list.
        this.cityCards = new ArrayList<>(cityCards);
        this.cityCardsCopy = new ArrayList<>();
        cityCardsCopy.addAll(cityCards);
        this.isPoi = true;
    }

    public CityCardRecyclerAdapter(List<CityCard> cityCards) {
        this.cityCards = new ArrayList<>(cityCards);
    }

    /**
     * Replaces the visible list and the full copy but does not notify, so the caller must refresh
     * the view.
     */
    public void setCityCards(List<CityCard> cityCards) {
        this.cityCards = new ArrayList<>(cityCards);
        this.cityCardsCopy = new ArrayList<>();
        cityCardsCopy.addAll(cityCards);
    }

    /**
     * Case-insensitive substring match on cardOwnerName against the full copy, e.g. "bolt" keeps a
     * card owned by "Kisbolt".
     */
    public void filter(String filter) {
        if (cityCards != null) {
            this.cityCards.clear();
            // An empty query restores every card.
            if (filter.isEmpty()) {
                cityCards.addAll(cityCardsCopy);
            } else {
                filter = filter.toLowerCase();
                for (CityCard i : cityCardsCopy) {
                    if (i.cardOwnerName.toLowerCase().contains(filter)) {
                        cityCards.add(i);
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Type -1 restores all cards, -2 keeps cards whose cardId is among the favourites stored in
     * Realm, and any other value keeps cards whose type id equals it; a card with no type never
     * matches a specific type.
     */
    public void filterByType(int type) {
        this.cityCards.clear();
        if (type == -1) {
            cityCards.addAll(cityCardsCopy);
        } else if (type == -2) {
            for (CityCard i : cityCardsCopy) {
                // Favourites are fetched again for each card; if none are stored, no card passes.
                FavouriteCards favouriteCards = RealmManager.getInstance().getFavouriteCards();
                if (favouriteCards != null && favouriteCards.cardIds != null && favouriteCards.cardIds.contains(i.cardId)) {
                    cityCards.add(i);
                }
            }
        } else {
            for (CityCard i : cityCardsCopy) {
                if (i.citycardType != null && i.citycardType.id == type) {
                    cityCards.add(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        if (!isPoi) {
            ListItemCityCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_city_card, parent, false);
            final CityCardViewHolder holder = new CityCardViewHolder(binding);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.mainCityCard.getLayoutParams();
            // getItemViewType returns the position, so this argument is the row's position: with
            // 10 cards, position 9 gets a 250-pixel bottom margin and every other row gets zero.
            if (position == (getItemCount() - 1)) {
                params.setMargins(0, 0, 0, 250);
                holder.binding.mainCityCard.setLayoutParams(params);
            } else {
                params.setMargins(0, 0, 0, 0);
                holder.binding.mainCityCard.setLayoutParams(params);
            }
            return holder;
        } else {
            ListItemCityCardPoiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_city_card_poi, parent, false);
            return new CityCardPoiViewHolder(binding);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isPoi) {
            ((CityCardViewHolder) holder).bind(cityCards.get(position));
            // Only regular cards slide in; POI rows are bound without animation.
            setAnimation(((CityCardViewHolder) holder).binding.mainCityCard, position);
        } else {
            ((CityCardPoiViewHolder) holder).bind(cityCards.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return cityCards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused at another position,
        // which lets onCreateViewHolder treat the type as the position.
        return position;
    }

    @Override
    public void onCardSelected(CityCard cardItem) {
        showDetailPage(cardItem);
    }

    public class CityCardViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCityCardBinding binding;

        public CityCardViewHolder(final ListItemCityCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CityCard cityCardItem) {
            // The view model is made once per holder; rebinding swaps the card into the existing
            // one.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CityCardItemViewModel(cityCardItem, CityCardRecyclerAdapter.this));
            } else {
                binding.getViewModel().setCityCard(cityCardItem);
            }


        }
    }

    public class CityCardPoiViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCityCardPoiBinding binding;

        public CityCardPoiViewHolder(final ListItemCityCardPoiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CityCard cityCardItem) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CityCardItemViewModel(cityCardItem, CityCardRecyclerAdapter.this));
            } else {
                binding.getViewModel().setCityCard(cityCardItem);
            }
        }
    }

    private void showDetailPage(CityCard cityCard) {
        Intent intent = new Intent(context, CityCardDetailActivity.class);
        Bundle bundle = new Bundle();
        // The card reaches the detail screen as a Serializable extra under the key CARD.
        bundle.putSerializable("CARD", cityCard);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * filter does not reset lastPosition, so after filtering only positions beyond the highest one
     * already animated slide in.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // animate only items that have not been shown before
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


}
