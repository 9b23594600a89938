/*
 * Shows car source offers in a RecyclerView, one item_car_option row per entry. setCarSources
 * replaces the list and redraws every row. onBindViewHolder fills in the route, the vehicle length
 * and type, and the contact name, then wires two clicks. A click on the whole row goes to the
 * optional OnItemClickListener. A click on the phone icon opens the login screen, shows a toast or
 * opens a call dialog, depending on the stored userId and isAuth values. The list is kept by
 * reference, so getCarSources and getSources return the very object the caller passed in.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.common.StringUtils;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.widget.CallDialogs;

import java.util.List;

public class RvCarSourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QueryCarSourcesRes.ListBean> carSources;
    private Context context;

    public RvCarSourcesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passing null is allowed; getItemCount then reports zero rows.
     */
    public void setCarSources(List<QueryCarSourcesRes.ListBean> list) {
        carSources = list;
        notifyDataSetChanged();
    }

    public List<QueryCarSourcesRes.ListBean> getCarSources(){
        return carSources;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_car_option, null, false);
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, final int position) {
        VHolder h = (VHolder) holder;
        h.tvFromCode.setText(carSources.get(position).getFromPlace());
        h.tvToCode.setText(carSources.get(position).getToPlace());

        // An empty length shows "车长不限" (any length) and a blank type name shows "车型不限" (any type),
        // so an entry with neither becomes "车长不限/车型不限". Otherwise the length is put into the
        // str_length string resource.
        String carLong = StringUtils.isEmpty(carSources.get(position).getVehicleLength()) ?
                "车长不限" : String.format(context.getString(R.string.str_length), carSources.get(position).getVehicleLength());
        String carType = StringUtils.isBlank(carSources.get(position).getVehicleTypeName()) ?
                "车型不限" : carSources.get(position).getVehicleTypeName();
        String str =carLong+ "/" +carType;

        h.tvCarType.setText(str);
        // A null or empty linkman is shown as the placeholder "----".
        if (carSources.get(position).getLinkman() == null ||
                carSources.get(position).getLinkman().equals("")) {
            h.tvCarDriverName.setText("----");
        }else{
            h.tvCarDriverName.setText(carSources.get(position).getLinkman());
        }

        // position is the index at bind time and is captured by the listener. itemClickListener is
        // read at click time, so setting it after binding still takes effect.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        h.ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of checks matters. A user with no stored userId is sent to
                // GetDynamicCodeActivity first. Only a logged-in user is then checked for isAuth
                // equal to "0", which shows a "未认证" (not certified) toast instead of calling the
                // contact's linkPhone.
                if (SPUtils.getInstance().getString("userId").equals("")) {
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
                } else {
                    if (SPUtils.getInstance().getString("isAuth").equals("0")) {
                        ToastUtils.showShort("未认证");
                    }else{
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, carSources.get(position).getLinkPhone());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carSources == null ? 0 : carSources.size();
    }

    /**
     * Returns the same list as getCarSources.
     */
    public List<QueryCarSourcesRes.ListBean> getSources() {
        return carSources;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_from_code)
        TextView tvFromCode;
        @BindView(R.id.tv_to_code)
        TextView tvToCode;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_car_driverName)
        TextView tvCarDriverName;
        @BindView(R.id.iv_tel)
        ImageView ivTel;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
