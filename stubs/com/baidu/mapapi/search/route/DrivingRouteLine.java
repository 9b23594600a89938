// Stand-in for Baidu Map SDK's DrivingRouteLine: one route and its length in metres.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {

    private final int distance;

    public DrivingRouteLine(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }
}
