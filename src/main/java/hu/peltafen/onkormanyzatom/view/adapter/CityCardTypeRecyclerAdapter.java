/*
 * Shows card types as square tiles, marks one tile as selected and reports taps to an
 * OnCityCardTypeListener. The selected position starts from the constructor's argument and moves
 * when a tile is tapped. The old and new tiles are then redrawn, so only the selected tile has a
 * grey background. Two special ids get bundled icons, and other types load their image from a URL
 * through Picasso.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardTypeBinding;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class CityCardTypeRecyclerAdapter extends RecyclerView.Adapter<CityCardTypeRecyclerAdapter.CityCardTypeViewHolder> {

    private List<CityCardType> cityCardTypes;
    /**
     * Receives the type chosen by a tap.
     */
    public OnCityCardTypeListener mOnCityCardListener;
    private Context mContext;
    /**
     * Position drawn with the grey background.
     */
    private int mSelectedPos = RecyclerView.NO_POSITION;
    private int lastPosition = -1;

    public CityCardTypeRecyclerAdapter(Context context, List<CityCardType> cityCardTypes, OnCityCardTypeListener onCityCardTypeListener, int listPosition) {
        this.mContext = context;
        this.mOnCityCardListener = onCityCardTypeListener;
        this.cityCardTypes = new ArrayList<>(cityCardTypes);
        this.mSelectedPos = listPosition;
    }

    @Override
    public CityCardTypeRecyclerAdapter.CityCardTypeViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        ListItemCityCardTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_city_card_type, parent, false);

        return new CityCardTypeViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so holders can be recycled across positions.
        return 0;
    }

    @Override
    public void onBindViewHolder(final CityCardTypeViewHolder holder, final int position) {
        final CityCardType cityCardType = cityCardTypes.get(position);
        holder.bind(cityCardType);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Tiles are squares a third of the screen width less 5 pixels, e.g. a 1080-pixel-wide
        // screen gives 355-pixel sides; mContext must be an Activity for the cast above.
        final int devicewidth = ((displaymetrics.widthPixels / 3) - 5);

        holder.binding.cityCardTypeItem.getLayoutParams().width = devicewidth;
        holder.binding.cityCardTypeItem.getLayoutParams().height = devicewidth;


        if (mSelectedPos == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayColor));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mdtp_white));
        }

        // Id -1 and -2 use the bundled all and favourite icons; other types load their image
        // scaled to 100x100, and a type with no image leaves the image view unchanged.
        if (cityCardType.id == -1) {
            holder.binding.cityCardTypeImage.setImageResource(R.drawable.ic_type_all);
        } else if (cityCardType.id == -2) {
            holder.binding.cityCardTypeImage.setImageResource(R.drawable.type_favourite);
        } else if (cityCardType.image != null && !cityCardType.image.isEmpty()) {
            Picasso.with(mContext).load(cityCardType.image).centerCrop().resize(100, 100).into(holder.binding.cityCardTypeImage);
        }

        holder.binding.cityCardTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on type -999 are ignored. Otherwise the listener is told first, then the
                // old and the new selected rows are redrawn, using the position captured when this
                // row was bound.
                if (cityCardType.id != -999) {
                    mOnCityCardListener.onCityCardTypeSelected(cityCardType);

                    notifyItemChanged(mSelectedPos);
                    mSelectedPos = position;
                    notifyItemChanged(mSelectedPos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return cityCardTypes != null ? cityCardTypes.size() : 0;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the view.
     */
    public void setData(List<CityCardType> data) {
        this.cityCardTypes = new ArrayList<>(data);
    }

    public class CityCardTypeViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCityCardTypeBinding binding;

        public CityCardTypeViewHolder(ListItemCityCardTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CityCardType cityCardType) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CityCardTypeViewModel(cityCardType));
            } else {
                binding.getViewModel().setCityCardType(cityCardType);
            }
        }
    }

    public interface OnCityCardTypeListener {
        void onCityCardTypeSelected(CityCardType cityCardType);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position == 0) {
            lastPosition = 0;
        }
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
