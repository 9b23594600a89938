// Stand-in for Baidu Map SDK's WalkingRouteResult (never produced here: the stand-in search only answers driving searches).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
