/*
 * Sends an HTTP PUT with an empty text/plain body, following the same steps as PatchRequest,
 * including onError with code 0 when building fails.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import com.blankj.utilcode.util.LogUtils;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PutRequest extends BaseRequest<PutRequest> {
  public PutRequest(MallHttpClient client) {
    super(client);
  }

  @Override
  public void enqueue(final ResultListener callback) {
    try {
      if (url == null || url.length() == 0) {
        throw new IllegalArgumentException("url can not be null !");
      }
      // 创建Builder
      Request.Builder builder = new Request.Builder().url(url);
      // 处理Header
      applyHeaders(builder, headers);
      if(tag != null){
        builder.tag(tag);
      }
      // OkHttp requires a body for PUT, so an empty one is attached, and headers and tag are
      // already on the builder at this point.
      builder.put(RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), ""));
      // 创建 Request
      Request request = builder.build();
      // 开始发送异步请求
      // 请求加入调度，重写回调方法
      client.getClient().newCall(request).enqueue(new ResponseCallback(callback));
    } catch (Exception e) {
      LogUtils.e("Put enqueue error:" + e.getMessage());
      callback.onError(0,e.getMessage());
    }
  }
}
