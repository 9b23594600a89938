// Stand-in for SmartRefreshLayout's RefreshHeader (obfuscated name): marks a view usable as the refresh header.
package com.scwang.smartrefresh.layout.a;

public interface f {
}
