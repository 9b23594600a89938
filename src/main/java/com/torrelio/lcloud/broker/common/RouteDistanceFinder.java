/*
 * Requests a Baidu Maps driving route between two places and writes its length in kilometres into
 * a TextView. measureDistance creates a RoutePlanSearch, attaches a listener that handles only
 * driving results, and starts the search. The result arrives later in onGetDrivingRouteResult,
 * which shows either the distance or a failure message. release destroys the search object and
 * must come after measureDistance, because routeSearch is null until then.
 */
package com.torrelio.lcloud.broker.common;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.LogUtils;

import java.text.DecimalFormat;

public class RouteDistanceFinder {
    private Context context;
    private String fromPlace;
    private String toPlace;

    /**
     * Receives either the distance text or the failure text when the search returns.
     */
    private TextView distanceView;
    private RoutePlanSearch routeSearch;

    public RouteDistanceFinder(Context context, String fromPlace, String toPlace, TextView textView) {
        this.context = context;
        this.fromPlace = fromPlace;
        this.toPlace = toPlace;
        this.distanceView = textView;
    }


    public void measureDistance() {
        // Each call creates a new search object, and release destroys only the latest one.
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                LogUtils.e("aa");
                // A null result or any error status shows the failure text and stops here.
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    distanceView.setText("里程获取失败");
                    return;
                }
                if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    distanceView.setText("里程获取失败");
                } else {
                    // When several routes come back, the first route line supplies the distance.
                    DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                    int distance = drivingRouteLine.getDistance();
                    LogUtils.e("distance" + distance);

                    // 米转换为公里
                    String distance1 = new java.text.DecimalFormat("0.00").
                            format(distance / 1000.0);
                    // Example: 1500 m shows as 1.50km.
                    distanceView.setText(distance1+"km");

                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });

        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        // The place string is used as both the city name and the place name of each node.
        PlanNode node1 = PlanNode.withCityNameAndPlaceName(fromPlace, fromPlace);
        PlanNode node2 = PlanNode.withCityNameAndPlaceName(toPlace, toPlace);
        drivingRoutePlanOption.from(node1).to(node2);
        // Starts the asynchronous search; its result goes to the listener set above.
        routeSearch.drivingSearch(drivingRoutePlanOption);
    }

    public void release() {
        routeSearch.destroy();
    }

}
