// Stand-in for SmartRefreshLayout's RefreshFooter (obfuscated name): marks a view usable as the load-more footer.
package com.scwang.smartrefresh.layout.a;

public interface e {
}
