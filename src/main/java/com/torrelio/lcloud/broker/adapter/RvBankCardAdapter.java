/*
 * Lists bank cards in a RecyclerView with tap-to-select. Each row shows name, type and number over
 * a red, blue or green card image, and a selected row gets a black background instead of mall_bac.
 * Selection lives in each entity's select flag, not in the adapter. A tap on a selected row clears
 * its flag and reports action 0. A tap on any other row goes through selectItem, which clears
 * every flag, sets the tapped one and reports action 1.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.BankCardListResEntity;

import java.util.List;

public class RvBankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setCards; clicks and selectItem change the entities' select flags in place.
     */
    private List<BankCardListResEntity> cards;

    public OnCardSelectListener listener;

    public RvBankCardAdapter(Context context) {
        this.context = context;
    }

    public void setCards(List<BankCardListResEntity> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bankcard, parent, false);
        return new VHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvBankCardName.setText(cards.get(position).getBankName());
        vHolder.tvBankCardType.setText(cards.get(position).getBankType());
        vHolder.tvBankCardNum.setText(cards.get(position).getCardNo());
        // getBankBGColor must be non-null for the switch; a value other than the three named
        // leaves llBankCardBac's background unchanged.
        switch (cards.get(position).getBankBGColor()) {
            case "red":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_red));
                break;
            case "blue":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_blue));
                break;
            case "green":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_green));
                break;
        }

        // Both branches set a color, so a recycled row never keeps the previous card's highlight.
        if (cards.get(position).isSelect()) {
            vHolder.llItemBankCard.setBackgroundColor(context.getResources().getColor(R.color.black));
        } else {
            vHolder.llItemBankCard.setBackgroundColor(context.getResources().getColor(R.color.mall_bac));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cards.get(position).isSelect()) {
                    cards.get(position).setSelect(false);
                    // Only this row needs redrawing, since no other flag changed.
                    notifyItemChanged(position);
                    if (listener != null) listener.onCardSelected(cards.get(position), 0);
                } else {
                    selectItem(position);
                }
            }
        });
    }

    /**
     * index must be within cards. Clearing all flags first leaves the tapped card as the only
     * selected one, and the whole list is redrawn because the formerly selected row may be
     * anywhere. listener must be set before this runs, since it is called directly.
     */
    public void selectItem(int index) {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelect(false);
        }
        cards.get(index).setSelect(true);
        notifyDataSetChanged();
        listener.onCardSelected(cards.get(index), 1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cards == null ? 0 : cards.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBankCardName)
        TextView tvBankCardName;
        @BindView(R.id.tvBankCardType)
        TextView tvBankCardType;
        @BindView(R.id.tvBankCardNum)
        TextView tvBankCardNum;
        @BindView(R.id.llBankCardBac)
        LinearLayout llBankCardBac;
        @BindView(R.id.llItemBankCard)
        RelativeLayout llItemBankCard;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCardSelectListener {

        /**
         * action is 1 when entity has just become selected and 0 when a tap deselected it.
         */
        void onCardSelected(BankCardListResEntity entity, int action);
    }

    public void setListener(OnCardSelectListener listener) {
        this.listener = listener;
    }
}
