/*
 * Lists delivery addresses in a RecyclerView, one item_address_manage row per entry with contact
 * name, phone, area and street joined into one line, and a default marker. Taps on a row and on
 * its edit, delete and check controls are passed to the single OnAddressActionListener given to
 * setListener. Each handler returns at once when no listener is set. setAddresses replaces the
 * list and redraws every row, and getAddresses returns that same list.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;

import java.util.List;

public class RvAddressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setAddresses; the binder and each click handler index into it by the position
     * captured at bind time.
     */
    private List<AddressManagerRes> addresses;

    public OnAddressActionListener listener;

    public RvAddressManagerAdapter(Context context) {
        this.context = context;
    }

    public void setAddresses(List<AddressManagerRes> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_address_manage, parent, false);
        return new VHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvName.setText(addresses.get(position).getLinkman());
        vHolder.tvLink.setText(addresses.get(position).getLinkphone());
        // The two strings are joined with no separator, and a null part shows as the text "null".
        vHolder.tvAddress.setText(addresses.get(position).getAreaPalce() + addresses.get(position).getAddress());
        // getIsDefault must be non-null, since equals is called on it; a value other than "0" or
        // "1" sets no image.
        String defaul = addresses.get(position).getIsDefault();
        if (defaul.equals("0")) {
            vHolder.ivCheck.setImageResource(R.mipmap.icon_check_false_address);
        }
        if (defaul.equals("1")) {
            vHolder.ivCheck.setImageResource(R.mipmap.icon_check_true_address);
        }
        // Only an address whose isDefault is "0" is passed to onSetDefault. Any other value sends
        // the message to ToastUtils.showShort instead.
        vHolder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so one set after binding is still used.
                if (listener == null) return;
                if (addresses.get(position).getIsDefault().equals("0")) {
                    listener.onSetDefault(addresses.get(position).getInfoId());
                } else {
                    ToastUtils.showShort("已是默认收货地址");
                }
            }
        });

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // position is the value captured when the row was bound, not looked up at click
                // time.
                listener.onItemClick(v, position);
            }
        });
        vHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // Only the infoId is passed on; the adapter's own list is not changed here.
                listener.onDeleteClick(addresses.get(position).getInfoId());
            }
        });
        vHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // Hands over the list's element itself, so changes the listener makes to it show
                // on the next bind.
                listener.onEditClick(addresses.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addresses == null ? 0 : addresses.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_link)
        TextView tvLink;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row callbacks; each click handler in the adapter calls exactly one of these.
     */
    public interface OnAddressActionListener {

        void onItemClick(View view, int position);

        void onEditClick(AddressManagerRes entity);

        void onSetDefault(String infoId);

        void onDeleteClick(String infoId);
    }

    public void setListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    public List<AddressManagerRes> getAddresses() {
        return addresses;
    }
}
