/*
 * Shows a list of waybills in a RecyclerView, picking a row layout from each waybill's numeric
 * status. setWaybills stores the list and triggers a full rebind. getItemViewType parses each
 * status into a view type, onCreateViewHolder inflates the matching layout into a holder whose
 * views Butter Knife fills, and onBindViewHolder writes the waybill's text into those views and
 * attaches click handlers. Buttons either open a call dialog for the driver's phone or start the
 * load or receive submission screen with the waybill number. The optional item listener reports
 * row taps.
 */
package com.torrelio.lcloud.broker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.WaybillQueryRes;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.broker.widget.CallDialogs;

import java.util.List;

/**
 * All state is shared across the adapter methods: the context for inflating rows, reading format
 * strings, showing dialogs and starting activities; the waybill list read by every callback; and
 * the optional row listener.
 */
public class RvQueryWaybillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplied once by the constructor and used for inflating, for String.format templates, for
     * call dialogs and for startActivity.
     */
    private Context context;
    /**
     * Null until setWaybills is called; getItemCount reports 0 while it is null, so no binding
     * code reads it before then.
     */
    private List<WaybillQueryRes.ListBean> waybills;
    // View types, taken from the waybill status
    public static final int TYPE_COMPLETE = 0;
    /**
     * These values must match the status numbers returned with each waybill, since getItemViewType
     * parses the status string straight into one of them. Status 0 and status 4 both use the
     * complete layout and fill the same fields.
     */
    public static final int TYPE_LOAD = 1;
    public static final int TYPE_RECEIVE = 2;
    public static final int TYPE_NON_PAY = 3;
    /**
     * Uses the same holder class and layout as TYPE_COMPLETE, but RecyclerView pools views by view
     * type. Status 0 and status 4 rows are therefore created and recycled separately.
     */
    public static final int TYPE_COMPLETE_ALT = 4;
    /**
     * Optional row-tap callback. When it is null at bind time, rows get no item click handler.
     */
    private OnItemClickListener onItemClickListener;


    /**
     * Only stores the context; the list stays null and the adapter shows no rows until setWaybills
     * runs.
     */
    public RvQueryWaybillListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and calls notifyDataSetChanged. Every visible
     * row is then rebound and its view type is read again from the new statuses.
     */
    public void setWaybills(List<WaybillQueryRes.ListBean> waybills) {
        this.waybills = waybills;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance the adapter reads from. Changes made through it are not
     * displayed until something notifies the adapter.
     */
    public List<WaybillQueryRes.ListBean> getWaybills() {
        return waybills;
    }


    /**
     * viewType is the value getItemViewType returned. For example, status "1" gives 1, so an
     * item_waybill_load row is wrapped in a NonLoadViewHolder. Inflating with the parent but
     * attachToRoot false lets the row take the parent's layout parameters while RecyclerView
     * attaches it itself.
     */
    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_COMPLETE:
                return new CompleteViewHolder(inflater.inflate(R.layout.item_waybill_complete, parent, false));
            case TYPE_LOAD:
                return new NonLoadViewHolder(inflater.inflate(R.layout.item_waybill_load, parent, false));
            case TYPE_RECEIVE:
                return new NonReceiveViewHolder(inflater.inflate(R.layout.item_waybill_receiver, parent, false));
            case TYPE_NON_PAY:
                return new NonPayViewHolder(inflater.inflate(R.layout.item_waybill_no_pay, parent, false));
            case TYPE_COMPLETE_ALT:
                return new CompleteViewHolder(inflater.inflate(R.layout.item_waybill_complete, parent, false));
            default:
                return null;
        }
    }

    /**
     * Switches on the holder's own view type, which matches the holder class made in
     * onCreateViewHolder, so each cast is to the class created for that type. Every field reads
     * waybills.get(position) again rather than caching the item. For example, a waybill with
     * status "2" is bound in the TYPE_RECEIVE case, which shows the loading weight and wires the
     * Receive button.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_COMPLETE:
                CompleteViewHolder completeViewHolder = (CompleteViewHolder) holder;
                // String.format inserts the raw waybill number into the str_waybill_num template.
                // The price, weight and money lines follow the same pattern with their own
                // templates.
                completeViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                completeViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                completeViewHolder.tvDriverName.setText(waybills.get(position).getDriverName());
                completeViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                completeViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                completeViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight),waybills.get(position).getPrice()));
                completeViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                completeViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight),waybills.get(position).getLoadingWeight()));
                completeViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                completeViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                completeViewHolder.tvActualPayMoney.setText(String.format(context.getString(R.string.str_waybill_money), waybills.get(position).getActualPayMoney()));
                // The handler captures position when the row is bound and reads the list only when
                // tapped. It therefore dials the phone of whichever waybill sits at that index in
                // the current list. Unlike the other cases, this status 0 case attaches no row tap
                // handler.
                completeViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, waybills.get(position).getDriverPhone());
                    }
                });
                break;
            case TYPE_LOAD:
                NonLoadViewHolder nonLoadViewHolder = (NonLoadViewHolder) holder;
                nonLoadViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonLoadViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonLoadViewHolder.tvDriverName.setText(waybills.get(position).getDriverName());
                nonLoadViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonLoadViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonLoadViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight),waybills.get(position).getPrice()));
                nonLoadViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonLoadViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonLoadViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                // Checked at bind time only. A listener set after rows are bound reaches them only
                // once they are rebound, since setOnItemClickListener does not notify.
                if (onItemClickListener!=null){
                    nonLoadViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the tapped view, the position captured at bind time, and the
                            // waybill number read from the list at tap time.
                            onItemClickListener.onItemClick(view,position,waybills.get(position).getWaybillNo());
                        }
                    });

                }
                // Starts SubmitLoadDataActivity with the waybill number put under the extra key
                // "01"; the receive button below uses the same key.
                nonLoadViewHolder.btnLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String waybillNo = waybills.get(position).getWaybillNo();
                        Intent intent = new Intent(context, SubmitLoadDataActivity.class);
                        intent.putExtra("01", waybillNo);
                        context.startActivity(intent);
                    }
                });
                nonLoadViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallDialogs.buildCallDialog(context, 1, waybills.get(position).getDriverPhone());
                    }
                });
                break;
            // Fills the same fields as the complete row except the paid amount; its action button
            // starts the receive screen instead of the load screen.
            case TYPE_RECEIVE:
                NonReceiveViewHolder nonReceiveViewHolder = (NonReceiveViewHolder) holder;
                nonReceiveViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonReceiveViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonReceiveViewHolder.tvDriverName.setText(waybills.get(position).getDriverName());
                nonReceiveViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonReceiveViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonReceiveViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight),waybills.get(position).getPrice()));
                nonReceiveViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonReceiveViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight),waybills.get(position).getLoadingWeight()));
                nonReceiveViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonReceiveViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                if (onItemClickListener!=null){
                    nonReceiveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(view,position,waybills.get(position).getWaybillNo());
                        }
                    });

                }
                // Reads the waybill number at click time and passes it to
                // SubmitReceiveDataActiivty under the key "01".
                nonReceiveViewHolder.btnReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String waybillNo = waybills.get(position).getWaybillNo();
                        Intent intent = new Intent(context, SubmitReceiveDataActiivty.class);
                        intent.putExtra("01", waybillNo);
                        context.startActivity(intent);
                    }
                });
                nonReceiveViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, waybills.get(position).getDriverPhone());
                    }
                });
                break;
            // Unpaid rows show the loading weight and, instead of the actual paid amount, the
            // value of getPayMoney in the str_waybill_un_money template.
            case TYPE_NON_PAY:
                NonPayViewHolder nonPayViewHolder = (NonPayViewHolder) holder;
                nonPayViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonPayViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonPayViewHolder.tvDriverName.setText(waybills.get(position).getDriverName());
                nonPayViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonPayViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonPayViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight),waybills.get(position).getPrice()));
                nonPayViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonPayViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight),waybills.get(position).getLoadingWeight()));
                nonPayViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonPayViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                nonPayViewHolder.tvUnActualPayMoney.setText(String.format(context.getString(R.string.str_waybill_un_money), waybills.get(position).getPayMoney()));
                if (onItemClickListener!=null){
                    nonPayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(view,position,waybills.get(position).getWaybillNo());
                        }
                    });

                }
                nonPayViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, SubmitReceiveDataActiivty.class));
                    }
                });
                nonPayViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, waybills.get(position).getDriverPhone());
                    }
                });
                break;
            // Fills exactly the fields of the status 0 case, but also attaches the row tap handler
            // when a listener is set.
            case TYPE_COMPLETE_ALT:
                CompleteViewHolder completeAltViewHolder = (CompleteViewHolder) holder;
                completeAltViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                completeAltViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                completeAltViewHolder.tvDriverName.setText(waybills.get(position).getDriverName());
                completeAltViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                completeAltViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                completeAltViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight),waybills.get(position).getPrice()));
                completeAltViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                completeAltViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight),waybills.get(position).getLoadingWeight()));
                completeAltViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                completeAltViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                // The status 0 binding fills the actual pay amount in the same way.
                completeAltViewHolder.tvActualPayMoney.setText(String.format(context.getString(R.string.str_waybill_money), waybills.get(position).getActualPayMoney()));
                // Same row-tap wiring as the load, receive and unpaid cases: attached only if a
                // listener exists at bind time, reporting the captured position and the current
                // waybill number.
                if (onItemClickListener!=null){
                    completeAltViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(view,position,waybills.get(position).getWaybillNo());
                        }
                    });

                }
                completeAltViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, SubmitReceiveDataActiivty.class));
                    }
                });
                completeAltViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallDialogs.buildCallDialog(context, CallDialogs.TYPE_DRIVER, waybills.get(position).getDriverPhone());
                    }
                });
                break;
        }
    }

    /**
     * Parses the status string as a decimal integer and auto-unboxes it; for example, "3" gives
     * TYPE_NON_PAY. A null or non-numeric status makes Integer.valueOf throw NumberFormatException
     * while the list is being laid out.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.valueOf(waybills.get(position).getStatus());
    }

    /**
     * A null list counts as empty, which keeps the other callbacks from dereferencing waybills
     * before setWaybills.
     */
    @Override
    public int getItemCount() {
        return waybills == null ? 0 : waybills.size();
    }

    /**
     * Only stores the listener; rows already on screen keep their current handlers until they are
     * bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holder for item_waybill_complete, used for both status 0 and status 4. Its fields are not
     * private because Butter Knife's binding assigns them directly.
     */
    static class CompleteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo)
        TextView tvWaybillNo;
        @BindView(R.id.tv_orderTime)
        TextView tvOrderTime;
        @BindView(R.id.iv_driverHead)
        ImageView ivDriverHead;
        @BindView(R.id.tv_driverName)
        TextView tvDriverName;
        @BindView(R.id.tv_statusName)
        TextView tvStatusName;
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber)
        TextView tvVehicleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_loadingWeight)
        TextView tvLoadingWeight;
        @BindView(R.id.tv_actualPayMoney)
        TextView tvActualPayMoney;
        @BindView(R.id.btn_driverPhone)
        Button btnDriverPhone;

        CompleteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_waybill_load rows. It has no loading-weight or money view; instead it has
     * btnLoad, which opens the load submission screen.
     */
    static class NonLoadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo)
        TextView tvWaybillNo;
        @BindView(R.id.tv_orderTime)
        TextView tvOrderTime;
        @BindView(R.id.iv_driverHead)
        ImageView ivDriverHead;
        @BindView(R.id.tv_driverName)
        TextView tvDriverName;
        @BindView(R.id.tv_statusName)
        TextView tvStatusName;
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber)
        TextView tvVehicleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.btn_driverPhone)
        Button btnDriverPhone;
        @BindView(R.id.btn_load)
        Button btnLoad;

        /**
         * Binds the twelve annotated fields through Butter Knife as soon as the row is wrapped,
         * before onBindViewHolder can reach them.
         */
        NonLoadViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_waybill_receiver rows: the complete row's fields without the paid amount,
     * plus btnReceive for the receive submission screen.
     */
    static class NonReceiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo)
        TextView tvWaybillNo;
        @BindView(R.id.tv_orderTime)
        TextView tvOrderTime;
        @BindView(R.id.iv_driverHead)
        ImageView ivDriverHead;
        @BindView(R.id.tv_driverName)
        TextView tvDriverName;
        @BindView(R.id.tv_statusName)
        TextView tvStatusName;
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber)
        TextView tvVehicleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_loadingWeight)
        TextView tvLoadingWeight;
        @BindView(R.id.btn_driverPhone)
        Button btnDriverPhone;
        @BindView(R.id.btn_receive)
        Button btnReceive;

        /**
         * Butter Knife fills the thirteen annotated views here; a layout lacking btn_receive or
         * any other listed id fails at this point.
         */
        NonReceiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_waybill_no_pay rows. It carries tvUnActualPayMoney in place of the paid
     * amount and has no load or receive button.
     */
    static class NonPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo)
        TextView tvWaybillNo;
        @BindView(R.id.tv_orderTime)
        TextView tvOrderTime;
        @BindView(R.id.iv_driverHead)
        ImageView ivDriverHead;
        @BindView(R.id.tv_driverName)
        TextView tvDriverName;
        @BindView(R.id.tv_statusName)
        TextView tvStatusName;
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber)
        TextView tvVehicleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_loadingWeight)
        TextView tvLoadingWeight;
        @BindView(R.id.tv_unActualPayMoney)
        TextView tvUnActualPayMoney;
        @BindView(R.id.btn_driverPhone)
        Button btnDriverPhone;

        NonPayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps, wired only in the status 1, 2, 3 and 4 cases. The position is the one
     * captured when the row was bound, and the waybill number is read from the list at tap time.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position,String waybillNo);
    }

}
